package fill;

/**
 * The end points of a gradient line.
 */
public final class GradientPoints {
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    public void set(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }
}
