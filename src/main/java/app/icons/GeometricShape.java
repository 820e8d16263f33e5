/*
 * Builds one filled outline in updateLayout, chosen by the constructor's style value, and paints
 * it twice in drawContent with the shared fill paint. The first copy is drawn in one colour with
 * the canvas shifted by offset on both axes, and the second in another colour after it.
 * updateLayout writes path and offset and drawContent only reads them, so layout has to run once
 * size is known and before the first draw. updateBounds derives its rectangle from size alone,
 * whatever the style.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import checks.Preconditions;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import render.PathRenderer;
import app.path2.IconFactory;

/**
 * Single filled shape picked by style, painted in two passes, the first after translating the
 * canvas by offset.
 */
public final class GeometricShape extends BasePaintDrawable {
	/**
	 * Cleared and rebuilt on each updateLayout; both passes draw this one object, so they show the
	 * same outline.
	 */
	public final Path path = new Path();
	/**
	 * Shift of the first pass on both axes, 5% of size; it stays 0 until updateLayout runs, so
	 * before that the two passes coincide.
	 */
	public float offset;
	/**
	 * Picks the outline in updateLayout: 0 oval, 1 starburst, 2 scalloped ellipse, 3 rectangle, 4
	 * rounded rectangle, 5 whatever IconFactory.addPawShape adds; any other value leaves the path
	 * empty, so nothing is painted.
	 */
	public final int style;

	public GeometricShape(int style) {
		this.style = style;
	}

	@Override
	public final PaintStyle[] createPaintStyles() {
		return new PaintStyle[]{PaintStyle.FILL};
	}

	@Override
	public final void drawContent(Canvas canvas) {
		Paint paint = this.fillPaint;
		Preconditions.checkNotNull(paint);
		// Both passes share one Paint object, so its colour is set here for the first pass and
		// replaced before the second; drawing without the second set would paint both copies
		// alike.
		paint.setColor(1431655765);
		canvas.save();
		// Equal x and y shift: with size 100, offset is 5, so the first copy lands 5 right and 5
		// down.
		canvas.translate(this.offset, this.offset);
		PathRenderer.drawPathWithPaint(this.fillPaint, canvas, this.path, this.fillPaint);
		paint = this.fillPaint;
		Preconditions.checkNotNull(paint);
		AppUtils.setPaintColor(paint, 4294967295L);
		paint = this.fillPaint;
		Preconditions.checkNotNull(paint);
		// Drawn after the first pass so this copy covers the shifted one wherever they overlap.
		canvas.drawPath(this.path, paint);
	}

	@Override
	public final void updateLayout() {
		// Path keeps earlier contours, so it is cleared first; without this each layout would
		// stack a new outline on the old ones.
		this.path.reset();
		switch(this.style) {
			case 0:
				// The box spans 90% of the width and 70% of the height: size 100 gives
				// (5,15)-(95,85).
				this.path.addOval(new RectF(this.size * 0.05F, this.size * 0.15F, this.size * 0.95F, this.size * 0.85F), Path.Direction.CCW);
				break;
			case 1:
				// starburst whose points alternate between an inner and an outer ellipse
				float centerX = this.pivotX;
				float centerY = this.pivotY;
				// With size 100 the inner ellipse is 38.6 by 25.7 and the outer 45 by 32, so the
				// outline starts 32 above the pivot.
				float innerRadiusX = this.size * 0.386F;
				float innerRadiusY = this.size * 0.257F;
				float outerRadiusX = this.size * 0.45F;
				float outerRadiusY = this.size * 0.32F;
				this.path.moveTo(centerX, centerY - outerRadiusY);
				float dx1 = innerRadiusX * 0.156F;
				float dy1 = innerRadiusY * 0.988F;
				this.path.lineTo(centerX + dx1, centerY - dy1);
				float dx2 = outerRadiusX * 0.309F;
				float dy2 = outerRadiusY * 0.951F;
				this.path.lineTo(centerX + dx2, centerY - dy2);
				float dx3 = innerRadiusX * 0.454F;
				float dy3 = innerRadiusY * 0.891F;
				this.path.lineTo(centerX + dx3, centerY - dy3);
				float dx4 = outerRadiusX * 0.588F;
				float dy4 = outerRadiusY * 0.809F;
				this.path.lineTo(centerX + dx4, centerY - dy4);
				float dx5 = innerRadiusX * 0.707F;
				float dy5 = innerRadiusY * 0.707F;
				this.path.lineTo(centerX + dx5, centerY - dy5);
				float dx6 = outerRadiusX * 0.809F;
				float dy6 = outerRadiusY * 0.588F;
				this.path.lineTo(centerX + dx6, centerY - dy6);
				float dx7 = innerRadiusX * 0.891F;
				float dy7 = innerRadiusY * 0.454F;
				this.path.lineTo(centerX + dx7, centerY - dy7);
				float dx8 = outerRadiusX * 0.951F;
				float dy8 = outerRadiusY * 0.309F;
				this.path.lineTo(centerX + dx8, centerY - dy8);
				float dx9 = innerRadiusX * 0.988F;
				float dy9 = innerRadiusY * 0.156F;
				this.path.lineTo(centerX + dx9, centerY - dy9);
				// The returned value replaces centerY + dy9 for the two lower points beside the
				// right and left extremes.
				float lowerY = GraphicsUtils.lineToAndOffset(centerX, outerRadiusX, this.path, centerY, centerY, dy9);
				this.path.lineTo(centerX + dx9, lowerY);
				this.path.lineTo(centerX + dx8, centerY + dy8);
				this.path.lineTo(centerX + dx7, centerY + dy7);
				this.path.lineTo(centerX + dx6, centerY + dy6);
				this.path.lineTo(centerX + dx5, centerY + dy5);
				this.path.lineTo(centerX + dx4, centerY + dy4);
				this.path.lineTo(centerX + dx3, centerY + dy3);
				this.path.lineTo(centerX + dx2, centerY + dy2);
				this.path.lineTo(centerX + dx1, centerY + dy1);
				this.path.lineTo(centerX, centerY + outerRadiusY);
				this.path.lineTo(centerX - dx1, centerY + dy1);
				this.path.lineTo(centerX - dx2, centerY + dy2);
				this.path.lineTo(centerX - dx3, centerY + dy3);
				this.path.lineTo(centerX - dx4, centerY + dy4);
				this.path.lineTo(centerX - dx5, centerY + dy5);
				this.path.lineTo(centerX - dx6, centerY + dy6);
				this.path.lineTo(centerX - dx7, centerY + dy7);
				this.path.lineTo(centerX - dx8, centerY + dy8);
				this.path.lineTo(centerX - dx9, lowerY);
				this.path.lineTo(centerX - outerRadiusX, centerY);
				this.path.lineTo(centerX - dx9, centerY - dy9);
				this.path.lineTo(centerX - dx8, centerY - dy8);
				this.path.lineTo(centerX - dx7, centerY - dy7);
				this.path.lineTo(centerX - dx6, centerY - dy6);
				this.path.lineTo(centerX - dx5, centerY - dy5);
				this.path.lineTo(centerX - dx4, centerY - dy4);
				this.path.lineTo(centerX - dx3, centerY - dy3);
				// The last two upper-left points go to closeWithCurve rather than lineTo; every
				// earlier point uses a straight segment.
				PathRenderer.closeWithCurve(this.path, centerX - dx2, centerY - dy2, centerX - dx1, centerY - dy1);
				break;
			case 2:
				centerX = this.pivotX;
				centerY = this.pivotY;
				// On-curve points sit curveRadius across and verticalRadius down, while control
				// points sit horizontalRadius across and curveRadius down, pushing the ten quadTo
				// segments outward into bumps; size 100 starts the outline 24.4 above the pivot,
				// with the rightmost control 55 to its right.
				float curveRadius = this.size * 0.367F;
				float verticalRadius = this.size * 0.244F;
				float horizontalRadius = this.size * 0.55F;
				float controlRightX1 = centerX + horizontalRadius * 0.259F;
				float controlTopY1 = centerY - curveRadius * 0.966F;
				float rightX1 = centerX + curveRadius * 0.5F;
				float topY1 = centerY - verticalRadius * 0.866F;
				this.path.moveTo(centerX, centerY - verticalRadius);
				this.path.quadTo(controlRightX1, controlTopY1, rightX1, topY1);
				float controlRightX2 = centerX + horizontalRadius * 0.766F;
				float controlTopY2 = centerY - curveRadius * 0.643F;
				float rightX2 = centerX + curveRadius * 0.94F;
				float topY2 = centerY - verticalRadius * 0.342F;
				this.path.quadTo(controlRightX2, controlTopY2, rightX2, topY2);
				float farRightX = centerX + horizontalRadius;
				float bottomY2 = centerY + verticalRadius * 0.342F;
				this.path.quadTo(farRightX, centerY, rightX2, bottomY2);
				float controlBottomY2 = centerY + curveRadius * 0.643F;
				float bottomY1 = centerY + verticalRadius * 0.866F;
				this.path.quadTo(controlRightX2, controlBottomY2, rightX1, bottomY1);
				float controlBottomY1 = centerY + curveRadius * 0.966F;
				this.path.quadTo(controlRightX1, controlBottomY1, centerX, centerY + verticalRadius);
				float controlLeftX1 = centerX - horizontalRadius * 0.259F;
				float leftX1 = centerX - curveRadius * 0.5F;
				this.path.quadTo(controlLeftX1, controlBottomY1, leftX1, bottomY1);
				float controlLeftX2 = centerX - horizontalRadius * 0.766F;
				float leftX2 = centerX - curveRadius * 0.94F;
				this.path.quadTo(controlLeftX2, controlBottomY2, leftX2, bottomY2);
				this.path.quadTo(centerX - horizontalRadius, centerY, leftX2, topY2);
				this.path.quadTo(controlLeftX2, controlTopY2, leftX1, topY1);
				this.path.quadTo(controlLeftX1, controlTopY1, centerX, centerY - verticalRadius);
				this.path.close();
				break;
			case 3:
				// Same box as style 0, so the rectangle and the oval share extents.
				float left = this.size * 0.05F;
				float top = this.size * 0.15F;
				float right = this.size * 0.95F;
				float bottom = this.size * 0.85F;
				this.path.addRect(new RectF(left, top, right, bottom), Path.Direction.CCW);
				break;
			case 4:
				left = this.size * 0.05F;
				top = this.size * 0.15F;
				right = this.size * 0.95F;
				bottom = this.size * 0.85F;
				// With size 100 the corners are 13 units round on the 90 by 70 box.
				float cornerRadius = this.size * 0.13F;
				this.path.addRoundRect(new RectF(left, top, right, bottom), cornerRadius, cornerRadius, Path.Direction.CCW);
				break;
			case 5:
				IconFactory.addPawShape(this.path, this.size);
		}

		// Set after the switch so every style, including an unmatched one, gets the same shift.
		this.offset = this.size * 0.05F;
	}

	@Override
	public final void updateBounds() {
		RectF bounds = this.obtainRect();
		// Fixed fractions of size, the same for every style: size 100 gives (5,5)-(98,95).
		float left = this.size * 0.05F;
		float top = this.size * 0.05F;
		float right = this.size * 0.98F;
		float bottom = this.size * 0.95F;
		bounds.set(left, top, right, bottom);
	}

	@Override
	public final void updatePaint() {
	}
}
