package app.matrix;

import java.util.ArrayList;

import math.FloatMatrix;

/**
 * The 2x2 rotation matrices of the rotation matrix screen. save() pushes the matrix for the current
 * rotatedItem and theta (degrees), refresh() rebuilds the top one, top() reads it. rotatedItem 1
 * turns the point, 0 turns the coordinate axes (the inverse turn).
 */
public final class MatrixHistory {
    public int rotatedItem = 1;
    public float theta;
    public final ArrayList<FloatMatrix> matrices = new ArrayList<>();

    public FloatMatrix build() {
        double radians = Math.toRadians(theta);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        if (rotatedItem == 0) {
            sin = -sin;
        }
        return new FloatMatrix(2, 2, new float[]{cos, -sin, sin, cos});
    }

    public void save() {
        matrices.add(build());
    }

    public void refresh() {
        if (matrices.isEmpty()) {
            save();
        } else {
            matrices.set(matrices.size() - 1, build());
        }
    }

    public FloatMatrix top() {
        return matrices.get(matrices.size() - 1);
    }
}
