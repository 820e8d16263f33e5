/*
 * Stores the offset from a reference point to a second point. Example: reference (10, 5) and point
 * (13, 1) give dx 3 and dy -4.
 */
package app.colorbar;

import android.graphics.PointF;

import org.jetbrains.annotations.NotNull;

public final class PointOffset {
	public final float dx;
	public final float dy;

	public PointOffset(@NotNull PointF referencePoint, @NotNull PointF pointF) {
		dx = pointF.x - referencePoint.x;
		dy = pointF.y - referencePoint.y;
	}
}
