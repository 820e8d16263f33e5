/*
 * Keeps a rectangle normalized to 0..1. When setBounds is given pixel bounds, it scales that
 * rectangle into cropRect and records half the bounds' size in pivot.
 */
package app.colorbar;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import app.grid.CollageGridView;
import app.tiling.MathUtil;

/**
 * Maps a normalized rectangle onto the bounds it is laid out in.
 */
public final class ViewportHelper {

	public final Rect baseRect = new Rect();
	public final Rect cropRect = new Rect();
	public final RectF normalizedRect = new RectF();

	public final IntSize pivot = new IntSize(0, 0);
	public final Point offsetPoint = new Point();

	public int currentIndex;
	public CollageGridView selection;
	public final float handleSize;

	public ViewportHelper(Resources res) {
		// Starting at (0, 0, 1, 1), cropRect equals the full bounds until normalizedRect is
		// changed.
		normalizedRect.set(0, 0, 1, 1);

		DisplayMetrics metrics = res.getDisplayMetrics();
		int larger = (metrics.widthPixels > metrics.heightPixels)
						? metrics.heightPixels
						: metrics.widthPixels;
		int hSize = MathUtil.roundToInt(larger * 0.05f);
		// 1.5 times hSize squared: hSize 54, from a smaller side of 1080, gives 4374.
		handleSize = 1.5f * hSize * hSize;
	}

	public final void setBounds(int left, int top, int right, int bottom) {
		baseRect.set(left, top, right, bottom);
		final int width = baseRect.width();
		final int height = baseRect.height();

		// Halves are truncated toward zero: width 401 gives 200.
		pivot.width  = (int) (0.5f * width);
		pivot.height = (int) (0.5f * height);

		// Example: bounds (10, 20, 410, 320) have width 400 and height 300, and normalized (0.25,
		// 0, 0.75, 1) gives cropRect (110, 20, 310, 320). cropRect is computed only here, so
		// setBounds must run again after normalizedRect changes.
		final int left_offset  = MathUtil.roundToInt(normalizedRect.left   * width );
		final int top_offset   = MathUtil.roundToInt(normalizedRect.top    * height);
		final int right_offset = MathUtil.roundToInt(normalizedRect.right  * width );
		final int bot_offset   = MathUtil.roundToInt(normalizedRect.bottom * height);

		cropRect.set(
				  baseRect.left + left_offset
				, baseRect.top  + top_offset
				, baseRect.left + right_offset
				, baseRect.top  + bot_offset
		);
	}

}
