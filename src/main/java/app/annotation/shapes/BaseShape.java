/*
 * Abstract base for handle-driven shapes that leaves the geometry to subclasses through
 * moveHandle, getHandleCount, getHandle and onLayoutChanged. A container resize is passed to
 * setContainerSize, which copies the new size and then calls onLayoutChanged so subclasses lay out
 * against it. During a touch, each move passes the offset from the current centre to moveHandle
 * for the handle held in touchState, then moves the centre onto the touch point.
 */
package app.annotation.shapes;

import app.colorbar.IntSize;
import app.icon2.IconDrawable3;
import app.scrapbook.StickerBoardView;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.MotionEvent;

public abstract class BaseShape extends CanvasItem {


    public int color = Color.BLACK;

    public int handleSize = 45;
    public int opacity = 100;
    /** The preset group and the item id (as AndroidUtils.createFilterForId takes it) of this overlay. */
    public int category;
    public int style;

    public abstract void onStart();

    public abstract void onLayoutChanged();

    public int zOrder;

    public abstract void moveHandle(int handle, float dx, float dy);

    public abstract int getHandleCount();

    public abstract IconDrawable3 getHandle(int index);

    @Override
    public final void onContainerResized(IntSize newContainerSize, float factor) {
        setContainerSize(newContainerSize);

    }

    public final void setContainerSize(IntSize containerSize) {
        this.containerSize.set(containerSize);
        // The size is copied first, so subclasses already see the new size inside onLayoutChanged.
        onLayoutChanged();
    }

    @Override
    public final int getType() {
        return 7;
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event, StickerBoardView view) {
        PointF viewPt = new PointF(event.getX(), event.getY());

        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // For example, centre (100, 100) and touch (110, 95) give moveHandle(touchState,
                // 10, -5), and setCenter then makes this touch the reference for the next move.
                float dx = viewPt.x - getCenter().x;
                float dy = viewPt.y - getCenter().y;

                moveHandle(touchState, dx, dy);

                 setCenter(viewPt);
                return true;

            // A second pointer, a cancel or a lift ends the gesture; any other action, such as
            // ACTION_DOWN, is consumed with true.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
                break;

            case MotionEvent.ACTION_UP:
                break;

            default:
                return true;
        }

        // gesture finished: reset the touch state
        touchState = 1;
        return false;
    }






}
