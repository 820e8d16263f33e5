package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** Done of the text background screen: hands the type, colour and wrapping back and closes it. */
final class DoneClickListener implements View.OnClickListener {
    private final EditTextBkgActivity activity;

    DoneClickListener(EditTextBkgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("INTENT_EXTRA__TEXT_BKG_INDEX", activity.bkgType)
                .putExtra("INTENT_EXTRA__TEXT_BKG_COLOR", activity.bkgColor)
                .putExtra("INTENT_EXTRA__TEXT_BKG_IS_WRAP_CONTENT", activity.isWrapContent));
        activity.finish();
    }
}
