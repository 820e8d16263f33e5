/*
 * Back button of the candidate screen; all its behaviour is inherited from FinishClickListener.
 */
package com.fenleza.photofancie.lite.ui;

final class CandidateBackClickListener extends FinishClickListener {
    CandidateBackClickListener(CandidateActivity activity) {
        super(activity);
    }
}
