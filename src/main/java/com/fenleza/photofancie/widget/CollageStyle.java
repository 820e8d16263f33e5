/*
 * Names the two collage kinds, grid and free, as plain constants.
 */
package com.fenleza.photofancie.widget;

public enum CollageStyle {
    GRID_STYLE,
    FREE_STYLE
}
