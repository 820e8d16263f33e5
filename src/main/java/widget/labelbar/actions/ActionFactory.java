/*
 * Creates a fresh click listener for a LabelBarController on each invoke: kind 0 yields the
 * group-bar listener, and any other kind yields the simple-bar listener.
 */
package widget.labelbar.actions;

import kotlin.jvm.functions.Function0;

public final class ActionFactory implements Function0<Object> {

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return new GroupBarClickListener(display);
            default: return new SimpleBarClickListener(display);
        }
    }

    public ActionFactory(LabelBarController display, int kind) {
        this.kind = kind;
        this.display = display;
    }

    public final int kind;
    public final LabelBarController display;

}
