package app.content;

/**
 * Stand-in for the datatransport event store module: its context provider value; only the members the app calls.
 */
public class ContentHolder {
    public Object context;
}
