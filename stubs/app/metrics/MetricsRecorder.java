package app.metrics;

/**
 * Stand-in for the ad SDK timing recorder (not served): it drops what it is given; only the members the app calls.
 */
public class MetricsRecorder {
    public final Logger logger = new Logger();

    public static final class Logger {
        public void logTiming(int streamType, long elapsedMillis) {
        }

        public void logEvent(int streamType, long elapsedMillis, Object first, Object second, String str) {
        }
    }
}
