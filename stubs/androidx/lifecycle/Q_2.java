package androidx.lifecycle;

/**
 * Stand-in for the service lifecycle dispatch runnable; only the members the app calls.
 */
public final class Q_2 implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    public boolean done;

    public Q_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!done) {
            registry.handleLifecycleEvent(event);
            done = true;
        }
    }
}
