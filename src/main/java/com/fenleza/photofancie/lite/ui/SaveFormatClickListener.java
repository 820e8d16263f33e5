/*
 * Makes the save format row open its choices through the FORMAT case of SettingRowClickListener.
 */
package com.fenleza.photofancie.lite.ui;

final class SaveFormatClickListener extends SettingRowClickListener {
    SaveFormatClickListener(PhotoCollageSettingsActivity activity) {
        super(activity, SettingsUpdateListener.FORMAT);
    }
}
