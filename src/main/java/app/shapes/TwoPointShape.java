/*
 * Variant shape that resets its state list to states 1 then 2 and otherwise inherits everything
 * from VariantShape.
 */
package app.shapes;

import app.colorbar.IntSize;

import android.graphics.PointF;

public final class TwoPointShape extends VariantShape {
	
	@Override
	public final void resetStates() {
		states.clear();
		states.add(1);
		states.add(2);
	}

	public TwoPointShape(IntSize containerSize, float baseSize, float rotation, PointF centerPt, int variant) {
		super(containerSize, baseSize, rotation, centerPt, variant);
	}
}
