/*
 * Connects the photo editor's layered views: the grid image, two sticker boards, the decoration,
 * the frame shape and the vignette. It also feeds their bounds seek bars with values, limits and
 * listeners. A size change sets the slider layouts and corner radius, an inset change comes from
 * the frame width and scale slider, and the grid frame is then recomputed. That pass sizes the
 * grid viewport, rebuilds its clip path and passes the path and rectangle to the frame, vignette,
 * decoration and boards. Touch downs go first to sticker selection and then to the grid drag,
 * which sets dragState.
 */
package app.deco;

import app.sliders.BoundsSource;

import app.frame.BoundsHost;

import app.bounds.BoundsChangeEvent;

import app.annotation.shapes.HandleConfig;

import app.bridge.MultiTypeBridge;

import app.colorbar.IntSize;
import app.colorbar.SeekBarListener;
import app.colorbar.SliderState;
import app.colorbar.ViewportHelper;

import app.delegate.TaggedDelegate;

import app.dialog.SiaFragment;

import app.scrapbook.StickerBoardView;

import app.layout.binding.ContentBinding;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

public final class ImageBoundsController implements BoundsSource, BoundsHost {

    public final GridImageView gridImageView;
    public final StickerBoardView boundsViewMain;
    public final DecoView decoView;
    public final FrameBackgroundView frameShape;
    public final VignetteView vignetteView;
    public final StickerBoardView boundsViewSide;

    // 状态管理字段
    public final IntSize viewSize = new IntSize(0, 0);
    /**
     * Always 0,0,width,height; given to both sticker boards under the "BoundsView" key.
     */
    public final Rect viewRect = new Rect();
    /**
     * Its offset value is added to innerInset to inset the grid viewport, as shown in
     * updateGridFrame.
     */
    public final SliderState offsetRange = new SliderState(0.1f, 0.1f);
    /**
     * handleRadius is the slider value for index 3; tolerance, computed from it, is the grid's
     * corner radius.
     */
    public final HandleConfig gridScale = new HandleConfig();
    /**
     * The square of a touch radius; it is passed to the sticker boards' selectItemAt.
     */
    public final float dragThreshold;

    /**
     * dragState uses 1, 2, 3 and 10; updateBoundsVisibility acts only on 1 and 2.
     */
    private static final int STATE_DRAG = 2;
    private static final int STATE_GRID = 3;
    private static final int STATE_NONE = 10;
    public float zoomScale = 1.0f;
    private static final int STATE_DOUBLE = 1;

    // 拖拽状态
    public int dragIndex;
    public int dragState;
    // 0 while nothing is edited; the photo editor's main fragment sets 1 or 2 (bounds editing).
    public int editMode;

    public MultiTypeBridge scaleListener;
    public final SliderState scaleRange = new SliderState(0.05f, 0.25f);

    // 边框状态
    public int innerInset;

    // 缓存
    public Bitmap cachedBitmap;

    /**
     * Each listener is created lazily in getSeekBarListener and cached, so the same instance is
     * returned for its index.
     */
    public app.deco.SeekBarListener offsetListener;
    public app.deco.SeekBarListener vignetteListener;

    /**
     * 构造函数：直接传入所有需要的视图
     */
    public ImageBoundsController(int width, int height,
                                GridImageView gridImageView,
                                StickerBoardView boundsViewMain,
                                DecoView decoView,
                                FrameBackgroundView frameShape,
                                VignetteView vignetteView,
                                StickerBoardView boundsViewSide,
                                View touchView) {

        // 存储所有引用
        this.gridImageView = gridImageView;
        this.boundsViewMain = boundsViewMain;
        this.decoView = decoView;
        this.frameShape = frameShape;
        this.vignetteView = vignetteView;
        this.boundsViewSide = boundsViewSide;

        // 设置触摸监听
        touchView.setOnTouchListener(new TouchDispatcher(0, this));

        // 初始化尺寸
        setViewSize(width, height);

        // 初始化边框
        updateBoundsInset();

        // 计算拖拽阈值
        Resources res = gridImageView.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int minScreen = Math.min(dm.widthPixels, dm.heightPixels);
        // The touch radius is 5% of the smaller screen side: with a 1080 by 2340 display it is 54,
        // so the threshold is 2916.
        int touchRadius = Math.round(minScreen * 0.05f);
        dragThreshold = touchRadius * touchRadius;
    }

    // ==================== 触摸处理方法 ====================

    public static final boolean handleTouchDown(ImageBoundsController controller, MotionEvent event) {
        // The grid's listener and its title bar must be set by this point, because they are
        // dereferenced and cast without a check on every down event that misses the stickers.
        StickerBoardView main = controller.boundsViewMain;
        float threshold = controller.dragThreshold;
        StickerBoardView side = controller.boundsViewSide;
        GridImageView grid = controller.gridImageView;

        // Only ACTION_DOWN is handled; every other action returns false.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }

        // 1. 检查贴纸板点击
        PointF touchPoint = new PointF(event.getX(), event.getY());
        // The side board picks first, then the main board; a sticker hit is brought to the front
        // but the event is left unconsumed.
        if (side.getSbItemsContainer().selectItemAt(touchPoint, threshold)) {
            side.bringSelectedToFront();
            return false;
        }
        if (main.getSbItemsContainer().selectItemAt(touchPoint, threshold)) {
            main.bringSelectedToFront();
            return false;
        }

        // 2. 触发标题栏视图的点击
        SiaFragment listener = grid.getGrid().listener;
        ((ContentBinding) ((TaggedDelegate) listener.mTitleBar.titleView).target).iconView.performClick();

        // 3. 转换到网格坐标
        Point gridPoint = grid.toImagePoint(
                touchPoint.x,
                touchPoint.y
        );

        // 4. 检查网格区域点击
        GridFrame gridFrame = grid.getGrid();
        ViewportHelper gridsArea = grid.getGridsArea();
        int viewportWidth = gridsArea.cropRect.width();
        int viewportHeight = gridsArea.cropRect.height();

        // The grid claims the touch only when it has data and the point lies inside its view
        // rectangle; it then enters touch mode 1 and stores the start point for the drag.
        if (gridFrame.hasGridData() &&
                gridFrame.onTouchHit(gridPoint, viewportWidth, viewportHeight)) {
            grid.getGrid().touchMode = 1;
            grid.setDragStartingPoint(gridPoint);
            controller.dragState = STATE_GRID;
            controller.dragIndex = 0;
            return true;
        }

        return false;
    }

    // ==================== BoundsSource接口实现 ====================

    @Override
    public final int getDefaultValue(int index) {
        // Index 0 reads the scale slider and 1 the offset slider; index 2 and any unknown index
        // give 0.
        switch (index) {
            case 0:
                return scaleRange.progress;
            case 1:
                return offsetRange.progress;
            case 3:
                return gridScale.handleRadius;
            default:
                return 0;
        }
    }

    @Override
    public final SeekBarListener getSeekBarListener(int index) {
        // Index 0 gets the app.deco listener of type 0, index 1 a bridge tagged 14, and 3 an
        // app.deco listener of type 1; any other index gets null.
        switch (index) {
            case 0: {
                app.deco.SeekBarListener listener = this.offsetListener;
                if (listener == null) {
                    listener = new app.deco.SeekBarListener(this, 0);
                }
                this.offsetListener = listener;
                return listener;
            }
            case 1: {
                MultiTypeBridge listener = this.scaleListener;
                if (listener == null) {
                   listener = new MultiTypeBridge(14, this);
                }
                scaleListener = listener;
                return listener;
            }
            case 3: {
                app.deco.SeekBarListener vignetter = this.vignetteListener;
                if (vignetter == null) {
                    vignetter = new app.deco.SeekBarListener(this, 1);
                }
                this.vignetteListener = vignetter;
                return vignetter;
            }
            default:
                return null;
        }
    }

    @Override
    public final int getLimit(int index) {
        // Indexes 0 and 1 use the range computed from the current view size; every other index is
        // capped at 100.
        switch (index) {
            case 0:
                return scaleRange.range;
            case 1:
                return offsetRange.range;
            case 3:
                return 100;
            default:
                return 100;
        }
    }


    // ==================== BoundsHost接口实现 ====================

    @Override
    public final void onBoundsChanged(BoundsChangeEvent event) {
        // Returns whether the new frame changes the frame's size; only then does everything need a
        // new layout.
        boolean sizeChanged = frameShape.setFrameAndCheckChange(event);

        // A size change recomputes the insets and so the whole grid frame, then redraws the grid,
        // the bounds item, the decoration and the vignette.
        if (sizeChanged) {
            updateBoundsInset();
            gridImageView.invalidate();
            boundsViewMain.invalidateItemByTag("BoundsGrid");

            // 同步其他视图
            if (decoView.hasDeco()) {
                decoView.invalidate();
            }
            vignetteView.updateVisibility();
        } else {
            // Without a size change only the frame's clip is refreshed from the existing grid
            // path; in both cases the frame redraws.
            Path clipPath = gridImageView.getEffClipPath();

            // 更新边框视图裁剪
            frameShape.setClipPath(clipPath);
        }
        frameShape.invalidate();
    }

    // ==================== 更新方法 ====================

    public final void updateBoundsVisibility() {
        // State 1 clears any selection on both boards; state 2 sets the side board's mode to -1
        // and redraws it; every other state does nothing.
        if (dragState == STATE_DOUBLE) {
            // 1. 侧边栏取消选择
            StickerBoardView container = boundsViewSide;
            if (container.getSbItemsContainer().hasSelection()) {
                container.clearSelection();
            }

            // 2. 底部栏取消选择
            container = boundsViewMain;
            if (container.getSbItemsContainer().hasSelection()) {
                container.clearSelection();
            }
        } else if (dragState == STATE_DRAG) {
            final StickerBoardView container = boundsViewSide;
            container.sbMode = -1;
            container.invalidate();
        }
    }

    // 恢复整个视图
    public final void resetDragState() {
        updateBoundsVisibility();
        // The state is set to 10 after the update, so the update still sees the state that was
        // being ended.
        dragState = STATE_NONE;
    }

    // ==================== 尺寸设置方法 ====================

    public final void setViewSize(int width, int height) {
        // 1. 更新尺寸信息
        viewSize.width = width;
        viewSize.height = height;
        this.viewRect.set(0, 0, width, height);

        // 2. 根据新尺寸重新配置滑块范围
        scaleRange.updateLayout((float) viewSize.getMin());
        // Both sliders are laid out from the smaller view side. This method does not recompute
        // insets or the grid, so it must be followed by updateBoundsInset, as the constructor
        // does.
        offsetRange.updateLayout((float) viewSize.getMin());

        // For a smaller side of 1000 and a handle radius of 20, the corner tolerance is 1000 * 20
        // * 0.001 = 20.
        gridScale.tolerance = viewSize.getMin() * gridScale.handleRadius * 0.001f;
        gridImageView.getGrid().scale = gridScale.tolerance;
        boundsViewSide.getSbItemsContainer().updateBounds("BoundsView", viewRect);
        boundsViewMain.getSbItemsContainer().updateBounds("BoundsView", viewRect);
    }

    // ==================== 更新方法 ====================

    public final void updateGridFrame() {
        // 1. 计算偏移量
        int offset = innerInset + offsetRange.offset;

        // 2. 计算新的视口边界（这是用户可见的内容区域）
        int newLeft = offset;
        // For a 1000 by 800 view with innerInset 30 and offset 20, the viewport is 50,50,950,750.
        int newTop = offset;
        int newRight = viewSize.width - offset;
        int newBottom = viewSize.height - offset;

        // 3. 更新 GridImageView 的视口区域
        ViewportHelper viewportHelper = gridImageView.gridsArea;

        viewportHelper.setBounds(newLeft, newTop, newRight, newBottom);
        GridFrame gridFrame = gridImageView.grid;
        // 4. 通知 GridFrame 更新网格
        Rect viewportRect = viewportHelper.cropRect;
        int viewportWidth = viewportRect.width();
        int viewportHeight = viewportRect.height();

        // Order matters: onSizeChanged sets the 900 by 700 view rectangle from the example,
        // onZoomChanged builds the clip path from it, and only then does getEffClipPath read the
        // rebuilt path.
        gridFrame.onSizeChanged(viewportWidth, viewportHeight);
        gridFrame.onZoomChanged(viewportWidth, viewportHeight, true);
        gridFrame.onGridUpdated();
        // 5. 获取裁剪路径
        Path clipPath = gridImageView.getEffClipPath();

        // 6. 更新框架形状
        frameShape.setClipPath(clipPath);

        // 7. 更新渐晕视图
        vignetteView.setClipPath(clipPath);

        // 8. 更新装饰视图
        ViewportHelper gridsAreaHelper = gridImageView.getGridsArea();
        Rect cropRect = gridsAreaHelper.cropRect;

        // A separate Rect is handed to the decoration and boards, so none of them holds the
        // viewport's own crop rectangle.
        Rect rect = new Rect(
                cropRect.left, cropRect.top, cropRect.right, cropRect.bottom
        );
        decoView.setGridFrame(rect);

        // 9. 更新贴纸板视图
        boundsViewSide.getSbItemsContainer().updateBounds("BoundsGrid", rect);
        boundsViewMain.getSbItemsContainer().updateBounds("BoundsGrid", rect);
    }

    public final void updateBoundsInset() {
        // 1. 计算内部边距
        innerInset = frameShape.getFrameShapeWidth() + scaleRange.offset;

        // 2. 计算渐晕区域
        int inset = innerInset;
        int right = viewSize.width - inset;
        int bottom = viewSize.height - inset;
        // The vignette's inner frame must be set before updateGridFrame, because
        // VignetteView.setClipPath reads it when the new clip path arrives.
        vignetteView.getMInnerAreaFrame().set(inset, inset, right, bottom);

        // 3. 更新网格区域
        updateGridFrame();
    }
}
