package app.encoder;

/**
 * Stand-in for the firebase encoders exception; only the members the app calls.
 */
public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
