/*
 * Handles button clicks on the group action bar. Each click first deselects every button on the
 * controller's primary bar, then routes by action id: 0 releases all, 1 forwards the button, 2
 * ungroups the selected RectShape, and 3 binds the order action. Ungrouping rotates each child's
 * center by the group's rotation, scales it and offsets it from the group's center. It then
 * replaces the group in the item manager's list with its children, clears the board selection and
 * refreshes the manager's listener.
 */
package widget.labelbar.actions;

import app.annotation.shapes.CanvasItem;
import app.annotation.shapes.RectShape;
import app.annotation.shapes.TransformableItem;

import app.colorbar.ActionClickListener2;

import app.scrapbook.Presenter;
import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.SbItemsListener;
import app.scrapbook.StickerBoardView;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupBarClickListener extends ActionClickListener2 {

    @Override
    public final void onActionClick(View v, int aid) {
        ImgLabelBtnBarKt actionBar = (ImgLabelBtnBarKt) display.primary;
        // Deselection runs before dispatch, so it also happens for ids outside 0 to 3, which do
        // nothing else.
        actionBar.deselectAll();

        switch (aid) {
            case 0: display.releaseAll(); return;
            case 1: display.onActionButtonClick(v); return;
            case 2: {
                //get presenter
                Presenter presenter = display.canvasView;
                // The panel is hidden even when no group is selected.
                presenter.hidePanel();

                //get item manager
                StickerBoardView board = (StickerBoardView) display.secondary;
                ScrapbookItemManager itemManager = board.sbItemsContainer;
                ArrayList<CanvasItem> items = itemManager.items;

                //get group
                CanvasItem selectedItem = itemManager.getSelectedItem();
                RectShape group = null;
                // Only a RectShape selection counts as a group; otherwise the item list is left
                // untouched, but the selection is still cleared and the listener refreshed.
                if (selectedItem != null && selectedItem instanceof RectShape) {
                    group = (RectShape) selectedItem;
                }

                if (group != null) {
                    //ungroup: map each child into view space using the group's rotation and scale
                    ArrayList<TransformableItem> transList = new ArrayList<>();
                    // The matrix carries only the rotation, about the origin, so child centers are
                    // treated as offsets from the group center; scale is applied separately below.
                    Matrix mtx = new Matrix();
                    mtx.reset();
                    mtx.setRotate(group.rotation);
                    float scale = group.getScale();
                    float[] dst = new float[2];

                    ArrayList<TransformableItem> children = group.children;
                    Iterator<TransformableItem> iterator = children.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        TransformableItem shape = (TransformableItem) next;
                        PointF centerPt = shape.centerPt;
                        mtx.mapPoints(dst, new float[]{centerPt.x, centerPt.y});
                        // New child scale is child scale times group scale divided by the group's
                        // baseScale, e.g. 1.5 * 2 / 1 = 3.
                        float rShapeScale = shape.getScale() * scale;
                        float rScaleToBase = group.baseScale;
                        rShapeScale /= rScaleToBase;
                        // The child takes the group's container size and scale before its center
                        // and scale are set.
                        shape.updateSize(group.containerSize, group.scale);
                        PointF p = group.centerPt;
                        float centerX = p.x;
                        // Example: rotation 90 maps child offset (10, 0) to (0, 10); with scale 2
                        // and group center (100, 100) the child lands at (100, 120).
                        centerX += (dst[0] * scale);
                        float centerY = p.y;
                        centerY += (dst[1] * scale);
                        shape.setCenterXY(centerX, centerY);
                        // Child rotation is accumulated, so a child at 10 degrees in a group at 30
                        // ends at 40.
                        shape.rotation += group.rotation;
                        shape.setScale2(rShapeScale);
                        // Children are collected first and appended only after the group is
                        // removed, so they end up at the end of the list in the group's child
                        // order.
                        transList.add(shape);
                    }

                    children.clear();
                    items.remove(group);

                    Iterator<TransformableItem> iterator1 = transList.iterator();
                    while (iterator1.hasNext()) {
                        Object next = iterator1.next();
                        TransformableItem item0 = (TransformableItem) next;
                        items.add(item0);
                    }
                }

                // Selection is cleared in every case of id 2, whether or not a group was
                // dissolved.
                board.clearSelection();

                SbItemsListener listener = itemManager.listener;
                if (listener != null) {
                    listener.refresh();
                }
            } return;
            case 3: display.bindOrderAction(v); return;
        }
    }

    public GroupBarClickListener(LabelBarController display) {
        super();
        this.display = display;
    }
    public final LabelBarController display;
}
