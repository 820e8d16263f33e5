/*
 * Models a grid cell shaped as a closed polygon whose corners are AnchorPoints in units scaled by
 * the view size. The constructor stores the points and computes their bounding box, and
 * onSizeChanged recomputes that box and scales it into the cell's view rect. onZoomChanged turns
 * the points into pixels and rebuilds the straight outline, plus a smoothed borderPath when asked;
 * buildPath returns one of the two by cornerRadius. onTouchHit compares the mask bitmap's pixel
 * under the touch with the cell's color.
 */
package app.grid.freepoint;

import app.grid.GridCell;

import app.path2.IconFactory;

import app.tiling.MathUtil;

import checks.Preconditions;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;

public final class OutlineShape extends GridCell {
    public static final long[] COLORS = {4283782485L, 4288256409L, 4294901760L, 4278255360L, 4278190335L, 4288217088L, 4278229248L, 4278190233L, 4281532416L, 4278203136L};
    /**
     * Shared menu list built by getMenuItems on first use; every entry is an Integer.
     */
    public static ArrayList sCache;

    /**
     * The grid menu of a free-point cell: items 0 to 11 but the corner styles (10), built once
     * into sCache and then changed in place; item 2, the swap, heads it only while there is more
     * than one cell.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<Integer> getMenuItems(int count) {
        // The first call fills the cache with 0, 1, 3 to 9 and 11, ten entries in all.
        if (sCache == null) {
            ArrayList<Integer> items = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                if (i != 2 && i != 10) {
                    items.add(i);
                }
            }
            sCache = items;
        }
        ArrayList<Integer> items = (ArrayList<Integer>) sCache;
        // Item 2 at index 0 marks the swap as present: count 3 on a fresh list inserts it, giving
        // eleven entries, and a later count of 1 removes it again.
        boolean hasSwap = items.get(0) == 2;
        if (count > 1 && !hasSwap) {
            items.add(0, 2);
        } else if (count <= 1 && hasSwap) {
            items.remove(0);
        }
        // Callers get the shared list itself, so a later call with another count changes a list
        // they already hold.
        return items;
    }
    /**
     * Bounding box of the points in the same scaled units, kept by updateBounds2.
     */
    public final RectF bounds;
    /**
     * Starts at -1; onTouchHit casts it to int, so by default only pixels equal to -1 (0xFFFFFFFF)
     * match.
     */
    public long color;
    /**
     * Pixel mask for hit tests; while it is null every touch misses.
     */
    public Bitmap mask;
    public Path outline;
    /**
     * Built only by an onZoomChanged call with hasBorder true.
     */
    public Path borderPath;
    /**
     * AnchorPoints in the order given; the path edges follow this order.
     */
    public final ArrayList points;

    public OutlineShape(AnchorPoint[] pointsArray) {
        bounds = new RectF();
        points = new ArrayList();
        color = -1L;
        for (int i = 0; i < pointsArray.length; i++) {
            AnchorPoint p = pointsArray[i];
            if (i == 0) {
                points.add(p);
            } else {
                points.add(p);
            }
        }
        // At least one point is required, because updateBounds2 reads index 0 and an empty array
        // throws.
        updateBounds2();
    }

    @Override
    public final Path buildPath() {
        // A nonzero cornerRadius selects borderPath. onZoomChanged fills that path only when
        // hasBorder is true, so otherwise the null check below fails.
        boolean rounded = !(cornerRadius == 0.0f);
        Path path = rounded ? borderPath : outline;
        // The outline is also null before the first onZoomChanged call, so calling buildPath then
        // fails here.
        Preconditions.checkNotNull(path);
        return path;
    }

    @Override
    public final void onZoomChanged(int width, int height, boolean hasBorder) {
        getTempRect().set(getBoundsRect());
        // Each point is scaled by width and height and rounded, e.g. (0.5, 0.25) on 800 by 600
        // becomes (400, 150).
        ArrayList copied = new ArrayList();
        ArrayList source = points;
        Iterator iterator = source.iterator();
        Preconditions.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            AnchorPoint ap = (AnchorPoint) item;
            PointF pf = new PointF(ap.toScreenPoint(width, height));
            copied.add(pf);
        }
        // The Path object is reused across calls, and reset clears the old contour so repeated
        // zooms do not stack shapes.
        Path p = outline;
        if (p == null) {
            p = new Path();
        }
        outline = p;
        p.reset();
        Path out = outline;
        Preconditions.checkNotNull(out);
        int size = copied.size();
        // The first point starts the contour and the rest add straight edges in list order; close
        // then adds the edge back to the start.
        for (int i = 0; i < size; i++) {
            Object obj = copied.get(i);
            Preconditions.checkNotNullExpressionValue(obj, "get(...)");
            PointF pf = (PointF) obj;
            if (i == 0) {
                out.moveTo(pf.x, pf.y);
            } else {
                out.lineTo(pf.x, pf.y);
            }
        }
        out.close();
        // Without a border, borderPath keeps whatever an earlier call built, or stays null.
        if (!hasBorder) return;
        ArrayList borderPoints = new ArrayList();
        Iterator it = source.iterator();
        Preconditions.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object item = it.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            AnchorPoint ap = (AnchorPoint) item;
            PointF pf = new PointF(ap.toScreenPoint(width, height));
            borderPoints.add(pf);
        }
        Path bp = borderPath;
        if (bp == null) {
            bp = new Path();
        }
        borderPath = bp;
        bp.reset();
        Path bout = borderPath;
        Preconditions.checkNotNull(bout);
        // Builds a smoothed closed contour through the same pixel points, with cornerRadius
        // shaping the corners.
        IconFactory.addSmoothClosedPath(bout, borderPoints, cornerRadius, true);
    }

    @Override
    public final void onGridUpdated() {
        // Nothing happens while the cell has no grid data; otherwise the grid rect is reset before
        // the image source rect is computed.
        if (hasGridData()) {
            // the image fills the whole cell, as in a style 0 cell
            resetGridRect();
            computeImgSrcRect();
        }
    }

    @Override
    public final boolean onTouchHit(Point point, int width, int height) {
        // The touch must lie strictly inside the mask: 0 counts as a miss, and so does any value
        // at or past the width or height, so a 100 by 100 mask hits only from 1 to 99.
        Bitmap bmp = mask;
        if (bmp != null) {
            int x = point.x;
            if (x > 0 && x < bmp.getWidth()) {
                int y = point.y;
                if (y > 0) {
                    Bitmap bmp2 = mask;
                    Preconditions.checkNotNull(bmp2);
                    if (y < bmp2.getHeight()) {
                        Bitmap bmp3 = mask;
                        Preconditions.checkNotNull(bmp3);
                        int pixel = bmp3.getPixel(point.x, point.y);
                        // The long color is cast to int, which keeps its low 32 bits, to compare
                        // with the ARGB int that getPixel returns.
                        if (pixel == (int) color) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        // Bounds are recomputed first and then scaled, e.g. (0.1, 0.2, 0.6, 0.7) on 1000 by 500
        // gives a view rect of (100, 100, 600, 350).
        updateBounds2();
        RectF b = bounds;
        float left = b.left;
        int l = MathUtil.round(left * (float) width);
        int top = MathUtil.round(b.top * (float) height);
        int right = MathUtil.round(b.right * (float) width);
        int bottom = MathUtil.round(b.bottom * (float) height);
        getViewRect().set(l, top, right, bottom);
        // updateBounds runs only after the view rect holds the new pixel values.
        updateBounds();
    }

    public final void updateBounds2() {
        ArrayList pts = points;
        Object obj = pts.get(0);
        Preconditions.checkNotNullExpressionValue(obj, "get(...)");
        PointF pf = ((AnchorPoint) obj).point;
        // Starts as a zero-size box at the first point and widens for each later one; (0.2,0.3),
        // (0.6,0.1), (0.4,0.8) give left 0.2, top 0.1, right 0.6, bottom 0.8.
        bounds.set(pf.x, pf.y, pf.x, pf.y);
        int size = pts.size();
        for (int i = 1; i < size; i++) {
            PointF px = ((AnchorPoint) pts.get(i)).point;
            float px_x = px.x;
            float px_y = px.y;
            float newLeft = bounds.left;
            if (px_x < newLeft) newLeft = px_x;
            bounds.left = newLeft;
            float newRight = bounds.right;
            if (px_x > newRight) newRight = px_x;
            bounds.right = newRight;
            float newTop = bounds.top;
            if (px_y < newTop) newTop = px_y;
            bounds.top = newTop;
            float newBottom = bounds.bottom;
            if (px_y > newBottom) newBottom = px_y;
            bounds.bottom = newBottom;
        }
    }
}
