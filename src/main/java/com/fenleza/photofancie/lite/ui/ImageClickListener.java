/*
 * Passes the tapped file to the picker callback; the position indexes the adapter's files array,
 * so it must match the grid this adapter backs.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;
import android.widget.AdapterView;

final class ImageClickListener implements AdapterView.OnItemClickListener {
    private final ImagePickerActivity activity;

    ImageClickListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.pickerCallback.onPicked(activity.imageAdapter.files[position]);
    }
}
