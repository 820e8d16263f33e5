package app.remote;

/**
 * Stand-in for the Play services remote call: it runs against a client and completes the task source; only the members the app calls.
 */
public interface TaskCall {
    void accept(Object client, Object taskSource);
}
