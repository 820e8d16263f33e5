/*
 * Holds one line of text with its measured and original bounds, draw point and underline span;
 * setOffset places the line horizontally by adding an offset to positions taken from
 * originalBounds.
 */
package app.annotation.shapes;

import app.colorbar.StringBoundsInfo;
import kotlin.text.StringsKt;

import android.graphics.PointF;

public final class TextLine {
    public String text = "";
    public final StringBoundsInfo measuredBounds;
    public final StringBoundsInfo originalBounds;
    public PointF drawPoint = new PointF();
    public float underlineEndX;
    public float underlineStartX;
    public float underlineY;

    public final boolean isBlank() {
        String str = this.text;
        // A line of only whitespace counts as blank, and layoutLines leaves such lines unplaced.
        return StringsKt.trim(str).toString().length() == 0;
    }

    public TextLine(String content) {
        this.text = new StringBuilder(content).toString();
        this.measuredBounds = new StringBoundsInfo();
        this.originalBounds = new StringBoundsInfo();
        this.drawPoint = new PointF();
    }

    public TextLine(TextLine line) {
        this.text = new StringBuilder(line.text).toString();
        // New bounds objects are built from the source line's bounds, and the draw point is a new
        // PointF.
        this.measuredBounds = new StringBoundsInfo(line.measuredBounds);
        this.originalBounds = new StringBoundsInfo(line.originalBounds);
        this.drawPoint = new PointF(line.drawPoint.x, line.drawPoint.y);
        this.underlineEndX = line.underlineEndX;
        this.underlineStartX = line.underlineStartX;
        this.underlineY = line.underlineY;
    }

    public final void setOffset(float offset) {
        StringBoundsInfo bounds = this.originalBounds;
        // Positions come from originalBounds rather than the current values, so a second setOffset
        // replaces the earlier offset instead of adding to it. drawPoint.y and underlineY are left
        // unchanged.
        float f = bounds.drawPoint.x + offset;
        this.drawPoint.x = f;
        this.underlineEndX = bounds.underlineEndX + offset;
        this.underlineStartX = bounds.underlineStartX + offset;
    }
}
