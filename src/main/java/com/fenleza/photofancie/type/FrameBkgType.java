package com.fenleza.photofancie.type;

/** What fills a collage frame: photo and background, photo only, background only, or nothing. */
public enum FrameBkgType {
    PHOTO_BKG,
    PHOTO_ONLY,
    BKG_ONLY,
    GONE
}
