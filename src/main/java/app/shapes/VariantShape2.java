/*
 * Variant shape whose behavior is picked by variant2, while the superclass always receives variant
 * 1. Variant2 0 resets to states 1 and 2 and any other value to state 2 only. Variant2 1 also
 * blocks rotation and horizontal flips and reports itself special.
 */
package app.shapes;

import app.colorbar.IntSize;

import android.graphics.PointF;

public final class VariantShape2 extends VariantShape {

	@Override
	public final void resetStates() {
		// Until the constructor assigns it, variant2 reads 0, the Java int default.
		switch (variant2) {
			case 0:
				states.clear();
				states.add(1);
				states.add(2);
				break ;
			default:
				states.clear();
				states.add(2);
				break ;
		}
	}

	@Override
	public boolean canRotate() {
		switch (variant2) {
			case 1:
				return false;
			default:
				return super.canRotate();
		}
	}

	@Override
	public boolean isSpecial() {
		switch (variant2) {
			case 1:
				return true;
			default:
				return super.isSpecial();
		}
	}

	@Override
	public boolean canFlipX() {
		switch (variant2) {
			case 1:
				return false ;
			default:
				return super.canFlipX();
		}
	}

	public VariantShape2(IntSize containerSize, float baseSize, float rotation, PointF centerPt, int variant2) {
		super(containerSize, baseSize, rotation, centerPt, 1);
		this.variant2 = variant2 ;
		// The superclass constructor ran resetStates before variant2 was set, so it runs again.
		resetStates();
	}
	public final int variant2 ;
}
