/*
 * Draws one of several small icons chosen by a drawing mode and a variant. The shape comes from a
 * lazily created holder or, in the line-list mode, from a float array. Each constructor fixes the
 * mode and puts the holder that mode expects into shapeData. updateShape then lays out the
 * geometry, stroke widths and shaders as fractions of size, and drawShape draws with the base
 * class's fill and stroke paints. Because shapeData's runtime type depends on the mode, both
 * methods must cast it the same way.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import ads.ui.GradientStops;
import app.colorbar.FloatSize;
import app.hint.PathFactory;
import lazy.LazyValue;
import app.picker.Metrics;
import render.PathRenderer;
import app.shape.ReusableObjectFactory;
import app.startup.AndroidUtils;
import app.tiling.AdUtils;

import java.io.Serializable;

public final class ShapeIcon
extends IconDrawable3 {
    /**
     * Holds a LazyValue in modes 0–4 and a float[] of line segments in mode 5.
     */
    public Serializable shapeData;
    public int shapeVariant;
    public final int drawMode;

    public ShapeIcon(int n, int n2) {
        super(n2);
        this.drawMode = 2;
        this.shapeData = new LazyValue(new app.annotation.shapes.ShapeFactory(27));
        this.shapeVariant = n;
        // This constructor always uses mode 2, a rectangle, and the variant decides which paints
        // it uses. Variant 0 clears the stroke and only fills, 1 clears the fill and only strokes,
        // and 2 keeps both with the fill at alpha 128 of 255.
        switch (n) {
            default: {
                break;
            }
            case 0: {
                this.clearPaint(PathPaintStyle.STROKE);
                break;
            }
            case 1: {
                this.clearPaint(PathPaintStyle.FILL);
                break;
            }
            case 2: {
                this.fillPaint.setAlpha(128);
            }
        }
    }

    // The byte parameter only keeps this constructor apart from the two-int one.
    public ShapeIcon(int n, int n2, byte marker) {
        // Modes 3, 4 and 5 pass -1 up and store n as the variant. Other modes pass n up and leave
        // the variant at 0.
        super(n2 == 3 || n2 == 4 || n2 == 5 ? -1 : n);
        this.drawMode = n2;
        switch (n2) {
            case 3: {
                this.shapeData = new LazyValue(new PathFactory(10));
                this.shapeVariant = n;
                return;
            }
            case 4: {
                this.shapeVariant = n;
                this.shapeData = new LazyValue(new ReusableObjectFactory(20));
                return;
            }
            case 5: {
                // The array stays empty until updateShape builds the segments, so drawing earlier
                // draws no lines.
                this.shapeData = new float[0];
                this.shapeVariant = n;
                return;
            }
        }
        this.shapeData = new LazyValue(new ShapeFactory(13));
    }

    public ShapeIcon() {
        super(-1);
        this.drawMode = 0;
        this.shapeData = new LazyValue(new PathFactory2(19));
        this.shapeVariant = 4;
    }

    @Override
    public PathPaintStyle[] getStyles() {
        // Modes 3 and 4 only fill, and modes 1 and 5 only stroke. Other modes keep the base class
        // styles.
        switch (this.drawMode) {
            case 3: {
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            }
            case 4: {
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            }
            case 5: {
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            }
            case 1: {
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            }
        }
        return super.getStyles();
    }

    @Override
    public final void drawShape(Canvas canvas) {
        switch (this.drawMode) {
            case 4: {
                canvas.drawRect(this.getRect(), this.fillPaint);
                return;
            }
            case 3: {
                canvas.drawPath(this.getPath(), this.fillPaint);
                return;
            }
            case 2: {
                LazyValue holder = (LazyValue)this.shapeData;
                RectF rectF = (RectF)holder.value();
                // Variants outside 0–2 draw nothing.
                switch (this.shapeVariant) {
                    case 0: {
                        canvas.drawRect(rectF, this.fillPaint);
                        return;
                    }
                    case 1: {
                        canvas.drawRect(rectF, this.strokePaint);
                        return;
                    }
                    case 2: {
                        canvas.drawRect(rectF, this.fillPaint);
                        canvas.drawRect(rectF, this.strokePaint);
                        return;
                    }
                }
                return;
            }
            case 1: {
                Path path = (Path)((LazyValue)this.shapeData).value();
                canvas.drawPath(path, this.strokePaint);
                return;
            }
            case 0: {
                if (this.shapeVariant != 4) return;
                // Black copy one pixel lower, then the white shape on top.
                this.drawShadow(canvas, 1.0f, -16777216);
                this.drawShadow(canvas, 0.0f, -1);
                return;
            }
        }
        // Reached in mode 5, where updateShape stored x0, y0, x1, y1 groups, so drawLines draws
        // one segment per four values.
        float[] lines = (float[])this.shapeData;
        canvas.drawLines(lines, this.strokePaint);
    }

    @Override
    public final void updateShape() {
        switch (this.drawMode) {
            case 4: {
                // Builds a rectangle inset 10% per side, with a gradient running from its top-left
                // to its bottom-left so the colour changes only vertically. At size 100 that is
                // (10,10) to (10,90), and CLAMP holds the end colours.
                this.getRect().set(this.size * 0.1f, this.size * 0.1f, this.size * 0.9f, this.size * 0.9f);
                GradientStops gradientStops = AdUtils.getGradientColors(this.shapeVariant);
                Paint paint = this.fillPaint;
                float f = this.getRect().left;
                float f2 = this.getRect().top;
                float f3 = this.getRect().left;
                float f4 = this.getRect().bottom;
                int[] colors = new int[gradientStops.colors.size()];
                float[] positions = new float[gradientStops.colors.size()];
                int n = gradientStops.colors.size();
                for (int i = 0; i < n; ++i) {
                    Metrics metrics = (Metrics)gradientStops.colors.get(i);
                    colors[i] = metrics.position;
                    positions[i] = metrics.scale;
                }
                paint.setShader(new LinearGradient(f, f2, f3, f4, colors, positions, Shader.TileMode.CLAMP));
                return;
            }
            case 3: {
                LazyValue holder = (LazyValue)this.shapeData;
                FloatSize floatSize = AdUtils.getAspectRatio(this.shapeVariant);
                float f = this.size;
                float f2 = this.size;
                // Fits the aspect ratio into a box 70% of size and centres it. At size 100, a 2:1
                // ratio gives 70 by 35 at left 15 and top 32.5, and a 1:2 ratio gives 35 by 70 at
                // left 32.5 and top 15.
                float f3 = f * 0.7f;
                float f4 = f3 * floatSize.height / floatSize.width;
                if (floatSize.width / floatSize.height < 1.0f) {
                    f4 = f3;
                    f3 = f3 * floatSize.width / floatSize.height;
                }
                float f5 = (f2 - f3) * 0.5f;
                float f6 = (f - f4) * 0.5f;
                ((Path)holder.value()).reset();
                AdUtils.buildShape((Path)holder.value(), this.shapeVariant, new RectF(f5, f6, f5 + f3, f6 + f4));
                return;
            }
            case 2: {
                LazyValue holder = (LazyValue)this.shapeData;
                RectF rectF = (RectF)holder.value();
                // Builds a square spanning 15..85 at size 100. The width is set only when the
                // stroke paint was not cleared, which variant 0 of the two-int constructor does.
                float f = this.size * 0.15f;
                float f7 = this.size * 0.85f;
                rectF.set(f, f, f7, f7);
                if (!this.isStrokePaintEmpty()) {
                    Paint paint = this.strokePaint;
                    paint.setStrokeWidth(this.size * 0.04f);
                }
                return;
            }
            case 1: {
                // Builds a dashed circle of radius 0.4 size around the centre, whose 3.5%-of-size
                // width also goes to createDashEffect. At size 100 the width is 3.5 and the radius
                // 40.
                float f11 = this.size * 0.035f;
                Paint paint = this.strokePaint;
                paint.setStrokeWidth(f11);
                Paint paint4 = this.strokePaint;
                paint4.setPathEffect(AndroidUtils.createDashEffect(this.shapeVariant, f11));
                LazyValue holder = (LazyValue)this.shapeData;
                ((Path)holder.value()).reset();
                ((Path)holder.value()).addCircle(this.centerX, this.centerY, this.size * 0.4f, Path.Direction.CW);
                return;
            }
            case 0: {
                // Builds a closed outline: a base at centreY + 0.1 size with a notch rising to the
                // centre, and an apex 0.1 size above the centre. At centre (50,50) and size 100
                // the points are (30,60), (40,60), (50,50), (60,60), (70,60) and (50,40).
                this.getPath().reset();
                this.getPath().moveTo(this.centerX - this.size * 0.2f, this.centerY + this.size * 0.1f);
                this.getPath().lineTo(this.centerX - this.size * 0.1f, this.centerY + this.size * 0.1f);
                this.getPath().lineTo(this.centerX, this.centerY);
                this.getPath().lineTo(this.centerX + this.size * 0.1f, this.centerY + this.size * 0.1f);
                this.getPath().lineTo(this.centerX + this.size * 0.2f, this.centerY + this.size * 0.1f);
                this.getPath().lineTo(this.centerX, this.centerY - this.size * 0.1f);
                this.getPath().close();
                return;
            }
        }
        Paint paint = this.strokePaint;
        paint.setStrokeWidth(this.size * 0.06f);
        float f13 = this.size * 0.2f;
        float f14 = this.size * 0.8f;
        float f15 = this.size * 0.5f;
        float f16 = this.size * 0.35f;
        float f17 = this.size * 0.65f;
        float f18 = this.size * 0.85f;
        float f19 = this.size * 0.15f;
        float f20 = this.size * 0.73f;
        float f21 = this.size * 0.27f;
        float f22 = this.size * 0.61f;
        // Line segments as x0, y0, x1, y1 quadruples: a frame's top and bottom edges plus two inner lines.
        switch (this.shapeVariant) {
            // Variants outside 0–2 return here and keep the previous array.
            default: {
                return;
            }
            // The three inner lines all end at x 0.85 and start at 0.25 or 0.39, so they share a
            // right edge.
            case 2: {
                this.shapeData = new float[]{this.size * 0.15f, this.size * 0.2f, this.size * 0.85f, this.size * 0.2f, this.size * 0.15f, this.size * 0.8f, this.size * 0.85f, this.size * 0.8f, this.size * 0.25f, this.size * 0.5f, this.size * 0.85f, this.size * 0.5f, this.size * 0.39f, this.size * 0.35f, this.size * 0.85f, this.size * 0.35f, this.size * 0.39f, this.size * 0.65f, this.size * 0.85f, this.size * 0.65f};
                return;
            }
            // The inner lines are centred on x 0.5: the middle one spans 0.2–0.8 and the others
            // 0.27–0.73.
            case 1: {
                this.shapeData = new float[]{f19, f13, f18, f13, f19, f14, f18, f14, f13, f15, f14, f15, f21, f16, f20, f16, f21, f17, f20, f17};
                return;
            }
            case 0: 
        }
        // Twenty floats make five segments: the frame lines at y 0.2 and 0.8 plus three inner
        // lines. The inner lines start at the frame's left end, x 0.15, with the middle one
        // reaching 0.85 and the others 0.61.
        this.shapeData = new float[]{f19, f13, f18, f13, f19, f14, f18, f14, f19, f15, f18, f15, f19, f16, f22, f16, f19, f17, f22, f17};
    }

    /**
     * Sets fillPaint's colour, which keeps the last call's value. It then saves the canvas, shifts
     * it down by f and, for variant 4, rotates it 180° about the centre before
     * PathRenderer.drawPath draws the path.
     */
    public void drawShadow(Canvas canvas, float f, int n) {
        float f2 = this.shapeVariant == 4 ? 180.0f : 0.0f;
        Paint paint = this.fillPaint;
        paint.setColor(n);
        canvas.save();
        canvas.translate(0.0f, f);
        canvas.rotate(f2, this.centerX, this.centerY);
        Path path = this.getPath();
        Paint paint2 = this.fillPaint;
        PathRenderer.drawPath(paint2, canvas, path, paint2);
    }

    /**
     * getPath and getRect cast the same lazy value. Callers use getPath in modes 0 and 3 and
     * getRect in mode 4.
     */
    public Path getPath() {
        return (Path)((LazyValue)this.shapeData).value();
    }

    public RectF getRect() {
        return (RectF)((LazyValue)this.shapeData).value();
    }
}
