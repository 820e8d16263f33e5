package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** The shape tab of the text background screen: shows the grid of background shapes. */
final class ShapeTabClickListener implements View.OnClickListener {
    private final EditTextBkgActivity activity;

    ShapeTabClickListener(EditTextBkgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.flipper.setDisplayedChild(0);
    }
}
