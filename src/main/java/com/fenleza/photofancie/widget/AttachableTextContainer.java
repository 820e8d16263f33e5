/*
 * Keeps the collage's texts in drawing order, each placed by fractions of the collage size so it
 * scales with the view. draw lays out each text and records its screen bounds. tap hit-tests those
 * bounds, so a text can only be tapped after it has been drawn once. Edits and background changes
 * act on the one selected text and do nothing when none is selected. Every change calls invalidate
 * on the view to redraw it.
 */
package com.fenleza.photofancie.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.fenleza.common.style.TextBkgStyle;
import com.fenleza.common.text.TextBkgType;
import com.fenleza.common.widget.TextItem;
import com.fenleza.common.widget.TextShadowStyle;
import com.fenleza.photofancie.lite.ui.TextContainerListener;

import java.util.ArrayList;

/**
 * The texts on a collage, each at a place given as fractions of the collage; the last added or
 * tapped one is the selected text that edits and removals act on.
 */
public class AttachableTextContainer {
    /**
     * One text on the collage together with its placement, background and last drawn bounds.
     */
    private static final class Placed {
        TextItem item;
        /**
         * A new text starts at the center, since x and y are fractions of width and height.
         */
        float x = 0.5f, y = 0.5f;
        TextBkgStyle bkg = TextBkgType.NO_BKG;
        int bkgColor = Color.WHITE;
        /**
         * The bounds stay empty until the text is first drawn, and draw rewrites them on every
         * pass.
         */
        final RectF bounds = new RectF();
    }

    private final CollageView view;
    private final ArrayList<Placed> texts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Placed selected = null;
    private TextContainerListener listener = null;

    AttachableTextContainer(CollageView view) {
        this.view = view;
    }

    public void setListener(TextContainerListener listener) {
        this.listener = listener;
    }

    public void addText(TextItem item) {
        // The new text becomes the selected one, so later edits go to it.
        selected = new Placed();
        selected.item = item;
        texts.add(selected);
        view.invalidate();
    }

    public void removeText() {
        // If nothing is selected, remove(null) finds no element and the list is unchanged.
        texts.remove(selected);
        selected = null;
        view.invalidate();
    }

    public void updateText(TextItem item) {
        if (selected != null) {
            selected.item = item;
            view.invalidate();
        }
    }

    public TextItem getSelectedText() {
        return selected == null ? null : selected.item;
    }

    public void setTextBkg(TextBkgStyle bkg, int color, boolean wrapContent) {
        if (selected != null) {
            selected.bkg = bkg;
            selected.bkgColor = color;
            view.invalidate();
        }
    }

    /** Selects the text at x, y and tells the listener; false when there is none. */
    boolean tap(float x, float y) {
        // The search runs from last to first because later texts are drawn on top; the topmost
        // text under the finger wins.
        for (int i = texts.size() - 1; i >= 0; i--) {
            if (texts.get(i).bounds.contains(x, y)) {
                selected = texts.get(i);
                if (listener != null) {
                    listener.onTextTapped();
                }
                return true;
            }
        }
        return false;
    }

    void draw(Canvas canvas, int width, int height) {
        // The text size is one twelfth of the shorter side; for example, a 1200 by 900 collage
        // gives 900 / 12 = 75 px.
        paint.setTextSize(Math.min(width, height) / 12f);
        for (Placed text : texts) {
            TextItem item = text.item;
            paint.setTypeface(item.getTypeface());
            paint.setTextAlign(Paint.Align.CENTER);
            float cx = text.x * width;
            float cy = text.y * height;
            float w = paint.measureText(item.getContent());
            // ascent is negative and descent positive, so the box runs from above the baseline to
            // below it, centered on cx.
            text.bounds.set(cx - w / 2, cy + paint.ascent(), cx + w / 2, cy + paint.descent());
            if (text.bkg != TextBkgType.NO_BKG) {
                // The shadow is cleared so that the background box is drawn without one.
                paint.clearShadowLayer();
                paint.setColor(text.bkgColor);
                canvas.drawRect(text.bounds, paint);
            }
            TextShadowStyle shadow = item.getShadowStyle();
            if (shadow == TextShadowStyle.noneTextShadow) {
                paint.clearShadowLayer();
            } else {
                // A 2 px blur offset 2 px right and down, white only for the white style and black
                // otherwise.
                paint.setShadowLayer(2f, 2f, 2f, shadow == TextShadowStyle.whiteTextShadow ? Color.WHITE : Color.BLACK);
            }
            paint.setColor(item.getColor());
            canvas.drawText(item.getContent(), cx, cy, paint);
        }
        // The shadow is cleared after the loop, so the shared paint starts the next draw clean.
        paint.clearShadowLayer();
    }
}
