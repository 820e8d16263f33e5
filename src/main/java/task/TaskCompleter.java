package task;

/**
 * Completes its task from the side that does the work.
 */
public class TaskCompleter {
    public final ListenableFutureTask task = new ListenableFutureTask();

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        task.finish(null, exception);
    }
}
