/*
 * Shows a plain dialog with the text screen's font help message, filled with the app's name as its
 * format argument; the OK button has a null listener, so it only closes the dialog.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.AlertDialog;

import com.fenleza.photofancie.lite.R;

/** Tells where font files go for the text screen's font list. */
final class FontDialog {
    private final EditTextContentActivity activity;

    FontDialog(EditTextContentActivity activity) {
        this.activity = activity;
    }

    void show() {
        new AlertDialog.Builder(activity).setTitle(R.string.font)
                .setMessage(activity.getString(R.string.dialog_message__add_fonts, activity.getString(R.string.app_name)))
                .setPositiveButton(R.string.ok, null).show();
    }
}
