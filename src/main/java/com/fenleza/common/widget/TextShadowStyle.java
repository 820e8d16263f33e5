/*
 * Which shadow, if any, is drawn behind a text sticker.
 */
package com.fenleza.common.widget;

public enum TextShadowStyle {
    noneTextShadow,
    blackTextShadow,
    whiteTextShadow
}
