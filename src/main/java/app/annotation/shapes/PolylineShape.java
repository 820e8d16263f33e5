/*
 * Implements an editable polyline with optional arrow heads at both ends. Each vertex is kept
 * twice, as a fraction of the container in normPoints and in pixels in points at the same index.
 * Resizing rebuilds the pixels from the fractions, while dragging edits the pixels and writes the
 * fractions back. updatePath turns the pixel points into the shared Path, the bounding box and the
 * two head angles, which draw and the whole-line move then use. A gesture moves either the whole
 * line (state 3) or the vertex picked by getHandleAt (state 8), and release snaps every vertex to
 * a 0.005 grid through commitPoints.
 */
package app.annotation.shapes;

import app.colorbar.IntSize;
import app.colorbar.TouchPointRenderer;
import app.pathstyle.PathShape;
import app.scrapbook.StickerBoardView;
import app.startup.AndroidUtils;
import app.geometry.GraphicsUtils;
import app.tiling.MathUtil;
import lazy.LazyValue;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class PolylineShape extends CanvasItem {

    /**
     * Vertex positions as fractions of containerSize, index-aligned with points; commitPoints and
     * onContainerResized derive the pixel points from these.
     */
    public final ArrayList normPoints = new ArrayList();
    /**
     * Vertex positions in pixels. draw reads the first and last entries and updatePath also reads
     * the second, so at least two points are expected.
     */
    public final ArrayList points = new ArrayList();
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Width step fed into updateStroke; a higher level gives a thicker line.
     */
    public int widthLevel = 10;
    public float strokeWidth = 1.0f;
    public final LazyValue boundsHolder = new LazyValue(new ShapeFactory(10));
    public final LazyValue pathHolder = new LazyValue(new ShapeFactory(11));
    /**
     * Grid indices of the selected vertex from the last commitPoints. They are zeroed only when a
     * vertex is selected and otherwise keep earlier values.
     */
    public int gridX;
    public int gridY;
    /**
     * Index of the vertex being dragged, or -1 for none; getHandleAt sets it and containsPoint
     * clears it.
     */
    public int selectedIndex;
    public int dashStyle;
    /**
     * Arrow heads. Their strokeWidth field holds the head rotation in degrees here: updatePath
     * writes it and drawArrow reads it.
     */
    public final PathShape startArrow;
    public final PathShape endArrow;

    @Override
    public final int getType() {
        return 6;
    }

    public final RectF getBounds() {
        return (RectF) this.boundsHolder.getValue();
    }

    /**
     * Rebuilds the path from points and grows a bounding box outward from the first point into the
     * shared bounds object. With no points the path is left empty and the bounds and head angles
     * keep their old values.
     */
    public final void updatePath() {
        LazyValue lazyValue = this.pathHolder;
        ((Path) lazyValue.getValue()).reset();
        int size = this.points.size();
        if (size > 0) {
            Object objX = this.points.get(0);
            Intrinsics.checkNotNullExpressionValue(objX, "get(...)");
            PointF pointF = (PointF) objX;
            float fMin = pointF.x;
            float fMin2 = pointF.y;
            float fMax = fMin2;
            float fMax2 = fMin;
            ((Path) lazyValue.getValue()).moveTo(pointF.x, pointF.y);
            for (int i = 1; i < size; i++) {
                Object obj = this.points.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                PointF pointF2 = (PointF) obj;
                ((Path) lazyValue.getValue()).lineTo(pointF2.x, pointF2.y);
                float f = pointF2.x;
                fMin = fMin < f ? fMin : f;
                fMax2 = fMax2 > f ? fMax2 : f;
                float f2 = pointF2.y;
                fMin2 = fMin2 < f2 ? fMin2 : f2;
                fMax = fMax > f2 ? fMax : f2;
            }
            getBounds().set(fMin, fMin2, fMax2, fMax);
            // Head angles come from the first and last segments, so this step needs at least two
            // points.
            Object obj2 = this.points.get(1);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            PointF pointF3 = (PointF) obj2;
            Object obj3 = this.points.get(0);
            Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
            PointF pointF5 = (PointF) obj3;
            // Unrotated heads point up (-y), so a head is turned by the line angle plus 90.
            float fAngle = (float) Math.toDegrees(Math.atan2(pointF5.y - pointF3.y, pointF5.x - pointF3.x)) + 90f;
            this.startArrow.strokeWidth = fAngle;
            Object obj4 = this.points.get(size - 2);
            Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
            PointF pointF4 = (PointF) obj4;
            Object obj5 = this.points.get(size - 1);
            Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
            PointF pointF6 = (PointF) obj5;
            // For an end segment from (0, 0) to (100, 0), atan2 gives 0 degrees, and adding 90
            // yields 90, which turns an upward head to point right, away from the line.
            float fAngle2 = (float) Math.toDegrees(Math.atan2(pointF6.y - pointF4.y, pointF6.x - pointF4.x)) + 90f;
            this.endArrow.strokeWidth = fAngle2;
        }
    }

    /**
     * Shape type 0 draws nothing. Types 1 and 2 are drawn unrotated at the point, types 3 to 7 are
     * first turned to the head angle, and any other type only saves and restores the canvas.
     */
    public final void drawArrow(Canvas canvas, PointF point, PathShape head) {
        int iM = head.shapeType;
        Path path = head.path;
        if (iM != 0) {
            canvas.save();
            canvas.translate(point.x, point.y);
            int iM2 = head.shapeType;
            Paint paint = this.arrowPaint;
            switch (iM2) {
                case 1:
                case 2:
                    canvas.drawPath(path, paint);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    // These head types are rotated along the line direction.
                    canvas.rotate(head.strokeWidth);
                    canvas.drawPath(path, paint);
                    break;
                default:
                    break;
            }
            canvas.restore();
        }
    }

    // Snaps every normalized point to a 0.005 grid and refreshes its pixel position.
    public final void commitPoints() {
        // Each coordinate is divided by 0.005, rounded and multiplied back: 0.1234 gives 24.68,
        // which rounds to 25 and becomes 0.125. points must be at least as long as normPoints,
        // because each snapped fraction is rescaled into the pixel point at the same index.
        int size = this.normPoints.size();
        int i = this.selectedIndex;
        if (i != -1) {
            this.gridX = 0;
            this.gridY = 0;
        }
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = this.normPoints.get(i2);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            PointF pointF = (PointF) obj;
            float f = pointF.x / 0.005f;
            int iRoundToInt = MathUtil.roundToInt(f);
            pointF.x = iRoundToInt * 0.005f;
            float f2 = pointF.y / 0.005f;
            int iRoundToInt2 = MathUtil.roundToInt(f2);
            pointF.y = iRoundToInt2 * 0.005f;
            // The selected vertex's grid indices are kept in gridX and gridY.
            if (i2 == this.selectedIndex) {
                this.gridX = iRoundToInt;
                this.gridY = iRoundToInt2;
            }
            Object obj2 = this.points.get(i2);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            PointF pointF2 = (PointF) obj2;
            pointF2.x = this.containerSize.width * pointF.x;
            pointF2.y = this.containerSize.height * pointF.y;
            // The path is rebuilt after every vertex, so only the final pass reflects all snapped
            // points.
            updatePath();
        }
    }

    public final void updateStroke() {
        float f = this.scale;
        // strokeWidth is scale times (0.0002 times widthLevel plus 0.003); at scale 1000 and level
        // 10 that is 2 + 3 = 5 pixels. The dash pattern and both heads are rebuilt from this width
        // so they follow it.
        this.strokeWidth = (this.widthLevel * (0.0002f * f)) + (0.003f * f);
        Paint paint = this.linePaint;
        paint.setStrokeWidth(this.strokeWidth);
        paint.setPathEffect(AndroidUtils.createDashEffect(this.dashStyle, this.strokeWidth));
        this.startArrow.updatePath(this.strokeWidth);
        this.endArrow.updatePath(this.strokeWidth);
    }

    @Override
    public final void onContainerResized(IntSize newContainerSize, float scale) {
        Intrinsics.checkNotNullParameter(newContainerSize, "newContainerSize");
        IntSize intSize = this.containerSize;
        // The new size is copied into the existing object, then every pixel point is rebuilt from
        // its fraction. Path and stroke are refreshed afterwards because they depend on the points
        // and the scale.
        intSize.set(newContainerSize);
        this.scale = scale;
        ArrayList arrayList = this.normPoints;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            PointF pointF = (PointF) obj;
            ((PointF) this.points.get(i)).set(pointF.x * intSize.width, pointF.y * intSize.height);
        }
        updatePath();
        updateStroke();
    }

    @Override
    public final void draw(Canvas canvas, boolean isSnapshot) {
        Paint paint = this.linePaint;
        if (isSnapshot) {
            paint = new Paint(paint);
        }
        canvas.drawPath((Path) this.pathHolder.getValue(), paint);
        ArrayList arrayList = this.points;
        // Heads are drawn after the line, at the first and last pixel points, so draw expects at
        // least one point.
        Object obj = arrayList.get(0);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        drawArrow(canvas, (PointF) obj, this.startArrow);
        Object obj2 = arrayList.get(arrayList.size() - 1);
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        drawArrow(canvas, (PointF) obj2, this.endArrow);
    }

    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer hinter) {
        Intrinsics.checkNotNullParameter(hinter, "hinter");
        int i = this.touchState;
        // Vertex dots are hidden while the whole line or a vertex is being dragged (states 3 and
        // 8), and the selected vertex gets its own colour.
        if (i != 3 && i != 8) {
            int i4 = this.selectedIndex;
            ArrayList arrayList = this.points;
            int size = arrayList.size();
            for (int i5 = 0; i5 < size; i5++) {
                int i6 = i4 == i5 ? -2013200640 : -1996554240;
                Object obj = arrayList.get(i5);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                PointF pointF = (PointF) obj;
                Paint paint = hinter.fillPaint;
                paint.setColor(i6);
                canvas.drawCircle(pointF.x, pointF.y, hinter.shadowRadius, paint);
            }
        }
    }

    @Override
    public final boolean containsPoint(PointF pt, float tolerance) {
        // Testing a hit on the line also drops any vertex selection.
        this.selectedIndex = -1;
        return hitLine(pt, tolerance);
    }

    @Override
    public final int getHandleAt(PointF pt, float threshold) {
        this.selectedIndex = -1;
        ArrayList arrayList = this.points;
        int size = arrayList.size();
        // threshold is compared with a squared distance. The earliest vertex within reach is
        // selected and gives 8; otherwise a hit on a segment gives 3 and a miss gives 0.
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            PointF pointF = (PointF) obj;
            float f = pointF.x - pt.x;
            float f2 = pointF.y - pt.y;
            if ((f2 * f2) + (f * f) < threshold) {
                this.selectedIndex = i;
                return 8;
            }
        }
        return (this.selectedIndex != -1 || !hitLine(pt, threshold)) ? 0 : 3;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event, StickerBoardView boardView) {
        PointF pointF = new PointF(event.getX(), event.getY());
        // Uses getAction, where 1 is up, 2 move, 3 cancel and 5 pointer down. A move returns true,
        // the ending actions fall through and return false, and other actions return true
        // unchanged.
        int action = event.getAction();
        if (action != 1) {
            if (action == 2) {
                int i = this.touchState;
                PointF centerPt = getCenter();
                Intrinsics.checkNotNullParameter(centerPt, "startPt");
                // f and f2 are the pointer step since the previous event, which is held in
                // getCenter() and reset to the pointer after each case.
                float f = pointF.x - centerPt.x;
                float f2 = pointF.y - centerPt.y;
                ArrayList arrayList = this.normPoints;
                ArrayList arrayList2 = this.points;
                switch (i) {
                    case 3:
                        // Limits the move so the whole polyline stays inside the container.
                        RectF rectF = new RectF(getBounds());
                        rectF.offset(f, f2);
                        // Each edge is clamped in turn. With bounds left 10 and a step of -30, the
                        // moved left edge would be -20, so f becomes -10 and the edge stops at 0.
                        // For a line wider than the container, the right-edge clamp applied after
                        // the left one decides.
                        if (!(rectF.left > 0.0f)) {
                            f = 0 - getBounds().left;
                        }
                        float f3 = rectF.right;
                        IntSize intSize = this.containerSize;
                        if (!(f3 < intSize.width)) {
                            f = intSize.width - getBounds().right;
                        }
                        if (!(rectF.top > 0.0f)) {
                            f2 = 0 - getBounds().top;
                        }
                        float f4 = rectF.bottom;
                        if (!(f4 < intSize.height)) {
                            f2 = intSize.height - getBounds().bottom;
                        }
                        // Bounds, path and pixel points are shifted by the same step, and each
                        // fraction is recomputed from its moved pixel point, which keeps both
                        // lists aligned without a full updatePath.
                        getBounds().offset(f, f2);
                        ((Path) this.pathHolder.getValue()).offset(f, f2);
                        int size = arrayList.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            Object obj = arrayList2.get(i3);
                            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                            ((PointF) obj).offset(f, f2);
                            Object obj2 = arrayList.get(i3);
                            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                            PointF pointF2 = (PointF) obj2;
                            Object obj3 = arrayList2.get(i3);
                            Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                            float f5 = ((PointF) obj3).x;
                            IntSize intSize2 = this.containerSize;
                            pointF2.set(f5 / intSize2.width, ((PointF) obj3).y / intSize2.height);
                        }
                        centerPt.set(pointF.x, pointF.y);
                        break;
                    case 8:
                        int size2 = arrayList2.size();
                        int i4 = this.selectedIndex;
                        // An out-of-range selectedIndex makes the move a no-op apart from updating
                        // the stored pointer position.
                        PointF pointF3 = (i4 < 0 || i4 >= size2) ? null : (PointF) arrayList2.get(i4);
                        if (pointF3 != null) {
                            pointF3.offset(f, f2);
                            float f6 = pointF3.x;
                            // The vertex is clamped to 0 to width and 0 to height before its
                            // fraction is rewritten.
                            if (f6 < 0.0f) {
                                f6 = 0.0f;
                            }
                            pointF3.x = f6;
                            IntSize intSize3 = this.containerSize;
                            float f7 = intSize3.width;
                            if (f6 > f7) {
                                f6 = f7;
                            }
                            pointF3.x = f6;
                            float f8 = pointF3.y;
                            if (f8 < 0.0f) {
                                f8 = 0.0f;
                            }
                            pointF3.y = f8;
                            float f9 = intSize3.height;
                            if (f8 > f9) {
                                f8 = f9;
                            }
                            pointF3.y = f8;
                            ((PointF) arrayList.get(this.selectedIndex)).set(pointF3.x / intSize3.width, pointF3.y / intSize3.height);
                            updatePath();
                        }
                        centerPt.set(pointF.x, pointF.y);
                        break;
                }
                return true;
            }
            if (action != 3 && action != 5) {
                return true;
            }
        }
        // A vertex drag ends in state 12 and anything else in state 1, and every vertex is then
        // snapped to the grid.
        if (this.touchState == 8) {
            this.touchState = 12;
        } else {
            this.touchState = 1;
        }
        commitPoints();
        return false;
    }


    /**
     * Passes each pair of consecutive pixel points with the touch point and tolerance to m0_2.x
     * and returns true at the first pair accepted. With fewer than two points the loop never runs
     * and the result is false.
     */
    public final boolean hitLine(PointF pointF, float tolerance) {
        Intrinsics.checkNotNullParameter("judgeClickLine()...ptForItem: (" + pointF.x + ", " + pointF.y + ")", "log");
        ArrayList arrayList = this.points;
        int size = arrayList.size() - 1;
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            PointF pointF2 = (PointF) obj;
            Object obj2 = arrayList.get(i + 1);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            PointF pointF3 = (PointF) obj2;
            if (m0_2.x(pointF2.x, pointF2.y, pointF3.x, pointF3.y, pointF.x, pointF.y, tolerance)) {
                GraphicsUtils.logBoolean("clickOnLine = ", "log", true);
                return true;
            }
        }
        GraphicsUtils.logBoolean("clickOnLine = ", "log", false);
        return false;
    }

    public PolylineShape(IntSize containerSize, float scale) {
        Intrinsics.checkNotNullParameter(containerSize, "containerSize");
        // The container size is copied before the default vertices at 10 and 30 percent are turned
        // into pixels. updateStroke runs before any point exists because it needs only scale,
        // while updatePath waits until both points are present.
        this.selectedIndex = -1;
        this.containerSize.set(containerSize);
        this.scale = scale;
        this.startArrow = new PathShape();
        this.endArrow = new PathShape();
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeJoin(Paint.Join.BEVEL);
        this.arrowPaint.setStyle(Paint.Style.FILL);
        this.arrowPaint.setColor(-1579167);
        this.linePaint.setColor(-1579167);
        updateStroke();
        this.normPoints.add(new PointF(0.1f, 0.1f));
        this.normPoints.add(new PointF(0.3f, 0.3f));
        Iterator iterator = this.normPoints.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            PointF pointF2 = (PointF) next;
            this.points.add(new PointF(this.containerSize.width * pointF2.x, this.containerSize.height * pointF2.y));
        }
        updatePath();
    }
}
