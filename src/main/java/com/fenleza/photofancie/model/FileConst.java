package com.fenleza.photofancie.model;

public final class FileConst {
    /** The folder, under the photo folder, that camera pictures for the collage are kept in. */
    public static final String DIR_NAME = "PhotoFancieCamera";

    private FileConst() {
    }
}
