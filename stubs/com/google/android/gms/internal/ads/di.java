package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.text.Spanned;

/**
 * Stand-in for the span bundler (ad SDK media internals, not served); only the members the app calls.
 */
public final class di {
    /** One span as a Bundle: its range and flags in the text, its type tag and its own fields. */
    public static Bundle a(Spanned spanned, Object span, int type, Bundle data) {
        Bundle bundle = new Bundle();
        bundle.putInt("start", spanned.getSpanStart(span));
        bundle.putInt("end", spanned.getSpanEnd(span));
        bundle.putInt("flags", spanned.getSpanFlags(span));
        bundle.putInt("type", type);
        if (data != null) {
            bundle.putBundle("data", data);
        }
        return bundle;
    }
}
