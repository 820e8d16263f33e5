/*
 * Draws a shape in up to three layers: a filled first path colored from colorState, then a filled
 * second path and a stroked third path, both colored from spacingState's state. The stroke width
 * comes from spacingState's LineSpacing, and PlainShape instances also get a dash effect built
 * from the same height. setLevel keeps the width and dash in step. draw moves the canvas into the
 * item's frame and picks the layers by componentState, which the constructor sets to 0.
 */
package app.annotation.shapes;

import app.colorbar.IntSize;
import app.model.Bound;
import app.shape.CircleHandleShape;
import app.shape.PlainShape;
import app.shape.SegmentShape;
import app.shape.SplitLineShape;
import app.startup.AndroidUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public abstract class StrokedShape extends PaintedItem {

    public final ComponentState spacingState;
    public final Bound colorState;
    public int componentState;
    public LineSpacing lineSpacing;
    public final ArrayList spacingStates = new ArrayList();
    public Path firstPath;
    public Path secondPath;
    public Path thirdPath;
    public boolean roundCap;

    public StrokedShape(IntSize container, float scale, float size, PointF center) {
        super(container, scale, size, center);

        // Type 0 takes ComponentState's default branch, whose values equal type 1's.
        // getSpacingFactor runs before the subclass constructor, so it must not rely on subclass
        // fields.
        float factor = getSpacingFactor() * baseSize;
        this.spacingState = new ComponentState(0, factor);

        Bound colorState = new Bound();
        colorState.color = -1579167;
        colorState.alpha = 255;
        this.colorState = colorState;

        Paint stroke = strokePaint;
        LineSpacing lineSpacing = (LineSpacing) spacingState.spacing;
        stroke.setStrokeWidth(lineSpacing.height);

        // Only PlainShape gets a dash effect. It is built from the current height, so it must be
        // rebuilt whenever the height changes, as setLevel does.
        if (this instanceof PlainShape) {
            stroke.setPathEffect(AndroidUtils.createDashEffect(spacingState.index, lineSpacing.height));
        }

        resetStates();
        // Because of this, a new shape draws only the second and third layers until
        // setComponentState changes the value.
        componentState = 0;
    }

    /**
     * Only flips the flag. drawThirdPath reads it on the next draw to choose a round or butt cap.
     */
    public void toggleCap() {
        roundCap = !roundCap;
    }

    /**
     * Clears the list first, so repeated calls always leave the single entry 0.
     */
    public void resetStates() {
        spacingStates.clear();
        spacingStates.add(0);
    }

    public final void drawFirstPath(Canvas canvas, boolean isOverlay) {
        Paint paint = fillPaint;
        // Overlay draws copy the paint, so color changes stay off the shared fillPaint.
        if (isOverlay) {
            paint = new Paint(fillPaint);
        }

        // The alpha must be set after the color, since setColor also sets alpha.
        paint.setColor(colorState.color);
        paint.setAlpha(colorState.alpha);

        Path path = firstPath;
        // Draws firstPath with no fallback, so states 1 and 2 expect it to be set.
        canvas.drawPath(path, paint);
    }

    public void drawSecondPath(Canvas canvas, boolean isOverlay) {
        if (secondPath != null) {
            Paint paint = fillPaint;
            if (isOverlay) {
                paint = new Paint(fillPaint);
            }

            paint.setColor(spacingState.state);

            Path path = secondPath;
            canvas.drawPath(path, paint);
        }

        // The third layer is drawn even when secondPath is null, and always on top of the second.
        drawThirdPath(canvas, isOverlay);
    }

    public void drawThirdPath(Canvas canvas, boolean isOverlay) {
        if (thirdPath != null) {
            Paint paint = strokePaint;
            if (isOverlay) {
                paint = new Paint(strokePaint);
            }

            // Cap and color are set on every draw, so a toggleCap or a change of state shows on
            // the next frame.
            paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            paint.setColor(spacingState.state);

            Path path = thirdPath;
            canvas.drawPath(path, paint);
        }
    }

    public final void setComponentState(int state) {
        componentState = state;
    }

    public boolean canRotate() {
        return !(this instanceof CircleHandleShape);
    }

    public boolean canScale() {
        return !(this instanceof SegmentShape);
    }

    public boolean isLine() {
        return this instanceof SplitLineShape;
    }

    /**
     * Acts on the lineSpacing field through LineSpacing.setLevel, not on spacingState, and leaves
     * strokePaint unchanged.
     */
    public void setSpacingState(int level) {
        getLineSpacing().setLevel(level);
    }

    public void setLevel(int level) {
        LineSpacing lineSpacing = (LineSpacing) spacingState.spacing;
        // Levels above 80 are cut to 80, while lower values, negative ones included, pass through.
        // With base 0.5 and step 0.1, level 100 becomes 80 and the height 8.5.
        if (level > 80) {
            level = 80;
        }
        lineSpacing.level = level;
        lineSpacing.height = lineSpacing.base + lineSpacing.step * level;

        float height = ((LineSpacing) spacingState.spacing).height;
        Paint stroke = strokePaint;
        stroke.setStrokeWidth(height);

        if (this instanceof PlainShape) {
            stroke.setPathEffect(AndroidUtils.createDashEffect(spacingState.index, ((LineSpacing) spacingState.spacing).height));
        }
    }

    @Override
    public void draw(Canvas canvas, boolean isOverlay) {
        float scale = getScale();

        canvas.save();
        PointF center = centerPt;
        canvas.translate(center.x, center.y);
        canvas.rotate(rotation);
        // A negative factor mirrors the layers. The save and restore confine this transform to
        // this item.
        canvas.scale((flippedX ? -1 : 1) * scale, (flippedY ? -1 : 1) * scale);

        // 0 draws the second layer, 1 only the first, and 2 the first then the second. Each call
        // to drawSecondPath also draws the third layer. Other values draw nothing.
        int state = componentState;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    drawFirstPath(canvas, isOverlay);
                    drawSecondPath(canvas, isOverlay);
                }
            } else {
                drawFirstPath(canvas, isOverlay);
            }
        } else {
            drawSecondPath(canvas, isOverlay);
        }

        canvas.restore();
    }

    @Override
    public final int getType() {
        return 4;
    }

    /**
     * Each helper returns a new PointF built from the rect.
     */
    public final PointF getTopRight(RectF rect) {
        return new PointF(rect.right, rect.top);
    }

    public final PointF getBottomRight(RectF rect) {
        return new PointF(rect.right, rect.bottom);
    }

    public final PointF getLeftMid(RectF rect) {
        return new PointF(rect.left, rect.centerY());
    }

    public final PointF getRightMid(RectF rect) {
        return new PointF(rect.right, rect.centerY());
    }

    public final LineSpacing getLineSpacing() {
        return lineSpacing;
    }
}
