/*
 * Writes a debug line under tag to the Android log, via AppLog.
 */
package com.fenleza.common.utils;

import com.fenleza.common.util.AppLog;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        AppLog.log(tag, message);
    }
}
