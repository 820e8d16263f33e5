package com.google.android.gms.internal.ads;

import android.content.res.Resources;
import android.util.SparseArray;

import app.bridge.BaseFragmentActivity;
import app.colorbar.ItemClickHandler;
import app.colorbar.StyleListAdapter;

import com.fenleza.photofancie.lite.R;

import lazy.LazyValue;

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

    /**
     * The output image sizes a saving screen offers: the size indexes in j (0 the full pixel
     * budget, 1 and 2 smaller parts of it, 3 the smallest), their labels by index in k; the size
     * dialog keeps its list adapter in l and its click handler, made on first use, in m.
     */
    public gd(Resources res) {
        this.kind = 2;
        this.j = new int[]{0, 1, 2, 3};
        SparseArray<String> labels = new SparseArray<>();
        labels.put(0, res.getString(R.string.output_size_large));
        labels.put(1, res.getString(R.string.output_size_medium));
        labels.put(2, res.getString(R.string.output_size_small));
        labels.put(3, res.getString(R.string.output_size_minimum));
        this.k = labels;
        this.m = new LazyValue<>(() -> new ItemClickHandler(this));
    }

    /** The label of the output size at index. */
    public String i(int index) {
        return ((SparseArray<String>) k).get(index, "");
    }

    /** The list of the output sizes, with selected marked; built once and kept in l. */
    public StyleListAdapter g(int selected, BaseFragmentActivity parent) {
        if (l == null) {
            int[] sizes = (int[]) j;
            String[] labels = new String[sizes.length];
            for (int n = 0; n < sizes.length; n++) {
                labels[n] = i(sizes[n]);
            }
            l = new StyleListAdapter(sizes, labels, parent);
        }
        StyleListAdapter adapter = (StyleListAdapter) l;
        adapter.mCurrentStyle = selected;
        return adapter;
    }
}
