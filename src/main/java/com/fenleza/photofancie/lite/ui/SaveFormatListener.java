/*
 * Handles a pick in the save format list. The screen's index and description change right away on
 * the UI thread, while saving goes to the settings thread.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.DialogInterface;

final class SaveFormatListener implements DialogInterface.OnClickListener {
    private final PhotoCollageSettingsActivity activity;

    SaveFormatListener(PhotoCollageSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.formatIndex = which;
        activity.updateFormatDescription();
        // The chosen index travels as the message's value, and no path is sent for this kind.
        activity.settingsListener.send(SettingsUpdateListener.FORMAT, which, null);
    }
}
