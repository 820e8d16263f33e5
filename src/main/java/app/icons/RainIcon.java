/*
 * Draws a curl outline from IconFactory with three tilted drops below it, either stroked or as
 * flat shadowed shapes. updateLayout sizes the outline, the shared drop path and the drop
 * positions. drawContent needs layout to have run first, since raindropPositions is assigned only
 * there.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import app.color.AppUtils;
import app.path2.IconFactory;

public final class RainIcon extends BasePaintDrawable {
	public final Path outline = new Path();
	public final Path dropPath = new Path();
	public PointF[] raindropPositions;
	public float raindropSize;
	public float pivotX4;
	public float pivotY4;

	public final boolean withStroke;

	public RainIcon(boolean stroke) {
		withStroke = stroke;

		// The flat form calls clearPaint, then gives the fill a black shadow.
		if (!stroke) {
			clearPaint();
			final Paint fillPaint = this.fillPaint;
			AppUtils.setShadowLayerColor(fillPaint, 1.0f, 1, 1, 0xff_000000L);
		} else {
			final Paint paint = this.strokePaint;
			AppUtils.setPaintColor(paint, 0xff_aabbccL);
		}
	}

	@Override
	public final void drawContent(Canvas canvas) {

		Paint fillPaint = this.fillPaint;

		// White is set again on every draw because the stroked form turns the fill grey for the
		// outline at the end of the previous draw.
		AppUtils.setPaintColor(fillPaint, 0xff_ffffffL);

		for (int i = 0; i < 3; i++) {
			fillPaint = this.fillPaint;
			canvas.save();

			final PointF pos = raindropPositions[i];
			canvas.translate(pos.x, pos.y);
			// Each drop is moved to its position and turned 20 degrees about its own centre.
			// restore undoes both, so the next drop starts from the untransformed canvas.
			canvas.rotate(20, pivotX4, pivotY4);

			canvas.drawPath(dropPath, fillPaint);

			if (withStroke) {
				final Paint paint = strokePaint;
				canvas.drawPath(dropPath, paint);
			}

			canvas.restore();
		}

		// The outline is drawn after the drops, so it covers any overlap with them.
		if (withStroke) {
			Paint paint = this.fillPaint;
			AppUtils.setPaintColor(paint, 0xff_777777L);
			canvas.drawPath(outline, paint);

			paint = this.strokePaint;
			canvas.drawPath(outline, paint);
		} else {
			final Paint paint = this.fillPaint;
			canvas.drawPath(outline, paint);
		}
	}

	@Override
	public final void updateBounds() {
		obtainRect().set(0, 0, size, size);
	}

	@Override
	public final void updateLayout() {
		Path outline = this.outline;
		outline.reset();

		IconFactory.addCurlShape(outline, size);
		// Raises the curl by 18 percent of size, up away from the drops, which start at 0.48 of
		// size.
		outline.offset(0, -size * 0.18f);

		raindropSize = size * 0.3f;

		// Half the drop size. At size 100 each drop is 30 across and turns about 15, 15, and the
		// drops sit at 10,48, 30,65 and 55,55.
		pivotX4 = pivotY4 = raindropSize * 0.5f;

		Path path = dropPath;
		path.reset();
		IconFactory.addBulbShape(path, raindropSize);

		if (withStroke) {
			Paint strokePaint = this.strokePaint;
			strokePaint.setStrokeWidth(size * 0.03f);
		}

		raindropPositions = new PointF[]{
			new PointF(size * 0.1f, size * 0.48f),
			new PointF(size * 0.3f, size * 0.65f),
			new PointF(size * 0.55f, size * 0.55f)
		};
	}

	@Override
	public final void updatePaint() {
		// do nothing
	}
}
