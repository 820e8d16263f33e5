/*
 * Draws one of three icons chosen by variant. Variants 0 and 1 draw a bold centred letter "A"
 * twice, first a black copy offset along x or y and then a white copy over it, then a pair of
 * white opposing arrows: horizontal below the letter for 0, vertical to its right for 1. Variant
 * 2, from the shader constructor, fills a square through a bitmap shader. updateShape sets text
 * size, offset, anchor and arrows, or the square, from size, and drawShape uses them, so it must
 * follow updateShape.
 */
package app.icon2;

import app.color.AppUtils;
import W3.ShapeFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import lazy.LazyValue;
import checks.Preconditions;

import java.lang.ref.WeakReference;

public final class PathIcon4 extends IconDrawable3 {

    public final int variant;
    /**
     * A LazyValue holding the arrow Path for variants 0 and 1, or a WeakReference to the shader
     * for variant 2; readers cast it according to variant.
     */
    public final Object storage;
    /**
     * Shift between the two letter copies for variants 0 and 1; the square's inset on both axes
     * for variant 2.
     */
    public float offset;
    /**
     * The letter's anchor PointF for variants 0 and 1, the square's RectF for variant 2.
     */
    public final LazyValue area;

    public PathIcon4(int variant) {
        super(-1);
        this.variant = variant;
        switch (variant) {
            case 0: {
                LazyValue lazyValue = new LazyValue(new IndexedFactory(19));
                this.area = lazyValue;
                LazyValue lazyValue2 = new LazyValue(new IndexedFactory(20));
                this.storage = lazyValue2;
                break;
            }
            case 1: {
                LazyValue lazyValue3 = new LazyValue(new IndexedFactory(21));
                this.area = lazyValue3;
                LazyValue lazyValue4 = new LazyValue(new IndexedFactory(22));
                this.storage = lazyValue4;
                break;
            }
            default: {
                LazyValue lazyValue5 = new LazyValue(new IndexedFactory(19));
                this.area = lazyValue5;
                LazyValue lazyValue6 = new LazyValue(new IndexedFactory(20));
                this.storage = lazyValue6;
                break;
            }
        }
    }

    public PathIcon4(BitmapShader shader) {
        super(-1);
        this.variant = 2;
        this.area = new LazyValue(new ShapeFactory(23));
        // Only a weak reference is held, so once the shader is collected get() returns null and
        // the square is drawn without a shader.
        this.storage = new WeakReference<>(shader);
    }

    // Returns the paint styles
    @Override
    public final PathPaintStyle[] getStyles() {
        switch (variant) {
            case 0:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            case 1:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            default:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
        }
    }

    /**
     * Both accessors read the same storage and return its Path, so they are only valid for
     * variants 0 and 1.
     */
    public Path getPathA() {
        return (Path) ((LazyValue) this.storage).getValue();
    }

    public Path getPathB() {
        return (Path) ((LazyValue) this.storage).getValue();
    }

    // Draws shapes on canvas
    // this method is used to draw the shapes on the canvas based on the variant
    @Override
    public final void drawShape(Canvas canvas) {
        switch (variant) {
            case 0: {
                Paint paint = this.fillPaint;
                Preconditions.checkNotNull(paint);
                // The black copy goes first, shifted right by offset, so the white copy drawn over
                // it leaves a black edge showing; the paint stays white for the arrows.
                AppUtils.setPaintColor(paint, 0xFF000000L);
                LazyValue areaVal = this.area;
                canvas.drawText("A",
                        ((PointF) areaVal.getValue()).x + this.offset,
                        ((PointF) areaVal.getValue()).y,
                        fillPaint);
                Paint p2 = this.fillPaint;
                Preconditions.checkNotNull(p2);
                AppUtils.setPaintColor(p2, 0xFFFFFFFFL);
                canvas.drawText("A",
                        ((PointF) areaVal.getValue()).x,
                        ((PointF) areaVal.getValue()).y,
                        fillPaint);
                Path pathA = getPathA();
                Paint p3 = this.fillPaint;
                Preconditions.checkNotNull(p3);
                canvas.drawPath(pathA, p3);
                break;
            }
            case 1: {
                Paint paint = this.fillPaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 0xFF000000L);
                LazyValue areaVal = this.area;
                // Here the black copy shifts downward instead.
                canvas.drawText("A",
                        ((PointF) areaVal.getValue()).x,
                        ((PointF) areaVal.getValue()).y + this.offset,
                        fillPaint);
                Paint p2 = this.fillPaint;
                Preconditions.checkNotNull(p2);
                AppUtils.setPaintColor(p2, 0xFFFFFFFFL);
                canvas.drawText("A",
                        ((PointF) areaVal.getValue()).x,
                        ((PointF) areaVal.getValue()).y,
                        fillPaint);
                Path pathB = getPathB();
                Paint p3 = this.fillPaint;
                Preconditions.checkNotNull(p3);
                canvas.drawPath(pathB, p3);
                break;
            }
            default: {
                // The square starts at the origin, so this translation places it at an equal inset
                // on every side.
                canvas.translate(offset, offset);
                Paint paint = this.fillPaint;
                Preconditions.checkNotNull(paint);
                paint.setShader(((WeakReference<BitmapShader>) storage).get());
                LazyValue rectVal = this.area;
                RectF rect = (RectF) rectVal.getValue();
                Paint paintForDraw = this.fillPaint;
                Preconditions.checkNotNull(paintForDraw);
                canvas.drawRect(rect, paintForDraw);
                Paint paint2 = this.fillPaint;
                Preconditions.checkNotNull(paint2);
                // Cleared so the shader does not carry into later drawing with this paint.
                paint2.setShader(null);
                break;
            }
        }
    }

    // Updates shapes based on size
    @Override
    public final void updateShape() {
        switch (variant) {
            case 0: {
                Paint fillPaint = this.fillPaint;
                Preconditions.checkNotNull(fillPaint);
                // For size 100: text size 75, black copy 21 to the right, letter centred at x 40
                // on baseline y 66.
                fillPaint.setTextSize(0.75f * size);
                offset = 0.21f * size;
                LazyValue areaValue = this.area;
                PointF center = (PointF) areaValue.getValue();
                center.set(0.4f * size, 0.66f * size);
                Path pathA = getPathA();
                // Built as two closed arrows: one pointing left with its tip at (0.13, 0.8) of
                // size, spanning x 0.13 to 0.43, and its mirror pointing right, spanning 0.57 to
                // 0.87.
                pathA.reset();
                getPathA().moveTo(0.13f * size, size * 0.8f);
                getPathA().lineTo(0.305f * size, size * 0.91f);
                getPathA().lineTo(0.265f * size, size * 0.82f);
                getPathA().lineTo(size * 0.43f, size * 0.82f);
                getPathA().lineTo(0.43f * size, size * 0.78f);
                getPathA().lineTo(0.265f * size, size * 0.78f);
                getPathA().lineTo(0.305f * size, size * 0.69f);
                getPathA().close();
                getPathA().moveTo(0.87f * size, size * 0.8f);
                getPathA().lineTo(0.695f * size, size * 0.91f);
                getPathA().lineTo(0.745f * size, size * 0.82f);
                getPathA().lineTo(size * 0.57f, size * 0.82f);
                getPathA().lineTo(0.57f * size, size * 0.78f);
                getPathA().lineTo(0.745f * size, size * 0.78f);
                getPathA().lineTo(0.695f * size, size * 0.69f);
                getPathA().close();
                break;
            }
            case 1: {
                Paint fillPaint = this.fillPaint;
                Preconditions.checkNotNull(fillPaint);
                fillPaint.setTextSize(0.75f * size);
                offset = 0.2f * size;
                LazyValue areaValue = this.area;
                PointF center = (PointF) areaValue.getValue();
                center.set(0.38f * size, 0.67f * size);
                Path pathB = getPathB();
                // The same arrows turned upright near x 0.8: one pointing up with its tip at y
                // 0.13, reaching down to 0.43, and one pointing down from 0.57 to its tip at 0.87.
                pathB.reset();
                getPathB().moveTo(0.8f * size, 0.13f * size);
                getPathB().lineTo(0.91f * size, size * 0.305f);
                getPathB().lineTo(0.82f * size, size * 0.265f);
                getPathB().lineTo(size * 0.82f, size * 0.43f);
                getPathB().lineTo(size * 0.78f, 0.43f * size);
                getPathB().lineTo(size * 0.78f, 0.265f * size);
                getPathB().lineTo(size * 0.69f, 0.305f * size);
                getPathB().close();
                getPathB().moveTo(size * 0.8f, 0.87f * size);
                getPathB().lineTo(0.91f * size, size * 0.695f);
                getPathB().lineTo(size * 0.82f, 0.745f * size);
                getPathB().lineTo(size * 0.82f, 0.57f * size);
                getPathB().lineTo(0.78f * size, size * 0.57f);
                getPathB().lineTo(0.78f * size, size * 0.745f);
                getPathB().lineTo(0.69f * size, size * 0.695f);
                getPathB().close();
                break;
            }
            default: {
                // For size 100: inset 10 and side 80, so after drawShape translates the canvas the
                // square covers 10 to 90.
                float p = 0.1f * size;
                offset = p;
                float side = size - (2.0f * p);
                ((RectF) area.getValue()).set(0.0f, 0.0f, side, side);
                break;
            }
        }
    }

    // Initializes the text paint
    @Override
    public void onInit() {
        switch (variant) {
            case 0:
            case 1: {
                Paint fillPaint = this.fillPaint;
                Preconditions.checkNotNull(fillPaint);
                // With centre alignment, the x passed to drawText is the letter's horizontal
                // middle and y its baseline, so area anchors the letter directly.
                fillPaint.setTextAlign(Paint.Align.CENTER);
                Paint fillPaint2 = this.fillPaint;
                Preconditions.checkNotNull(fillPaint2);
                // Style 1 is Typeface.BOLD.
                fillPaint2.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
                break;
            }
            default:
                break;
        }
    }
}
