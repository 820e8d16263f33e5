package com.fenleza.common.util;

import android.util.Log;

/**
 * The old screens' log: each call writes one debug line to the Android log, under the given tag or
 * under "PhotoFancie".
 */
public final class AppLog {
    private static final String TAG = "PhotoFancie";

    private AppLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWithTag(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
