/*
 * Exactly one of the two screens is set, by the constructor used, and onClick picks its branch by
 * whether bkg is null. The background screen flips to child 1; the text screen first hides the
 * keyboard, then flips to child 0.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** The colour tab of the text background and text screens: shows the colour picker. */
final class ColorTabClickListener implements View.OnClickListener {
    private final EditTextBkgActivity bkg;
    private final EditTextContentActivity text;

    ColorTabClickListener(EditTextBkgActivity activity) {
        bkg = activity;
        text = null;
    }

    ColorTabClickListener(EditTextContentActivity activity) {
        bkg = null;
        text = activity;
    }

    @Override
    public void onClick(View v) {
        if (bkg != null) {
            bkg.flipper.setDisplayedChild(1);
        } else {
            text.inputHandler.hideKeyboard();
            text.flipper.setDisplayedChild(0);
        }
    }
}
