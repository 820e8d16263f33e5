/*
 * On a pick in the size dialog, stores the chosen index on the activity, refreshes the shown
 * description, then sends the index under the image size key to the settings listener.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.DialogInterface;

final class ImageSizeListener implements DialogInterface.OnClickListener {
    private final PhotoCollageSettingsActivity activity;

    ImageSizeListener(PhotoCollageSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.imageSizeIndex = which;
        activity.updateImageSizeDescription();
        activity.settingsListener.send(SettingsUpdateListener.IMAGE_SIZE, which, null);
    }
}
