/*
 * Draws a rounded square frame with a ring-and-disc shape and further outlined contours inside it,
 * optionally highlighted by filling the frame. updateLayout builds both paths and an offset for
 * the inner drawing at the current size. drawContent strokes the frame, filling it first when
 * highlighted, then shifts the canvas by that offset and fills the inner path in white. The fill
 * paint is recoloured within each draw, so the order of steps in drawContent decides which colour
 * each path gets.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.colorbar.FloatSize;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;

public final class LensIcon extends BasePaintDrawable {
	public final Path circlePath = new Path();
	public final FloatSize translation = new FloatSize();
	public final Path ringPath = new Path();
	public final boolean highlighted;

	public LensIcon(boolean useHighlight) {
		this.highlighted = useHighlight;

		// Without the highlight, both paints get a black shadow one pixel right and down.
		if (!useHighlight) {
			Paint paint = strokePaint;
			AppUtils.setShadowLayerColor(paint, 1.0f, 1.0f, 1.0f, 0xff_000000L);

			paint = this.fillPaint;

			AppUtils.setShadowLayerColor(paint, 1.0f, 1.0f, 1.0f, 0xff_000000L);
		}
	}

	@Override
	public final void drawContent(Canvas canvas) {
		final boolean isCurrentShape = this.highlighted;

		final Path ringPath = this.ringPath;

		if (isCurrentShape) {
			Paint fillPaint = this.fillPaint;
			// The fill is recoloured for the highlight here and set back to white below before the
			// inner path is drawn, so the highlight colour never reaches circlePath.
			AppUtils.setPaintColor(fillPaint, 0xff_f9b021L);

			fillPaint = this.fillPaint;
			canvas.drawPath(ringPath, fillPaint);
		}

		Paint paint = this.strokePaint;
		canvas.drawPath(ringPath, paint);

		final Paint fillPaint = this.fillPaint;

		AppUtils.setPaintColor(fillPaint, 0xff_ffffffL);
		// The translation, computed in updateLayout, centres the inner drawing that was scaled to
		// 0.9.
		canvas.translate(translation.width, translation.height);

		paint = this.fillPaint;
		canvas.drawPath(circlePath, paint);
	}

	@Override
	public final void updateBounds() {
		obtainRect().set(
			0,
			0,
			size,
			size
		);
	}

	@Override
	public final void updateLayout() {
		float sz = 0.9f;
		// Inner geometry uses s, 90 percent of size. With size 100, s is 90, the centre is 45 and
		// the three radii are 25.65, 21.78 and 19.8.
		final float s = size * sz;

		final Path circleP = this.circlePath;
		circleP.reset();
		// Under the default winding fill rule, the opposite directions cancel inside the second
		// circle. What remains filled is a ring between the first two radii and a separate disc
		// inside the third.
		circleP.addCircle(s * 0.5f, s * 0.5f, s * 0.285f, Path.Direction.CW);
		circleP.addCircle(s * 0.5f, s * 0.5f, s * 0.242f, Path.Direction.CCW);
		circleP.addCircle(s * 0.5f, s * 0.5f, s * 0.22f, Path.Direction.CW);


		float leftV = 0.098f;
		float iTop = 0.15f;
		// moveTo starts a new contour on the left, apart from the circles. quadToAndClose returns
		// the x at which the right-hand contour begins and ends.
		circleP.moveTo(s * leftV, s * iTop);
		circleP.quadTo(s * 0.083f, s * iTop, s * 0.074f, s * 0.327f);
		float midTop = 0.389f;
		circleP.quadTo(s * 0.067f, s * midTop, s * 0.121f, s * 0.42f);
		circleP.lineTo(s * 0.097f, s * 0.828f);
		circleP.quadTo(s * 0.136f, s * 0.866f, s * 0.175f, s * 0.828f);
		circleP.quadTo(GraphicsUtils.lineToScaledX(s, 0.151f, circleP, s * 0.42f, s, 0.205f), s * midTop, s * 0.198f, s * 0.327f);
		circleP.quadTo(s * 0.189f, s * iTop, s * 0.174f, s * iTop);
		circleP.lineTo(s * 0.174f, s * 0.296f);
		circleP.quadTo(s * 0.168f, s * 0.312f, s * 0.163f, s * 0.296f);
		circleP.quadTo(s * 0.16f, s * iTop, s * 0.152f, s * iTop);
		circleP.quadTo(s * 0.144f, s * iTop, s * 0.141f, s * 0.296f);
		circleP.quadTo(s * 0.136f, s * 0.312f, s * 0.131f, s * 0.296f);
		circleP.quadTo(s * 0.128f, s * iTop, s * 0.12f, s * iTop);
		circleP.quadTo(s * 0.112f, s * iTop, s * 0.109f, s * 0.296f);
		float endC = GraphicsUtils.quadToAndClose(
			circleP,
			s * 0.104f, s * 0.312f, s * leftV, s * 0.296f, s, 0.824f
		);
		float rightV = 0.87f;
		circleP.moveTo(endC, s * 0.189f);
		circleP.quadTo(s * 0.808f, s * 0.112f, s * rightV, s * 0.162f);
		circleP.quadTo(s * 0.939f, s * 0.219f, s * 0.885f, s * 0.473f);
		circleP.quadTo(GraphicsUtils.lineToScaledX(s, 0.901f, circleP, s * 0.828f, s, 0.862f), s * 0.866f, endC, s * 0.828f);
		circleP.quadTo(GraphicsUtils.lineToScaledY(s, 0.55f, circleP, s * 0.847f, s, 0.854f), s * 0.458f, s * 0.839f, s * 0.42f);

		circleP.close();

		// Half the space freed by the 0.9 scale; at size 100 the offset is 5 on both axes.
		final float off = (size - s) * 0.5f;
		translation.width = off;
		translation.height = off;

		final Path ringPath = this.ringPath;
		ringPath.reset();
		// The frame is inset 5 percent with corner radius 0.1 of size; at size 100 it spans 5 to
		// 95 with radius 10.
		ringPath.addRoundRect(
			new RectF(
				size * 0.05f,
				size * 0.05f,
				size * 0.95f,
				size * 0.95f
			),
			size * 0.1f,
			size * 0.1f,
			Path.Direction.CCW
		);

		final Paint strokePaint = this.strokePaint;
		strokePaint.setStrokeWidth(size * 0.04f);
	}

	/**
	 * Colours are set in the constructor and in drawContent instead.
	 */
	@Override
	public final void updatePaint() {
		// ignore
	}
}
