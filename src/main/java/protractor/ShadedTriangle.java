/*
 * Fills, at the bottom edge, a strip that is margin thick and ends on the right in a raised ramp.
 * layoutShape builds the path, and drawShape paints the background and then fills the path. For
 * size, width and height all 100, margin is 4 and extLf is 20, giving the points (0,96), (96,96),
 * (96,76), (80,92) and (0,92).
 */
package protractor;

import app.icon2.BaseShapeDrawable;

import app.textstyle.ShapeFactory;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;

import lazy.LazyValue;

public final class ShadedTriangle extends BaseShapeDrawable {
	public final LazyValue pathHolder = new LazyValue(new ShapeFactory(3));
	
	public final int backgroundColor;
	public final int color;
	
	public ShadedTriangle(int background, int paint) {
		super(-1);
		this.backgroundColor = background;
		this.color = paint;
	}
	
	@Override
	public void layoutShape() {
		final var size = this.size;
		final var margin = size * 0.04f;
		final var extLf = size * 0.2f;
		final var cx = this.width - margin;
		final var cy = this.height - margin;
		getPath().reset();
		getPath().moveTo(0, cy);
		getPath().lineTo(cx, cy);
		getPath().lineTo(cx, cy - extLf);
		getPath().lineTo(cx - (extLf - margin), cy - margin);
		getPath().lineTo(0, cy - margin);
		getPath().close();
	}
	
	@Override
	public void drawShape(final Canvas canvas) {
		// Color.alpha reads the top byte, so a fully transparent background skips drawColor.
		if (Color.alpha(backgroundColor) > 0)
			canvas.drawColor(backgroundColor);
		this.fillPaint.setColor(color);
		canvas.drawPath(this.getPath(), this.fillPaint);
	}
	
	public final Path getPath() {
		return (Path) this.pathHolder.get();
	}
}
