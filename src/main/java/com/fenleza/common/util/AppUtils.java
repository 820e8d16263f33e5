/*
 * Reports whether the app with the given package name is installed, using AndroidUtils.
 */
package com.fenleza.common.util;

import android.content.Context;

import app.startup.AndroidUtils;

public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return AndroidUtils.isPackageInstalled(context, packageName);
    }
}
