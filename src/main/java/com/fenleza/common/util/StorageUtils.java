package com.fenleza.common.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Names and places the pictures the old screens write. */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static String getTimeStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    public static String getUniqueFileName() {
        return "IMG_" + getTimeStamp();
    }

    public static String getDefaultFileName() {
        return "PhotoFancie_" + getTimeStamp();
    }

    /**
     * The file name (its extension by format: 0 JPEG, 1 PNG) in the folder subFolder of dir, made
     * when missing; a blank name takes the default one. Null when the folder can't be made.
     */
    public static File getOutputFile(File dir, String subFolder, String name, int format) {
        File folder = subFolder.isEmpty() ? dir : new File(dir, subFolder);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        String base = name == null || name.isEmpty() ? getDefaultFileName() : name;
        return new File(folder, base + (format == 1 ? ".png" : ".jpg"));
    }

    public static File createTempImgFile(File dir, String subFolder, String name, int format) {
        return getOutputFile(dir, subFolder, name, format);
    }
}
