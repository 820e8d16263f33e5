package com.google.android.gms.internal.ads;

import app.annotation.shapes.StrokeSize;

/**
 * The app's own shadow settings of a text item: colour in {@code a}, whether it shows in
 * {@code b}, and the x offset, y offset and blur radius in {@code c}, {@code d} and {@code e}, each
 * a {@link StrokeSize} scaled by the text size.
 */
public final class No {
    /** The default blur radius level of a new text item. */
    public static int g = 5;
    /** Whether a new text item shows its shadow. */
    public static boolean h = false;

    public int a;
    public boolean b;
    public Object c;
    public Object d;
    public Object e;

    public No(int color, int offsetX, int offsetY, int radius, float textSize, boolean visible) {
        this.a = color;
        this.b = visible;
        this.c = new StrokeSize(textSize, offsetX, 0);
        this.d = new StrokeSize(textSize, offsetY, 1);
        this.e = new StrokeSize(textSize, radius, 2);
    }

    public No(No src) {
        this.a = src.a;
        this.b = src.b;
        this.c = new StrokeSize((StrokeSize) src.c, 0);
        this.d = new StrokeSize((StrokeSize) src.d, 1);
        this.e = new StrokeSize((StrokeSize) src.e, 2);
    }
}
