/*
 * Returns the aspect ratio the FrameShape already holds; a null shape throws NullPointerException.
 */
package com.fenleza.photofancie.model;

public final class FrameShapeUtils {
    private FrameShapeUtils() {
    }

    public static float getFrameAspect(FrameShape shape) {
        return shape.aspect;
    }
}
