/*
 * A stand-in for a play-services internal (the state of its module loader, not served).
 */
package app.dynamite;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DynamiteState {
    public static final AtomicBoolean sFlag = new AtomicBoolean();

    private DynamiteState() {
    }
}
