/*
 * Keeps at most one of its own single-choice dialogs open at a time.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A single-choice list of the settings screen; the choice goes to the listener show is given. */
class ChoiceDialog {
    private final Context context;
    private final String[] names;
    /**
     * Null before show and after release.
     */
    private AlertDialog dialog = null;

    ChoiceDialog(Context context, String[] names) {
        this.context = context;
        this.names = names;
    }

    void show(int checked, DialogInterface.OnClickListener listener) {
        // Any dialog left from an earlier show is dismissed first.
        release();
        dialog = new AlertDialog.Builder(context).setSingleChoiceItems(names, checked, (d, which) -> {
            // Dismissed before the listener runs, so the listener sees the dialog already closed.
            d.dismiss();
            listener.onClick(d, which);
        }).show();
    }

    /**
     * Only clears the field when no dialog exists or it is already closed.
     */
    void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
