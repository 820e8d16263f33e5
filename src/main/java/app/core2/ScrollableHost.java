package app.core2;

/**
 * Thrown when the app set ID store cannot keep a value it was asked to write.
 */
public class ScrollableHost extends RuntimeException {
    public ScrollableHost(String message) {
        super(message);
    }
}
