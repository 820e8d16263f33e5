/*
 * Shows the alignment menu at the tapped tab and applies the picked alignment to the text content
 * screen.
 */
package com.fenleza.photofancie.lite.ui;

import android.graphics.Paint;
import android.view.View;

/** The align tab: a menu of left (0), centre (1) and right (2). */
final class AlignTabClickListener implements View.OnClickListener {
    /**
     * Indexed by the menu's item index, so the order here must match the menu's items.
     */
    private static final Paint.Align[] ALIGNS = {Paint.Align.LEFT, Paint.Align.CENTER, Paint.Align.RIGHT};
    private final EditTextContentActivity activity;

    AlignTabClickListener(EditTextContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getAlignmentMenu().show(v, index -> {
            activity.textAlign = ALIGNS[index];
            activity.applyTextAlign();
        });
    }
}
