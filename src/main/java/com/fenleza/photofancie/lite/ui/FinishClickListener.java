package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.view.View;

/** The back (navigation) button of an old screen's title bar: closes the screen. */
class FinishClickListener implements View.OnClickListener {
    final Activity activity;

    FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
