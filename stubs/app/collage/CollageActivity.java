/*
 * A stand-in for an ad SDK internal (its crash reporter holder, not served): the reporter drops
 * what it is given.
 */
package app.collage;

public final class CollageActivity {
    public static final CollageActivity sInstance = new CollageActivity();

    public final Reporter mReporter = new Reporter();

    private CollageActivity() {
    }

    public static final class Reporter {
        public void report(String message, Throwable error) {
        }
    }
}
