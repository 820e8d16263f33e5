package app.factory;

import app.fenrotor.BarController;
import app.function.Factory;
import app.strokebar.StrokeBarListener;

/**
 * Builds the footer listener of a bar controller; kind 4 is the stroked shape footer of a
 * BarController built for decorations.
 */
public final class ListenerFactory implements Factory {
    public final int kind;
    public final Object owner;

    public ListenerFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        return new StrokeBarListener((BarController) this.owner);
    }
}
