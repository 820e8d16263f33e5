/*
 * Callback that receives the host; the second ExecutorTask constructor keeps one as its target.
 */
package task;

public interface TaskConsumer {
    void accept(CollageActivity host);
}
