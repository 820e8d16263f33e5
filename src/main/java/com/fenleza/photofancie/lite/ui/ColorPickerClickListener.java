package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** The colour picker button: the plain colours with the colour picker above them. */
final class ColorPickerClickListener implements View.OnClickListener {
    private final FrameBkgSelectionActivity activity;

    ColorPickerClickListener(FrameBkgSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setMenuAndRefresh(-1);
    }
}
