/*
 * Draws a two-part stroked icon whose geometry is chosen by a mode number fixed at construction.
 * The constructor binds two lazily created shape holders to the mode. updateShape rebuilds both
 * shapes and stores a stroke width for each, all as fractions of size. drawShape then strokes the
 * first shape and then the second with the one shared stroke paint. Mode 1 treats both shapes as
 * rectangles and the other modes treat them as paths, so one set of fractions serves any icon
 * size.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import lazy.LazyValue;
import app.shape.ReusableObjectFactory;

public final class DualPathIcon
extends IconDrawable3 {
    public final LazyValue primaryShape;
    /**
     * Stroke width for primaryShape. Only updateShape writes it and drawShape reads it, so it
     * stays 0 until updateShape has run.
     */
    public float primaryStroke;
    public final LazyValue secondaryShape;
    /**
     * Same contract for secondaryShape. In mode 2 and in the fallback branch of updateShape it is
     * derived as 1.6 times primaryStroke.
     */
    public float secondaryStroke;
    /**
     * Final, so every switch below sees the same value for the object's whole life.
     */
    public final int mode;

    public DualPathIcon(int n, int n2) {
        super(n);
        this.mode = n2;
        createPaints(n);
        // Java takes the default arm only when no case matches, even though it is listed first. So
        // mode 0 and any value outside 1–4 get the factories built with 22 and 23.
        switch (n2) {
            default: {
                this.primaryShape = new LazyValue(new PathFactory2(22));
                this.secondaryShape = new LazyValue(new PathFactory2(23));
                return;
            }
            
            case 1: 
                this.primaryShape = new LazyValue(new ReusableObjectFactory(5));
                this.secondaryShape = new LazyValue(new ReusableObjectFactory(6));
                return;
            case 2: 
                this.primaryShape = new LazyValue(new ReusableObjectFactory(9));
                this.secondaryShape = new LazyValue(new ReusableObjectFactory(10));
                return;
            case 3: 
                this.primaryShape = new LazyValue(new ReusableObjectFactory(14));
                this.secondaryShape = new LazyValue(new ReusableObjectFactory(15));
                return;
            // Mode 4 has an empty arm, so control leaves the switch and reaches the assignments
            // after it.
            case 4: 
        }
        
        this.primaryShape = new LazyValue(new ReusableObjectFactory(17));
        this.secondaryShape = new LazyValue(new ReusableObjectFactory(18));
    }

    @Override
    public PathPaintStyle[] getStyles() {
        // Modes 0, 1, 3 and 4 use only the stroke style. Mode 2 and any other value keep the base
        // class styles.
        switch (this.mode) {
            case 0: {
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            }
            case 1: {
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            }
            case 3: {
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            }
            case 4: {
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            }
        }
        return super.getStyles();
    }

    @Override
    public void onInit() {
        // Only mode 0 adjusts the paint: square caps extend each line end by half the stroke
        // width, and the miter join keeps the chevron corner pointed. Case 0 falls into default,
        // whose return ends the method either way.
        switch (this.mode) {
            case 0: {
                this.strokePaint.setStrokeJoin(Paint.Join.MITER);
                this.strokePaint.setStrokeCap(Paint.Cap.SQUARE);
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void drawShape(Canvas canvas) {
        // Every arm sets the shared paint's width just before each draw. Moving a draw ahead of
        // its setStrokeWidth would draw that shape at the other shape's width.
        switch (this.mode) {
            case 0: {
                this.strokePaint.setStrokeWidth(this.primaryStroke);
                LazyValue primary = this.primaryShape;
                Paint paint = this.strokePaint;
                canvas.drawPath((Path)primary.value(), paint);
                this.strokePaint.setStrokeWidth(this.secondaryStroke);
                LazyValue secondary = this.secondaryShape;
                Paint paint2 = this.strokePaint;
                canvas.drawPath((Path)secondary.value(), paint2);
                return;
            }
            // Mode 1 shapes are rectangles, so they are cast to RectF and drawn with drawRect.
            case 1: {
                this.strokePaint.setStrokeWidth(this.primaryStroke);
                LazyValue primary = this.primaryShape;
                Paint paint = this.strokePaint;
                canvas.drawRect((RectF)primary.value(), paint);
                this.strokePaint.setStrokeWidth(this.secondaryStroke);
                LazyValue secondary = this.secondaryShape;
                Paint paint3 = this.strokePaint;
                canvas.drawRect((RectF)secondary.value(), paint3);
                return;
            }
            case 2: {
                this.strokePaint.setStrokeWidth(this.primaryStroke);
                Path path = this.getFirstPath();
                Paint paint = this.strokePaint;
                canvas.drawPath(path, paint);
                this.strokePaint.setStrokeWidth(this.secondaryStroke);
                Path path2 = this.getSecondPath();
                Paint paint4 = this.strokePaint;
                canvas.drawPath(path2, paint4);
                return;
            }
            case 3: {
                this.strokePaint.setStrokeWidth(this.primaryStroke);
                LazyValue primary = this.primaryShape;
                Paint paint = this.strokePaint;
                canvas.drawPath((Path)primary.value(), paint);
                this.strokePaint.setStrokeWidth(this.secondaryStroke);
                LazyValue secondary = this.secondaryShape;
                Paint paint5 = this.strokePaint;
                canvas.drawPath((Path)secondary.value(), paint5);
                return;
            }
        }
        // Reached for mode 4 and for any mode outside 0–3.
        this.strokePaint.setStrokeWidth(this.primaryStroke);
        Path path = this.getFirstPathAlt();
        Paint paint = this.strokePaint;
        canvas.drawPath(path, paint);
        this.strokePaint.setStrokeWidth(this.secondaryStroke);
        Path path3 = this.getSecondPathAlt();
        Paint paint6 = this.strokePaint;
        canvas.drawPath(path3, paint6);
    }

    @Override
    public final void updateShape() {
        // Every path branch calls reset() first, because the same Path persists across updates and
        // would otherwise keep earlier segments.
        switch (this.mode) {
            case 0: {
                // Builds a left-pointing chevron with its tip at x 0.307 and a shaft at mid-height
                // from 0.327 to 0.693. At size 100 the chevron runs (48.7, 32) to (30.7, 50) to
                // (48.7, 68) and is stroked 5 wide, and the shaft is 5.2 wide.
                LazyValue primary = this.primaryShape;
                ((Path)primary.value()).reset();
                ((Path)primary.value()).moveTo(this.size * 0.487f, this.size * 0.32f);
                ((Path)primary.value()).lineTo(this.size * 0.307f, this.size * 0.5f);
                ((Path)primary.value()).lineTo(this.size * 0.487f, this.size * 0.68f);
                this.primaryStroke = this.size * 0.05f;
                LazyValue secondary = this.secondaryShape;
                ((Path)secondary.value()).reset();
                ((Path)secondary.value()).moveTo(this.size * 0.327f, this.size * 0.5f);
                ((Path)secondary.value()).lineTo(this.size * 0.693f, this.size * 0.5f);
                this.secondaryStroke = this.size * 0.052f;
                return;
            }
            case 1: {
                // Builds two nested rectangles, the inner one inset 0.08 of size on every side. At
                // size 100 the outer spans 8..92 by 18..82 at width 4, and the inner spans 16..84
                // by 26..74 at width 2.
                float f2 = this.size * 0.08f;
                float f3 = this.size * 0.92f;
                float f4 = this.size * 0.18f;
                float f5 = this.size * 0.82f;
                float f6 = this.size * 0.16f;
                float f7 = this.size * 0.84f;
                float f8 = this.size * 0.74f;
                ((RectF)this.primaryShape.value()).set(f2, f4, f3, f5);
                ((RectF)this.secondaryShape.value()).set(f6, this.size * 0.26f, f7, f8);
                this.primaryStroke = this.size * 0.04f;
                this.secondaryStroke = this.size * 0.02f;
                return;
            }
            case 2: {
                // At size 100 the primary width is 2 and the secondary 3.2.
                float f = this.size * 0.02f;
                this.primaryStroke = f;
                this.secondaryStroke = f * 1.6f;
                float f9 = this.size * 0.05f;
                float f10 = this.size * 0.95f;
                float f11 = this.size * 0.3f;
                float f12 = this.size * 0.7f;
                float f13 = this.size * 0.5f;
                // Builds a step that runs along y 0.7 to the middle, up to y 0.3, then on to the
                // right edge at x 0.95.
                this.getFirstPath().reset();
                this.getFirstPath().moveTo(f9, f12);
                this.getFirstPath().lineTo(f13, f12);
                this.getFirstPath().lineTo(f13, f11);
                this.getFirstPath().lineTo(f10, f11);
                this.getSecondPath().reset();
                // f and f12 are reused as the y values of the second path's two full-width lines.
                // primaryStroke already holds the old f, so the reuse does not change it.
                f = this.size * 0.23f;
                f12 = this.size * 0.77f;
                this.getSecondPath().moveTo(f9, f);
                this.getSecondPath().lineTo(f10, f);
                // The second moveTo starts a new contour, so the two lines are not joined by a
                // diagonal.
                this.getSecondPath().moveTo(f9, f12);
                this.getSecondPath().lineTo(f10, f12);
                return;
            }
            case 3: {
                // Builds two lines spanning x 0.1–0.9 at y 0.45 and 0.55. At size 100 the upper
                // line is 2.5 wide and the lower 4.5.
                LazyValue primary = this.primaryShape;
                ((Path)primary.value()).reset();
                ((Path)primary.value()).moveTo(this.size * 0.1f, this.size * 0.45f);
                ((Path)primary.value()).lineTo(this.size * 0.9f, this.size * 0.45f);
                LazyValue secondary = this.secondaryShape;
                ((Path)secondary.value()).reset();
                ((Path)secondary.value()).moveTo(this.size * 0.1f, this.size * 0.55f);
                ((Path)secondary.value()).lineTo(this.size * 0.9f, this.size * 0.55f);
                this.primaryStroke = this.size * 0.025f;
                this.secondaryStroke = this.size * 0.045f;
                return;
            }
        }
        // Each path holds two horizontal lines. The second pair sits wider and farther apart (x
        // 0.08–0.92, y 0.18 and 0.82) than the first (x 0.12–0.88, y 0.25 and 0.75).
        this.getFirstPathAlt().reset();
        this.getFirstPathAlt().moveTo(this.size * 0.12f, this.size * 0.25f);
        this.getFirstPathAlt().lineTo(this.size * 0.88f, this.size * 0.25f);
        this.getFirstPathAlt().moveTo(this.size * 0.12f, this.size * 0.75f);
        this.getFirstPathAlt().lineTo(this.size * 0.88f, this.size * 0.75f);
        this.primaryStroke = this.size * 0.022f;
        this.getSecondPathAlt().reset();
        this.getSecondPathAlt().moveTo(this.size * 0.08f, this.size * 0.18f);
        this.getSecondPathAlt().lineTo(this.size * 0.92f, this.size * 0.18f);
        this.getSecondPathAlt().moveTo(this.size * 0.08f, this.size * 0.82f);
        this.getSecondPathAlt().lineTo(this.size * 0.92f, this.size * 0.82f);
        // This must follow the primaryStroke assignment, because it derives from it. At size 100
        // the widths are 2.2 and 3.52.
        this.secondaryStroke = this.primaryStroke * 1.6f;
    }

    /**
     * Returns the lazily created primary shape cast to Path. drawShape and updateShape call it
     * only in modes that treat the shapes as paths.
     */
    public Path getFirstPath() {
        return (Path)this.primaryShape.value();
    }

    public Path getSecondPath() {
        return (Path)this.secondaryShape.value();
    }

    /**
     * Returns the same values as getFirstPath and getSecondPath, and is used only by the fallback
     * branches.
     */
    public Path getFirstPathAlt() {
        return (Path)this.primaryShape.value();
    }

    public Path getSecondPathAlt() {
        return (Path)this.secondaryShape.value();
    }
}
