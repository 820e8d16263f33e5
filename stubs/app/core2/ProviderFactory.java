package app.core2;

import android.content.Context;

import app.status.StatusException;
import task.ListenableFutureTask;

/**
 * Stand-in for the Play services app set ID client; no Play services answer here, so each fetch fails with status 17 (API unavailable) and callers fall back to the ID kept on the device; only the members the app calls.
 */
public final class ProviderFactory {
    public final Context context;
    public final Object policy;

    public ProviderFactory(Context context, Object policy) {
        this.context = context;
        this.policy = policy;
    }

    public ListenableFutureTask fetchInfo() {
        ListenableFutureTask task = new ListenableFutureTask();
        task.setException(new StatusException(17));
        return task;
    }
}
