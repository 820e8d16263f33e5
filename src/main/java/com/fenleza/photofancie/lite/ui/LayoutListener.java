/*
 * Starts the candidate picker with the layout selection request code when clicked; FrameListener
 * does the same with the frame code.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** Opens the grid layout picker. */
final class LayoutListener implements View.OnClickListener {
    private final PhotoCollageActivity activity;

    LayoutListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startCandidateActivity(PhotoCollageActivity.INTENT_REQ_CODE_LAYOUT_SELECTION_B);
    }
}
