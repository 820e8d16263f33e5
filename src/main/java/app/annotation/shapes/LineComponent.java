/*
 * Draws a line-style item in up to two layers: a fill path colored from colorState and a stroke
 * path colored from lineState's state. The stroke width and dash effect come from lineState's
 * LineSpacing. draw moves the canvas into the item's frame from centerPt, rotation, scale and
 * flips, then picks the layers by componentState. Each layer falls back to the path from
 * pathHolder when its own path is null. setLineLevel changes the stroke thickness and rebuilds the
 * dash to match.
 */
package app.annotation.shapes;

import app.colorbar.IntSize;
import app.draw.shape.SimpleShape;
import app.icon2.ShapeProvider;
import lazy.LazyValue;
import app.model.Bound;
import app.shapes.FillableShape;
import app.shapes.LineShape;
import app.startup.AndroidUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public abstract class LineComponent extends PaintedItem {
    public final ArrayList states;
    public final ComponentState lineState;
    public final Bound colorState;
    public final LazyValue pathHolder;
    public int componentState;
    public LineSpacing lineSpacing;
    public Path firstPath;
    public Path secondPath;
    public boolean roundCap;

    public LineComponent(IntSize container, float scale, float size, PointF center) {
        super(container, scale, size, center);

        this.pathHolder = new LazyValue(new ShapeProvider(24));

        // The value 2 makes draw paint both the fill and the stroke layer from the start.
        this.componentState = 2;
        this.states = new ArrayList();

        Bound colorState = new Bound();
        colorState.color = -1579167;
        colorState.alpha = 255;
        this.colorState = colorState;

        // getSpacingFactor is a subclass method called here, before the subclass's own constructor
        // body and field initializers run, so it must not depend on them. The result scales every
        // spacing value set up by ComponentState.
        float factor = getSpacingFactor() * baseSize;
        this.lineState = new ComponentState(1, factor);

        Paint stroke = strokePaint;
        LineSpacing lineSpacing = (LineSpacing) lineState.spacing;
        stroke.setStrokeWidth(lineSpacing.height);
        // The dash is built from the height at this moment, so any later height change needs a
        // fresh dash effect, as setLineLevel does.
        stroke.setPathEffect(AndroidUtils.createDashEffect(lineState.index, lineSpacing.height));

        resetStates();
    }

    /**
     * Appends 0, 1 and 2 without clearing, so each extra call adds the three values again.
     */
    public void resetStates() {
        states.add(0);
        states.add(1);
        states.add(2);
    }

    public final void drawFirstPath(Canvas canvas, boolean isOverlay) {
        Paint paint = fillPaint;
        // An overlay draw works on a copy of the paint, so the color changes below leave the
        // shared fillPaint untouched.
        if (isOverlay) {
            paint = new Paint(fillPaint);
        }

        paint.setColor(colorState.color);
        // setAlpha must follow setColor, because setColor also replaces the alpha with the color's
        // own.
        paint.setAlpha(colorState.alpha);

        Path path = firstPath;
        Path fallback = getPath();

        // firstPath wins. When it is null the path from pathHolder is drawn, and when both are
        // null nothing is drawn.
        if (path != null) {
            canvas.drawPath(path, paint);
        } else if (fallback != null) {
            canvas.drawPath(fallback, paint);
        }
    }

    public final void drawSecondPath(Canvas canvas, boolean isOverlay) {
        Paint paint = strokePaint;
        if (isOverlay) {
            paint = new Paint(strokePaint);
        }

        // lineState.state is used directly as the stroke color, and no separate alpha is applied.
        paint.setColor(lineState.state);

        Path path = secondPath;
        Path fallback = getPath();

        if (path != null) {
            canvas.drawPath(path, paint);
        } else if (fallback != null) {
            canvas.drawPath(fallback, paint);
        }
    }

    public boolean canRotate() {
        return !(this instanceof FillableShape);
    }

    public boolean canScale() {
        return !(this instanceof SimpleShape);
    }

    public boolean isSpecial() {
        return this instanceof LineShape;
    }

    public boolean canFlip() {
        return !(this instanceof LineShape);
    }

    public boolean canShift() {
        return true;
    }

    public boolean canMove() {
        return true;
    }

    /**
     * Works on the lineSpacing field rather than lineState, and leaves strokePaint unchanged.
     */
    public void setSpacingLevel(int level) {
        LineSpacing lineSpacing = getLineSpacing();
        lineSpacing.level = level;
        lineSpacing.height = lineSpacing.base + (lineSpacing.step * level);
    }

    public void setLineLevel(int level) {
        LineSpacing lineSpacing = (LineSpacing) lineState.spacing;
        lineSpacing.level = level;
        // Height is base + step × level, with no bound on level. With base 0.5 and step 0.1, level
        // 30 gives 3.5.
        lineSpacing.height = lineSpacing.base + (lineSpacing.step * level);

        float height = lineSpacing.height;
        Paint stroke = strokePaint;
        stroke.setStrokeWidth(height);
        // Width and dash are both refreshed here. Otherwise the stroke would keep the old
        // thickness, or a dash built for the old height.
        stroke.setPathEffect(AndroidUtils.createDashEffect(lineState.index, ((LineSpacing) lineState.spacing).height));
    }

    @Override
    public void draw(Canvas canvas, boolean isOverlay) {
        float scale = getScale();

        // save, paired with the restore at the end, keeps this translate, rotate and scale from
        // leaking into whatever is drawn next on the canvas.
        canvas.save();
        canvas.translate(centerPt.x, centerPt.y);
        canvas.rotate(rotation);

        // A negative factor mirrors the paths. Because the canvas is translated, then rotated,
        // then scaled, paths are given around the origin in the item's own frame.
        canvas.scale((flippedX ? -1 : 1) * scale, (flippedY ? -1 : 1) * scale);

        // 0 draws only the fill layer and 1 only the stroke layer. 2 draws both, with the stroke
        // on top. Any other value draws nothing.
        int state = componentState;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    drawFirstPath(canvas, isOverlay);
                    drawSecondPath(canvas, isOverlay);
                }
            } else {
                drawSecondPath(canvas, isOverlay);
            }
        } else {
            drawFirstPath(canvas, isOverlay);
        }

        canvas.restore();
    }

    @Override
    public final int getType() {
        return 3;
    }

    /**
     * Each of these helpers returns a new PointF, so callers may change it freely.
     */
    public final PointF getTopLeft(RectF rect) {
        return new PointF(rect.left, rect.top);
    }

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

    public final PointF getTopMid(RectF rect) {
        return new PointF(rect.centerX(), rect.top);
    }

    public final PointF getBottomMid(RectF rect) {
        return new PointF(rect.centerX(), rect.bottom);
    }

    public final LineSpacing getLineSpacing() {
        return lineSpacing;
    }

    public final Path getPath() {
        return (Path) pathHolder.getValue();
    }
}
