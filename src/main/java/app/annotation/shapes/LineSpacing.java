package app.annotation.shapes;

/**
 * Holds a stroke thickness as height = base + step × level.
 */
public final class LineSpacing {
    public int level;
    public float base;
    public float step;
    public float height; // actual height at current level = base + step*level

    public static int DEFAULT_LEVEL = 30;

    /**
     * Recomputes height together with level; assigning level directly leaves height stale.
     */
    public void setLevel(int level) {
        this.level  = level;
        this.height = base + step * level;
    }
}
