/*
 * Sets an OK result carrying the edited text and its style, then closes the text screen. The
 * caller gets them back through its activity result.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** Done of the text screen: hands the text and its style back and closes it. */
final class RightButtonClickListener implements View.OnClickListener {
    private final EditTextContentActivity activity;

    RightButtonClickListener(EditTextContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The extra keys are plain strings, so the receiving screen must read them with exactly
        // these names. The text is copied out as a String here, at tap time.
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("INTENT_EXTRA__TEXT_CONTENT", activity.contentEditText.getText().toString())
                .putExtra("INTENT_EXTRA__TEXT_COLOR", activity.textColor)
                .putExtra("INTENT_EXTRA__TEXT_SHADOW_STYLE", activity.shadowStyle)
                .putExtra("INTENT_EXTRA__TEXT_ALIGN", activity.textAlign)
                .putExtra("INTENT_EXTRA__TEXT_TYPEFACE_INDEX", activity.typefaceIndex));
        // The result is set before finish, so it is the one delivered to the caller.
        activity.finish();
    }
}
