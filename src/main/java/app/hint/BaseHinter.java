package app.hint;

import app.annotation.shapes.BaseShape;
import app.colorbar.TouchPointRenderer;
import app.icon2.IconDrawable3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * Filled band along a container edge with a pivot beside it. initPoints sets the corners and the
 * pivot as fractions of the container; the pixel points follow each layout. The band of the left
 * side is handled at its right end and the band of the right side at its left end.
 * Hit codes: 201 inside, 203 outline, 227 pivot, 200 and 202 the band's end, 204 the rest of the
 * band's rows.
 */
public abstract class BaseHinter extends BaseShape {
    public final PointF topLeft = new PointF();
    public final PointF topRight = new PointF();
    public final PointF pivot = new PointF();
    public final PointF bottomRight = new PointF();
    public final PointF bottomLeft = new PointF();
    public final PointF[] fractions = {topLeft, topRight, bottomRight, bottomLeft, pivot};
    public final PointF[] points = {new PointF(), new PointF(), new PointF(), new PointF(), new PointF()};
    public final Path path = new Path();
    public final Paint fillPaint;
    public boolean started;

    public BaseHinter(int flags) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.fillPaint = new Paint(1);
        this.fillPaint.setStyle(Paint.Style.FILL);
    }

    /** Sets the corner and pivot fractions of the variant. */
    public abstract void initPoints();

    public abstract IconDrawable3 createHandle(int iconSize);

    public abstract int hitTest(PointF touch, float touchSlop);

    public abstract int getHandleType();

    /** Draws the hints while no part of the band is dragged. */
    public abstract void draw(Canvas canvas, TouchPointRenderer hint);

    @Override
    public final void onStart() {
        initPoints();
        started = true;
    }

    @Override
    public final int getHandleCount() {
        return getHandleType();
    }

    @Override
    public final IconDrawable3 getHandle(int iconSize) {
        return createHandle(iconSize);
    }

    @Override
    public final int getHandleAt(PointF point, float threshold) {
        return hitTest(point, threshold);
    }

    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer renderer) {
        draw(canvas, renderer);
    }

    /** The variant's fractions are set on the first layout, once the subclass fields are assigned. */
    @Override
    public final void onLayoutChanged() {
        if (!started) {
            onStart();
        }
        for (int i = 0; i < points.length; i++) {
            points[i].set(fractions[i].x * containerSize.width, fractions[i].y * containerSize.height);
        }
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

    @Override
    public final boolean containsPoint(PointF point, float threshold) {
        return hitsInner(point, threshold);
    }

    /**
     * 201 and 204 move the band, 203 moves its top edge, 227 the pivot, 200 and 202 (217 and 218
     * for a pair) the band's end, 215 and 216 the bottom corner of a pair's end. Every point stays
     * inside the container.
     */
    @Override
    public final void moveHandle(int handle, float dx, float dy) {
        switch (handle) {
            case 201:
            case 204:
                for (int i = 0; i < 4; i++) {
                    move(i, dx, dy);
                }
                break;
            case 203:
                move(0, 0.0f, dy);
                move(1, 0.0f, dy);
                break;
            case 227:
                move(4, dx, dy);
                break;
            case 202:
            case 217:
                move(1, dx, 0.0f);
                move(2, dx, 0.0f);
                break;
            case 200:
            case 218:
                move(0, dx, 0.0f);
                move(3, dx, 0.0f);
                break;
            case 216:
                move(2, dx, 0.0f);
                break;
            case 215:
                move(3, dx, 0.0f);
                break;
            default:
                return;
        }
        updatePath();
    }

    /** The handle of the left band: the middle of its right end. */
    public final PointF leftHandle() {
        return mid(points[1], points[2]);
    }

    /** The handle of the right band: the middle of its left end. */
    public final PointF rightHandle() {
        return mid(points[0], points[3]);
    }

    /** The bottom corner of the left band's end. */
    public final PointF leftSecondHandle() {
        return points[2];
    }

    /** The bottom corner of the right band's end. */
    public final PointF rightSecondHandle() {
        return points[3];
    }

    public final PointF pivotPosition() {
        return points[4];
    }

    /** threshold is compared with the squared distance, so a 20 px reach needs 400. */
    public final boolean isNear(PointF target, PointF touch, float threshold) {
        float dx = touch.x - target.x;
        float dy = touch.y - target.y;
        return dx * dx + dy * dy < threshold;
    }

    public final boolean hitsInner(PointF touch, float touchSlop) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region region = new Region();
        region.setPath(path, new Region((int) Math.floor(bounds.left), (int) Math.floor(bounds.top),
                (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
        return region.contains((int) touch.x, (int) touch.y);
    }

    /** Near one of the band's four sides. */
    public final boolean hitsEdge(PointF touch, float touchSlop) {
        for (int i = 0; i < 4; i++) {
            PointF from = points[i];
            PointF to = points[(i + 1) % 4];
            if (com.google.android.gms.internal.play_billing.m0_2.x(from.x, from.y, to.x, to.y, touch.x, touch.y, touchSlop)) {
                return true;
            }
        }
        return false;
    }

    /** In the rows of the band but outside it. */
    public final boolean hitsOuter(PointF touch, float touchSlop) {
        float top = Math.min(points[0].y, points[1].y);
        float bottom = Math.max(points[2].y, points[3].y);
        return touch.y >= top && touch.y <= bottom && !hitsInner(touch, touchSlop);
    }

    public final void drawArea(Canvas canvas, TouchPointRenderer hint) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        hint.drawBounds(canvas, bounds);
    }

    public final void drawBorder(Canvas canvas, TouchPointRenderer hint) {
        for (int i = 0; i < 4; i++) {
            hint.drawDotAt(canvas, points[i]);
        }
    }

    public final void drawPivot(Canvas canvas, TouchPointRenderer hint) {
        hint.drawCenterHandle(canvas, pivotPosition());
    }

    public final void updatePath() {
        path.reset();
        path.moveTo(points[0].x, points[0].y);
        path.lineTo(points[1].x, points[1].y);
        path.lineTo(points[2].x, points[2].y);
        path.lineTo(points[3].x, points[3].y);
        path.close();
    }

    private void move(int index, float dx, float dy) {
        PointF point = points[index];
        float x = point.x + dx;
        float y = point.y + dy;
        point.set(x < 0.0f ? 0.0f : x > containerSize.width ? containerSize.width : x,
                y < 0.0f ? 0.0f : y > containerSize.height ? containerSize.height : y);
        fractions[index].set(point.x / containerSize.width, point.y / containerSize.height);
    }

    private static PointF mid(PointF a, PointF b) {
        return new PointF((a.x + b.x) * 0.5f, (a.y + b.y) * 0.5f);
    }
}
