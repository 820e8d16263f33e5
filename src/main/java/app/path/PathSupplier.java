/*
 * Supplies a new android.graphics.Path on each create() call as the Factory implementation; the
 * type given to the constructor is kept in mType and read by create().
 */
package app.path;

import android.graphics.Path;

import function.Factory;

public final class PathSupplier implements Factory {

	/**
	 * Fixed at construction; any int is accepted, including values outside 0 to 28.
	 */
	public final int mType;

	@SuppressWarnings("SameParameterValue")
	public PathSupplier(int type) { mType = type; }

	@Override
	public final Object create() {
		// Every branch, default included for values such as -1 or 29, returns a fresh empty Path,
		// so the type never changes the result and callers never share an instance.
		switch (mType) {
			case 0: return new Path();
			case 1: return new Path();
			case 2: return new Path();
			case 3: return new Path();
			case 4: return new Path();
			case 5: return new Path();
			case 6: return new Path();
			case 7: return new Path();
			case 8: return new Path();
			case 9: return new Path();
			case 10: return new Path();
			case 11: return new Path();
			case 12: return new Path();
			case 13: return new Path();
			case 14: return new Path();
			case 15: return new Path();
			case 16: return new Path();
			case 17: return new Path();
			case 18: return new Path();
			case 19: return new Path();
			case 20: return new Path();
			case 21: return new Path();
			case 22: return new Path();
			case 23: return new Path();
			case 24: return new Path();
			case 25: return new Path();
			case 26: return new Path();
			case 27: return new Path();
			case 28: return new Path();
			default: return new Path();
		}
	}
}
