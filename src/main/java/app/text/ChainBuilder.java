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

    /**
     * Starts a builder with two labelled numbers; the caller appends the rest.
     */
    public static StringBuilder builder(String firstLabel, int first, String secondLabel, int second, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(thirdLabel);
        return builder;
    }
}
