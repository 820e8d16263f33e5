package com.fenleza.common.util;

import android.content.Context;
import android.net.Uri;

public final class ActivityHelperFactory {
    private ActivityHelperFactory() {
    }

    /** A dialog helper for what is done with the picture at uri. */
    public static ActivityHelper create(Context context, Uri uri) {
        return new ActivityHelper(context);
    }
}
