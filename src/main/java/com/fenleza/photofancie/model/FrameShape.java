package com.fenleza.photofancie.model;

import com.fenleza.photofancie.collage.FrameShapeCatalog;

/**
 * The shape of a collage frame: a shape of the catalog by index, or (custom) a rectangle of any
 * width-to-height ratio.
 */
public class FrameShape {
    public final boolean custom;
    public final int index;
    public final float aspect;

    public FrameShape(boolean custom, int index) {
        this.custom = custom;
        this.index = index;
        this.aspect = FrameShapeCatalog.ASPECTS[index];
    }

    public FrameShape(int index) {
        this(false, index);
    }

    public FrameShape(float aspect) {
        this.custom = true;
        this.index = -1;
        this.aspect = aspect;
    }

    public boolean isSameShape(FrameShape other) {
        return other != null && custom == other.custom && index == other.index
                && (!custom || aspect == other.aspect);
    }
}
