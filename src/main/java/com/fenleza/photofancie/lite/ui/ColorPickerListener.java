package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** OK of the colour picker: the colour becomes the collage's background. */
final class ColorPickerListener implements View.OnClickListener {
    private final PhotoCollageActivity activity;

    ColorPickerListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getCollageView().setColorBkg(activity.colorPickerView.getSelectedColor());
        activity.getCollageView().invalidate();
    }
}
