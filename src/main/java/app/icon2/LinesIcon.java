/*
 * Draws a set of horizontal stroked lines with one drawLines call. updateShape chooses the line
 * coordinates and stroke width by variant: variant 0 gives three equal lines, and any other value
 * gives four lines that share a right end and shorten step by step. drawShape needs updateShape to
 * have filled linePoints first.
 */
package app.icon2;

import android.graphics.Canvas;

import app.util.Preconditions;

public final class LinesIcon extends IconDrawable3 {

	public final int variant;

	public float[] linePoints;

	public LinesIcon(final int color, final int variant) {
		super(color);
		this.variant = variant;
	}

	@Override
	public final PathPaintStyle[] getStyles() {
		return switch (variant) {
			case 0 -> new PathPaintStyle[]{PathPaintStyle.STROKE};
			default -> new PathPaintStyle[]{PathPaintStyle.STROKE};
		};
	}

	@Override
	public final void drawShape(Canvas canvas) {
		// Before updateShape runs, linePoints is null, so drawing throws a NullPointerException.
		// Its message comes from Preconditions.requireInitialized.
		if (linePoints == null)
			throw new NullPointerException(Preconditions.requireInitialized("mLinePts"));
		switch (variant) {
			case 0 -> canvas.drawLines(linePoints, Preconditions.checkNotNull(strokePaint));
			default -> canvas.drawLines(linePoints, Preconditions.checkNotNull(strokePaint));
		}
	}

	@Override
	public final void updateShape() {
		switch (variant) {
			case 0 -> {
				Preconditions.checkNotNull(strokePaint).setStrokeWidth(size * 0.05f);

				// drawLines reads each group of four floats as one segment (x0, y0, x1, y1). Here
				// that gives three lines, each 46 long at size 100, spaced 13 apart.
				linePoints = new float[]{
						size * 0.27f, size * 0.37f, size * 0.73f, size * 0.37f,
						size * 0.27f, size * 0.50f, size * 0.73f, size * 0.50f,
						size * 0.27f, size * 0.63f, size * 0.73f, size * 0.63f,
				};
			}
			default -> {
				// All four lines end at x 0.9, and each starts 0.2 further right than the one
				// before. At size 100 their lengths are 80, 60, 40 and 20.
				linePoints = new float[]{
						size * 0.10f, size * 0.20f, size * 0.90f, size * 0.20f,
						size * 0.30f, size * 0.40f, size * 0.90f, size * 0.40f,
						size * 0.50f, size * 0.60f, size * 0.90f, size * 0.60f,
						size * 0.70f, size * 0.80f, size * 0.90f, size * 0.80f,
				};
				Preconditions.checkNotNull(strokePaint).setStrokeWidth(size * 0.08f);
			}
		}
	}

}
