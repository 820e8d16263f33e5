/*
 * Paints a 4 by 4 grid of tiles in two alternating colours, then covers the grid with a vertical
 * linear gradient. updateShape derives the tile step, the grid offset, the tile and grid
 * rectangles and the gradient, and drawShape needs all of them, so it must run after updateShape.
 * The one fillPaint serves both passes: its colour is toggled per tile, and its shader is attached
 * only for the overlay.
 */
package app.icon2;

import app.color.AppUtils;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import lazy.LazyValue;
import checks.Preconditions;

public final class GradientTileIcon extends IconDrawable3 {

    public final long fillColor;
    public final long strokeColor;
    public float step;
    public final float count;
    public final LazyValue center;
    public final LazyValue tile;
    public final LazyValue rect;
    /**
     * Built only by updateShape; drawShape reaches the uninitialized-property error while it is
     * still null.
     */
    public LinearGradient gradient;

    public GradientTileIcon() {
        super(-1);
        this.fillColor = 4287137928L;
        this.strokeColor = 4283782485L;
        this.rect = new LazyValue(new IndexedFactory(27));
        this.tile = new LazyValue(new IndexedFactory(28));
        this.count = 4.0f;
        this.center = new LazyValue(new IndexedFactory(29));
    }

    @Override
    public final PathPaintStyle[] getStyles() {
        return new PathPaintStyle[]{PathPaintStyle.FILL};
    }

    public final PointF getCenter() {
        return (PointF) this.center.getValue();
    }

    // Draws a grid of alternating tiles, then a gradient overlay
    @Override
    public final void drawShape(Canvas canvas) {
        canvas.save();
        canvas.translate(getCenter().x, getCenter().y);
        Paint paint = this.fillPaint;
        Preconditions.checkNotNull(paint);
        AppUtils.setPaintColor(paint, this.fillColor);
        int track = 0;
        while (true) {
            float f = (float) track;
            float f2 = this.count;
            if (f >= f2) {
                break;
            }
            canvas.save();
            int columnIndex = 0;
            long colorToggle;
            while (true) {
                // colorToggle restarts as strokeColor on every pass and becomes fillColor only
                // when the paint is not holding fillColor, so each tile flips the colour for the
                // next one.
                colorToggle = this.strokeColor;
                float f3 = (float) columnIndex;
                float f4 = this.count;
                if (f3 >= f4) {
                    break;
                }
                RectF rectF = (RectF) this.tile.getValue();
                Paint paint2 = this.fillPaint;
                Preconditions.checkNotNull(paint2);
                canvas.drawRect(rectF, paint2);
                canvas.translate(this.step, 0.0f);
                Paint paint3 = this.fillPaint;
                Preconditions.checkNotNull(paint3);
                Paint paint4 = this.fillPaint;
                Preconditions.checkNotNull(paint4);
                if (paint4.getColor() != ((int) this.fillColor)) {
                    colorToggle = this.fillColor;
                }
                AppUtils.setPaintColor(paint3, colorToggle);
                columnIndex++;
            }
            canvas.restore();
            // After four flips the paint is back at the row's starting colour, so this extra flip
            // starts the next row with the other colour, giving the checker pattern.
            canvas.translate(0.0f, this.step);
            Paint paint5 = this.fillPaint;
            Preconditions.checkNotNull(paint5);
            Paint paint6 = this.fillPaint;
            Preconditions.checkNotNull(paint6);
            if (paint6.getColor() != ((int) this.fillColor)) {
                colorToggle = this.fillColor;
            }
            AppUtils.setPaintColor(paint5, colorToggle);
            track++;
        }
        // Restoring before the overlay undoes the grid translation, because rect is stored with
        // the inset already included.
        canvas.restore();
        Paint paint7 = this.fillPaint;
        Preconditions.checkNotNull(paint7);
        LinearGradient linearGradient = this.gradient;
        if (linearGradient != null) {
            paint7.setShader(linearGradient);
            RectF rectF2 = (RectF) this.rect.getValue();
            Paint paint8 = this.fillPaint;
            Preconditions.checkNotNull(paint8);
            canvas.drawRect(rectF2, paint8);
            Paint paint9 = this.fillPaint;
            Preconditions.checkNotNull(paint9);
            // Cleared so the next tile pass paints solid colours.
            paint9.setShader(null);
            return;
        }
        Preconditions.throwUninitializedProperty("mShader");
        throw null;
    }

    @Override
    public final void updateShape() {
        // For size 100: step 18, grid 72, inset 14, grid rect 14 to 86. The gradient runs from y
        // 14 to y 86 at x 14, matching the grid's height.
        this.step = 0.18f * this.size;
        float sideInset = (this.size - (this.step * this.count)) * 0.5f;
        getCenter().set(sideInset, sideInset);
        RectF rect = (RectF) this.rect.getValue();
        float sideLength = sideInset + (this.step * this.count);
        rect.set(sideInset, sideInset, sideLength, sideLength);
        ((RectF) this.tile.getValue()).set(0.0f, 0.0f, this.step, this.step);
        float f = this.size;
        this.gradient = new LinearGradient(getCenter().x, getCenter().y, getCenter().x, getCenter().y + (0.18f * f * this.count), -1, 301989887, Shader.TileMode.CLAMP);
    }
}
