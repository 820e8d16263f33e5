/*
 * Draws a stroked circle and, for variant 0 only, a filled inner disc. The paint colours are fixed
 * once, in the constructor.
 */
package app.icon2;

import android.graphics.Canvas;

import app.color.AppUtils;
import app.util.Preconditions;

public final class DotIcon extends IconDrawable3 {

	public int variant;
	public float fillRadius;
	public float ringRadius;

	public DotIcon(int variant) {
		super(-1);
		// Variant 1 sets only the stroke colour. Every other value gives both paints the same
		// colour.
		if ((this.variant = variant) == 1) {
			AppUtils.setColor(Preconditions.checkNotNull(strokePaint), 0xFF777777L);
		} else {
			AppUtils.setColor(Preconditions.checkNotNull(strokePaint), 0xFF64AA45L);
			AppUtils.setColor(Preconditions.checkNotNull(fillPaint), 0xFF64AA45L);
		}
	}

	@Override
	public final void drawShape(Canvas canvas) {
		// With size 100, the outer circle has radius 20 and stroke 4, and the inner disc has
		// radius 12, which leaves a 6-unit gap between them.
		canvas.drawCircle(centerX, centerY, fillRadius, Preconditions.checkNotNull(strokePaint));
		if (variant == 0)
			canvas.drawCircle(centerX, centerY, ringRadius, Preconditions.checkNotNull(fillPaint));

	}

	@Override
	public final void updateShape() {
		fillRadius = 0.20f * size;
		ringRadius = 0.12f * size;
		Preconditions.checkNotNull(strokePaint).setStrokeWidth(size * 0.04f);
	}
}
