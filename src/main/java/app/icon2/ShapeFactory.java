/*
 * Hands out a new Path, PointF, RectF or ArrayList on every create call, chosen by the kind given
 * at construction. The icons here wrap it in LazyValue and cast what it returns.
 */
package app.icon2;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public final class ShapeFactory implements app.function.Factory {

	public final int kind;

	public ShapeFactory(int kind) {
		this.kind = kind;
	}

	@Override
	public Object create() {
		// Any kind outside 0 to 28 falls to default and gets a Path. Callers cast the result, so
		// the kind must match the cast: 10, 12, 18 and 19 are Paths, and 11 is the RectF that
		// ToolIcon expects.
		return switch (kind) {
			case 0 -> new Path();
			case 1 -> new Path();
			case 2 -> new PointF();
			case 3 -> new PointF();
			case 4 -> new RectF();
			case 5 -> new RectF();
			case 6 -> new Path();
			case 7 -> new RectF();
			case 8 -> new RectF();
			case 9 -> new Path();
			case 10 -> new Path();
			case 11 -> new RectF();
			case 12 -> new Path();
			case 13 -> new Path();
			case 14 -> new ArrayList<>();
			case 15 -> new ArrayList<>();
			case 16 -> new Path();
			case 17 -> new Path();
			case 18 -> new Path();
			case 19 -> new Path();
			case 20 -> new Path();
			case 21 -> new Path();
			case 22 -> new PointF();
			case 23 -> new Path();
			case 24 -> new Path();
			case 25 -> new RectF();
			case 26 -> new Path();
			case 27 -> new Path();
			case 28 -> new Path();
			default -> new Path();
		};
	}
}
