package com.fenleza.photofancie.lite.ui;

import android.view.View;
import android.widget.AdapterView;

/** A long press on a saved picture offers to delete or share it. */
final class ImageItemLongClickListener implements AdapterView.OnItemLongClickListener {
    private final ImageViewerActivity activity;

    ImageItemLongClickListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedIndex = position;
        activity.getOptionsDialog().show(activity.optionListener);
        return true;
    }
}
