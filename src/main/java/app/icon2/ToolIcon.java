/*
 * Draws one of two layouts, picked by variant: a stroked rectangle, a path of three open segments,
 * and a filled path of two arrowheads, all scaled by size. updateShape rebuilds the paths and
 * resets the rectangle, drawShape paints them in a fixed order, and onInit sets a round stroke
 * join.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import lazy.LazyValue;
import app.util.Preconditions;

public final class ToolIcon extends IconDrawable3 {

	public final int variant;

	public final int dimColor;
	public final LazyValue pathPrimary;
	public final LazyValue boundsRect;
	public final LazyValue pathSecondary;

	public ToolIcon(int variant) {
		super(-1);
		this.variant = variant;
		// The constructor branches on 1, while drawShape and updateShape branch on 0. Variant 1
		// gets ShapeFactory kinds 10, 11 and 12 (Path, RectF, Path) with the default drawing.
		// Variant 0 gets PathRectFFactory holders with the case-0 drawing. Any other value gets
		// PathRectFFactory holders with the default drawing.
		switch (variant) {
			case 1 -> {
				dimColor = 0x55FFFFFF;
				pathPrimary = new LazyValue(new ShapeFactory(10));
				boundsRect = new LazyValue(new ShapeFactory(11));
				pathSecondary = new LazyValue(new ShapeFactory(12));
			}
			default -> {
				dimColor = 0x55FFFFFF;
				pathPrimary = new LazyValue(new PathRectFFactory(17));
				boundsRect = new LazyValue(new PathRectFFactory(18));
				pathSecondary = new LazyValue(new PathRectFFactory(19));
			}
		}
	}

	@Override
	public final void drawShape(Canvas canvas) {
		Paint paint;
		switch (variant) {
			// strokePaint is recoloured before each stroked draw. The segments take fillPaint's
			// colour, the rectangle takes dimColor, and the arrowheads are filled last.
			case 0 -> {
				paint = Preconditions.checkNotNull(strokePaint);
				paint.setColor(Preconditions.checkNotNull(fillPaint).getColor());
				canvas.drawPath(getOutlinePath(), Preconditions.checkNotNull(strokePaint));
				paint = Preconditions.checkNotNull(strokePaint);
				paint.setColor(dimColor);
				canvas.drawRect((RectF) boundsRect.get(), Preconditions.checkNotNull(strokePaint));
				canvas.drawPath(getShaftPath(), Preconditions.checkNotNull(fillPaint));
			}
			// The default branch uses the same order with the colours swapped: segments in
			// dimColor and the rectangle in fillPaint's colour.
			default -> {
				paint = Preconditions.checkNotNull(strokePaint);
				paint.setColor(dimColor);
				canvas.drawPath(getBasePath(), Preconditions.checkNotNull(strokePaint));
				paint = Preconditions.checkNotNull(strokePaint);
				paint.setColor(Preconditions.checkNotNull(fillPaint).getColor());
				canvas.drawRect((RectF) boundsRect.get(), Preconditions.checkNotNull(strokePaint));
				canvas.drawPath(getHeadPath(), Preconditions.checkNotNull(fillPaint));
			}
		}
	}

	@Override
	public final void updateShape() {
		switch (variant) {
			case 0 -> {

				Preconditions.checkNotNull(strokePaint).setStrokeWidth(size * 0.05f);

				getShaftPath().reset();

				// With size 100, two arrowheads sit at x 32.5 with tips at y 42 and y 48. They
				// point at each other across the left segment at y 45.
				getShaftPath().moveTo(size * 0.325f, size * 0.42f);
				getShaftPath().lineTo(size * 0.225f, size * 0.27f);
				getShaftPath().lineTo(size * 0.325f, size * 0.30f);
				getShaftPath().lineTo(size * 0.425f, size * 0.27f);
				getShaftPath().close();

				getShaftPath().moveTo(size * 0.325f, size * 0.48f);
				getShaftPath().lineTo(size * 0.225f, size * 0.63f);
				getShaftPath().lineTo(size * 0.325f, size * 0.60f);
				getShaftPath().lineTo(size * 0.425f, size * 0.63f);
				getShaftPath().close();

				((RectF) boundsRect.get()).set(
						size * 0.15f,
						size * 0.15f,
						size * 0.85f,
						size * 0.85f
				);

				// A vertical segment runs through the rectangle's centre at x 50, from its top
				// edge to its bottom edge. Two branches run out from it: one right to the edge at
				// y 60, and one left to the edge at y 45.
				getOutlinePath().reset();

				getOutlinePath().moveTo(size * 0.50f, size * 0.15f);
				getOutlinePath().lineTo(size * 0.50f, size * 0.85f);

				getOutlinePath().moveTo(size * 0.50f, size * 0.60f);
				getOutlinePath().lineTo(size * 0.85f, size * 0.60f);

				getOutlinePath().moveTo(size * 0.50f, size * 0.45f);
				getOutlinePath().lineTo(size * 0.15f, size * 0.45f);

			}
			default -> {

				Preconditions.checkNotNull(strokePaint).setStrokeWidth(size * 0.05f);

				getHeadPath().reset();

				// With size 100, the arrowheads lie on y 40 with tips at x 80 and 77, pointing at
				// each other around the rectangle's right edge at 78. The rectangle and segments
				// repeat variant 0, moved left by 7 so they centre on x 43.
				getHeadPath().moveTo(size * 0.80f, size * 0.40f);
				getHeadPath().lineTo(size * 0.95f, size * 0.30f);
				getHeadPath().lineTo(size * 0.92f, size * 0.40f);
				getHeadPath().lineTo(size * 0.95f, size * 0.50f);
				getHeadPath().close();

				getHeadPath().moveTo(size * 0.77f, size * 0.40f);
				getHeadPath().lineTo(size * 0.62f, size * 0.30f);
				getHeadPath().lineTo(size * 0.65f, size * 0.40f);
				getHeadPath().lineTo(size * 0.62f, size * 0.50f);
				getHeadPath().close();

				((RectF) boundsRect.get()).set(
						size * 0.08f,
						size * 0.15f,
						size * 0.78f,
						size * 0.85f
				);

				getBasePath().reset();

				getBasePath().moveTo(size * 0.43f, size * 0.15f);
				getBasePath().lineTo(size * 0.43f, size * 0.85f);

				getBasePath().moveTo(size * 0.43f, size * 0.60f);
				getBasePath().lineTo(size * 0.78f, size * 0.60f);

				getBasePath().moveTo(size * 0.43f, size * 0.45f);
				getBasePath().lineTo(size * 0.08f, size * 0.45f);

			}
		}
	}

	@Override
	public final void onInit() {
		switch (variant) {
			case 0 -> {
				Preconditions.checkNotNull(strokePaint).setStrokeJoin(Paint.Join.ROUND);
			}
			default -> {
				Preconditions.checkNotNull(strokePaint).setStrokeJoin(Paint.Join.ROUND);
			}
		}
	}

	/**
	 * getShaftPath and getHeadPath both read pathPrimary, and getOutlinePath and getBasePath both
	 * read pathSecondary. Each pair serves the two drawing branches.
	 */
	public Path getShaftPath() {
		return (Path) pathPrimary.get();
	}

	public Path getHeadPath() {
		return (Path) pathPrimary.get();
	}

	public Path getOutlinePath() {
		return (Path) pathSecondary.get();
	}

	public Path getBasePath() {
		return (Path) pathSecondary.get();
	}
}
