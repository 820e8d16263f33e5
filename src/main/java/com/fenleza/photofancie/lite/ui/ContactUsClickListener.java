/*
 * The contact-us button of ApInfoActivity: each tap hands off to its settings helper's contactUs.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;

final class ContactUsClickListener implements View.OnClickListener {
    private final ApInfoActivity activity;

    ContactUsClickListener(ApInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getSettingsHelper().contactUs();
    }
}
