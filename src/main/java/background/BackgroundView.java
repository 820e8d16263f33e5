/*
 * A View base that keeps one Background per style key in a SparseArray, remembers the selected
 * key, and owns a fill Paint for drawing. putBackground swaps the selected background and releases
 * the old one. The two colour-bar callbacks create or update the colour background that subclasses
 * expose through getColorBkg and setColorBkg. They request a redraw only when something changed,
 * and use the lazily created view size as the gradient extent.
 */
package background;

import app.colorbar.IntSize;
import app.picker.LgSelectListener;
import app.picker.MonoListener;
import app.tiling.AdUtils;
import fill.GradientShape;
import fill.SolidShape;
import lazy.LazyValue;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;

public abstract class BackgroundView extends View implements MonoListener, LgSelectListener {
    public BackgroundView(Context context) {
        super(context);

        this.bkgPaint.setDither(true);
        this.bkgPaint.setFilterBitmap(true);
        this.bkgPaint.setStyle(Paint.Style.FILL);
    }

    ////////////////////////////////////////////////////////////////////////////////
    //fields

    public int selectedBkgStyle = -1;

    public final Paint bkgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final SparseArray mBkgMap = new SparseArray();

    ////////////////////////////////////////////////////////////////////////////////
    //helpers

    public final LazyValue viewSize$delegate = new LazyValue(() -> new IntSize(0, 0));

    public final LazyValue viewBounds$delegate = new LazyValue(() -> new Rect());

    ////////////////////////////////////////////////////////////////////////////////
    //getters

    public final SparseArray<Background> getMBkgMap() {
        return mBkgMap;
    }

    public final Paint getMBkgPaint() {
        return bkgPaint;
    }

    /**
     * The M-prefixed accessors and the plain ones read and write the same field.
     */
    public final int getMSelectedBkgStyle() {
        return selectedBkgStyle;
    }

    public final Rect getMViewBounds() {
        return (Rect) this.viewBounds$delegate.get();
    }

    /**
     * Starts as 0 by 0; onLgSelected passes whatever it holds as the gradient size.
     */
    public final IntSize getMViewSize() {
        return (IntSize) this.viewSize$delegate.get();
    }

    public final int getSelectedBkgStyle() {
        return this.selectedBkgStyle;
    }

    ////////////////////////////////////////////////////////////////////////////////
    //setters

    public final void setMSelectedBkgStyle(int selectedBkgStyle) {
        this.selectedBkgStyle = selectedBkgStyle;
    }

    public final void setSelectedBkgStyle(int selectedBkgStyle) {
        this.selectedBkgStyle = selectedBkgStyle;
    }

    ////////////////////////////////////////////////////////////////////////////////
    //implementations

    // Stores the background for the given style and releases the previously selected one.
    public final void putBackground(
            int bkgStyle,
            Background bkg
    ) {
        // selectedBkgStyle starts at -1, so the first call finds nothing to release unless
        // something was stored under -1. The previous background is fetched before the key changes
        // and released after the new one is stored. If its key differs from bkgStyle, it stays in
        // the map under that key.
        int selectedBkgStyle = this.selectedBkgStyle;
        SparseArray mBkgMap = this.mBkgMap;
        Background previousBg = (Background) mBkgMap.get(selectedBkgStyle);
        this.selectedBkgStyle = bkgStyle;
        mBkgMap.put(bkgStyle, bkg);
        if (previousBg != null) {
            previousBg.release();
        }
    }

    /** The colour background of the selected style, or null. */
    public abstract ColorBackground getColorBkg();

    public abstract void setColorBkg(ColorBackground bkg);

    // The background bar's gradient and solid colour pages, for both background views.
    //LgSelectListener
    @Override
    public final void onLgSelected(int startIndex) {
        ColorBackground bg = getColorBkg();
        if (bg != null) {
            // A false result means this gradient is already shown, so no redraw is requested.
            if (!bg.setGradient(startIndex, getMViewSize().width, getMViewSize().height)) {
                return;
            }
        } else {
            float width = getMViewSize().width;
            float height = getMViewSize().height;
            bg = new ColorBackground();
            // Follows the steps ColorBackground.setGradient uses for a new gradient: index, colour
            // stops, style value 0, geometry from the view size, then createGradient.
            GradientShape shape = new GradientShape();
            shape.startIndex = startIndex;
            shape.colorStops = (ArrayList) AdUtils.getGradientColors(startIndex).colors;
            shape.getStyle().value = 0;
            shape.updateGradient(width, height);
            shape.createGradient();
            bg.color = shape;
            setColorBkg(bg);
        }
        invalidate();
    }

    //MonoListener
    @Override
    public final void onMonoSelected(int color) {
        ColorBackground bg = getColorBkg();
        if (bg != null) {
            // False means the colour is unchanged, so invalidate is skipped.
            if (!bg.setSolidColor(color)) {
                return;
            }
        } else {
            bg = new ColorBackground();
            bg.color = new SolidShape(color);
            setColorBkg(bg);
        }
        invalidate();
    }
}
