package app.style;

import app.annotation.shapes.LineSpacing;

/**
 * The outline of a text item: its colour and, in {@code outline}, a {@link LineSpacing} whose
 * level is the outline level (0 for none), step the stroke width and height the half width the
 * outline adds around the glyphs.
 */
public final class AlertDialogBuilder {
    public final Object outline;
    public int outlineColor;

    public AlertDialogBuilder(float textSize, int color, int level) {
        LineSpacing spacing = new LineSpacing();
        spacing.level = level;
        spacing.step = level * 0.005f * textSize;
        spacing.height = spacing.step * 0.5f;
        this.outline = spacing;
        this.outlineColor = color;
    }

    public AlertDialogBuilder(AlertDialogBuilder src) {
        LineSpacing from = (LineSpacing) src.outline;
        LineSpacing spacing = new LineSpacing();
        spacing.level = from.level;
        spacing.base = from.base;
        spacing.step = from.step;
        spacing.height = from.height;
        this.outline = spacing;
        this.outlineColor = src.outlineColor;
    }
}
