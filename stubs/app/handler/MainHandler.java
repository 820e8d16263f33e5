/*
 * Stand-in for the Play services tasks library's internal Handler subclass (a plain Handler on the
 * given looper; the int is its variant tag and changes nothing). Only the members HandlerExecutor
 * calls.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler(Looper looper, int variant) {
        super(looper);
    }
}
