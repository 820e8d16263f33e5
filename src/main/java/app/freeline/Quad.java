package app.freeline;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Region;

import app.grid.GridCell;
import app.path2.IconFactory;

import java.util.ArrayList;

/**
 * A cell of a free-line grid, held by its four corner points in the order top-left, top-right,
 * bottom-right, bottom-left. Each corner point keeps the cell among its observers, so the cells
 * that follow a point can be found from it. optionalCodes is the shared list of option codes
 * that CompatUtils.updateOptionalCodes edits in place. As a grid cell its view rect is the box
 * around the corners on screen and its path the polygon through them.
 */
public final class Quad extends GridCell implements ChangeListener {
    public static ArrayList<Integer> optionalCodes;

    public final ControlPoint topLeft;
    public final ControlPoint topRight;
    public final ControlPoint bottomRight;
    public final ControlPoint bottomLeft;
    public Path outline;
    public Path borderPath;

    public Quad(ControlPoint topLeft, ControlPoint topRight, ControlPoint bottomRight, ControlPoint bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
        topLeft.addObserver(this);
        topRight.addObserver(this);
        bottomRight.addObserver(this);
        bottomLeft.addObserver(this);
    }

    private ArrayList<PointF> screenCorners(int width, int height) {
        ArrayList<PointF> corners = new ArrayList<>();
        corners.add(new PointF(topLeft.toScreenPoint(width, height)));
        corners.add(new PointF(topRight.toScreenPoint(width, height)));
        corners.add(new PointF(bottomRight.toScreenPoint(width, height)));
        corners.add(new PointF(bottomLeft.toScreenPoint(width, height)));
        return corners;
    }

    /**
     * A nonzero cornerRadius selects the rounded borderPath, built by onZoomChanged with a border.
     */
    @Override
    public final Path buildPath() {
        Path path = cornerRadius != 0.0f ? borderPath : outline;
        return path != null ? path : new Path();
    }

    /**
     * Rebuilds the outline through the four corners; with a border, also the same polygon with
     * its corners smoothed by cornerRadius.
     */
    @Override
    public final void onZoomChanged(int width, int height, boolean hasBorder) {
        getTempRect().set(getBoundsRect());
        ArrayList<PointF> corners = screenCorners(width, height);
        if (outline == null) {
            outline = new Path();
        }
        outline.reset();
        for (int i = 0; i < corners.size(); i++) {
            PointF pf = corners.get(i);
            if (i == 0) {
                outline.moveTo(pf.x, pf.y);
            } else {
                outline.lineTo(pf.x, pf.y);
            }
        }
        outline.close();
        if (!hasBorder) return;
        if (borderPath == null) {
            borderPath = new Path();
        }
        borderPath.reset();
        IconFactory.addSmoothClosedPath(borderPath, corners, cornerRadius, true);
    }

    @Override
    public final void onGridUpdated() {
        if (hasGridData()) {
            // the image fills the whole cell, as in a style 0 cell
            resetGridRect();
            computeImgSrcRect();
        }
    }

    /**
     * A hit is a point inside the outline.
     */
    @Override
    public final boolean onTouchHit(Point point, int width, int height) {
        if (outline == null) {
            return false;
        }
        Region region = new Region();
        region.setPath(outline, new Region(getViewRect()));
        return region.contains(point.x, point.y);
    }

    /**
     * The view rect is the box around the four corners on screen.
     */
    @Override
    public final void onSizeChanged(int width, int height) {
        Rect box = null;
        for (PointF pf : screenCorners(width, height)) {
            if (box == null) {
                box = new Rect((int) pf.x, (int) pf.y, (int) pf.x, (int) pf.y);
            } else {
                box.union((int) pf.x, (int) pf.y);
            }
        }
        getViewRect().set(box);
        updateBounds();
    }

    /**
     * The corner beside point along the axis of moveType (2 the x axis, else the y axis): the
     * other end of its horizontal or vertical edge; null when point is no corner of this cell.
     */
    public final ControlPoint getAdjacentPoint(ControlPoint point, int moveType) {
        boolean alongX = moveType == 2;
        if (point == topLeft) return alongX ? topRight : bottomLeft;
        if (point == topRight) return alongX ? topLeft : bottomRight;
        if (point == bottomRight) return alongX ? bottomLeft : topRight;
        if (point == bottomLeft) return alongX ? bottomRight : topLeft;
        return null;
    }

    /**
     * How far this cell lets the corner point move along the axis of moveType (2 the x axis, else
     * the y axis): a corner on the left or top side may move up to the nearer opposite corner
     * (kind 1, an upper limit), one on the right or bottom side down to it (kind 0, a lower
     * limit). A point that is no corner gives kind -1.
     */
    public final app.model.Bound getBound(ControlPoint point, int width, int height, int moveType) {
        app.model.Bound bound = new app.model.Bound();
        bound.kind = -1;
        boolean alongX = moveType == 2;
        if (alongX) {
            int left = Math.max(topLeft.toScreenPoint(width, height).x, bottomLeft.toScreenPoint(width, height).x);
            int right = Math.min(topRight.toScreenPoint(width, height).x, bottomRight.toScreenPoint(width, height).x);
            if (point == topLeft || point == bottomLeft) {
                bound.kind = 1;
                bound.value = right;
            } else if (point == topRight || point == bottomRight) {
                bound.kind = 0;
                bound.value = left;
            }
        } else {
            int top = Math.max(topLeft.toScreenPoint(width, height).y, topRight.toScreenPoint(width, height).y);
            int bottom = Math.min(bottomLeft.toScreenPoint(width, height).y, bottomRight.toScreenPoint(width, height).y);
            if (point == topLeft || point == topRight) {
                bound.kind = 1;
                bound.value = bottom;
            } else if (point == bottomLeft || point == bottomRight) {
                bound.kind = 0;
                bound.value = top;
            }
        }
        return bound;
    }
}
