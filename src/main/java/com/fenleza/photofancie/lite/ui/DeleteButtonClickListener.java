package com.fenleza.photofancie.lite.ui;

import android.util.SparseBooleanArray;
import android.view.View;

/** The delete button: choose the pictures to delete under the selection title. */
final class DeleteButtonClickListener implements View.OnClickListener {
    private final ImageViewerActivity activity;

    DeleteButtonClickListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkedItems = new SparseBooleanArray();
        activity.showSelectionTitle();
        activity.imageAdapter.notifyDataSetChanged();
    }
}
