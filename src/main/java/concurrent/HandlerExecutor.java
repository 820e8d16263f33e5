/*
 * Runs submitted commands in one of three ways, chosen by mode. Mode 0 posts to the Handler held
 * in a ComponentHolder, and mode 1 wraps the command in an ActionRunnable and hands it to another
 * Executor. Any other mode posts it to a MainHandler.
 */
package concurrent;

import app.core.ActionRunnable;
import app.core2.ComponentHolder;
import app.handler.MainHandler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int mode;
    public final Object target;

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                ((Handler) ((ComponentHolder) this.target).source).post(command);
                return;
            case 1:
                ((Executor) this.target).execute(new ActionRunnable(5, command));
                return;
            default:
                ((MainHandler) this.target).post(command);
                return;
        }
    }

    public HandlerExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The no-argument form uses mode 2 with a MainHandler bound to the main looper, so commands
     * run on the UI thread.
     */
    public HandlerExecutor() {
        this.mode = 2;
        MainHandler handler = new MainHandler(Looper.getMainLooper(), 2);
        Looper.getMainLooper();
        this.target = handler;
    }
}
