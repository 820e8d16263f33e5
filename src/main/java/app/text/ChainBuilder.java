package app.text;

/**
 * Joins a message and a number.
 */
public final class ChainBuilder {

    private ChainBuilder() {
    }

    public static String concat(String message, int value) {
        return message + value;
    }
}
