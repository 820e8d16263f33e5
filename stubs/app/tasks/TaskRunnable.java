/*
 * A stand-in for an ad SDK internal (the task that runs an ad query in the background, not
 * served): without an ad server it does nothing.
 */
package app.tasks;

import android.content.Context;

import ads.query.QueryCallback;
import ads.request.AdRequestData;

public final class TaskRunnable implements Runnable {
    public TaskRunnable(Context context, AdRequestData request, QueryCallback callback, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
