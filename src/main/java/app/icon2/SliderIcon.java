/*
 * Draws a slider: a thin track between two end points, a highlighted stretch from the start to the
 * thumb, and a round thumb whose look depends on pressed. layoutShape must run first; it picks the
 * orientation from the bounds and fills startPoint, endPoint and linePoints. After that, moveThumb
 * places midPoint along the track, and drawShape paints everything with the shared stroke and fill
 * paints.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import app.color.AppUtils;
import lazy.LazyValue;
import render.PathRenderer;

public final class SliderIcon extends BaseShapeDrawable {

    // 0 = horizontal track, 1 = vertical track
    public int orientation;

    public boolean pressed;
    /**
     * Null until layoutShape runs. After that it holds four floats, which Canvas.drawLines reads
     * as one segment.
     */
    public float[] linePoints = null;
    /**
     * Handle radius plus the pressed ring's stroke width. The track ends are inset by this much so
     * the thumb at either end stays inside the bounds.
     */
    public final float outerRadius;
    public final float handleRadius;
    public final LazyValue startPoint = new LazyValue(new PathFactory(22));
    public final LazyValue endPoint = new LazyValue(new PathFactory(23));
    public final float innerRadius;
    public final float lineWidth;
    public final int lineColor;
    public final LazyValue midPoint = new LazyValue(new PathFactory(24));

    public final float highlightWidth;
    public final float thinWidth;

    /**
     * All sizes scale with densityScale. At 2, the track line is 2 wide, the highlight 8 and the
     * ring 4; the handle radius is 28, the inner dot radius 10 and outerRadius 32.
     */
    public SliderIcon(float densityScale) {
        super(-1);
        lineColor = -4144960;
        lineWidth = 1 * densityScale;
        highlightWidth = 4 * densityScale;
        thinWidth = 2 * densityScale;
        handleRadius = 14 * densityScale;
        innerRadius = 5 * densityScale;
        outerRadius = handleRadius + thinWidth;
    }

    @Override
    public void drawShape(Canvas canvas) {
        // Nothing is drawn until layoutShape has set the track.
        if (linePoints == null) {
            return;
        }

        Paint stroke = strokePaint;
        stroke.setColor(lineColor);

        Paint lineStroke = strokePaint;
        lineStroke.setStrokeWidth(lineWidth);

        float[] pts = linePoints;
        Paint lineStrokePaint = strokePaint;
        canvas.drawLines(pts, lineStrokePaint);

        // Colour and width set on strokePaint persist. The highlight setup here replaces the
        // track's values before the line from the start to the thumb is drawn.
        Paint highlightStroke = strokePaint;
        AppUtils.setPaintColor(highlightStroke, (long)4278241535L);

        Paint highlightStrokePaint = strokePaint;
        highlightStrokePaint.setStrokeWidth(highlightWidth);

        float sx = getStartPoint().x;
        float sy = getStartPoint().y;
        float mx = getMidPoint().x;
        float my = getMidPoint().y;
        Paint midStrokePaint = strokePaint;
        canvas.drawLine(sx, sy, mx, my, midStrokePaint);

        float r1 = innerRadius;
        float r2 = handleRadius;

        // When pressed, the thumb gets three layers: a disc of handleRadius, a dot of innerRadius
        // in the highlight line's colour, then a ring of thinWidth on the disc's edge. When not
        // pressed, the ring is left out.
        if (pressed) {
            Paint fillPressed = fillPaint;
            AppUtils.setPaintColor(fillPressed, 2294870271L);

            float cx = getMidPoint().x;
            float cy = getMidPoint().y;
            Paint fillPressedPaint = fillPaint;
            canvas.drawCircle(cx, cy, r2, fillPressedPaint);

            Paint fillColor = fillPaint;
            AppUtils.setPaintColor(fillColor, 4278241535L);

            float cx2 = getMidPoint().x;
            float cy2 = getMidPoint().y;
            Paint fillPaintReuse = fillPaint;
            canvas.drawCircle(cx2, cy2, r1, fillPaintReuse);

            Paint strokeColor = strokePaint;
            AppUtils.setPaintColor(strokeColor, 4278241535L);

            Paint strokeThin = strokePaint;
            strokeThin.setStrokeWidth(thinWidth);

            float cx3 = getMidPoint().x;
            float cy3 = getMidPoint().y;
            Paint strokePaintReuse = strokePaint;
            canvas.drawCircle(cx3, cy3, r2, strokePaintReuse);
        } else {
            Paint fillDefault = fillPaint;
            AppUtils.setPaintColor(fillDefault, 2288308991L);

            float cx4 = getMidPoint().x;
            float cy4 = getMidPoint().y;
            Paint fillDefPaint = fillPaint;
            canvas.drawCircle(cx4, cy4, r2, fillDefPaint);

            Paint innerFill = fillPaint;
            AppUtils.setPaintColor(innerFill, 4278241535L);

            float cx5 = getMidPoint().x;
            float cy5 = getMidPoint().y;
            Paint innerFillPaint = fillPaint;
            canvas.drawCircle(cx5, cy5, r1, innerFillPaint);
        }
    }

    @Override
    public void layoutShape() {
        // A square or taller view counts as vertical, because only width > height selects
        // horizontal.
        orientation = width > height ? 0 : 1;

        if (orientation == 0) {
            // Example at densityScale 2 on a 400 × 100 view: the track runs from (32, centerY) to
            // (368, centerY).
            getStartPoint().set(outerRadius, centerY);
            getEndPoint().set(width - outerRadius, centerY);
            linePoints = new float[]{getStartPoint().x, getStartPoint().y, getEndPoint().x, getEndPoint().y};
            return;
        }

        // Vertical track: it runs top to bottom through centerX, inset by outerRadius at each end.
        getStartPoint().set(centerX, outerRadius);
        getEndPoint().set(centerX,height - outerRadius);
        linePoints = new float[]{getStartPoint().x, getStartPoint().y, getEndPoint().x, getEndPoint().y};
    }

    public PointF getEndPoint() {
        return (PointF)endPoint.getValue();
    }

    public PointF getStartPoint() {
        return (PointF)startPoint.getValue();
    }

    public PointF getMidPoint() {
        return (PointF)midPoint.getValue();
    }

    /**
     * Places the thumb on the track for the given progress. It reads orientation and the end
     * points, so layoutShape must have run first. It must be called again after a later layout,
     * because layoutShape does not recompute midPoint.
     */
    public void moveThumb(float progress) {
        float px;
        if (orientation == 0) {
            // Interpolates only along the active axis, passing the end coordinate, the start
            // coordinate, progress and the start coordinate again.
            px = PathRenderer.interpolate(getEndPoint().x, getStartPoint().x, progress, getStartPoint().x);
        } else {
            px = PathRenderer.interpolate(getEndPoint().y, getStartPoint().y, progress, getStartPoint().y);
        }

        // The other coordinate is copied from startPoint so the thumb stays on the track line.
        if (orientation == 0) {
            getMidPoint().set(px, getStartPoint().y);
            return;
        }
        getMidPoint().set(getStartPoint().x, px);
    }
}
