package app.icon3;

import android.graphics.Canvas;

import java.util.ArrayList;

import app.icon2.IconDrawable3;

/**
 * Every colour, alpha, width, scale and effect is zero, the lifecycle methods do nothing, and the
 * icon is a mode 0 ShapeIcon.
 */
public final class NullShapeProvider extends Decoration {
	@Override
	public int getFillColor() {
		return 0;
	}

	@Override
	public int getBorderColor() {
		return 0;
	}

	@Override
	public float getBorderWidth() {
		return 0;
	}

	@Override
	public float getLineSpacing() {
		return 0;
	}

	@Override
	public IconDrawable3 createIcon(int iconSize) {
		return new ShapeIcon(iconSize, 0);
	}

	@Override
	public int getFillAlpha() {
		return 0;
	}

	@Override
	public int getBorderAlpha() {
		return 0;
	}

	@Override
	public float getScale() {
		return 0;
	}

	@Override
	public int getPathEffect() {
		return 0;
	}

	@Override
	public ArrayList getItems() {
		// A new empty list is returned on each call, so callers never share it.
		return new ArrayList();
	}

	@Override
	public void update() {
	}

	@Override
	public void release() {
	}

	@Override
	public void draw(Canvas canvas, boolean isHorizontal) {
	}
}
