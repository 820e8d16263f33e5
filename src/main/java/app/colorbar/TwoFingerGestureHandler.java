/*
 * Reads a two-pointer MotionEvent into three results: the pointer distance, the midpoint set on
 * the PointF from getCenter and, on request, the angle of the line between the pointers.
 * handleTouch returns false for any other pointer count or on an exception.
 */
package app.colorbar;

import android.graphics.PointF;
import android.view.MotionEvent;

import lazy.LazyValue;

public final class TwoFingerGestureHandler {

	public float pointerDistance;
	public float pointerAngle;
	public final LazyValue lazyCenter = new LazyValue(new DefaultValueFactory(2));

	public final PointF getCenter() {
		return (PointF) lazyCenter.getValue();
	}

	public final boolean handleTouch(MotionEvent event, boolean angle) {

		try {

			int pointerIndex = 0;
			if (event.getPointerCount() != 2) {
				return false;
			}
			PointF p1 = new PointF(event.getX(pointerIndex), event.getY(pointerIndex));
			PointF p2 = new PointF(event.getX(pointerIndex + 1), event.getY(pointerIndex + 1));
			float dx, dy;
			dx = p2.x - p1.x;
			dy = p2.y - p1.y;
			// Pointers at (100, 200) and (400, 600) give dx 300, dy 400, distance 500 and centre
			// (250, 400).
			pointerDistance = (float) Math.sqrt(dx * dx + dy * dy);
			float cx, cy;
			cx = (p1.x + p2.x) * 0.5f;
			cy = (p1.y + p2.y) * 0.5f;
			getCenter().set(cx, cy);
			if (angle) {
				// Dividing the atan2 result by 0.017453292519943295 gives about 90 when the second
				// pointer is straight below the first.
				pointerAngle = (float) (Math.atan2(dy, dx) / 0.017453292519943295d);
			}

			return true;
		} catch (Exception e) {
			return false;
		}

	}

}
