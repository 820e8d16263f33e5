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

    /** The value at index i of the row by row storage. */
    public float get(int i) {
        return values[i];
    }

    public void set(float value, int row, int col) {
        values[row * cols + col] = value;
    }

    /** The matrix product this * other, or null when the sizes do not fit. */
    public FloatMatrix times(FloatMatrix other) {
        if (cols != other.rows) {
            return null;
        }
        FloatMatrix product = new FloatMatrix(rows, other.cols, null);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < other.cols; j++) {
                float sum = 0f;
                for (int k = 0; k < cols; k++) {
                    sum += values[i * cols + k] * other.values[k * other.cols + j];
                }
                product.values[i * other.cols + j] = sum;
            }
        }
        return product;
    }
}
