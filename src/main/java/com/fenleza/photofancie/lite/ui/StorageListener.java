/*
 * Handles a pick in the storage list. It updates the screen's path and row text, then queues the
 * path to be saved.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.DialogInterface;

final class StorageListener implements DialogInterface.OnClickListener {
    private final PhotoCollageSettingsActivity activity;

    StorageListener(PhotoCollageSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes storageNames. The name itself is the path that is stored and sent as obj;
        // the index goes as the value, which the storage case does not use.
        activity.storagePath = activity.storageNames[which];
        activity.storageSpacePopup.setDescription(activity.storagePath);
        activity.settingsListener.send(SettingsUpdateListener.STORAGE, which, activity.storagePath);
    }
}
