package com.fenleza.photofancie.lite.ui;

import java.io.File;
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
}
