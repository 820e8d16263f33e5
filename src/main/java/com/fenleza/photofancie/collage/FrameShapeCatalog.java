package com.fenleza.photofancie.collage;

/**
 * The frame shapes a collage can take, by index: square, rounded square, circle, 4:3, 3:4 and
 * 16:9, each with its width-to-height ratio.
 */
public final class FrameShapeCatalog {
    public static final float[] ASPECTS = {1.0f, 1.0f, 1.0f, 4.0f / 3.0f, 3.0f / 4.0f, 16.0f / 9.0f};

    private FrameShapeCatalog() {
    }

    /** The shape the frame shape screen marks as chosen: the rounded square the collage starts with. */
    public static int getShapeIndex() {
        return 1;
    }
}
