/*
 * Paints two filled discs of different colours and a stroked ring, all on the shared centre. The
 * radii and the stroke width are set from size in updateShape.
 */
package app.icon2;

import android.graphics.Canvas;

import app.color.AppUtils;
import app.util.Preconditions;

public final class CirclesIcon extends IconDrawable3 {

	public float largeRadius;
	public float smallRadius;

	public CirclesIcon(final int color) {
		super(color);
	}

	@Override
	public final void drawShape(Canvas canvas) {
		// fillPaint is recoloured before each of the two fills, so the smaller disc, drawn second,
		// lies over the larger one. The ring is drawn last, so it sits on top of both.
		AppUtils.setColor(Preconditions.checkNotNull(fillPaint), 0xFFFFFFFFL);
		canvas.drawCircle(centerX, centerY, largeRadius, Preconditions.checkNotNull(fillPaint));

		AppUtils.setColor(Preconditions.checkNotNull(fillPaint), 0xFFAA0000L);
		canvas.drawCircle(centerX, centerY, smallRadius, Preconditions.checkNotNull(fillPaint));

		AppUtils.setColor(Preconditions.checkNotNull(strokePaint), 0xFF000000L);
		canvas.drawCircle(centerX, centerY, largeRadius, Preconditions.checkNotNull(strokePaint));
	}

	@Override
	public final void updateShape() {
		// With size 100, the radii are 45 and 35 and the stroke is 5, so the ring covers 42.5 to
		// 47.5 from the centre.
		largeRadius = 0.45f * size;
		smallRadius = 0.35f * size;
		Preconditions.checkNotNull(strokePaint).setStrokeWidth(size * 0.05f);
	}

	@Override
	public final void onInit() {
		AppUtils.setColor(Preconditions.checkNotNull(strokePaint), 0xFF000000L);
	}

}
