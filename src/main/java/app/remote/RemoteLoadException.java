package app.remote;

/**
 * A remote creator could not be loaded.
 */
public final class RemoteLoadException extends Exception {
    public RemoteLoadException(String message) {
        super(message);
    }

    public RemoteLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
