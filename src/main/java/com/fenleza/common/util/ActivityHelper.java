package com.fenleza.common.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog a screen shows on demand: a message or a list of choices. Each show replaces the dialog
 * this helper showed before; dismiss closes it, release closes it and lets it go.
 */
public class ActivityHelper {
    public final Context context;
    Dialog dialog = null;

    public ActivityHelper(Context context) {
        this.context = context;
    }

    public void showMessage(CharSequence title, CharSequence message) {
        show(new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null));
    }

    /** A tap on an item hands its index to listener and closes the dialog. */
    public void showList(CharSequence title, CharSequence[] items, DialogInterface.OnClickListener listener) {
        show(new AlertDialog.Builder(context).setTitle(title).setItems(items, listener));
    }

    private void show(AlertDialog.Builder builder) {
        dismiss();
        dialog = builder.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void release() {
        dismiss();
        dialog = null;
    }
}
