/*
 * Draws a layered icon from five paths sized to the drawable's size: a body fill, an inner fill
 * with two shapes cut out of it, those two shapes painted over in translucent white and outlined,
 * and a final highlight fill. updateLayout rebuilds the paths and the stroke width, and
 * drawContent only reads them, so a draw before any layout pass paints nothing from the
 * still-empty paths. Each later draw covers earlier ones, so the order in drawContent decides
 * which layer shows.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.color.AppUtils;
import app.path2.IconFactory;
import render.PathRenderer;
import kotlin.jvm.internal.Intrinsics;

public final class LayeredCartIcon extends BasePaintDrawable {

	public final Path bodyPath = new Path();
	public final Path highlightPath = new Path();
	public final Path innerPath = new Path();
	public final Path leftClipPath = new Path();
	public final Path rightClipPath = new Path();

	@Override
	public final void drawContent(Canvas canvas) {

		Paint p = fillPaint;
		Intrinsics.checkNotNull(p);
		AppUtils.setPaintColor(p, 0xFF785229L);
		p = fillPaint;
		Intrinsics.checkNotNull(p);
		canvas.drawPath(bodyPath, p);

		p = fillPaint;
		Intrinsics.checkNotNull(p);
		AppUtils.setPaintColor(p, 0xFF000000L);
		// the inner fill leaves the two clip shapes uncovered
		canvas.save();
		canvas.clipOutPath(leftClipPath);
		canvas.clipOutPath(rightClipPath);
		p = fillPaint;
		PathRenderer.drawAndRestore(p, canvas, innerPath, p);
		p = fillPaint;
		Intrinsics.checkNotNull(p);
		// An alpha of 0x55 is about one third opacity, so whatever lies beneath shows through the
		// two shapes.
		p.setColor(0x55FFFFFF);
		p = fillPaint;
		Intrinsics.checkNotNull(p);
		canvas.drawPath(leftClipPath, p);
		p = strokePaint;
		Intrinsics.checkNotNull(p);
		canvas.drawPath(leftClipPath, p);
		p = fillPaint;
		Intrinsics.checkNotNull(p);
		canvas.drawPath(rightClipPath, p);
		p = strokePaint;
		Intrinsics.checkNotNull(p);
		canvas.drawPath(rightClipPath, p);
		p = fillPaint;
		Intrinsics.checkNotNull(p);
		AppUtils.setPaintColor(p, 0xFFE6C487L);

		p = fillPaint;
		Intrinsics.checkNotNull(p);
		canvas.drawPath(highlightPath, p);
	}

	@Override
	public final void updateBounds() {
		obtainRect().set(0, size * 0.13f, size, size * 0.88f);
	}

	@Override
	public final void updatePaint() {
		Paint p = strokePaint;
		Intrinsics.checkNotNull(p);
		// The stroke colour is set only here and drawContent never changes it, so both outlines
		// use it.
		AppUtils.setPaintColor(p, 0xFF000000L);
	}

	@Override
	public final void updateLayout() {
		bodyPath.reset();
		IconFactory.addBoltShape(bodyPath, size);
		bodyPath.offset(0, size * 0.17f);

		highlightPath.reset();
		IconFactory.addPetalShape(highlightPath, size * 0.9f);
		highlightPath.offset(size * 0.05f, size * 0.14f);

		innerPath.reset();
		IconFactory.addLeafShape(innerPath, size);

		leftClipPath.reset();
		IconFactory.addDropletShape(leftClipPath, size);

		rightClipPath.reset();
		IconFactory.addHeartShape(rightClipPath, size);

		// The inner path and both clip paths get the same upward shift, 17 px at size 100, so the
		// cut-outs stay lined up with the fill they are cut from.
		innerPath.offset(0, -size * 0.17f);
		leftClipPath.offset(0, -size * 0.17f);
		rightClipPath.offset(0, -size * 0.17f);

		strokePaint.setStrokeWidth(0.02f * size);
	}
}
