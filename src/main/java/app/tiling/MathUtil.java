package app.tiling;

import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import app.brimenia.ListPair;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import app.icon2.IconDrawable3;
import app.icon2.PaletteIcon;
import app.shapes.ShapeIcon;

import background.ColorBackground;

import fill.GradientShape;
import fill.SolidShape;

import app.coroutine.impl.VertexFactory;

import surface.SurfacePatch;

/**
 * The base of the colour fills a ColorBackground holds (getShapeType tells them apart: 0 solid, 2
 * gradient), and a holder of static helpers: rounding, view lookup, rect fitting for the crop
 * views, colour background drawing, and the layout families the tiling factories hand on.
 */
public abstract class MathUtil {

    public abstract int getShapeType();

    /**
     * Rounds half up to the nearest int. NaN cannot be rounded and throws.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.round(value);
    }

    public static int round(float value) {
        return roundToInt(value);
    }

    /**
     * Whole pixels for a size given in fractional pixels.
     */
    public static int roundPixel(float value) {
        return roundToInt(value);
    }

    /**
     * A size drawn on screen, rounded to whole pixels.
     */
    public static float adjustSize(float size) {
        return (float) roundToInt(size);
    }

    /**
     * Brings a hue into the range 0 (inclusive) to 360 (exclusive).
     */
    public static float normalizeHue(float hue) {
        float h = hue % 360.0F;
        if (h < 0.0F) {
            h += 360.0F;
        }
        return h;
    }

    /**
     * Looks for the id among the children of a ViewGroup (and their descendants); null when the
     * view is no ViewGroup or no child holds it.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /**
     * The column index of name, also when the cursor names it in backticks; -1 when absent.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        return cursor.getColumnIndex("`" + name + "`");
    }

    /**
     * The icon of one decoration picker cell: the decoration it adds (StickerBoardView.addShapeItem
     * of style + 1). Style 5's cell (a segment shape) keeps its old icon.
     */
    public static IconDrawable3 createStyleDrawable(int style) {
        switch (style) {
            case 0: return new ShapeIcon(-1, 11);   // double line across the middle
            case 1: return new ShapeIcon(-1, 9);    // band between a top and a bottom line
            case 2: return new ShapeIcon(-1, 12);   // double lines at the top and the bottom
            case 3: return new ShapeIcon(-1, 8);    // bars at the left and the right
            case 4: return new PaletteIcon(-1);     // a thin and a thick line, split in the middle
            case 6: return new ShapeIcon(-1, 10);   // step
        }
        return new ShapeIcon(style, false, ' ');
    }

    /**
     * Sets rect to the largest rect of the aspect ratio (width / height) that fits a width x
     * height area, centred in it, with the area's top-left corner at (0, 0).
     */
    public static void fitRect(RectF rect, float ratio, float width, float height) {
        float w = width;
        float h = w / ratio;
        if (h > height) {
            h = height;
            w = h * ratio;
        }
        float left = (width - w) * 0.5F;
        float top = (height - h) * 0.5F;
        rect.set(left, top, left + w, top + h);
    }

    public static void fitRectCentered(RectF rect, float ratio, float width, float height) {
        fitRect(rect, ratio, width, height);
    }

    public static void setRectForRatio(RectF rect, float ratio, float width, float height) {
        fitRect(rect, ratio, width, height);
    }

    public static void fitRectToRatio(RectF rect, float ratio, float width, float height) {
        fitRect(rect, ratio, width, height);
    }

    /**
     * A rect of the aspect ratio around the centre of rect, as wide as rect unless bounds limit
     * it, moved as little as needed to lie inside bounds.
     */
    public static RectF constrainRect(RectF rect, float ratio, RectF bounds) {
        float w = rect.width();
        float h = w / ratio;
        if (h > bounds.height()) {
            h = bounds.height();
            w = h * ratio;
        }
        if (w > bounds.width()) {
            w = bounds.width();
            h = w / ratio;
        }
        float left = rect.centerX() - w * 0.5F;
        float top = rect.centerY() - h * 0.5F;
        RectF result = new RectF(left, top, left + w, top + h);
        FloatSize shift = clampOffset(new FloatSize(0.0F, 0.0F), result, bounds);
        result.offset(shift.width, shift.height);
        return result;
    }

    public static RectF adjustRect(RectF rect, float ratio, RectF bounds) {
        return constrainRect(rect, ratio, bounds);
    }

    /**
     * The part of offset that keeps rect inside bounds once rect is moved by it.
     */
    public static FloatSize clampOffset(FloatSize offset, RectF rect, RectF bounds) {
        float dx = offset.width;
        float dy = offset.height;
        if (rect.right + dx > bounds.right) {
            dx = bounds.right - rect.right;
        }
        if (rect.left + dx < bounds.left) {
            dx = bounds.left - rect.left;
        }
        if (rect.bottom + dy > bounds.bottom) {
            dy = bounds.bottom - rect.bottom;
        }
        if (rect.top + dy < bounds.top) {
            dy = bounds.top - rect.top;
        }
        return new FloatSize(dx, dy);
    }

    /**
     * Fills clipPath (or the whole canvas clip without one) with the background's colour: the
     * solid colour, or its gradient, laid over size when a size is given. The shader is taken off
     * the caller's paint afterwards.
     */
    public static void drawBackground(Canvas canvas, ColorBackground background, Paint bkgPaint, Path clipPath, IntSize size) {
        MathUtil shape = background.getColor();
        if (shape.getShapeType() == 2) {
            GradientShape gradient = (GradientShape) shape;
            if (size != null) {
                gradient.updateGradient(size.width, size.height);
                gradient.createGradient();
            }
            bkgPaint.setShader(gradient.gradient);
        } else {
            bkgPaint.setColor(((SolidShape) shape).kind);
        }
        if (clipPath != null) {
            canvas.drawPath(clipPath, bkgPaint);
        } else {
            canvas.drawPaint(bkgPaint);
        }
        bkgPaint.setShader(null);
    }

    public static void drawColorBackground(Canvas canvas, ColorBackground background, Paint bkgPaint, Path clipPath, IntSize size) {
        drawBackground(canvas, background, bkgPaint, clipPath, size);
    }

    /**
     * Free-point layouts of four cells.
     */
    public static ListPair createKindFourShape(int preset) {
        return VertexFactory.createEvenShape(4, preset);
    }

    /**
     * Free-point layouts of eight cells.
     */
    public static ListPair createKindEightShape(int preset) {
        return VertexFactory.createEvenShape(8, preset);
    }

    /**
     * Free-line layouts of four cells.
     */
    public static SurfacePatch createGridLayout(int style) {
        return VertexFactory.createEvenPatch(4, style);
    }

    /**
     * Free-line layouts of eight cells.
     */
    public static SurfacePatch createFreeLayout(int style) {
        return VertexFactory.createEvenPatch(8, style);
    }
}
