package app.status;

/**
 * Stand-in for the Play services API exception: it carries the status code of the failed call; only the members the app calls.
 */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(int code) {
        super(code + ": ");
        this.status = new Status(code);
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
