/*
 * Holds a subtitle cue's fields with no methods or checks, plus one fixed string key per field;
 * every field starts at Java's default value.
 */
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * Stand-in for a subtitle cue and its bundle keys (ad SDK media internals, not served); only the members the app calls.
 */
public final class uh {
    public static final String q = "text";
    public static final String r = "spans";
    public static final String s = "alignment";
    public static final String t = "multiRowAlignment";
    public static final String u = "bitmap";
    public static final String v = "line";
    public static final String w = "lineType";
    public static final String x = "lineAnchor";
    public static final String y = "position";
    public static final String z = "positionAnchor";
    public static final String A = "textSizeType";
    public static final String B = "textSize";
    public static final String C = "size";
    public static final String D = "bitmapHeight";
    public static final String E = "windowColor";
    public static final String F = "windowColorSet";
    public static final String G = "verticalType";
    public static final String H = "shearDegrees";
    public static final String I = "zIndex";

    public CharSequence a;
    public Layout.Alignment b;
    public Layout.Alignment c;
    public Bitmap d;
    public float e;
    public int f;
    public int g;
    public float h;
    public int i;
    public float j;
    public float k;
    public int l;
    public float m;
    public int n;
    public float o;
    public int p;
}
