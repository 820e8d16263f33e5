/*
 * Traces a stepped, notched outline onto an android Path. drawBounds turns the size, focus and
 * bounds values into five offsets, edgeP to edgeT, and the notched side methods read those fields,
 * so drawBounds must run first or every notch sits at offset 0. drawSideLeft and drawSideTop begin
 * with moveTo and so open a contour; the other side methods only append lineTo segments to the
 * current contour. The corner methods add nothing.
 */
package app.icon3;

import android.graphics.Path;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import app.geometry.GraphicsUtils;
import app.icon2.IconDrawable3;

public final class SimpleShape extends AbstractShapeDrawer {
  /**
   * Notch offsets measured from the reference coordinates passed to each side method; only
   * drawBounds writes them.
   */
  public float edgeP;
  public float edgeQ;
  public float edgeR;
  public float edgeS;
  public float edgeT;

  public SimpleShape() {
  }

  @Override
  public final void drawBounds(
    final float bSize,
    @NonNull final Rect bounds,
    final float bLeft,
    final float bRight,
    final float bCenter,
    final float bFocus
  ) {
    // One step of the notch pattern, scaled by both size and focus; with bSize 100 and bFocus 1,
    // unit is 2 and doubleUnit 4.
    final float unit = bSize * 0.02F * bFocus;
    final float doubleUnit = unit * 2;
    // Base offset that the five edges cluster around; with bRight 10, bLeft 5 and unit 2, a = 20 +
    // 4 + 5 = 29.
    final float a = bRight * 2 + doubleUnit + bLeft;
    // The edges land one unit apart around a: edgeS = a - 2u, edgeQ = a - u, edgeR = a, edgeP = a
    // + u, edgeT = a + 2u, so with a = 29 and u = 2 they are 25, 27, 29, 31 and 33.
    edgeP = a + unit;
    edgeQ = edgeP - doubleUnit;
    edgeR = a;
    edgeS = edgeR - doubleUnit;
    // edgeS + 4u works out to a + 2u, which makes edgeT the largest of the five.
    edgeT = edgeS + doubleUnit + unit + unit;
  }

  // This shape has no corner decoration.
  @Override
  public final void drawCornerBottomLeft(@NonNull final Path path, final float centerX, final float centerY, final float extent) {
  }

  @Override
  public final void drawCornerBottomRight(@NonNull final Path path, final float centerX, final float centerY, final float extent) {
  }

  @Override
  public final void drawCornerTopLeft(@NonNull final Path path, final float centerX, final float centerY, final float extent) {
  }

  @Override
  public final void drawCornerTopRight(@NonNull final Path path, final float centerX, final float centerY, final float extent) {
  }

  /**
   * In every side method, bottom acts as the x reference, left as the y reference and right as the
   * inset from them, while sz2 is an x target and sz3 a y target; this edge is a plain run along y
   * = left - right toward x = sz2.
   */
  @Override
  public final void drawSideBottom(
    @NonNull final Path path,
    final float bottom,
    final float left,
    final float right,
    final int sz2,
    final int sz3
  ) {
    final float lineY = left - right;
    path.lineTo(bottom + right, lineY);
    path.lineTo(sz2, lineY);
  }

  @Override
  public final void drawSideBottomLeft(
    @NonNull final Path path,
    final float bottom,
    final float left,
    final float right,
    final int sz2,
    final int sz3
  ) {
    // Steps out and back through edgeT, edgeQ, edgeS, edgeP and edgeR below the y reference, then
    // does the same to the right of the x reference; this mirrors drawSideTopLeft with both signs
    // flipped.
    final float innerX = bottom + right;
    path.lineTo(innerX, left - edgeT);
    path.lineTo(bottom + edgeQ, left - edgeT);
    path.lineTo(bottom + edgeQ, left - edgeS);
    path.lineTo(bottom + edgeP, left - edgeS);
    path.lineTo(bottom + edgeP, left - edgeR);
    // Draws to (innerX, left - edgeR) and yields left - right.
    final float lineY = GraphicsUtils.lineToYMinus(left, edgeR, path, innerX, left, right);
    path.lineTo(innerX, lineY);
    path.lineTo(bottom + edgeR, lineY);
    path.lineTo(bottom + edgeR, left - edgeP);
    path.lineTo(bottom + edgeS, left - edgeP);
    path.lineTo(bottom + edgeS, left - edgeQ);
    path.lineTo(bottom + edgeT, left - edgeQ);
    // Drops back to the inset line lineY so the final run toward sz2 is horizontal.
    path.lineTo(bottom + edgeT, lineY);
    path.lineTo(sz2, lineY);
  }

  @Override
  public final void drawSideBottomRight(
    @NonNull final Path path,
    final float bottom,
    final float left,
    final float right,
    final int sz2,
    final int sz3
  ) {
    // Same notch pattern as drawSideBottomLeft with the x offsets negated, ending with a vertical
    // run at innerX toward y = sz3.
    final float lineY = left - right;
    path.lineTo(bottom - edgeT, lineY);
    path.lineTo(bottom - edgeT, left - edgeQ);
    path.lineTo(bottom - edgeS, left - edgeQ);
    path.lineTo(bottom - edgeS, left - edgeP);
    path.lineTo(bottom - edgeR, left - edgeP);
    // Draws to (bottom - edgeR, lineY) and yields bottom - right.
    final float innerX = GraphicsUtils.lineToXMinus(bottom, edgeR, path, lineY, bottom, right);
    path.lineTo(innerX, lineY);
    path.lineTo(innerX, left - edgeR);
    path.lineTo(bottom - edgeP, left - edgeR);
    path.lineTo(bottom - edgeP, left - edgeS);
    path.lineTo(bottom - edgeQ, left - edgeS);
    path.lineTo(bottom - edgeQ, left - edgeT);
    path.lineTo(innerX, left - edgeT);
    path.lineTo(innerX, sz3);
  }

  @Override
  public final void drawSideLeft(
    @NonNull final Path path,
    final float bottom,
    final float left,
    final float right,
    final int sz2,
    final int sz3
  ) {
    // Starts a new contour, so this edge does not join whatever the path already holds.
    path.moveTo(sz2, left + right);
    final float lineY = left + right;
    path.lineTo(edgeT + bottom, lineY);
    path.lineTo(edgeT + bottom, edgeQ + left);
    path.lineTo(edgeS + bottom, edgeQ + left);
    path.lineTo(edgeS + bottom, edgeP + left);
    path.lineTo(edgeR + bottom, edgeP + left);
    // Draws to (bottom + edgeR, lineY) and yields bottom + right.
    final float innerX = GraphicsUtils.lineToXPlus(bottom, edgeR, path, lineY, bottom, right);
    path.lineTo(innerX, lineY);
    path.lineTo(innerX, edgeR + left);
    path.lineTo(edgeP + bottom, edgeR + left);
    path.lineTo(edgeP + bottom, edgeS + left);
    path.lineTo(edgeQ + bottom, edgeS + left);
    path.lineTo(edgeQ + bottom, edgeT + left);
    path.lineTo(innerX, left + edgeT);
    path.lineTo(innerX, sz3);
  }

  @Override
  public final void drawSideRight(
    @NonNull final Path path,
    final float bottom,
    final float left,
    final float right,
    final int sz2,
    final int sz3
  ) {
    // Plain edge: one corner of the inset rectangle, then a vertical run at x = bottom - right
    // toward y = sz3.
    final float lineX = bottom - right;
    path.lineTo(lineX, left - right);
    path.lineTo(lineX, sz3);
  }

  @Override
  public final void drawSideTopLeft(
    @NonNull final Path path,
    final float bottom,
    final float left,
    final float right,
    final int sz2,
    final int sz3
  ) {
    final float innerX = bottom - right;
    path.lineTo(innerX, edgeT + left);
    path.lineTo(bottom - edgeQ, edgeT + left);
    path.lineTo(bottom - edgeQ, edgeS + left);
    path.lineTo(bottom - edgeP, edgeS + left);
    path.lineTo(bottom - edgeP, edgeR + left);
    // Draws to (innerX, left + edgeR) and yields left + right.
    final float lineY = GraphicsUtils.lineToYPlus(left, edgeR, path, innerX, left, right);
    path.lineTo(innerX, lineY);
    path.lineTo(bottom - edgeR, lineY);
    path.lineTo(bottom - edgeR, edgeP + left);
    path.lineTo(bottom - edgeS, edgeP + left);
    path.lineTo(bottom - edgeS, edgeQ + left);
    path.lineTo(bottom - edgeT, edgeQ + left);
    path.lineTo(bottom - edgeT, lineY);
    path.lineTo(sz2, lineY);
  }

  @Override
  public final void drawSideTop(
    @NonNull final Path path,
    final float bottom,
    final float left,
    final float right,
    final int sz2,
    final int sz3
  ) {
    // Opens a contour like drawSideLeft, then draws one inset corner and a vertical run toward y =
    // sz3.
    path.moveTo(sz2, left + right);
    final float lineX = bottom + right;
    path.lineTo(lineX, left + right);
    path.lineTo(lineX, sz3);
  }

  @Override
  public final void drawSideTopRight(
    @NonNull final Path path,
    final float bottom,
    final float left,
    final float right,
    final int sz2,
    final int sz3
  ) {
    final float lineY = left + right;
    path.lineTo(bottom - right, lineY);
    path.lineTo(sz2, lineY);
  }

  @Override
  public final @NonNull IconDrawable3 createPart(int color) {
    // Each call builds a new PathIcon from the color and the fixed argument 2.
    return new PathIcon(color, 2);
  }

  @Override
  public final int getShapeId() {
    return 22;
  }
}
