package com.fenleza.common.util;

import android.content.Context;
import android.content.DialogInterface;

/** A list of options; the index of the one tapped goes to the listener. */
public class OptionListDialog extends ActivityHelper {
    private final String[] options;

    public OptionListDialog(Context context, String[] options) {
        super(context);
        this.options = options;
    }

    public void show(DialogInterface.OnClickListener listener) {
        showList(null, options, listener);
    }
}
