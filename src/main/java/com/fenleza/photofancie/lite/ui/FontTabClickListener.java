package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** The font tab of the text screen: shows the font list. */
final class FontTabClickListener implements View.OnClickListener {
    private final EditTextContentActivity activity;

    FontTabClickListener(EditTextContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.inputHandler.hideKeyboard();
        activity.flipper.setDisplayedChild(1);
    }
}
