/*
 * Draws a centre dot with two rays from it, each ending in a dot, a dashed arc between the rays,
 * and a label beyond each ray's direction. updateShape turns the inherited size into the centre,
 * arc rectangle, dot sizes, one shared ray path and the label positions. drawShape reads those
 * values, so updateShape must run first. drawShape draws one ray path twice by rotating the canvas
 * in steps.
 */
package protractor;

import app.icon2.IconDrawable3;

import app.textstyle.ShapeFactory;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.HashMap;

import lazy.LazyValue;
import label.LabelHandle;

public final class CircleDiagram extends IconDrawable3 {
	public final LazyValue centerHolder = new LazyValue(new ShapeFactory(12));
	public final LazyValue arcRectHolder = new LazyValue(new ShapeFactory(13));
	public final String pointKey = "pt";
	public final String pointKey2 = "pt'";
	/**
	 * The angles are in degrees, and negative values turn upward on screen. The first ray lies at
	 * -20 and the second at -20 + -50 = -70, which is where the arc ends.
	 */
	public final float startAngle = -20f;
	public final float sweepAngle = -50f;
	public final HashMap<String, LabelHandle> labels;
	public final String[] labelKeys;
	public final LazyValue rayPathHolder = new LazyValue(new ShapeFactory(14));
	public float radius;
	public float pointRadius;
	public DashPathEffect dashEffect;
	public final LazyValue pointHolder = new LazyValue(new ShapeFactory(15));
	
	public CircleDiagram(final int state) {
		super(state);
		this.labelKeys = new String[]{pointKey, pointKey2};
		this.labels = new HashMap<>();
		for (int i = 0; i < 2; i++) {
			final var s = labelKeys[i];
			this.labels.put(s, new LabelHandle(s));
		}
	}
	
	@Override
	public void updateShape() {
		this.fillPaint.setTextSize(this.size * 0.2f);
		for (var s : labelKeys)
			this.labels.get(s).applyTextStyle(this.fillPaint);
		
		((PointF) this.centerHolder.get()).set(0.1f * this.size, 0.9f * this.size);
		// radius serves as the stroke width, the dash unit and the centre dot's radius.
		this.radius = this.size * 0.024f;
		this.strokePaint.setStrokeWidth(this.radius);
		this.dashEffect = new DashPathEffect(new float[]{radius * 3, radius * 1.5f}, 0);
		((RectF) this.arcRectHolder.get()).set(-this.size * 0.4f, -this.size * 0.4f, this.size * 0.4f, this.size * 0.4f);
		
		this.pointRadius = this.size * 0.035f;
		// The end dot lies on the local x axis. The canvas rotation places it on each ray.
		this.getPoint().set(this.size * 0.6f, 0);
		
		((Path) this.rayPathHolder.get()).reset();
		((Path) this.rayPathHolder.get()).moveTo(0, 0);
		((Path) this.rayPathHolder.get()).lineTo(getPoint().x, getPoint().y);
		
		final float rayLen = this.size * 0.8f;
		final double egA = this.startAngle * (Math.PI / 180f);
		// Each label sits 0.8 * size out along its ray's angle. For size 100, the -20° label is at
		// about (75.18, -27.36) and the -70° label at about (27.36, -75.18).
		this.labels.get(pointKey).setPosition((float) (Math.cos(egA) * rayLen), (float) (Math.sin(egA) * rayLen));
		final double egB = (this.startAngle + this.sweepAngle) * (Math.PI / 180f);
		this.labels.get(pointKey2).setPosition((float) (Math.cos(egB) * rayLen), (float) (Math.sin(egB) * rayLen));
	}
	
	@Override
	public void onInit() {
		this.fillPaint.setTextAlign(Paint.Align.CENTER);
		this.fillPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC));
	}
	
	@Override
	public void drawShape(final Canvas canvas) {
		canvas.translate(((PointF) this.centerHolder.get()).x, ((PointF) this.centerHolder.get()).y);
		canvas.drawCircle(0, 0, radius, this.fillPaint);
		
		this.strokePaint.setPathEffect(this.dashEffect);
		canvas.drawArc((RectF) this.arcRectHolder.get(), this.startAngle, this.sweepAngle, false, this.strokePaint);
		this.strokePaint.setPathEffect(null);
		
		//draw text after clear dashEffect
		this.labels.get(pointKey).draw(canvas, this.fillPaint);
		this.labels.get(pointKey2).draw(canvas, this.fillPaint);
		
		// Rotations add up: this turns the canvas to -20, and the later rotate reaches -70 without
		// a reset.
		canvas.rotate(this.startAngle);
		canvas.drawPath((Path) this.rayPathHolder.get(), this.strokePaint);
		
		canvas.drawCircle(getPoint().x, getPoint().y, pointRadius, this.fillPaint);
		
		canvas.rotate(this.sweepAngle);
		canvas.drawPath((Path) this.rayPathHolder.get(), this.strokePaint);
		
		canvas.drawCircle(getPoint().x, getPoint().y, pointRadius, this.fillPaint);
	}
	
	public final PointF getPoint() {
		return (PointF) this.pointHolder.get();
	}
}
