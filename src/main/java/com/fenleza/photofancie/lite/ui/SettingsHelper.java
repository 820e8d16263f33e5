/*
 * Sends intents that other apps take up: a share of the app's store link and an empty mail. Both
 * go through start. There an ActivityNotFoundException, raised when no app can handle the intent,
 * is logged instead of closing the screen.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.fenleza.photofancie.lite.R;

/** What the app info screen hands to other apps: the app's store link to share, a mail to write. */
final class SettingsHelper {
    private final ApInfoActivity activity;

    SettingsHelper(ApInfoActivity activity) {
        this.activity = activity;
    }

    void shareApp() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "market://details?id=" + activity.getPackageName());
        start(Intent.createChooser(send, activity.getString(R.string.share_ap_label)));
    }

    void contactUs() {
        // A bare mailto: sets no recipient; only the subject, the app name, is filled in.
        start(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name)));
    }

    private void start(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
