/*
 * Draws a framed icon: outerPath, an outline from IconFactory.addRoundedArc at full size, is
 * filled and then stroked inside a horizontal mirror chosen by direction, and innerPath, one of
 * six smaller shapes picked by variant, is stroked over it with a thinner width. updateLayout
 * builds both paths and both stroke widths from size while drawContent only reads them, so layout
 * must run before the first draw. Variant only changes which shape and scale updateLayout uses;
 * drawContent, updateBounds and the constructor do the same work for every value.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import checks.Preconditions;
import app.color.AppUtils;
import render.PathRenderer;
import app.path2.IconFactory;

public final class MirroredIcon extends BasePaintDrawable {
	/**
	 * Rebuilt at the full size on every updateLayout; filled with fillPaint, then stroked with
	 * strokePaint.
	 */
	public final Path outerPath;
	/**
	 * Built at a fraction of size and shifted toward the centre; drawn only with strokePaint.
	 */
	public final Path innerPath;
	/**
	 * 4% of size, so 4 for size 100.
	 */
	public float outlineWidth;
	/**
	 * A fraction of the inner shape's own size, so it shrinks with the shape: 3 for variant 0 at
	 * size 100 (75 × 0.04).
	 */
	public float innerWidth;
	// 1 draws the icon as is, -1 mirrors it horizontally
	public final float mirrorSign;
	/**
	 * Values 0 to 4 have their own cases in updateLayout; every other value, 5 included, takes the
	 * default branch and its addPinShape outline.
	 */
	public final int variant;

	/**
	 * Every branch does the same work, so variant only matters later; direction 0 keeps the icon
	 * as drawn and any other value mirrors it.
	 */
	public MirroredIcon(int direction, int variant) {
		this.variant = variant;
		switch(variant) {
			case 1:
				this.outerPath = new Path();
				this.innerPath = new Path();
				this.mirrorSign = direction == 0 ? 1f : -1f;
				break;
			case 2:
				this.outerPath = new Path();
				this.innerPath = new Path();
				this.mirrorSign = direction == 0 ? 1f : -1f;
				break;
			case 3:
				this.outerPath = new Path();
				this.innerPath = new Path();
				this.mirrorSign = direction == 0 ? 1f : -1f;
				break;
			case 4:
				this.outerPath = new Path();
				this.innerPath = new Path();
				this.mirrorSign = direction == 0 ? 1f : -1f;
				break;
			case 5:
				this.outerPath = new Path();
				this.innerPath = new Path();
				this.mirrorSign = direction == 0 ? 1f : -1f;
				break;
			default:
				this.outerPath = new Path();
				this.innerPath = new Path();
				this.mirrorSign = direction == 0 ? 1f : -1f;
				break;
		}
	}

	private final void onCrossHatchVariant() {
	}

	private final void onSliderVariant() {
	}

	private final void onSparkVariant() {
	}

	private final void onArrowLineVariant() {
	}

	private final void onCrossMarkVariant() {
	}

	private final void onPinVariant() {
	}

	@Override
	public final void drawContent(Canvas canvas) {
		// Every case runs the same steps, so a change to the drawing has to be made in all six
		// alike.
		switch(this.variant) {
			case 0:
				Paint paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				// One strokePaint serves both strokes, so its colour and width are set for the
				// outline here and replaced before the inner stroke; moving these calls would draw
				// one stroke with the other's settings.
				AppUtils.setPaintColor(paint, 4289379276L);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				paint.setStrokeWidth(this.outlineWidth);
				canvas.save();
				// Flipping about pivotX keeps the mirrored icon in place. Only the outline is drawn
				// under this scale: drawPathWithPaint restores the canvas after stroking it, so the
				// inner shape is drawn unmirrored.
				canvas.scale(this.mirrorSign, 1.0F, this.pivotX, this.pivotY);
				paint = this.fillPaint;
				Preconditions.checkNotNull(paint);
				// The fill goes first so the outline stroke lies on top of the fill's edge.
				canvas.drawPath(this.outerPath, paint);
				PathRenderer.drawPathWithPaint(this.strokePaint, canvas, this.outerPath, this.strokePaint);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				AppUtils.setPaintColor(paint, 4278190080L);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				paint.setStrokeWidth(this.innerWidth);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				// Drawn last so the inner shape sits over the filled outer outline.
				canvas.drawPath(this.innerPath, paint);
				break;
			case 1:
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				AppUtils.setPaintColor(paint, 4289379276L);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				paint.setStrokeWidth(this.outlineWidth);
				canvas.save();
				canvas.scale(this.mirrorSign, 1.0F, this.pivotX, this.pivotY);
				paint = this.fillPaint;
				Preconditions.checkNotNull(paint);
				canvas.drawPath(this.outerPath, paint);
				PathRenderer.drawPathWithPaint(this.strokePaint, canvas, this.outerPath, this.strokePaint);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				AppUtils.setPaintColor(paint, 4278190080L);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				paint.setStrokeWidth(this.innerWidth);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				canvas.drawPath(this.innerPath, paint);
				break;
			case 2:
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				AppUtils.setPaintColor(paint, 4289379276L);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				paint.setStrokeWidth(this.outlineWidth);
				canvas.save();
				canvas.scale(this.mirrorSign, 1.0F, this.pivotX, this.pivotY);
				paint = this.fillPaint;
				Preconditions.checkNotNull(paint);
				canvas.drawPath(this.outerPath, paint);
				PathRenderer.drawPathWithPaint(this.strokePaint, canvas, this.outerPath, this.strokePaint);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				AppUtils.setPaintColor(paint, 4278190080L);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				paint.setStrokeWidth(this.innerWidth);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				canvas.drawPath(this.innerPath, paint);
				break;
			case 3:
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				AppUtils.setPaintColor(paint, 4289379276L);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				paint.setStrokeWidth(this.outlineWidth);
				canvas.save();
				canvas.scale(this.mirrorSign, 1.0F, this.pivotX, this.pivotY);
				paint = this.fillPaint;
				Preconditions.checkNotNull(paint);
				canvas.drawPath(this.outerPath, paint);
				PathRenderer.drawPathWithPaint(this.strokePaint, canvas, this.outerPath, this.strokePaint);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				AppUtils.setPaintColor(paint, 4278190080L);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				paint.setStrokeWidth(this.innerWidth);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				canvas.drawPath(this.innerPath, paint);
				break;
			case 4:
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				AppUtils.setPaintColor(paint, 4289379276L);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				paint.setStrokeWidth(this.outlineWidth);
				canvas.save();
				canvas.scale(this.mirrorSign, 1.0F, this.pivotX, this.pivotY);
				paint = this.fillPaint;
				Preconditions.checkNotNull(paint);
				canvas.drawPath(this.outerPath, paint);
				PathRenderer.drawPathWithPaint(this.strokePaint, canvas, this.outerPath, this.strokePaint);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				AppUtils.setPaintColor(paint, 4278190080L);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				paint.setStrokeWidth(this.innerWidth);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				canvas.drawPath(this.innerPath, paint);
				break;
			default:
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				AppUtils.setPaintColor(paint, 4289379276L);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				paint.setStrokeWidth(this.outlineWidth);
				canvas.save();
				canvas.scale(this.mirrorSign, 1.0F, this.pivotX, this.pivotY);
				paint = this.fillPaint;
				Preconditions.checkNotNull(paint);
				canvas.drawPath(this.outerPath, paint);
				PathRenderer.drawPathWithPaint(this.strokePaint, canvas, this.outerPath, this.strokePaint);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				AppUtils.setPaintColor(paint, 4278190080L);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				paint.setStrokeWidth(this.innerWidth);
				paint = this.strokePaint;
				Preconditions.checkNotNull(paint);
				canvas.drawPath(this.innerPath, paint);
		}

	}

	@Override
	public final void updateLayout() {
		// Each path is cleared just before its add call, because Path keeps earlier contours;
		// every case then places the inner shape by the same rule.
		switch(this.variant) {
			case 0:
				this.outerPath.reset();
				IconFactory.addRoundedArc(this.outerPath, this.size);
				// With size 100 the inner shape is built in a 75 box; shift is 12.5, so the offset
				// is (12.5, 7.5): centred across and 5 above centre vertically.
				float innerSize = this.size * 0.75F;
				this.innerPath.reset();
				IconFactory.addCrossHatchShape(this.innerPath, innerSize);
				// centre the inner shape, nudged slightly upwards
				float shift = (this.size - innerSize) * 0.5F;
				this.innerPath.offset(shift, shift - this.size * 0.05F);
				// For size 100 this gives an inner width of 3 against an outline width of 4.
				this.innerWidth = innerSize * 0.04F;
				this.outlineWidth = this.size * 0.04F;
				break;
			case 1:
				// At 55% of size, shift is 22.5 for size 100, so the offset is (22.5, 17.5), and
				// the inner width is 2.75.
				innerSize = this.size * 0.55F;
				this.innerPath.reset();
				IconFactory.addSliderIcon(this.innerPath, innerSize);
				this.outerPath.reset();
				IconFactory.addRoundedArc(this.outerPath, this.size);
				shift = (this.size - innerSize) * 0.5F;
				this.innerPath.offset(shift, shift - this.size * 0.05F);
				this.innerWidth = innerSize * 0.05F;
				this.outlineWidth = this.size * 0.04F;
				break;
			case 2:
				this.outerPath.reset();
				IconFactory.addRoundedArc(this.outerPath, this.size);
				// Variants 2 and 3 share the 70% scale: size 100 gives shift 15, offset (15, 10)
				// and inner width 2.8.
				innerSize = this.size * 0.7F;
				this.innerPath.reset();
				IconFactory.addSparkShape(this.innerPath, innerSize);
				shift = (this.size - innerSize) * 0.5F;
				this.innerPath.offset(shift, shift - this.size * 0.05F);
				this.innerWidth = innerSize * 0.04F;
				this.outlineWidth = this.size * 0.04F;
				break;
			case 3:
				this.outerPath.reset();
				IconFactory.addRoundedArc(this.outerPath, this.size);
				innerSize = this.size * 0.7F;
				this.innerPath.reset();
				IconFactory.addArrowLineShape(this.innerPath, innerSize);
				shift = (this.size - innerSize) * 0.5F;
				this.innerPath.offset(shift, shift - this.size * 0.05F);
				this.innerWidth = innerSize * 0.04F;
				this.outlineWidth = this.size * 0.04F;
				break;
			case 4:
				innerSize = this.size * 0.75F;
				this.innerPath.reset();
				IconFactory.addCrossMark(this.innerPath, innerSize);
				this.outerPath.reset();
				IconFactory.addRoundedArc(this.outerPath, this.size);
				// At 3% this is the thinnest inner stroke of the six: 2.25 at size 100.
				this.innerWidth = innerSize * 0.03F;
				this.outlineWidth = this.size * 0.04F;
				shift = (this.size - innerSize) * 0.5F;
				this.innerPath.offset(shift, shift - this.size * 0.05F);
				break;
			default:
				this.outerPath.reset();
				IconFactory.addRoundedArc(this.outerPath, this.size);
				// The default branch covers variant 5 and every unlisted value; 60% gives shift 20
				// and offset (20, 15) at size 100.
				innerSize = this.size * 0.6F;
				this.innerPath.reset();
				IconFactory.addPinShape(this.innerPath, innerSize);
				shift = (this.size - innerSize) * 0.5F;
				this.innerPath.offset(shift, shift - this.size * 0.05F);
				this.innerWidth = innerSize * 0.05F;
				this.outlineWidth = this.size * 0.04F;
		}

	}

	@Override
	public final void updateBounds() {
		// Every case sets the same rectangle: size 100 gives (5,7)-(95,95), whatever the variant.
		switch(this.variant) {
			case 0:
				RectF bounds = this.obtainRect();
				float left = this.size * 0.05F;
				float top = this.size * 0.07F;
				float edge = this.size * 0.95F;
				bounds.set(left, top, edge, edge);
				break;
			case 1:
				bounds = this.obtainRect();
				left = this.size * 0.05F;
				top = this.size * 0.07F;
				edge = this.size * 0.95F;
				bounds.set(left, top, edge, edge);
				break;
			case 2:
				bounds = this.obtainRect();
				left = this.size * 0.05F;
				top = this.size * 0.07F;
				edge = this.size * 0.95F;
				bounds.set(left, top, edge, edge);
				break;
			case 3:
				bounds = this.obtainRect();
				left = this.size * 0.05F;
				top = this.size * 0.07F;
				edge = this.size * 0.95F;
				bounds.set(left, top, edge, edge);
				break;
			case 4:
				bounds = this.obtainRect();
				left = this.size * 0.05F;
				top = this.size * 0.07F;
				edge = this.size * 0.95F;
				bounds.set(left, top, edge, edge);
				break;
			default:
				bounds = this.obtainRect();
				left = this.size * 0.05F;
				top = this.size * 0.07F;
				edge = this.size * 0.95F;
				bounds.set(left, top, edge, edge);
		}

	}

	@Override
	public final void updatePaint() {
		// Every variant returns without changing anything; drawContent sets the stroke colour and
		// width on each draw.
		switch(this.variant) {
			case 0:
				return;
			case 1:
				return;
			case 2:
				return;
			case 3:
				return;
			case 4:
				return;
			default:
		}
	}
}
