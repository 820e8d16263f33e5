package com.fenleza.photofancie.widget;

/** A grid collage with every tool, or the quick edit that keeps the frame background in step. */
public enum CollageFunctions {
    FULL_FUNCTIONS,
    QUICK_EDIT
}
