/*
 * Abstract base for an item placed on a board. It declares the hooks that subclasses fill in:
 * resize, touch, draw, hit test and handle lookup. It also holds the container size, a scale, a
 * touch state, a size, a bounds tag and a center point taken from a LazyValue. Hit testing and
 * moving go through containsPoint and setCenter unless a subclass overrides isHit or moveTo.
 */
package app.annotation.shapes;

import app.scrapbook.StickerBoardView;
import app.colorbar.IntSize;
import app.colorbar.TouchPointRenderer;
import app.icon2.ShapeProvider;
import lazy.LazyValue;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

public abstract class CanvasItem {
    public final LazyValue centerPoint;
    public final IntSize containerSize = new IntSize(0, 0);
    public float scale = 1.0f;

    public int touchState;
    public float size;
    public String boundsTag;

    public abstract void onContainerResized(IntSize size, float scale);

    public abstract boolean onTouchEvent(MotionEvent event, StickerBoardView view);

    public abstract void draw(Canvas canvas, boolean isOverlay);

    public abstract void drawOverlay(Canvas canvas, TouchPointRenderer renderer);

    public final String getBoundsTag() {
        return boundsTag;
    }

    public boolean isHit(PointF pt, float margin) {
        return containsPoint(pt, margin);
    }

    public abstract boolean containsPoint(PointF pt, float margin);

    public abstract int getHandleAt(PointF pt, float margin);

    public final PointF getCenter() {
        return (PointF) this.centerPoint.getValue();
    }

    public void moveTo(PointF newCenter) {
        setCenter(newCenter);
    }

    /**
     * Copies the coordinates into the point that getCenter returns rather than assigning a new
     * PointF. The centerPoint field is final, so the point itself cannot be swapped.
     */
    public final void setCenter(PointF newCenter) {
        PointF center = getCenter();
        center.set(newCenter.x, newCenter.y);
    }

    public abstract int getType();

    public CanvasItem() {
        this.centerPoint = new LazyValue(new ShapeProvider(25));
    }
}
