/*
 * Draws one of two shapes from a single lazily held path. The colour constructor selects variant
 * 0, a filled corner triangle. The no-argument constructor selects variant 1, a rectangle that is
 * filled and then stroked over the whole bounds. layoutShape rebuilds the path from size, width
 * and height, and onInit colours the paints for variant 1 only.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.color.AppUtils;
import lazy.LazyValue;
import app.util.Preconditions;

public final class PathIcon2 extends BaseShapeDrawable {

	public final LazyValue pathHolder;
	public final int variant;

	public PathIcon2(final int color) {
		super(color);
		variant = 0;
		pathHolder = new LazyValue(new ShapeFactory(19));
	}

	public PathIcon2() {
		super(-1);
		variant = 1;
		pathHolder = new LazyValue(new ShapeProvider(18));
	}

	@Override
	public PaintStyle[] getStyles() {
		// Variant 0 asks for fill alone, and variant 1 keeps the base class's styles.
		return switch (variant) {
			case 0 -> new PaintStyle[]{PaintStyle.FILL};
			default -> super.getStyles();
		};
	}

	@Override
	public final void drawShape(Canvas canvas) {
		switch (variant) {
			case 0 -> canvas.drawPath(getFramePath(), Preconditions.checkNotNull(fillPaint));
			default -> {
				canvas.drawPath(getFillPath(), Preconditions.checkNotNull(fillPaint));
				canvas.drawPath(getFillPath(), Preconditions.checkNotNull(strokePaint));
			}
		}
	}

	@Override
	public final void layoutShape() {
		switch (variant) {
			case 0 -> {
				// The local size shadows the field. With size 100 and a 100 by 100 bounds, margin
				// is 10 and cutSize is 25. The result is a triangle (90,90), (90,65), (65,90)
				// tucked into the bottom-right corner.
				final float
						size = this.size,
						cutSize = 0.25f * size,
						margin = 0.10f * size;
				getFramePath().reset();
				getFramePath().moveTo(width - margin, height - margin);
				getFramePath().lineTo(width - margin, height - margin - cutSize);
				getFramePath().lineTo(width - margin - cutSize, height - margin);
				getFramePath().close();
			}
			default -> {
				// Insetting by half the stroke keeps the stroke inside the bounds. At size 100 the
				// stroke is 5, so the rectangle runs from 2.5 to width minus 2.5, and its outer
				// stroke edge lands exactly on the bounds.
				final float stroke = size * 0.05f, half = stroke * 0.5f;
				Preconditions.checkNotNull(strokePaint).setStrokeWidth(stroke);

				getFillPath().reset();
				getFillPath().moveTo(half, half);
				getFillPath().lineTo(width - half, half);
				getFillPath().lineTo(width - half, height - half);
				getFillPath().lineTo(half, height - half);
				getFillPath().close();
			}
		}
	}

	@Override
	public void onInit() {
		// Variant 0 sets no paint colours here.
		switch (variant) {
			case 1 -> {
				final Paint fillPaint = Preconditions.checkNotNull(this.fillPaint);
				AppUtils.setColor(fillPaint, 0xFFFFFFFFL);
				final Paint strokePaint = Preconditions.checkNotNull(this.strokePaint);
				AppUtils.setColor(strokePaint, 0xFF8BA30AL);
			}
		}
	}

	/**
	 * Both getters read pathHolder, and each variant calls only one of them, so every instance
	 * works with one path.
	 */
	public Path getFramePath() {
		return (Path) pathHolder.get();
	}

	public Path getFillPath() {
		return (Path) pathHolder.get();
	}
}
