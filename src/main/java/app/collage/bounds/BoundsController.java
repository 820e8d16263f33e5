package app.collage.bounds;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import app.annotation.shapes.HandleConfig;
import app.bounds.BoundsChangeEvent;
import app.brimenia.BrimeNiaGridsContainer;
import app.brimenia.CornerClip;
import app.brimenia.SideBound;
import app.frame.BoundsHost;
import app.colorbar.ColorPreviewView;
import app.colorbar.IntSize;
import app.colorbar.SliderState;
import app.colorbar.ViewportHelper;
import app.deco.TouchDispatcher;
import app.fonts.ImageCache;
import app.freeline.ChangeListener;
import app.freeline.ConstrainedLine;
import app.freeline.ControlPoint;
import app.freeline.FreelineLayer;
import app.freeline.Quad;
import app.grid.CollageGridView;
import app.grid.GridsContainer;
import app.model.Bound;
import app.scrapbook.StickerBoardView;
import app.tiling.MathUtil;

/**
 * Keeps the collage's background, inner area, grids and scrapbook items on one shared frame.
 * The frame fills the view; handleSizeSmall is the width of the frame border, handleSizeLarge the
 * outer border between the frame and the grids, handleSizeMedium half the inner border between
 * the cells, and cornerInfo the cells' corner radius. mode tells the touch dispatcher what a touch
 * edits (0: items and cells).
 */
public final class BoundsController implements BoundsHost {

    public final CollageGridView frameView;
    public final CollageGridView gridsView;
    public final StickerBoardView sideBarView;
    public final FrameView bkgView;
    public final ColorPreviewView innerAreaView;

    public int mode;
    // squared touch radius, 5% of the shorter screen side
    public final float touchThreshold;

    public final IntSize size = new IntSize(0, 0);
    public final IntSize frameBounds = new IntSize(0, 0);
    public final IntSize boundsSize = new IntSize(0, 0);
    public final Rect viewRect = new Rect();
    public final Rect innerRect = new Rect();

    public final SliderState handleSizeSmall = new SliderState(0.1f, 0.0f);
    public final SliderState handleSizeMedium = new SliderState(0.05f, 0.1f);
    public final SliderState handleSizeLarge = new SliderState(0.1f, 0.1f);
    public final HandleConfig cornerInfo = new HandleConfig();

    // the images' cache, shared with the grids and the scrapbook items
    public ImageCache borderSettings;

    public OuterBorderListener outerBorderListener;
    public FrameSeekBarListener frameListener;

    public BoundsController(int width, int height, CollageGridView gridsView, FrameView bkgView,
                            ColorPreviewView innerAreaView, StickerBoardView sideBarView, View touchView) {
        this.frameView = gridsView;
        this.gridsView = gridsView;
        this.bkgView = bkgView;
        this.innerAreaView = innerAreaView;
        this.sideBarView = sideBarView;

        touchView.setOnTouchListener(new TouchDispatcher(3, this));

        Resources res = gridsView.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int minScreen = Math.min(dm.widthPixels, dm.heightPixels);
        int touchRadius = MathUtil.roundToInt(minScreen * 0.05f);
        touchThreshold = touchRadius * touchRadius;

        setViewSize(width, height);
    }

    /**
     * The slider ranges follow the shorter side of the view; the frame and the grids are then
     * laid out again.
     */
    public final void setViewSize(int width, int height) {
        size.width = width;
        size.height = height;
        frameBounds.set(size);
        boundsSize.set(size);
        viewRect.set(0, 0, width, height);

        float min = size.getMin();
        handleSizeSmall.updateLayout(min);
        handleSizeMedium.updateLayout(min);
        handleSizeLarge.updateLayout(min);
        cornerInfo.tolerance = min * cornerInfo.handleRadius * 0.001f;
        gridsView.setCornerRadius(cornerInfo.tolerance);
        gridsView.setHalfInnerBorderWidth(handleSizeMedium.offset);

        sideBarView.getSbItemsContainer().updateBounds("BoundsView", viewRect);
        bkgView.getMViewSize().set(size);
        bkgView.getMViewBounds().set(viewRect);
        bkgView.refreshBkg();
        updateFrame();
    }

    /**
     * The inner area sits handleSizeSmall.offset inside the view; the grids follow it.
     */
    public final void updateFrame() {
        int inset = handleSizeSmall.offset;
        innerRect.set(inset, inset, size.width - inset, size.height - inset);
        innerAreaView.innerAreaFrame.set(innerRect);
        sideBarView.getSbItemsContainer().updateBounds("BoundsInner", innerRect);
        layoutGrids();
    }

    /**
     * The grids area sits the outer border inside the inner area; every cell is sized to it.
     */
    public final void layoutGrids() {
        int offset = handleSizeSmall.offset + handleSizeLarge.offset;
        ViewportHelper area = gridsView.getGridsArea();
        area.setBounds(offset, offset, size.width - offset, size.height - offset);
        Rect rect = area.baseRect;
        if (gridsView.gridsContainer != null) {
            GridsContainer container = gridsView.getGridsContainer();
            container.canvasSize.width = rect.width();
            container.canvasSize.height = rect.height();
            gridsView.updateCellStyle();
            gridsView.updateBorderWidths();
            gridsView.refreshFpBitmap();
        }
        sideBarView.getSbItemsContainer().updateBounds("BoundsGrid", new Rect(rect));
        gridsView.invalidate();
    }

    /**
     * Leaves the current editing mode: the grids' edit state and the cell selection are dropped.
     */
    public final void clearMode() {
        mode = 0;
        gridsView.selectedGridIndex = -1;
        if (gridsView.gridsContainer != null) {
            GridsContainer container = gridsView.getGridsContainer();
            container.editMode = false;
            container.activeIndex = -1;
            gridsView.clearSelection();
        }
        refreshMenu();
    }

    /**
     * A frame picked in the frame list: a new border width lays the grids out again.
     */
    @Override
    public final void onBoundsChanged(BoundsChangeEvent event) {
        if (bkgView.replaceFrame(event)) {
            layoutGrids();
        }
        bkgView.invalidate();
    }

    public final void refreshMenu() {
        gridsView.invalidate();
        sideBarView.invalidate();
    }

    /**
     * A down on an item selects it for dragging (mode 7); else a selected item's bar closes (its
     * selection with it), and a hit cell is selected and its adjust panel shown; a miss clears
     * both selections.
     */
    public final void onSideBarTouch(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        PointF touchPoint = new PointF(event.getX(), event.getY());
        if (sideBarView.getSbItemsContainer().selectItemAt(touchPoint, touchThreshold)) {
            sideBarView.bringSelectedToFront();
            mode = 7;
            return;
        }
        if (mode == 7 && gridsView.gridsContainer != null && gridsView.getGridsContainer().fragment != null) {
            gridsView.getGridsContainer().fragment.clear();
        }
        sideBarView.clearSelection();
        if (gridsView.gridsContainer == null) {
            return;
        }
        Point gridPoint = gridsView.toGridPoint(event.getX(), event.getY());
        if (gridsView.getGridsContainer().selectCellAt(gridPoint)) {
            gridsView.showGridAdjustPanel();
        } else {
            gridsView.clearSelection();
        }
    }

    /**
     * Mode 1: the free-bound grids' borders are dragged. A down within 0.05 (normalized) of a
     * border's hint takes that border as the mask; each move puts it at the finger, at least 0.05
     * short of the far side of every cell it bounds, and lays those cells out again; the release
     * drops the mask, so the hints show again.
     */
    public static final void handleGridTouch(BoundsController controller, MotionEvent event) {
        CollageGridView view = controller.gridsView;
        BrimeNiaGridsContainer container = view.getFbGridsContainer();
        Point gridPoint = view.toGridPoint(event.getX(), event.getY());
        IntSize size = container.canvasSize;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                container.setMask(null);
                if (container.getExtraList() != null) {
                    for (SideBound bound : container.getExtraList()) {
                        if ((bound.mode == 1 || bound.mode == 2) && isNear(gridPoint, size, bound.scale.x, bound.scale.y)) {
                            container.setMask(bound);
                            break;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                SideBound mask = container.getMask();
                if (mask == null) {
                    break;
                }
                // mode 1 lies across at scale.y and moves up and down, mode 2 upright at scale.x
                boolean across = mask.mode == 1;
                int length = across ? size.height : size.width;
                int gap = MathUtil.round(length * 0.05f);
                int min = gap;
                int max = length - gap;
                for (Object cell : container.cells) {
                    CornerClip clip = (CornerClip) cell;
                    if (across ? clip.bottomBound == mask : clip.rightBound == mask) {
                        min = Math.max(min, (across ? clip.topBound : clip.leftBound).toPixels(length) + gap);
                    }
                    if (across ? clip.topBound == mask : clip.leftBound == mask) {
                        max = Math.min(max, (across ? clip.bottomBound : clip.rightBound).toPixels(length) - gap);
                    }
                }
                int to = Math.min(Math.max(across ? gridPoint.y : gridPoint.x, min), max);
                if (min <= max && to != mask.toPixels(length)) {
                    if (across) {
                        mask.scale.y = to * 1.0f / length;
                    } else {
                        mask.scale.x = to * 1.0f / length;
                    }
                    container.getHitIndices();
                    centreHints(container, mask);
                }
                break;
            }
            default:
                container.setMask(null);
                break;
        }
        view.invalidate();
    }

    /**
     * Whether the grid point lies within 0.05 of the normalized point (x, y) on a canvas of size:
     * the reach of a border's hint or a control point's dot.
     */
    private static boolean isNear(Point gridPoint, IntSize size, float x, float y) {
        float dx = gridPoint.x * 1.0f / size.width - x;
        float dy = gridPoint.y * 1.0f / size.height - y;
        return dy * dy + dx * dx <= 0.0025000002f;
    }

    /**
     * The hints of the borders that cross the moved one go back to the middle of their length.
     */
    private static void centreHints(BrimeNiaGridsContainer container, SideBound moved) {
        IntSize size = container.canvasSize;
        for (SideBound bound : container.getExtraList()) {
            if (bound.mode + moved.mode != 3) {
                continue;
            }
            boolean crosses = false;
            int from = Integer.MAX_VALUE;
            int to = Integer.MIN_VALUE;
            for (Object cell : container.cells) {
                CornerClip clip = (CornerClip) cell;
                if (clip.touchesBound(bound)) {
                    crosses |= clip.touchesBound(moved);
                    from = Math.min(from, bound.mode == 1 ? clip.leftBound.toPixels(size.width) : clip.topBound.toPixels(size.height));
                    to = Math.max(to, bound.mode == 1 ? clip.rightBound.toPixels(size.width) : clip.bottomBound.toPixels(size.height));
                }
            }
            if (crosses && bound.mode == 1) {
                bound.scale.x = (from + to) * 0.5f / size.width;
            } else if (crosses) {
                bound.scale.y = (from + to) * 0.5f / size.height;
            }
        }
    }

    /**
     * Mode 4: the free-line grids' control points are dragged. A down within 0.05 (normalized) of
     * a point's dot takes that point as startCell; each move slides it along the line it depends
     * on (moveType 1 up and down, 2 left and right), no farther than the opposite corners of its
     * cells (Quad.getBound), turns its line and re-lays the cells of that line; the release drops
     * startCell, so the dots show again.
     */
    public static final void handleItemTouch(BoundsController controller, MotionEvent event) {
        CollageGridView view = controller.gridsView;
        FreelineLayer layer = view.getFlGridsContainer();
        Point gridPoint = view.toGridPoint(event.getX(), event.getY());
        IntSize size = layer.canvasSize;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                layer.setStartCell(null);
                if (layer.getExtraPoints() != null) {
                    for (ControlPoint point : layer.getExtraPoints()) {
                        if (!point.fixed && point.line != null && point.line.moveType != 0
                                && isNear(gridPoint, size, point.point.x, point.point.y)) {
                            layer.setStartCell(point);
                            break;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                ControlPoint point = layer.getStartCell();
                if (point == null) {
                    break;
                }
                ConstrainedLine line = point.line;
                boolean alongX = line.moveType == 2;
                int min = 0;
                int max = alongX ? size.width : size.height;
                for (ChangeListener observer : point.observers) {
                    Bound bound = ((Quad) observer).getBound(point, size.width, size.height, line.moveType);
                    if (bound.kind == 1) {
                        max = Math.min(max, bound.value);
                    } else if (bound.kind == 0) {
                        min = Math.max(min, bound.value);
                    }
                }
                int to = Math.min(Math.max(alongX ? gridPoint.x : gridPoint.y, min), max);
                point.moveToTouch(alongX ? to * 1.0f / size.width : point.point.x,
                        alongX ? point.point.y : to * 1.0f / size.height);
                line.updateSlope();
                line.updateDependentPoints();
                for (ControlPoint extra : line.extraPoints) {
                    if (extra.line != null) {
                        extra.line.updateSlope();
                    }
                }
                layer.getSelectedIndices();
                break;
            }
            default:
                layer.setStartCell(null);
                // a line whose point moved gets its drag limits worked out again when next grabbed
                layer.activeGroup = null;
                break;
        }
        view.invalidate();
    }
}
