package com.fenleza.photofancie.lite.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Saves a changed setting off the main thread: what is its kind (SettingsUpdateListener.*), arg1
 * the new value (obj for the storage path).
 */
final class SettingsHandler extends Handler {
    private final PhotoCollageSettingsActivity activity;

    SettingsHandler(PhotoCollageSettingsActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.settingsListener.onSettingChanged(msg.what, msg.arg1, msg.obj);
    }
}
