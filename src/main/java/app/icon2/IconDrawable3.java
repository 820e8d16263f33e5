/*
 * Base for square icons drawn into any bounds rectangle. onBoundsChange fits a square of side size
 * to the shorter side, centres it, and calls the subclass's updateShape so the geometry matches
 * the new size. draw then moves the canvas to that square, applies rotation and scale about its
 * centre, and hands the canvas to drawShape. createPaints makes the paints once, according to
 * getStyles, and subclasses read them through the shared fields.
 */
package app.icon2;

import kotlin.NoWhenBranchMatchedException;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import app.checks.Preconditions;

public abstract class IconDrawable3 extends Drawable {

    /**
     * Offset that centres the square inside the bounds; set only by onBoundsChange.
     */
    public float translateX;
    public float translateY;
    public int width;
    public int height;
    /**
     * Side of the icon square, the smaller of width and height; subclasses scale all their
     * geometry by it.
     */
    public float size;
    /**
     * In degrees, applied about the square's centre on each draw.
     */
    public int rotation;
    /**
     * Centre of the square in its own coordinates, which is half of size, not the centre of the
     * bounds.
     */
    public float centerX;
    public float centerY;
    /**
     * Multiplier applied about the centre; 1 draws the icon at full size.
     */
    public float scale = 1.0F;
    public Paint fillPaint;
    public Paint strokePaint;

    public final Paint getFillPaint() {
        return fillPaint;
    }

    public final Paint getStrokePaint() {
        return strokePaint;
    }

    /**
     * Paints exist only for the styles getStyles returns; the other paint stays null.
     */
    public IconDrawable3(final int color) {
        createPaints(color);
    }

    /**
     * Creates the paints of getStyles in color, then runs onInit. The constructor runs it before
     * subclass fields are assigned; a subclass whose styles or onInit depend on its fields runs
     * it again once they are set.
     */
    protected final void createPaints(final int color) {
        // If a style is listed twice, the later pass replaces the earlier paint with a new one.
        for (PathPaintStyle paintStyle : getStyles()) {
            switch (paintStyle) {
                case FILL:
                    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    fillPaint.setStyle(Paint.Style.FILL);
                    Paint mFillPaint = fillPaint;
                    Preconditions.checkNotNull(mFillPaint);
                    mFillPaint.setColor(color);
                    break;
                case STROKE:
                    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    Paint mStrokePaint = strokePaint;
                    Preconditions.checkNotNull(mStrokePaint);
                    mStrokePaint.setColor(color);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        onInit();
    }

    public void onInit() {
    }

    public PathPaintStyle[] getStyles() {
        return new PathPaintStyle[] { PathPaintStyle.FILL, PathPaintStyle.STROKE };
    }

    @Override
    public final void onBoundsChange(final Rect bounds) {
        Preconditions.checkParameterIsNotNull(bounds, "bounds");
        Preconditions.checkParameterIsNotNull("bounds = " + bounds, "log");
        width = bounds.width();
        height = bounds.height();
        // Example: bounds of 200 by 100 give size 100, translateX 50, translateY 0 and centre (50,
        // 50).
        size = 1.0F * (width > height ? height : width);
        translateX = 0.5F * (width - size);
        translateY = 0.5F * (height - size);
        centerX = 0.5F * size;
        centerY = 0.5F * size;
        // updateShape runs on every bounds change, after the new size and centre are stored.
        updateShape();
        super.onBoundsChange(bounds);
    }

    public abstract void updateShape();

    @Override
    public final void draw(final Canvas canvas) {
        Preconditions.checkParameterIsNotNull(canvas, "canvas");
        canvas.save();
        // The translation comes first, so the rotation and scale pivots, given in square
        // coordinates, land on the square's centre within the bounds.
        canvas.translate(translateX, translateY);
        canvas.rotate(1.0F * rotation, centerX, centerY);
        canvas.scale(scale, scale, centerX, centerY);
        drawShape(canvas);
        canvas.restore();
    }

    public abstract void drawShape(final Canvas canvas);

    @Override
    public final int getOpacity() {
        // -2 is PixelFormat.TRANSPARENT.
        return -2;
    }

    /**
     * Alpha and colour filters are ignored; colour comes only from the paints.
     */
    @Override
    public final void setAlpha(final int alpha) {
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
    }

    /**
     * This switches on the constant STROKE, so only the nested STROKE branch runs, and the method
     * returns true exactly when strokePaint is null.
     */
    public final boolean isStrokePaintEmpty() {
        switch (PathPaintStyle.STROKE) {
            case FILL:
                if (fillPaint != null) {
                    break;
                }
                return true;
            default:
                switch (PathPaintStyle.STROKE) {
                    case STROKE:
                        if (strokePaint != null) {
                            break;
                        }
                        return true;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
        }
        return false;
    }

    /**
     * Drops the paint for one style; a later drawShape that needs that paint then passes null to
     * checkNotNull.
     */
    public final void clearPaint(final PathPaintStyle style) {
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
