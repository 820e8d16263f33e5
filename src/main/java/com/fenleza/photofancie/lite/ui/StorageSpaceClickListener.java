/*
 * Makes the storage row open its list through the STORAGE case of SettingRowClickListener.
 */
package com.fenleza.photofancie.lite.ui;

final class StorageSpaceClickListener extends SettingRowClickListener {
    StorageSpaceClickListener(PhotoCollageSettingsActivity activity) {
        super(activity, SettingsUpdateListener.STORAGE);
    }
}
