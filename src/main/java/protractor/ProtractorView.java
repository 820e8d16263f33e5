/*
 * Draws a protractor-style diagram of a 2D rotation: arrowed coordinate axes, a point at a chosen
 * direction with dashed projection lines, a dashed arc for the sweep angle, and the rotated
 * result. updateShape works out every size, cached path and label position from the drawable's
 * size. setAngleFromVector turns a vector into a unit direction and the scaled and rotated points.
 * drawShape then draws the cached paths with the shared fill and stroke paints. Mode 1 rotates the
 * point itself, and mode 0 rotates the axes and expresses the point in them.
 */
package protractor;

import app.icon2.IconDrawable3;

import app.textstyle.ShapeFactory;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.HashMap;

import app.util.Preconditions;
import label.LabelHandle;
import lazy.LazyValue;
import app.color.AppUtils;

public final class ProtractorView extends IconDrawable3 {
  /**
   * Field initializers run after super(-1) and before this loop, so labelKeys is already filled;
   * each key gets one LabelHandle stored under that same string.
   */
  public ProtractorView() {
    super(-1);
    for (int i = 0; i < 6; i++) {
      String str = this.labelKeys[i];
      this.labels.put(str, new LabelHandle(str));
    }
  }

  /**
   * ARGB colours passed to AppUtils.setPaintColor: the base colour draws the original axes and
   * point, the highlight draws the rotated axes or point, and the arc colour draws the sweep arc
   * and its arrowhead.
   */
  public final long colorBase = 0xFF000000L;
  public final long colorHighlight = 0xFFAA0000L;
  public final long colorArc = 0xFF285587L;

  /**
   * Because this is fixed at 1, every "mDirection == 0 ? 1 : -1" in this class gives -1, so the
   * sweep and point angles are negated before they reach the canvas and the y axis is built
   * pointing up.
   */
  public final int mDirection = 1;
  /**
   * Read as 1 (the point is rotated) or 0 (the axes are rotated); for any other value drawShape
   * stops after drawing the original point.
   */
  public int mMode = 1;
  public final boolean mShowAngleArc = true;

  /**
   * Each lazily built object is created once and then reused, so every call to a getter returns
   * the same Path, RectF or Matrix, which updateShape resets and refills.
   */
  public final LazyValue mTailPathPool = new LazyValue(new ShapeFactory(0x12));
  public final LazyValue mAuxPathPool = new LazyValue(new ShapeFactory(0x11));
  public final LazyValue mMainPathPool = new LazyValue(new ShapeFactory(0x10));
  public final LazyValue mArrowPathPool = new LazyValue(new ShapeFactory(0x13));
  public final LazyValue mRectPool = new LazyValue(new ShapeFactory(0x14));
  public final LazyValue mMatrixPool = new LazyValue(new ShapeFactory(0x15));

  public float tickStrokeWidth;
  public float lineStrokeWidth;
  public float radius;
  public float labelOffset;
  public float labelScale;
  public float pointScale;
  /**
   * Angle of the input vector from atan2, in degrees, before any y flip.
   */
  public float angleDegrees;
  /**
   * Sweep angle in degrees; while it is 0, drawShape draws only the axes and the original point.
   */
  public float sweepAngle;
  public float dashStrokeWidth;
  public float pointRadius;
  public PointF direction;
  public PointF scaledPoint;
  public PointF rotatedPoint;
  public DashPathEffect lineDashEffect;
  public DashPathEffect arcDashEffect;

  public final String keyX = "x";
  public final String keyY = "y";
  public final String keyXPrime = "x'";
  public final String keyYPrime = "y'";
  public final String keyPoint = "pt";
  public final String keyPointPrime = "pt'";
  public final String[] labelKeys = {keyX, keyY, keyXPrime, keyYPrime, keyPoint, keyPointPrime};
  /**
   * Maps each label key to its LabelHandle; entries are made only in the constructor.
   */
  public final HashMap labels = new HashMap();

  @Override
  public final void drawShape(Canvas canvas) {
    int i;
    // After this translation, all paths and points are expressed relative to the drawable's
    // centre.
    canvas.translate(centerX, centerY);
    Paint aryPaint = (Paint) this.fillPaint;
    Preconditions.checkNotNull(aryPaint);
    long j = this.colorBase;
    AppUtils.setPaintColor(aryPaint, j);
    LabelHandle labelHandle = (LabelHandle) labels.get(keyX);
    Preconditions.checkNotNull(labelHandle);
    long j2 = j;
    Paint paintObj = (Paint) this.fillPaint;
    Preconditions.checkNotNull(paintObj);
    labelHandle.draw(canvas, paintObj);
    LabelHandle labelHandle2 = (LabelHandle) labels.get(keyY);
    Preconditions.checkNotNull(labelHandle2);
    Paint paintObj2 = (Paint) this.fillPaint;
    Preconditions.checkNotNull(paintObj2);
    labelHandle2.draw(canvas, paintObj2);
    drawAxes(canvas, j2, tickStrokeWidth);
    // The original point gets a solid line from the origin only in mode 1; in mode 0 only its
    // dashed projections are drawn.
    if (scaledPoint != null) {
      i = mMode;
      if (i == 1) {
        float f = lineStrokeWidth;
        drawPointMarker(canvas, scaledPoint, j, f, true);
        LabelHandle labelHandle3 = (LabelHandle) labels.get(keyPoint);
        Preconditions.checkNotNull(labelHandle3);
        Paint paintObj3 = (Paint) this.fillPaint;
        Preconditions.checkNotNull(paintObj3);
        labelHandle3.draw(canvas, paintObj3);
      } else {
        float f2 = lineStrokeWidth;
        drawPointMarker(canvas, scaledPoint, j, f2, false);
        LabelHandle labelHandle4 = (LabelHandle) labels.get(keyPoint);
        Preconditions.checkNotNull(labelHandle4);
        Paint paintObj4 = (Paint) this.fillPaint;
        Preconditions.checkNotNull(paintObj4);
        labelHandle4.draw(canvas, paintObj4);
      }
    }
    if (this.sweepAngle == 0.0f) {
      return;
    }
    i = mMode;
    if (i != 0) {
      if (i != 1) {
        return;
      }
      if (rotatedPoint == null) {
        if (!mShowAngleArc) {
          return;
        }
      } else {
        float f3 = lineStrokeWidth;
        long j3 = colorHighlight;
        drawPointMarker(canvas, rotatedPoint, j3, f3, true);
        LabelHandle labelHandle5 = (LabelHandle) labels.get(keyPointPrime);
        Preconditions.checkNotNull(labelHandle5);
        Paint paintObj5 = (Paint) this.fillPaint;
        Preconditions.checkNotNull(paintObj5);
        labelHandle5.draw(canvas, paintObj5);
        if (!mShowAngleArc) {
          return;
        }
      }
      // Worked case: angleDegrees 45 and sweepAngle 30 give i2 = -1, f3 = -30 and f4 = -29, so the
      // arc runs from -45 to -74 canvas degrees.
      int i2 = mDirection == 0 ? 1 : -1;
      float f3 = sweepAngle * i2;
      // shorten the arc by one degree so the arrow head sits at its end
      float f4 = f3 + (f3 > 0.0f ? -1.0f : 1.0f);
      // The arc starts at the point's own canvas angle, so it joins the original point to its
      // rotated copy.
      drawSweepArc(canvas, i2 * this.angleDegrees, f4, colorArc);
      // Rotating to the arc's end angle moves the arrowhead drawn at (mRectRx, 0) onto the end of
      // the arc.
      canvas.rotate((i2 * angleDegrees) + f4);
      Paint aryPaint2 = (Paint) this.fillPaint;
      Preconditions.checkNotNull(aryPaint2);
      long j5 = colorArc;
      AppUtils.setPaintColor(aryPaint2, j5);

      Path targetPath;
      // The tail path points toward negative y (counter-clockwise on screen) and the arrow path
      // toward positive y, so the head always faces the direction the arc travels.
      if (f4 < 0.0f)  targetPath = getTailPath();
      else targetPath = getArrowPath();

      Paint aryPaint3 = (Paint) this.fillPaint;
      Preconditions.checkNotNull(aryPaint3);
      canvas.drawPath(targetPath, aryPaint3);

    } else {
      // In mode 0 the arc starts on the x axis, because the rotation being shown is the rotation
      // of the axes.
      float f5 = sweepAngle * (mDirection == 0 ? 1 : -1);

      if (mShowAngleArc) {
        drawSweepArc(canvas, 0.0f, f5 + (f5 > 0.0f ? -1.0f : 1.0f), colorArc);
      }
      Paint aryPaint4 = (Paint) this.fillPaint;
      Preconditions.checkNotNull(aryPaint4);
      long j7 = colorHighlight;
      AppUtils.setPaintColor(aryPaint4, j7);
      // The x' and y' label positions were already rotated in updateRotatedKeys, so they are drawn
      // before the canvas is rotated.
      LabelHandle labelHandle6 = (LabelHandle) labels.get(keyXPrime);
      Preconditions.checkNotNull(labelHandle6);
      Paint paintObj6 = (Paint) this.fillPaint;
      Preconditions.checkNotNull(paintObj6);
      labelHandle6.draw(canvas, paintObj6);
      LabelHandle labelHandle7 = (LabelHandle) labels.get(keyYPrime);
      Preconditions.checkNotNull(labelHandle7);
      Paint paintObj7 = (Paint) this.fillPaint;
      Preconditions.checkNotNull(paintObj7);
      labelHandle7.draw(canvas, paintObj7);
      // The full f5 is used here, not the shortened arc angle, so the rotated axes match the
      // rotation exactly.
      canvas.rotate(f5);
      drawAxes(canvas, j7, tickStrokeWidth);
      if (mShowAngleArc) {
        Paint aryPaint5 = (Paint) this.fillPaint;
        Preconditions.checkNotNull(aryPaint5);
        long j9 = colorArc;
        AppUtils.setPaintColor(aryPaint5, j9);

        Path targetPath;
        if (f5 < 0.0f) targetPath = getTailPath();
        else targetPath = getArrowPath();

        Paint aryPaint6 = (Paint) this.fillPaint;
        Preconditions.checkNotNull(aryPaint6);
        canvas.drawPath(targetPath, aryPaint6);
      }
      // In mode 0, rotatedPoint was rotated by -f5, so drawing it in this frame rotated by f5 puts
      // the dot back at the original point's screen position, while its dashed lines now project
      // onto the rotated axes.
      if (rotatedPoint != null) {
        float f6 = lineStrokeWidth;
        drawPointMarker(canvas, rotatedPoint, colorHighlight, f6, false);
      }
    }
  }

  @Override
  public final void updateShape() {
    Paint aryPaint = this.fillPaint;
    Preconditions.checkNotNull(aryPaint);
    // Text size is set before applyTextStyle, so each label receives the paint at its final size.
    aryPaint.setTextSize(size * 0.06f);
    for (String mapKey : labelKeys) {
      LabelHandle labelHandle = (LabelHandle) labels.get(mapKey);
      Preconditions.checkNotNull(labelHandle);
      Paint aryPaint2 = this.fillPaint;
      Preconditions.checkNotNull(aryPaint2);
      labelHandle.applyTextStyle(aryPaint2);
    }
    // Line Size
    float f = size * 0.005f;
    tickStrokeWidth = f;
    lineStrokeWidth = f;

    // Lines are dashed 3 widths on and 1.5 off; with size 200, f is 1, so the dashes are 3 px with
    // 1.5 px gaps.
    float[] dashPattern = {3 * f, f * 1.5f};
    lineDashEffect = new DashPathEffect(dashPattern, 0.0f);
    // length of an arrow head
    float tickLength = 3.0f * f * 1.2f;
    // Main Radius
    radius = 0.4f * size;
    float f2 = 0.45f * size;
    labelOffset = f2;
    float f3 = 0.42f * size;
    labelScale = f3;
    pointScale = size * 0.35f;

    // Points already set by setAngleFromVector are recomputed here, because the scales they depend
    // on have just changed.
    if (direction != null) {
      updateScaledPoint();
      updateRotatedPoint();
    }

    getMainPath().reset();
    // Axis lines stop tickLength short of the radius, so the line ends at the arrowhead's notch
    // rather than at its tip.
    float mainRadius = radius - tickLength;
    getAuxPath().reset();
    String str0 = keyX;
    String str1 = keyY;

    // In this branch the y axis points down the screen (positive y), so its arrowhead and label
    // sit at +radius.
    if (mDirection == 0) {
      getMainPath().moveTo(-radius, 0.0f);
      getMainPath().lineTo(mainRadius, 0.0f);
      getMainPath().moveTo(0.0f, -radius);
      getMainPath().lineTo(0.0f, mainRadius);

      PointF pivot = new PointF(radius + 0.0f, 0.0f);
      // Each arrowhead has four vertices: a notch at radius - tickLength, a wing set back a
      // further 1.2f at ±2.4f sideways, the tip at radius, and the other wing; with size 200 these
      // are 76.4, 75.2 ±2.4 and 80.
      getAuxPath().moveTo(pivot.x - tickLength, pivot.y);
      getAuxPath().lineTo(pivot.x - 1.2f * f - tickLength, pivot.y + 2.0f * 1.2f * f);
      getAuxPath().lineTo(pivot.x, pivot.y);
      getAuxPath().lineTo(pivot.x - 1.2f * f - tickLength, pivot.y + (-2.0f) * 1.2f * f);
      getAuxPath().close();
      pivot.set(0.0f, radius);
      getAuxPath().moveTo(pivot.x, pivot.y - tickLength);
      getAuxPath().lineTo(pivot.x + 1.2f * (2.0f * f), pivot.y - (1.2f * f + tickLength));
      getAuxPath().lineTo(pivot.x, pivot.y);
      getAuxPath().lineTo(pivot.x + 1.2f * (-2.0f * f), pivot.y - (1.2f * f + tickLength));
      getAuxPath().close();

      LabelHandle labelHandle = (LabelHandle) labels.get(str0);
      Preconditions.checkNotNull(labelHandle);
      labelHandle.setPosition(labelOffset, 0.0f);
      LabelHandle labelHandle2 = (LabelHandle) labels.get(str1);
      Preconditions.checkNotNull(labelHandle2);
      labelHandle2.setPosition(0.0f, labelOffset);
    } else if (mDirection == 1) {
      getMainPath().moveTo(-radius, 0.0f);
      getMainPath().lineTo(mainRadius, 0.0f);
      getMainPath().moveTo(0.0f, -mainRadius);
      getMainPath().lineTo(0.0f, radius);

      PointF pivot = new PointF(0 + radius, 0.0f);
      getAuxPath().moveTo(pivot.x - tickLength, pivot.y);
      getAuxPath().lineTo(pivot.x - 1.2f * f - tickLength, pivot.y + 2.0f * 1.2f * f);
      getAuxPath().lineTo(pivot.x, pivot.y);
      getAuxPath().lineTo(pivot.x - 1.2f * f - tickLength, pivot.y + (-2.0f) * 1.2f * f);
      getAuxPath().close();
      pivot.set(0.0f, -radius);
      getAuxPath().moveTo(pivot.x, pivot.y + tickLength);
      getAuxPath().lineTo(pivot.x + 2.0f * 1.2f * f, pivot.y + 1.2f * f + tickLength);
      getAuxPath().lineTo(pivot.x, pivot.y);
      getAuxPath().lineTo(pivot.x + (-2.0f) * 1.2f * f, pivot.y + 1.2f * f + tickLength);
      getAuxPath().close();

      LabelHandle labelHandle3 = (LabelHandle) labels.get(str0);
      Preconditions.checkNotNull(labelHandle3);
      labelHandle3.setPosition(labelOffset, 0.0f);
      LabelHandle labelHandle4 = (LabelHandle) labels.get(str1);
      Preconditions.checkNotNull(labelHandle4);
      labelHandle4.setPosition(0.0f, -labelOffset);
    }
    // This must follow the setPosition calls above, because it copies the x and y label positions
    // to make the primed labels.
    updateRotatedKeys();
    float mRectRx = size * 0.2f;
    // The square of half-width 0.2 size, centred on the origin, that drawSweepArc uses as the
    // arc's bounds.
    RectF mRectArc = (RectF) mRectPool.get();
    mRectArc.set(0 - mRectRx, 0 - mRectRx, mRectRx, mRectRx);
    dashStrokeWidth = size * 0.005f;
    // The arc dash pattern alternates a long and a short dash: 4 widths on, 1.5 off, 2 on, 1.5
    // off.
    float[] dashScale = {4 * dashStrokeWidth, dashStrokeWidth * 1.5f, dashStrokeWidth * 2.0f, dashStrokeWidth * 1.5f};
    arcDashEffect = new DashPathEffect(dashScale, 0.0f);

    // Both arrowheads have their tip on the arc's radius at angle 0; drawShape rotates the canvas
    // to place them.
    PointF arrowGeo = new PointF(mRectRx, 0.0f);
    // tail indented arrow path
    getTailPath().reset();
    getTailPath().moveTo(arrowGeo.x, arrowGeo.y + tickLength);
    getTailPath().lineTo(arrowGeo.x + 2.0f * 1.2f * f, arrowGeo.y + 1.2f * f + tickLength);
    getTailPath().lineTo(arrowGeo.x, arrowGeo.y);
    getTailPath().lineTo(arrowGeo.x + (-2.0f) * 1.2f * f, arrowGeo.y + 1.2f * f + tickLength);
    getTailPath().close();
    // arrow path
    getArrowPath().reset();
    getArrowPath().moveTo(arrowGeo.x, arrowGeo.y - tickLength);
    getArrowPath().lineTo(arrowGeo.x + 2.0f * 1.2f * f, arrowGeo.y - (1.2f * f + tickLength));
    getArrowPath().lineTo(arrowGeo.x, arrowGeo.y);
    getArrowPath().lineTo(arrowGeo.x + (-2.0f) * 1.2f * f, arrowGeo.y - (1.2f * f + tickLength));
    getArrowPath().close();
    // Radius of the filled dot drawn at each point.
    pointRadius = size * 0.01f;
  }

  @Override
  public final void onInit() {
    Paint aryPaint = this.fillPaint;
    Preconditions.checkNotNull(aryPaint);
    aryPaint.setTextAlign(Paint.Align.CENTER);
    Paint aryPaint2 = this.fillPaint;
    Preconditions.checkNotNull(aryPaint2);
    // Style 3 is Typeface.BOLD_ITALIC.
    Typeface AF_TYPEFACE_INSTANCE = Typeface.create(Typeface.SERIF, 3);
    aryPaint2.setTypeface(AF_TYPEFACE_INSTANCE);
  }

  /**
   * The arc is drawn dashed with the stroke paint, without joining it to the centre; its bounds
   * come from the rectangle set in updateShape.
   */
  public final void drawSweepArc(Canvas canvas, float start, float angle, long color) {
    Paint aryPaint = this.strokePaint;
    Preconditions.checkNotNull(aryPaint);
    AppUtils.setPaintColor(aryPaint, color);
    Paint aryPaint2 = this.strokePaint;
    Preconditions.checkNotNull(aryPaint2);
    aryPaint2.setPathEffect(arcDashEffect);
    Paint aryPaint3 = this.strokePaint;
    Preconditions.checkNotNull(aryPaint3);
    aryPaint3.setStrokeWidth(dashStrokeWidth);
    RectF mRectArc = (RectF) mRectPool.get();
    Paint aryPaint4 = this.strokePaint;
    Preconditions.checkNotNull(aryPaint4);
    canvas.drawArc(mRectArc, start, angle, false, aryPaint4);
    Paint aryPaint5 = this.strokePaint;
    Preconditions.checkNotNull(aryPaint5);
    // Clearing the dash effect keeps later strokes that share this paint solid.
    aryPaint5.setPathEffect(null);
  }

  /**
   * Axis lines are stroked and arrowheads filled. fillPaint is left set to color, so labels drawn
   * next use it.
   */
  public final void drawAxes(Canvas canvas, long color, float strokeWidth) {
    Paint aryPaint = this.fillPaint;
    Preconditions.checkNotNull(aryPaint);
    AppUtils.setPaintColor(aryPaint, color);
    Paint aryPaint2 = this.strokePaint;
    Preconditions.checkNotNull(aryPaint2);
    AppUtils.setPaintColor(aryPaint2, color);
    Paint aryPaint3 = this.strokePaint;
    Preconditions.checkNotNull(aryPaint3);
    aryPaint3.setStrokeWidth(strokeWidth);
    Path mainPath = getMainPath();
    Paint aryPaint4 = this.strokePaint;
    Preconditions.checkNotNull(aryPaint4);
    canvas.drawPath(mainPath, aryPaint4);
    Path auxPath = getAuxPath();
    Paint aryPaint5 = this.fillPaint;
    Preconditions.checkNotNull(aryPaint5);
    canvas.drawPath(auxPath, aryPaint5);
  }

  /**
   * Draws a dot at the point, dashed lines from it straight to each axis, and, if stroke is set, a
   * solid line from the origin. Both paints are left in the given colour, so a label drawn next
   * uses it.
   */
  public final void drawPointMarker(Canvas canvas, PointF mValueTemp, long color, float strokeWidth, boolean stroke) {
    Paint aryPaint = this.fillPaint;
    Preconditions.checkNotNull(aryPaint);
    AppUtils.setPaintColor(aryPaint, color);
    Paint aryPaint2 = this.strokePaint;
    Preconditions.checkNotNull(aryPaint2);
    AppUtils.setPaintColor(aryPaint2, color);
    float f = mValueTemp.x;
    float f2 = mValueTemp.y;
    float f3 = pointRadius;
    Paint aryPaint3 = this.fillPaint;
    Preconditions.checkNotNull(aryPaint3);
    canvas.drawCircle(f, f2, f3, aryPaint3);
    Paint aryPaint4 = this.strokePaint;
    Preconditions.checkNotNull(aryPaint4);
    aryPaint4.setStrokeWidth(strokeWidth);
    Paint aryPaint5 = this.strokePaint;
    Preconditions.checkNotNull(aryPaint5);
    aryPaint5.setPathEffect(lineDashEffect);
    float f4 = mValueTemp.x;
    float f5 = mValueTemp.y;
    float f6 = mValueTemp.x;

    Paint aryPaint6 = this.strokePaint;
    Preconditions.checkNotNull(aryPaint6);
    // Vertical dashed line from the x axis up or down to the point; the call below draws the
    // horizontal line from the y axis.
    canvas.drawLine(f4, 0.0f, f6, f5, aryPaint6);
    float f7 = mValueTemp.y;
    float f8 = mValueTemp.x;
    float f9 = mValueTemp.y;

    Paint aryPaint7 = this.strokePaint;
    Preconditions.checkNotNull(aryPaint7);
    canvas.drawLine(0.0f, f7, f8, f9, aryPaint7);
    Paint aryPaint8 = this.strokePaint;
    Preconditions.checkNotNull(aryPaint8);
    // The dash is removed before the optional radius line, so that line is drawn solid.
    aryPaint8.setPathEffect(null);
    if (stroke) {
      float f10 = mValueTemp.x;
      float f11 = mValueTemp.y;
      Paint aryPaint9 = this.strokePaint;
      Preconditions.checkNotNull(aryPaint9);
      canvas.drawLine(0.0f, 0.0f, f10, f11, aryPaint9);
    }
  }

  public final Path getTailPath() {
    return (Path) mTailPathPool.get();
  }

  public final Path getAuxPath() {
    return (Path) mAuxPathPool.get();
  }

  public final Path getMainPath() {
    return (Path) mMainPathPool.get();
  }

  public final Path getArrowPath() {
    return (Path) mArrowPathPool.get();
  }

  public final Matrix getMatrix() {
    return (Matrix) mMatrixPool.get();
  }

  public final void setAngleFromVector(float mValueSx, float mValueSy) {
    // atan2 takes y first; for (1, 1) it returns π/4, which the division by π/180 turns into 45
    // degrees.
    double atan2 = Math.atan2(mValueSy, mValueSx);
    // radians to degrees
    angleDegrees = (float) (atan2 / 0.017453292519943295);
    PointF pointF = direction;
    if (pointF == null) {
      pointF = new PointF();
    }
    direction = pointF;

    PointF pointF3 = direction;
    Preconditions.checkNotNull(pointF3);
    pointF3.x = (float) Math.cos(atan2);
    PointF pointF4 = direction;
    Preconditions.checkNotNull(pointF4);
    // With mDirection 1 the y component is negated to turn an upward y into screen coordinates;
    // for (1, 1) the direction becomes (0.707, -0.707).
    pointF4.y = (float) Math.sin(atan2) * (mDirection == 1 ? -1 : 1);
    // The scales used here are set by updateShape; until it runs they are 0, and updateShape
    // recomputes both points later.
    updateScaledPoint();
    updateRotatedPoint();
  }

  /**
   * Rotates the x and y label positions by the signed sweep angle to give the x' and y' positions;
   * in this class it runs from updateShape. Worked case: sweepAngle 30 maps (L, 0) to (0.866L,
   * -0.5L).
   */
  public final void updateRotatedKeys() {
    getMatrix().setRotate(sweepAngle * (mDirection == 0 ? 1 : -1));
    float[] mapped = new float[2];
    LabelHandle labelHandle = (LabelHandle) labels.get(keyX);
    Preconditions.checkNotNull(labelHandle);
    PointF position = labelHandle.position;

    // mapPoints writes into mapped, so the same array is reused for the second label.
    getMatrix().mapPoints(mapped, new float[]{position.x, position.y});
    LabelHandle labelHandle2 = (LabelHandle) labels.get(keyXPrime);
    Preconditions.checkNotNull(labelHandle2);
    labelHandle2.setPosition(mapped[0], mapped[1]);
    LabelHandle labelHandle3 = (LabelHandle) labels.get(keyY);
    Preconditions.checkNotNull(labelHandle3);
    PointF position2 = labelHandle3.position;
    getMatrix().mapPoints(mapped, new float[]{position2.x, position2.y});
    LabelHandle labelHandle4 = (LabelHandle) labels.get(keyYPrime);
    Preconditions.checkNotNull(labelHandle4);
    labelHandle4.setPosition(mapped[0], mapped[1]);
  }

  /**
   * The point sits at direction × pointScale (0.35 size), and its label further out on the same
   * ray at direction × labelScale (0.42 size); direction must be non-null.
   */
  public final void updateScaledPoint() {
    PointF pointF = scaledPoint;
    if (pointF == null) {
      pointF = new PointF();
    }
    scaledPoint = pointF;
    Preconditions.checkNotNull(pointF);
    PointF mValueTemp = direction;
    Preconditions.checkNotNull(mValueTemp);
    float mValueTempx = mValueTemp.x * pointScale;
    PointF pointF2 = direction;
    Preconditions.checkNotNull(pointF2);
    pointF.set(mValueTempx, pointF2.y * pointScale);
    LabelHandle pointLabel = (LabelHandle) labels.get(keyPoint);
    Preconditions.checkNotNull(pointLabel);
    PointF pointF3 = direction;
    Preconditions.checkNotNull(pointF3);
    float f = pointF3.x * labelScale;
    PointF pointF4 = direction;
    Preconditions.checkNotNull(pointF4);
    pointLabel.setPosition(f, pointF4.y * labelScale);
  }

  /**
   * Does nothing until scaledPoint exists. Rotates scaledPoint through the shared matrix and
   * places the pt' label on the same ray as the result.
   */
  public final void updateRotatedPoint() {
    PointF pointF = this.scaledPoint;
    if (pointF != null) {
      PointF pointF2 = this.rotatedPoint;
      if (pointF2 == null) {
        pointF2 = new PointF();
      }
      this.rotatedPoint = pointF2;
      // Mode 1 rotates the point forward by f; mode 0 rotates it by -f, which gives its
      // coordinates in axes rotated by f, as drawShape then draws them.
      float f = this.sweepAngle * (this.mDirection == 0 ? 1 : -1);
      int i = this.mMode;
      if (i != 0) {
        if (i == 1) {
          getMatrix().setRotate(f);
        }
      } else {
        getMatrix().setRotate(-f);
      }
      float[] fArr = new float[2];
      Matrix matrix = getMatrix();
      PointF mValueTemp = this.scaledPoint;
      Preconditions.checkNotNull(mValueTemp);
      float f2 = mValueTemp.x;
      PointF pointF3 = this.scaledPoint;
      Preconditions.checkNotNull(pointF3);
      matrix.mapPoints(fArr, new float[]{f2, pointF3.y});
      PointF pointF4 = this.rotatedPoint;
      Preconditions.checkNotNull(pointF4);
      pointF4.set(fArr[0], fArr[1]);
      StringBuilder sb = new StringBuilder();
      sb.append("Using Android Matrix: mPtPrime = ");
      PointF pointF5 = this.rotatedPoint;
      Preconditions.checkNotNull(pointF5);
      sb.append(pointF5.x);
      sb.append(", ");
      PointF pointF6 = this.rotatedPoint;
      Preconditions.checkNotNull(pointF6);
      sb.append(pointF6.y);
      Preconditions.log(sb.toString());
      // 0.42 / 0.35 gives 1.2, so the pt' label sits 1.2 times as far from the origin as the
      // rotated point, matching the pt label's spacing.
      float f3 = this.labelScale / this.pointScale;
      LabelHandle labelHandle = (LabelHandle) this.labels.get(this.keyPointPrime);
      Preconditions.checkNotNull(labelHandle);
      PointF pointF7 = this.rotatedPoint;
      Preconditions.checkNotNull(pointF7);
      float f4 = pointF7.x * f3;
      PointF pointF8 = this.rotatedPoint;
      Preconditions.checkNotNull(pointF8);
      labelHandle.setPosition(f4, pointF8.y * f3);
    }
  }
}
