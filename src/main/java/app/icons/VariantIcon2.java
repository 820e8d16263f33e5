/*
 * Draws one of several two-path icons chosen by variant, with side picking either a mirror
 * direction or a set of shapes. The constructor fixes both values, and every later override
 * branches on them. updateLayout fills outlinePath and detailPath in coordinates scaled by size,
 * and drawContent draws them with the fill and stroke paints. Variants 0, 1 and 2 each have their
 * own case, and any other value shares the default branch, which draws with fillPaint alone.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.color.AppUtils;
import app.path2.IconFactory;
import render.PathRenderer;
import kotlin.jvm.internal.Intrinsics;

public final class VariantIcon2 extends BasePaintDrawable {

	public final int variant;
	public final int side;
	public final Path detailPath;
	public final Path outlinePath;

	/**
	 * variant is assigned before initPaints() runs, so any code reached from that call that reads
	 * it, such as createPaintStyles, sees the final value; the two paths are created only after
	 * that call.
	 */
	public VariantIcon2(int side, int variant) {
		this.variant = variant;
		initPaints();
		outlinePath = new Path();
		detailPath = new Path();
		switch (variant) {
			case 1:
			case 2: {
				// For variants 1 and 2, side becomes a horizontal scale factor: 1 stays 1, and
				// every other value, 0 included, becomes -1, the mirrored direction.
				this.side = (side == 1) ? 1 : -1;
			}
			break;
			default:
				// For other variants side is kept as given and used as a selector among path sets.
				this.side = side;
		}
	}

	@Override
	public PaintStyle[] createPaintStyles() {
		switch (variant) {
			// Variant 3 asks for a fill paint only; the default branches it reaches in drawing,
			// painting and layout touch fillPaint alone.
			case 3:
				return new PaintStyle[]{PaintStyle.FILL};
			default:
				return super.createPaintStyles();
		}
	}

	@Override
	public final void drawContent(Canvas canvas) {
		switch (variant) {
			case 0: {
				Paint p = fillPaint;
				Intrinsics.checkNotNull(p);
				// In variant 0 the detail is made of open line segments with no area, so it is
				// only stroked, never filled.
				canvas.drawPath(outlinePath, p);
				p = strokePaint;
				Intrinsics.checkNotNull(p);
				canvas.drawPath(detailPath, p);
			}
			break;
			case 1: {
				// side -1 mirrors the drawing horizontally
				canvas.save();
				canvas.scale(side, 1f, pivotX, pivotY);
			}
			case 2: {
				Paint p;
				// Variant 1 falls through from the case above with its save and scale already
				// done, and this check keeps variant 2 from doing them a second time.
				if (variant == 2) {
					canvas.save();
					canvas.scale(side, 1f, pivotX, pivotY);
				}
				p = fillPaint;
				Intrinsics.checkNotNull(p);
				canvas.drawPath(outlinePath, p);
				p = strokePaint;
				Intrinsics.checkNotNull(p);
				canvas.drawPath(outlinePath, p);
				p = fillPaint;
				Intrinsics.checkNotNull(p);
				canvas.drawPath(detailPath, p);
				p = strokePaint;
				PathRenderer.drawAndRestore(p, canvas, detailPath, p);
			}
			break;
			// Any variant other than 0, 1 or 2 fills both paths and strokes neither.
			default: {
				Paint p = fillPaint;
				Intrinsics.checkNotNull(p);
				canvas.drawPath(outlinePath, p);
				p = fillPaint;
				Intrinsics.checkNotNull(p);
				canvas.drawPath(detailPath, p);
			}
		}
	}

	@Override
	public final void updateBounds() {
		switch (variant) {
			case 1:
				// Variant 1 uses the middle half of the width and the full height: 25 to 75 across
				// and 0 to 100 down at size 100.
				obtainRect().set(size * 0.25f, 0, size * 0.75f, size);
				break;
			case 2:
				obtainRect().set(size * 0, size * 0, size, size);
				break;
			case 0: {
				// Only side values 0 to 3 match here; any other side leaves obtainRect() uncalled.
				// Sides 1 and 2 share the same rectangle.
				switch (side) {
					case 0:
						obtainRect().set(0, size * 0.35f, size, size * 0.6f);
						break;
					case 1:
						obtainRect().set(0, size * 0.33f, size, size * 0.55f);
						break;
					case 2:
						obtainRect().set(0, size * 0.33f, size, size * 0.55f);
						break;
					case 3:
						obtainRect().set(0, size * 0.33f, size, size * 0.53f);
				}
				break;
			}
			default:
				// At size 100 this spans y 30 to 70 across the full width.
				obtainRect().set(0, size * 0.3f, size, size * 0.7f);
		}
	}

	@Override
	public final void updatePaint() {
		switch (variant) {
			case 2:
			case 1: {
				// Variants 1 and 2 set only the stroke colour, so the fill paint keeps whatever
				// state it already has.
				Paint p = strokePaint;
				Intrinsics.checkNotNull(p);
				AppUtils.setPaintColor(p, 0xFF46659EL);
				break;
			}
			case 0: {
				Paint p = fillPaint;
				Intrinsics.checkNotNull(p);
				AppUtils.setPaintColor(p, 0xFF785229L);
				p = strokePaint;
				Intrinsics.checkNotNull(p);
				AppUtils.setPaintColor(p, 0xFF785229L);
				p = strokePaint;
				Intrinsics.checkNotNull(p);
				// Round caps give the short detail strokes of variant 0 rounded ends.
				p.setStrokeCap(Paint.Cap.ROUND);
				break;
			}
			default:
				Paint p = fillPaint;
				Intrinsics.checkNotNull(p);
				// The default branch configures fillPaint alone, which fits variant 3, since it
				// asks for a fill paint only.
				AppUtils.setShadowLayerColor(p, 1.0f, 1.0f, 1.0f, 0xFF000000L);
				break;
		}
	}

	@Override
	public final void updateLayout() {
		switch (variant) {
			case 0: {
				outlinePath.reset();
				detailPath.reset();
				// in the detail paths each moveTo/lineTo pair is a separate short stroke
				switch (side) {
					case 0: {
						outlinePath.moveTo(0.379f * size, 0.487f * size);
						outlinePath.cubicTo(0.284f * size, 0.505f * size, 0.217f * size, 0.324f * size, 0.09f * size, 0.406f * size);
						outlinePath.lineTo(0.045f * size, 0.495f * size);
						outlinePath.cubicTo(0.24f * size, 0.445f * size, 0.297f * size, 0.604f * size, 0.409f * size, 0.579f * size);
						outlinePath.close();
						outlinePath.moveTo(0.621f * size, 0.487f * size);
						outlinePath.cubicTo(0.716f * size, 0.505f * size, 0.783f * size, 0.324f * size, 0.91f * size, 0.406f * size);
						outlinePath.lineTo(0.955f * size, 0.495f * size);
						outlinePath.cubicTo(0.76f * size, 0.445f * size, 0.703f * size, 0.604f * size, 0.591f * size, 0.579f * size);
						outlinePath.close();

						detailPath.moveTo(0.43f * size, 0.49f * size);
						detailPath.lineTo(0.458f * size, 0.57f * size);
						detailPath.moveTo(0.402f * size, 0.49f * size);
						detailPath.lineTo(0.429f * size, 0.57f * size);
						detailPath.moveTo(0.57f * size, 0.49f * size);
						detailPath.lineTo(0.542f * size, 0.57f * size);
						detailPath.moveTo(0.598f * size, 0.49f * size);
						detailPath.lineTo(0.571f * size, 0.57f * size);
					}
					break;
					case 1: {
						outlinePath.moveTo(0.38f * size, 0.43f * size);
						outlinePath.lineTo(0.405f * size, 0.515f * size);
						outlinePath.lineTo(0.037f * size, 0.465f * size);
						outlinePath.lineTo(0.095f * size, 0.355f * size);
						outlinePath.close();
						outlinePath.moveTo(0.62f * size, 0.43f * size);
						outlinePath.lineTo(0.595f * size, 0.515f * size);
						outlinePath.lineTo(0.963f * size, 0.465f * size);
						outlinePath.lineTo(0.905f * size, 0.355f * size);
						outlinePath.close();

						detailPath.moveTo(0.432f * size, 0.44f * size);
						detailPath.lineTo(0.458f * size, 0.52f * size);
						detailPath.moveTo(0.403f * size, 0.44f * size);
						detailPath.lineTo(0.428f * size, 0.52f * size);
						detailPath.moveTo(0.568f * size, 0.44f * size);
						detailPath.lineTo(0.542f * size, 0.52f * size);
						detailPath.moveTo(0.597f * size, 0.44f * size);
						detailPath.lineTo(0.572f * size, 0.52f * size);
					}
					break;
					case 2: {
						outlinePath.moveTo(0.595f * size, 0.355f * size);
						outlinePath.lineTo(0.618f * size, 0.446f * size);
						outlinePath.lineTo(0.963f * size, 0.515f * size);
						outlinePath.lineTo(0.905f * size, 0.405f * size);
						outlinePath.close();
						outlinePath.moveTo(0.405f * size, 0.355f * size);
						outlinePath.lineTo(0.382f * size, 0.446f * size);
						outlinePath.lineTo(0.037f * size, 0.515f * size);
						outlinePath.lineTo(0.095f * size, 0.405f * size);
						outlinePath.close();

						detailPath.moveTo(0.565f * size, 0.353f * size);
						detailPath.lineTo(0.59f * size, 0.45f * size);
						detailPath.moveTo(0.529f * size, 0.353f * size);
						detailPath.lineTo(0.554f * size, 0.45f * size);
						detailPath.moveTo(0.435f * size, 0.353f * size);
						detailPath.lineTo(0.41f * size, 0.45f * size);
						detailPath.moveTo(0.471f * size, 0.353f * size);
						detailPath.lineTo(0.446f * size, 0.45f * size);
					}
					break;
					case 3: {
						outlinePath.moveTo(0.61f * size, 0.425f * size);
						outlinePath.cubicTo(0.695f * size, 0.305f * size, 0.89f * size, 0.31f * size, 0.96f * size, 0.505f * size);
						outlinePath.cubicTo(0.845f * size, 0.35f * size, 0.725f * size, 0.405f * size, 0.585f * size, 0.515f * size);
						outlinePath.close();
						outlinePath.moveTo(0.39f * size, 0.425f * size);
						outlinePath.cubicTo(0.305f * size, 0.305f * size, 0.11f * size, 0.31f * size, 0.04f * size, 0.505f * size);
						outlinePath.cubicTo(0.155f * size, 0.35f * size, 0.275f * size, 0.405f * size, 0.415f * size, 0.515f * size);
						outlinePath.close();

						detailPath.moveTo(0.582f * size, 0.431f * size);
						detailPath.lineTo(0.558f * size, 0.519f * size);
						detailPath.moveTo(0.55f * size, 0.431f * size);
						detailPath.lineTo(0.526f * size, 0.518f * size);
						detailPath.moveTo(0.418f * size, 0.431f * size);
						detailPath.lineTo(0.442f * size, 0.519f * size);
						detailPath.moveTo(0.45f * size, 0.431f * size);
						detailPath.lineTo(0.474f * size, 0.518f * size);
					}
					break;
				}
				// This runs after the side switch, so it applies even when side matched no case
				// and both paths stayed empty; at size 100 it is 2 px.
				strokePaint.setStrokeWidth(0.02f * size);
			}
			break;
			case 1: {
				outlinePath.reset();
				outlinePath.moveTo(0.33f * size, 0.48f * size);
				outlinePath.lineTo(0.38f * size, 0.43f * size);
				outlinePath.quadTo(0.43f * size, 0.37f * size, 0.39f * size, 0.22f * size);
				outlinePath.quadTo(0.38f * size, 0.17f * size, 0.43f * size, 0.1f * size);
				outlinePath.quadTo(0.48f * size, 0.05f * size, 0.55f * size, 0.1f * size);
				outlinePath.quadTo(0.6f * size, 0.135f * size, 0.615f * size, 0.22f * size);
				outlinePath.quadTo(0.625f * size, 0.29f * size, 0.56f * size, 0.38f * size);
				outlinePath.quadTo(0.53f * size, 0.43f * size, 0.6f * size, 0.48f * size);
				outlinePath.close();

				// Variant 1 pairs a hand-built closed outline with a factory shape as its detail,
				// stroked at twice the width of variant 0.
				detailPath.reset();
				IconFactory.addFlameShape(detailPath, size);

				strokePaint.setStrokeWidth(0.04f * size);
			}
			break;
			case 2: {
				outlinePath.reset();
				outlinePath.moveTo(0.11f * size, 0.235f * size);
				outlinePath.quadTo(0.1f * size, 0.16f * size, 0.15f * size, 0.15f * size);
				outlinePath.quadTo(0.205f * size, 0.15f * size, 0.22f * size, 0.22f * size);
				outlinePath.lineTo(0.26f * size, 0.45f * size);
				outlinePath.lineTo(0.55f * size, 0.45f * size);
				outlinePath.lineTo(0.62f * size, 0.15f * size);
				outlinePath.quadTo(0.625f * size, 0.1f * size, 0.67f * size, 0.1f * size);
				outlinePath.quadTo(0.72f * size, 0.1f * size, 0.72f * size, 0.175f * size);
				outlinePath.lineTo(0.7f * size, 0.5f * size);
				outlinePath.quadTo(0.78f * size, 0.38f * size, 0.865f * size, 0.39f * size);
				outlinePath.quadTo(0.96f * size, 0.4f * size, 0.88f * size, 0.46f * size);
				outlinePath.quadTo(0.83f * size, 0.52f * size, 0.8f * size, 0.63f * size);
				outlinePath.quadTo(0.76f * size, 0.77f * size, 0.69f * size, 0.82f * size);
				outlinePath.quadTo(0.65f * size, 0.85f * size, 0.6f * size, 0.9f * size);
				outlinePath.quadTo(0.55f * size, 0.94f * size, 0.48f * size, 0.925f * size);
				outlinePath.quadTo(0.42f * size, 0.91f * size, 0.33f * size, 0.92f * size);
				outlinePath.quadTo(0.27f * size, 0.93f * size, 0.23f * size, 0.9f * size);
				outlinePath.quadTo(0.18f * size, 0.85f * size, 0.14f * size, 0.65f * size);
				outlinePath.close();

				detailPath.reset();
				detailPath.moveTo(0.26f * size, 0.48f * size);
				detailPath.quadTo(0.26f * size, 0.4f * size, 0.33f * size, 0.4f * size);
				detailPath.quadTo(0.4f * size, 0.4f * size, 0.4f * size, 0.48f * size);
				detailPath.lineTo(0.4f * size, 0.65f * size);
				detailPath.quadTo(0.4f * size, 0.7f * size, 0.33f * size, 0.7f * size);
				detailPath.quadTo(0.26f * size, 0.7f * size, 0.26f * size, 0.65f * size);
				detailPath.close();
				// The second contour starts on the first one's right edge at x = 0.4·size, so the
				// two detail shapes share that edge from y 0.48 to 0.65 of size.
				detailPath.moveTo(0.4f * size, 0.48f * size);
				detailPath.quadTo(0.4f * size, 0.4f * size, 0.47f * size, 0.4f * size);
				detailPath.quadTo(0.55f * size, 0.4f * size, 0.55f * size, 0.48f * size);
				detailPath.lineTo(0.54f * size, 0.65f * size);
				detailPath.quadTo(0.535f * size, 0.7f * size, 0.47f * size, 0.7f * size);
				detailPath.quadTo(0.4f * size, 0.70f * size, 0.4f * size, 0.65f * size);
				detailPath.close();

				// The width is 4% of size, which is 4 px at size 100, the same as variant 1.
				strokePaint.setStrokeWidth(0.04f * size);
			}
			break;

			default: {
				// z is half of size and half is a quarter of it, so at size 100, z = 50 and half =
				// 25.
				final float z = size * 0.5f;
				final float half = (size - z) * 0.5f;

				Path path = outlinePath;
				path.reset();
				detailPath.reset();

				// Only sides 0 and 1 build shapes; any other side leaves both paths empty, so
				// nothing is drawn.
				switch (side) {
					case 0:
						IconFactory.addSpiralShape(path, z);
						IconFactory.addDoubleLoopShape(detailPath, z);
						break;
					case 1:
						IconFactory.addTextureShape(path, z);
						IconFactory.addWaveShape(detailPath, z);
						break;
				}

				path.offset(0, half);
				// Both paths move down by half, and the detail also moves right by z relative to
				// the outline.
				detailPath.offset(z, half);
			}
		}
	}
}
