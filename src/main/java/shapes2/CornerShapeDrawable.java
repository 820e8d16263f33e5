/*
 * Draws a corner bracket icon from two paths that layoutShape rebuilds: an open polyline inset 20%
 * of size (getFillPath) and a closed region inset 30% (getStrokePath) that runs out to the
 * drawable's far edges. shape mirrors the same figure into each corner by measuring x from width
 * and y from height instead of from 0. corner chooses a square, arc or straight-cut turn.
 * drawShape draws the first path with strokePaint and then the second with fillPaint, so
 * layoutShape has to run before drawing.
 */
package shapes2;

import app.icon2.BaseShapeDrawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import lazy.LazyValue;

import app.crop.ObjectFactory;

public final class CornerShapeDrawable extends BaseShapeDrawable {
    public final int shape;
    public final int corner;

    /**
     * Both getters cast what these return to Path; layoutShape and drawShape reach the paths only
     * through those getters.
     */
    public final LazyValue strokePathProvider = new LazyValue(new ObjectFactory(22));
    public final LazyValue fillPathProvider = new LazyValue(new ObjectFactory(21));

    public CornerShapeDrawable(int shapeId, int cornerId) {
        super(-1);
        this.shape = shapeId;
        this.corner = cornerId;
    }

    @Override
    public final void drawShape(Canvas canvas) {
        // The polyline goes first, so the region drawn next sits on top of it wherever the two
        // overlap.
        canvas.drawPath(getFillPath(), this.strokePaint);
        canvas.drawPath(getStrokePath(), this.fillPaint);
    }

    // shape picks the corner (0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right),
    // corner picks its form (0 square, 1 rounded, 2 bevelled)
    @Override
    public final void layoutShape() {
        // Line thickness follows size: size 100 gives a 4px stroke.
        float strokeW = this.size * 0.04f;
        strokePaint.setStrokeWidth(strokeW);

        // Cleared before rebuilding so a second layout doesn't append to the old geometry. A shape
        // outside 0–3 or a corner outside 0–2 leaves both paths empty, and nothing is drawn.
        getFillPath().reset();
        getStrokePath().reset();

        // At size 100: left is 20, mid is 50, and extra is 30, which is the radius of the outer
        // arc and the run of the outer bevel.
        float left = size * 0.20f;
        float mid = size * 0.50f;
        float extra = mid - left;

        float secondary = size * 0.30f;
        float secondEnd = size * 0.53f;

        // Same example: secondary 30 and secondEnd 53 give an inner radius of 23, so the inner
        // turn sits 10 further in and is tighter.
        float radius = secondEnd - secondary;


        if (shape == 0) {
            // Square turn: an open L from the right edge through (left, left) down to the bottom,
            // and a closed rectangle from the inner corner (secondary, secondary) to (width,
            // height).
            if (corner == 0) {
                getFillPath().moveTo(width, left);
                getFillPath().lineTo(left, left);
                getFillPath().lineTo(left, height);

                getStrokePath().moveTo(width, secondary);
                getStrokePath().lineTo(secondary, secondary);
                getStrokePath().lineTo(secondary, height);
                getStrokePath().lineTo(width, height);
                getStrokePath().close();
            } else if (corner == 1) {
                getFillPath().moveTo(width, left);
                getFillPath().lineTo(mid, left);
                // b is the far side of a square box 2*extra wide. At size 100 the box spans
                // 20..80, so the arc starts at its top point (50, 20), matching the line just
                // drawn, and sweeps −90° to its left point (20, 50).
                float b = left + (2 * extra);
                getFillPath().arcTo(new RectF(left, left, b, b), (float) 270, (float) -90);
                getFillPath().lineTo(left, height);

                getStrokePath().moveTo(width, secondary);
                getStrokePath().lineTo(secondEnd, secondary);
                // Inner box spans 30..76 at size 100: the arc runs from (53, 30) to (30, 53) with
                // radius 23.
                float arcEnd = secondary + (2 * radius);
                getStrokePath().arcTo(new RectF(secondary, secondary, arcEnd, arcEnd), 270, -90);
                getStrokePath().lineTo(secondary, this.height);
                getStrokePath().lineTo(width, this.height);
                getStrokePath().close();

            } else if (corner == 2) {
                // Bevel: at size 100 the outer diagonal cuts from (50, 20) to (20, 50), and the
                // inner one from (53, 30) to (30, 53).
                getFillPath().moveTo(width, left);
                getFillPath().lineTo(mid, left);
                getFillPath().lineTo(left, mid);
                getFillPath().lineTo(left, height);

                getStrokePath().moveTo(width, secondary);
                getStrokePath().lineTo(secondEnd, secondary);
                getStrokePath().lineTo(secondary, secondEnd);
                getStrokePath().lineTo(secondary, height);
                getStrokePath().lineTo(width, height);
                getStrokePath().close();
            }

        } else if (shape == 1) {
            // Mirror of shape 0 across the vertical axis: insets are taken from width, and the
            // paths start at x 0 instead of running out to width.
            if (corner == 0) {
                getFillPath().moveTo(0.0f, left);
                getFillPath().lineTo(width - left, left);
                getFillPath().lineTo(width - left, height);
                getStrokePath().moveTo(0.0f, secondary);
                getStrokePath().lineTo(width - secondary, secondary);
                getStrokePath().lineTo(width - secondary, height);
                getStrokePath().lineTo(0.0f, height);

                getStrokePath().close();
            } else if (corner == 1) {
                getFillPath().moveTo(0.0f, left);
                getFillPath().lineTo(width - mid, left);
                // The box's right edge is width − left. Starting at 270° (the top point, x = width
                // − mid) and sweeping +90° ends at its right point, (width − 20, 50) at size 100.
                getFillPath().arcTo(new RectF((width - left) - (2 * extra), left, this.width - left, left + (2 * extra)), 270, 90f);
                getFillPath().lineTo(width - left, this.height);
                getStrokePath().moveTo(0.0f, secondary);
                getStrokePath().lineTo(width - secondEnd, secondary);
                getStrokePath().arcTo(new RectF((width - secondary) - (2 * radius), secondary, width - secondary, secondary + (2 * radius)), 270, 90f);
                getStrokePath().lineTo(width - secondary, this.height);
                getStrokePath().lineTo(0.0f, this.height);
                getStrokePath().close();
            } else if (corner == 2) {
                getFillPath().moveTo(0.0f, left);
                getFillPath().lineTo(width - mid, left);
                getFillPath().lineTo(width - left, mid);
                getFillPath().lineTo(width - left, this.height);
                getStrokePath().moveTo(0.0f, secondary);
                getStrokePath().lineTo(width - secondEnd, secondary);
                getStrokePath().lineTo(width - secondary, secondEnd);
                getStrokePath().lineTo(width - secondary, this.height);
                getStrokePath().lineTo(0.0f, this.height);
                getStrokePath().close();
            }
        } else if (shape == 2) {
            // Mirror of shape 0 across the horizontal axis: insets are taken from height, and the
            // paths start at the top edge, y 0.
            if (corner == 0) {
                getFillPath().moveTo(left, 0.0f);
                getFillPath().lineTo(left,height-left);
                getFillPath().lineTo(width,height-left);

                getStrokePath().moveTo(secondary, 0.0f);
                getStrokePath().lineTo(secondary, height-secondary);
                getStrokePath().lineTo(width,height-secondary);
                getStrokePath().lineTo(width, 0.0f);
                getStrokePath().close();
            } else if (corner == 1) {
                getFillPath().moveTo(left, 0.0f);
                getFillPath().lineTo(left, height - mid);
                // The arc starts at the box's left point (left, height − mid) and sweeps −90° to
                // its bottom point; at size 100 that is (20, height − 50) to (50, height − 20).
                getFillPath().arcTo(new RectF(left, (height - left) - (2 * extra), left + (2 * extra), height - left), 180, -90f);
                getFillPath().lineTo(width,height-left);

                getStrokePath().moveTo(secondary, 0.0f);
                getStrokePath().lineTo(secondary, height-secondEnd);

                getStrokePath().arcTo(new RectF(secondary, (height-secondary)-(2*radius), secondary+(2*radius), height-secondary), 180, -90f);
                getStrokePath().lineTo(width,height - secondary);
                getStrokePath().lineTo(width ,0f);
                getStrokePath().close();
            } else if (corner == 2) {
                getFillPath().moveTo(left, 0.0f);
                getFillPath().lineTo(left, height - mid);
                getFillPath().lineTo(mid, height-left);
                getFillPath().lineTo(width, height-left);
                getStrokePath().moveTo(secondary, 0.0f);
                getStrokePath().lineTo(secondary, height-secondEnd);
                getStrokePath().lineTo(secondEnd, height-secondary);
                getStrokePath().lineTo(width, height-secondary);
                getStrokePath().lineTo(width, 0.0f);
                getStrokePath().close();
            }
        }  else if (shape == 3) {
            // Mirrored on both axes: insets come from width and height, and the region closes
            // through (0, 0).
            if (corner == 0) {
                getFillPath().moveTo(width-left, 0.0f);
                getFillPath().lineTo(width-left,height-left);
                getFillPath().lineTo(0f,height-left);

                getStrokePath().moveTo(width-secondary, 0.0f);
                getStrokePath().lineTo(width-secondary, height-secondary);
                getStrokePath().lineTo(0f,height-secondary);
                getStrokePath().lineTo(0f, 0.0f);
                getStrokePath().close();
            } else if (corner == 1) {
                getFillPath().moveTo(width-left, 0.0f);
                getFillPath().lineTo(width-left, height - mid);
                // From the box's right point at 0°, a +90° sweep reaches its bottom point: (width
                // − 20, height − 50) to (width − 50, height − 20) at size 100.
                getFillPath().arcTo(new RectF((width-left) - (2 * extra), (height - left) - (2 * extra), width-left, height - left), 0, 90f);
                getFillPath().lineTo(0f,height-left);

                getStrokePath().moveTo(width-secondary, 0.0f);
                getStrokePath().lineTo(width-secondary, height-secondEnd);

                getStrokePath().arcTo(new RectF((width-secondary)-(2*radius), (height-secondary)-(2*radius), width-secondary, height-secondary), 0, 90f);
                getStrokePath().lineTo(0f,height - secondary);
                getStrokePath().lineTo(0f ,0f);
                getStrokePath().close();
            } else if (corner == 2) {
                getFillPath().moveTo(width-left, 0.0f);
                getFillPath().lineTo(width-left, height - mid);
                getFillPath().lineTo(width-mid, height-left);
                getFillPath().lineTo(0f, height-left);
                getStrokePath().moveTo(width-secondary, 0.0f);
                getStrokePath().lineTo(width-secondary, height-secondEnd);
                getStrokePath().lineTo(width-secondEnd, height-secondary);
                getStrokePath().lineTo(0f, height-secondary);
                getStrokePath().lineTo(0f, 0.0f);
                getStrokePath().close();
            }
        }
    }

    public final Path getStrokePath() {
        return (Path) this.strokePathProvider.get();
    }

    public final Path getFillPath() {
        return (Path) this.fillPathProvider.get();
    }


}
