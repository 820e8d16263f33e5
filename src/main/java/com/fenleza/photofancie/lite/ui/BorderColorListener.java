/*
 * Records the picked border colour index, refreshes its description, then sends the index to the
 * settings listener under the border colour key.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.DialogInterface;

final class BorderColorListener implements DialogInterface.OnClickListener {
    private final PhotoCollageSettingsActivity activity;

    BorderColorListener(PhotoCollageSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.borderColorIndex = which;
        activity.updateBorderColorDescription();
        activity.settingsListener.send(SettingsUpdateListener.BORDER_COLOR, which, null);
    }
}
