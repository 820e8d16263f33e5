/*
 * Maps a ListenableFutureTask to a result object; the first ExecutorTask constructor keeps one in
 * its lock field.
 */
package task;

public interface TaskFunction {
    Object transform(ListenableFutureTask host);
}
