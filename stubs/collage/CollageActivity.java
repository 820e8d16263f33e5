/*
 * A stand-in for an ad SDK internal (its crash reporter holder, not served): the reporter drops
 * what it is given.
 */
package collage;

public final class CollageActivity {
    public static final CollageActivity instance = new CollageActivity();

    public final ErrorReporter errorReporter = new ErrorReporter();

    private CollageActivity() {
    }

    public static final class ErrorReporter {
        public void report(String tag, Throwable error) {
        }
    }
}
