package com.fenleza.photofancie.widget;

/** The kind of background the background screen hands back to the collage. */
public enum BkgType {
    MONOCHROMATIC_COLOR,
    TILE_REPEAT_BITMAP,
    IMAGE_IN_ALBUM
}
