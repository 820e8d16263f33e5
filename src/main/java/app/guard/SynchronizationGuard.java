package app.guard;

/**
 * Runs the transport's store work one piece at a time.
 */
public interface SynchronizationGuard {
}
