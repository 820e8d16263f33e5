/*
 * Draws a leaf outline, optionally mirrored left to right and optionally overlaid with a tilted
 * cross shape from IconFactory. updateLayout builds both paths and the inner pivot at the current
 * size. drawContent reuses them under a canvas scale and, for the inner shape, a translate and a
 * rotate.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import render.PathRenderer;

public final class LeafIcon2 extends BasePaintDrawable {
	/**
	 * The centre of the inner shape's own square, half its side. It is set only when hasInner is
	 * true, which is also the only case that reads it.
	 */
	public float pivot;
	public final Path outline = new Path();
	public final Path innerPath = new Path();
	public final boolean hasInner;

	// 1 keeps the drawing as it is, any other value mirrors it horizontally
	public final int mirrorSign;

	public LeafIcon2(int mirror, boolean withInner) {
		hasInner = withInner;
		mirrorSign = mirror == 1 ? 1 : -1;
	}

	@Override
	public final void drawContent(Canvas canvas) {
		canvas.save();
		// A mirrorSign of -1 flips x around pivotX, so the leaf keeps its place while its shape is
		// reversed. The fill goes first so the stroke stays visible on top of it.
		canvas.scale(mirrorSign, 1, pivotX, pivotY);

		Paint fillPaint = this.fillPaint;

		canvas.drawPath(outline, fillPaint);

		Paint strokePaint = this.strokePaint;
		canvas.drawPath(outline, strokePaint);

		if (hasInner) {
			canvas.save();
			// The inner shape is built 0.44 of size across. With size 100 it is 44 wide, placed at
			// 30, 23 and turned 30 degrees about its own centre at 22, 22.
			canvas.translate(size * 0.3f, size * 0.23f);
			canvas.rotate(30, pivot, pivot);

			PathRenderer.renderPath(strokePaint, canvas, innerPath, strokePaint);
		}

		canvas.restore();
	}

	@Override
	public final void updateBounds() {
		obtainRect().set(
			size * 0.1f,
			size * 0.05f,
			size * 0.9f,
			size * 0.95f
		);
	}

	@Override
	public final void updateLayout() {
		final Path outline = this.outline;
		outline.reset();

		// The outline starts at the top of the left edge and runs clockwise: along a wavy top,
		// down the right side, across a flat bottom at 0.9 of size, and back up the left side.
		outline.moveTo(size * 0.24f, size * 0.2f);

		// top
		outline.quadTo(size * 0.26f, size * 0.07f, size * 0.345f, size * 0.11f);
		outline.quadTo(size * 0.375f, size * 0.13f, size * 0.42f, size * 0.11f);
		outline.quadTo(size * 0.47f, size * 0.085f, size * 0.52f, size * 0.115f);
		outline.quadTo(size * 0.56f, size * 0.145f, size * 0.59f, size * 0.125f);
		outline.quadTo(size * 0.64f, size * 0.10f, size * 0.675f, size * 0.12f);
		outline.quadTo(size * 0.705f, size * 0.15f, size * 0.75f, size * 0.125f);
		outline.quadTo(size * 0.79f, size * 0.10f, size * 0.825f, size * 0.135f);

		// right
		outline.quadTo(size * 0.855f, size * 0.165f, size * 0.86f, size * 0.24f);
		outline.quadTo(size * 0.875f, GraphicsUtils.lineToScaledY(size, 0.5f, outline, size * 0.875f, size, 0.66f), size * 0.77f, size * 0.75f);
		outline.quadTo(size * 0.78f, size * 0.8f, size * 0.78f, size * 0.9f);

		// bottom
		outline.lineTo(size * 0.28f, size * 0.9f);

		// left
		outline.quadTo(size * 0.28f, size * 0.8f, size * 0.3f, size * 0.74f);
		outline.quadTo(size * 0.15f, size * 0.61f, size * 0.12f, size * 0.46f);
		outline.quadTo(size * 0.11f, size * 0.385f, size * 0.165f, size * 0.365f);
		outline.quadTo(size * 0.225f, size * 0.33f, size * 0.24f, size * 0.2f);

		outline.close();

		final Paint strokePaint = this.strokePaint;
		strokePaint.setStrokeWidth(size * 0.04f);

		if (hasInner) {
			final float innerSize = 0.44f * size;
			pivot = innerSize * 0.5f;

			final Path path = this.innerPath;
			path.reset();
			IconFactory.addGridCrossShape(path, innerSize);

		}
	}

	@Override
	public final void updatePaint() {
		final Paint strokePaint = this.strokePaint;

		// Only the stroke colour is set; the fill paint keeps whatever the base class gives it.
		AppUtils.setPaintColor(strokePaint, 0xff_46659eL);
	}
}
