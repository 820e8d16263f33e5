/*
 * Handles taps on ColorAdapter items. It reads the item's integer tag, marks that value selected
 * in the panel's picker adapter, and passes it with the current list index to the board's
 * setSelectedCap. It then either hides the bar actions or lets the panel update its visibility.
 */
package app.pathstyle;

import app.colorbar.OptionsPanel;

import app.core2.ComponentHolder;

import app.scrapbook.StickerBoardView;

import android.view.View;
import android.widget.RelativeLayout;

import checks.Preconditions;

public final class ItemClickListener implements View.OnClickListener {
    public final OptionsPanel owner;
    /**
     * Which list the taps belong to; applyLineOption sets 1 for the start arrow and 2 for the end
     * arrow. It is -1 until set.
     */
    public int selectedIndex;

    public ItemClickListener(OptionsPanel optionsPanel) {
        this.owner = optionsPanel;
        selectedIndex = -1;
    }

    @Override
    public final void onClick(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        Object tag = view.getTag();
        Integer num = null;
        // A view without an Integer tag leaves num null, so the tap is ignored.
        if (tag instanceof Integer) {
            num = (Integer) tag;
        }
        if (num != null) {
            int newColor = num.intValue();
            OptionsPanel optionsPanel = this.owner;
            optionsPanel.getPickerAdapter().selectedColor = newColor;
            // A full refresh, so both the previously selected item and the new one redraw.
            optionsPanel.getPickerAdapter().notifyDataSetChanged();
            CapStyleListener lineOptionsListener = (CapStyleListener) optionsPanel.listener;
            if (lineOptionsListener == null) Preconditions.throwUninitialized("mListener");
            int index = this.selectedIndex;
            ((StickerBoardView) lineOptionsListener).setSelectedCap(newColor, index);
            // Values 0 and 1 make the action row invisible (4 is View.INVISIBLE) and return
            // without calling updateVisibility.
            if (newColor == 0 || newColor == 1) {
                Object s = optionsPanel.optionsBar;
                ((RelativeLayout) ((OptionsPanel) ((ComponentHolder) s).owner).barActions).setVisibility(4);
                return;
            }
            optionsPanel.updateVisibility(newColor, this.selectedIndex);
        }
    }
}
