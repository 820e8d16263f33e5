/*
 * A view that draws one Decoration inside a rectangle that follows the photo grid's crop area.
 * `setGridFrame` stores that rectangle and resizes the decoration to it, and `onDraw` moves the
 * canvas to the rectangle's corner before the decoration prepares and draws itself. A decoration
 * with style 0 counts as none, and nothing is drawn. The view also creates and caches the seek bar
 * listeners that edit the decoration's offset, scale and transparency.
 */
package app.deco;

import app.colorbar.SeekBarListener;

import app.decor.DecoHost;
import app.decor.DecoLayer;
import app.decor.DecoSizable;

import app.delegate.TaggedDelegate;

import app.icon3.Decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public final class DecoView extends View implements DecoHost, DecoLayer, DecoSizable {

    /**
     * Must not be null: hasDeco, drawDeco and the size setters dereference it without a check.
     */
    public Decoration deco;
    /**
     * Copied from the grid crop rectangle in setGridFrame; its top-left is the drawing origin and
     * its width and height size the decoration.
     */
    public final Rect decoBounds;

    public TaggedDelegate scaleListener;
    public DecoSeekBarListener offsetListener;
    public DecoSeekBarListener transparencyListener;

    public static final int DEFAULT_STYLE = 0;

    public DecoView(Context context, Decoration deco) {
        super(context);
        this.deco = deco;
        this.decoBounds = new Rect();
    }

    public final void drawDeco(Canvas canvas, boolean isExport) {
        if (this.hasDeco()) {
            // The save/restore pair keeps the translation from leaking into anything drawn on this
            // canvas later.
            canvas.save();
            canvas.translate((float) this.decoBounds.left, (float) this.decoBounds.top);
            var deco = this.deco;
            // The decoration is prepared right before each draw, so it always draws with its
            // latest offset, size and alpha.
            deco.prepare();
            deco.draw(canvas, isExport);
            canvas.restore();
        }
    }

    public final boolean hasDeco() {
        // Style 0 means no decoration; listeners, draws and the controller's redraw all check this
        // first.
        return this.deco.getStyle() != 0;
    }

    public final Decoration getDeco() {
        return this.deco;
    }

    public final int getDecoStyle() {
        return this.deco.getStyle();
    }

    public Decoration getDecoration() {
        return deco;
    }

    /**
     * Each listener getter creates its listener on first call and caches it in a field, so later
     * calls return the same instance.
     */
    public final SeekBarListener getOnDecoOffsetSeekBarChangeListener() {
        SeekBarListener offset = null;

        DecoSeekBarListener listener = this.offsetListener;
        if (listener == null) {
            listener = new DecoSeekBarListener(this,0);
        }

        this.offsetListener = listener;
        offset = listener;
        return offset;
    }

    public final SeekBarListener getOnDecoScaleSeekBarChangeListener() {
        TaggedDelegate delegate = this.scaleListener;
        if(delegate == null) {
            delegate = new TaggedDelegate(17, this);
        }
        this.scaleListener = delegate;
        SeekBarListener scale = delegate;
        return scale;
    }

    public final SeekBarListener getOnDecoTransparencySeekBarChangeListener() {
        DecoSeekBarListener trans = this.transparencyListener;
        if(trans == null) {
            trans = new DecoSeekBarListener(this, 1);
        }
        this.transparencyListener = trans;
        return trans;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawDeco(canvas, false);
    }

    public final void setDeco(Decoration deco) {
        Decoration oldDeco = this.deco;
        this.deco = deco;
        Rect frameRect = this.decoBounds;
        int width = frameRect.width();
        int height = frameRect.height();
        Decoration newDeco = this.deco;
        // The new decoration takes the size of the current bounds; the view is not invalidated
        // here, so the caller must trigger the redraw.
        newDeco.setSize(width, height);
        oldDeco.getClass();
    }

    public final void setGridFrame(Rect gridFrame) {
        // The rectangle's values are copied into decoBounds, so the caller can reuse its own Rect
        // object afterward.
        this.decoBounds.set(gridFrame);
        var currentDeco = this.deco;
        currentDeco.setSize(gridFrame.width(), gridFrame.height());
    }
}
