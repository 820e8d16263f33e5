package app.grid;

import app.picker.MonoItemClickListener;
import app.picker.ThumbnailAdapter;

/**
 * The lazy factory of a swatch list's shared click listener (kind 2): a MonoItemClickListener
 * that reports the tapped swatch's value to the adapter's listener.
 */
public final class FillMode implements l4.a_2 {
    public final int kind;
    public final Object owner;

    public FillMode(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object a() {
        return new MonoItemClickListener((ThumbnailAdapter) owner);
    }
}
