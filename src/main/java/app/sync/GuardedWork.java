package app.sync;

/**
 * A piece of work run while the event store's guard is held; its result is handed back.
 */
public interface GuardedWork {
    Object call();
}
