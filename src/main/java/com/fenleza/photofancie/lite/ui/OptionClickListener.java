/*
 * Acts on the picture at the activity's selectedIndex, which the long press sets: option 0 deletes
 * it as a one-item list, and any other option shares it.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.DialogInterface;

import java.util.Collections;

/** The option picked for the long-pressed picture: 0 delete, 1 share. */
final class OptionClickListener implements DialogInterface.OnClickListener {
    private final ImageViewerActivity activity;

    OptionClickListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.getDeleteHelper().delete(Collections.singletonList(activity.imageFiles[activity.selectedIndex]));
        } else {
            activity.getShareHelper().share(activity.imageFiles[activity.selectedIndex]);
        }
    }
}
