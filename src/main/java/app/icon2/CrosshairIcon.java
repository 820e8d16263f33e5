/*
 * Draws a filled centre dot, a thin stroked ring around it, and one open stroked path of two
 * chevrons with stems above and below. updateShape fills in the path and the four size-based
 * floats. These floats stay 0 until it runs, so drawShape depends on it having been called for the
 * current size.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Path;

import lazy.LazyValue;
import app.util.Preconditions;

public final class CrosshairIcon extends IconDrawable3 {

	public final LazyValue pathHolder;
	public float innerStroke;
	public float ringRadius;
	public float outerStroke;
	public float dotRadius;


	public CrosshairIcon() {
		super(-1);
		pathHolder = new LazyValue(new ShapeFactory(18));
	}

	@Override
	public final void drawShape(Canvas canvas) {

		canvas.drawCircle(centerX, centerY, dotRadius, Preconditions.checkNotNull(fillPaint));

		// One paint serves both the thin ring and the thicker stems, so its width is set just
		// before each stroked draw. It is left at outerStroke afterwards.
		Preconditions.checkNotNull(strokePaint).setStrokeWidth(innerStroke);
		canvas.drawCircle(centerX, centerY, ringRadius, Preconditions.checkNotNull(strokePaint));

		Preconditions.checkNotNull(strokePaint).setStrokeWidth(outerStroke);
		canvas.drawPath(getStemPath(), Preconditions.checkNotNull(strokePaint));
	}

	@Override
	public final void updateShape() {
		getStemPath().reset();

		// With size 100, this is an upward chevron with its apex at (50,15), and its stem runs
		// down to y 33. The lower half mirrors it, with the apex at (50,85) and the stem starting
		// at 67. With a centre at (50,50), the ring of radius 12 then clears each stem by 5.
		getStemPath().moveTo(size * 0.40f, size * 0.27f);
		getStemPath().lineTo(size * 0.50f, size * 0.15f);
		getStemPath().lineTo(size * 0.60f, size * 0.27f);

		getStemPath().moveTo(size * 0.50f, size * 0.15f);
		getStemPath().lineTo(size * 0.50f, size * 0.33f);

		getStemPath().moveTo(size * 0.40f, size * 0.73f);
		getStemPath().lineTo(size * 0.50f, size * 0.85f);
		getStemPath().lineTo(size * 0.60f, size * 0.73f);

		getStemPath().moveTo(size * 0.50f, size * 0.67f);
		getStemPath().lineTo(size * 0.50f, size * 0.85f);

		dotRadius = size * 0.07f;
		ringRadius = size * 0.12f;
		innerStroke = size * 0.02f;
		outerStroke = size * 0.04f;
	}

	public final Path getStemPath() {
		return (Path) pathHolder.get();
	}

}
