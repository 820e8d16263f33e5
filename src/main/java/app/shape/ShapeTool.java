/*
 * Builds, styles and hit-tests one of several framed shape variants; the integer kind picks the
 * variant in nearly every method, with values 0 to 3 and a shared default branch. The constructor
 * applies a default style and ends by calling onRelease. onAttach sets size2 and minSize from
 * baseSize, and onRelease and the build helpers read them. The body outline goes into thirdPath, a
 * padded rectangular frame into firstPath, and for kind 0 corner triangles into secondPath.
 * Padding is derived from the spacing height in spacingState and from minSize. containsPoint and
 * isHit undo the shape's transform with toLocal and then test the point against that same
 * geometry, scaled by getScale, according to componentState.
 */
package app.shape;

import app.colorbar.TouchPointRenderer;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;

import app.annotation.shapes.ComponentState;
import app.annotation.shapes.LineSpacing;

import app.util.Preconditions;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.lifecycle.L_2;
import androidx.lifecycle.T_2;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;

public final class ShapeTool extends BaseHandleShape {

    // Selects which shape variant this tool builds and hit-tests.
    public final int kind;

    // Creates the shape without applying the default style.
    public ShapeTool(
            IntSize containerSize,
            float canvasRelativeWidth,
            float canvasRelativeHeight,
            PointF startPoint,
            int kind,
            boolean bare) {
        // The transform starts from the canvas-relative size and start point; size2, minSize and
        // the paths are left for later calls to fill.
        super(containerSize, canvasRelativeWidth, canvasRelativeHeight, startPoint);
        this.kind = kind;
    }

    /**
     * Creates the shape and applies the default style for its kind, then builds its paths right
     * away.
     */
    public ShapeTool(
            IntSize containerSize,
            float canvasRelativeWidth,
            float canvasRelativeHeight,
            PointF startPoint,
            int kind) {
        // kind must be assigned before the switch below and before onRelease, since both branch on
        // it.
        super(containerSize, canvasRelativeWidth, canvasRelativeHeight, startPoint);
        this.kind = kind;

        // All branches apply the same component state, spacing colour and colour fields with alpha
        // 80. The only difference is the level: 45 for kind 1 and 40 for every other kind.
        switch (kind) {
            case 1:
                this.setComponentState(0);
                this.spacingState.state = (int) 4278190080L;
                this.colorState.color = (int) 4294967295L;
                this.colorState.alpha = 80;
                // This calls super.setLevel rather than the override, so the kind-specific path
                // rebuild is skipped here; the onRelease call that follows builds every path once.
                super.setLevel(45);
                onRelease();
                break;
            case 3:
                this.setComponentState(0);
                this.spacingState.state = (int) 4278190080L;
                this.colorState.color = (int) 4294967295L;
                this.colorState.alpha = 80;
                super.setLevel(40);
                onRelease();
                break;
            default:
                this.setComponentState(0);
                this.spacingState.state = (int) 4278190080L;
                this.colorState.color = (int) 4294967295L;
                this.colorState.alpha = 80;
                super.setLevel(40);
                onRelease();
                break;
        }
    }

    // Collects the outline of a frame whose corners carry notched brackets.
    public static void addOutlinePoints(ArrayList points, float frameWidth, float frameHeight, float minSide, float stroke, float offsetX, float offsetY) {
        // Example with minSide 100 and stroke 4: barWidth 10, mid 6, extW 14 and extM 24. Each
        // corner then takes 7 points, a notch 14 deep and 24 long on both edges, and consecutive
        // corners are joined by straight edges. That gives 28 points in clockwise order starting
        // on the left edge near the top.
        float left = offsetX * 1.0f;
        float top = offsetY * 1.0f;
        float right = left + frameWidth;
        float bottom = top + frameHeight;
        float barWidth = minSide * 0.1f;
        float mid = 0.06f * minSide;
        float extW = barWidth + stroke;
        // extM adds a second stroke on top of extW, so the outer leg of each bracket stays longer
        // than its inner thickness whatever the stroke.
        float extM = mid + extW + stroke;
        points.add(new PointF(left, top + extM));
        points.add(new PointF(left + extW, top + extM));
        points.add(new PointF(left + extW, top));
        points.add(new PointF(left, top));
        points.add(new PointF(left, top + extW));
        points.add(new PointF(left + extM, top + extW));
        points.add(new PointF(left + extM, top));
        points.add(new PointF(right - extM, top));
        points.add(new PointF(right - extM, top + extW));
        points.add(new PointF(right, top + extW));
        points.add(new PointF(right, top));
        points.add(new PointF(right - extW, top));
        points.add(new PointF(right - extW, top + extM));
        points.add(new PointF(right, top + extM));
        points.add(new PointF(right, bottom - extM));
        points.add(new PointF(right - extW, bottom - extM));
        points.add(new PointF(right - extW, bottom));
        points.add(new PointF(right, bottom));
        points.add(new PointF(right, bottom - extW));
        points.add(new PointF(right - extM, bottom - extW));
        points.add(new PointF(right - extM, bottom));
        points.add(new PointF(left + extM, bottom));
        points.add(new PointF(left + extM, bottom - extW));
        points.add(new PointF(left, bottom - extW));
        points.add(new PointF(left, bottom));
        points.add(new PointF(left + extW, bottom));
        points.add(new PointF(left + extW, bottom - extM));
        points.add(new PointF(left, bottom - extM));
    }

    @Override
    public final void onAttach() {
        // These multipliers must match getSpacingFactor for the same kind. Example: baseSize 1000 with
        // kind 2 gives unit 120, size2 480x120 and minSize 120x120.
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 share one geometry: a body three units wide and one unit tall. For
                // example, baseSize 1000 gives unit 110 and size2 330x110.
                float unit = this.baseSize * 0.11f;
                this.size2.width = 3 * unit;
                this.size2.height = unit;
                this.minSize.width = unit;
                this.minSize.height = unit;
                break;
            }
            case 1: {
                float unit = this.baseSize * 0.11f;
                this.size2.width = 3 * unit;
                this.size2.height = unit;
                this.minSize.width = unit;
                this.minSize.height = unit;
                break;
            }
            case 2: {
                float unit = this.baseSize * 0.12f;
                this.size2.width = 4 * unit;
                this.size2.height = unit;
                this.minSize.width = unit;
                this.minSize.height = unit;
                break;
            }
            case 3: {
                // Kind 3 uses a 2:1 body. With baseSize 1000, unit 100 gives size2 200x100 and
                // minSize 100x100.
                float unit = this.baseSize * 0.1f;
                this.size2.width = 2 * unit;
                this.size2.height = unit;
                this.minSize.width = unit;
                this.minSize.height = unit;
                break;
            }
            default: {
                // The default kind also uses a 2:1 body, but with the largest unit: baseSize 1000
                // gives 280x140.
                float unit = this.baseSize * 0.14f;
                this.size2.width = 2 * unit;
                this.size2.height = unit;
                this.minSize.width = unit;
                this.minSize.height = unit;
                break;
            }
        }
    }

    @Override
    public final void onDetach() {
        // Rebuilds the list of handle ids for this kind. Kind 3 leaves out handle 4; every other
        // kind gets 1 to 5 followed by 0. The list is cleared first, so repeated calls never add
        // duplicates.
        switch (kind) {
            case 0: {
                this.handles.clear();
                this.handles.add(1);
                this.handles.add(2);
                this.handles.add(3);
                this.handles.add(4);
                this.handles.add(5);
                this.handles.add(0);
                break;
            }
            case 1: {
                this.handles.clear();
                this.handles.add(1);
                this.handles.add(2);
                this.handles.add(3);
                this.handles.add(4);
                this.handles.add(5);
                this.handles.add(0);
                break;
            }
            case 2: {
                this.handles.clear();
                this.handles.add(1);
                this.handles.add(2);
                this.handles.add(3);
                this.handles.add(4);
                this.handles.add(5);
                this.handles.add(0);
                break;
            }
            case 3: {
                this.handles.clear();
                this.handles.add(1);
                this.handles.add(2);
                this.handles.add(3);
                this.handles.add(5);
                this.handles.add(0);
                break;
            }
            default: {
                this.handles.clear();
                this.handles.add(1);
                this.handles.add(2);
                this.handles.add(3);
                this.handles.add(4);
                this.handles.add(5);
                this.handles.add(0);
                break;
            }
        }
    }

    @Override
    public final float getSpacingFactor() {
        // Returns the same per-kind multiplier that onAttach applies to baseSize.
        switch (kind) {
            case 0:  return 0.11f;
            case 1:  return 0.11f;
            case 2:  return 0.12f;
            case 3:  return 0.1f;
            default: return 0.14f;
        }
    }

    @Override
    public final void onRelease() {
        switch (kind) {
            case 0: {
                // Kind 0 draws whatever points L_2.e put into the list, offset by half of size2 so
                // the shape is centred on the origin.
                ArrayList points = new ArrayList();
                FloatSize body = this.size2;
                L_2.e(points, body.width, body.height, body.width * -0.5f, body.height * -0.5f);
                if (this.thirdPath == null) {
                    this.thirdPath = new Path();
                }
                // After the null check this path is reused. reset clears the old geometry, so
                // calling this again rebuilds the outline instead of adding to it.
                Path path = this.thirdPath;
                this.thirdPath = path;
                path.reset();
                int count = points.size();
                for (int index = 0; index < count; index++) {
                    Object item = points.get(index);
                    Preconditions.checkValueNotNull(item, "get(...)");
                    PointF point = (PointF) item;
                    // Starting a new subpath at index 3 splits the points into two open polylines,
                    // points 0 to 2 and points 3 to the end. containsPoint skips the segment from
                    // 2 to 3 for the same reason.
                    if (index == 0 || index == 3) {
                        Path movePath = this.thirdPath;
                        Preconditions.checkNotNull(movePath);
                        movePath.moveTo(point.x, point.y);
                    } else {
                        Path linePath = this.thirdPath;
                        Preconditions.checkNotNull(linePath);
                        linePath.lineTo(point.x, point.y);
                    }
                }
                // The corner triangles and the padded frame both depend on size2 and the spacing
                // height, so they are rebuilt together with the outline.
                buildArrowPath();
                buildBoxPath();
                break;
            }
            case 1: {
                // With roundCap set, kind 1 reads the first six points as two three-point
                // polylines and swaps each middle corner for a quadratic curve. Without it, kind 1
                // draws the same split polyline that kind 0 draws. The round branch needs at least
                // six points, otherwise get throws.
                if (this.roundCap) {
                    ArrayList points = new ArrayList();
                    FloatSize body = this.size2;
                    T_2.c(points, body.width, body.height, body.width * -0.5f, body.height * -0.5f);
                    // The corner radius follows minSize rather than size2; for example, minSize
                    // width 110 gives a radius of 11.
                    float radius = 0.1f * this.minSize.width;
                    if (this.thirdPath == null) {
                        this.thirdPath = new Path();
                    }
                    Path path = this.thirdPath;
                    this.thirdPath = path;
                    path.reset();
                    Object startItem = points.get(0);
                    Preconditions.checkValueNotNull(startItem, "get(...)");
                    PointF start = (PointF) startItem;
                    Object cornerItem = points.get(1);
                    Preconditions.checkValueNotNull(cornerItem, "get(...)");
                    PointF corner = (PointF) cornerItem;
                    Object endItem = points.get(2);
                    Preconditions.checkValueNotNull(endItem, "get(...)");
                    PointF end = (PointF) endItem;
                    Path startPath = this.thirdPath;
                    Preconditions.checkNotNull(startPath);
                    startPath.moveTo(start.x, start.y);
                    Path edgePath = this.thirdPath;
                    Preconditions.checkNotNull(edgePath);
                    // The first polyline stops one radius short of its corner along the start
                    // point's y, curves through the corner, and comes out one radius below it.
                    edgePath.lineTo(corner.x - radius, start.y);
                    Path curvePath = this.thirdPath;
                    Preconditions.checkNotNull(curvePath);
                    curvePath.quadTo(corner.x, corner.y, corner.x, corner.y + radius);
                    Path endPath = this.thirdPath;
                    Preconditions.checkNotNull(endPath);
                    endPath.lineTo(end.x, end.y);
                    PointF secondStart = (PointF) points.get(3);
                    PointF secondCorner = (PointF) points.get(4);
                    PointF secondEnd = (PointF) points.get(5);
                    Path secondStartPath = this.thirdPath;
                    Preconditions.checkNotNull(secondStartPath);
                    secondStartPath.moveTo(secondStart.x, secondStart.y);
                    Path secondEdgePath = this.thirdPath;
                    Preconditions.checkNotNull(secondEdgePath);
                    // The second polyline mirrors the first: it stops one radius past the corner
                    // in x and comes out one radius above it.
                    secondEdgePath.lineTo(secondCorner.x + radius, secondStart.y);
                    Path secondCurvePath = this.thirdPath;
                    Preconditions.checkNotNull(secondCurvePath);
                    secondCurvePath.quadTo(secondCorner.x, secondCorner.y, secondCorner.x, secondCorner.y - radius);
                    Path secondEndPath = this.thirdPath;
                    Preconditions.checkNotNull(secondEndPath);
                    secondEndPath.lineTo(secondEnd.x, secondEnd.y);
                } else {
                    ArrayList points = new ArrayList();
                    FloatSize w = this.size2;
                    T_2.c(points, w.width, w.height, w.width * -0.5f, w.height * -0.5f);
                    if (this.thirdPath == null) {
                        this.thirdPath = new Path();
                    }
                    Path path = this.thirdPath;
                    this.thirdPath = path;
                    path.reset();
                    int count = points.size();
                    for (int index = 0; index < count; index++) {
                        Object item = points.get(index);
                        Preconditions.checkValueNotNull(item, "get(...)");
                        PointF point = (PointF) item;
                        if (index == 0 || index == 3) {
                            Path movePath = this.thirdPath;
                            Preconditions.checkNotNull(movePath);
                            movePath.moveTo(point.x, point.y);
                        } else {
                            Path linePath = this.thirdPath;
                            Preconditions.checkNotNull(linePath);
                            linePath.lineTo(point.x, point.y);
                        }
                    }

                }
                // Only the padded frame is rebuilt for kind 1; this kind has no corner triangles.
                buildBoxFrame();
                break;
            }
            case 2: {
                ArrayList points = new ArrayList();
                LineSpacing base;

                FloatSize body = this.size2;
                // The stroke passed in is the spacing height, so the bracket notches thicken along
                // with the spacing. base is captured here because the frame padding below uses it.
                addOutlinePoints(
                        points,
                        body.width,
                        body.height,
                        this.minSize.width,
                        (base = ((LineSpacing) this.spacingState.spacing)).height,
                        body.width * -0.5f,
                        body.height * -0.5f);
                if (this.thirdPath == null) {
                    this.thirdPath = new Path();
                }
                Path path = this.thirdPath;
                this.thirdPath = path;
                path.reset();
                Path outline = this.thirdPath;
                Preconditions.checkNotNull(outline);
                int count = points.size();
                for (int index = 0; index < count; index++) {
                    Object item = points.get(index);
                    Preconditions.checkValueNotNull(item, "get(...)");
                    PointF point = (PointF) item;
                    // Unlike kinds 0 and 1, the bracket outline is a single closed polygon, so
                    // only the first point starts a subpath.
                    if (index == 0) {
                        outline.moveTo(point.x, point.y);
                    } else {
                        outline.lineTo(point.x, point.y);
                    }
                }
                outline.close();
                // Example: size2 480x120, minSize width 120 and spacing height 6 give pad 30. The
                // frame is then 510x150, running from (-255, -75) to (255, 75).
                float pad = ((this.minSize.width * 0.2f) + base.height);
                float frameWidth = body.width + pad;
                float frameHeight = pad + body.height;
                float left = frameWidth * -0.5f;
                float top = frameHeight * -0.5f;
                float right = frameWidth + left;
                float bottom = frameHeight + top;
                if (this.firstPath == null) {
                    this.firstPath = new Path();
                }
                Path frame = this.firstPath;
                this.firstPath = frame;
                frame.reset();
                Path frameStart = this.firstPath;
                Preconditions.checkNotNull(frameStart);
                frameStart.moveTo(left, top);
                Path frameTop = this.firstPath;
                Preconditions.checkNotNull(frameTop);
                frameTop.lineTo(right, top);
                Path frameRight = this.firstPath;
                Preconditions.checkNotNull(frameRight);
                frameRight.lineTo(right, bottom);
                Path frameBottom = this.firstPath;
                Preconditions.checkNotNull(frameBottom);
                frameBottom.lineTo(left, bottom);
                Path frameClose = this.firstPath;
                Preconditions.checkNotNull(frameClose);
                frameClose.close();
                break;
            }
            case 3: {
                FloatSize body = this.size2;
                float halfW = body.width * 0.5f;
                float halfH = body.height * 0.5f;
                // The shape is centred on the origin, so its edges sit at plus and minus half of
                // size2.
                float sign = -1;
                float top = halfH * sign;
                float left = halfW * sign;
                float right = 0 + halfW;
                float bottom = 0 + halfH;
                if (this.thirdPath == null) {
                    this.thirdPath = new Path();
                }
                Path path = this.thirdPath;
                this.thirdPath = path;
                Preconditions.checkNotNull(path);
                path.reset();
                Path leftStart = this.thirdPath;
                Preconditions.checkNotNull(leftStart);
                // Kind 3 draws two open vertical lines along the left and right edges.
                // containsPoint and isHit test the same two edges.
                leftStart.moveTo(left, top);
                Path leftEnd = this.thirdPath;
                Preconditions.checkNotNull(leftEnd);
                leftEnd.lineTo(left, bottom);
                Path rightStart = this.thirdPath;
                Preconditions.checkNotNull(rightStart);
                rightStart.moveTo(right, top);
                Path rightEnd = this.thirdPath;
                Preconditions.checkNotNull(rightEnd);
                rightEnd.lineTo(right, bottom);
                // Each branch below rebuilds the padded frame with a helper that gives the same
                // rectangle as the others; only the body lines differ between kinds.
                buildRectPath();

                break;
            }
            default: {
                FloatSize body = this.size2;
                float halfW = body.width * 0.5f;
                float halfH = body.height * 0.5f;
                float sign = -1;
                float top = halfH * sign;
                float left = halfW * sign;
                float right = 0 + halfW;
                float bottom = 0 + halfH;
                if (this.thirdPath == null) {
                    this.thirdPath = new Path();
                }
                Path path = this.thirdPath;
                this.thirdPath = path;
                Preconditions.checkNotNull(path);
                path.reset();
                Path topStart = this.thirdPath;
                Preconditions.checkNotNull(topStart);
                // The default kind draws two open horizontal lines along the top and bottom edges
                // instead of the vertical pair used by kind 3.
                topStart.moveTo(left, top);
                Path topEnd = this.thirdPath;
                Preconditions.checkNotNull(topEnd);
                topEnd.lineTo(right, top);
                Path bottomStart = this.thirdPath;
                Preconditions.checkNotNull(bottomStart);
                bottomStart.moveTo(left, bottom);
                Path bottomEnd = this.thirdPath;
                Preconditions.checkNotNull(bottomEnd);
                bottomEnd.lineTo(right, bottom);
                buildFrameRect();

                break;
            }
        }
    }

    @Override
    public void toggleCap() {
        switch (kind) {
            // The kind 1 outline depends on roundCap, so it is rebuilt right after the parent
            // toggles the cap. Other kinds keep their current paths.
            case 1:
                super.toggleCap();
                onRelease();
                break;
            default:
                super.toggleCap();
                break;
        }
    }

    @Override
    public void drawSecondPath(Canvas canvas, boolean copyPaints) {
        switch (kind) {
            case 0: {
                super.drawSecondPath(canvas, copyPaints);
                Paint fill = this.fillPaint;
                if (copyPaints) {
                    fill = new Paint(fill);
                }
                Paint usedFill = fill;
                Paint stroke = this.strokePaint;
                if (copyPaints) {
                    stroke = new Paint(stroke);
                }
                Paint usedStroke = stroke;
                ComponentState state = this.spacingState;
                // Both the triangle fill and the outline stroke take the colour from
                // spacingState.state rather than from the paints' own colours.
                usedFill.setColor(state.state);
                usedStroke.setColor(state.state);
                // secondPath exists only once buildArrowPath has run; for kind 0, onRelease and
                // setLevel make sure it has.
                Path decorPath = this.secondPath;
                Preconditions.checkNotNull(decorPath);
                canvas.drawPath(decorPath, usedFill);
                Path outlinePath = this.thirdPath;
                Preconditions.checkNotNull(outlinePath);
                canvas.drawPath(outlinePath, usedStroke);
                break;
            }
            default:
                super.drawSecondPath(canvas, copyPaints);
                break;
        }
    }

    @Override
    public final void resetStates() {
        // Every kind allows the same two spacing states, 0 and 2. The list is cleared first, so
        // repeated calls never add duplicates.
        switch (kind) {
            case 0: {
                this.spacingStates.clear();
                this.spacingStates.add(0);
                this.spacingStates.add(2);
                break;
            }
            case 1: {
                this.spacingStates.clear();
                this.spacingStates.add(0);
                this.spacingStates.add(2);
                break;
            }
            case 2: {
                this.spacingStates.clear();
                this.spacingStates.add(0);
                this.spacingStates.add(2);
                break;
            }
            case 3: {
                this.spacingStates.clear();
                this.spacingStates.add(0);
                this.spacingStates.add(2);
                break;
            }
            default: {
                this.spacingStates.clear();
                this.spacingStates.add(0);
                this.spacingStates.add(2);
                break;
            }
        }
    }

    @Override
    public boolean isHit(PointF point, float tolerance) {
        switch (kind) {
            case 3:
                // For kind 3 in component state 0, a hit is a touch on either vertical edge or
                // near the centre dot that drawExtra draws. Other component states fall back to
                // containsPoint.
                boolean lShaped = this.componentState == 0;
                if (lShaped) {
                    PointF local = toLocal(point);
                    RectF rectF = getBounds();
                    // Both calls pass a vertical edge of the local bounds, from top to bottom,
                    // together with the local point and the tolerance.
                    if (m0_2.x(rectF.left, rectF.top, rectF.left, rectF.bottom, local.x, local.y, tolerance)
                            || m0_2.x(rectF.right, rectF.top, rectF.right, rectF.bottom, local.x, local.y, tolerance)) {
                        return true;
                    }
                    float dx = local.x - rectF.centerX();
                    float dy = local.y - rectF.centerY();
                    // The squared distance is compared with tolerance itself, not its square. For
                    // example, dx 3 and dy 4 give 25, which counts as a hit only when tolerance is
                    // above 25.
                    return (dx * dx) + (dy * dy) < tolerance;
                }
                return containsPoint(point, tolerance);
            default:
                return super.isHit(point, tolerance);
        }
    }

    @Override
    public boolean canRotate() {
        // Kinds 0 and 2 never rotate; the other kinds follow the parent's rule.
        switch (kind) {

            case 0:
                return false;
            case 2:
                return false;
            default:
                return super.canRotate();
        }
    }

    @Override
    public final void setLevel(int level) {
        // After the parent updates the level, each kind rebuilds the paths that read the spacing
        // height. Kind 2 reruns the whole of onRelease, because its bracket stroke also uses that
        // height. The other kinds rebuild only their frame, plus the corner triangles for kind 0.
        switch (kind) {
            case 0: {
                super.setLevel(level);
                buildArrowPath();
                buildBoxPath();
                break;
            }
            case 1: {
                super.setLevel(level);

                buildBoxFrame();
                break;
            }
            case 2: {
                super.setLevel(level);
                onRelease();
                break;
            }
            case 3: {
                super.setLevel(level);
                buildRectPath();

                break;
            }
            default: {
                super.setLevel(level);
                buildFrameRect();

                break;
            }
        }
    }

    @Override
    public void drawExtra(Canvas canvas, RectF rectF, TouchPointRenderer hinter) {
        switch (kind) {
            case 3:
                // The hinter must be non-null only for kind 3, which draws a dot at the centre of
                // the given rect; isHit accepts touches near that centre.
                Preconditions.checkParameterNotNull(hinter, "hinter");
                hinter.drawDot(canvas, rectF.centerX(), rectF.centerY());
                break;
            default:
                super.drawExtra(canvas, rectF, hinter);
                break;
        }
    }

    @Override
    public final boolean containsPoint(PointF point, float tolerance) {
        switch (kind) {
            case 0: {
                // Negating the local coordinates undoes a horizontal or vertical flip, so the
                // outline can be tested in its unflipped layout.
                PointF pl = toLocal(point);
                pl.x *= ((this.flippedX) ? -1 : 1);
                pl.y *= ((this.flippedY) ? -1 : 1);
                FloatSize bs = this.size2;
                switch (this.componentState) {
                    case 0:
                        // The outline is rebuilt at the current scale instead of reading
                        // thirdPath, so the tolerance applies in scaled units.
                        float sc = getScale();
                        float cw = bs.width * sc;
                        float ch = bs.height * sc;
                        float ri = cw * 0.4f;
                        float rj = ch * 0.4f;
                        // A point inside the middle 80% of the body is treated as a miss, so taps
                        // in the empty interior pass through. For example, a scaled body of
                        // 330x110 gives a hollow of plus or minus 132 by plus or minus 44.
                        if (new RectF(-ri, -rj, ri, rj).contains(pl.x, pl.y)) return false;
                        ArrayList tl = new ArrayList();
                        L_2.e(tl, cw, ch, cw * -0.5f, ch * -0.5f);
                        // There is one segment fewer than points. Index 2 is skipped because
                        // points 2 and 3 belong to different subpaths, as drawn by onRelease.
                        int sz = tl.size() - 1;

                        for (int ti = 0; ti < sz; ti++) {
                            if (ti != 2) {
                                Object startItem = tl.get(ti);
                                Preconditions.checkValueNotNull(startItem, "get(...)");
                                PointF a = (PointF) startItem;
                                Object endItem = tl.get(ti + 1);
                                Preconditions.checkValueNotNull(endItem, "get(...)");
                                PointF b = (PointF) endItem;
                                if (m0_2.x(a.x, a.y, b.x, b.y, pl.x, pl.y, tolerance)) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    // In component state 2, any point inside the padded frame counts, using the
                    // same box as isInsideBody.
                    case 2: {
                        float fl = getScale();
                        LineSpacing bs2 = (LineSpacing) this.spacingState.spacing;
                        float sp = this.minSize.width * 0.2f;
                        float ps2 = bs2.height + sp;
                        float hw = (bs.width + ps2) * fl * 0.5f;
                        float hh = (bs.height + ps2) * fl * 0.5f;
                        return new RectF(-hw, -hh, hw, hh).contains(pl.x, pl.y);
                    }
                    default:
                        return false;
                }
            }
            case 1: {
                PointF pl = toLocal(point);
                pl.x *= ((this.flippedX) ? -1 : 1);
                pl.y *= ((this.flippedY) ? -1 : 1);
                FloatSize bs = this.size2;
                switch (this.componentState) {
                    case 0:
                        float sc = getScale();
                        float cw = bs.width * sc;
                        float ch = bs.height * sc;
                        float ri = cw * 0.4f;
                        float rj = ch * 0.4f;
                        if (new RectF(-ri, -rj, ri, rj).contains(pl.x, pl.y)) return false;
                        ArrayList tl = new ArrayList();
                        // Kind 1 is tested against the square-cornered point list even when
                        // roundCap is set, so the curved corners are treated as sharp here.
                        T_2.c(tl, cw, ch, cw * -0.5f, ch * -0.5f);
                        int sz = tl.size() - 1;

                        for (int ti = 0; ti < sz; ti++) {
                            if (ti != 2) {
                                Object startItem = tl.get(ti);
                                Preconditions.checkValueNotNull(startItem, "get(...)");
                                PointF a = (PointF) startItem;
                                Object endItem = tl.get(ti + 1);
                                Preconditions.checkValueNotNull(endItem, "get(...)");
                                PointF b = (PointF) endItem;
                                if (m0_2.x(a.x, a.y, b.x, b.y, pl.x, pl.y, tolerance)) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    case 2: {
                        float fl = getScale();
                        LineSpacing bs2 = (LineSpacing) this.spacingState.spacing;
                        float sp = this.minSize.width * 0.2f;
                        float ps2 = bs2.height + sp;
                        float hw = (bs.width + ps2) * fl * 0.5f;
                        float hh = (bs.height + ps2) * fl * 0.5f;
                        return new RectF(-hw, -hh, hw, hh).contains(pl.x, pl.y);
                    }
                    default:
                        return false;
                }
            }
            case 2: {
                PointF local = toLocal(point);
                int componentState = this.componentState;
                ComponentState style = this.spacingState;
                FloatSize minSize = this.minSize;
                FloatSize body = this.size2;
                // Kind 2 handles three component states: 1 tests only the padded box, 2 tests the
                // padded box and then the bracket outline, and 0 tests the outline outside a
                // hollow centre. Any other state never hits.
                if (componentState != 0) {
                    if (componentState == 1) {
                        return isInsideBody(local);
                    } else if (componentState != 2) {
                        return false;
                    } else {
                        if (isInsideBody(local)) {
                            return true;
                        } else {
                            float scale = getScale();
                            float width = body.width * scale;
                            float height = body.height * scale;
                            ArrayList outline = new ArrayList();
                            // The outline is rebuilt with size, minSide and stroke all scaled, so
                            // it matches the drawn brackets at the current scale. It is then
                            // passed with the local point and tolerance to m0_2.y.
                            addOutlinePoints(outline, width, height, minSize.width * scale, scale * ((LineSpacing) style.spacing).height, width * -0.5f, height * -0.5f);
                            return m0_2.y(outline, local, tolerance, true);
                        }
                    }
                } else {
                    float scale = getScale();
                    float width = body.width * scale;
                    float height = body.height * scale;
                    // As with kinds 0 and 1, the inner 80% of the scaled body is a hollow that
                    // never registers a hit.
                    float innerWidth = width * 0.8f;
                    float innerHeight = height * 0.8f;
                    if (new RectF(innerWidth * -0.5f, innerHeight * -0.5f, innerWidth * 0.5f, innerHeight * 0.5f).contains(local.x, local.y)) {
                        return false;
                    } else {
                        ArrayList outline = new ArrayList();
                        addOutlinePoints(outline, width, height, scale * minSize.width, ((LineSpacing) style.spacing).height * scale, width * -0.5f, height * -0.5f);
                        return m0_2.y(outline, local, tolerance, true);
                    }
                }
            }
            case 3: {
                PointF local = toLocal(point);
                RectF box = getBounds();
                switch (this.componentState) {
                    case 0:
                        // Kind 3 uses getBounds instead of size2 and insets it by 10% on every
                        // side. Only points outside that inner box are then tested against the two
                        // vertical edges.
                        float inX = box.width() * 0.1f;
                        float inY = box.height() * 0.1f;
                        if (new RectF(box.left + inX, box.top + inY, box.right - inX, box.bottom - inY).contains(local.x, local.y)) {
                            return false;
                        }
                        return m0_2.x(box.left, box.top, box.left, box.bottom, local.x, local.y, tolerance)
                                || m0_2.x(box.right, box.top, box.right, box.bottom, local.x, local.y, tolerance);
                    case 2: {
                        float gap = ((LineSpacing) this.spacingState.spacing).height;
                        // The box grows by half the scaled padding on each side, which matches the
                        // half-pad margin of the frame built by buildRectPath. For example,
                        // spacing height 6, minSize width 100 and scale 1 give 13.
                        float expanded = (gap + (this.minSize.width * 0.2f)) * getScale() * 0.5f;
                        if (new RectF(box.left - expanded, box.top - expanded, box.right + expanded, box.bottom + expanded).contains(local.x, local.y)) {
                            return true;
                        }
                        if (m0_2.x(box.left, box.top, box.left, box.bottom, local.x, local.y, tolerance)) {
                            return true;
                        }
                        return m0_2.x(box.right, box.top, box.right, box.bottom, local.x, local.y, tolerance);
                    }
                    default:
                        return false;
                }
            }
            default: {
                PointF local = toLocal(point);
                // Only the default kind among those that use getBounds undoes the flip first; kind
                // 3 above tests the local point as it is.
                local.x *= ((this.flippedX) ? -1 : 1);
                local.y *= ((this.flippedY) ? -1 : 1);
                RectF box = getBounds();
                switch (this.componentState) {
                    case 0:
                        // The default kind insets the bounds only vertically, so a point counts
                        // only in the bands next to the top and bottom edges it draws.
                        float inY = box.height() * 0.1f;
                        if (new RectF(box.left, box.top + inY, box.right, box.bottom - inY).contains(local.x, local.y)) {
                            return false;
                        }
                        return m0_2.x(box.left, box.top, box.right, box.top, local.x, local.y, tolerance)
                                || m0_2.x(box.left, box.bottom, box.right, box.bottom, local.x, local.y, tolerance);
                    case 2: {
                        float gap = ((LineSpacing) this.spacingState.spacing).height;
                        float expanded = (gap + (this.minSize.width * 0.2f)) * getScale() * 0.5f;
                        if (new RectF(box.left - expanded, box.top - expanded, box.right + expanded, box.bottom + expanded).contains(local.x, local.y)) {
                            return true;
                        }
                        if (m0_2.x(box.left, box.top, box.right, box.top, local.x, local.y, tolerance)) {
                            return true;
                        }
                        return m0_2.x(box.left, box.bottom, box.right, box.bottom, local.x, local.y, tolerance);
                    }
                    default:
                        return false;
                }
            }
        }
    }

    public boolean isInsideBody(PointF point) {
        // Expects a point that is already local, as containsPoint passes it. Example: size2
        // 200x100, minSize width 100, spacing height 6 and scale 2 give pad 26, hw 226 and hh 126.
        float fl = getScale();
        LineSpacing bs = (LineSpacing) this.spacingState.spacing;
        float sp = this.minSize.width * 0.2f;
        float ps = bs.height + sp;
        FloatSize sz = this.size2;
        float hw = (sz.width + ps) * fl * 0.5f;
        float hh = (sz.height + ps) * fl * 0.5f;
        RectF r = new RectF(-hw, -hh, hw, hh);
        return r.contains(point.x, point.y);
    }

    public void buildFrameRect() {
        // Builds the default kind's frame: a closed rectangle centred on the origin that is larger
        // than size2 by pad in each dimension. It gives the same rectangle as buildBoxPath,
        // buildBoxFrame and buildRectPath.
        float pad = ((LineSpacing) this.spacingState.spacing).height + (this.minSize.width * 0.2f);
        FloatSize sz = this.size2;
        float halfW = (sz.width + pad) * 0.5f;
        float halfH = (sz.height + pad) * 0.5f;

        if (this.firstPath == null) this.firstPath = new Path();
        Path p = this.firstPath;
        this.firstPath = p;
        // Resetting the reused path keeps repeated rebuilds from stacking rectangles.
        p.reset();
        Path p2 = this.firstPath;
        Preconditions.checkNotNull(p2);
        p2.moveTo(-halfW, -halfH);
        Path p3 = this.firstPath;
        Preconditions.checkNotNull(p3);
        p3.lineTo(halfW, -halfH);
        Path p4 = this.firstPath;
        Preconditions.checkNotNull(p4);
        p4.lineTo(halfW, halfH);
        Path p5 = this.firstPath;
        Preconditions.checkNotNull(p5);
        p5.lineTo(-halfW, halfH);
        Path p6 = this.firstPath;
        Preconditions.checkNotNull(p6);
        p6.close();
    }

    public void buildBoxPath() {
        if (this.firstPath == null) this.firstPath = new Path();
        Path p = this.firstPath;
        this.firstPath = p;
        p.reset();
        // Frame for kind 0. For example, size2 330x110, minSize width 110 and spacing height 6
        // give pad 28, halfW 179 and halfH 69.
        float pad = ((LineSpacing) this.spacingState.spacing).height + (this.minSize.width * 0.2f);
        FloatSize sz = this.size2;
        float halfW = pad * 0.5f + sz.width * 0.5f;
        float halfH = pad * 0.5f + sz.height * 0.5f;
        Path p2 = this.firstPath;
        Preconditions.checkNotNull(p2);
        p2.moveTo(-halfW, -halfH);
        Path p3 = this.firstPath;
        Preconditions.checkNotNull(p3);
        p3.lineTo(halfW, -halfH);
        Path p4 = this.firstPath;
        Preconditions.checkNotNull(p4);
        p4.lineTo(halfW, halfH);
        Path p5 = this.firstPath;
        Preconditions.checkNotNull(p5);
        p5.lineTo(-halfW, halfH);
        Path p6 = this.firstPath;
        Preconditions.checkNotNull(p6);
        p6.close();
    }

    public void buildBoxFrame() {
        if (this.firstPath == null) this.firstPath = new Path();
        Path p = this.firstPath;
        this.firstPath = p;
        p.reset();
        // Frame for kind 1, rebuilt after onRelease and after every setLevel; the padding follows
        // the spacing height current at that moment.
        float pad = ((LineSpacing) this.spacingState.spacing).height + (this.minSize.width * 0.2f);
        FloatSize sz = this.size2;
        float halfW = pad * 0.5f + sz.width * 0.5f;
        float halfH = pad * 0.5f + sz.height * 0.5f;
        Path p2 = this.firstPath;
        Preconditions.checkNotNull(p2);
        p2.moveTo(-halfW, -halfH);
        Path p3 = this.firstPath;
        Preconditions.checkNotNull(p3);
        p3.lineTo(halfW, -halfH);
        Path p4 = this.firstPath;
        Preconditions.checkNotNull(p4);
        p4.lineTo(halfW, halfH);
        Path p5 = this.firstPath;
        Preconditions.checkNotNull(p5);
        p5.lineTo(-halfW, halfH);
        Path p6 = this.firstPath;
        Preconditions.checkNotNull(p6);
        p6.close();
    }

    public void buildRectPath() {
        // Frame for kind 3, padded the same way; containsPoint in component state 2 grows the
        // bounds by half this pad to match.
        float pad = ((LineSpacing) this.spacingState.spacing).height + (this.minSize.width * 0.2f);
        FloatSize sz = this.size2;
        float halfW = (sz.width + pad) * 0.5f;
        float halfH = (sz.height + pad) * 0.5f;

        if (this.firstPath == null) this.firstPath = new Path();
        Path p = this.firstPath;
        this.firstPath = p;
        p.reset();
        Path p2 = this.firstPath;
        Preconditions.checkNotNull(p2);
        p2.moveTo(-halfW, -halfH);
        Path p3 = this.firstPath;
        Preconditions.checkNotNull(p3);
        p3.lineTo(halfW, -halfH);
        Path p4 = this.firstPath;
        Preconditions.checkNotNull(p4);
        p4.lineTo(halfW, halfH);
        Path p5 = this.firstPath;
        Preconditions.checkNotNull(p5);
        p5.lineTo(-halfW, halfH);
        Path p6 = this.firstPath;
        Preconditions.checkNotNull(p6);
        p6.close();
    }

    public void buildArrowPath() {
        // Builds the two kind 0 corner triangles in secondPath, each with two legs of length pad.
        // They sit inside the body, inset by seg plus half the spacing height from the top-right
        // and bottom-left corners.
        float seg = this.minSize.width * 0.05f;
        float pad = this.minSize.width * 0.2f + ((LineSpacing) this.spacingState.spacing).height;
        float halfPad = ((LineSpacing) this.spacingState.spacing).height * 0.5f;
        FloatSize sz = this.size2;
        // Example: minSize width 110, spacing height 6 and size2 330x110 give seg 5.5, pad 28 and
        // halfPad 3, so halfW is 156.5 and halfH is 46.5.
        float halfW = sz.width * 0.5f - seg - halfPad;
        float halfH = sz.height * 0.5f - seg - halfPad;

        float right = halfW + 0;
        float top = halfH + 0;
        if (this.secondPath == null) this.secondPath = new Path();
        Path p = this.secondPath;
        this.secondPath = p;
        Preconditions.checkNotNull(p);
        p.reset();
        Path p2 = this.secondPath;
        Preconditions.checkNotNull(p2);
        // The top-right triangle, with the example numbers: (128.5, -46.5), (156.5, -46.5),
        // (156.5, -18.5). The y is negated because top here holds a positive half-height.
        p2.moveTo(right - pad, -top);
        Path p3 = this.secondPath;
        Preconditions.checkNotNull(p3);
        p3.lineTo(right, -top);
        Path p4 = this.secondPath;
        Preconditions.checkNotNull(p4);
        p4.lineTo(right, -top + pad);
        Path p5 = this.secondPath;
        Preconditions.checkNotNull(p5);
        p5.close();
        Path p6 = this.secondPath;
        Preconditions.checkNotNull(p6);
        // The mirrored bottom-left triangle: (-128.5, 46.5), (-156.5, 46.5), (-156.5, 18.5). Each
        // triangle is closed as its own subpath, so it can be filled.
        p6.moveTo(-halfW + pad, top);
        Path p7 = this.secondPath;
        Preconditions.checkNotNull(p7);
        p7.lineTo(-halfW, top);
        Path p8 = this.secondPath;
        Preconditions.checkNotNull(p8);
        p8.lineTo(-halfW, top - pad);
        Path p9 = this.secondPath;
        Preconditions.checkNotNull(p9);
        p9.close();
    }

    @Override
    public boolean canFlipX() {
        // Kinds 2, 3 and 4 never flip horizontally; the other kinds follow the parent's rule.
        switch (kind) {
            case 2:

                return false;
            case 3:
                return false;
            case 4:
                return false;
            default:
                return super.canFlipX();
        }
    }

    @Override
    public final boolean canFlipY() {
        // Every branch returns false, so no kind can be flipped vertically.
        switch (kind) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            default:
                return false;
        }
    }
}
