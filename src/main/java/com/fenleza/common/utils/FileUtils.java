package com.fenleza.common.utils;

import com.fenleza.common.util.StorageUtils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static String getTimeStamp() {
        return StorageUtils.getTimeStamp();
    }

    /** The file prefix + stamp in dir (format 0 JPEG, 1 PNG); null when dir can't be made. */
    public static File createFile(File dir, String prefix, String stamp, int format) {
        return StorageUtils.getOutputFile(dir, "", prefix + stamp, format);
    }
}
