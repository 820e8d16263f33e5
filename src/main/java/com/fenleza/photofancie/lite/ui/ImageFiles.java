package com.fenleza.photofancie.lite.ui;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/** Which files the old pickers and the viewer take for pictures. */
final class ImageFiles {
    private ImageFiles() {
    }

    static boolean isImage(File file) {
        String name = file.getName().toLowerCase(Locale.US);
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".webp") || name.endsWith(".gif"));
    }

    /** The pictures in folder, newest first; none when it can't be read. */
    static File[] newestFirst(File folder) {
        File[] found = folder.listFiles(ImageFiles::isImage);
        File[] files = found == null ? new File[0] : found;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        return files;
    }
}
