package concurrent;

/**
 * Runs work off the main thread; ComponentHolder hands it to its serial executor.
 */
public interface TaskExecutor {
    void executeOnBackground(Runnable runnable);
}
