package app.jsonlog;

/**
 * Stand-in for the ad SDK network logger state; only the members the app calls.
 */
public final class JsonLogger {
    public static Object state;
}
