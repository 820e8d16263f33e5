/*
 * Computes a zoom factor. The base is height / width of the FloatSize returned for code, or 1 if
 * that is null; when code is -1 it is 1 + scale × factor instead. Mode 1 inverts the base, mode 0
 * keeps it, and other modes give 1.
 */
package app.colorbar;

import com.google.android.gms.internal.play_billing.m0_2;

public final class ZoomFactorCalculator {

	public int mode;
	public int factor;
	public float scale;
	public int code;

	public final float computeScale() {
		float scaleVal;

		if (code != -1) {
			FloatSize entry = m0_2.s(code);
			if (entry == null) {
				scaleVal = 1.0f;
			} else {
				scaleVal = entry.height / entry.width;
			}
		} else {
			scaleVal = 1.0f + scale * factor;
		}

		if (mode == 1) {
			return 1.0f / scaleVal;
		} else if (mode == 0) {
			return scaleVal / 1.0f;
		} else {
			return 1.0f;
		}
	}

}
