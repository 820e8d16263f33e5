/*
 * Icon drawable that paints a marker as a partly transparent fill (alpha 160) plus an outline, as
 * an ellipse or a rectangle chosen by the final style field. updateShape sets bounds and stroke
 * width from size, and drawShape paints into those bounds, so updateShape must run before bounds
 * holds anything to draw.
 */
package app.shapes;

import app.icon2.IconDrawable3;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class MarkerShape extends IconDrawable3 {

	@Override
	public final void drawShape(Canvas canvas) {
		switch (style) {
			case S_ELLIPSE:
				fillPaint.setAlpha(160) ;
				canvas.drawOval(bounds, fillPaint) ;
				canvas.drawOval(bounds, strokePaint) ;
				break ;
			case S_RECT:
			default:
				fillPaint.setAlpha(160) ;
				canvas.drawRect(bounds, fillPaint) ;
				canvas.drawRect(bounds, strokePaint) ;
				break ;
		}
	}

	@Override
	public final void updateShape() {
		switch (style) {
			case S_ELLIPSE:
				this.bounds.set(size*0.15f, size*0.15f, size*0.85f, size*0.85f) ;
				strokePaint.setStrokeWidth(this.size*0.04f) ;
				break ;
			case S_RECT:
			default:
				// Size 100 gives bounds (10, 20, 90, 80) and a stroke 4 wide; the ellipse case
				// uses a centered square from 15 to 85.
				this.bounds.set(size*0.10f, size*0.20f, size*0.90f, size*0.80f) ;
				strokePaint.setStrokeWidth(this.size*0.04f) ;
				break ;
		}
	}

	public MarkerShape(int size) {
		// The superclass constructor calls neither drawShape nor updateShape, so style may be
		// assigned after it.
		super(size);
		this.style = S_RECT ;
		this.bounds = new RectF() ;
	}

	private static final int S_ELLIPSE	= 0 ; // Ellipse
	private static final int S_RECT		= 1 ; // Rectangle

	public RectF bounds ;
	public final int style ;

	public MarkerShape() {
		super(-1);
		this.style = S_ELLIPSE ;
		this.bounds = new RectF() ;
	}

}
