/*
 * Wraps one AlertDialog, built once with its title, message and Cancel; the OK button is set on
 * each show.
 */
package com.fenleza.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A question with OK and Cancel; OK goes to the listener show was given. */
public class CommonDialog {
    private final AlertDialog dialog;

    CommonDialog(Context context, int titleId, int messageId) {
        // A null listener on Cancel means a tap on it only closes the dialog.
        dialog = new AlertDialog.Builder(context).setTitle(titleId).setMessage(messageId)
                .setNegativeButton(android.R.string.cancel, null).create();
    }

    public void show(DialogInterface.OnClickListener onOk) {
        // Setting the button again replaces the listener given to an earlier show.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, dialog.getContext().getString(android.R.string.ok), onOk);
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
