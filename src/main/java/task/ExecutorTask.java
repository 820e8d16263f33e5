/*
 * Posts an ActionTask carrying this object and the host to the executor, with a tag that depends
 * on the mode. Mode 0 uses 11, mode 1 uses 12 and mode 2 uses 13, and all other modes use 14 but
 * only while the host has neither succeeded nor been canceled. The first constructor takes any
 * mode and stores a function and a host. The second fixes mode 2 with a consumer, and the third
 * fixes mode 3, which falls into the default branch, with a scrollable host.
 */
package task;

import java.util.concurrent.Executor;

import app.core.ActionTask;

public final class ExecutorTask implements ComponentRegistry, ScrollableHost {
    public final Executor executor;
    public final Object lock;
    public final Object target;
    public final int mode;

    public ExecutorTask(Executor executor, TaskFunction function, CollageActivity host, int mode) {
        this.mode = mode;
        this.executor = executor;
        // In this constructor lock holds the function itself, so synchronizing on lock uses the
        // function object as the monitor.
        this.lock = function;
        this.target = host;
    }


    public ExecutorTask(Executor executor, TaskConsumer consumer) {
        this.mode = 2;
        lock = new Object();
        this.executor = executor;
        this.target = consumer;
    }

    public ExecutorTask(Executor executor, ScrollableHost task) {
        this.mode = 3;
        lock = new Object();
        this.executor = executor;
        this.target = task;
    }


    @Override
    public void onFailure(Exception exception) {
        ((CollageActivity) target).setException(exception);
    }


    @Override
    public final void dispatch(CollageActivity host) {
        Object lk;
        switch (mode) {
            default: {
                // Posts only while the host is still pending, that is neither successful nor
                // canceled.
                if (host.isSuccessful() || host.canceled) break;
                synchronized (lk = lock) {
                }
                executor.execute(new ActionTask(
                        this,
                        host,
                        14,
                        false));
                break;
            }
            case 1: {
                // Modes 1 and 0 post without checking the host's state or taking the lock.
                Executor executor = this.executor;
                ActionTask runnable = new ActionTask(
                        this,
                        host,
                        12,
                        false);
                executor.execute(runnable);
                break;
            }
            case 2: {
                synchronized (lk = lock) {
                }
                executor.execute(new ActionTask(
                        this,
                        host,
                        13,
                        false));
                break;
            }
            case 0: {
                Executor executor = this.executor;
                ActionTask runnable = new ActionTask(
                        this,
                        host,
                        11,
                        false);
                executor.execute(runnable);
            }
        }
    }
}
