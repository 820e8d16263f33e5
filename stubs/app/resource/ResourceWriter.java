package app.resource;

/**
 * Stand-in for the datatransport work initializer; only the members the app calls.
 */
public interface ResourceWriter {
}
