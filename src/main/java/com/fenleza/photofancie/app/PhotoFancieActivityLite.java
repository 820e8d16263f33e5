package com.fenleza.photofancie.app;

public final class PhotoFancieActivityLite {
    /** The folder, under the image folder, that pictures taken from the folder list go to. */
    public static final String TEMP_FOLDER = "temp";

    private PhotoFancieActivityLite() {
    }
}
