package app.grid;

import app.picker.MonoItemClickListener;
import app.picker.ThumbnailAdapter;
import kotlin.jvm.functions.Function0;

/**
 * The lazy factory of a swatch list's shared click listener (kind 2): a MonoItemClickListener
 * that reports the tapped swatch's value to the adapter's listener.
 */
public final class FillMode implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public FillMode(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new MonoItemClickListener((ThumbnailAdapter) owner);
    }
}
