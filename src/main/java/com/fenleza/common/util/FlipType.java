package com.fenleza.common.util;

/** How a photo is mirrored before it is drawn. */
public enum FlipType {
    NONE,
    HORIZONTAL,
    VERTICAL
}
