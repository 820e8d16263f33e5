/*
 * Draws a mark as a wide white stroke with a narrower black stroke over the same path, giving a
 * black line with a white border. updateLayout builds the path and both stroke widths at the
 * current size. drawContent applies the widths and colours on every call, so no paint state has to
 * carry over between calls.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import render.PathRenderer;

public final class MarkIcon extends BasePaintDrawable {
	public final int variant;
	/**
	 * Width of the white pass. innerStrokeWidth is the black pass drawn over it, and updateLayout
	 * is the only place that sets either one.
	 */
	public float strokeWidth;
	public float innerStrokeWidth;

	public final Path path;

	public MarkIcon(int variant) {
		super();

		this.variant = variant;
		path = switch (variant) {
			case 1 -> new Path();
			default -> new Path();
		};
	}

	@Override
	public final void drawContent(Canvas canvas) {
		Paint strokePaint = this.strokePaint;

		switch (variant) {
			case 0 -> {
				canvas.save();
				// 0xffff_ffec is the int -20, so variant 0 is tilted 20 degrees around the pivot
				// before both passes.
				canvas.rotate(0xffff_ffec, pivotX, pivotY);

				AppUtils.setPaintColor(strokePaint, 0xff_ffffffL);

				strokePaint.setStrokeWidth(strokeWidth);
				canvas.drawPath(path, strokePaint);

				strokePaint = this.strokePaint;

				AppUtils.setPaintColor(strokePaint, 0xff_000000L);
				// With widths of 0.14 and 0.1 of size, the white shows 0.02 of size on each side;
				// at size 100 that is 2 pixels.
				strokePaint.setStrokeWidth(innerStrokeWidth);
				PathRenderer.renderPath(strokePaint, canvas, path, strokePaint);
			}
			default -> {
				AppUtils.setPaintColor(strokePaint, 0xff_ffffffL);

				strokePaint.setStrokeWidth(strokeWidth);
				canvas.drawPath(path, strokePaint);

				strokePaint = this.strokePaint;

				AppUtils.setPaintColor(strokePaint, 0xff_000000L);
				strokePaint.setStrokeWidth(innerStrokeWidth);

				canvas.drawPath(path, strokePaint);
			}
		}
	}

	@Override
	public final void updateBounds() {
		switch (variant) {
			case 0 -> {
				obtainRect().set(
					size * 0.1f,
					size * 0.1f,
					size * 0.9f,
					size * 0.9f
				);
			}
			default -> {
				obtainRect().set(
					size * 0.1f,
					size * 0.1f,
					size * 0.9f,
					size * 0.9f
				);
			}
		}
	}

	private void prepareA() {

	}

	@Override
	public final void updateLayout() {
		switch (variant) {
			case 0 -> {
				Path path = this.path;

				path.reset();
				IconFactory.addGridCrossShape(path, size);

				strokeWidth = size * 0.14f;
				innerStrokeWidth = size * 0.1f;
			}
			default -> {
				Path path = this.path;
				path.reset();

				// Each curve takes its control x from a GraphicsUtils helper that also receives
				// the path.
				path.quadTo(GraphicsUtils.moveToScaledY(size, 0.22f, path, size * 0.322f, size, 0.439f), size * 0.514f, size * 0.169f, size * 0.652f);

				path.quadTo(GraphicsUtils.moveToScaledY(size, 0.826f, path, size * 0.269f, size, 0.528f), size * 0.610f, size * 0.812f, size * 0.704f);

				path.quadTo(GraphicsUtils.moveToScaledY(size, 0.503f, path, size * 0.869f, size, 0.535f), size * 0.477f, size * 0.541f, size * 0.182f);

				// Here the white border is 0.01 of size on each side, half as wide as in variant
				// 0.
				strokeWidth = size * 0.1f;
				innerStrokeWidth = size * 0.08f;
			}
		}
	}

	@Override
	public final PaintStyle[] createPaintStyles() {
		return switch (variant) {
			case 0 -> new PaintStyle[]{PaintStyle.STROKE};
			default -> new PaintStyle[]{PaintStyle.STROKE};
		};
	}

	private void prepareB() {
	}

	/**
	 * Nothing to do, because drawContent sets both colours on every draw.
	 */
	@Override
	public final void updatePaint() {
		switch (variant) {
			case 0 -> {
				// do nothing
			}
			default -> {
				// do nothing
			}
		}
	}
}
