/*
 * Draws touch-editing markers on a Canvas: a dashed red rectangle, red dots with a white centre,
 * and centre and side handle drawables. All sizes are fixed once in the constructor from the
 * smaller screen dimension. Each handle method shifts the canvas so that a marker box with sides
 * of 2 × handleRadius is centred on the given point, then restores the canvas.
 */
package app.colorbar;

import com.fenleza.photofancie.lite.R;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import app.checks.Preconditions;
import app.color.AppUtils;
import app.icon2.CirclesIcon;
import app.icon2.CurveDrawable;
import app.icon2.PathIcon3;
import app.tiling.MathUtil;

/**
 * This class handles drawing of the touch points.
 */
public final class TouchPointRenderer {

	public final int handleRadius;
	public final float dotRadius, dotHoleRadius;
	public final float shadowRadius;
	public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final CurveDrawable handleMarker = new CurveDrawable(8, 0, false);
	public final PathIcon3 centerMarker = new PathIcon3(1, false, false);
	public final CurveDrawable sideMarker = new CurveDrawable(7, 0, false);

	public TouchPointRenderer(Resources res) {
		DisplayMetrics metrics = res.getDisplayMetrics();
		// larger is the smaller of width and height, for example 1080 on a 1080 × 2400 screen,
		// which gives handleRadius round(54) = 54.
		int larger = (metrics.widthPixels > metrics.heightPixels)
						? metrics.heightPixels
						: metrics.widthPixels;
		handleRadius = MathUtil.roundToInt(larger * 0.05f);
		metrics = res.getDisplayMetrics();
		larger = (metrics.widthPixels > metrics.heightPixels)
				? metrics.heightPixels
				: metrics.widthPixels;
		// On that screen dotRadius is 19.44 and the white hole 9.72.
		dotRadius = larger * 0.018f;
		dotHoleRadius = dotRadius * 0.5f;
		metrics = res.getDisplayMetrics();
		larger = (metrics.widthPixels > metrics.heightPixels)
				? metrics.heightPixels
				: metrics.widthPixels;
		// round(21.6) gives shadowRadius 22.
		int shadow = MathUtil.roundToInt(larger * 0.02f);
		shadowRadius = 1 * shadow;

		final Drawable drawable = new CirclesIcon(0xFFFFFFFF);
		metrics = res.getDisplayMetrics();
		larger = (metrics.widthPixels > metrics.heightPixels)
				? metrics.heightPixels
				: metrics.widthPixels;
		final int width = MathUtil.roundToInt(larger * 0.05f);
		// The dash pattern scales with the stroke width: for a width d, dashes are 5d long and
		// gaps 3d.
		final float dash = res.getDimension(R.dimen.touch_point_stroke_width);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setPathEffect(new DashPathEffect(new float[] { 5 * dash, 3 * dash }, 0));
		strokePaint.setStrokeWidth(dash);

		fillPaint.setStyle(Paint.Style.FILL);
		AppUtils.setPaintColor(fillPaint, 0xFFFF0000L);
		// All three markers get a square with sides of 2 × handleRadius, 108 px in the example,
		// which the draw methods centre by translating back by handleRadius.
		final int size = 2 * handleRadius;
		handleMarker.setBounds(0, 0, size, size);
		centerMarker.setBounds(0, 0, size, size);
		centerMarker.scale = 0.9f;
		sideMarker.setBounds(0, 0, size, size);
		drawable.setBounds(0, 0, width, width);
	}

	/**
	 * The shared stroke paint is recoloured red on each call, so the dashed outline is red
	 * whatever colour it held before.
	 */
	public final void drawBounds (Canvas canvas, RectF bounds) {
		Preconditions.checkNotNullParameter(bounds, "bounds");
		final Paint paint = strokePaint;
		paint.setColor((int) 0xFFFF0000L);
		canvas.drawRect(bounds, paint);
	}

	/**
	 * A red circle is drawn first and a white circle of half the radius on top, leaving a red ring
	 * around a white centre.
	 */
	public final void drawDot(Canvas canvas, float x, float y) {
		Preconditions.checkNotNullParameter(canvas, "canvas");
		final Paint paint = fillPaint;
		AppUtils.setPaintColor(paint, 0xFFFF0000L);
		canvas.drawCircle(x, y, dotRadius, paint);
		AppUtils.setPaintColor(paint, 0xFFFFFFFFL);
		canvas.drawCircle(x, y, dotHoleRadius, paint);
	}

	public final void drawDotAt(Canvas canvas, PointF pt) {
		Preconditions.checkNotNullParameter(pt, "pt");
		drawDot(canvas, pt.x, pt.y);
	}

	public final void drawCenterHandle(Canvas canvas, PointF p) {
		final float x = p.x;
		final float y = p.y;
		// save and restore keep the translation from carrying into later drawing on the same
		// canvas.
		canvas.save();
		canvas.translate(x - handleRadius, y - handleRadius);
		centerMarker.draw(canvas);
		canvas.restore();
	}

	/**
	 * The centre marker lands on (x, y). After the further shift by size, the side marker lands on
	 * (x, y + size).
	 */
	public final void drawHandles(Canvas canvas, float x, float y, float size) {
		canvas.save();
		canvas.translate(x - handleRadius, y - handleRadius);
		centerMarker.draw(canvas);
		canvas.translate(0, size);
		sideMarker.draw(canvas);
		canvas.restore();
	}

	/**
	 * Same centring as drawCenterHandle, with the side marker.
	 */
	public final void drawSideHandle(Canvas canvas, PointF p) {
		final float x = p.x;
		final float y = p.y;
		canvas.save();
		canvas.translate(x - handleRadius, y - handleRadius);
		sideMarker.draw(canvas);
		canvas.restore();
	}

}// class TouchPointRenderer
