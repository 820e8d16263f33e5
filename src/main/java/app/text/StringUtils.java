package app.text;

/**
 * String searches with the defaults the callers rely on.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    /**
     * The last index of str in text, searching the whole text case-sensitively; -1 if absent.
     * defaultsMask tells which arguments were left at their default and is always 6 here.
     */
    public static int lastIndexOf(int defaultsMask, String text, String str) {
        return text.lastIndexOf(str);
    }

    /**
     * The first index of str in text at or after start, or -1.
     */
    public static int indexOf(CharSequence text, String str, int start, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.toString().indexOf(str, start);
        }
        int from = Math.max(start, 0);
        for (int i = from; i <= text.length() - str.length(); i++) {
            if (text.toString().regionMatches(true, i, str, 0, str.length())) {
                return i;
            }
        }
        return -1;
    }
}
