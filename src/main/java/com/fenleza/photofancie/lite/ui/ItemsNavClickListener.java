package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** Back of the background items page: to the menus. */
final class ItemsNavClickListener implements View.OnClickListener {
    private final FrameBkgSelectionActivity activity;

    ItemsNavClickListener(FrameBkgSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showMenusPage();
    }
}
