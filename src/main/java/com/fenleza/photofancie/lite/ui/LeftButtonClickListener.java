/*
 * Finish click listener for the text screen's left button.
 */
package com.fenleza.photofancie.lite.ui;

final class LeftButtonClickListener extends FinishClickListener {
    LeftButtonClickListener(EditTextContentActivity activity) {
        super(activity);
    }
}
