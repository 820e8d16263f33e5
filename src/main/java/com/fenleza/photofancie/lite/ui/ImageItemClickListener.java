package com.fenleza.photofancie.lite.ui;

import android.view.View;
import android.widget.AdapterView;

/** A tap on a saved picture: checks or unchecks it while choosing, else opens it. */
final class ImageItemClickListener implements AdapterView.OnItemClickListener {
    private final ImageViewerActivity activity;

    ImageItemClickListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.checkedItems != null) {
            activity.checkedItems.put(position, !activity.checkedItems.get(position));
            activity.imageAdapter.notifyDataSetChanged();
        } else {
            activity.viewerHelper.view(activity.imageFiles[position]);
        }
    }
}
