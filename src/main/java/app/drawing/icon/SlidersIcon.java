/*
 * Draws a square outline crossed by a slanted line, two horizontal bars, two ringed knobs on the
 * upper bar and a pair of opposing arrowheads around the lower bar. updateShape rebuilds every
 * path, point and stroke width from size. drawShape reads them, so it depends on updateShape
 * having run for the current size. Drawing cuts the knob circles out of the bars and outline
 * before stroking them, then restores the canvas and draws the arrows, rings and centre dots
 * unclipped. The paths and points are created lazily on first access and then reused; getLinePath
 * and getOutlinePath cast their values to Path.
 */
package app.drawing.icon;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import lazy.LazyValue;

import app.crop.ObjectFactory;
import app.icon2.IconDrawable3;

public final class SlidersIcon extends IconDrawable3 {
    public float arrowStroke;
    public final LazyValue arrowPath = new LazyValue(new ShapeFactory(0));
    public final LazyValue clipPath = new LazyValue(new ShapeFactory(1));
    public final LazyValue linePath = new LazyValue(new ObjectFactory(29));
    public final LazyValue pointA = new LazyValue(new ShapeFactory(2));
    public final LazyValue pointB = new LazyValue(new ShapeFactory(3));
    public final LazyValue outlinePath = new LazyValue(new ObjectFactory(28));
    public float strokeNarrow;
    public float strokeWide;
    public float wheelRadius;
    public float wheelStroke;

    public SlidersIcon(int shape) {
        super(shape);
    }

    @Override
    public final void updateShape() {
        // m is a 10% margin and n the far edge, so for size 100 the outline runs from 10 to 90 and
        // w = 80.
        float m = this.size * 0.1f;
        float n = this.size - m;
        this.strokeWide = this.size * 0.05f;
        this.strokeNarrow = this.size * 0.03f;
        this.wheelRadius = this.size * 0.06f;
        this.wheelStroke = this.size * 0.022f;
        this.arrowStroke = this.size * 0.026f;
        getOutlinePath().reset();
        getOutlinePath().moveTo(m, m);
        getOutlinePath().lineTo(n, m);
        getOutlinePath().lineTo(n, n);
        getOutlinePath().lineTo(m, n);
        getOutlinePath().close();
        float w = n - m;
        getLinePath().reset();
        ((Path) this.clipPath.getValue()).reset();
        getLinePath().moveTo(m + (0.65f * w), m);
        getLinePath().lineTo(m + (0.35f * w), n);
        // pointA sits on the left outline edge 35% down and pointB 54.5% across at the same
        // height; for size 100 they are (10, 38) and (53.6, 38).
        getPointA().set(m, m + (0.35f * w));
        getPointB().set(m + (0.545f * w), m + (0.35f * w));
        ((Path) this.clipPath.getValue()).addCircle(getPointA().x, getPointA().y, this.wheelRadius, Path.Direction.CW);
        ((Path) this.clipPath.getValue()).addCircle(getPointB().x, getPointB().y, this.wheelRadius, Path.Direction.CW);
        getLinePath().moveTo(getPointA().x, getPointA().y);
        getLinePath().lineTo(getPointB().x, getPointB().y);
        // The lower bar starts at 45.5%, the mirror of pointB's 54.5%; for size 100 it runs from x
        // = 46.4 to 90 at y = 62.
        getLinePath().moveTo(m + (0.455f * w), m + (0.65f * w));
        getLinePath().lineTo(n, m + (0.65f * w));
        getArrowPath().reset();
        float arrowHalfWidth = this.size * 0.1f;
        float arrowHeight = this.size * 0.07f;
        // Centres the arrows between pointB's x and the right edge: (53.6 + 90) / 2 = 71.8 for
        // size 100.
        float arrowX = ((m + (0.545f * w)) + n) * 0.5f;
        // The upper tip sits two arrow heights plus half the narrow stroke above the lower bar;
        // for size 100 (stroke 3, height 7) the tip is at 62 − 15.5 = 46.5 and the base at 53.5,
        // leaving a 7-unit gap above the bar's edge.
        float arrowY = (m + (0.65f * w)) - (((0.5f * this.strokeNarrow) + arrowHeight) + arrowHeight);
        getArrowPath().moveTo(arrowX, arrowY);
        getArrowPath().lineTo(arrowX + arrowHalfWidth, arrowY + arrowHeight);
        getArrowPath().lineTo(arrowX - arrowHalfWidth, arrowY + arrowHeight);
        getArrowPath().close();
        // Mirrored below the bar: for size 100 the tip is at 77.5 and the base at 70.5.
        arrowY = (m + (0.65f * w)) + (((0.5f * this.strokeNarrow) + arrowHeight) + arrowHeight);
        getArrowPath().moveTo(arrowX, arrowY);
        getArrowPath().lineTo(arrowX - arrowHalfWidth, arrowY - arrowHeight);
        getArrowPath().lineTo(arrowX + arrowHalfWidth, arrowY - arrowHeight);
        getArrowPath().close();
    }

    @Override
    public final void drawShape(Canvas canvas) {
        // save and restore bound the clip so it affects only the bars and the outline; clipOutPath
        // requires API level 26.
        canvas.save();
        // Removing the knob circles leaves gaps in the bars around each knob, so the rings drawn
        // later sit on a clear background.
        canvas.clipOutPath((Path) this.clipPath.getValue());
        this.strokePaint.setStrokeWidth(this.strokeNarrow);
        canvas.drawPath(getLinePath(), this.strokePaint);
        this.strokePaint.setStrokeWidth(this.strokeWide);
        canvas.drawPath(getOutlinePath(), this.strokePaint);
        canvas.restore();
        canvas.drawPath(getArrowPath(), this.fillPaint);
        // Rings are stroked at arrowStroke width; the dots below use wheelStroke as a radius,
        // giving filled centres of radius size × 0.022.
        this.strokePaint.setStrokeWidth(this.arrowStroke);
        canvas.drawCircle(getPointA().x, getPointA().y, this.wheelRadius, this.strokePaint);
        canvas.drawCircle(getPointB().x, getPointB().y, this.wheelRadius, this.strokePaint);
        canvas.drawCircle(getPointA().x, getPointA().y, this.wheelStroke, this.fillPaint);
        canvas.drawCircle(getPointB().x, getPointB().y, this.wheelStroke, this.fillPaint);
    }

    public final Path getOutlinePath() {
        return (Path) this.outlinePath.getValue();
    }

    public final Path getLinePath() {
        return (Path) this.linePath.getValue();
    }

    public final Path getArrowPath() {
        return (Path) this.arrowPath.getValue();
    }

    public final PointF getPointA() {
        return (PointF) this.pointA.getValue();
    }

    public final PointF getPointB() {
        return (PointF) this.pointB.getValue();
    }
}
