/*
 * A stand-in for a play-services internal (a cancellable operation with its result callbacks, not
 * served).
 */
package app.tasks;

import java.util.HashSet;

public class Cancellable {
    public final HashSet mCallbacks = new HashSet();
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
