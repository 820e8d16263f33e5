/*
 * Draws one of two notched icon outlines onto an android Path, chosen by the variant given to the
 * constructor: 0 selects one design and every other value the second, except in getLineCount,
 * which singles out 1 instead. drawBounds fills the thirteen edge fields for the chosen design;
 * the corner methods and most side methods read them, so drawBounds must run first. drawSideLeft
 * and drawSideTop open their contours with moveTo, while the other sides append to the current
 * one; variant 0 also inserts moveTo gaps near corners. Variant 0 corners are closed contours,
 * default corners a square plus an open staircase.
 */
package app.icon3;

import android.graphics.Path;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import app.geometry.GraphicsUtils;
import app.icon2.IconDrawable3;

public final class VariantShape extends AbstractShapeDrawer {
  /**
   * Final and read by every switch below, so one instance always draws the same design.
   */
  public final int variant;
  /**
   * Offsets from the corner or side reference, rewritten by each drawBounds call; in the default
   * design edgeA is instead the side length of the corner square.
   */
  public float edgeA;
  public float edgeB;
  public float edgeC;
  public float edgeD;
  public float edgeE;
  public float edgeF;
  public float edgeG;
  public float edgeH;
  public float edgeI;
  public float edgeJ;
  public float edgeK;
  public float edgeL;
  public float edgeM;

  /**
   * Any int is accepted; 0 and 1 are the only values with their own branches.
   */
  public VariantShape(int variant) {
    this.variant = variant;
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
    // Only variant 0 has its own branch here; every other value computes the default geometry.
    switch (variant) {
      case 0: {
        // Variant 0 worked example with bSize 100, bFocus 1 and bLeft 0: unit 1.4, wide 2.1, span
        // 4.9, giving edgeA 1.4, edgeB 6.3, edgeC 4.2, edgeD 8.4, edgeE 8.4, edgeF 4.2 and edgeG
        // 3.5.
        final float unit = bSize * 0.014F * bFocus;
        final float wide = 1.5F * unit;
        final float span = unit + unit + wide;
        edgeA = bLeft + unit;
        edgeB = edgeA + span;
        edgeC = edgeB - wide;
        final float doubleWide = 2.0F * wide;
        edgeD = edgeC + doubleWide;
        edgeE = span + wide + edgeA;
        edgeF = edgeE - doubleWide;
        edgeG = edgeA + wide;
        // edgeH to edgeM place the side tabs; with the same inputs they are 2.1, 7.7, 11.2, 9.1,
        // 12.6 and 14.0.
        edgeH = bLeft + wide;
        edgeI = bLeft + (span + unit + unit);
        edgeJ = edgeI + unit + wide;
        edgeK = edgeJ - wide;
        edgeL = edgeK + wide + unit;
        edgeM = edgeL + unit;
        break;
      }
      default: {
        // Default worked example with bSize 100, bFocus 1 and bLeft + bRight 0: unit 1.2, square
        // 4.8, edgeB 1.2, edgeC 3.12, edgeD 6.0, edgeE 4.8, edgeF 2.4 and edgeG 4.8.
        final float unit = bSize * 0.012F * bFocus;
        final float square = 4 * unit;
        // Unlike the other edges this is a length, not an offset, because the corner methods pass
        // it to addRect as the square's width and height.
        edgeA = square;
        edgeB = bLeft + bRight + unit;
        final float squareEnd = edgeB + square;
        // The square's near side sits 0.6 of its size back from squareEnd: 6.0 - 2.88 = 3.12 in
        // the example.
        edgeC = squareEnd - 0.6F * square;
        edgeD = squareEnd;
        final float twoUnits = 2 * unit;
        final float threeUnits = 3 * unit;
        edgeE = edgeB + unit + twoUnits;
        edgeF = edgeE - twoUnits;
        edgeG = edgeF + twoUnits;
        // Base for the side tabs, one unit past the square's far side at edgeC + square; 9.12 in
        // the example, giving edgeH 13.92, edgeI 10.32, edgeJ 12.72, edgeK 6.0, edgeL 9.12 and
        // edgeM 15.12.
        final float innerStart = edgeC + square + unit;
        edgeH = innerStart + unit + threeUnits;
        edgeI = edgeH - threeUnits;
        edgeJ = edgeI + twoUnits;
        edgeK = edgeE + unit;
        edgeL = innerStart;
        edgeM = edgeH + unit;
        break;
      }
    }
  }

  @Override
  public final @NonNull IconDrawable3 createPart(int color) {
    // Each call builds a new PathIcon; variant 0 passes 1 and every other variant 5.
    final IconDrawable3 iconDrawable3;
    switch (variant) {
      case 0: {
        iconDrawable3 = new PathIcon(color, 1);
        break;
      }
      default: {
        iconDrawable3 = new PathIcon(color, 5);
        break;
      }
    }
    return iconDrawable3;
  }

  @Override
  public int getLineCount() {
    final int count;
    // Splits on 1 rather than on 0 like the other switches, so variant 0 and every value other
    // than 1 fall through to the superclass count.
    switch (variant) {
      case 1: {
        count = 5;
        break;
      }
      default: {
        count = super.getLineCount();
        break;
      }
    }
    return count;
  }

  /**
   * Variant 0 reports 21 and every other value 25, splitting on 0 like createPart.
   */
  @Override
  public final int getShapeId() {
    final int size;
    switch (variant) {
      case 0: {
        size = 21;
        break;
      }
      default: {
        size = 25;
        break;
      }
    }
    return size;
  }

  @Override
  public final void drawCornerBottomLeft(@NonNull final Path path, final float left, final float right, final float center) {
    // Here the second parameter acts as the corner's y; variant 0 draws a closed eight-vertex
    // contour from edgeA to edgeF with x growing from left and y shrinking from right.
    switch (variant) {
      case 0: {
        path.moveTo(left + edgeA, right - edgeA);
        path.lineTo(left + edgeA, right - edgeB);
        path.lineTo(left + edgeD, right - edgeB);
        path.lineTo(left + edgeD, right - edgeF);
        path.lineTo(left + edgeC, right - edgeF);
        path.lineTo(left + edgeC, right - edgeE);
        path.lineTo(left + edgeB, right - edgeE);
        path.lineTo(left + edgeB, right - edgeA);
        path.close();
        break;
      }
      default: {
        // Default corner: a square of side edgeA, inset edgeC on both axes, added as its own
        // closed contour before the staircase.
        path.addRect(left + edgeC, right - (edgeA + edgeC), left + edgeC + edgeA, right - edgeC, Path.Direction.CCW);
        // Walks fifteen points through edgeB to edgeJ from (edgeG, edgeJ) round to (edgeJ, edgeG)
        // and never closes; the other three corners repeat this with signs flipped.
        path.moveTo(left + edgeG, right - edgeJ);
        path.lineTo(left + edgeF, right - edgeJ);
        path.lineTo(left + edgeF, right - edgeI);
        path.lineTo(left + edgeE, right - edgeI);
        path.lineTo(left + edgeE, right - edgeH);
        path.lineTo(left + edgeB, right - edgeH);
        path.lineTo(left + edgeB, right - edgeD);
        path.lineTo(left + edgeD, right - edgeD);
        path.lineTo(left + edgeD, right - edgeB);
        path.lineTo(left + edgeH, right -edgeB);
        path.lineTo(left + edgeH, right -edgeE);
        path.lineTo(left + edgeI, right -edgeE);
        path.lineTo(left + edgeI, right -edgeF);
        path.lineTo(left + edgeJ, right -edgeF);
        path.lineTo(left + edgeJ, right -edgeG);
        break;
      }
    }
  }

  @Override
  public final void drawCornerBottomRight(@NonNull final Path path, final float right, final float left, final float center) {
    // Same two designs as drawCornerBottomLeft with the x offsets negated; the first parameter is
    // the corner's x and the second its y.
    switch (variant) {
      case 0: {
        path.moveTo(right - edgeA, left - edgeA);
        path.lineTo(right - edgeB, left - edgeA);
        path.lineTo(right - edgeB, left - edgeE);
        path.lineTo(right - edgeC, left - edgeE);
        path.lineTo(right - edgeC, left - edgeF);
        path.lineTo(right - edgeD, left - edgeF);
        path.lineTo(right - edgeD, left - edgeB);
        path.lineTo(right - edgeA, left - edgeB);
        path.close();
        break;
      }
      default: {
        path.addRect(right - (edgeC + edgeA), left - (edgeC + edgeA), right - edgeC, left - edgeC, Path.Direction.CCW);
        path.moveTo(right - edgeJ, left - edgeG);
        path.lineTo(right - edgeJ, left - edgeF);
        path.lineTo(right - edgeI, left - edgeF);
        path.lineTo(right - edgeI, left - edgeE);
        path.lineTo(right - edgeH, left - edgeE);
        path.lineTo(right - edgeH, left - edgeB);
        path.lineTo(right - edgeD, left - edgeB);
        path.lineTo(right - edgeD, left - edgeD);
        path.lineTo(right - edgeB, left - edgeD);
        path.lineTo(right - edgeB, left -edgeH);
        path.lineTo(right - edgeE, left -edgeH);
        path.lineTo(right - edgeE, left -edgeI);
        path.lineTo(right - edgeF, left -edgeI);
        path.lineTo(right - edgeF, left -edgeJ);
        path.lineTo(right - edgeG, left -edgeJ);
        break;
      }
    }
  }

  @Override
  public final void drawCornerTopLeft(@NonNull final Path path, final float left, final float bottom, final float center) {
    // Both offsets are added here, so the figures extend toward larger x and y from (left,
    // bottom), the x-reflection of drawCornerTopRight.
    switch (variant) {
      case 0: {
        path.moveTo(left + edgeA, bottom + edgeA);
        path.lineTo(left + edgeB, bottom + edgeA);
        path.lineTo(left + edgeB, bottom + edgeE);
        path.lineTo(left + edgeC, bottom + edgeE);
        path.lineTo(left + edgeC, bottom + edgeF);
        path.lineTo(left + edgeD, bottom + edgeF);
        path.lineTo(left + edgeD, bottom + edgeB);
        path.lineTo(left + edgeA, bottom + edgeB);
        path.close();
        break;
      }
      default: {
        path.addRect(left + edgeC, bottom + edgeC, left + edgeC + edgeA, bottom + edgeC + edgeA, Path.Direction.CCW);
        path.moveTo(left + edgeJ, bottom + edgeG);
        path.lineTo(left + edgeJ, bottom + edgeF);
        path.lineTo(left + edgeI, bottom + edgeF);
        path.lineTo(left + edgeI, bottom + edgeE);
        path.lineTo(left + edgeH, bottom + edgeE);
        path.lineTo(left + edgeH, bottom + edgeB);
        path.lineTo(left + edgeD, bottom + edgeB);
        path.lineTo(left + edgeD, bottom + edgeD);
        path.lineTo(left + edgeB, bottom + edgeD);
        path.lineTo(left + edgeB, bottom + edgeH);
        path.lineTo(left + edgeE, bottom + edgeH);
        path.lineTo(left + edgeE, bottom + edgeI);
        path.lineTo(left + edgeF, bottom + edgeI);
        path.lineTo(left + edgeF, bottom + edgeJ);
        path.lineTo(left + edgeG, bottom + edgeJ);
        break;
      }
    }
  }

  @Override
  public final void drawCornerTopRight(@NonNull final Path path, final float right, final float bottom, final float center) {
    switch (variant) {
      case 0: {
        path.moveTo(right - edgeA, bottom + edgeA);
        path.lineTo(right - edgeA, bottom + edgeB);
        path.lineTo(right - edgeD, bottom + edgeB);
        path.lineTo(right - edgeD, bottom + edgeF);
        path.lineTo(right - edgeC, bottom + edgeF);
        path.lineTo(right - edgeC, bottom + edgeE);
        path.lineTo(right - edgeB, bottom + edgeE);
        path.lineTo(right - edgeB, bottom + edgeA);
        path.close();
        break;
      }
      default: {
        path.addRect(right - (edgeC + edgeA), bottom + edgeC, right - edgeC, bottom + edgeC + edgeA, Path.Direction.CCW);
        path.moveTo(right - edgeG, bottom + edgeJ);
        path.lineTo(right - edgeF, bottom + edgeJ);
        path.lineTo(right - edgeF, bottom + edgeI);
        path.lineTo(right - edgeE, bottom + edgeI);
        path.lineTo(right - edgeE, bottom + edgeH);
        path.lineTo(right - edgeB, bottom + edgeH);
        path.lineTo(right - edgeB, bottom + edgeD);
        path.lineTo(right - edgeD, bottom + edgeD);
        path.lineTo(right - edgeD, bottom + edgeB);
        path.lineTo(right - edgeH, bottom + edgeB);
        path.lineTo(right - edgeH, bottom + edgeE);
        path.lineTo(right - edgeI, bottom + edgeE);
        path.lineTo(right - edgeI, bottom + edgeF);
        path.lineTo(right - edgeJ, bottom + edgeF);
        path.lineTo(right - edgeJ, bottom + edgeG);
        break;
      }
    }
  }

  @Override
  public final void drawSideBottom(
    @NonNull final Path path,
    final float bottom,
    final float left,
    final float right,
    final int sz2,
    final int sz3
  ) {
    switch (variant) {
      case 0: {
        // Variant 0 stops edgeM short of the inset line, then moveTo jumps to x = bottom + edgeM,
        // so the outline has a gap at the corner and the rest of this edge is a new contour.
        path.lineTo(bottom + right, left - edgeM);
        final float lineY = left - right;
        path.moveTo(bottom + edgeM, lineY);
        path.lineTo(sz2, lineY);
        break;
      }
      default: {
        // Default bottom is a plain run along y = left - right toward x = sz2, with no tabs.
        final float lineY = left - right;
        path.lineTo(bottom + right, lineY);
        path.lineTo(sz2, lineY);
        break;
      }
    }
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
    switch (variant) {
      case 0: {
        // Variant 0 cuts two rectangular tabs on each side of the corner, spanning edgeK to edgeL
        // and edgeI to edgeJ and reaching out to edgeH and edgeG respectively.
        final float innerX = bottom + right;
        path.lineTo(innerX, left - edgeL);
        path.lineTo(bottom + edgeH, left - edgeL);
        path.lineTo(bottom + edgeH, left - edgeK);
        path.lineTo(innerX, left - edgeK);
        path.lineTo(innerX, left - edgeJ);
        path.lineTo(bottom + edgeG, left - edgeJ);
        path.lineTo(bottom + edgeG, left - edgeI);
        // Draws to (innerX, left - edgeI) and yields left - right.
        final float lineY = GraphicsUtils.lineToYMinus(left, edgeI, path, innerX, left, right);
        path.lineTo(innerX, lineY);
        path.lineTo(bottom + edgeI, lineY);
        path.lineTo(bottom + edgeI, left - edgeG);
        path.lineTo(bottom + edgeJ, left - edgeG);
        path.lineTo(bottom + edgeJ, lineY);
        path.lineTo(bottom + edgeK, lineY);
        path.lineTo(bottom + edgeK, left - edgeH);
        path.lineTo(bottom + edgeL, left - edgeH);
        path.lineTo(bottom + edgeL, lineY);
        path.lineTo(sz2, lineY);
        break;
      }
      default: {
        final float innerX = bottom + right;
        // Default: a single tab on each side, spanning edgeL to edgeM and reaching edgeK, with
        // edgeL passed to the helper where variant 0 passes edgeI.
        path.lineTo(innerX, left - edgeM);
        path.lineTo(bottom + edgeK, left - edgeM);
        path.lineTo(bottom + edgeK, left - edgeL);
        final float lineY = GraphicsUtils.lineToYMinus(left, edgeL, path, innerX, left, right);
        path.lineTo(innerX, lineY);
        path.lineTo(bottom + edgeL, lineY);
        path.lineTo(bottom + edgeL, left - edgeK);
        path.lineTo(bottom + edgeM, left - edgeK);
        path.lineTo(bottom + edgeM, lineY);
        path.lineTo(sz2, lineY);
        break;
      }
    }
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
    switch (variant) {
      case 0: {
        // Mirror of drawSideBottomLeft in x: tabs first along the bottom run, then along the right
        // run, which ends toward y = sz3.
        final float lineY = left - right;
        path.lineTo(bottom - edgeL, lineY);
        path.lineTo(bottom - edgeL, left - edgeH);
        path.lineTo(bottom - edgeK, left - edgeH);
        path.lineTo(bottom - edgeK, lineY);
        path.lineTo(bottom - edgeJ, lineY);
        path.lineTo(bottom - edgeJ, left - edgeG);
        path.lineTo(bottom - edgeI, left - edgeG);
        // Draws to (bottom - edgeI, lineY) and yields bottom - right.
        final float innerX = GraphicsUtils.lineToXMinus(bottom, edgeI, path, lineY, bottom, right);
        path.lineTo(innerX, lineY);
        path.lineTo(innerX, left - edgeI);
        path.lineTo(bottom - edgeG, left - edgeI);
        path.lineTo(bottom - edgeG, left - edgeJ);
        path.lineTo(innerX, left - edgeJ);
        path.lineTo(innerX, left - edgeK);
        path.lineTo(bottom - edgeH, left - edgeK);
        path.lineTo(bottom - edgeH, left - edgeL);
        path.lineTo(innerX, left - edgeL);
        path.lineTo(innerX, sz3);
        break;
      }
      default: {
        final float lineY = left - right;
        path.lineTo(bottom - edgeM, lineY);
        path.lineTo(bottom - edgeM, left - edgeK);
        path.lineTo(bottom - edgeL, left - edgeK);
        final float innerX = GraphicsUtils.lineToXMinus(bottom, edgeL, path, lineY, bottom, right);
        path.lineTo(innerX, lineY);
        path.lineTo(innerX, left - edgeL);
        path.lineTo(bottom - edgeK, left - edgeL);
        path.lineTo(bottom - edgeK, left - edgeM);
        path.lineTo(innerX, left - edgeM);
        path.lineTo(innerX, sz3);
        break;
      }
    }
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
    switch (variant) {
      case 0: {
        // Opens a new contour at x = sz2; the tabs then use positive offsets on both axes.
        path.moveTo(sz2, left + right);
        final float lineY = left + right;
        path.lineTo(edgeL + bottom, lineY);
        path.lineTo(edgeL + bottom, edgeH + left);
        path.lineTo(edgeK + bottom, edgeH + left);
        path.lineTo(edgeK + bottom, lineY);
        path.lineTo(edgeJ + bottom, lineY);
        path.lineTo(edgeJ + bottom, edgeG + left);
        path.lineTo(edgeI + bottom, edgeG + left);
        // Draws to (bottom + edgeI, lineY) and yields bottom + right.
        final float innerX = GraphicsUtils.lineToXPlus(bottom, edgeI, path, lineY, bottom, right);
        path.lineTo(innerX, lineY);
        path.lineTo(innerX, edgeI + left);
        path.lineTo(edgeG + bottom, edgeI + left);
        path.lineTo(edgeG + bottom, edgeJ + left);
        path.lineTo(innerX, edgeJ + left);
        path.lineTo(innerX, edgeK + left);
        path.lineTo(edgeH + bottom, edgeK + left);
        path.lineTo(edgeH + bottom, edgeL + left);
        path.lineTo(innerX, edgeL + left);
        path.lineTo(innerX, sz3);
        break;
      }
      default: {
        path.moveTo(sz2, left + right);
        final float lineY = left + right;
        path.lineTo(edgeM + bottom, lineY);
        path.lineTo(edgeM + bottom, edgeK + left);
        path.lineTo(edgeL + bottom, edgeK + left);
        final float innerX = GraphicsUtils.lineToXPlus(bottom, edgeL, path, lineY, bottom, right);
        path.lineTo(innerX, lineY);
        path.lineTo(innerX, edgeL + left);
        path.lineTo(edgeK + bottom, edgeL + left);
        path.lineTo(edgeK + bottom, edgeM + left);
        path.lineTo(innerX, edgeM + left);
        path.lineTo(innerX, sz3);
        break;
      }
    }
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
    switch (variant) {
      case 0: {
        // Draws to (bottom - edgeM, left - right) and yields bottom - right.
        final float lineX = GraphicsUtils.lineToYMinus(left, right, path, bottom - edgeM, bottom, right);
        // Jumps past the corner, so this edge resumes as a new contour edgeM along the vertical
        // run instead of at the inset corner.
        path.moveTo(lineX, left - edgeM);
        path.lineTo(lineX, sz3);
        break;
      }
      default: {
        // Default: one corner of the inset rectangle, then a straight run toward y = sz3.
        final float lineX = bottom - right;
        path.lineTo(lineX, left - right);
        path.lineTo(lineX, sz3);
        break;
      }
    }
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
    switch (variant) {
      case 0: {
        // Variant 0 repeats the two-tab pattern of drawSideBottomLeft with the y offsets positive
        // and the x offsets negative.
        final float innerX = bottom - right;
        path.lineTo(innerX, edgeL + left);
        path.lineTo(bottom - edgeH, edgeL + left);
        path.lineTo(bottom - edgeH, edgeK + left);
        path.lineTo(innerX, edgeK + left);
        path.lineTo(innerX, edgeJ + left);
        path.lineTo(bottom - edgeG, edgeJ + left);
        path.lineTo(bottom - edgeG, edgeI + left);
        // Draws to (innerX, left + edgeI) and yields left + right.
        final float lineY = GraphicsUtils.lineToYPlus(left, edgeI, path, innerX, left, right);
        path.lineTo(innerX, lineY);
        path.lineTo(bottom - edgeI, lineY);
        path.lineTo(bottom - edgeI, edgeG + left);
        path.lineTo(bottom - edgeJ, edgeG + left);
        path.lineTo(bottom - edgeJ, lineY);
        path.lineTo(bottom - edgeK, lineY);
        path.lineTo(bottom - edgeK, edgeH + left);
        path.lineTo(bottom - edgeL, edgeH + left);
        path.lineTo(bottom - edgeL, lineY);
        path.lineTo(sz2, lineY);
        break;
      }
      default: {
        final float innerX = bottom - right;
        path.lineTo(innerX, edgeM + left);
        path.lineTo(bottom - edgeK, edgeM + left);
        path.lineTo(bottom - edgeK, edgeL + left);
        final float lineY = GraphicsUtils.lineToYPlus(left, edgeL, path, innerX, left, right);
        path.lineTo(innerX, lineY);
        path.lineTo(bottom - edgeL, lineY);
        path.lineTo(bottom - edgeL, edgeK + left);
        path.lineTo(bottom - edgeM, edgeK + left);
        path.lineTo(bottom - edgeM, lineY);
        path.lineTo(sz2, lineY);
        break;
      }
    }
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
    switch (variant) {
      case 0: {
        path.moveTo(sz2, left + right);
        // Draws to (bottom + edgeM, left + right) and yields bottom + right.
        final float lineX = GraphicsUtils.lineToYPlus(left, right, path, bottom + edgeM, bottom, right);
        // Skips the corner: the vertical run is a new contour starting at y = left + edgeM.
        path.moveTo(lineX, left + edgeM);
        path.lineTo(lineX, sz3);
        break;
      }
      default: {
        path.moveTo(sz2, left + right);
        final float lineX = bottom + right;
        path.lineTo(lineX, left + right);
        path.lineTo(lineX, sz3);
        break;
      }
    }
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
    switch (variant) {
      case 0: {
        // Variant 0 ends the previous run edgeM short of the inset line and restarts edgeM in from
        // the x reference, leaving a corner gap as drawSideBottom does.
        path.lineTo(bottom - right, edgeM + left);
        final float lineY = left + right;
        path.moveTo(bottom - edgeM, lineY);
        path.lineTo(sz2, lineY);
        break;
      }
      default: {
        final float lineY = left + right;
        path.lineTo(bottom - right, lineY);
        path.lineTo(sz2, lineY);
        break;
      }
    }
  }
}
