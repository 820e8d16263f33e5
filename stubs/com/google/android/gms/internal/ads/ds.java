/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.ds, not served): splits
 * text at a separator character (d makes the splitter, i splits).
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class ds {
    private final char separator;

    private ds(char separator) {
        this.separator = separator;
    }

    public static ds d(Gu separator) {
        return new ds(separator.separator);
    }

    public List i(CharSequence text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
