package clock;

/**
 * A clock: the current time in milliseconds.
 */
public interface TimeSource {
    long currentTimeMillis();
}
