/*
 * Drives the label bar over a sticker board. It exposes the canvas view as both action bar and
 * presenter, and the actions object as the items holder. groupSelectedItems gathers the
 * transformable items whose centers lie in the region touch handler's region and replaces them
 * with one RectShape, or reports through the notifier when fewer than two qualify. cancelSelection
 * resets the board's mode and clears the selection through the actions callback. Two listener
 * holders wrap ActionFactory kinds 0 and 1. After onReset, the getters return null.
 */
package widget.labelbar.actions;

import app.annotation.shapes.CanvasItem;
import app.annotation.shapes.RectShape;
import app.annotation.shapes.TransformableItem;


import app.colorbar.OnValuesChangedListener;

import app.fonts.RegionTouchHandler;

import app.scrapbook.Presenter;
import app.scrapbook.CropHolder;
import app.scrapbook.ItemsHolder;
import app.scrapbook.SbBaseController;
import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;
import app.tabs.TabBarsController;


import android.graphics.PointF;
import android.graphics.RectF;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

import java.util.ArrayList;
import java.util.Iterator;
import lazy.LazyValue;

public final class LabelBarController extends SbBaseController {
    @Override
    public final TabBarsController getActionBar(){
        return canvasView;
    }

    @Override
    public final Presenter getPresenter() {
        return canvasView;
    }

    @Override
    public final ItemsHolder getItemsHolder() {
        // The actions object must implement ItemsHolder; the constructor stores a
        // BarActionsCallback, which does.
        return (ItemsHolder) actions;
    }

    /**
     * Wraps ActionFactory kind 1, the simple-bar listener.
     */
    public final LazyValue secondaryListener;
    /**
     * Wraps ActionFactory kind 0, the group-bar listener.
     */
    public final LazyValue lazyBarListener;

    public final void groupSelectedItems(){
        StickerBoardView stickerBoard = (StickerBoardView) secondary;
        //getRegion rect
        RegionTouchHandler regionTouchHandler = stickerBoard.regionTouchHandler;
        RectF rect = regionTouchHandler.getRegion();
        // A copy is used so the region stays fixed while items are collected and the group is
        // built.
        RectF region = new RectF(rect);
        ScrapbookItemManager itemManager = stickerBoard.sbItemsContainer;
        // collect the transformable items whose center lies inside the region
        ArrayList<TransformableItem> list = new ArrayList<>();
        ArrayList<CanvasItem> items = itemManager.items;
        Iterator<CanvasItem> itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            CanvasItem item = itemIterator.next();
            if (item instanceof TransformableItem) {
                TransformableItem shape = (TransformableItem) item;
                PointF center = shape.centerPt;
                // RectF.contains includes the left and top edges but excludes the right and bottom
                // ones: in region (0, 0, 100, 100), a center at (100, 50) is left out.
                if (region.contains(center.x, center.y)) {
                    list.add(shape);
                }
            }
        }
        boolean cancelled = false;
        // With fewer than two matching items, the list is left unchanged and nothing is grouped.
        if (list.size() < 2) {
            cancelled = true;
        }
        else {
            Iterator<TransformableItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                TransformableItem next = iterator.next();
                // Each member is removed from the item list before the group takes its place.
                if (items.contains(next)) {
                    items.remove(next);
                }
            }

            // The group's sizing comes from the manager's "BoundsView" entry, which must be a
            // CropHolder.
            CropHolder boundsView = (CropHolder) itemManager.boundsMap.get("BoundsView");
            RectShape group = new RectShape(boundsView.getThumbSize(), boundsView.scale, itemManager.scale, list, region);
            group.boundsTag = "BoundsView";
            // The group is appended last, so selectLastItem below selects it.
            items.add(group);
        }

        if (!cancelled) {
            // Selection is set to the new group and then announced.
            stickerBoard.selectLastItem();
            itemManager.notifySelection();
            return;
        }

        // fewer than two items in the region, nothing to group
        Object notifierRef = notifier;
        ((OnValuesChangedListener) notifierRef).onValuesChanged(2131624453, 0);
    }

    public final void cancelSelection() {
        StickerBoardView stickerBoard = (StickerBoardView) secondary;
        // Mode -1 is set, then invalidate redraws the board with it.
        stickerBoard.sbMode = -1;
        stickerBoard.invalidate();
        Object actionsRef = actions;
        ((BarActionsCallback) actionsRef).clearSelection();
    }

    @Override
    public final void onReset(){
        canvasView = null;
        panel = null;
        actions = null;
        notifier = null;
    }

    public TabBarsController canvasView;
    public Object panel;
    public Object actions;
    public Object notifier;

    public LabelBarController(
            StickerBoardView board,
            ImgLabelBtnBarKt bar,
            TabBarsController canvasBarDisplay,
            BarPanel barPanel,
            BarActionsCallback barActions,
            OnValuesChangedListener valuesListener
    ) {
        super(board, bar);
        canvasView = canvasBarDisplay;
        panel = (Object) barPanel;
        actions = (Object) barActions;
        notifier = (Object) valuesListener;
        lazyBarListener = new LazyValue(new ActionFactory(this,0));
        // Kind 0 produces GroupBarClickListener and kind 1 produces SimpleBarClickListener.
        secondaryListener = new LazyValue(new ActionFactory(this,1));
    }
}
