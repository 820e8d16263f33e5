/*
 * Draws a round checkbox in one of three looks, chosen by type. Type 0 is an empty white circle
 * with a grey outline. Type 1 adds a blue inner disc with a white tick, scaled down inside that
 * outline. Type 2 is a full blue disc with a white tick. updateShape sets the radius, paints and
 * tick path from size, and drawShape draws with them.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Path;

import app.color.AppUtils;
import lazy.LazyValue;
import render.PathRenderer;

public final class CheckIcon extends IconDrawable3 {
    public final int type;
    public float radius;
    public float strokeWidth;
    public float accentStrokeWidth;
    /**
     * Its factory kind yields a Path, which buildPath rebuilds in place.
     */
    public final LazyValue checkPath;

    public CheckIcon(int type) {
        super(-1);
        this.type = type;
        checkPath = new LazyValue(new ShapeFactory2(2));
    }

    @Override
    public void drawShape(Canvas canvas) {
        switch (type) {
            case 0:
                // The same circle is drawn twice, first filled and then outlined, so the outline
                // sits on top.
                canvas.drawCircle(centerX, centerY, radius, getFillPaint());
                canvas.drawCircle(centerX, centerY, radius, getStrokePaint());
                return;
            case 1:
                // Type 1 uses each paint in two colours, so it sets the colours again on every
                // draw rather than in updateShape.
                AppUtils.setPaintColor(getStrokePaint(), 0xFF888888L);
                getStrokePaint().setStrokeWidth(strokeWidth);
                AppUtils.setPaintColor(getFillPaint(), 0xFFFFFFFFL);
                canvas.drawCircle(centerX, centerY, radius, getFillPaint());
                canvas.drawCircle(centerX, centerY, radius, getStrokePaint());
                canvas.save();
                // A 0.65 scale about the centre shrinks the inner disc and tick, so a band of the
                // outer circle stays visible around them.
                canvas.scale(0.65f, 0.65f, centerX, centerY);

                AppUtils.setPaintColor(getStrokePaint(), 0xFFFFFFFFL);
                getStrokePaint().setStrokeWidth(accentStrokeWidth);
                AppUtils.setPaintColor(getFillPaint(), 0xFF2874C8L);
                canvas.drawCircle(centerX, centerY, radius, getFillPaint());

                PathRenderer.drawPathWithPaint(getStrokePaint(), canvas, getPath(), getStrokePaint());
                return;
            case 2:
                canvas.drawCircle(centerX, centerY, radius, getFillPaint());
                canvas.drawPath(getPath(), getStrokePaint());
                return;
        }
    }

    @Override
    public void updateShape() {
        // A radius of 45% of size leaves a 5% margin inside a size×size box.
        radius = size * 0.45f;
        switch (type) {
            // Type 0 builds no path, since it draws no tick.
            case 0:
                AppUtils.setPaintColor(getFillPaint(), 0xFFFFFFFFL);
                AppUtils.setPaintColor(getStrokePaint(), 0xFF888888L);
                getStrokePaint().setStrokeWidth(size * 0.03f);
                break;
            case 1:
                strokeWidth = size * 0.03f;
                accentStrokeWidth = size * 0.05f;
                buildPath();
                break;
            case 2:
                AppUtils.setPaintColor(getFillPaint(), 0xFF2874C8L);
                AppUtils.setPaintColor(getStrokePaint(), 0xFFFFFFFFL);
                getStrokePaint().setStrokeWidth(size * 0.05f);
                buildPath();
                break;
        }
    }

    public Path getPath() {
        return (Path) checkPath.get();
    }

    /**
     * The tick is in absolute coordinates from 0 to size. With size 100 it runs (25, 49) → (43,
     * 67) → (75, 35); reset clears the previous tick first.
     */
    public void buildPath() {
        getPath().reset();
        getPath().moveTo(size * 0.25f, size * 0.49f);
        getPath().lineTo(size * 0.43f, size * 0.67f);
        getPath().lineTo(size * 0.75f, size * 0.35f);
    }


}
