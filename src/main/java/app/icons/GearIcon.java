/*
 * Builds one of four icon shapes and draws it with the fill and stroke paints from
 * BasePaintDrawable. The variant field picks the branch in drawContent, updateBounds,
 * updateLayout, createPaintStyles and updatePaint, so these methods stay in step for a given
 * instance. updateLayout rebuilds the shared path at the current size, and drawContent then paints
 * that same path, so the path has no contours until layout has run. The one-argument constructor
 * fixes the variant at 3 and uses its argument only to choose the stroke colour and shadow.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import render.PathRenderer;

public final class GearIcon extends BasePaintDrawable {
	/**
	 * Selects the branch in each switch below. Values 0, 1 and 2 have their own cases and anything
	 * else takes the default branches, except in createPaintStyles, where 3 has its own case.
	 */
	public final int variant;
	public final Path path;

	public GearIcon(int ordinal) {
		super();

		// The variant is always 3 here, so this instance draws the tilted, stroke-only shape of
		// the default branches whatever ordinal is passed.
		variant = 3;

		path = switch (ordinal) {
			// Ordinal 0 gives a black stroke with an opaque white shadow one pixel right and down.
			// Any other ordinal swaps the two colours.
			case 0 -> {
				Paint strokePaint = this.strokePaint;
				AppUtils.setPaintColor(strokePaint, 0xff_000000L);

				strokePaint = this.strokePaint;
				strokePaint.setShadowLayer(1.0f, 1.0f, 1.0f, 0xff_ffffff);

				yield new Path();
			}
			default -> {
				final Paint strokePaint = this.strokePaint;
				AppUtils.setPaintColor(strokePaint, 0xff_ffffffL);

				Paint paint = this.strokePaint;
				paint.setShadowLayer(1.0f, 1.0f, 1.0f, 0xff00_0000);

				yield new Path();
			}
		};

	}

	public GearIcon(int ordinal, byte style) {
		super();

		// Unlike the one-argument constructor, the ordinal becomes the variant, and updatePaint
		// then applies that variant's colour.
		this.variant = ordinal;
		updatePaint();
		path = switch (ordinal) {
			case 1 -> new Path();
			case 2 -> new Path();
			default -> new Path();
		};
	}

	@Override
	public final void drawContent(Canvas canvas) {
		switch (variant) {
			case 0 -> {
				final Path path = this.path;

				Paint fillPaint = this.fillPaint;
				canvas.drawPath(path, fillPaint);

				fillPaint = this.strokePaint;
				canvas.drawPath(path, fillPaint);
			}
			case 1 -> {
				final Path path = this.path;

				canvas.save();

				// Six copies rotated 60 degrees apart cover the full 360 degrees. All strokes are
				// drawn first and the fills go over them. The save and restore around each pass
				// return the canvas to its unrotated state, so both passes start at the same
				// angle.
				for (int i = 0; i < 6; i++) {
					final Paint strokePaint = this.strokePaint;
					canvas.drawPath(path, strokePaint);
					canvas.rotate(60, pivotX, pivotY);
				}

				canvas.restore();

				canvas.save();

				for (int i = 0; i < 6; i++) {
					final Paint fillPaint = this.fillPaint;
					canvas.drawPath(path, fillPaint);
					canvas.rotate(60, pivotX, pivotY);
				}

				canvas.restore();
			}
			case 2 -> {
				final Paint paint = this.fillPaint;
				canvas.drawPath(path, paint);
			}
			default -> {
				canvas.save();
				// 0xffff_ffec is the int -20, so the shape turns 20 degrees around the pivot,
				// against the positive direction.
				canvas.rotate(0xffff_ffec, pivotX, pivotY);

				final Paint paint = this.strokePaint;

				PathRenderer.renderPath(paint, canvas, path, paint);
			}
		}
	}

	@Override
	public final void updateBounds() {
		switch (variant) {
			case 0 -> {
				obtainRect().set(
					0,
					0,
					size,
					size
				);
			}
			case 1 -> {
				obtainRect().set(
					size * 0.05f,
					size * 0.05f,
					size * 0.95f,
					size * 0.95f
				);
			}
			case 2 -> {
				// Covers only the band from 0.35 to 0.68 of size vertically, matching the case 2
				// outline, whose control and end points have y values between 0.35 and 0.65.
				obtainRect().set(
					0,
					size * 0.35f,
					size,
					size * 0.68f
				);
			}
			default -> {
				obtainRect().set(
					size * 0.17f,
					size * 0.15f,
					size * 0.80f,
					size * 0.80f
				);
			}
		}
	}

	@Override
	public final void updateLayout() {
		switch (variant) {
			case 0 -> {
				final Path path = this.path;
				path.reset();
				IconFactory.addBulbShape(path, size);

				final Paint strokePaint = this.strokePaint;
				// The stroke width scales with size; at size 50 it is 2 pixels.
				strokePaint.setStrokeWidth(size * 0.04f);
			}
			case 1 -> {
				Path path = this.path;
				path.reset();
				IconFactory.addStarBurstShape(path, size);

				Paint paint = this.strokePaint;
				paint.setStrokeWidth(size * 0.01f);
			}
			case 2 -> {
				Path path = this.path;
				path.reset();

				float yScale = 0.43f;

				path.moveTo(size * 0.55f, size * yScale);

				float y1 = 0.35f;

				path.quadTo(size * 0.82f, size * y1, size * 0.95f, size * 0.40f);
				y1 = 0.5f;
				path.quadTo(size * 0.95f, size * y1, size * 0.91f, size * 0.6f);
				path.quadTo(size * 0.89f, size * 0.65f, size * 0.8f, size * 0.65f);

				// The helper receives the path, and its return value becomes the control x of the
				// next curve, which runs back toward the middle at 0.48 of size.
				final float controlX = GraphicsUtils.lineToScaledX(
					size,
					0.63f,
					path,
					size * 0.65f,
					size,
					0.58f
				);
				path.quadTo(controlX, size * 0.65f, size * 0.52f, size * 0.48f);
				path.lineTo(size * 0.48f, size * 0.48f);
				path.quadTo(size * 0.42f, size * 0.65f, size * 0.37f, size * 0.65f);
				path.quadTo(
					GraphicsUtils.lineToScaledX(
						size,
						0.2f,
						path,
						size * 0.65f,
						size,
						0.11f
					)
					, size * 0.65f, size * 0.09f, size * 0.60f
				);

				path.quadTo(size * 0.05f, size * 0.5f, size * 0.05f, size * 0.40f);
				y1 = 0.35f;
				path.quadTo(size * 0.28f, size * y1, size * 0.45f, size * yScale);

				path.close();

			}
			default -> {
				Path path = this.path;
				path.reset();

				// Points are fractions of a square 0.9 of size across. With size 100, halfSize is
				// 90 and the first point 0.26, 0.22 becomes 23.4, 19.8.
				float halfSize = size * 0.9f;
				final float[] pts = new float[]{
					0.26f, 0.22f, 0.74f, 0.46f,
					0.26f, 0.46f, 0.74f, 0.22f,
					0.74f, 0.54f
				};

				// Scales all five x, y pairs, ten entries in all, in place.
				for (int i = 0; i < (5 * 2); i += 2) {
					pts[i] = halfSize * pts[i];
					pts[i + 1] = halfSize * pts[i + 1];
				}

				path.moveTo(pts[0], pts[1]);
				path.lineTo(pts[2], pts[3]);

				path.moveTo(pts[4], pts[5]);
				path.lineTo(pts[6], pts[7]);

				// Starts at the fifth point, curves down to a low point at 0.78 and back up to the
				// third point's x, forming a cup under the two crossing strokes.
				path.moveTo(pts[8], pts[9]);
				path.quadTo(pts[8], halfSize * 0.78f, halfSize * 0.5f, halfSize * 0.78f);
				path.quadTo(pts[4], halfSize * 0.78f, pts[4], pts[9]);

				path.close();

				final float locS = size * 0.05f;
				// Shifts the whole path right and down by 5 percent of size; at size 100 the first
				// point ends at 28.4, 24.8.
				path.offset(locS, locS);

				final Paint strokePaint = this.strokePaint;
				strokePaint.setStrokeWidth(size * 0.045f);
			}
		}
	}

	@Override
	public PaintStyle[] createPaintStyles() {
		return switch (variant) {
			// Variant 2 uses fill only and variant 3 stroke only. Variants 0 and 1, which draw
			// with both paints, keep what the base class returns.
			case 2 -> new PaintStyle[]{PaintStyle.FILL};
			case 3 -> new PaintStyle[]{PaintStyle.STROKE};
			default -> super.createPaintStyles();
		};
	}

	@Override
	public final void updatePaint() {
		// Each case sets only the paint its variant draws with. The default branch leaves colours
		// as the constructor set them.
		switch (variant) {
			case 0 -> {
				final Paint strokePaint = this.strokePaint;
				AppUtils.setPaintColor(strokePaint, 0xff_aabbccL);
			}
			case 1 -> {
				final Paint strokePaint = this.strokePaint;
				AppUtils.setPaintColor(strokePaint, 0xff_aabbccL);
			}
			case 2 -> {
				final Paint paint = this.fillPaint;
				AppUtils.setPaintColor(paint, 0xff_000000L);
			}
			default -> {
				// do nothing
			}
		}
	}

	private void prepare() {

	}
}
