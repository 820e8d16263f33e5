/*
 * Draws a square icon: a crown outline filled with a fixed opaque colour and stroked, with eight
 * child drawables layered on top at set offsets. updateLayout rebuilds the crown path for the
 * current size, scales the stroke, and sizes each child, storing its top-left offset in the public
 * coordinate fields. drawContent then fills and strokes the path and draws each child translated
 * to its stored offset, so layout has to run for the current size before drawing. updatePaint sets
 * the fill colour and updateBounds sets the bounds square.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import app.tiling.MathUtil;
import app.util.Preconditions;

public final class ToggleIcon extends BasePaintDrawable {

  @Override
  public final void drawContent(Canvas output) {
    Paint fp = fillPaint;
    Preconditions.checkNotNull(fp);

    // The fill goes down first so that the stroke drawn next lies over its edge.
    output.drawPath(path, fp);

    GraphicsUtils.drawPathAndSave(strokePaint, output, path, strokePaint);

    {
      output.translate(frameX, frameY);
      frame.draw(output);
      output.restore();
    }

    {
      output.save();
      output.translate(handleX, handleY);
      handle.draw(output);
      output.restore();
    }

    {
      output.save();
      output.translate(ringAX, ringAY);
      ringA.draw(output);
      output.restore();
    }

    {
      output.save();
      output.translate(ringBX, ringBY);
      ringB.draw(output);
      output.restore();
    }

    {
      output.save();
      output.translate(dotAX, dotAY);
      dotA.draw(output);
      output.restore();
    }

    {
      output.save();
      output.translate(dotBX, dotBY);
      dotB.draw(output);
      output.restore();
    }

    {
      // One bar drawable is drawn twice. Its rotation is set just before each draw, so the top
      // copy tilts -5 and the bottom copy 5, and 5 stays in the field afterwards.
      output.save();
      output.translate(barTopX, barTopY);
      bar.rotation = -5;
      bar.draw(output);
      output.restore();
    }

    {
      output.save();
      output.translate(barBottomX, barBottomY);
      bar.rotation = 5;
      bar.draw(output);
      output.restore();
    }
  }

  @Override
  public final void updateLayout() {
    // Reset clears the contours built for the previous size, so a resize does not stack a second
    // crown onto the path.
    Path p = path;
    p.reset();
    IconFactory.addCrownShape(p, size);

    Paint sp = strokePaint;
    Preconditions.checkNotNull(sp);
    // Stroke width scales with size: at size 100 it is 2.5.
    sp.setStrokeWidth(size * 0.025f);

    int wHandle = MathUtil.roundToInt(size * 0.25f);
    handle.setBounds(0, 0, wHandle, wHandle);
    handleX = size * 0.52f;
    handleY = size * 0.71f;

    // The frame is centred horizontally. At size 100, wFrame rounds to 76 and frameX is (100 - 76)
    // * 0.5 = 12.
    int wFrame = MathUtil.roundToInt(size * 0.76f);
    frame.setBounds(0, 0, wFrame, wFrame);
    frameX = (size - wFrame) * 0.5f;
    frameY = size * 0.11f;

    // Both rings share one width. ringB's negative x puts it partly left of the origin: at size
    // 100 it spans -28 to 52, while ringA spans 48 to 128.
    int wRing = MathUtil.roundToInt(size * 0.8f);
    ringA.setBounds(0, 0, wRing, wRing);
    ringAX = size * 0.48f;
    ringAY = size * 0.2f;

    ringB.setBounds(0, 0, wRing, wRing);
    ringBX = size * -0.28f;
    ringBY = size * 0.2f;

    // Both dots share one width and one y, sitting near the left and right sides.
    int wHands = MathUtil.roundToInt(size * 0.36f);
    dotA.setBounds(0, 0, wHands, wHands);
    dotB.setBounds(0, 0, wHands, wHands);
    dotAX = size * -0.02f;
    dotAY = size * 0.6f;
    dotBX = size * 0.66f;
    dotBY = size * 0.6f;
    int wBar = MathUtil.roundToInt(size * 0.3f);
    bar.setBounds(0, 0, wBar, wBar);
    barTopX = size * 0.18f;
    barTopY = size * 0.3f;
    barBottomX = size * 0.52f;
    barBottomY = size * 0.3f;
  }

  @Override
  public final void updateBounds() {
    // The bounds are the size-by-size square at the origin.
    RectF bounds = obtainRect();
    bounds.set(0, 0, size, size);
  }

  @Override
  public final void updatePaint() {
    Paint p = fillPaint;
    Preconditions.checkNotNull(p);
    // The fill colour is a fixed ARGB value with full alpha, passed as a long.
    AppUtils.setPaintColor(p, 0xfff2c600L);
  }

  /**
   * Top-left offsets of each child in the icon's own units. updateLayout writes them and
   * drawContent reads them.
   */
  public float frameX, frameY;
  public float ringAX, ringAY;
  public float ringBX, ringBY;
  public float dotAX, dotAY;
  public float dotBX, dotBY;
  public float barTopX, barTopY;
  public float barBottomX, barBottomY;
  public float handleX, handleY;

  public final Path path = new Path();
  public final PairIconDrawable frame = new PairIconDrawable(0xffff0000L);

  public final PathIcon ringA = new PathIcon(24, false, (byte) 0);
  public final PathIcon ringB = new PathIcon(27, false, (byte) 0);

  public final MirroredShapeIcon dotA = new MirroredShapeIcon(1, 0);
  public final MirroredShapeIcon dotB = new MirroredShapeIcon(0, 0);

  public final IconDrawable bar = new IconDrawable(5, false);
  public final GearIcon handle = new GearIcon(0, (byte) 0);

  /**
   * Fixed opposite tilts: ringA and dotB lean 5, while ringB and dotA lean -5.
   */
  public ToggleIcon() {
    ringA.rotation = 5;
    dotB.rotation = 5;
    ringB.rotation = -5;
    dotA.rotation = -5;
  }

}
