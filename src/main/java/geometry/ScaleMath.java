package geometry;

/**
 * Scale arithmetic for the drag handles.
 */
public final class ScaleMath {
    private ScaleMath() {
    }

    /**
     * The squared factor that takes the drag start to the current point, both measured from the
     * centre: d / (a * b + c), with a * b + c the squared start distance and d the squared current
     * distance.
     */
    public static float scaleFactorSquared(float a, float b, float c, float d) {
        return d / (a * b + c);
    }
}
