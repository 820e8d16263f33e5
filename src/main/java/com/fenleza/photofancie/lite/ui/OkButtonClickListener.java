/*
 * Collects the checked pictures, leaves choose mode and deletes them.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;

import java.io.File;
import java.util.ArrayList;

/** OK of the selection title: deletes the checked pictures. */
final class OkButtonClickListener implements View.OnClickListener {
    private final ImageViewerActivity activity;

    OkButtonClickListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // checkedItems is read without a null check, so it must be set when this runs.
        ArrayList<File> checked = new ArrayList<>();
        for (int i = 0; i < activity.imageFiles.length; i++) {
            if (activity.checkedItems.get(i)) {
                checked.add(activity.imageFiles[i]);
            }
        }
        // Clearing checkedItems ends choose mode, so later taps open pictures instead of toggling
        // them.
        activity.checkedItems = null;
        activity.showMainTitle();
        activity.getDeleteHelper().delete(checked);
    }
}
