/*
 * Opens the shadow picker that the activity hands out, fetched anew on each tap of the shadow tab.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;

final class ShadowTabClickListener implements View.OnClickListener {
    private final EditTextContentActivity activity;

    ShadowTabClickListener(EditTextContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getShadowDialog().show();
    }
}
