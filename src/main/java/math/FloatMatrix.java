package math;

/**
 * A rows by cols matrix of floats, stored row by row. Without values it starts as zeros.
 */
public final class FloatMatrix {
    public final int rows;
    public final int cols;
    public final float[] values;

    public FloatMatrix(int rows, int cols, float[] values) {
        this.rows = rows;
        this.cols = cols;
        this.values = values != null ? values : new float[rows * cols];
    }
}
