/*
 * Hands the tapped row's position to the background screen's setMenuAndRefresh, which takes it as
 * the menu index.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;
import android.widget.AdapterView;

/** A tap on a background menu shows its items. */
final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    private final FrameBkgSelectionActivity activity;

    MenuItemClickListener(FrameBkgSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.setMenuAndRefresh(position);
    }
}
