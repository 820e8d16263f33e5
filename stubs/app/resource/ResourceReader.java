package app.resource;

/**
 * Stand-in for the datatransport uploader; only the members the app calls.
 */
public interface ResourceReader {
}
