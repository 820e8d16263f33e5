/*
 * Keeps four floats in one fixed-length array, in argument order.
 */
package app.icon2;

public final class FloatQuad {

	public final float[] values;

	public FloatQuad(final float val1, final float val2, final float val3, final float val4) {
		values = new float[]{val1, val2, val3, val4};
	}

}
