package app.icon3;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;

import app.colorbar.IntSize;
import app.icon2.IconDrawable3;
import com.fenleza.color.colors.MonoColorKt;

/**
 * A frame decoration drawn over the edited picture. Each kind gives its id, its picker icon, its
 * seek bar ranges and its stroke ratios, builds its frame in drawFrame for the current size and
 * draws it in draw. The scale seek bar (0 to getMaxScale, starting at getDefaultProgress) sets the
 * stroke ratio; the offset seek bar (0 to getMaxOffset, starting at getStrokeCountValue) sets how
 * far the frame sits in from the edges.
 */
public abstract class Decoration {
    /**
     * Width of the decorated area in pixels; 0 until setSize runs.
     */
    public float size;
    public final IntSize shapeSize = new IntSize(0, 0);
    public final Rect bounds = new Rect();
    /**
     * The frame color, a MonoColorKt; null draws white.
     */
    public Object shape;
    public int selectedType;
    public int groupId;
    public int bkgColor;
    /**
     * Transparency seek bar value; alpha is transparency + 55, kept within 55 to 255.
     */
    public int transparency = 200;
    public int alpha = 255;
    /**
     * Offset and scale seek bar values. They are -1 until the first setSize, which starts them at
     * the kind's defaults.
     */
    public int offset = -1;
    public int scale = -1;
    public boolean shadowEnabled;

    public abstract int getStrokeCountValue();

    public abstract int getLineCount();

    public abstract float getMinRatio();

    public abstract float getMaxRatio();

    public abstract int getMaxProgress();

    public abstract int getDefaultProgress();

    public abstract float getStepRatio();

    public abstract ArrayList<Integer> getOptions();

    public abstract void applyPaint();

    public abstract void drawFrame();

    public abstract void draw(Canvas canvas, boolean reuseNow);

    public abstract IconDrawable3 createPart(int size);

    public abstract int getShapeId();

    /**
     * Sizes the decoration to a width by height area and builds its frame for it.
     */
    public final void setSize(int width, int height) {
        shapeSize.width = width;
        shapeSize.height = height;
        bounds.set(0, 0, width, height);
        size = width;
        if (offset < 0) {
            offset = getStrokeCountValue();
        }
        if (scale < 0) {
            scale = getDefaultProgress();
        }
        if (size > 0f) {
            drawFrame();
        }
    }

    public final IntSize getSize() {
        return shapeSize;
    }

    public final Rect getBounds() {
        return bounds;
    }

    public final Rect bounds() {
        return bounds;
    }

    public final int getAlpha() {
        return alpha;
    }

    public final boolean getHasShadow() {
        return shadowEnabled;
    }

    public final MonoColorKt getSolidShape() {
        return (MonoColorKt) shape;
    }

    /**
     * Stroke ratio: the scale seek bar value in steps of getStepRatio.
     */
    public final float getRatio() {
        return scale * getStepRatio();
    }

    public final float getStrokeScale() {
        return getRatio();
    }

    /**
     * Distance of the frame from the edges: getMinRatio of the size per offset step, at most
     * getMaxRatio of the size.
     */
    public final float getCornerRadius() {
        return size * Math.min(getMaxRatio(), getMinRatio() * offset);
    }

    public final float getInset() {
        return getCornerRadius();
    }

    /**
     * The middle of the area across; the side segments of a frame run from the corners to it.
     */
    public final int getLineStyle() {
        return bounds.centerX();
    }

    /**
     * The middle of the area down.
     */
    public final int getAltLineStyle() {
        return bounds.centerY();
    }

    public final int getId() {
        return getShapeId();
    }

    public final int getStyle() {
        return getShapeId();
    }

    public final int getColorIndex() {
        return getShapeId();
    }

    public final IconDrawable3 createIcon(int size) {
        return createPart(size);
    }

    /**
     * Number of offset steps; 0 when the kind has no offset seek bar.
     */
    public final int count() {
        return getLineCount();
    }

    public final int getMaxOffset() {
        return getLineCount();
    }

    public final int getMaxScale() {
        return getMaxProgress();
    }

    public final ArrayList<Integer> getIds() {
        return getOptions();
    }

    public final void prepare() {
        applyPaint();
    }

    public final void rebuild() {
        drawFrame();
    }

    public final void refreshShape() {
        drawFrame();
    }
}
