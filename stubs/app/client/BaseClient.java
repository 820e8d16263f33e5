package app.client;

/**
 * Stand-in for a Play services client with its bound service; only the members the app calls.
 */
public class BaseClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
