/*
 * Builds one of twelve frame outlines into the inherited path, chosen by the style number fixed at
 * construction, and supplies per-style tuning values to the superclass. drawFrame reads size,
 * offset, getInset() and getStrokeScale() and writes both the path contours and the inherited
 * paint's stroke width, so the path reflects those inputs only as of its last call. Styles 0
 * through 10 have their own outlines; 11 and every other value share the default one.
 */
package app.icon3;

import android.graphics.Path;
import android.graphics.RectF;
import app.icon2.IconDrawable3;

/**
 * Frame outline picked by style. Each override switches on style; styles without a case fall back
 * to the superclass value, or to the default branch in createPart, getShapeId and drawFrame.
 */
public final class OrnateFrameStyle extends AbstractPaintDrawer {
    public final int style;

    public OrnateFrameStyle(int i) {
        this.style = i;
    }

    /**
     * Style 11 reaches the default branch in createPart, getShapeId and drawFrame, yet this
     * method, alone in this class, gives it an explicit value, 25.
     */
    @Override
    public int getStrokeCountValue() {
        switch (this.style) {
            case 1:
                return 15;
            case 2:
                return 8;
            case 3:
                return 15;
            case 4:
                return 15;
            case 8:
                return 20;
            case 9:
                return 20;
            case 10:
                return 20;
            case 11:
                return 25;
            default:
                return super.getStrokeCountValue();
        }
    }

    /**
     * Only the four styles 1 to 4 override here; style 4 gives 30, three times the 10 of styles 1
     * and 2.
     */
    @Override
    public int getLineCount() {
        switch (this.style) {
            case 1:
                return 10;
            case 2:
                return 10;
            case 3:
                return 15;
            case 4:
                return 30;
            default:
                return super.getLineCount();
        }
    }

    /**
     * Styles 0, 4, 5, 6 and 7 override both this ratio and getDefaultProgress, so those two values
     * change together for that group; every other style keeps both superclass values.
     */
    @Override
    public float getMaxRatio() {
        switch (this.style) {
            case 0:
                return 0.015f;
            case 4:
                return 0.015f;
            case 5:
                return 0.015f;
            case 6:
                return 0.015f;
            case 7:
                return 0.015f;
            default:
                return super.getMaxRatio();
        }
    }

    /**
     * For styles 1 to 10 the second argument is style + 10; style 0 maps to 8, and 11 or any other
     * value maps to 21.
     */
    @Override
    public final IconDrawable3 createPart(int i) {
        switch (this.style) {
            case 0:
                return new ClipEditorState(i, 8);
            case 1:
                return new ClipEditorState(i, 11);
            case 2:
                return new ClipEditorState(i, 12);
            case 3:
                return new ClipEditorState(i, 13);
            case 4:
                return new ClipEditorState(i, 14);
            case 5:
                return new ClipEditorState(i, 15);
            case 6:
                return new ClipEditorState(i, 16);
            case 7:
                return new ClipEditorState(i, 17);
            case 8:
                return new ClipEditorState(i, 18);
            case 9:
                return new ClipEditorState(i, 19);
            case 10:
                return new ClipEditorState(i, 20);
            default:
                return new ClipEditorState(i, 21);
        }
    }

    @Override
    public int getDefaultProgress() {
        switch (this.style) {
            case 0:
                return 150;
            case 4:
                return 150;
            case 5:
                return 150;
            case 6:
                return 150;
            case 7:
                return 150;
            default:
                return super.getDefaultProgress();
        }
    }

    /**
     * Only styles 3 and 4, the two that draw separate corner brackets with no edges between them,
     * change the step ratio.
     */
    @Override
    public float getStepRatio() {
        switch (this.style) {
            case 3:
                return 0.04f;
            case 4:
                return 0.04f;
            default:
                return super.getStepRatio();
        }
    }

    @Override
    public final int getShapeId() {
        switch (this.style) {
            case 0:
                return 5;
            case 1:
                return 17;
            case 2:
                return 32;
            case 3:
                return 33;
            case 4:
                return 34;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 10;
            case 9:
                return 11;
            case 10:
                return 12;
            default:
                return 13;
        }
    }

    /**
     * Every branch resets the path first, so a rebuild replaces the old contours. Every branch
     * also ends by setting the paint's stroke width, because the offsets below include stroke
     * terms. The stroke is always getStrokeScale() * 0.004 * size; for example, size 100
     * and scale 1 give 0.4.
     */
    @Override
    public final void drawFrame() {
        // Cases 0 to 4 place points from 0 to getSize().width and height, case 5 and the default
        // from 0 to bounds().width() and height(), and cases 6 to 10 from the bounds edges
        // themselves. So only cases 6 to 10 follow a bounds rectangle whose left or top is not 0.
        switch (this.style) {
            case 0: {
                // A single rectangle inset by getInset() on every side; with width 100 and inset 3
                // it spans 3 to 97. Cases 0 to 7 never read offset, so only cases 8, 9, 10 and the
                // default respond to it.
                float kValue = getInset();
                getPath().reset();
                getPath().addRect(kValue, kValue, getSize().width - kValue, getSize().height - kValue, Path.Direction.CW);
                float strokeWidth = getStrokeScale() * (0.004f * this.size);
                paint.setStrokeWidth(strokeWidth);
                return;
            }
            case 1: {
                float strokeWidth2 = getStrokeScale() * (0.004f * this.size);
                float kValue4 = getInset();
                // Corner leg is 0.088 * size plus half the stroke; for example, base 100 and
                // stroke 0.4 give 9.0. The outline below stops stroke + 0.044 * base + leg from
                // the corner (0.4 + 4.4 + 9.0 = 13.8), leaving a gap before the corner triangle.
                float dimension = (0.088f * this.size) + (strokeWidth2 * 0.5f);
                getPath().reset();
                // The main outline runs right along the top edge, down the right edge to the cut,
                // diagonally to the bottom edge, left along it, and closes up the left edge.
                getPath().moveTo(kValue4, kValue4);
                getPath().lineTo(getSize().width - kValue4, kValue4);
                getPath().lineTo(getSize().width - kValue4, (getSize().height - ((strokeWidth2 + (0.044f * this.size)) + dimension)) - kValue4);
                getPath().lineTo((getSize().width - ((strokeWidth2 + (0.044f * this.size)) + dimension)) - kValue4, getSize().height - kValue4);
                getPath().lineTo(kValue4, getSize().height - kValue4);
                getPath().close();
                // A separate closed triangle with legs of dimension fills the bottom-right corner;
                // its own close() keeps it from joining the cut outline.
                getPath().moveTo(getSize().width - kValue4, (getSize().height - dimension) - kValue4);
                getPath().lineTo(getSize().width - kValue4, getSize().height - kValue4);
                getPath().lineTo((getSize().width - dimension) - kValue4, getSize().height - kValue4);
                getPath().close();
                paint.setStrokeWidth(strokeWidth2);
                return;
            }
            case 2: {
                float strokeWidth = getStrokeScale() * (0.004f * this.size);
                float kValue5 = getInset();
                // With size 100, scale 1 and inset 0: dimension2 is 4.2, dimension3 8.6,
                // dimension4 8 and dimension5 3.4, so cutEnd is 12.0, markStart 3.4 and markEnd
                // 11.4.
                float dimension2 = (0.04f * this.size) + (0.5f * strokeWidth);
                float dimension3 = dimension2 + (strokeWidth + (0.04f * this.size));
                float dimension4 = 0.08f * this.size;
                float dimension5 = strokeWidth + (0.03f * this.size);
                float cutEnd = dimension5 + dimension3 + kValue5;
                float markStart = kValue5 + dimension5;
                float markEnd = dimension4 + markStart;
                getPath().reset();
                // The main outline is a hexagon whose top-left and bottom-right corners are cut
                // diagonally, starting cutEnd along each edge.
                getPath().moveTo(cutEnd, kValue5);
                getPath().lineTo(getSize().width - kValue5, kValue5);
                getPath().lineTo(getSize().width - kValue5, getSize().height - cutEnd);
                getPath().lineTo(getSize().width - cutEnd, getSize().height - kValue5);
                getPath().lineTo(kValue5, getSize().height - kValue5);
                getPath().lineTo(kValue5, cutEnd);
                getPath().close();
                // A closed band between the diagonals at dimension2 and dimension3 sits in the cut
                // top-left corner. Along each edge it ends dimension5 short of the cut: 12.0 - 8.6
                // = 3.4 in the example.
                getPath().moveTo(kValue5 + dimension2, kValue5);
                getPath().lineTo(kValue5 + dimension3, kValue5);
                getPath().lineTo(kValue5, kValue5 + dimension3);
                getPath().lineTo(kValue5, dimension2 + kValue5);
                getPath().close();
                // The same band, mirrored into the cut bottom-right corner.
                getPath().moveTo(getSize().width - kValue5, (getSize().height - dimension3) - kValue5);
                getPath().lineTo(getSize().width - kValue5, (getSize().height - dimension2) - kValue5);
                getPath().lineTo((getSize().width - dimension2) - kValue5, getSize().height - kValue5);
                getPath().lineTo((getSize().width - dimension3) - kValue5, getSize().height - kValue5);
                getPath().close();
                // Two open L marks, never closed, sit in the uncut bottom-left and top-right
                // corners, each with its vertex markStart in from both edges and legs of
                // dimension4.
                getPath().moveTo(markStart, getSize().height - markEnd);
                getPath().lineTo(markStart, getSize().height - markStart);
                getPath().lineTo(markEnd, getSize().height - markStart);
                getPath().moveTo(getSize().width - markStart, markEnd);
                getPath().lineTo(getSize().width - markStart, markStart);
                getPath().lineTo(getSize().width - markEnd, markStart);
                paint.setStrokeWidth(strokeWidth);
                return;
            }
            case 3: {
                float kValue6 = getInset();
                float strokeWidth3 = getStrokeScale() * (0.004f * this.size);
                // Only four open corner brackets with legs of 0.08 * size; no edge joins them.
                float dimension6 = 0.08f * this.size;
                getPath().reset();
                // Each bracket starts with moveTo at one leg tip and runs through the corner to
                // the other tip, so the four stay separate open subpaths.
                getPath().moveTo(kValue6 + dimension6, kValue6);
                getPath().lineTo(kValue6, kValue6);
                getPath().lineTo(kValue6, kValue6 + dimension6);
                getPath().moveTo(kValue6, (getSize().height - dimension6) - kValue6);
                getPath().lineTo(kValue6, getSize().height - kValue6);
                getPath().lineTo(kValue6 + dimension6, getSize().height - kValue6);
                getPath().moveTo((getSize().width - dimension6) - kValue6, getSize().height - kValue6);
                getPath().lineTo(getSize().width - kValue6, getSize().height - kValue6);
                getPath().lineTo(getSize().width - kValue6, (getSize().height - dimension6) - kValue6);
                getPath().moveTo(getSize().width - kValue6, dimension6 + kValue6);
                getPath().lineTo(getSize().width - kValue6, kValue6);
                getPath().lineTo((getSize().width - dimension6) - kValue6, kValue6);
                paint.setStrokeWidth(strokeWidth3);
                return;
            }
            case 4: {
                float kValue7 = getInset();
                float strokeWidth4 = getStrokeScale() * (0.004f * this.size);
                // With size 100, scale 1 and inset 0, dimension7 is 2.2, cornerStart 2.2 and
                // cornerEnd 8.2. Each bracket runs straight from 8.2 to 2.2 along one edge, curves
                // round the corner, and runs out to 8.2 on the other edge.
                float dimension7 = (0.02f * this.size) + (0.5f * strokeWidth4);
                float cornerStart = dimension7 + kValue7;
                float cornerEnd = (0.06f * this.size) + cornerStart;
                getPath().reset();
                getPath().moveTo(cornerEnd, kValue7);
                getPath().lineTo(cornerStart, kValue7);
                // The quad control point is the corner itself, so the bend is tangent to both
                // legs.
                getPath().quadTo(kValue7, kValue7, kValue7, cornerStart);
                getPath().lineTo(kValue7, cornerEnd);
                getPath().moveTo(kValue7, getSize().height - cornerEnd);
                getPath().lineTo(kValue7, getSize().height - cornerStart);
                getPath().quadTo(kValue7, getSize().height - kValue7, cornerStart, getSize().height - kValue7);
                getPath().lineTo(cornerEnd, getSize().height - kValue7);
                getPath().moveTo(getSize().width - cornerEnd, getSize().height - kValue7);
                getPath().lineTo(getSize().width - cornerStart, getSize().height - kValue7);
                getPath().quadTo(getSize().width - kValue7, getSize().height - kValue7, getSize().width - kValue7, getSize().height - cornerStart);
                getPath().lineTo(getSize().width - kValue7, getSize().height - cornerEnd);
                getPath().moveTo(getSize().width - kValue7, cornerEnd);
                getPath().lineTo(getSize().width - kValue7, cornerStart);
                getPath().quadTo(getSize().width - kValue7, kValue7, getSize().width - cornerStart, kValue7);
                getPath().lineTo(getSize().width - cornerEnd, kValue7);
                paint.setStrokeWidth(strokeWidth4);
                return;
            }
            case 5: {
                float strokeWidth5 = getStrokeScale() * (0.004f * this.size);
                float kValue = getInset();
                // The corner radius is half the stroke plus 0.048 * size, which is 0.2 + 4.8 = 5.0
                // for size 100 and scale 1.
                float dimension8 = (0.5f * strokeWidth5) + (this.size * 0.048f);
                getPath().reset();
                getPath().addRoundRect(new RectF(kValue, kValue, bounds().width() - kValue, bounds().height() - kValue), dimension8, dimension8, Path.Direction.CW);
                paint.setStrokeWidth(strokeWidth5);
                return;
            }
            case 6: {
                float strokeWidth6 = getStrokeScale() * (0.004f * this.size);
                float kValue8 = getInset();
                float dimension9 = (0.5f * strokeWidth6) + (this.size * 0.048f);
                float left = bounds().left;
                float top = bounds().top;
                float right = bounds().right;
                float bottom = bounds().bottom;
                getPath().reset();
                // An octagon cut dimension9 along each edge at every corner, traced clockwise on
                // screen from the top-right cut; close() draws the top edge.
                getPath().moveTo((right - kValue8) - dimension9, top + kValue8);
                getPath().lineTo(right - kValue8, kValue8 + top + dimension9);
                getPath().lineTo(right - kValue8, (bottom - kValue8) - dimension9);
                getPath().lineTo((right - kValue8) - dimension9, bottom - kValue8);
                getPath().lineTo(kValue8 + left + dimension9, bottom - kValue8);
                getPath().lineTo(kValue8 + left, (bottom - kValue8) - dimension9);
                getPath().lineTo(left + kValue8, kValue8 + top + dimension9);
                getPath().lineTo(kValue8 + left + dimension9, top + kValue8);
                getPath().close();
                paint.setStrokeWidth(strokeWidth6);
                return;
            }
            case 7: {
                float left = bounds().left;
                float top = bounds().top;
                float right = bounds().right;
                float bottom = bounds().bottom;
                float strokeWidth7 = getStrokeScale() * (0.004f * this.size);
                float kValue9 = getInset();
                float radius = (0.5f * strokeWidth7) + (this.size * 0.048f);
                float dimension10 = radius + kValue9;
                // Each corner is a quadratic curve whose control point sits 0.8 * radius in from
                // both edges, inside the straight cut, so the corner bows inward. With radius 5.0
                // and inset 0 the curve's midpoint is (3.25, 3.25) from the corner, against (2.5,
                // 2.5) for a straight cut.
                float control = (0.8f * radius) + kValue9;
                getPath().reset();
                getPath().moveTo(left + dimension10, top + kValue9);
                getPath().quadTo(left + control, top + control, left + kValue9, top + dimension10);
                getPath().lineTo(left + kValue9, bottom - dimension10);
                getPath().quadTo(left + control, bottom - control, left + dimension10, bottom - kValue9);
                getPath().lineTo(right - dimension10, bottom - kValue9);
                getPath().quadTo(right - control, bottom - control, right - kValue9, bottom - dimension10);
                getPath().lineTo(right - kValue9, top + dimension10);
                getPath().quadTo(right - control, top + control, right - dimension10, top + kValue9);
                getPath().close();
                paint.setStrokeWidth(strokeWidth7);
                return;
            }
            case 8: {
                float left = bounds().left;
                float top = bounds().top;
                float right = bounds().right;
                float bottom = bounds().bottom;
                float kValue10 = getInset();
                // The outer octagon is cut 0.05 * size at each corner, 5.0 for size 100, without
                // the half-stroke term that cases 6 and 7 add.
                float dimension11 = this.size * 0.05f;
                getPath().reset();
                getPath().moveTo((right - kValue10) - dimension11, top + kValue10);
                getPath().lineTo(right - kValue10, kValue10 + top + dimension11);
                getPath().lineTo(right - kValue10, (bottom - kValue10) - dimension11);
                getPath().lineTo((right - kValue10) - dimension11, bottom - kValue10);
                getPath().lineTo(kValue10 + left + dimension11, bottom - kValue10);
                getPath().lineTo(kValue10 + left, (bottom - kValue10) - dimension11);
                getPath().lineTo(left + kValue10, kValue10 + top + dimension11);
                getPath().lineTo(kValue10 + left + dimension11, top + kValue10);
                getPath().close();
                float strokeWidth8 = getStrokeScale();
                float strokeWidth9 = strokeWidth8 * (0.004f * this.size);
                // Spacing factor is 1 + offset / 200. For example, offset 20 and
                // base 100 give 1.1 * 2.2 = 2.42. The inner rounded rect is inset by inset +
                // stroke + this gap.
                float gapCoef = (1.0f + (0.01f * this.offset * 0.5f)) * (0.022f * this.size);
                RectF rectF = new RectF(kValue10 + strokeWidth9 + gapCoef + left, kValue10 + strokeWidth9 + gapCoef + top, ((right - kValue10) - strokeWidth9) - gapCoef, ((bottom - kValue10) - strokeWidth9) - gapCoef);
                // The inner corner radius is the gap plus the outer cut, 2.2 + 5.0 = 7.2 for size
                // 100 and offset 0, so it grows with offset.
                float cornerRadius = gapCoef + dimension11;
                getPath().addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
                paint.setStrokeWidth(strokeWidth9);
                return;
            }
            case 9: {
                float kValue11 = getInset();
                float left = bounds().left;
                float top = bounds().top;
                float right = bounds().right;
                float bottom = bounds().bottom;
                getPath().reset();
                getPath().addRect(kValue11 + left, kValue11 + top, right - kValue11, bottom - kValue11, Path.Direction.CW);
                float strokeWidth10 = getStrokeScale() * (0.004f * this.size);
                // The inner octagon uses the same gap as GridFrameStyle style 0, without its
                // corner diagonals, and is cut 0.05 * size. For size 100, scale 1, offset 0 and
                // inset 0, gapCoef2 is 2.6 and dimension12 is 7.6.
                float gapCoef2 = (1.0f + (0.01f * this.offset * 0.5f)) * (0.022f * this.size) + strokeWidth10 + kValue11;
                float dimension12 = gapCoef2 + (0.05f * this.size);
                getPath().moveTo(right - dimension12, top + gapCoef2);
                getPath().lineTo(right - gapCoef2, dimension12 + top);
                getPath().lineTo(right - gapCoef2, bottom - dimension12);
                getPath().lineTo(right - dimension12, bottom - gapCoef2);
                getPath().lineTo(dimension12 + left, bottom - gapCoef2);
                getPath().lineTo(left + gapCoef2, bottom - dimension12);
                getPath().lineTo(left + gapCoef2, dimension12 + top);
                getPath().lineTo(dimension12 + left, gapCoef2 + top);
                getPath().close();
                paint.setStrokeWidth(strokeWidth10);
                return;
            }
            case 10: {
                float left = bounds().left;
                float top = bounds().top;
                float right = bounds().right;
                float bottom = bounds().bottom;
                float kValue12 = getInset();
                getPath().reset();
                // An outer rectangle plus an inner outline with the same inward-bowing curved
                // corners as case 7, but placed by the offset-dependent gap rather than by inset
                // alone.
                getPath().addRect(kValue12 + left, kValue12 + top, right - kValue12, bottom - kValue12, Path.Direction.CW);
                float strokeWidth11 = getStrokeScale() * (0.004f * this.size);
                float gapCoef3 = (1.0f + (0.01f * this.offset * 0.5f)) * (0.022f * this.size) + strokeWidth11 + kValue12;
                float dimension13 = this.size * 0.05f;
                float dimension14 = gapCoef3 + dimension13;
                // The control point sits 0.8 of the corner size in from the gap line. With
                // gapCoef3 2.6 and size 100, the corners run from 7.6 with the control point at
                // 6.6.
                float dimension15 = gapCoef3 + (0.8f * dimension13);
                getPath().moveTo(left + dimension14, top + gapCoef3);
                getPath().quadTo(left + dimension15, top + dimension15, left + gapCoef3, top + dimension14);
                getPath().lineTo(left + gapCoef3, bottom - dimension14);
                getPath().quadTo(left + dimension15, bottom - dimension15, left + dimension14, bottom - gapCoef3);
                getPath().lineTo(right - dimension14, bottom - gapCoef3);
                getPath().quadTo(right - dimension15, bottom - dimension15, right - gapCoef3, bottom - dimension14);
                getPath().lineTo(right - gapCoef3, top + dimension14);
                getPath().quadTo(right - dimension15, top + dimension15, right - dimension14, top + gapCoef3);
                getPath().close();
                paint.setStrokeWidth(strokeWidth11);
                return;
            }
            default: {
                float kValue13 = getInset();
                float strokeWidth12 = getStrokeScale() * (0.004f * this.size);
                // This uses 0.028 * size rather than the 0.022 of the other styles; with size 100,
                // scale 1, offset 0 and inset 0, gapCoef4 is 2.8 + 0.4 = 3.2.
                float gapCoef4 = (1.0f + (0.01f * this.offset * 0.5f)) * (0.028f * this.size) + strokeWidth12 + kValue13;
                getPath().reset();
                // Two overlapping rectangles, one pulled in gapCoef4 at left and right and the
                // other at top and bottom, so their edges cross near each corner and form a
                // notched outline.
                getPath().addRect(gapCoef4, kValue13, bounds().width() - gapCoef4, bounds().height() - kValue13, Path.Direction.CW);
                getPath().addRect(kValue13, gapCoef4, bounds().width() - kValue13, bounds().height() - gapCoef4, Path.Direction.CW);
                paint.setStrokeWidth(strokeWidth12);
                return;
            }
        }
    }
}
