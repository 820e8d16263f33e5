package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** The ratio tab: a menu of fill bounds (0) or wrap the text (1). */
final class RatioTabClickListener implements View.OnClickListener {
    private final EditTextBkgActivity activity;

    RatioTabClickListener(EditTextBkgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getBoundsSettingWidget().show(v, index -> {
            activity.isWrapContent = index == 1;
            activity.updateBoundsHint();
        });
    }
}
