/*
 * Shows the about ads popup through the activity's helper. Its title and body are read from string
 * resources on each call.
 */
package com.fenleza.photofancie.lite.ui;

import com.fenleza.photofancie.lite.R;

/** The app info screen's popups. */
final class PopupHelper {
    private final ApInfoActivity activity;

    PopupHelper(ApInfoActivity activity) {
        this.activity = activity;
    }

    void showAboutAds() {
        activity.getHelper().showMessage(activity.getString(R.string.about_ads_label),
                activity.getString(R.string.about_ads_description));
    }
}
