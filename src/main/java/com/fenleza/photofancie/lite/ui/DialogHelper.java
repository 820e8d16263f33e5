package com.fenleza.photofancie.lite.ui;

/** The dialog helper of the layout and frame shape picker. */
final class DialogHelper extends com.fenleza.common.util.DialogHelper {
    DialogHelper(CandidateActivity activity) {
        super(activity);
    }
}
