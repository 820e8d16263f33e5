/*
 * Gives a transformable item a width and height, fill and stroke paints, and handle-drag resizing
 * that keeps the edge opposite the dragged handle in place. moveTo places a reference point on the
 * far edge for the handle named by touchState. applyHandleDrag, which reads that point, then
 * scales one dimension by computeProjection's factor and sets the new center from it. When a
 * gesture ends, onTouchEvent resets touchState to 1, or removes the item if state 3 left it fully
 * outside the container. Bounds are built in the item's unrotated local frame, and hit tests
 * convert touches into that frame before comparing.
 */
package app.annotation.shapes;

import app.scrapbook.StickerBoardView;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import app.colorbar.PointOffset;
import app.icon2.ShapeProvider;
import lazy.LazyValue;
import render.PathRenderer;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;

public abstract class PaintedItem extends TransformableItem {
    public final Paint fillPaint;
    /**
     * minSize and maxSize start at -1 by -1. applyHandleDrag hands them to m0_2.e together with
     * each new width or height.
     */
    public final FloatSize minSize;
    public final ArrayList<Integer> handles;
    /**
     * Current width and height in unscaled units. getBounds multiplies them by getScale.
     */
    public final FloatSize size2 = new FloatSize();
    public final FloatSize maxSize;
    /**
     * The point a handle resize is anchored to, set by placeRefPt from moveTo.
     */
    public final LazyValue refPt;
    public final LazyValue boundsRect;
    public final LazyValue boundsRectPadded;
    public final Paint strokePaint;

    public PaintedItem(IntSize container, float size, float scale, PointF center) {
        super(scale);

        this.boundsRect = new LazyValue(new ShapeProvider(21));
        this.boundsRectPadded = new LazyValue(new ShapeProvider(22));
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.fillPaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.handles = new ArrayList();

        // updateSize must come before initCenter, which multiplies the center fraction by
        // containerSize. In the other order the center would be computed against the initial 0 by
        // 0 container. For example, center (0.5, 0.5) in a 1000 by 800 container gives centerPt
        // (500, 400).
        updateSize(container, size);
        initCenter(center);
        minSize = new FloatSize(-1.0f, -1.0f);
        maxSize = new FloatSize(-1.0f, -1.0f);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.MITER);

        refPt = new LazyValue(new ShapeProvider(23));
    }

    public abstract void onAttach();
    public abstract void onDetach();
    public abstract void onRelease();

    public abstract boolean onHandleDrag(int where, PointF start, PointF end);

    // Resize factor for a handle drag, measured along the axis from the reference point to the center
    public final float computeProjection(PointOffset start, PointOffset end) {
        float dx = end.dx - start.dx;
        float dy = end.dy - start.dy;

        PointF ref = getRefPt();
        PointF origin = centerPt;

        // rel points from the reference point to the center, the axis along which the dragged edge
        // moves.
        float relX = origin.x - ref.x;
        float relY = origin.y - ref.y;

        // True when the drag has a positive component along that axis, that is, away from the
        // reference point.
        boolean outwardFacing = dy * relY + dx * relX > 0.0f;

        float endDot = end.dy * relY + end.dx * relX;
        float startX = start.dx * relX;
        float projection = PathRenderer.scaleRatio(start.dy, relY, startX, endDot);

        // A negative factor is rejected. A factor in 0..1 is kept only for a drag that is not away
        // from the reference point, and one above 1 only for a drag away from it, so shrinking and
        // growing must match the drag direction. Every rejected case returns 1, which leaves the
        // size as it is.
        if (projection < 0.0f || (0.0f <= projection && projection <= 1.0f ? outwardFacing : !outwardFacing)) {
            return 1.0f;
        }

        return projection;
    }

    public final PointF getRefPt() {
        return (PointF) refPt.getValue();
    }

    /**
     * Puts the reference point radius away from centerPt at angle in radians. Angle 0 points along
     * +x, and with canvas y growing downward, π/2 points down.
     */
    public final void placeRefPt(float radius, double angle) {
        PointF ref = getRefPt();
        PointF center = centerPt;
        ref.set(
                center.x + radius * (float) Math.cos(angle),
                center.y + radius * (float) Math.sin(angle)
        );
    }

    public boolean applyHandleDrag(PointOffset start, PointOffset end, int handle) {
        float projection = computeProjection(start, end);
        int rotationOffset = rotation;
        boolean changed = true;
        float distance = 0.0f;
        FloatSize minSize = this.minSize;
        FloatSize maxSize = this.maxSize;
        FloatSize currentSize = size2;

        // 200 and 202 resize the width, and 201 and 203 the height. rotationOffset turns the
        // item's rotation toward the dragged edge: +180 for 200, +270 for 201, 0 for 202 and +90
        // for 203.
        switch (handle) {
            case 200: { // left
                float oldW = currentSize.width;
                currentSize.width *= projection;
                currentSize.width = m0_2.e(currentSize.width, minSize.width, maxSize.width);
                float newW = currentSize.width;
                // If the width after the m0_2.e call equals the old width, changed becomes false
                // and the center is left as it was.
                if (oldW == newW) changed = false;

                // Half the new scaled width, which is the distance from the fixed edge back to the
                // new center.
                distance = getScale() * newW * 0.5f;
                rotationOffset += 180;
                break;
            }
            case 201: { // top
                float oldH = currentSize.height;
                currentSize.height *= projection;
                currentSize.height = m0_2.e(currentSize.height, minSize.height, maxSize.height);
                float newH = currentSize.height;
                if (oldH == newH) changed = false;

                distance = getScale() * newH * 0.5f;
                rotationOffset += 270;
                break;
            }
            case 202: { // right
                float oldW = currentSize.width;
                currentSize.width *= projection;
                currentSize.width = m0_2.e(currentSize.width, minSize.width, maxSize.width);
                float newW = currentSize.width;
                if (oldW == newW) changed = false;

                distance = getScale() * newW * 0.5f;
                break;
            }
            case 203: { // bottom
                float oldH = currentSize.height;
                currentSize.height *= projection;
                currentSize.height = m0_2.e(currentSize.height, minSize.height, maxSize.height);
                float newH = currentSize.height;
                if (oldH == newH) changed = false;

                distance = getScale() * newH * 0.5f;
                rotationOffset += 90;
                break;
            }
        }

        // Converts degrees to radians (π/180).
        double angle = rotationOffset * 0.017453292519943295;

        // Example with rotation 0, scale 1 and width 100 on handle 200: moveTo put the reference
        // point 50 to the right of a center at (200, 100), so at (250, 100). If the width comes
        // out at 120, the distance is 60 and the angle 180°. The new center is then (190, 100),
        // and the right edge stays at 250.
        if (changed) {
            PointF ref = getRefPt();
            float newX = ref.x + distance * (float) Math.cos(angle);
            float newY = getRefPt().y + distance * (float) Math.sin(angle);
            // setCenterXY also updates the center fraction, so a later container resize keeps this
            // new position.
            setCenterXY(newX, newY);
        }

        return changed;
    }

    /**
     * The rectangle is centered on the origin, in the frame that toLocal maps into. Size 200 by
     * 100 at scale 1.5 gives (-150, -75, 150, 75).
     */
    public final RectF getBounds() {
        float scale = getScale();
        FloatSize size = this.size2;
        float halfW = size.width * 0.5f * scale;
        float halfH = size.height * 0.5f * scale;
        ((RectF) boundsRect.getValue()).set(-halfW, -halfH, halfW, halfH);
        return (RectF) boundsRect.getValue();
    }

    /**
     * Same as getBounds but widened on every side by padding, which updateSize sets to 2.5% of the
     * value it was given.
     */
    public final RectF getBoundsPadded() {
        float scale = getScale();
        FloatSize size = this.size2;
        float pad = this.padding;
        float halfW = size.width * 0.5f * scale + pad;
        float halfH = size.height * 0.5f * scale + pad;
        ((RectF) boundsRectPadded.getValue()).set(-halfW, -halfH, halfW, halfH);
        return (RectF) boundsRectPadded.getValue();
    }

    @Override
    public boolean containsPoint(PointF touch, float radius) {
        // Removes the translation and rotation, then negates each flipped axis to match the
        // mirrored drawing. The test uses the unpadded bounds.
        PointF local = toLocal(touch);
        float localX = local.x * (flippedX ? -1 : 1);
        float localY = local.y * (flippedY ? -1 : 1);
        return getBounds().contains(localX, localY);
    }

    @Override
    public final void onContainerResized(IntSize newSize, float scale) {
        // Recomputes scale and padding, then rebuilds centerPt from the stored fraction so the
        // item keeps its relative place. Fraction (0.5, 0.25) moves from (500, 200) in a 1000 by
        // 800 container to (1000, 400) in a 2000 by 1600 one.
        updateSize(newSize, scale);
        syncPtFromRef();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event, StickerBoardView view) {
        PointF pos = new PointF(event.getX(), event.getY());
        int action = event.getActionMasked();

        // Each move is passed to onHandleDrag with touchState as the handle, and the event is
        // consumed.
        if (action == MotionEvent.ACTION_MOVE) {
            onHandleDrag(touchState, getCenter(), pos);
            return true;
        }

        // Down and other actions are consumed without changing anything. Only up, cancel and a
        // further pointer going down end the gesture below.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL
                && action != MotionEvent.ACTION_POINTER_DOWN) {
            return true;
        }

        // For state 3, the local bounds are mapped through a rotation of -rotation. mapRect
        // returns the axis-aligned box enclosing the result, and that box is then moved onto the
        // center.
        if (touchState == 3) {
            RectF bounds = new RectF();
            getMatrix().reset();
            getMatrix().setRotate(-rotation);
            getMatrix().mapRect(bounds, getBounds());

            PointF center = centerPt;
            bounds.offset(center.x, center.y);

            // remove the item once it lies entirely outside the container
            if (bounds.right < 0 || bounds.left > containerSize.width ||
                    bounds.bottom < 0 || bounds.top > containerSize.height) {
                view.removeSelectedItem();
            } else {
                touchState = 1;
            }
        } else {
            // Every other state also returns to 1 when the gesture ends.
            touchState = 1;
        }
        // false signals that the gesture has ended.
        return false;
    }

    @Override
    public void moveTo(PointF position) {
        // Moves the CanvasItem center point, then places the reference point for the handle named
        // by touchState. Any other state leaves the reference point where it was.
        setCenter(position);

        int state = touchState;
        FloatSize size = this.size2;

        // the reference point sits on the edge opposite the dragged handle
        switch (state) {
            // The reference point goes half the scaled width or height from centerPt. The angle is
            // rotation for 200, +90 for 201, +180 for 202 and +270 for 203, each the opposite of
            // the offset applyHandleDrag uses to step back to the center.
            case 200: { // left
                double angle = rotation * 0.017453292519943295;
                placeRefPt(getScale() * size.width * 0.5f, angle);
                break;
            }
            case 201: { // top
                double angle = (rotation + 90) * 0.017453292519943295;
                placeRefPt(getScale() * size.height * 0.5f, angle);
                break;
            }
            case 202: { // right
                double angle = (rotation + 180) * 0.017453292519943295;
                placeRefPt(getScale() * size.width * 0.5f, angle);
                break;
            }
            case 203: { // bottom
                double angle = (rotation + 270) * 0.017453292519943295;
                placeRefPt(getScale() * size.height * 0.5f, angle);
                break;
            }
        }
    }

    @Override
    public final void onScaleChanged() {
    }

    /**
     * The LineComponent and StrokedShape constructors multiply this by baseSize to get the factor
     * passed to ComponentState.
     */
    public abstract float getSpacingFactor();
}
