package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;
import com.fenleza.photofancie.type.FrameBkgType;

/** One frame background type: photo and background, photo only, background only, none. */
public class FrameBkgTypeIcon extends PlainIconDrawable {
    private static final String[] WORDS = {"Both", "Photo", "Bkg", "None"};

    public FrameBkgTypeIcon(FrameBkgType type) {
        super(0xFFEF6C00, WORDS[type.ordinal()]);
    }
}
