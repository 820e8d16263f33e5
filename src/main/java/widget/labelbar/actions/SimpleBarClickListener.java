/*
 * Routes clicks on the simple action bar: after deselecting every button on the controller's
 * primary bar, id 0 cancels the selection and id 1 groups the items in the region; other ids do
 * nothing further.
 */
package widget.labelbar.actions;

import app.colorbar.ActionClickListener2;

import android.view.View;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

public final class SimpleBarClickListener extends ActionClickListener2 {

    @Override
    public final void onActionClick(View view, int aid) {
        ImgLabelBtnBarKt actionBar = (ImgLabelBtnBarKt) display.primary;
        actionBar.deselectAll();

        switch (aid) {
            case 0: display.cancelSelection(); return;
            case 1: display.groupSelectedItems(); return;
        }
    }

    public SimpleBarClickListener(LabelBarController display) {
        super();
        this.display = display;
    }
    public final LabelBarController display;

}
