package com.fenleza.common.util;

import android.app.Activity;
import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** False for an activity that is finishing, whose screen can no longer show a dialog. */
    public static boolean isReady(Context context) {
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }
}
