/*
 * Models a speech-bubble callout: a rounded or sharp rectangle with a triangular tail on one
 * chosen side, edited through on-screen handles. onDetach builds the list of handle kinds for the
 * current side, and getHandleAt turns a touch into a control id (3, 5, 6, 7 or 200 to 203). moveTo
 * records where the tail sits when an edge drag starts, and onHandleDrag then moves, rotates,
 * scales, resizes or slides the tail. Geometry lives in size2, side and tailOffset; after any
 * change onRelease rebuilds the outline path from them, and containsPoint hit-tests a scaled
 * polygon of the same outline. Every size is a fraction of baseSize * 0.12, so with baseSize 1000
 * the box is 240 by 144 and the tail is 30 long.
 */
package app.draw.shape;

import app.annotation.shapes.LineComponent;

import app.colorbar.IntSize;
import app.colorbar.PointOffset;
import app.colorbar.TouchPointRenderer;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;

import render.PathRenderer;

public final class CalloutShape extends LineComponent {

    /** 圆角半径 */
    public final float cornerRadius  = baseSize * 0.12F * 0.15F;
    /**
     * Twice the corner radius. Added to handleRadius, it is the smallest distance kept between the
     * tail centre and either end of its edge (36 + 16.8 = 52.8 with baseSize 1000), so the notch
     * never reaches a rounded corner.
     */
    public final float minSize2      = cornerRadius + cornerRadius;
    /** 尾巴根部的半宽 */
    public final float handleRadius  = baseSize * 0.12F * 0.14F;
    /** 尾巴长度 */
    public final float tailLength    = baseSize * 0.12F * 0.25F;
    /** 0=上, 1=下, 2=左, 3=右 */
    public int side       = 1;
    /** 拖动边手柄时尾巴到固定边的距离 */
    public float savedOffset;
    /**
     * Centre of the tail base, measured in unscaled units from the left edge when side is 0 or 1
     * and from the top edge when side is 2 or 3.
     */
    public float tailOffset;

    /**
     * Reused by getRotateHandle on each call, so a returned point is overwritten by the next call.
     */
    public final PointF handlePt = new PointF();

    /**
     * The fields above run after the super constructor, so they read baseSize as that constructor
     * left it. onDetach builds the handle list for side 1 and onAttach then sets the default size
     * and tail position.
     */
    public CalloutShape(IntSize vs, float baseSize, float padding, PointF refPt) {
        super(vs, baseSize, padding, refPt);
        side = 1;
        onDetach();
        onAttach();
    }

    // ---- 尺寸 ----
    @Override
    public final void onAttach() {
        // With baseSize 1000 this gives a 240 by 144 box.
        float w = baseSize * 0.12F * 2.0F;
        float h = baseSize * 0.12F * 1.2F;
        size2.width = w;
        size2.height = h;

        // minSize 按附着边调整
        float minH;
        // A tail on the left or right needs the full height so it has room along that edge; a tail
        // on the top or bottom lets height shrink to baseSize * 0.12.
        switch (side) {
            case 2: case 3:
                minH = h;
                break;
            default:
                minH = baseSize * 0.12F * 1.0F;
                break;
        }
        minSize.width = w;
        minSize.height = minH;

        // 尾巴偏移
        switch (side) {
            // Tail on top or bottom starts centred, e.g. 120 on a 240-wide box.
            case 0: case 1:
                tailOffset = w * 0.5F;
                break;
            case 2: case 3:
                // Tail on left or right starts at its largest allowed offset, 144 - 52.8 = 91.2
                // from the top.
                tailOffset = h - (minSize2 + handleRadius);
                break;
        }
    }

    @Override
    public final void onDetach() {
        // Handle kinds are rebuilt from scratch, so this must run again whenever side changes or
        // stale edge handles remain.
        handles.clear();

        // 缩放手柄与旋转手柄
        handles.add(1);
        // Kind 1 maps to scale control 5 and kind 2 to rotate control 6 in getHandleAt.
        handles.add(2);

        // 尾巴所在边以外的边中点手柄: 3=左, 4=右, 5=上, 6=下
        switch (side) {
            // The edge that carries the tail gets no midpoint handle; for a top tail the left,
            // right and bottom handles are added.
            case 0:
                handles.add(3);
                handles.add(4);
                handles.add(6);
                break;
            case 1:
                handles.add(3);
                handles.add(4);
                handles.add(5);
                break;
            case 2:
                handles.add(4);
                handles.add(5);
                handles.add(6);
                break;
            case 3:
                handles.add(3);
                handles.add(5);
                handles.add(6);
                break;
        }
        // 尾巴调整手柄与整体区域
        handles.add(7);
        // Kind 0 is the whole body and comes last, so getHandleAt tests every small handle before
        // it.
        handles.add(0);
    }

    @Override
    public final boolean onHandleDrag(int controlId, PointF startPt, PointF newPt) {
        // The delta between the previous and current touch; startPt is advanced at the end, so
        // each call applies only the movement since the last event.
        float dx = newPt.x - startPt.x;
        float dy = newPt.y - startPt.y;

        float scale;
        switch (controlId) {
            // Control 3 is the body drag returned by getHandleAt for kind 0.
            case 3: // 整体移动
                this.centerPt.offset(dx, dy);
                syncRefFromPt();
                break;
            case 6: { // 旋转
                PointF ref = this.centerPt;
                double angle = Math.atan2(newPt.y - ref.y, newPt.x - ref.x) - Math.atan2(startPt.y - ref.y, startPt.x - ref.x);
                // The cast truncates toward zero, so each call adds whole degrees only. The
                // remainder is kept by moving startPt only by the applied whole degrees.
                int deg = (int) (float) (angle / (Math.PI / 180.0));
                this.rotation += deg;
                double startA = Math.atan2(startPt.y - ref.y, startPt.x - ref.x) + Math.toRadians(deg);
                double r = Math.hypot(startPt.x - ref.x, startPt.y - ref.y);
                startPt.set((float) (ref.x + r * Math.cos(startA)), (float) (ref.y + r * Math.sin(startA)));
                // Returns before the startPt reset below, which would otherwise throw away the
                // fractional degrees kept in startPt.
                return false;
            }
            case 5: { // 缩放
                PointF ref = this.centerPt;
                float startDx = startPt.x - ref.x;
                float startDy = startPt.y - ref.y;
                float endDx = newPt.x - ref.x;
                float endDy = newPt.y - ref.y;
                // The scale is set to userScale times the square root of the PathRenderer result
                // taken over the start and end offsets from the centre; because startPt advances
                // afterwards, each event scales from the previous touch.
                float d = (float) Math.sqrt(PathRenderer.divideByProductSum(startDy, startDy, startDx * startDx, endDy * endDy + endDx * endDx));
                this.setScale2(userScale * d);
                break;
            }

            // savedOffset was recorded in moveTo on press as the distance from the tail to the
            // right edge. Re-deriving tailOffset from it keeps the tail fixed relative to that
            // edge. With width 240 and tail 120, narrowing to 160 gives 40, which is clamped to
            // 52.8. savedOffset is then recomputed so later moves continue from the clamped spot.
            case 200: // 左边手柄: 保持尾巴到右边的距离
                // Controls 200 to 203 are the left, top, right and bottom midpoint handles. Width
                // changes only shift a tail on the top or bottom, so a tail on the left or right
                // is left alone here.
                applyHandleDrag(new PointOffset(getRefPt(), startPt), new PointOffset(getRefPt(), newPt), controlId);
                if (side == 0 || side == 1) {
                    tailOffset = size2.width - savedOffset;
                    tailOffset = Math.max(tailOffset, minSize2 + handleRadius);
                    savedOffset = size2.width - tailOffset;
                }
                // The size or tail may have changed, so the outline path is rebuilt.
                onRelease();
                break;
            case 201: // 上边手柄: 保持尾巴到下边的距离
                // Height changes only shift a tail on the left or right side.
                applyHandleDrag(new PointOffset(getRefPt(), startPt), new PointOffset(getRefPt(), newPt), controlId);
                if (side == 2 || side == 3) {
                    tailOffset = size2.height - savedOffset;
                    tailOffset = Math.max(tailOffset, minSize2 + handleRadius);
                    savedOffset = size2.height - tailOffset;
                }
                onRelease();
                break;

            case 202: // 右边手柄: 保持尾巴到左边的距离
                // Dragging the right edge keeps the tail's distance from the left edge as it was.
                applyHandleDrag(new PointOffset(getRefPt(), startPt), new PointOffset(getRefPt(), newPt), controlId);
                if (side == 0 || side == 1) {
                    tailOffset = savedOffset;
                    // Only an upper bound is applied here. Width 240 with tail 200, narrowed to
                    // 220, limits the tail to 220 - 52.8 = 167.2, and savedOffset follows so later
                    // events continue from there.
                    tailOffset = Math.min(tailOffset, size2.width - (minSize2 + handleRadius));
                    savedOffset = tailOffset;
                }
                onRelease();
                break;

            case 203: // 下边手柄: 保持尾巴到上边的距离
                applyHandleDrag(new PointOffset(getRefPt(), startPt), new PointOffset(getRefPt(), newPt), controlId);
                if (side == 2 || side == 3) {
                    tailOffset = savedOffset;
                    // Same rule as the right handle, measured along the height.
                    tailOffset = Math.min(tailOffset, size2.height - (minSize2 + handleRadius));
                    savedOffset = tailOffset;
                }
                onRelease();
                break;

            // Control 7 slides the tail along its edge; the drag delta is mapped into the shape's
            // own axes and only the component along that edge is used.
            case 7: // 沿附着边拖动尾巴
                scale = getScale();
                // Margin from each end of the edge, in screen scale.
                float rad = (minSize2 + handleRadius) * scale;
                // Full length of the edge carrying the tail, width for top or bottom and height
                // for left or right.
                float halfW = (side == 0 || side == 1) ? size2.width : size2.height;
                float tailScaled = halfW * scale;
                // Position of the edge's start relative to the centre, so curX below is
                // centre-relative; with length 240 at scale 1 the limits are -67.2 and 67.2.
                float minTailX = 0 - 0.5F * tailScaled;
                float leftMinX = minTailX + rad;
                float rightMaxX = tailScaled + minTailX - rad;

                float tx = dx, ty = dy;
                float[] dst = new float[2];
                // The shared matrix is set to a pure rotation by -rotation, undoing the shape's
                // rotation on the delta vector; no translation is needed for a delta.
                getMatrix().reset();
                getMatrix().setRotate(-this.rotation);
                getMatrix().mapPoints(dst, new float[]{ tx, ty });
                // For a horizontal edge the local x component moves the tail, for a vertical edge
                // the local y component.
                float newTailX = (side == 0 || side == 1) ? dst[0] : dst[1];
                // Example at scale 1: tailOffset 120 gives curX 0, a drag of 100 gives 100, which
                // clamps to 67.2.
                float curX = minTailX + tailOffset * scale + newTailX;
                if (curX < leftMinX) curX = leftMinX;
                if (curX > rightMaxX) curX = rightMaxX;
                // Converts back to unscaled units, so the example ends at (67.2 + 120) / 1 =
                // 187.2, which is 240 - 52.8.
                tailOffset = (curX - minTailX) / scale;
                onRelease();
                break;
        }

        // Makes the next event's delta incremental; every control except rotation reaches this
        // line, and the method returns false in all cases.
        startPt.set(newPt.x, newPt.y);
        return false;
    }

    /**
     * Same 0.12 factor that multiplies baseSize in every size in this class.
     */
    @Override public final float getSpacingFactor() { return 0.12F; }

    @Override
    public final void onRelease() {
        // The path is built in unscaled units centred on the origin; containsPoint applies
        // getScale() itself.
        float halfW = size2.width * 0.5F;
        float halfH = size2.height * 0.5F;
        float rectLeft  = -halfW;
        float rectTop   = -halfH;
        float rectRight  = halfW;
        float rectBottom = halfH;

        // 尾巴绝对偏移量 (从左/上算起)
        float tailAbsOffset = tailOffset;
        // Tail centre on the edge, e.g. -120 + 120 = 0 for a centred tail on a 240-wide box.
        float startOffset = ((side == 0 || side == 1) ? rectLeft : rectTop) + tailAbsOffset;
        // Base of the tail spans handleRadius on each side, -16.8 to 16.8 in that example, and the
        // tip sits tailLength beyond the edge.
        float notchLeft  = startOffset - handleRadius;
        float notchRight = startOffset + handleRadius;
        float notchTip   = tailLength;

        getPath().reset();

        // roundCap picks rounded corners and a curved tail tip; otherwise the outline is a plain
        // polygon.
        if (roundCap) {
            // 分段构建以支持圆角
            float r = cornerRadius;

            if (side == 0) { // 上
                // Side points of the curved tip at 70 percent of the tail length; the quadTo
                // between them uses the full-length tip as its control point.
                PointF tipA = new PointF(PathRenderer.interpolate(startOffset, notchRight, 0.7F, notchRight),
                                         rectTop - notchTip * 0.7F);
                PointF tipB = new PointF(PathRenderer.interpolate(startOffset, notchLeft, 0.7F, notchLeft),
                                         rectTop - notchTip * 0.7F);
                getPath().moveTo(rectLeft, rectTop + r);
                getPath().quadTo(rectLeft, rectTop, rectLeft + r, rectTop);  // 左上角
                getPath().lineTo(notchLeft, rectTop);
                getPath().lineTo(tipB.x, tipB.y);
                getPath().quadTo(startOffset, rectTop - notchTip, tipA.x, tipA.y);
                getPath().lineTo(notchRight, rectTop);
                getPath().lineTo(rectRight - r, rectTop);
                getPath().quadTo(rectRight, rectTop, rectRight, rectTop + r); // 右上角
                getPath().lineTo(rectRight, rectBottom - r);
                getPath().quadTo(rectRight, rectBottom, rectRight - r, rectBottom); // 右下角
                getPath().lineTo(rectLeft + r, rectBottom);
                getPath().quadTo(rectLeft , rectBottom, rectLeft, rectBottom - r); // 左下角
                getPath().close();

            } else if (side == 1) { // 下: 从左上角开始
                // Tail on the bottom: the outline runs clockwise, so the bottom edge is walked
                // right to left and notchRight comes before notchLeft. With height 144 and tail 30
                // the tip control point is at y 102 and the side points at y 93.
                PointF tipA = new PointF(PathRenderer.interpolate(startOffset, notchRight, 0.7F, notchRight),
                                         rectBottom + notchTip * 0.7F);
                PointF tipB = new PointF(PathRenderer.interpolate(startOffset, notchLeft, 0.7F, notchLeft),
                                         rectBottom + notchTip * 0.7F);
                getPath().moveTo(rectLeft, rectTop + r);
                getPath().quadTo(rectLeft, rectTop, rectLeft + r, rectTop);   // 左上角
                getPath().lineTo(rectRight - r, rectTop);
                getPath().quadTo(rectRight, rectTop, rectRight, rectTop + r); // 右上角
                getPath().lineTo(rectRight, rectBottom - r);
                getPath().quadTo(rectRight, rectBottom, rectRight - r, rectBottom); // 右下角
                getPath().lineTo(notchRight, rectBottom);
                getPath().lineTo(tipA.x, tipA.y);
                getPath().quadTo(startOffset, rectBottom + notchTip, tipB.x, tipB.y);
                getPath().lineTo(notchLeft, rectBottom);
                getPath().lineTo(rectLeft + r, rectBottom);
                getPath().quadTo(rectLeft, rectBottom, rectLeft, rectBottom - r); // 左下角
                getPath().close();

            } else if (side == 2) { // 左
                // The left edge is walked bottom to top, so the larger-y notchRight comes first.
                PointF tipA = new PointF(rectLeft - notchTip * 0.7F,
                                         PathRenderer.interpolate(startOffset, notchRight, 0.7F, notchRight));
                PointF tipB = new PointF(rectLeft - notchTip * 0.7F,
                                         PathRenderer.interpolate(startOffset, notchLeft, 0.7F, notchLeft));
                getPath().moveTo(rectLeft, rectTop + r);
                getPath().quadTo(rectLeft, rectTop, rectLeft + r, rectTop);   // 左上角
                getPath().lineTo(rectRight - r, rectTop);
                getPath().quadTo(rectRight, rectTop, rectRight, rectTop + r); // 右上角
                getPath().lineTo(rectRight, rectBottom - r);
                getPath().quadTo(rectRight, rectBottom, rectRight - r, rectBottom); // 右下角
                getPath().lineTo(rectLeft + r, rectBottom);
                getPath().quadTo(rectLeft, rectBottom, rectLeft, rectBottom - r); // 左下角
                getPath().lineTo(rectLeft, notchRight);
                getPath().lineTo(tipA.x, tipA.y);
                getPath().quadTo(rectLeft - notchTip, startOffset, tipB.x, tipB.y);
                getPath().lineTo(rectLeft, notchLeft);
                getPath().close();

            } else if (side == 3) { // 右
                // The right edge is walked top to bottom, so notchLeft comes first.
                PointF tipA = new PointF(rectRight + notchTip * 0.7F,
                                         PathRenderer.interpolate(startOffset, notchRight, 0.7F, notchRight));
                PointF tipB = new PointF(rectRight + notchTip * 0.7F,
                                         PathRenderer.interpolate(startOffset, notchLeft, 0.7F, notchLeft));
                getPath().moveTo(rectLeft, rectTop + r);
                getPath().quadTo(rectLeft, rectTop, rectLeft + r, rectTop);   // 左上角
                getPath().lineTo(rectRight - r, rectTop);
                getPath().quadTo(rectRight, rectTop, rectRight, rectTop + r); // 右上角
                getPath().lineTo(rectRight, notchLeft);
                getPath().lineTo(tipB.x, tipB.y);
                getPath().quadTo(rectRight + notchTip, startOffset, tipA.x, tipA.y);
                getPath().lineTo(rectRight, notchRight);
                getPath().lineTo(rectRight, rectBottom - r);
                getPath().quadTo(rectRight, rectBottom, rectRight - r, rectBottom); // 右下角
                getPath().lineTo(rectLeft + r, rectBottom);
                getPath().quadTo(rectLeft, rectBottom, rectLeft, rectBottom - r); // 左下角
                getPath().close();
            }

        } else {
            // 尖角模式
            if (side == 0) { // 上边
                // Sharp mode inserts three points into the walked edge: notch start, tip, notch
                // end.
                getPath().moveTo(rectLeft, rectTop);
                getPath().lineTo(notchLeft, rectTop);
                getPath().lineTo(startOffset, rectTop - notchTip);
                getPath().lineTo(notchRight, rectTop);
                getPath().lineTo(rectRight, rectTop);
                getPath().lineTo(rectRight, rectBottom);
                getPath().lineTo(rectLeft, rectBottom);
                getPath().close();

            } else if (side == 1) { // 下边
                // Tail on the bottom, tip at rectBottom + tailLength.
                getPath().moveTo(rectLeft, rectTop);
                getPath().lineTo(rectRight, rectTop);
                getPath().lineTo(rectRight, rectBottom);
                getPath().lineTo(notchRight, rectBottom);
                getPath().lineTo(startOffset, rectBottom + notchTip);
                getPath().lineTo(notchLeft, rectBottom);
                getPath().lineTo(rectLeft, rectBottom);
                getPath().close();

            } else if (side == 2) { // 左边
                getPath().moveTo(rectLeft, rectTop);
                getPath().lineTo(rectRight, rectTop);
                getPath().lineTo(rectRight, rectBottom);
                getPath().lineTo(rectLeft, rectBottom);
                // Left edge, bottom to top, as in the rounded version.
                getPath().lineTo(rectLeft, notchRight);
                getPath().lineTo(rectLeft - notchTip, startOffset);
                getPath().lineTo(rectLeft, notchLeft);
                getPath().close();

            } else if (side == 3) { // 右边
                getPath().moveTo(rectLeft, rectTop);
                getPath().lineTo(rectRight, rectTop);
                getPath().lineTo(rectRight, notchLeft);
                // Tip tailLength to the right of the box, level with the tail centre.
                getPath().lineTo(rectRight + notchTip, startOffset);
                getPath().lineTo(rectRight, notchRight);
                getPath().lineTo(rectRight, rectBottom);
                getPath().lineTo(rectLeft, rectBottom);
                getPath().close();
            }
        }
    }

    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer hinter) {
        // Each value here is a drag control id returned by getHandleAt, so handles are hidden for
        // every drag kind this class handles.
        if (touchState == 3 || touchState == 200
                || touchState == 202 || touchState == 201
                || touchState == 203 || touchState == 5
                || touchState == 6 || touchState == 7) {
            return; // 拖动时不绘制手柄
        }
        // Bounds come from getBoundsPadded and are drawn in the rotated local frame set up below.
        RectF rect = getBoundsPadded();

        canvas.save();
        // After translate and rotate, handle positions are given relative to the centre in the
        // shape's own axes; restore undoes both.
        canvas.translate(this.centerPt.x, this.centerPt.y);
        canvas.rotate(this.rotation);

        hinter.drawBounds(canvas, rect);
        PointF goalCoord;
        // Walks the list backwards, so the scale and rotate handles, added first, are drawn last
        // and on top.
        for (int i = handles.size() - 1; i >= 0; i--) {
            switch ((Integer) handles.get(i)) {
                case 1:
                    goalCoord = getBottomRight(rect);
                    hinter.drawSideHandle(canvas, goalCoord);
                    break;
                case 2:
                    goalCoord = getTopLeft(rect);
                    hinter.drawCenterHandle(canvas, goalCoord);
                    break;
                case 3:
                    goalCoord = getLeftMid(rect);
                    hinter.drawDotAt(canvas, goalCoord);
                    break;
                case 4:
                    goalCoord = getRightMid(rect);
                    hinter.drawDotAt(canvas, goalCoord);
                    break;
                case 5:
                    goalCoord = getTopMid(rect);
                    hinter.drawDotAt(canvas, goalCoord);
                    break;
                case 6:
                    goalCoord = getBottomMid(rect);
                    hinter.drawDotAt(canvas, goalCoord);
                    break;
                case 7:
                    // The tail handle is drawn at the point computed by getRotateHandle; kind 0
                    // has nothing to draw and falls to default.
                    hinter.drawDotAt(canvas, getRotateHandle());
                    break;
                default:
                    break;
            }
        }

        canvas.restore();
    }

    @Override
    public final boolean containsPoint(PointF pt, float tolerance) {
        // The touch is brought into local coordinates and then mirrored when flipped, so the tests
        // below work in an unrotated, unflipped frame.
        PointF transPt = toLocal(pt);
        transPt.x *= this.flippedX ? -1 : 1;
        transPt.y *= this.flippedY ? -1 : 1;
        float scale = getScale();
        // A sharp-cornered polygon of the outline, in scaled units, used for the edge tests even
        // when the drawn path has rounded corners.
        ArrayList<PointF> buf = new ArrayList<>();
        float pad = 0;
        // pad is zero, so stR and stB end up as halfW and halfH.
        float halfW = scale * size2.width * 0.5F;
        float halfH = scale * size2.height * 0.5F;
        float stL = pad - halfW;
        float stT = pad - halfH;
        float stR = pad + halfW - pad;
        float stB = pad + halfH - pad;
        float tailAbsOffset = tailOffset * scale;
        // Same tail geometry as onRelease, multiplied by scale.
        float startOffset = ((side == 0 || side == 1) ? stL : stT) + tailAbsOffset;
        float notchLeft  = startOffset - handleRadius * scale;
        float notchRight = startOffset + handleRadius * scale;
        float notchTip   = tailLength * scale;

        if (side == 0) { // 上
            buf.add(new PointF(stL, stT));
            buf.add(new PointF(notchLeft, stT));
            buf.add(new PointF(startOffset, stT - notchTip));
            buf.add(new PointF(notchRight, stT));
            buf.add(new PointF(stR, stT));
            buf.add(new PointF(stR, stB));
            buf.add(new PointF(stL, stB));
        } else if (side == 1) { // 下
            buf.add(new PointF(stL, stT));
            buf.add(new PointF(stR, stT));
            buf.add(new PointF(stR, stB));
            buf.add(new PointF(notchRight, stB));
            buf.add(new PointF(startOffset, stB + notchTip));
            buf.add(new PointF(notchLeft, stB));
            buf.add(new PointF(stL, stB));
        } else if (side == 2) { // 左
            buf.add(new PointF(stL, stT));
            buf.add(new PointF(stR, stT));
            buf.add(new PointF(stR, stB));
            buf.add(new PointF(stL, stB));
            buf.add(new PointF(stL, notchRight));
            buf.add(new PointF(stL - notchTip, startOffset));
            buf.add(new PointF(stL, notchLeft));
        } else if (side == 3) { // 右
            buf.add(new PointF(stL, stT));
            buf.add(new PointF(stR, stT));
            buf.add(new PointF(stR, notchLeft));
            buf.add(new PointF(stR + notchTip, startOffset));
            buf.add(new PointF(stR, notchRight));
            buf.add(new PointF(stR, stB));
            buf.add(new PointF(stL, stB));
        }

        // The body rectangle without the tail, in scaled units.
        RectF rect = new RectF(-(scale * size2.width) * 0.5F,
                               -(scale * size2.height) * 0.5F,
                               scale * size2.width * 0.5F,
                               scale * size2.height * 0.5F);
        // componentState picks the hit rule; any value other than 0, 1 or 2 returns false.
        switch (componentState) {
            case 0:
                // State 0 tests only the rectangle, so touches on the tail miss.
                return rect.contains(transPt.x, transPt.y);
            case 1: {
                // State 1 ignores a band 10 percent in from each side; with width 240 at scale 1
                // the inner rectangle spans -96 to 96 and touches inside it return false.
                float insetX = size2.width * scale * 0.1F;
                float insetY = size2.height * scale * 0.1F;
                rect.set(rect.left + insetX, rect.top + insetY, rect.right - insetX, rect.bottom - insetY);
                if (!rect.contains(transPt.x, transPt.y)) {
                    return m0_2.y(buf, transPt, tolerance, true);
                }
                return false;
            }
            case 2:
                // State 2 accepts the rectangle or a hit from the polygon test.
                return rect.contains(transPt.x, transPt.y)
                        || m0_2.y(buf, transPt, tolerance, true);
        }
        return false;
    }

    /** 尾巴手柄位置 */
    public final PointF getRotateHandle() {
        // Returns the tail handle position in scaled local coordinates, beyond the tail tip by
        // padding.
        float scale = getScale();
        PointF pt = this.handlePt;
        float halfW = size2.width * 0.5F;
        float halfH = size2.height * 0.5F;

        switch (side) {
            case 0:
                // Tail on top: x follows tailOffset from the left edge and y is negated to go
                // above; with height 144, tail 30 and scale 1 it sits at y = -(72 + 30 + padding).
                pt.x = (-halfW + tailOffset) * scale;
                pt.y = (halfH + tailLength + padding) * scale * -1.0F;
                break;
            case 1:
                pt.x = (-halfW + tailOffset) * scale;
                pt.y = (halfH + tailLength + padding) * scale;
                break;
            case 2:
                pt.x = (halfW + tailLength + padding) * scale * -1.0F;
                pt.y = (-halfH + tailOffset) * scale;
                break;
            case 3:
                pt.x = (halfW + tailLength + padding) * scale;
                pt.y = (-halfH + tailOffset) * scale;
                break;
        }
        return pt;
    }

    @Override
    public final int getHandleAt(PointF screenPt, float radiusSq) {
        // Handle points from the padded bounds are compared with the touch in local coordinates,
        // using squared distances against radiusSq.
        RectF rect = getBoundsPadded();
        PointF transPt = toLocal(screenPt);
        float dx, dy;
        // Handles are tested in list order and the first hit wins, so the body, added last, loses
        // to any handle it overlaps.
        for (Object handle : handles) {
            switch (((Number) handle).intValue()) {
                case 0: // 整体区域
                    // The body test gets radiusSq as its tolerance argument and yields move
                    // control 3.
                    if (containsPoint(screenPt, radiusSq)) {
                        return 3;
                    }
                    break;
                case 7: // 尾巴手柄
                    // The tail handle uses its own point from getRotateHandle rather than the
                    // bounds.
                    PointF cPt = getRotateHandle();
                    dx = transPt.x - cPt.x;
                    dy = transPt.y - cPt.y;
                    if (dx * dx + dy * dy < radiusSq) {
                        return 7;
                    }
                    break;
                case 1: // 缩放手柄
                    cPt = getBottomRight(rect);
                    dx = transPt.x - cPt.x;
                    dy = transPt.y - cPt.y;
                    if (dx * dx + dy * dy < radiusSq) {
                        return 5;
                    }
                    break;
                case 2: // 旋转手柄
                    cPt = getTopLeft(rect);
                    dx = transPt.x - cPt.x;
                    dy = transPt.y - cPt.y;
                    if (dx * dx + dy * dy < radiusSq) {
                        return 6;
                    }
                    break;
                case 3:
                    cPt = getLeftMid(rect);
                    dx = transPt.x - cPt.x;
                    dy = transPt.y - cPt.y;
                    if (dx * dx + dy * dy < radiusSq) {
                        return 200;
                    }
                    break;
                case 4:
                    cPt = getRightMid(rect);
                    dx = transPt.x - cPt.x;
                    dy = transPt.y - cPt.y;
                    if (dx * dx + dy * dy < radiusSq) {
                        return 202;
                    }
                    break;
                case 5:
                    cPt = getTopMid(rect);
                    dx = transPt.x - cPt.x;
                    dy = transPt.y - cPt.y;
                    if (dx * dx + dy * dy < radiusSq) {
                        return 201;
                    }
                    break;
                case 6:
                    cPt = getBottomMid(rect);
                    dx = transPt.x - cPt.x;
                    dy = transPt.y - cPt.y;
                    if (dx * dx + dy * dy < radiusSq) {
                        return 203;
                    }
                    break;
            }
        }
        // No handle or body was hit; onHandleDrag has no case for 0, so a drag with it changes
        // nothing.
        return 0;
    }

    @Override
    public final boolean canFlipX() { return false; }
    @Override
    public final boolean canFlipY() { return false; }

    /** 按下边手柄时记录尾巴到对边的距离 */
    @Override
    public final void moveTo(PointF newPt) {
        // The switch reads touchState as it stands after super.moveTo has run.
        super.moveTo(newPt);

        // Records the tail distance that onHandleDrag must keep for this edge drag. With width 240
        // and tailOffset 120, the left handle stores 120 from the right edge and the right handle
        // stores 120 from the left edge.
        switch (touchState) {
            case 200: // 左边手柄
                if (side == 0 || side == 1) {
                    savedOffset = size2.width - tailOffset;
                }
                break;
            case 201: // 上边手柄
                if (side == 2 || side == 3) {
                    savedOffset = size2.height - tailOffset;
                }
                break;
            case 202: // 右边手柄
                if (side == 0 || side == 1) {
                    savedOffset = tailOffset;
                }
                break;
            case 203: // 下边手柄
                if (side == 2 || side == 3) {
                    savedOffset = tailOffset;
                }
                break;
        }
    }
}
