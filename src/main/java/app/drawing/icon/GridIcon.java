/*
 * Draws a square icon: a filled rectangle inset from the icon's size, three grid strokes inside
 * it, and a heavier border drawn over them. updateShape computes the rectangle, both stroke widths
 * and the grid path from size and style. drawShape reads those shared fields, so updateShape must
 * have run for the current size and style before drawing. The rectangle and the path are created
 * on first access through ShapeFactory and are then mutated in place rather than replaced.
 */
package app.drawing.icon;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import lazy.LazyValue;

import app.icon2.IconDrawable3;

public final class GridIcon extends IconDrawable3 {
    public final LazyValue bounds = new LazyValue(new ShapeFactory(4));
    public final LazyValue gridPath = new LazyValue(new ShapeFactory(5));
    /**
     * Chooses the grid layout in updateShape: 0 gives a column with two side rules at different
     * heights, 1 gives a slanted split; other values leave the path and gridStroke as they were.
     */
    public int style;
    public float frameStroke;
    public float gridStroke;

    public int frameColor = 0xffffffff;
    public int gridColor = 0xff333333;

    public GridIcon() {
        super(-1);
    }

    @Override
    public final void updateShape() {
        // Insets the rectangle by 11.5% on each side, so for size 100 it spans 11.5 to 88.5, a
        // 77-unit square.
        getBoundsRect().set(this.size * 0.115f, this.size * 0.115f, this.size * 0.885f, this.size * 0.885f);
        this.frameStroke = this.size * 0.05f;
        switch (this.style) {
            case 0:
                // For size 100 the column sits at 11.5 + 77 × 0.38 ≈ 40.76, the left rule at y ≈
                // 59.24 and the right rule at y ≈ 40.76, so the two horizontal segments meet the
                // column at different heights.
                float columnX = getBoundsRect().left + (getBoundsRect().width() * 0.38f);
                float leftRowY = getBoundsRect().top + (getBoundsRect().height() * 0.62f);
                float rightRowY = getBoundsRect().top + (getBoundsRect().height() * 0.38f);
                // The path object is reused across calls, so without this reset every resize would
                // stack another set of lines onto it.
                getGridPath().reset();
                getGridPath().moveTo(columnX, getBoundsRect().top);
                getGridPath().lineTo(columnX, getBoundsRect().bottom);
                getGridPath().moveTo(getBoundsRect().left, leftRowY);
                getGridPath().lineTo(columnX, leftRowY);
                getGridPath().moveTo(columnX, rightRowY);
                getGridPath().lineTo(getBoundsRect().right, rightRowY);
                this.gridStroke = this.size * 0.02f;
                return;
            case 1:
                // Both short segments end exactly on the diagonal: at 40% of the height the
                // diagonal is at 0.65 − 0.3 × 0.4 = 0.53 of the width, and at 60% it is at 0.47.
                float diagonalTopX = getBoundsRect().left + (getBoundsRect().width() * 0.65f);
                float diagonalBottomX = getBoundsRect().left + (getBoundsRect().width() * 0.35f);
                float secondStartX = getBoundsRect().left + (getBoundsRect().width() * 0.47f);
                float firstEndX = getBoundsRect().left + (getBoundsRect().width() * 0.53f);
                float firstStartY = getBoundsRect().top + (getBoundsRect().height() * 0.25f);
                float secondEndY = getBoundsRect().top + (getBoundsRect().height() * 0.75f);
                float firstEndY = getBoundsRect().top + (getBoundsRect().height() * 0.4f);
                float secondStartY = getBoundsRect().top + (getBoundsRect().height() * 0.6f);
                getGridPath().reset();
                getGridPath().moveTo(diagonalTopX, getBoundsRect().top);
                getGridPath().lineTo(diagonalBottomX, getBoundsRect().bottom);
                getGridPath().moveTo(getBoundsRect().left, firstStartY);
                getGridPath().lineTo(firstEndX, firstEndY);
                getGridPath().moveTo(secondStartX, secondStartY);
                getGridPath().lineTo(getBoundsRect().right, secondEndY);
                this.gridStroke = this.size * 0.02f;
                return;
            default:
                return;
        }
    }

    @Override
    public final void drawShape(Canvas canvas) {
        // Fill first, then grid, then border, so the frame stroke is drawn over the grid lines
        // where they end on the rectangle's edges.
        this.fillPaint.setColor(frameColor);
        canvas.drawRect(getBoundsRect(), this.fillPaint);
        this.strokePaint.setColor(gridColor);
        // Grid and frame strokes share one strokePaint, so the width has to be set again before
        // each of the two stroke draws.
        this.strokePaint.setStrokeWidth(this.gridStroke);
        canvas.drawPath(getGridPath(), this.strokePaint);
        this.strokePaint.setStrokeWidth(this.frameStroke);
        canvas.drawRect(getBoundsRect(), this.strokePaint);
    }

    public final RectF getBoundsRect() {
        return (RectF) this.bounds.getValue();
    }

    public final Path getGridPath() {
        return (Path) this.gridPath.getValue();
    }
}
