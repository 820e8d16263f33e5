/*
 * Leaves choose mode on the viewer without touching any file.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** Back of the selection title: stops choosing, deleting nothing. */
final class SelectionNavigationClickListener implements View.OnClickListener {
    private final ImageViewerActivity activity;

    SelectionNavigationClickListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The marks are dropped first. The adapter is refreshed last, so the grid redraws without
        // them.
        activity.checkedItems = null;
        activity.showMainTitle();
        activity.imageAdapter.notifyDataSetChanged();
    }
}
