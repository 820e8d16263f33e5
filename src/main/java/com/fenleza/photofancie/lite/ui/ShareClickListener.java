/*
 * Tapping share on the app info screen calls the settings helper, which sends the app's store
 * link.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    private final ApInfoActivity activity;

    ShareClickListener(ApInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getSettingsHelper().shareApp();
    }
}
