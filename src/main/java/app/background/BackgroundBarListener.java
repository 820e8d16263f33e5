package app.background;

import android.view.View;

import app.colorbar.ActionClickListener2;
import app.util.Preconditions;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

/**
 * Handles the image sticker footer: id 0 closes the bars and drops the selection, 1 opens the
 * sticker's action list and 2 the ordering actions. Other ids only clear the bar selection.
 */
public final class BackgroundBarListener extends ActionClickListener2 {
    public final BackgroundBarController controller;

    public BackgroundBarListener(BackgroundBarController controller) {
        this.controller = controller;
    }

    @Override
    public final void onActionClick(View view, int id) {
        ImgLabelBtnBarKt footerBar = (ImgLabelBtnBarKt) controller.primary;
        Preconditions.checkNotNull(footerBar);
        footerBar.deselectAll();
        switch (id) {
            case 0:
                controller.releaseAll();
                return;
            case 1:
                controller.onActionButtonClick(view);
                return;
            case 2:
                controller.bindOrderAction(view);
                return;
            default:
                return;
        }
    }
}
