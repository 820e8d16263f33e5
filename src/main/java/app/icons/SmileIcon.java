/*
 * Draws the same filled, stroked and mirrorable outer outline as the framed icons, then strokes an
 * inner path of two crossing lines above a closed curve, shifted into the frame and tilted -20
 * degrees about its own centre. updateLayout computes both paths, the offsets, the pivot and both
 * widths from size; drawContent only reads them, so layout must come first.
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

public final class SmileIcon extends BasePaintDrawable {
	public final Path outerPath = new Path();
	public final Path innerPath = new Path();
	public float offsetX;
	public float offsetY;
	public float strokeWidth;
	public float innerStrokeWidth;
	// 1 draws the icon as is, -1 mirrors it horizontally
	public final float mirrorSign;
	public float rotationPivotX;
	public float rotationPivotY;

	public SmileIcon(int direction) {
		this.mirrorSign = direction == 0 ? 1f : -1f;
	}

	@Override
	public final void drawContent(Canvas canvas) {
		Paint paint = this.strokePaint;
		Preconditions.checkNotNull(paint);
		AppUtils.setPaintColor(paint, 4289379276L);
		paint = this.strokePaint;
		Preconditions.checkNotNull(paint);
		paint.setStrokeWidth(this.strokeWidth);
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
		paint.setStrokeWidth(this.innerStrokeWidth);
		canvas.save();
		canvas.translate(this.offsetX, this.offsetY);
		// The translate comes first, so the pivot is in the inner path's own coordinates: with
		// size 100 the path lives in a 50 box, the pivot is (25,25) and the offset (25,20).
		canvas.rotate(-20.0F, this.rotationPivotX, this.rotationPivotY);
		PathRenderer.drawPathWithPaint(this.strokePaint, canvas, this.innerPath, this.strokePaint);
	}

	@Override
	public final void updateLayout() {
		this.outerPath.reset();
		IconFactory.addRoundedArc(this.outerPath, this.size);
		float innerSize = this.size * 0.5F;
		this.rotationPivotX = innerSize * 0.5F;
		this.rotationPivotY = innerSize * 0.5F;
		this.innerPath.reset();
		// The two strokes join opposite corners of a box spanning 0.26 to 0.74 across and 0.22 to
		// 0.46 down, crossing at its middle; innerSize 50 gives (13,11)-(37,23) and
		// (13,23)-(37,11).
		float left = innerSize * 0.26F;
		float eyeTop = innerSize * 0.22F;
		float right = innerSize * 0.74F;
		float eyeBottom = innerSize * 0.46F;
		this.innerPath.moveTo(left, eyeTop);
		this.innerPath.lineTo(right, eyeBottom);
		this.innerPath.moveTo(left, eyeBottom);
		this.innerPath.lineTo(right, eyeTop);
		float mouthTop = innerSize * 0.54F;
		this.innerPath.moveTo(right, mouthTop);
		float mouthBottom = innerSize * 0.78F;
		float mouthCenterX = innerSize * 0.5F;
		// The curve runs from the right end down to the bottom centre and back up to the left end;
		// close() joins it to the start with a straight top edge.
		this.innerPath.quadTo(right, mouthBottom, mouthCenterX, mouthBottom);
		this.innerPath.quadTo(left, mouthBottom, left, mouthTop);
		this.innerPath.close();
		float shift = (this.size - innerSize) * 0.5F;
		this.offsetX = shift;
		this.offsetY = shift;
		this.offsetY -= this.size * 0.05F;
		// For size 100 the inner stroke is 3 and the outline 4.
		this.innerStrokeWidth = innerSize * 0.06F;
		this.strokeWidth = this.size * 0.04F;
	}

	@Override
	public final void updateBounds() {
		RectF bounds = this.obtainRect();
		float left = this.size * 0.05F;
		float top = this.size * 0.07F;
		float edge = this.size * 0.95F;
		bounds.set(left, top, edge, edge);
	}

	@Override
	public final void updatePaint() {
	}
}
