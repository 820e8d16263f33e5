package util;

import android.database.Cursor;
import android.graphics.Path;

import java.util.List;

/**
 * Small helpers for AppUtils: list filling, message texts, closing a cursor, and the two steps of
 * the flower petal outline.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Appends first, a, b and c in that order.
     */
    public static void addIntegers(int first, List list, int a, int b, int c) {
        list.add(first);
        list.add(a);
        list.add(b);
        list.add(c);
    }

    /**
     * The message prefix, the value and the suffix, e.g. "Could not convert 7 to State".
     */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The first label, the first value, the second label and the second value, e.g.
     * "fromIndex: 5 > toIndex: 3".
     */
    public static String wrapInts(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static void close(Cursor cursor) {
        cursor.close();
    }

    /**
     * Draws the notch at the petal's tip down to (centerX, size * notchDepth) and returns the x
     * where the tip's right side starts (width * rightFraction).
     */
    public static float petalStep(float size, float notchDepth, Path petal, float centerX, float width,
            float rightFraction) {
        petal.lineTo(centerX, size * notchDepth);
        return width * rightFraction;
    }

    /**
     * Curves the petal's right side back to its base and closes it; returns the radius of the
     * flower's middle (size * radiusFraction).
     */
    public static float petalFinish(Path petal, float controlX, float controlY, float baseX, float baseY, float size,
            float radiusFraction) {
        petal.quadTo(controlX, controlY, baseX, baseY);
        petal.close();
        return size * radiusFraction;
    }
}
