/*
 * Builds one of three rectangular frame outlines into the inherited path, chosen by the style
 * number fixed at construction, and draws that path with an optional one-pixel shadow. drawFrame
 * reads the bounds, size, offset, getInset() and getStrokeScale(), rebuilds the path and sets the
 * stroke width on the inherited paint. draw then only strokes whatever path and paint state the
 * last drawFrame left. Styles 0 and 1 have their own shapes; every other value shares the default
 * branch in createPart, getShapeId and drawFrame.
 */
package app.icon3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.icon2.IconDrawable3;

public final class GridFrameStyle extends AbstractPaintDrawer {
    public final int style;

    public GridFrameStyle(int i) {
        this.style = i;
    }

    @Override
    public final IconDrawable3 createPart(int i) {
        // Style picks the second constructor argument; any value other than 0 or 1, negatives
        // included, gets 22.
        switch (this.style) {
            case 0:
                return new ClipEditorState(i, 9);
            case 1:
                return new ClipEditorState(i, 10);
            default:
                return new ClipEditorState(i, 22);
        }
    }

    @Override
    public final int getMaxProgress() {
        return 60;
    }

    @Override
    public final int getShapeId() {
        switch (this.style) {
            case 0:
                return 15;
            case 1:
                return 16;
            default:
                return 14;
        }
    }

    @Override
    public final void drawFrame() {
        // All three branches start with an outer rectangle inset by getInset() from the bounds
        // edges, plus four diagonals joining each bounds corner to the matching rectangle corner.
        // They differ only in the inner contour placed at the gap distance in from the edges.
        switch (this.style) {
            case 0: {
                float left = bounds().left;
                float top = bounds().top;
                float right = bounds().right;
                float bottom = bounds().bottom;
                float kValue = getInset();
                float strokeWidth = getStrokeScale() * (0.004f * this.size);
                // The gap is (1 + offset / 200) * 0.022 * size plus stroke and inset; with size
                // 100, scale 1, offset 0 and inset 0 it is 2.2 + 0.4 = 2.6.
                float gapCoef = (1.0f + (0.01f * this.offset * 0.5f)) * (0.022f * this.size) + strokeWidth + kValue;
                getPath().reset();
                getPath().addRect(kValue + left, kValue + top, right - kValue, bottom - kValue, Path.Direction.CW);
                getPath().moveTo(left, top);
                getPath().lineTo(kValue + left, kValue + top);
                getPath().moveTo(right, top);
                getPath().lineTo(right - kValue, kValue + top);
                getPath().moveTo(left, bottom);
                getPath().lineTo(kValue + left, bottom - kValue);
                getPath().moveTo(right, bottom);
                getPath().lineTo(right - kValue, bottom - kValue);
                // The inner octagon's corners are cut 0.04 * size along each edge. In the same
                // example the first point is (left + 6.6, top + 2.6) and the cut reaches (left +
                // 2.6, top + 6.6).
                float dimension = gapCoef + (0.04f * this.size);
                getPath().moveTo(left + dimension, top + gapCoef);
                getPath().lineTo(left + gapCoef, top + dimension);
                getPath().lineTo(left + gapCoef, bottom - dimension);
                getPath().lineTo(left + dimension, bottom - gapCoef);
                getPath().lineTo(right - dimension, bottom - gapCoef);
                getPath().lineTo(right - gapCoef, bottom - dimension);
                getPath().lineTo(right - gapCoef, top + dimension);
                getPath().lineTo(right - dimension, top + gapCoef);
                // close() draws the top edge back to the starting point at the top-left cut.
                getPath().close();
                // The width is set here rather than in draw, so the paint copy that draw can make
                // inherits it.
                paint.setStrokeWidth(strokeWidth);
                return;
            }
            case 1: {
                float left = bounds().left;
                float top = bounds().top;
                float right = bounds().right;
                float bottom = bounds().bottom;
                float kValue2 = getInset();
                getPath().reset();
                getPath().addRect(kValue2 + left, kValue2 + top, right - kValue2, bottom - kValue2, Path.Direction.CW);
                getPath().moveTo(left, top);
                getPath().lineTo(kValue2 + left, kValue2 + top);
                getPath().moveTo(right, top);
                getPath().lineTo(right - kValue2, kValue2 + top);
                getPath().moveTo(left, bottom);
                getPath().lineTo(kValue2 + left, bottom - kValue2);
                getPath().moveTo(right, bottom);
                getPath().lineTo(right - kValue2, bottom - kValue2);
                float strokeWidth2 = getStrokeScale();
                float strokeWidth3 = strokeWidth2 * (0.004f * this.size);
                float gapCoef2 = (1.0f + (0.01f * this.offset * 0.5f)) * (0.022f * this.size) + strokeWidth3 + kValue2;
                // Corner radius is fixed at 0.05 * base and does not scale with offset.
                float dimension2 = (0.05f * this.size);
                getPath().addRoundRect(new RectF(gapCoef2 + left, gapCoef2 + top, right - gapCoef2, bottom - gapCoef2), dimension2, dimension2, Path.Direction.CW);
                paint.setStrokeWidth(strokeWidth3);
                return;
            }
            // The default style uses a second plain rectangle at the gap distance in place of an
            // octagon or rounded rectangle.
            default: {
                float left = bounds().left;
                float top = bounds().top;
                float right = bounds().right;
                float bottom = bounds().bottom;
                float kValue3 = getInset();
                float strokeWidth4 = getStrokeScale() * (0.004f * this.size);
                float gapCoef3 = (1.0f + (0.01f * this.offset * 0.5f)) * (0.022f * this.size) + strokeWidth4 + kValue3;
                getPath().reset();
                getPath().addRect(kValue3 + left, kValue3 + top, right - kValue3, bottom - kValue3, Path.Direction.CW);
                getPath().addRect(left + gapCoef3, top + gapCoef3, right - gapCoef3, bottom - gapCoef3, Path.Direction.CW);
                getPath().moveTo(left, top);
                getPath().lineTo(kValue3 + left, kValue3 + top);
                getPath().moveTo(right, top);
                getPath().lineTo(right - kValue3, kValue3 + top);
                getPath().moveTo(left, bottom);
                getPath().lineTo(kValue3 + left, bottom - kValue3);
                getPath().moveTo(right, bottom);
                getPath().lineTo(right - kValue3, bottom - kValue3);
                paint.setStrokeWidth(strokeWidth4);
                return;
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, boolean copyPaint) {
        Paint paint = this.paint;
        // With copyPaint, the color, alpha and transfer-mode changes below land on a copy and
        // leave the shared paint untouched.
        if (copyPaint) {
            paint = new Paint(paint);
        }
        if (shadowEnabled) {
            // Black shadow, offset by one pixel, drawn under the frame
            int color2 = paint.getColor();
            AppUtils.setPaintColor(paint, 4278190080L);
            // setColor replaces alpha as well, so alpha is reapplied after each color change.
            paint.setAlpha(alpha);
            // save and restore keep the one-pixel translate from shifting the main draw below.
            canvas.save();
            canvas.translate(1.0f, 1.0f);
            canvas.drawPath(getPath(), paint);
            canvas.restore();
            paint.setColor(color2);
            paint.setAlpha(alpha);
        }
        canvas.drawPath(getPath(), paint);
        // This clears any transfer mode on the paint that was used, which is the shared paint
        // unless copyPaint was set.
        paint.setXfermode(null);
    }
}
