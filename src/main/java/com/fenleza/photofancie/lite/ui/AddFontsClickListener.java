/*
 * Shows the text content screen's font dialog each time the attached view is clicked.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;

final class AddFontsClickListener implements View.OnClickListener {
    private final EditTextContentActivity activity;

    AddFontsClickListener(EditTextContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getFontDialog().show();
    }
}
