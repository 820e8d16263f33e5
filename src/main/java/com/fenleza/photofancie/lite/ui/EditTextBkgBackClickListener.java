/*
 * Back button of the text background screen: closes EditTextBkgActivity when tapped.
 */
package com.fenleza.photofancie.lite.ui;

final class EditTextBkgBackClickListener extends FinishClickListener {
    EditTextBkgBackClickListener(EditTextBkgActivity activity) {
        super(activity);
    }
}
