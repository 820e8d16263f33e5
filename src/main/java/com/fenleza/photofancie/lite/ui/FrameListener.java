/*
 * Starts the candidate picker with the frame selection request code when clicked; LayoutListener
 * does the same with the layout code.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** Opens the frame shape picker. */
final class FrameListener implements View.OnClickListener {
    private final PhotoCollageActivity activity;

    FrameListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startCandidateActivity(PhotoCollageActivity.INTENT_REQ_CODE_FRAME_SELECTION_B);
    }
}
