/*
 * Setting row click listener bound to the free style rotate setting.
 */
package com.fenleza.photofancie.lite.ui;

final class FreeStyleRotateClickListener extends SettingRowClickListener {
    FreeStyleRotateClickListener(PhotoCollageSettingsActivity activity) {
        super(activity, SettingsUpdateListener.FREE_ROTATE);
    }
}
