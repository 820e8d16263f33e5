/*
 * Posts work to an executor when dispatched with a host, and the mode decides both the condition
 * and the job. Mode 0 acts only when the host is canceled and posts an ActionRunnable tagged 6.
 * Every other mode acts only when the host reports success and posts an ActionTask tagged 15 that
 * carries this object and the host. When the condition fails, nothing is posted.
 */
package task;

import java.util.concurrent.Executor;

import app.core.ActionRunnable;
import app.core.ActionTask;

public final class CancelAwareTask implements ComponentRegistry {
    public final Executor executor;
    public final Object lock;
    public final ExecutorTask task;
    public final int mode;

    public CancelAwareTask(Executor executor, ExecutorTask task, int mode) {
        this.mode = mode;
        // Both branches initialize the fields the same way, so the mode only changes behavior in
        // dispatch.
        switch (mode) {
            default: {
                lock = new Object();
                this.executor = executor;
                this.task = task;
                break;
            }
            case 1: {
                lock = new Object();
                this.executor = executor;
                this.task = task;
                break;
            }
        }
    }


    @Override
    public final void dispatch(CollageActivity host) {
        Object lk;
        switch (mode) {
            default: {
                // Any mode other than 0 acts only on a successful host.
                if (!host.isSuccessful()) break;
                synchronized (lk = lock) {
                }
                executor.execute(new ActionTask(
                        this,
                        host,
                        15,
                        false));
                break;
            }
            case 0: {
                // Mode 0 acts only on a canceled host.
                if (!host.canceled) break;
                synchronized (lk = lock) {
                }
                executor.execute(new ActionRunnable(
                        6,
                        this));
            }
        }
    }
}
