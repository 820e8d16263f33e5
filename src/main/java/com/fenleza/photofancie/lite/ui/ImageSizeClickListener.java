/*
 * Setting row click listener bound to the image size setting.
 */
package com.fenleza.photofancie.lite.ui;

final class ImageSizeClickListener extends SettingRowClickListener {
    ImageSizeClickListener(PhotoCollageSettingsActivity activity) {
        super(activity, SettingsUpdateListener.IMAGE_SIZE);
    }
}
