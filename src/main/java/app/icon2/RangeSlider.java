/*
 * Draws a slider track centred in the view. It has a thin rail, a cross tick at the centre, a
 * thick bar from the centre to the handle, and a round handle. layoutShape picks the orientation
 * from the aspect ratio and fills the start, centre and end points and the rail array. clampValue,
 * valueToFraction and setFromFraction map between touch coordinates, a fraction relative to the
 * centre, and the handle position. They all read the points written by layoutShape, so it has to
 * run first.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import app.color.AppUtils;
import lazy.LazyValue;
import render.PathRenderer;

public final class RangeSlider extends BaseShapeDrawable {
    /**
     * Longest the centre tick can be; layout caps it at the cross dimension.
     */
    public final float arrowLength;
    public final LazyValue centerPoint;
    public final int lineColor;
    public float[] lineCoords;
    public final float thinStroke;
    public final float thickStroke;
    public final float handleStroke;
    /**
     * Radius of the handle's halo and outline ring; smallRadius is its inner dot.
     */
    public final float largeRadius;
    public final float smallRadius;
    public final float outerRadius;
    public final LazyValue startPoint;
    public final LazyValue endPoint;
    public final LazyValue handlePoint;
    // 0 = horizontal, 1 = vertical
    public int orientation;
    public boolean highlighted;

    public RangeSlider(float density) {
        super(-1);
        lineColor = -4144960;
        startPoint = new LazyValue(new GeometryFactory(25));
        centerPoint = new LazyValue(new GeometryFactory(26));
        endPoint = new LazyValue(new GeometryFactory(27));
        handlePoint = new LazyValue(new GeometryFactory(28));

        thinStroke = 1 * density;
        thickStroke = 4 * density;
        handleStroke = 2 * density;
        largeRadius = 14 * density;
        smallRadius = 5 * density;

        // The rail ends are inset by the ring radius plus its stroke, so a handle at either end
        // still fits inside the view.
        outerRadius = largeRadius + handleStroke;
        arrowLength = 30 * density;
    }

    @Override
    public void drawShape(Canvas canvas) {
        // Nothing is drawn until layoutShape has built the rail.
        if (lineCoords == null) return;

        Paint paint = getStrokePaint();
        paint.setColor(lineColor);
        paint.setStrokeWidth(thinStroke);
        canvas.drawLines(lineCoords, getStrokePaint());

        // The bar gets one colour when the handle is past the centre toward the end point, and the
        // other colour at or before it.
        boolean forward;
        if (orientation == 0) {
            forward = getHandlePoint().x > getCenterPoint().x;
        } else {
            forward = getHandlePoint().y > getCenterPoint().y;
        }
        AppUtils.setPaintColor(getStrokePaint(), forward ? 0xFF50BE28L : 0xFFFFC800L);
        getStrokePaint().setStrokeWidth(thickStroke);
        canvas.drawLine(getCenterPoint().x, getCenterPoint().y, getHandlePoint().x, getHandlePoint().y, getStrokePaint());

        Paint fill = getFillPaint();
        // When highlighted, the handle also gets an outline ring in handleStroke width, and its
        // halo is drawn in a different shade.
        if (highlighted) {
            AppUtils.setPaintColor(fill, 0x88C8F0FFL);
            canvas.drawCircle(getHandlePoint().x, getHandlePoint().y, largeRadius, fill);
            AppUtils.setPaintColor(fill, 0xFF00C8FFL);
            canvas.drawCircle(getHandlePoint().x, getHandlePoint().y, smallRadius, fill);
            AppUtils.setPaintColor(getStrokePaint(), 0xFF00C8FFL);
            getStrokePaint().setStrokeWidth(handleStroke);
            canvas.drawCircle(getHandlePoint().x, getHandlePoint().y, largeRadius, getStrokePaint());

        } else {
            AppUtils.setPaintColor(fill, 0x8864D2FFL);
            canvas.drawCircle(getHandlePoint().x, getHandlePoint().y, largeRadius, fill);
            AppUtils.setPaintColor(fill, 0xFF00C8FFL);
            canvas.drawCircle(getHandlePoint().x, getHandlePoint().y, smallRadius, fill);
        }
    }

    @Override
    public void layoutShape() {
        // A square view counts as vertical.
        orientation = width > height ? 0 : 1;
        float dEdge = outerRadius;
        float arrowLen = arrowLength;
        if (orientation == 0) {
            getStartPoint().set(dEdge, centerY);
            getCenterPoint().set(centerX, centerY);
            getEndPoint().set(width - dEdge, centerY);
            // Example: width 300, height 60, density 2, centre (150, 30). The inset is 28+4 = 32,
            // so the rail runs (32, 30)→(268, 30), and the tick is min(60, 60) = 60 long, from
            // (150, 0) to (150, 60).
            arrowLen = arrowLen < height * 1f ? arrowLen : height * 1f;
            float dy = 0.5f * arrowLen;
            lineCoords = new float[]{
                    getStartPoint().x, getStartPoint().y, getEndPoint().x, getEndPoint().y,
                    getCenterPoint().x, getCenterPoint().y - dy, getCenterPoint().x, getCenterPoint().y + dy};

        } else {
            getStartPoint().set(centerX, dEdge);
            getCenterPoint().set(centerX, centerY);
            getEndPoint().set(centerX, height - dEdge);
            arrowLen = arrowLen < width * 1f ? arrowLen : width * 1f;
            float dx = 0.5f * arrowLen;
            lineCoords = new float[]{
                    getStartPoint().x, getStartPoint().y, getEndPoint().x, getEndPoint().y,
                    getCenterPoint().x - dx, getCenterPoint().y, getCenterPoint().x + dx, getCenterPoint().y};
        }
    }

    /**
     * Only the coordinate along the axis counts, and it is clamped to the rail ends. With the rail
     * above, x = 10 returns 32 and x = 300 returns 268.
     */
    public float clampValue(float x, float y) {
        float p = orientation == 0 ? x : y;
        float max = orientation == 0 ? getEndPoint().x : getEndPoint().y;
        float min = orientation == 0 ? getStartPoint().x : getStartPoint().y;
        if (p < min) p = min;
        if (p > max) p = max;
        return p;
    }

    /**
     * Measures from the centre, relative to the centre-to-end distance. With centre 150 and end
     * 268, v = 268 gives 1, v = 150 gives 0 and v = 32 gives −1.
     */
    public float valueToFraction(float v) {
        if (orientation == 0) {
            return (v - getCenterPoint().x) / (getEndPoint().x - getCenterPoint().x);
        }
        return (v - getCenterPoint().y) / (getEndPoint().y - getCenterPoint().y);
    }

    public PointF getCenterPoint() {
        return (PointF) centerPoint.get();
    }

    public PointF getEndPoint() {
        return (PointF) endPoint.get();
    }

    public PointF getStartPoint() {
        return (PointF) startPoint.get();
    }

    public PointF getHandlePoint() {
        return (PointF) handlePoint.get();
    }

    /**
     * The handle's cross coordinate is pinned to the centre line, so it always stays on the rail
     * axis.
     */
    public void setFromFraction(float f) {
        float pos;
        if (orientation == 0) {
            pos = PathRenderer.interpolate(getEndPoint().x, getCenterPoint().x, f, getCenterPoint().x);
        } else {
            pos = PathRenderer.interpolate(getEndPoint().y, getCenterPoint().y, f, getCenterPoint().y);
        }

        if (orientation == 0) {
            getHandlePoint().set(pos, getCenterPoint().y);
        } else {
            getHandlePoint().set(getCenterPoint().x, pos);
        }
    }

}
