/*
 * Keeps an editable polyline whose points are stored as fractions of a canvas size and mirrored in
 * canvas pixels, with a dashed stroke Paint and a Path built from the pixel points. The
 * constructor copies the given points or three defaults, scales each into transformedPoints, and
 * then builds the path. updatePath reads only transformedPoints, so they must be current before it
 * is called.
 */
package app.crop;

import app.color.AppUtils;
import app.colorbar.FloatSize;
import app.startup.AndroidUtils;
import lazy.LazyValue;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public final class PolylinePath {

    ////////////////////////////////////////////////////////////////////////////////
    //fields

    public int offsetX;

    public int offsetY;

    public final float sizeFactor;

    public final FloatSize canvasSize;

    /**
     * Read by updatePath: when true, the path is closed back to its first point. It starts false.
     */
    public boolean closed;

    /**
     * Index of the last point, set from the list size at construction.
     */
    public int lastIndex;

    public final ArrayList<PointF> points;

    public final ArrayList<PointF> transformedPoints;

    public final Paint strokePaint;

    public final LazyValue pathHolder$delegate;

    public final LazyValue pathBounds$delegate;

    ////////////////////////////////////////////////////////////////////////////////
    //init

    public PolylinePath(ArrayList<PointF> list, FloatSize size, float sizeFactor) {
        pathBounds$delegate = new LazyValue(() -> new RectF());
        // Copied first because the stroke width below is derived from it.
        canvasSize = new FloatSize(size);
        points = new ArrayList<>();
        transformedPoints = new ArrayList<>();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathHolder$delegate = new LazyValue(() -> new Path());
        this.sizeFactor = sizeFactor;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.BEVEL);
        AppUtils.setPaintColor(strokePaint, 2852192000L);
        // Scales with the canvas area: a 1000 by 1000 canvas gives sqrt(1000000) × 0.005 = 5.
        float strokeWidth = (float) Math.sqrt(canvasSize.width * canvasSize.height) * 0.005F;
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setPathEffect(AndroidUtils.createDashEffect(2, strokeWidth));
        // Points are copied, so later edits to the caller's list do not reach this path.
        if (list == null) {
            // default points, relative to the canvas size
            points.add(new PointF(0.1F, 0.1F));
            points.add(new PointF(0.3F, 0.1F));
            points.add(new PointF(0.3F, 0.3F));
        } else {
            for (PointF point : list) {
                points.add(new PointF(point.x, point.y));
            }
        }
        lastIndex = points.size() - 1;
        for (PointF point : points) {
            // For an 800 by 600 canvas, the default points land at (80,60), (240,60) and
            // (240,180).
            transformedPoints.add(new PointF(canvasSize.width * point.x, canvasSize.height * point.y));
        }
        updatePath();
    }

    ////////////////////////////////////////////////////////////////////////////////
    //getters

    public final Path getPath() {
        return (Path) pathHolder$delegate.get();
    }

    ////////////////////////////////////////////////////////////////////////////////
    //implementations

    // Rebuilds the path through the transformed points and updates its bounds.
    public final void updatePath() {
        getPath().reset();
        ArrayList<PointF> transformedPoints = this.transformedPoints;
        int size = transformedPoints.size();
        // With no points the path stays empty and the previous bounds are kept.
        if (size > 0) {
            PointF first = transformedPoints.get(0);
            float left = first.x;
            float top = first.y;
            getPath().moveTo(first.x, first.y);
            float bottom = top;
            float right = left;
            // Tracks the bounding box while drawing; for the defaults on 800 by 600 it ends as
            // left 80, top 60, right 240, bottom 180. Stroke width is not added.
            for (int i = 1; i < size; i++) {
                PointF point = transformedPoints.get(i);
                getPath().lineTo(point.x, point.y);
                float x = point.x;
                if (!(left < x)) {
                    left = x;
                }
                if (!(right > x)) {
                    right = x;
                }
                float y = point.y;
                if (!(top < y)) {
                    top = y;
                }
                if (!(bottom > y)) {
                    bottom = y;
                }
            }
            if (closed) {
                getPath().close();
            }
            ((RectF) pathBounds$delegate.get()).set(left, top, right, bottom);
        }
    }
}
