package app.strokebar;

import android.view.View;

import app.annotation.shapes.StrokedShape;
import app.colorbar.ActionClickListener2;
import app.fenrotor.BarController;
import app.scrapbook.StickerBoardView;
import app.util.Preconditions;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

/**
 * Handles the footer of a selected stroked shape (item type 4). The ids are those that
 * IconFactory.collectItemTypes lists for the shape: 0 closes the bars and drops the selection, 1
 * opens the shape's action list, 2 switches what is drawn (strokes, fill, fill and strokes), 3
 * toggles the round cap, 4 opens the flip states and 5 the ordering actions.
 */
public final class StrokeBarListener extends ActionClickListener2 {
    public final BarController controller;

    public StrokeBarListener(BarController controller) {
        this.controller = controller;
    }

    @Override
    public final void onActionClick(View view, int id) {
        ImgLabelBtnBarKt footerBar = (ImgLabelBtnBarKt) controller.primary;
        Preconditions.checkNotNull(footerBar);
        footerBar.deselectAll();
        StickerBoardView sbView = controller.sbView;
        StrokedShape shape = sbView.getSbItemsContainer().getSelectedCurve();
        // With no selected shape every id is ignored.
        if (shape == null) {
            return;
        }
        switch (id) {
            case 0:
                controller.releaseAll();
                return;
            case 1:
                controller.onActionButtonClick(view);
                return;
            case 2:
                controller.getPresenter().hidePanel();
                // 0 strokes only, 1 fill only, 2 fill then strokes.
                shape.setComponentState((shape.componentState + 1) % 3);
                sbView.invalidate();
                return;
            case 3:
                controller.getPresenter().hidePanel();
                shape.toggleCap();
                sbView.invalidate();
                return;
            case 4:
                controller.onItemClicked(view);
                return;
            case 5:
                controller.bindOrderAction(view);
                return;
            default:
                return;
        }
    }
}
