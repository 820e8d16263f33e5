/*
 * Groups items into one rectangle that can be dragged, scaled by its bottom-right corner and
 * rotated by its top-right corner. The constructor stores the centre as a fraction of the
 * container and rebases each child's centre onto it, so draw can translate, rotate and scale the
 * canvas once and let every child draw in that frame. getHandleAt returns the same codes (3, 5, 6)
 * that onTouchEvent reads from touchState to pick a drag, scale or rotate step. When a drag ends,
 * the group is removed if its rotated bounds lie wholly outside the container.
 */
package app.annotation.shapes;

import app.colorbar.IntSize;
import app.colorbar.TouchPointRenderer;
import app.icon2.ShapeProvider;
import lazy.LazyValue;
import app.scrapbook.StickerBoardView;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;

public final class RectShape extends TransformableItem {
    /**
     * Half-extents centred on the origin at unit scale; getScaledBounds multiplies them by
     * getScale().
     */
    public final RectF bounds = new RectF();

    /**
     * The same child objects given to the constructor, with centres made relative to this group's
     * centre.
     */
    public final ArrayList<TransformableItem> children;
    /**
     * Lazily created scratch objects used by getScaledBounds and getHandleAt.
     */
    public final LazyValue<RectF> boundsPool = new LazyValue(new ShapeProvider(28));
    public final LazyValue<PointF> cornerPool = new LazyValue(new ShapeProvider(29));
    public final LazyValue<PointF> rotatePool = new LazyValue(new ShapeFactory(0));

    public RectShape(IntSize containerSize, float sc, float elementScale , ArrayList<TransformableItem> children, RectF initialRect) {
        super(elementScale );
        updateSize(containerSize, sc);
        // userScale starts as the reciprocal of baseScale; for example, baseScale 2 gives 0.5.
        userScale = 1 / baseScale;

        rotation =0;

        // The centre is kept as a fraction of the container; for example, a rect centred at (300,
        // 200) in a 600x400 container gives (0.5, 0.5). onContainerResized reuses it to keep the
        // same relative position.
        float rx = initialRect.centerX() / containerSize.width;
        float ry = initialRect.centerY() / containerSize.height;

        centerRef.set(rx, ry);
        syncPtFromRef();

        this.children = new ArrayList<>();

        Iterator<TransformableItem> itr = children.iterator();
        while (itr.hasNext()) {
            TransformableItem element = itr.next();
            TransformableItem item = element;

            // This needs centerPt set above, because draw translates the canvas to centerPt before
            // drawing the children in group-local coordinates.
            item.setCenterXY(item.centerPt.x - centerPt.x, item.centerPt.y - centerPt.y);
            this.children.add(item);
        }

        // For example, a 200x100 rect gives bounds (-100, -50, 100, 50).
        float dx = initialRect.width() * .5f;
        float dy = initialRect.height() * .5f;
        bounds.set(-dx, -dy, dx, dy);
    }

    public RectF getScaledBounds() {
        float sc = getScale();
        // The result is written into the pooled RectF, not a new one; for example, bounds (-100,
        // -50, 100, 50) at scale 1.5 give (-150, -75, 150, 75).
        RectF r = boundsPool.get();
        r.set(bounds.left * sc, bounds.top * sc, bounds.right * sc, bounds.bottom * sc);
        return boundsPool.get();
    }



    @Override
    public void draw(Canvas canvas, boolean selected) {
        float sc = getScale();
        // save/restore keeps this transform away from later drawing, and the order translate,
        // rotate, scale makes children scale and turn about the group centre.
        canvas.save();
        canvas.translate(centerPt.x, centerPt.y);
        canvas.rotate((float) rotation);
        canvas.scale(sc, sc);

        Iterator<TransformableItem> itr = children.iterator();
        while (itr.hasNext()) {
            TransformableItem element = itr.next();
            TransformableItem item = element;
            item.draw(canvas, selected);
        }

        canvas.restore();
    }

    @Override
    public void drawOverlay(Canvas canvas, TouchPointRenderer hinter) {
        // no overlay while dragging (3), scaling (5) or rotating (6)
        if (touchState != 3 && touchState != 5 && touchState != 6) {
            canvas.save();
            canvas.translate(centerPt.x, centerPt.y);
            canvas.rotate((float) rotation);
            // The canvas is not scaled here; the scale goes into the rectangle coordinates
            // instead, and drawHandles gets the top-right corner and the height.
            RectF bounds = getScaledBounds();
            hinter.drawBounds(canvas, bounds);
            hinter.drawHandles(canvas, bounds.right, bounds.top, bounds.height());
            canvas.restore();
        }
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public boolean containsPoint(PointF viewPt, float threshold) {
        // threshold is not used; a hit is strictly inside the scaled rectangle, which is centred
        // on the origin.
        PointF localTouch= toLocal(viewPt);
        RectF bounds = getScaledBounds();
       return bounds.contains(localTouch.x,localTouch.y);
    }

    // Returns 5 for the scale handle, 6 for the rotate handle, 3 inside the bounds, else 0
    @Override
    public int getHandleAt(PointF viewPt, float tolerance) {
        PointF localTouch= toLocal(viewPt);

        RectF bounds = getScaledBounds();

        cornerPool.get().set(bounds.right, bounds.bottom);
        PointF bottomRight = cornerPool.get();
        // tolerance is compared with a squared distance; for example, 3 and 4 px from the corner
        // give 25, a hit only when tolerance exceeds 25. Corners are tested before the interior,
        // so a corner touch inside the rect picks the handle.
        float cornerDx = localTouch.x - bottomRight.x;
        float cornerDy = localTouch.y - bottomRight.y;
        if (cornerDy * cornerDy + cornerDx * cornerDx < tolerance) {
            return 5;
        }else{
            rotatePool.get().set(bounds.right,bounds.top);
            PointF topRight = rotatePool.get();
            float rotateDx = localTouch.x - topRight.x;
            float rotateDy = localTouch.y - topRight.y;
            if (rotateDy * rotateDy + rotateDx * rotateDx < tolerance) {
                    return 6;
                }else {

                        return bounds.contains(localTouch.x, localTouch.y) ? 3 : 0;

                }
        }


    }

    @Override
    public void onScaleChanged() {

    }

    @Override
    public void onContainerResized(IntSize newContainerSize, float factor) {
        // Recomputes the size for the new container, then rebuilds centerPt from the stored
        // relative centre.
        updateSize(newContainerSize, factor);
        syncPtFromRef();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, StickerBoardView view) {
        PointF viewPt = new PointF(event.getX(), event.getY());
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                int state = touchState;
                PointF dragPt = getCenter();
                // dx and dy are the offset from the point getCenter() returns; each state below
                // then sets that point to the touch.
                float dx = viewPt.x - dragPt.x;
                float dy = viewPt.y - dragPt.y;

                if (state == 3) {
                    translate(dx, dy);
                    dragPt.set(viewPt.x, viewPt.y);
                    return true;
                } else if (state == 5) {
                    PointF p = centerPt;
                    float oldDx = dragPt.x - p.x;
                    float oldDy = dragPt.y - p.y;
                    float newDx = viewPt.x - p.x;
                    float newDy = viewPt.y - p.y;
                    // The factor is the ratio of the touch's distance from centerPt now to that of
                    // dragPt; for example, 150 px against 100 px multiplies userScale by 1.5.
                    float scale = (float) Math.sqrt((newDy * newDy + newDx * newDx) / (oldDy * oldDy + oldDx * oldDx));
                    setScale2(userScale * scale);
                    dragPt.set(viewPt.x, viewPt.y);
                    return true;
                } else if (state == 6) {
                    PointF p = centerPt;
                    // atan2 gives radians about centerPt, so the difference is the turn since the
                    // previous event.
                    double oldAngle = Math.atan2(dragPt.y - p.y, dragPt.x - p.x);
                    double newAngle = Math.atan2(viewPt.y - p.y, viewPt.x - p.x);
                    double delta = newAngle - oldAngle;
                    // The angle change is converted to degrees; its whole part is added and the
                    // fraction is carried to the next event, e.g. 0.9 degrees adds 0 now.
                    addRotation((float) (delta / (Math.PI / 180.0f)));
                    dragPt.set(viewPt.x, viewPt.y);
                    return true;
                } else {
                    // Disregard ACTION_MOVE unless we are in one of the above hit-states
                    return true;
                }
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only a drag can end in removal; a scale or rotate gesture just resets touchState
                // below.
                if (touchState == 3) {
                    RectF bounds = new RectF();
                    // The scaled bounds are rotated and offset by centerPt into a view-space box;
                    // for example, with container width 1000, a box whose left edge is 1010 is
                    // removed.
                    getMatrix().reset();
                    getMatrix().setRotate(rotation);
                    getMatrix().mapRect(bounds, getScaledBounds());
                    bounds.offset(centerPt.x, centerPt.y);
                    // dropped completely outside the container: remove it
                    if (bounds.right < 0f || bounds.left > containerSize.width || bounds.bottom < 0f || bounds.top > containerSize.height ) {
                        view.removeSelectedItem();
                        return false;
                    }
                }
                break;
            default:
                return true;
        }

        // Reached after a lift, a cancel or a second pointer; every other action has already
        // returned true.
        touchState = 1;
        return false;
    }


}
