package com.fenleza.photofancie.widget;

/** The collage style the folder list and the image picker were opened for. */
public enum StyleType {
    GRID_STYLE
}
