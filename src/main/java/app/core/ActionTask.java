/*
 * Reads the app set ID kept in ComponentHolder's preferences, or makes and stores a random UUID
 * when none is kept, and completes a TaskCompleter with it. If the commit fails or
 * updateLastUsedTime throws, the completer gets the exception and no result is set.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;

import java.util.UUID;

import app.core2.ComponentHolder;
import task.TaskCompleter;

/**
 * kind 10 reads the app set ID of ComponentHolder's context, making and storing one when none is
 * kept, and completes the task with it.
 */
public final class ActionTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ActionTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Kind 10 and every other kind run this same branch.
        switch (kind) {
            case 10:
            default: {
                ComponentHolder holder = (ComponentHolder) target;
                TaskCompleter completer = (TaskCompleter) arg;
                Context context = (Context) holder.owner;
                SharedPreferences preferences = ComponentHolder.getAppSetPreferences(context);
                String id = preferences.getString("app_set_id", null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    // The commit is synchronous, so a new ID is returned only once it is stored
                    // and later reads find the same one.
                    if (!preferences.edit().putString("app_set_id", id).commit()) {
                        completer.setException(new RuntimeException("Failed to store the app set ID."));
                        return;
                    }
                }
                // A RuntimeException here goes to the completer rather than out of run.
                try {
                    ComponentHolder.updateLastUsedTime(context);
                } catch (RuntimeException e) {
                    completer.setException(e);
                    return;
                }
                // Scope 1 is the app scope.
                completer.setResult(new AppSetIdInfo(id, 1));
                return;
            }
        }
    }
}
