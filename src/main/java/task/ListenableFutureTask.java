/*
 * A one-shot result holder guarded by lock. setResult or setException completes it exactly once.
 * Listeners added before completion then run in order on the completing thread; ones added
 * afterwards run at once on the adding thread.
 */
package task;

import java.util.ArrayList;

/**
 * The result of work that finishes later: listeners added before or after completion are told
 * once it has a result or a failure.
 */
public class ListenableFutureTask {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                // A stored failure is rethrown wrapped in a RuntimeException; before completion
                // this returns null.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public ListenableFutureTask addListener(Runnable listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // Run outside the lock, so a slow listener does not hold up other threads.
        listener.run();
        return this;
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception failure) {
        finish(null, failure);
    }

    void finish(Object value, Exception failure) {
        ArrayList<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                // A second completion throws, so only the first setResult or setException takes
                // effect.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            // Copied and cleared under the lock, so each waiting listener runs once.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }
}
