/*
 * Starts the text editor for a new text from the menu. The request code for that case comes back
 * with the result.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** Opens the text screen for a new text. */
final class TextListener implements View.OnClickListener {
    private final PhotoCollageActivity activity;

    TextListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startTextEditor(PhotoCollageActivity.INTENT_REQ_CODE_ADD_TEXT_BY_MENU);
    }
}
