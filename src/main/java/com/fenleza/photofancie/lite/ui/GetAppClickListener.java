/*
 * Opens the publisher's page through the info activity when the button is clicked.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;

final class GetAppClickListener implements View.OnClickListener {
    private final ApInfoActivity activity;

    GetAppClickListener(ApInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPublisherPage();
    }
}
