/*
 * Opens the about-ads popup through the information screen's popup helper each time the attached
 * view is clicked.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;

final class AboutAdsClickListener implements View.OnClickListener {
    private final ApInfoActivity activity;

    AboutAdsClickListener(ApInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getPopupHelper().showAboutAds();
    }
}
