package com.fenleza.photofancie.lite.ui;

import android.widget.Toast;

import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.manager.PhotoFancieManager;

import java.io.File;

/** A picture tapped in the picker is picked for the collage, up to the most a collage takes. */
final class PickerCallback {
    private final ImagePickerActivity activity;

    PickerCallback(ImagePickerActivity activity) {
        this.activity = activity;
    }

    void onPicked(File picture) {
        if (activity.liteManager.addSelectedPhoto(picture.getPath())) {
            activity.selectedImagesBar.refresh();
        } else {
            Toast.makeText(activity, activity.getString(R.string.warning_toast__too_many_images,
                    PhotoFancieManager.MAX_PHOTOS), Toast.LENGTH_SHORT).show();
        }
    }
}
