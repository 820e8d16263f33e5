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
import app.frame.BoundsHost;
import app.colorbar.ColorPreviewView;
import app.colorbar.IntSize;
import app.colorbar.SliderState;
import app.colorbar.ViewportHelper;
import app.deco.TouchDispatcher;
import app.fonts.ImageCache;
import app.grid.CollageGridView;
import app.grid.GridCell;
import app.grid.GridsContainer;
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
     * Mode 1: the free-bound grids' borders are dragged; the touched cell follows the finger.
     */
    public static final void handleGridTouch(BoundsController controller, MotionEvent event) {
        moveSelectedCell(controller, event);
    }

    /**
     * Mode 4: the free-line grids' control points are dragged; the touched cell follows the finger.
     */
    public static final void handleItemTouch(BoundsController controller, MotionEvent event) {
        moveSelectedCell(controller, event);
    }

    private static void moveSelectedCell(BoundsController controller, MotionEvent event) {
        CollageGridView view = controller.gridsView;
        GridsContainer container = view.getGridsContainer();
        Point gridPoint = view.toGridPoint(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (container.selectCellAt(gridPoint)) {
                    GridCell cell = container.getSelectedCell();
                    cell.onTouchDown(event, view);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                GridCell cell = container.getSelectedCell();
                if (cell != null) {
                    cell.onTouchMove(event, view);
                }
                break;
            }
            default: {
                GridCell cell = container.getSelectedCell();
                if (cell != null) {
                    // The gesture ends: the cell goes back to idle, as a release does in TouchDispatcher.
                    cell.touchMode = 0;
                }
                break;
            }
        }
        view.invalidate();
    }
}
