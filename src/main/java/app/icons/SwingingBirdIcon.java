/*
 * Draws an icon in layers: a body fill, a filled top shape, two translucent-white outlined shapes,
 * a filled and outlined rim, and then one leaf path drawn twice, shifted and rotated in opposite
 * directions about the pivot. updateLayout builds every path and computes shift, outlineWidth and
 * innerStrokeWidth from size. drawContent reads those values and sets every paint colour and
 * stroke width it needs on each pass.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.color.AppUtils;
import app.path2.IconFactory;
import render.PathRenderer;
import kotlin.jvm.internal.Intrinsics;

public final class SwingingBirdIcon extends BasePaintDrawable {

	public final Path bodyPath = new Path();
	public final Path rimPath = new Path();
	public final Path leafPath = new Path();
	public final Path topPath = new Path();
	public final Path leftPath = new Path();
	public final Path rightPath = new Path();
	/**
	 * Derived in updateLayout: at size 100, s is 84, so shift is 11.76, outlineWidth 1.68 and
	 * innerStrokeWidth 2.
	 */
	public float shift, outlineWidth, innerStrokeWidth;

	@Override
	public final void drawContent(Canvas canvas) {
		Paint f = fillPaint;
		Intrinsics.checkNotNull(f);
		AppUtils.setPaintColor(f, 0xFF785229L);
		f = fillPaint;
		Intrinsics.checkNotNull(f);
		canvas.drawPath(bodyPath, f);

		f = fillPaint;
		Intrinsics.checkNotNull(f);
		AppUtils.setPaintColor(f, 0xFF000000L);
		f = strokePaint;
		Intrinsics.checkNotNull(f);
		AppUtils.setPaintColor(f, 0xFF000000L);
		f = strokePaint;
		Intrinsics.checkNotNull(f);
		// The width is set again on every pass because the rim later switches it to outlineWidth;
		// without this, the next frame would outline the two shapes at the rim's width.
		f.setStrokeWidth(innerStrokeWidth);
		f = fillPaint;
		Intrinsics.checkNotNull(f);
		canvas.drawPath(topPath, f);
		f = fillPaint;
		Intrinsics.checkNotNull(f);
		f.setColor(0x55FFFFFF);
		f = fillPaint;
		Intrinsics.checkNotNull(f);
		canvas.drawPath(leftPath, f);
		f = strokePaint;
		Intrinsics.checkNotNull(f);
		canvas.drawPath(leftPath, f);
		f = fillPaint;
		Intrinsics.checkNotNull(f);
		canvas.drawPath(rightPath, f);
		f = strokePaint;
		Intrinsics.checkNotNull(f);
		canvas.drawPath(rightPath, f);

		f = fillPaint;
		Intrinsics.checkNotNull(f);
		AppUtils.setPaintColor(f, 0xFFE6C487L);
		f = strokePaint;
		Intrinsics.checkNotNull(f);
		AppUtils.setPaintColor(f, 0xFF785229L);
		f = strokePaint;
		Intrinsics.checkNotNull(f);
		f.setStrokeWidth(outlineWidth);
		f = fillPaint;
		Intrinsics.checkNotNull(f);
		canvas.drawPath(rimPath, f);
		f = strokePaint;
		Intrinsics.checkNotNull(f);
		canvas.drawPath(rimPath, f);

		f = fillPaint;
		Intrinsics.checkNotNull(f);
		AppUtils.setPaintColor(f, 0xFF785229L);

		// leaf shifted left and tilted one way, then shifted right and tilted the other way
		canvas.save();
		canvas.translate(-shift, 0);
		canvas.rotate(20f, pivotX, pivotY);
		f = fillPaint;
		Intrinsics.checkNotNull(f);
		canvas.drawPath(leafPath, f);

		// Restoring before the second save drops the first translate and rotate, so the second
		// copy starts from the untransformed canvas instead of stacking on the first.
		canvas.restore();
		canvas.save();
		canvas.translate(shift, 0);
		canvas.rotate(-20f, pivotX, pivotY);
		f = fillPaint;
		PathRenderer.drawAndRestore(f, canvas, leafPath, f);
	}

	@Override
	public final void updateBounds() {
		obtainRect().set(0, size * 0.15f, size, size * 0.9f);
	}

	/**
	 * Nothing is needed here because drawContent assigns every colour and width it uses.
	 */
	@Override
	public final void updatePaint() {
	}

	@Override
	public final void updateLayout() {
		bodyPath.reset();
		IconFactory.addFishShape(bodyPath, size * 0.9f);
		bodyPath.offset(size * 0.05f, size * 0.32f);

		// The rim and leaf are built at 84% of size and share one offset, which keeps the leaf
		// placed relative to the rim.
		final float s = size * 0.84f;
		rimPath.reset();
		IconFactory.addBowShape(rimPath, s);

		leafPath.reset();
		IconFactory.addCircleShape(leafPath, s);

		rimPath.offset(size * 0.08f, size * 0.18f);
		leafPath.offset(size * 0.08f, size * 0.18f);

		shift = s * 0.14f;
		outlineWidth = 0.02f * s;

		final float size = this.size;
		topPath.reset();
		IconFactory.addLeafShape(topPath, size);

		leftPath.reset();
		IconFactory.addDropletShape(leftPath, size);

		rightPath.reset();
		IconFactory.addHeartShape(rightPath, size);

		topPath.offset(size * 0, size * -0.14f);
		leftPath.offset(size * 0, size * -0.14f);
		rightPath.offset(size * 0, size * -0.14f);

		innerStrokeWidth = 0.02f * this.size;
	}
}
