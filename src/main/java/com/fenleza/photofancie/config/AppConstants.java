package com.fenleza.photofancie.config;

public final class AppConstants {
    /** The start of the name of a picture the background screen takes with the camera. */
    public static final String FILE_NAME_PREFIX = "PF_BKG_";

    private AppConstants() {
    }
}
