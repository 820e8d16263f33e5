/*
 * Draws an L-shaped pair of arrowed axes, a third arrowed ray turned by arcAngle, a dashed arc
 * between the horizontal ray and the turned ray, and three labels. updateShape derives every size
 * from the inherited size and stores the results in the holders, dashEffect and the label
 * positions. drawShape only reads those values, so updateShape must run before it. The geometry is
 * built around a local origin, and drawShape translates the canvas onto pointHolder.
 */
package protractor;

import app.icon2.IconDrawable3;

import app.textstyle.ShapeFactory;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.HashMap;

import lazy.LazyValue;
import label.LabelHandle;

public final class AngleDiagram extends IconDrawable3 {
	public final LazyValue pointHolder = new LazyValue(new ShapeFactory(5));
	public final LazyValue baseLineHolder = new LazyValue(new ShapeFactory(6));
	public final LazyValue arcRayHolder = new LazyValue(new ShapeFactory(7));
	public final LazyValue rayPathHolder = new LazyValue(new ShapeFactory(8));
	public final LazyValue altRayPathHolder = new LazyValue(new ShapeFactory(9));
	public final String xKey = "x";
	public final String yKey = "y";
	public final String angleKey = "x'";
	/**
	 * This is in degrees. Canvas y grows downward, so -45 turns the ray up and to the right. The
	 * same value drives the arc sweep, the angle label's rotation and the canvas rotation, which
	 * keeps all three aligned.
	 */
	public final float arcAngle = -45f;
	public final LazyValue arcRectHolder = new LazyValue(new ShapeFactory(10));
	public final LazyValue matrixHolder = new LazyValue(new ShapeFactory(11));
	public final HashMap<String, LabelHandle> labels;
	public final String[] labelKeys;
	/**
	 * This is rebuilt on every updateShape and stays null until the first one.
	 */
	public DashPathEffect dashEffect;
	
	public AngleDiagram(final int state) {
		super(state);
		// labelKeys fixes the order in which styles are applied, and the map gives lookup by key.
		// Each LabelHandle is built from its own key.
		this.labelKeys = new String[]{xKey, yKey, angleKey};
		this.labels = new HashMap<>();
		for (int i = 0; i < 3; i++) {
			final var s = labelKeys[i];
			this.labels.put(s, new LabelHandle(s));
		}
	}
	
	@Override
	public void updateShape() {
		this.fillPaint.setTextSize(this.size * 0.2f);
		for (var s : labelKeys)
			this.labels.get(s).applyTextStyle(this.fillPaint);
		
		// v is the stroke width and the unit for the dashes and arrowheads. For size 100, v is
		// 2.4, giving dashes 7.2 long with 3.6 gaps.
		float v = this.size * 0.024f;
		dashEffect = new DashPathEffect(new float[]{v * 3, v * 1.5f}, 0);
		this.strokePaint.setStrokeWidth(v);
		
		((PointF) this.pointHolder.get()).set(0.1f * this.size, 0.9f * this.size);
		final var length = this.size * 0.65f;
		// dr is the arrowhead's depth, so shafts stop at length - dr where the head begins. For
		// size 100, length is 65, dr is 8.64, and shafts end at 56.36.
		final var dr = 3 * v * 1.2f;
		((Path) this.arcRayHolder.get()).reset();
		((Path) this.arcRayHolder.get()).moveTo(0, 0);
		((Path) this.arcRayHolder.get()).lineTo(length - dr, 0);
		
		((Path) this.baseLineHolder.get()).reset();
		((Path) this.baseLineHolder.get()).moveTo(0, -(length - dr));
		((Path) this.baseLineHolder.get()).lineTo(0, 0);
		((Path) this.baseLineHolder.get()).lineTo(length - dr, 0);
		
		this.getRayPath().reset();
		var pos = new PointF(length, 0);
		// The head starts at its notch, goes to the lower wing, the tip at (length, 0), and the
		// upper wing. close() returns to the notch, giving a concave arrowhead that points right.
		this.getRayPath().moveTo(pos.x - dr, pos.y);
		this.getRayPath().lineTo(pos.x - v * 1.2f - dr, pos.y + 2 * v * 1.2f);
		this.getRayPath().lineTo(pos.x, pos.y);
		this.getRayPath().lineTo(pos.x - v * 1.2f - dr, pos.y + v * -2f * 1.2f);
		this.getRayPath().close();
		
		this.getAltRayPath().reset();
		pos.set(0, -length);
		// This is the same head turned to point up, with its tip at (0, -length).
		this.getAltRayPath().moveTo(pos.x, pos.y + dr);
		this.getAltRayPath().lineTo(pos.x + 2 * v * 1.2f, pos.y + v * 1.2f + dr);
		this.getAltRayPath().lineTo(pos.x, pos.y);
		this.getAltRayPath().lineTo(pos.x + v * -2f * 1.2f, pos.y + v * 1.2f + dr);
		this.getAltRayPath().close();
		
		// For size 100, padding is 80, so the x label sits at (80, 0) and the y label at (0, -80).
		final var padding = length + this.size * 0.15f;
		this.labels.get(xKey).setPosition(padding, 0);
		this.labels.get(yKey).setPosition(0, -padding);
		
		((Matrix) this.matrixHolder.get()).setRotate(arcAngle);
		final float[] pt = new float[2];
		pos = this.labels.get(xKey).position;
		((Matrix) this.matrixHolder.get()).mapPoints(pt, new float[]{pos.x, pos.y});
		this.labels.get(angleKey).setPosition(pt[0], pt[1]);
		
		var a = this.size * 0.4f;
		((RectF) this.arcRectHolder.get()).set(-a, -a, a, a);
	}
	
	@Override
	public void onInit() {
		this.fillPaint.setTextAlign(Paint.Align.CENTER);
		this.fillPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC));
	}
	
	@Override
	public void drawShape(final Canvas canvas) {
		canvas.translate(((PointF) this.pointHolder.get()).x, ((PointF) this.pointHolder.get()).y);
		canvas.drawPath((Path) this.baseLineHolder.get(), this.strokePaint);
		canvas.drawPath(getRayPath(), this.fillPaint);
		canvas.drawPath(this.getAltRayPath(), this.fillPaint);
		this.labels.get(xKey).draw(canvas, this.fillPaint);
		this.labels.get(yKey).draw(canvas, this.fillPaint);
		this.labels.get(angleKey).draw(canvas, this.fillPaint);
		
		// Only the arc is dashed. Clearing the effect afterwards keeps the turned ray's stroke
		// solid.
		this.strokePaint.setPathEffect(this.dashEffect);
		canvas.drawArc((RectF) this.arcRectHolder.get(), 0, arcAngle, false, this.strokePaint);
		this.strokePaint.setPathEffect(null);
		
		// Labels are drawn before this rotation so their text stays upright. The horizontal ray
		// and its arrowhead are then redrawn along the turned direction.
		canvas.rotate(arcAngle);
		canvas.drawPath((Path) this.arcRayHolder.get(), this.strokePaint);
		canvas.drawPath(getRayPath(), this.fillPaint);
	}
	
	public final Path getRayPath() {
		return (Path) this.rayPathHolder.get();
	}
	
	public final Path getAltRayPath() {
		return (Path) this.altRayPathHolder.get();
	}
}
