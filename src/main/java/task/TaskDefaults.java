/*
 * Shared defaults built once at class load: a HandlerExecutor scheduler and a ClipEditorFragment
 * result handler.
 */
package task;

import concurrent.HandlerExecutor;

public abstract class TaskDefaults {
    public static final HandlerExecutor defaultScheduler = new HandlerExecutor();

    public static final ClipEditorFragment defaultResultHandler = new ClipEditorFragment();
}
