/*
 * Lays out one grid cell from four SideBound edges and clips it to a rectangle whose corners can
 * each be square, rounded or cut. onSizeChanged turns the edge fractions into pixel cell bounds,
 * onGridUpdated recomputes the image's rotated output bounds, and onZoomChanged fits the clip
 * rectangle inside the grid rect before updateClipPath redraws the outline. The outline lives in
 * one lazily created Path that each rebuild resets, and buildPath hands out that same instance.
 * Corner styles come from the attached CornerClipState when the cell has grid data, and from the
 * cell's own cornerStyles otherwise.
 */
package app.brimenia;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseIntArray;

import app.crop.ObjectFactory;
import app.grid.GridCell;
import app.gridimage.GridImageData;
import app.tiling.CompatUtils;
import ads.ui.GradientStops;

import java.util.ArrayList;
import lazy.LazyValue;

import kotlin.jvm.internal.Intrinsics;

public final class CornerClip extends GridCell {
    /**
     * Static, so every caller of getSharedList gets the same list object, and a later call with a
     * different count also changes lists handed out earlier.
     */
    public static ArrayList sharedList;
    /**
     * The grid menu of a free-bound cell (items 0 to 11; 10, the corner styles, only exists for
     * these cells). The list is built once into sharedList and then changed in place: item 2, the
     * swap, heads it only while there is more than one cell.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<Integer> getSharedList(int count) {
        // Built lazily on the first call: the starting list holds 0 to 11 without 2, which is
        // eleven items.
        if (sharedList == null) {
            ArrayList<Integer> items = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                if (i != 2) {
                    items.add(i);
                }
            }
            sharedList = items;
        }
        ArrayList<Integer> items = (ArrayList<Integer>) sharedList;
        // The list always has at least eleven items, so it always has a head to test. For example,
        // count 3 on the fresh list inserts 2 to give 2, 0, 1, 3 and so on. A later count of 1
        // removes that head again, and repeated calls with the same count change nothing.
        boolean hasSwap = items.get(0) == 2;
        if (count > 1 && !hasSwap) {
            items.add(0, 2);
        } else if (count <= 1 && hasSwap) {
            items.remove(0);
        }
        return items;
    }

    public final SideBound leftBound;
    public final SideBound topBound;
    public final SideBound rightBound;
    public final SideBound bottomBound;

    public final LazyValue pathPool;
    public final GradientStops cornerStyles;

    public CornerClip(SideBound left, SideBound top, SideBound right, SideBound bottom) {
        this.leftBound = left;
        this.topBound = top;
        this.rightBound = right;
        this.bottomBound = bottom;

        // The Path is created on the first obtainPath call, and that same instance is returned
        // afterwards, so every rebuild works on one shared object.
        this.pathPool = new LazyValue(new ObjectFactory(27));

        // every corner starts with style 1 (rounded)
        final GradientStops stops = new GradientStops(4);
        // Keys are corner indices as updateClipPath reads them: 0 top-left, 1 top-right, 2
        // bottom-left, 3 bottom-right.
        SparseIntArray styles = (SparseIntArray) stops.values;
        styles.put(0, 1);
        styles.put(2, 1);
        styles.put(1, 1);
        styles.put(3, 1);

        this.cornerStyles = stops;
    }

    /**
     * A mode-1 bound can only match the top or bottom edge, and a mode-2 bound only the left or
     * right; any other mode matches nothing. SideBound does not override equals, so the match is
     * by object identity: two cells touch a bound only when both were built with the very same
     * SideBound instance.
     */
    public final boolean touchesBound(SideBound bound) {
        Intrinsics.checkNotNullParameter(bound, "bound");

        switch (bound.mode) {
            case 1:
                return Intrinsics.areEqual(this.topBound, bound) || Intrinsics.areEqual(this.bottomBound, bound);

            case 2:
                return Intrinsics.areEqual(this.leftBound, bound) || Intrinsics.areEqual(this.rightBound, bound);

            default:
                return false;
        }
    }

    @Override
    public final boolean onTouchHit(Point point, int areaSize, int tolerance) {
        // Only containment in the grid rect counts, and areaSize and tolerance are ignored.
        // Rect.contains excludes the right and bottom edges, so points exactly on them miss.
        return this.getGridRect().contains(point.x, point.y);
    }

    @Override
    public final Path buildPath() {
        // Returns the outline from the last updateClipPath call without rebuilding it.
        return this.obtainPath();
    }

    @Override
    public final void onGridUpdated() {
        // Without grid data nothing is recomputed. Mode 0 resets the grid rect. Mode 1 copies the
        // image's clip bounds into the temp rect and maps them through the image size and rotation
        // into the output bounds. Any other mode only refreshes the clip.
        if (this.hasGridData()) {
            GridImageData data = this.gridData;
            Intrinsics.checkNotNull(data);

            switch (data.mode) {
                case 0:
                    this.resetGridRect();
                    break;

                case 1:
                    Rect temp = this.getTempRect();
                    GridImageData imageData = this.gridData;
                    Intrinsics.checkNotNull(imageData);

                    Rect clip = imageData.getClip().bounds;
                    Intrinsics.checkNotNull(clip);

                    temp.set(clip);

                    GridImageData imgData = this.gridData;
                    Intrinsics.checkNotNull(imgData);

                    int imageWidth = imgData.imgData.imgSize.width;
                    int imageHeight = imgData.imgData.imgSize.height;
                    int orientation = imgData.imgData.transform.rotation;

                    CompatUtils.computeRotatedBounds(temp, imageWidth, imageHeight, orientation, this.getOutputBounds());
                    break;
            }

            this.refreshClip();
        }
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        // Left and right fractions scale by width, and top and bottom by height. With width 1000
        // and a left fraction of 0.25, the left edge lands at 250 px. updateBounds then runs on
        // the new cell bounds.
        this.getCellBounds().set(
                this.leftBound.toPixels(width),
                this.topBound.toPixels(height),
                this.rightBound.toPixels(width),
                this.bottomBound.toPixels(height));
        this.updateBounds();
    }

    @Override
    public final void onZoomChanged(int startAngle, int sweepAngle, boolean useCenter) {
        if (this.hasGridData()) {
            GridImageData data = this.gridData;
            Intrinsics.checkNotNull(data);

            if (data.mode == 1) {
                GridImageData data2 = this.gridData;
                Intrinsics.checkNotNull(data2);
                Rect rect = data2.getClip().bounds;
                Intrinsics.checkNotNull(rect);
                float innerAspect = rect.width() * 1.0F / rect.height();

                int outerWidth = this.getGridRect().width();
                int outerHeight = this.getGridRect().height();

                GridImageData data3 = this.gridData;
                Intrinsics.checkNotNull(data3);

                // orientations 1 and 3 are rotated by a quarter turn, so width and height swap
                int orientation = data3.imgData.transform.rotation;
                if (orientation == 1 || orientation == 3) {
                    outerWidth = this.getGridRect().height();
                    outerHeight = this.getGridRect().width();
                }

                float outerAspect = 1.0F * outerWidth / outerHeight;

                // fit the clip inside the cell and center it
                int innerWidth = outerWidth;
                int innerHeight = outerHeight;
                int cLeft = 0;
                int cTop;
                // Example for orientation 0: a 400x200 clip (aspect 2.0) in a 300x300 grid rect is
                // relatively wider than the cell, so innerHeight becomes 150 and cTop 75. That
                // gives a 300x150 clip starting 75 px below the grid top. The casts truncate, so
                // an odd leftover loses a pixel.
                if (innerAspect > outerAspect) {
                    innerHeight = (int) (outerWidth / innerAspect);
                    cTop = (int) ((outerHeight - innerHeight) * 0.5F);
                } else {
                    innerWidth = (int) (innerAspect * outerHeight);
                    cTop = 0;
                    cLeft = (int) ((outerWidth - innerWidth) * 0.5F);
                }

                switch (orientation) {
                    case 0:
                    case 2: {
                        int iLeft = this.getGridRect().left + cLeft;
                        int iTop = this.getGridRect().top + cTop;
                        this.getClipBounds().set(iLeft, iTop, innerWidth + iLeft, innerHeight + iTop);
                        break;
                    }
                    case 1:
                    case 3: {
                        // For quarter turns the fit was done in swapped axes, so cTop becomes the
                        // x offset and innerHeight the width. A 300x200 grid rect with orientation
                        // 1 fits a 2.0 clip as 100 wide and 200 tall, starting 100 px from the
                        // left.
                        int iLeft = this.getGridRect().left + cTop;
                        int iTop = this.getGridRect().top + cLeft;
                        this.getClipBounds().set(iLeft, iTop, innerHeight + iLeft, innerWidth + iTop);
                        break;
                    }
                    // Any other orientation leaves the clip bounds as they were before this call.
                    default:
                        break;
                }
            } else {
                this.getClipBounds().set(this.getBoundsRect());
            }
        } else {
            this.getClipBounds().set(this.getBoundsRect());
        }

        this.updateClipPath();
    }

    public final Path obtainPath() {
        return (Path) this.pathPool.getValue();
    }

    public final void updateClipPath() {
        int bounds_left = this.getClipBounds().left;
        int bounds_top = this.getClipBounds().top;
        int bounds_right = this.getClipBounds().right;
        int bounds_bottom = this.getClipBounds().bottom;
        Intrinsics.checkNotNullParameter("invalidateClipPath()...mClipBounds: " + bounds_left + ", " + bounds_top + ", " + bounds_right + ", " + bounds_bottom, "log");

        // The reset is needed because the same Path is reused; without it each rebuild would
        // append a second outline.
        this.obtainPath().reset();
        // The radius is capped at half the shorter side so that arcs on opposite corners never
        // overlap. For example, a 100x60 clip with cornerRadius 40 gets radius min(30, 40) = 30.
        final int cx = this.getClipBounds().width() > this.getClipBounds().height() ? this.getClipBounds().height() : this.getClipBounds().width();
        final float radius = Math.min(cx * 0.5F, this.cornerRadius);

        final GradientStops stops;
        if (this.hasGridData()) {
            GridImageData data = this.gridData;
            // When the cell has grid data, that data must be a CornerClipState; any other type
            // fails the null check and throws.
            CornerClipState state = data instanceof CornerClipState ? (CornerClipState) data : null;
            Intrinsics.checkNotNull(state);
            stops = state.cornerStyles;
        } else {
            stops = this.cornerStyles;
        }
        SparseIntArray cornerStyles = (SparseIntArray) stops.values;

        // corner styles: 0 square, 1 rounded, 2 cut
        switch (cornerStyles.get(0, 1)) {
            case 0:
                this.obtainPath().moveTo(this.getClipBounds().left, this.getClipBounds().top);
                break;
            case 2:
                this.obtainPath().moveTo(this.getClipBounds().left + radius, this.getClipBounds().top);
                this.obtainPath().lineTo(this.getClipBounds().left, this.getClipBounds().top + radius);
                break;
            case 1:
                this.obtainPath().moveTo(this.getClipBounds().left + radius, this.getClipBounds().top);
                // The oval is a 2r square in the top-left corner. The sweep from 270 to 180
                // degrees runs from its top point, which matches the moveTo, to its left point.
                this.obtainPath().arcTo(new RectF(this.getClipBounds().left, this.getClipBounds().top, this.getClipBounds().left + 2 * radius, this.getClipBounds().top + 2 * radius), 270.0F, -90.0F);
                break;
        }

        switch (cornerStyles.get(2, 1)) {
            case 0:
                this.obtainPath().lineTo(this.getClipBounds().left, this.getClipBounds().bottom);
                break;
            case 2:
                this.obtainPath().lineTo(this.getClipBounds().left, this.getClipBounds().bottom - radius);
                this.obtainPath().lineTo(this.getClipBounds().left + radius, this.getClipBounds().bottom);
                break;
            case 1:
                this.obtainPath().lineTo(this.getClipBounds().left, this.getClipBounds().bottom - radius);
                this.obtainPath().arcTo(new RectF(this.getClipBounds().left, this.getClipBounds().bottom - 2 * radius, this.getClipBounds().left + 2 * radius, this.getClipBounds().bottom), 180.0F, -90.0F);
                break;
        }

        switch (cornerStyles.get(3, 1)) {
            case 0:
                this.obtainPath().lineTo(this.getClipBounds().right, this.getClipBounds().bottom);
                break;
            case 2:
                this.obtainPath().lineTo(this.getClipBounds().right - radius, this.getClipBounds().bottom);
                this.obtainPath().lineTo(this.getClipBounds().right, this.getClipBounds().bottom - radius);
                break;
            case 1:
                this.obtainPath().lineTo(this.getClipBounds().right - radius, this.getClipBounds().bottom);
                this.obtainPath().arcTo(new RectF(this.getClipBounds().right - 2 * radius, this.getClipBounds().bottom - 2 * radius, this.getClipBounds().right, this.getClipBounds().bottom), 90.0F, -90.0F);
                break;
        }

        switch (cornerStyles.get(1, 1)) {
            case 0:
                this.obtainPath().lineTo(this.getClipBounds().right, this.getClipBounds().top);
                break;
            case 2:
                this.obtainPath().lineTo(this.getClipBounds().right, this.getClipBounds().top + radius);
                this.obtainPath().lineTo(this.getClipBounds().right - radius, this.getClipBounds().top);
                break;
            case 1:
                this.obtainPath().lineTo(this.getClipBounds().right, this.getClipBounds().top + radius);
                this.obtainPath().arcTo(new RectF(this.getClipBounds().right - 2 * radius, this.getClipBounds().top, this.getClipBounds().right, this.getClipBounds().top + 2 * radius), 0.0F, -90.0F);
                break;
        }

        Path path = (Path) this.obtainPath();
        // Closing draws the top edge, from where the top-right corner ended back to the starting
        // point.
        path.close();
    }
}
