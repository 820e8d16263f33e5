package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

/**
 * Stand-in for the font callback: a() when loading fails, b(typeface) when it succeeds; only the members the app calls.
 */
public abstract class F1_2 {
    public abstract void a();

    public abstract void b(Typeface typeface);
}
