/*
 * A Decoration that contributes nothing: every count, ratio, progress and id getter returns zero,
 * the paint, frame and draw hooks are empty, and createPart yields a mode-0 ShapeIcon.
 */
package app.icon3;

import android.graphics.Canvas;

import java.util.ArrayList;

import app.icon2.IconDrawable3;

public final class NullShapeProvider extends Decoration {
	@Override
	public int getStrokeCountValue() {
		return 0;
	}

	@Override
	public int getLineCount() {
		return 0;
	}

	@Override
	public float getMinRatio() {
		return 0;
	}

	@Override
	public float getMaxRatio() {
		return 0;
	}

	@Override
	public IconDrawable3 createPart(int iconSize) {
		return new ShapeIcon(iconSize, 0);
	}

	@Override
	public int getMaxProgress() {
		return 0;
	}

	@Override
	public int getDefaultProgress() {
		return 0;
	}

	@Override
	public float getStepRatio() {
		return 0;
	}

	@Override
	public int getShapeId() {
		return 0;
	}

	@Override
	public ArrayList getOptions() {
		// A new list each call, so a caller changing it affects no other caller.
		return new ArrayList();
	}

	@Override
	public void applyPaint() {
	}

	@Override
	public void drawFrame() {
	}

	@Override
	public void draw(Canvas canvas, boolean isHorizontal) {
	}
}
