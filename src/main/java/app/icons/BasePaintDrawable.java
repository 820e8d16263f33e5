package app.icons;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import app.color.AppUtils;
import kotlin.NoWhenBranchMatchedException;
import filters.FilterSettings;
import lazy.LazyValue;

/**
 * Draws its content in a square of side size, centred in the bounds, then rotated and scaled about
 * that square's centre.
 */
public abstract class BasePaintDrawable extends Drawable {

    /**
     * Lazily provides the rect returned by obtainRect().
     */
    public final LazyValue rectCache;
    /**
     * The main paint for fill icons.
     */
    public Paint fillPaint;
    /**
     * The main paint for stroke icons.
     */
    public Paint strokePaint;
    /**
     * Real dimensions.
     */
    public int width;
    public int height;
    /**
     * Logical size. The smaller dimension of the bounds.
     */
    public float size;
    /**
     * Translation offsets.
     */
    public float translateX;
    public float translateY;
    /**
     * Drawing scale.
     */
    public float scale = 1f;
    /**
     * Drawing rotation.
     */
    public int rotation;
    public float pivotX;
    public float pivotY;

    {
        FilterSettings filter = new FilterSettings(20);
        rectCache = new LazyValue(filter);
    }

    {
        initPaints();
    }

    /**
     * Creates the paints of createPaintStyles and colours them. The initializer runs it before
     * subclass fields are assigned; a subclass whose styles depend on its fields runs it again
     * once they are set. Paints for unlisted styles stay null.
     */
    protected final void initPaints() {
        PaintStyle[] styles = createPaintStyles();
        for (PaintStyle style : styles) {
            switch (style) {
                case FILL:
                    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    fillPaint.setStyle(Paint.Style.FILL);
                    AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);
                    break;
                case STROKE:
                    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    AppUtils.setPaintColor(strokePaint, 0xFFFFFFFFL);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        updatePaint();
    }

    /*
     * Styles of the paints created for this drawable.
     */
    public PaintStyle[] createPaintStyles() {
        return new PaintStyle[]{
                PaintStyle.FILL,
                PaintStyle.STROKE
        };
    }

    public final RectF obtainRect() {
        return (RectF) rectCache.get();
    }

    public abstract void updatePaint();

    /*
     * Updates the rect returned by obtainRect().
     */
    public abstract void updateBounds();

    public abstract void updateLayout();

    public abstract void drawContent(Canvas canvas);

    @Override
    public final void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(translateX, translateY);
        // Pivots are in the translated space, so rotation and scale act about the square's centre.
        canvas.rotate(rotation, pivotX, pivotY);
        canvas.scale(scale, scale, pivotX, pivotY);
        drawContent(canvas);
        canvas.restore();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        // Ignored.
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Ignored.
    }

    /*
     * Layout and memory managing.
     */

    /*
     * Releases the stroke paint.
     */
    public final void clearPaint() {
        // Only the stroke paint is released. It stays null until reassigned, and nothing here
        // recreates it.
        for (PaintStyle style : new PaintStyle[]{PaintStyle.STROKE}) {
            switch (style) {
                case FILL:
                    fillPaint = null;
                    break;
                case STROKE:
                    strokePaint = null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        width = bounds.width();
        height = bounds.height();
        // Bounds of 200 by 100 give size 100, translateX 50, translateY 0 and pivot (50, 50).
        // Empty bounds give size 0.
        int sizeInt = width > height ? height : width;
        size = sizeInt - 0 * 0;

        translateX = (width - size) * 0.5f;
        translateY = (height - size) * 0.5f;
        pivotX = size * 0.5f;
        pivotY = size * 0.5f;

        // Layout runs before the bounds rect is updated, and both run before the superclass is
        // notified.
        updateLayout();
        updateBounds();

        super.onBoundsChange(bounds);
    }
}
