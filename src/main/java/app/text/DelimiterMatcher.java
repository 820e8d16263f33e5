package app.text;

import java.util.List;

/**
 * Finds the next of several delimiters in a text.
 */
public final class DelimiterMatcher {
    public final List delimiters;

    public DelimiterMatcher(List delimiters) {
        this.delimiters = delimiters;
    }

    /**
     * The position and length of the first delimiter found at or after start, as {position,
     * length}, or null when none follows. At the same position the longest delimiter wins; an
     * empty delimiter matches at start itself.
     */
    public int[] match(CharSequence text, int start) {
        String s = text.toString();
        int bestIndex = -1;
        int bestLength = 0;
        for (Object d : delimiters) {
            String delimiter = (String) d;
            int index = s.indexOf(delimiter, start);
            if (index < 0) {
                continue;
            }
            if (bestIndex < 0 || index < bestIndex || (index == bestIndex && delimiter.length() > bestLength)) {
                bestIndex = index;
                bestLength = delimiter.length();
            }
        }
        return bestIndex < 0 ? null : new int[]{bestIndex, bestLength};
    }
}
