package app.grid;

import android.content.res.Resources;

import app.decoration.DecoStyleFactory;
import app.fenrotor.TypedStyleFactory;
import app.function.Factory;

/**
 * Builds the style list of a decoration style bar; kind 3 is the one TypedStyleFactory asks for,
 * with itself as owner.
 */
public final class GridFactory implements Factory {
    public final int kind;
    public final Object owner;

    public GridFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        return new DecoStyleFactory((Resources) ((TypedStyleFactory) this.owner).resources);
    }
}
