package app.hint;

import app.annotation.shapes.BaseShape;
import app.icon2.IconDrawable3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * Filled bulge along one container edge: start and end lie on the edge and the curve between them
 * bends towards the control point. The three points are kept as fractions of the container
 * (startPoint, endPoint, controlPoint) and in pixels (pointA, pointB, pointC).
 */
public abstract class HinterBase extends BaseShape {
    public final PointF startPoint = new PointF();
    public final PointF endPoint = new PointF();
    public final PointF controlPoint = new PointF();
    public final PointF pointA = new PointF();
    public final PointF pointB = new PointF();
    public final PointF pointC = new PointF();
    public final Path path = new Path();
    public final Paint fillPaint;
    public boolean started;

    public HinterBase(int flags) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.fillPaint = new Paint(1);
        this.fillPaint.setStyle(Paint.Style.FILL);
    }

    public abstract IconDrawable3 createInterpolator(int handleId);

    public abstract int getTypeId();

    /** Sets the start, end and control fractions of the kind. */
    public abstract void setControlPoints();

    @Override
    public final void onStart() {
        setControlPoints();
        started = true;
    }

    @Override
    public final int getHandleCount() {
        return getTypeId();
    }

    @Override
    public final IconDrawable3 getHandle(int handleId) {
        return createInterpolator(handleId);
    }

    /** The kind's fractions are set on the first layout, once the subclass fields are assigned. */
    @Override
    public final void onLayoutChanged() {
        if (!started) {
            onStart();
        }
        float w = containerSize.width;
        float h = containerSize.height;
        pointA.set(startPoint.x * w, startPoint.y * h);
        pointB.set(endPoint.x * w, endPoint.y * h);
        pointC.set(controlPoint.x * w, controlPoint.y * h);
        updatePath();
    }

    @Override
    public final void draw(Canvas canvas, boolean copy) {
        Paint paint = copy ? new Paint(fillPaint) : fillPaint;
        paint.setColor(color);
        // Must follow setColor, which also overwrites the alpha channel.
        paint.setAlpha(opacity);
        canvas.drawPath(path, paint);
    }

    /** Inside the area between the edge and the curve. */
    @Override
    public final boolean containsPoint(PointF point, float threshold) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region region = new Region();
        region.setPath(path, new Region((int) Math.floor(bounds.left), (int) Math.floor(bounds.top),
                (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
        return region.contains((int) point.x, (int) point.y);
    }

    /**
     * 223 and 224 slide the ends along their edge, the control point (206 or 225) and the body
     * (205 or 204) move the curve's bend; every point stays inside the container.
     */
    @Override
    public final void moveHandle(int handle, float dx, float dy) {
        switch (handle) {
            case 223:
                slideOnEdge(pointA, startPoint, dx, dy);
                break;
            case 224:
                slideOnEdge(pointB, endPoint, dx, dy);
                break;
            case 204:
            case 205:
            case 206:
            case 225:
                pointC.set(clamp(pointC.x + dx, containerSize.width), clamp(pointC.y + dy, containerSize.height));
                controlPoint.set(pointC.x / containerSize.width, pointC.y / containerSize.height);
                break;
            default:
                return;
        }
        updatePath();
    }

    /** threshold is compared with the squared distance, so a 20 px reach needs 400. */
    public final boolean isNearPoint(PointF target, PointF point, float threshold) {
        float dx = point.x - target.x;
        float dy = point.y - target.y;
        return dx * dx + dy * dy < threshold;
    }

    public final void updatePath() {
        path.reset();
        path.moveTo(pointA.x, pointA.y);
        path.quadTo(pointC.x, pointC.y, pointB.x, pointB.y);
        path.close();
    }

    /** An end on a top or bottom edge moves along x, one on a side edge along y. */
    private void slideOnEdge(PointF point, PointF fraction, float dx, float dy) {
        if (fraction.y == 0.0f || fraction.y == 1.0f) {
            point.x = clamp(point.x + dx, containerSize.width);
            fraction.x = point.x / containerSize.width;
        } else {
            point.y = clamp(point.y + dy, containerSize.height);
            fraction.y = point.y / containerSize.height;
        }
    }

    private static float clamp(float value, float max) {
        return value < 0.0f ? 0.0f : value > max ? max : value;
    }
}
