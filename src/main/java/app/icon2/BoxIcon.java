/*
 * Builds a single filled icon path, scaled by the size field: a rectangle, a keyhole-shaped hole
 * in it and an arched band above it. updateShape rebuilds that path, and drawShape paints it with
 * fillPaint, so each draw shows the path from the last updateShape call.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import lazy.LazyValue;
import app.util.Preconditions;

public final class BoxIcon extends IconDrawable3 {

	public final LazyValue pathHolder;

	public BoxIcon() {
		super(-1);
		pathHolder = new LazyValue(new PathRectFFactory(28));
	}

	@Override
	public final PathPaintStyle[] getStyles() {
		return new PathPaintStyle[]{PathPaintStyle.FILL};
	}

	@Override
	public final void drawShape(final Canvas canvas) {
		canvas.drawPath(getBoxPath(), Preconditions.checkNotNull(fillPaint));
	}

	@Override
	public final void updateShape() {
		getBoxPath().reset();

		// With size 100, this rectangle runs from (16,47) to (84,91), and it winds clockwise on
		// screen.
		getBoxPath().moveTo(size * 0.16f, size * 0.47f);
		getBoxPath().lineTo(size * 0.84f, size * 0.47f);
		getBoxPath().lineTo(size * 0.84f, size * 0.91f);
		getBoxPath().lineTo(size * 0.16f, size * 0.91f);
		getBoxPath().close();

		// This is the keyhole. A bottom edge sits at y 81, and arcTo joins it to a circle of
		// radius 7 centred at (50,63) at size 100. The arc sweeps 300 degrees backwards, from
		// about (53.5,69.1) to (46.5,69.1). The keyhole winds opposite to the rectangle, so under
		// a nonzero fill it shows as a hole.
		getBoxPath().moveTo(size * 0.43f, size * 0.81f);
		getBoxPath().lineTo(size * 0.57f, size * 0.81f);
		getBoxPath().arcTo(new RectF(size * 0.43f, size * 0.56f, size * 0.57f, size * 0.70f), 60f, -300f);
		getBoxPath().close();

		// This band lies between radii 13 and 23 around (50,33), and its legs end at y 45, just
		// above the body top at 47.
		getBoxPath().moveTo(size * 0.63f, size * 0.45f);
		getBoxPath().lineTo(size * 0.63f, size * 0.33f);
		getBoxPath().arcTo(new RectF(size * 0.37f, size * 0.20f, size * 0.63f, size * 0.46f), 0f, -180f);
		getBoxPath().lineTo(size * 0.37f, size * 0.45f);
		getBoxPath().lineTo(size * 0.27f, size * 0.45f);
		getBoxPath().lineTo(size * 0.27f, size * 0.33f);
		getBoxPath().arcTo(new RectF(size * 0.27f, size * 0.10f, size * 0.73f, size * 0.56f), 180f, 180f);
		getBoxPath().lineTo(size * 0.73f, size * 0.45f);
		getBoxPath().close();
	}

	public final Path getBoxPath() {
		return (Path) pathHolder.get();
	}
}
