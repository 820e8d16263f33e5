package com.fenleza.common.util;

import android.content.Context;

/** Makes the dialog helpers of the old screens; each call gives a new one. */
public final class HelperFactory {
    private HelperFactory() {
    }

    public static DialogHelper createHelper(Context context) {
        return new DialogHelper(context);
    }

    public static ActivityHelper createSecondaryHelper(Context context) {
        return new ActivityHelper(context);
    }
}
