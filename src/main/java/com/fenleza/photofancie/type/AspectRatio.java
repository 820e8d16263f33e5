package com.fenleza.photofancie.type;

/** The width-to-height ratio a collage starts with. */
public enum AspectRatio {
    S11(1.0f);

    public final float value;

    AspectRatio(float value) {
        this.value = value;
    }
}
