package com.google.android.gms.internal.ads;

import android.util.SparseArray;

/**
 * A view binding of four or five views or parts: the root in {@code j}, then the parts in the
 * order the layout's inflater looked them up; {@code kind} tells which layout it binds. Callers
 * cast each field to the type they bound.
 */
public final class gd {
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    public final int kind;

    public gd(Object j, Object k, Object l, Object m, int kind) {
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.kind = kind;
    }

    public gd(Object j, Object k, Object l, Object m, Object n, int kind) {
        this(j, k, l, m, kind);
        this.n = n;
    }

    /**
     * The image formats a saving screen offers (kind 1): the formats in j (0 JPEG, 1 PNG), their
     * names by format in k; the format dialog keeps its list adapter in l.
     */
    public gd(int kind) {
        this.kind = kind;
        this.j = new int[]{0, 1};
        SparseArray<String> names = new SparseArray<>();
        names.put(0, "JPEG");
        names.put(1, "PNG");
        this.k = names;
    }
}
