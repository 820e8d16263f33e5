/*
 * A custom View that draws a collage's cells and the editing overlays over them. It also keeps the
 * drawing paints and gesture state that grid image code reads through the GestureManager methods.
 * It owns the grid container, which a subclass sets up in initGridsContainer during construction,
 * and it copies the image cache, border and corner settings into the container and its cells. The
 * grid editing mode decides what onDraw adds after the cells: in mode 100, a dashed outer rect and
 * four edge handles. Selecting a cell for adjustment resets its press and touch state, switches to
 * mode 102 and drives the collage fragment's title, footer and a one-time prompt.
 */
package app.grid;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;

import ads.ui.AlphaListenerBridge;
import ads.ui.ListenerBridge;

import app.collage.CollageFragmentBase;
import app.collage.CollageGridPanel;
import app.collage.PrimaryIconStyle;
import app.color.AppUtils;
import app.colorbar.BaseImageInfo;
import app.colorbar.IntSize;
import app.colorbar.SeekBarListener;
import app.colorbar.TwoFingerGestureHandler;
import app.colorbar.ViewportHelper;
import app.crop.AspectRatio;
import app.delegate.TaggedDelegate;
import app.fonts.ImageCache;
import app.fragment.FragmentBase;
import app.gridimage.GestureManager;
import app.gridimage.GridImageController;
import app.gridimage.GridImageData;
import app.icon2.IconDrawable3;
import app.startup.AndroidUtils;
import app.util.Preconditions;

import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class GridsView extends View implements GestureManager {
    public GridsContainer           gridsContainer;
    /**
     * Shared fill paint for cell images: anti-aliased, dithered and bitmap-filtered, starting as
     * opaque white.
     */
    public final Paint         bitmapPaint;
    public final Paint         strokePaint;
    public ViewportHelper                         gridsArea;
    /**
     * Handed out by reference through getTouchGridImageStartPtRef, so callers change this one
     * Point rather than a copy.
     */
    public final Point                  dragStartingPoint;
    public ClipEditorState      gridsDragHintDrawer;
    /**
     * The current and previous two-finger states, each handed out by reference through the
     * GestureManager getters.
     */
    public final TwoFingerGestureHandler   pinchDataSet;
    public final TwoFingerGestureHandler   oldPinchDataSet;
    public ImageCache                    imgsManager;
    /**
     * Set through the setters; updateCellStyle uses getCornerRadius() from the subclass instead of
     * this field.
     */
    public float                      cornerRadius;
    /**
     * Copied into each cell's inset by updateCellStyle.
     */
    public int                                        halfInnerBorderWidth;
    public Bitmap                                    vignetteBitmap;
    public final Rect                                 vignetteSrc;
    public ListenerBridge      zoomSeekBarChangeListener;
    public AlphaListenerBridge      vignetteAlphaChangeListener;
    // the grid editing mode shown (100 the grid area, 101, 102 a cell, 103 the borders, 104 the points, 105); -1 none
    public int                                selectedGridIndex = -1;
    /**
     * gridMode is passed only to initGridsContainer, which runs after the paints, hint drawer,
     * points and pinch states exist.
     */
    public GridsView(Context context, int gridMode) {
        super(context);

        Resources resources = this.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
        gridsArea = new ViewportHelper(resources);
        vignetteSrc = new Rect();

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources2 = this.getResources();
        Preconditions.checkNotNullExpressionValue(resources2, "getResources(...)");
        gridsDragHintDrawer = new ClipEditorState(resources2);
        dragStartingPoint = new Point();
        pinchDataSet = new TwoFingerGestureHandler();
        oldPinchDataSet = new TwoFingerGestureHandler();

        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);

        AppUtils.setPaintColor(bitmapPaint, 0xFFFFFFFFL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // This cast means only CollageGridView instances can be constructed.
        gridsArea.selection = (CollageGridView) this;
        // This runs the subclass override before the subclass's own field initializers have run,
        // so the override can't rely on those fields.
        initGridsContainer(gridMode);
    }

    @Override
    public final Point toImagePoint(float x, float y) {
        return toGridPoint(x, y);
    }

    /**
     * Converts view coordinates to grid coordinates by truncating and then subtracting the crop
     * rect's top-left corner; for example, (150.7, 90.2) with the crop at (40, 30) gives (110,
     * 60).
     */
    public final Point toGridPoint(float x, float y) {
        return new Point((int) x - gridsArea.cropRect.left, (int) y - gridsArea.cropRect.top);
    }

    public abstract void initGridsContainer(int level);
    public abstract float getCornerRadius();
    public abstract int getGridStyle();

    /**
     * The cache is stored both here, where onDraw checks it, and on the container, which
     * drawGridImage reads; until it is set, onDraw draws nothing.
     */
    public final void setSelectedImgsManager(ImageCache imgsManager) {
        Preconditions.checkNotNullParameter(imgsManager, "manager");
        this.imgsManager = imgsManager;
        GridsContainer mGridsContainer = this.getGridsContainer();
        mGridsContainer.imgsManager = imgsManager;
    }

    /**
     * Puts an image into the cell at cellIndex, selects that cell and opens its adjust panel. The
     * image's own crop rect is copied when it has one; otherwise a centred crop with the cell's
     * aspect ratio is derived. cellIndex must be valid for the container's list.
     */
    public final void setCellImage(BaseImageInfo imgData, int cellIndex) {
        GridsContainer mGridsContainer = this.getGridsContainer();
        Object mObj = mGridsContainer.cells.get(cellIndex);
        Preconditions.checkNotNullExpressionValue(mObj, "get(...)");
        GridImageController cell = (GridCell) mObj;
        Rect rect;
        if (imgData.cropRect != null) {
            Rect cellCropRect = imgData.cropRect;
            Preconditions.checkNotNull(cellCropRect);
            rect = new Rect(cellCropRect);
        } else {
            float cellRatio = cell.getAspectRatio();
            IntSize imgSize = imgData.imgSize;
            // centered crop of the image that matches the cell's aspect ratio
            int iw = imgSize.width, ih = imgSize.height, w, h;
            Rect initCrpRect = new Rect();
            float iAsRatio = (float)iw * 1f / (float)ih;
            // An image wider than the cell keeps its full height and is trimmed in width;
            // otherwise it keeps its full width and is trimmed in height. For example, 4000x3000
            // in a square cell gives 3000x3000 at left 500, top 0; 3000x4000 gives the same size
            // at left 0, top 500.
            if (iAsRatio > cellRatio) {
                w = (int)((float)ih * cellRatio);
                h = ih;
            } else {
                w = iw;
                h = (int)((float)iw / cellRatio);
            }
            int left = (iw - w)/2;
            int top = (ih - h)/2;
            initCrpRect.set(left, top, left + w, top + h);
            rect = initCrpRect;
        }
        GridImageData mData = mGridsContainer.createCell(imgData, new AspectRatio(1, rect));
        cell.setGridData(mData);

        // Only a layout that isn't fixed has the cell's zoom recomputed for the canvas size before
        // the cell updates.
        if (!mGridsContainer.isFixedLayout()) {
            IntSize canvSize = mGridsContainer.canvasSize;
            cell.onZoomChanged(canvSize.width, canvSize.height, true);
        }
        cell.onGridUpdated();
        mGridsContainer.selectedIndex = cellIndex;
        this.showGridAdjustPanel();
    }

    /**
     * Redraws the grids after an edit mode changes.
     */
    public final void redraw() {
        this.invalidate();
    }

    /**
     * Clears both the cell selection and the editing mode, then redraws.
     */
    public final void clearSelection() {
        this.getMGridsContainer().selectedIndex = -1;
        this.setMGridsContainerMode(-1);
        this.invalidate();
    }

    /**
     * Needs a selected cell and throws otherwise. Clears the cell's press and touch state,
     * switches to mode 102 and redraws.
     */
    public final void showGridAdjustPanel() {
        GridsContainer mGridsContainer = this.getGridsContainer();

        GridCell selectedGrid = mGridsContainer.getSelectedCell();
        Preconditions.checkNotNull(selectedGrid);
        selectedGrid.pressState = 0;
        mGridsContainer.needsRedraw = false;
        selectedGrid = this.getGridsContainer().getSelectedCell();
        Preconditions.checkNotNull(selectedGrid);
        selectedGrid.touchMode = 0;

        this.setMGridsContainerMode(102);
        this.invalidate();

        // The steps below run only when a fragment is attached; the mode change above happens
        // either way.
        CollageFragmentBase fragmentMgr = this.getGridsContainer().fragment;
        if (fragmentMgr != null) {
            CollageFragmentBase collage = fragmentMgr;
            collage.currentMode = 0;
            collage.getActionItemsBarContainer().reset();
            ((TaggedDelegate) collage.getTitleBar().titleView).setTitle(2131624116);
            collage.onOptionsChanged();
            // the cell's menu is the footer's second bar
            collage.binding.footerBar.setDisplayedChild(1);
            collage.refreshTitleBar();
            collage.animateFooterIn();
            collage.getClgController().mode = 6;
            CollageActivityKt activity = (CollageActivityKt)collage.getManager();
            // The prompt is considered only for pro or probation users.
            if (activity.isProOrInProbation()) {
                CollageActivityKt main = (CollageActivityKt)collage.getListener();
                // The shown flag is set before the message is sent and the prompt is built, so
                // later calls skip this block.
                if (!main.getImagePopupPromptShown()) {
                    main.setImagePopupPromptShown(true);

                    Handler handler = main.mNonUiHandler;
                    if (handler != null) {
                        // Message 118 goes to the non-UI handler, which must be set, or this fails
                        // as an unset property.
                        handler.sendMessage(Message.obtain(handler, 118));
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("mNonUiHandler");
                        throw null;
                    }

                    DisplayMetrics dm = main.getLocalResources().getDisplayMetrics();
                    ImgLabelBtnBarKt.Companion btnBar = ImgLabelBtnBarKt.Companion;
                    // Screen width in scaled pixels, used to pick a size class for how many footer
                    // items fit.
                    float w = dm.widthPixels / dm.scaledDensity;
                    CollageGridPanel mainFragment = main.mMainFragment;
                    if (mainFragment == null) {
                        Preconditions.throwUninitializedPropertyAccessException("mMainFragment");
                        throw null;
                    }
                    int footerItemCount = mainFragment.buildFooterItems().size();
                    // For example, size class 5 with 6 footer items: 6 + 1 > 5, so 4.5 slots are
                    // visible. With 3 items, 3 + 1 <= 5 keeps all 5.
                    float hsc = AndroidUtils.getScreenSizeClass(w);
                    // when the footer items don't all fit, half an item is left visible
                    float visibleCount = !(footerItemCount + 1 <= hsc) ? hsc - 0.5F : hsc;

                    int pptMargin = main.getLocalResources().getDimensionPixelSize(2131099770);
                    // Each footer slot is (widthPixels - margin) / visibleCount wide, and 1.5
                    // slots past the margin is the middle of the second slot. For example, width
                    // 1080, margin 40 and 4.5 visible slots give 1040 / 4.5 * 1.5 + 40 ≈ 386.7.
                    float posXInViewport = (dm.widthPixels - pptMargin) / visibleCount * 1.5F + pptMargin;

                    int marginBottom = main.getLocalResources().getDimensionPixelSize(2131099843)
                            - main.getLocalResources().getDimensionPixelSize(2131099994) / 2;

                    FragmentBase star = new PrimaryIconStyle();
                    Bundle arg = new Bundle();
                    arg.putInt("marginBottom", marginBottom);
                    arg.putFloat("pointerPosX", posXInViewport);
                    star.setArguments(arg);
                    // The bottom margin and pointer x reach the prompt fragment only through its
                    // arguments.
                    main.showSubFragment(star);
                    return;
                }
            }
        }
    }

    public abstract void drawCells(Canvas canvas, boolean didCxlTouchLeave);

    /**
     * Draws nothing until the image cache is set. After the cells, mode 100 with the area's
     * currentIndex at 0 adds the drag hint: a dashed outer rect from the base rect and a handle
     * centred on each edge of the crop rect.
     */
    @Override public final void onDraw(Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.imgsManager != null) {
            this.drawCells(canvas, false);
            if (this.selectedGridIndex == 100) {
                ViewportHelper area = this.gridsArea;
                if (area.currentIndex == 0) {
                    ClipEditorState hintDrawer = this.gridsDragHintDrawer;
                    Rect outerRect = new Rect(area.baseRect);
                    Rect innerRect = new Rect(this.gridsArea.cropRect);
                    IconDrawable3 topBottomIcon = hintDrawer.topBottomIcon;
                    IconDrawable3 leftRightIcon = hintDrawer.leftRightIcon;
                    float halfSize = hintDrawer.iconHalfSize;
                    Paint paint = hintDrawer.paint;
                    AppUtils.setPaintColor(paint, 0xAAFF0000L);
                    paint.setStrokeWidth(hintDrawer.strokeWidth);
                    paint.setPathEffect(hintDrawer.dashEffect);
                    canvas.drawRect(outerRect, paint);
                    paint.setPathEffect(null);
                    // The outer save holds the move to the crop rect's corner. Each handle then
                    // saves, shifts by halfSize so the icon is centred on its edge point, draws
                    // and restores, so no shift carries over to the next handle.
                    canvas.save();
                    canvas.translate(innerRect.left, innerRect.top);
                    // handles at the middle of the left and right edges
                    float leftY = innerRect.height() * 0.5F;
                    canvas.save();
                    canvas.translate(0.0F - halfSize, leftY - halfSize);
                    leftRightIcon.draw(canvas);
                    canvas.restore();
                    float rightX = innerRect.width();
                    float rightY = innerRect.height() * 0.5F;
                    canvas.save();
                    canvas.translate(rightX - halfSize, rightY - halfSize);
                    leftRightIcon.draw(canvas);
                    canvas.restore();
                    // handles at the middle of the top and bottom edges
                    float topX = innerRect.width() * 0.5F;
                    canvas.save();
                    canvas.translate(topX - halfSize, 0.0F - halfSize);
                    topBottomIcon.draw(canvas);
                    canvas.restore();
                    float bottomX = innerRect.width() * 0.5F;
                    float bottomY = innerRect.height();
                    canvas.save();
                    canvas.translate(bottomX - halfSize, bottomY - halfSize);
                    topBottomIcon.draw(canvas);
                    canvas.restore();
                    canvas.restore();
                }
            }
        }
    }

    @Override
    public TwoFingerGestureHandler getGridImagePinchDataSetRef() {
        return pinchDataSet;
    }

    @Override
    public TwoFingerGestureHandler getGridImageOldPinchDataSetRef() {
        return oldPinchDataSet;
    }

    @Override
    public Point getTouchGridImageStartPtRef() {
        return this.dragStartingPoint;
    }

    /**
     * Invalidates only when at least one cell has no grid data, for example 4 cells with 3 filled;
     * when every cell is filled, or there are no cells, nothing is redrawn.
     */
    public final void invalidateIfHasCells() {
        GridsContainer gridsContainer = this.getGridsContainer();
        if (gridsContainer.cells.size() - gridsContainer.countCellsWithImage() > 0) {
            this.invalidate();
        }
    }

    /**
     * Pushes the current border and corner radius into every cell, then resizes the cell to the
     * canvas, recomputes its zoom and updates it, in that order; the values are set first so those
     * steps see them.
     */
    public final void updateCellStyle() {
        GridsContainer gridsContainers = this.getGridsContainer();
        int border = this.halfInnerBorderWidth;
        float corner = this.getCornerRadius();
        IntSize canvasSize = gridsContainers.canvasSize;
        ArrayList grids = gridsContainers.cells;
        if (!grids.isEmpty()) {
            Iterator it = grids.iterator();
            Preconditions.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                Object next = it.next();
                Preconditions.checkNotNullExpressionValue(next, "next(...)");
                GridCell cell = (GridCell) next;
                cell.inset = border;
                cell.cornerRadius = corner;
                cell.onSizeChanged(canvasSize.width, canvasSize.height);
                cell.onZoomChanged(canvasSize.width, canvasSize.height, true);
                cell.onGridUpdated();
            }
        }
    }

    /**
     * Only a pressed cell (pressState 1) is released; clearing needsRedraw and redrawing happen
     * only in that case.
     */
    public final void resetCellState() {
        GridCell selGrid = this.getGridsContainer().getSelectedCell();
        if (selGrid != null) {
            if (selGrid.pressState == 1) {
                selGrid.pressState = 0;
                this.getGridsContainer().needsRedraw = false;
                this.invalidateIfHasCells();
            }
        }
    }

    /**
     * Fails as an unset property when no container has been set; getGridsContainer goes through
     * this, so every method that uses it needs a container first.
     */
    public final GridsContainer getMGridsContainer() {
        GridsContainer mGridsContainer;
        if (this.gridsContainer != null) {
            mGridsContainer = this.gridsContainer;
        } else {
            Preconditions.throwUninitializedPropertyAccessException("mGridsContainer");
            throw null;
        }
        return mGridsContainer;
    }

    public final void setMGridsContainer(GridsContainer gridsContainer) {
        Preconditions.checkNotNullParameter(gridsContainer, "<set-?>");
        this.gridsContainer = gridsContainer;
    }

    public final float getMGridCornerRadiusValue() {
        return this.cornerRadius;
    }

    public final int getMHalfInnerBorderWidthValue() {
        return this.halfInnerBorderWidth;
    }

    public final Bitmap getMVignetteBitmap() {
        return this.vignetteBitmap;
    }

    public final Rect getMVignetteSrc() {
        return this.vignetteSrc;
    }

    public final void setMVignetteBitmap(Bitmap vignetteBitmap) {
        this.vignetteBitmap = vignetteBitmap;
    }

    public final ViewportHelper getGridsArea() {
        return gridsArea;
    }

    public final void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public final void setHalfInnerBorderWidth(int halfInnerBorderWidth) {
        this.halfInnerBorderWidth = halfInnerBorderWidth;
    }

    public final GridsContainer getGridsContainer() {
        return getMGridsContainer();
    }


    /**
     * The listener is created on the first call and cached, so later calls return the same
     * instance.
     */
    public final SeekBarListener getOnGridImgZoomSeekBarChangeListener() {
        ListenerBridge listener = this.zoomSeekBarChangeListener;
        if (listener == null) {
            listener = new ListenerBridge(this);
        }

        this.zoomSeekBarChangeListener = listener;
        return listener;
    }

    /**
     * The listener is created on the first call and cached, like the zoom listener.
     */
    public final SeekBarListener getOnGridImgVignetteAlphaChangeListener() {
        AlphaListenerBridge listener = this.vignetteAlphaChangeListener;
        if (listener == null) {
            listener = new AlphaListenerBridge(this);
        }

        this.vignetteAlphaChangeListener = listener;
        return listener;
    }


    public final void setMGridCornerRadiusValue(float mGridCornerRadiusValue) {
        this.cornerRadius = mGridCornerRadiusValue;
    }

    public final void setMHalfInnerBorderWidthValue(int mHalfInnerBorderWidthValue) {
        this.halfInnerBorderWidth = mHalfInnerBorderWidthValue;
    }

    public final void setMImgsManager(ImageCache imgsManager) {
        this.imgsManager = imgsManager;
    }

    public final ClipEditorState getMGridsDragHintDrawer() {
        return this.gridsDragHintDrawer;
    }

    public final void setMGridsDragHintDrawer(ClipEditorState gridsDragHintDrawer) {
        Preconditions.checkNotNullParameter(gridsDragHintDrawer, "<set-?>");
        this.gridsDragHintDrawer = gridsDragHintDrawer;
    }

    public final ViewportHelper getMGridsArea() {
        return this.gridsArea;
    }

    public final void setMGridsArea(ViewportHelper gridsArea) {
        Preconditions.checkNotNullParameter(gridsArea, "<set-?>");
        this.gridsArea = gridsArea;
    }

    public final Paint getMBitmapPaint() {
        return this.bitmapPaint;
    }

    public final Paint getMStrokePaint() {
        return this.strokePaint;
    }

    public final Point getMDragStartingPoint() {
        return this.dragStartingPoint;
    }

    public final int getMGridsContainerMode() {
        return this.selectedGridIndex;
    }

    public final void setMGridsContainerMode(int gridsContainerMode) {
        this.selectedGridIndex = gridsContainerMode;
    }

    public final TwoFingerGestureHandler getMPinchDataSet() {
        return this.pinchDataSet;
    }

    public final TwoFingerGestureHandler getMOldPinchDataSet() {
        return this.oldPinchDataSet;
    }

    public final ImageCache getMImgsManager() {
        return this.imgsManager;
    }

    /**
     * Returns the selected cell's state, or -1 when no cell is selected.
     */
    public final int getSelectedGridBkgColor() {
        GridImageController selectedcell = this.getGridsContainer().getSelectedCell();
        return selectedcell != null ? selectedcell.state : -1;
    }

    /**
     * Does nothing when no cell is selected.
     */
    public final void setSelectedGridBkgColor(int color) {
        GridImageController cell = this.getMGridsContainer().getSelectedCell();
        if (cell != null) {
            cell.state = color;
        }
    }
}
