package app.icon2;

/**
 * One line from (x0, y0) to (x1, y1), kept as the four values Canvas.drawLines reads.
 */
public final class LineSegment {
    public final float[] values;

    public LineSegment(float x0, float y0, float x1, float y1) {
        this.values = new float[]{x0, y0, x1, y1};
    }
}
