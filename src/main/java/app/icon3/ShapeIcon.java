/*
 * Draws a small shape icon in one of two styles fixed by mode. updateShape builds the geometry and
 * stroke widths from size, and drawShape only reads them, so updateShape must run first; in mode
 * 0, guides stays null until then. outline, inline and guides change type with mode, so every
 * method casts them per mode. Mode 0 draws a filled square, a white inset frame and a black X;
 * other modes draw two offset bracket outlines with filled corner triangles.
 */
package app.icon3;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import app.icon2.IconDrawable3;
import app.color.AppUtils;
import lazy.LazyValue;

public final class ShapeIcon extends IconDrawable3 {
	public final int mode;

	public final Object outline, inline;
	public Object guides;

	public float lineWidth;
	public float borderWidth;

	public ShapeIcon(int iconSize, int mode) {
		super(iconSize);
		this.mode = mode;

		// Mode 0 keeps its rectangles in LazyValue wrappers, and updateShape reads them back as RectF
		// through a(). Other modes use plain Paths and also create guides.
		switch (mode) {
			case 0 -> {
				outline = new LazyValue(new ShapeFactory(22));
				inline = new LazyValue(new ShapeFactory(23));
			}
			default -> {
				outline = new Path();
				inline = new Path();
				guides = new Path();
			}
		}
	}

	@Override
	public void updateShape() {
		switch (mode) {
			case 0 -> {
				//init outline
				var outlineR = (RectF) ((LazyValue) outline).getValue();
				var padding = 0.0f;
				outlineR.set(padding, padding, size, size);

				//init line width
				borderWidth = size * 0.02f;

				//init inline
				padding = 0.1f * size;
				var outlineS = (RectF) ((LazyValue) inline).getValue();
				// The inner frame is inset by 10% per side: size 100 gives 10..90.
				outlineS.set(padding, padding, size*0.9f, size*0.9f);

				//init guidelines
				lineWidth = 0.03f * size;

				var v1 = 0.35f * size;
				var v2 = size * 0.65f;
				// Each four floats are one segment for drawLines, giving two diagonals; size 100
				// gives (35,35)-(65,65) and (65,35)-(35,65).
				this.guides = new float[] { v1,v1, v2,v2,   v2,v1, v1,v2 };
			}
			default -> {
				var wu = 0.14f * size;
				var hu = 0.27f * size;
				var wv = 0.86f * size;
				var hv = 0.73f * size;
				var w1 = 0.07f * size;
				var h1 = 0.2f * size;
				var w2 = 0.93f * size;
				var h2 = 0.8f * size;
				var wc = 0.7f;
				var hc = 0.7f;
				var wd = wc*(wv - wu);
				// wd and hd are 70% of the inner box's width and height, the length of each short
				// stub; size 100 gives 50.4 and 32.2.
				var hd = hc*(hv - hu);

				//init inline
				var path0 = (Path)inline;
				path0.reset();
				path0.moveTo(wv, h2 - hd);
				path0.lineTo(wv, h2);
				path0.lineTo(wu, h2);

				path0.moveTo(wu, hd + h1);
				path0.lineTo(wu, h1);
				path0.lineTo(wv, h1);

				//init outline
				var path1 = (Path)outline;
				path1.reset();
				path1.moveTo(w2 - wd, hu);
				path1.lineTo(w2, hu);
				path1.lineTo(w2, hv);

				path1.moveTo(wd + w1, hv);
				path1.lineTo(w1, hv);
				path1.lineTo(w1, hu);

				//init guidelines
				borderWidth = size * 0.025f;
				lineWidth = borderWidth * 1.6f;
				var m = size * 0.1f;
				// Shrinking by 4% plus half the stroke keeps the triangles inside the inner
				// brackets; size 100 gives padding 6 and a box of 20..80 by 26..74.
				var padding = size * 0.04f + lineWidth * 0.5f;

				wu += padding; //left
				h1 += padding; //top
				wv -= padding; //right
				h2 -= padding; //bottom

				//corner marks: bottom-right and top-left
				var c = (Path)guides;
				c.reset();
				c.moveTo(wv, h2 - m);
				c.lineTo(wv, h2);
				c.lineTo(wv - m, h2);
				c.close();

				c.moveTo(wu, h1 + m);
				c.lineTo(wu, h1);
				c.lineTo(wu + m, h1);
				c.close();
			}
		}
	}

	@Override
	public void drawShape(Canvas canvas) {
		switch (mode) {
			case 0 -> {
				var rectF = (RectF) ((LazyValue) outline).getValue();
				canvas.drawRect(rectF, fillPaint);

				AppUtils.setColor(strokePaint, 0xFFFFFFFFL);
				strokePaint.setStrokeWidth(borderWidth);
				rectF = (RectF) ((LazyValue) inline).getValue();
				canvas.drawRect(rectF, strokePaint);

				var lastColor = strokePaint.getColor();

				AppUtils.setColor(strokePaint, 0xFF000000L);
				strokePaint.setStrokeWidth(lineWidth);
				canvas.drawLines((float[])guides, strokePaint);

				strokePaint.setColor(lastColor);
			}
			default -> {
				// Triangles are filled first, then the inline brackets at lineWidth and the
				// outline at borderWidth stroke over them.
				canvas.drawPath((Path)guides, fillPaint);

				strokePaint.setStrokeWidth(lineWidth);
				canvas.drawPath((Path)inline, strokePaint);

				strokePaint.setStrokeWidth(borderWidth);
				canvas.drawPath((Path)outline, strokePaint);
			}
		}
	}
}
