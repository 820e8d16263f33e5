/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.Id, not served): a result
 * that is set once (c a value, d a failure); a adds a listener, run on its executor once the
 * result is set, or at once when it already is.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Id {
    private boolean done;
    public Object value;
    public Throwable failure;
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private final ArrayList<Executor> executors = new ArrayList<>();

    public void a(Runnable listener, Executor executor) {
        boolean run;
        synchronized (this) {
            run = done;
            if (!done) {
                listeners.add(listener);
                executors.add(executor);
            }
        }
        if (run) {
            executor.execute(listener);
        }
    }

    public boolean c(Object result) {
        return complete(result, null);
    }

    public boolean d(Throwable error) {
        return complete(null, error);
    }

    private boolean complete(Object result, Throwable error) {
        ArrayList<Runnable> toRun;
        ArrayList<Executor> on;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            failure = error;
            toRun = new ArrayList<>(listeners);
            on = new ArrayList<>(executors);
            listeners.clear();
            executors.clear();
        }
        for (int i = 0; i < toRun.size(); i++) {
            on.get(i).execute(toRun.get(i));
        }
        return true;
    }
}
