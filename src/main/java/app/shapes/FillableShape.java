/*
 * Variant shape that resets its state list to the single state 2, reports itself as special and
 * refuses horizontal flips.
 */
package app.shapes;

import app.colorbar.IntSize;

import android.graphics.PointF;

public final class FillableShape extends VariantShape {

	@Override
	public final void resetStates() {
		states.clear();
		states.add(2);
	}

	@Override
	public final boolean canFlipX() {return false;}

	@Override
	public final boolean isSpecial() {return true;}

	public FillableShape(IntSize containerSize, float baseSize, float rotation, PointF centerPt, int variant) {
		super(containerSize, baseSize, rotation, centerPt, variant);
	}
}
