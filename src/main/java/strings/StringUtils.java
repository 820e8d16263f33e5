/*
 * Tests whether one text contains another, using String.contains on the first.
 */
package strings;

/**
 * Text helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }
}
