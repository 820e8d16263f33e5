package com.google.android.gms.internal.ads;

import android.content.res.Resources;
import android.util.SparseArray;

import app.brimenia.ThumbnailAdapter;
import app.grid.ListenerFactory;
import binding.FontViewBinding;
import lazy.LazyValue;

/**
 * A view binding of eleven views: the root in {@code a}, then the children in the order the
 * layout's inflater looked them up. Callers cast each field to the view type they bound.
 * <p>
 * Built from a tab bar and resources, it is the grid screen's layouts menu: {@code b} is the tab
 * bar, {@code c} the collage fragment, {@code d} the bounds controller, {@code e} the UI listener
 * and {@code f} the grids container (the caller sets these four before use), {@code g} the
 * resources, {@code h} the layout-thumbnail adapter of each grid style, {@code j} the grid-count
 * tab listener and {@code k} the layout item listener, each made on first use.
 */
public final class Y3_2 {
    public final Object a;
    public final Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;

    public Y3_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j, Object k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    public Y3_2(FontViewBinding tabs, Resources resources) {
        this.a = null;
        this.b = tabs;
        this.g = resources;
        this.h = new SparseArray<ThumbnailAdapter>();
        this.i = null;
        this.j = new LazyValue(new ListenerFactory(this, 0));
        this.k = new LazyValue(new ListenerFactory(this, 1));
    }

    /**
     * The layout-thumbnail adapter of a grid style (0 bounds, 1 points, 2 lines), made once per
     * style and kept.
     */
    public final ThumbnailAdapter a(int gridStyle) {
        SparseArray<ThumbnailAdapter> adapters = (SparseArray<ThumbnailAdapter>) this.h;
        ThumbnailAdapter adapter = adapters.get(gridStyle);
        if (adapter == null) {
            adapter = new ThumbnailAdapter((Resources) this.g, gridStyle);
            adapters.put(gridStyle, adapter);
        }
        return adapter;
    }
}
