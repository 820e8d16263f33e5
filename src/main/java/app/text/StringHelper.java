package app.text;

/**
 * Builds "firstLabel + first + secondLabel + second" messages.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
