/*
 * Draws one of several small icon shapes, picked by an integer type, with every coordinate scaled
 * from the inherited size. A constructor stores the type and wraps a factory object in pathHolder.
 * updateShape then rewrites the object that holder returns and sets the stroke width; that object
 * is cast to Path for every type but 9, where it is cast to RectF. drawShape paints that same
 * object with the stroke paint, after a translucent fill for types 0 through 5, and getStyles
 * reports stroke-only styling for types 7 through 12. The constructors, updateShape, drawShape and
 * getStyles each switch on type separately, so a new or changed type has to be handled in all of
 * them.
 */
package app.shapes;

import app.icon2.IconDrawable3;
import app.icon2.PathPaintStyle;
import app.path2.IconFactory;
import app.drawing.icon.ShapeFactory;
import app.shape.ReusableObjectFactory;
import lazy.LazyValue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Objects;

/**
 * size, fillPaint and strokePaint are used here but never declared or assigned in this class, so
 * they come from IconDrawable3 or its ancestors.
 */
public final class ShapeIcon extends IconDrawable3 {

    /**
     * Set once in a constructor and read by every switch in the class. Type 12, and any value no
     * case lists, falls to the default branch of both updateShape and drawShape, which build and
     * stroke the two-line shape.
     */
    public final int type;
    /**
     * The single mutable object behind all the path getters and the type 9 rectangle. updateShape
     * writes into it in place and drawShape reads it back, so both calls must agree on its class
     * for the current type.
     */
    public final LazyValue pathHolder;

    // The boolean and char parameters are unused; they only set this constructor's signature apart.
    public ShapeIcon(int shapeType, boolean dummy, char dummy2) {
        super(-1);
        this.type = shapeType;
        // Types 0 and 6 have no case here and share the default supplier argument 13. The other
        // constructor gives them a ShapeFactory instead.
        switch (shapeType) {
            case 1 -> this.pathHolder = new LazyValue(new ShapePathSupplier(14));
            case 2 -> this.pathHolder = new LazyValue(new ShapePathSupplier(17));
            case 3 -> this.pathHolder = new LazyValue(new ShapePathSupplier(18));
            case 4 -> this.pathHolder = new LazyValue(new ShapePathSupplier(19));
            case 5 -> this.pathHolder = new LazyValue(new ShapePathSupplier(20));
            default -> this.pathHolder = new LazyValue(new ShapePathSupplier(13));
        }
    }

    public ShapeIcon(int iconId, int shapeType) {
        // Unlike the other constructor, the caller's iconId goes to the superclass here.
        super(iconId);
        this.type = shapeType;
        // Only types 7 to 12 get a ReusableObjectFactory. Type 9's factory is the one whose value
        // the shape code casts to RectF rather than Path.
        switch (shapeType) {
            case 7 -> this.pathHolder = new LazyValue(new ReusableObjectFactory(2));
            case 8 -> this.pathHolder = new LazyValue(new ReusableObjectFactory(3));
            case 9 -> this.pathHolder = new LazyValue(new ReusableObjectFactory(7));
            case 10 -> this.pathHolder = new LazyValue(new ReusableObjectFactory(11));
            case 11 -> this.pathHolder = new LazyValue(new ReusableObjectFactory(12));
            case 12 -> this.pathHolder = new LazyValue(new ReusableObjectFactory(19));
            default -> this.pathHolder = new LazyValue(new ShapeFactory(17));
        }
    }

    @Override
    public PathPaintStyle[] getStyles() {
        // Types 7 to 12 are outline-only shapes, matching drawShape, which strokes but never fills
        // them. Every other type keeps the superclass styles.
        switch (this.type) {
            case 7 :
            case 8 :
            case 9 :
            case 10 :
            case 11 :
            case 12 :
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            default :
                return super.getStyles();
        }
    }

    @Override
    public final void updateShape() {
        // Each branch resets or overwrites the shared holder object before adding geometry, so
        // repeated calls after a size change replace the shape instead of appending to it. Each
        // branch also sets its own stroke width as a fraction of size.
        switch (this.type) {
            case 0:
                // For size 100 this gives faceShapeLength 80, movePx 10 and innerPx (100 - 76.16)
                // / 2 = 11.92, which are passed on to IconFactory.addStarPoints.
                float faceShapeLength = this.size * 0.8f;
                float movePx = (this.size - faceShapeLength) * 0.5f;
                float innerPx = (this.size - 0.952f * faceShapeLength) * 0.5f;

                final ArrayList<PointF> points = new ArrayList<>();
                IconFactory.addStarPoints(points, faceShapeLength, movePx, innerPx);

                getArrowPath().reset();
                // This local int shadows the size field for the rest of the switch body. That is
                // why every later case writes this.size: a bare size there names this unassigned
                // local and will not compile.
                int size = points.size();
                for (int t = 0; t < size; t++) {
                    final PointF pt = points.get(t);
                    // The first point starts the contour and the rest join it with straight
                    // segments. If the list is empty, the path stays reset and close() has nothing
                    // to close.
                    if (t == 0) {
                        getArrowPath().moveTo(pt.x, pt.y);
                    } else {
                        getArrowPath().lineTo(pt.x, pt.y);
                    }
                }
                getArrowPath().close();
                // The stroke is 2% of size here, the thinnest of all the branches, so the outline
                // stays light over the filled shape.
                this.strokePaint.setStrokeWidth(this.size * 0.02f);
                break;

            case 1 :
                // length is size * 0.532. For size 100, length is 53.2, y (the left x anchor) is
                // 10, hOffset (the right x anchor) is 90 and len5 (the top y anchor) is 22.
                float length = this.size * 0.76f * 0.7f;
                float y = this.size * 0.1f;
                float hOffset = this.size * 0.9f;
                float len5 = this.size * 0.22f;

                // Outline offsets, scaled by the shape length
                float startX = -0.030000001f * length / 0.5f;
                float leftX = -0.045f * length / 0.5f;
                float leftTopY = 0.015000001f * length / 0.5f;
                float ctrlOffset = 0.07000001f * length / 0.5f;
                float ctrlY1 = 0.075f * length / 0.5f;
                float ctrlX2 = -0.13f * length / 0.5f;
                float ctrlY2 = 0.10000001f * length / 0.5f;
                float leftMidY = 0.26999998f * length / 0.5f;
                float lowerCtrlX1 = 0.019999996f * length / 0.5f;
                float lowerCtrlY1 = 0.39500004f * length / 0.5f;
                float lowerCtrlX2 = -0.095000006f * length / 0.5f;
                float lowerCtrlY2 = 0.445f * length / 0.5f;
                float bottomLeftX = -0.07000001f * length / 0.5f;
                // Dividing by 0.5 doubles each coefficient, so every offset is coefficient * 2 *
                // length. bottomY is simply length, which for size 100 puts the bottom edge at 22
                // + 53.2 = 75.2.
                float bottomY = length * 0.5f / 0.5f;
                float bottomRightX = 0.060000002f * length / 0.5f;
                float rightLowerX = 0.07499999f * length / 0.5f;
                float rightLowerY = 0.485f * length / 0.5f;
                float rightCtrlX1 = -0.060000002f * length / 0.5f;
                float rightCtrlY1 = 0.40500003f * length / 0.5f;
                float rightCtrlX2 = 0.120000005f * length / 0.5f;
                float rightCtrlY2 = 0.35000002f * length / 0.5f;
                float rightX = 0.06999999f * length / 0.5f;
                float rightMidY = 0.23f * length / 0.5f;
                float upperCtrlX1 = 0.014999986f * length / 0.5f;
                float upperCtrlY1 = 0.114999995f * length / 0.5f;
                float upperCtrlX2 = 0.099999964f * length / 0.5f;
                float rightTopX = 0.08499998f * length / 0.5f;
                float topY = length * 0.0f / 0.5f;

                getCheckPath().reset();
                // For size 100, startX is -0.03 * 53.2 / 0.5 = -3.192, so the outline starts at
                // about (6.81, 22). The left-side points are offset from y and the right-side
                // points from hOffset.
                getCheckPath().moveTo(startX + y, len5 + 0.0f);
                float leftEdgeX = leftX + y;
                float topEdgeY = len5 + leftTopY;
                getCheckPath().lineTo(leftEdgeX, topEdgeY);
                // Two cubic curves run down the left side to the bottom edge. Matching curves on
                // the right climb back up, so the outline is roughly mirror-shaped between the two
                // anchors.
                getCheckPath().cubicTo(y + ctrlOffset, len5 + ctrlY1, y + ctrlX2, len5 + ctrlY2, leftEdgeX, len5 + leftMidY);
                float bottomEdgeY = len5 + bottomY;
                getCheckPath().cubicTo(y + lowerCtrlX1, len5 + lowerCtrlY1, y + lowerCtrlX2, len5 + lowerCtrlY2, y + bottomLeftX, bottomEdgeY);
                getCheckPath().lineTo(hOffset + bottomRightX, bottomEdgeY);
                getCheckPath().lineTo(hOffset + rightLowerX, len5 + rightLowerY);
                float rightEdgeX = hOffset + rightX;
                getCheckPath().cubicTo(hOffset + rightCtrlX1, len5 + rightCtrlY1, hOffset + rightCtrlX2, len5 + rightCtrlY2, rightEdgeX, len5 + rightMidY);
                getCheckPath().cubicTo(hOffset + upperCtrlX1, len5 + upperCtrlY1, hOffset + upperCtrlX2, len5 + ctrlOffset, hOffset + rightTopX, topEdgeY);
                getCheckPath().lineTo(rightEdgeX, len5 + topY);

                getCheckPath().close();
                this.strokePaint.setStrokeWidth(this.size * 0.03f);
                break;

            case 2 :
                // For size 100 the rectangle spans x 25 to 90 and y 23 to 77, and offset is 20.
                // Only its edges are used as coordinates; no oval is drawn.
                RectF oval = new RectF(this.size * 0.25f, this.size * 0.23f, this.size * 0.9f, this.size * 0.77f);
                float offset = this.size * 0.2f;

                getCrossPath().reset();
                getCrossPath().moveTo(oval.left, oval.top);
                getCrossPath().lineTo(oval.right, oval.top);
                getCrossPath().lineTo(oval.right, oval.bottom);
                // The bottom-left corner is pushed 20 units further left than the top-left, so the
                // closed outline is a quadrilateral that slants on its left side, not a rectangle.
                getCrossPath().lineTo(oval.left - offset, oval.bottom);
                getCrossPath().close();
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                break;

            case 3 :
                getPlusPath().reset();
                // For size 100 this closes a triangle with apex (50, 20) and base corners (85, 80)
                // and (15, 80). Types 4 and 5 differ only in their three points.
                getPlusPath().moveTo(this.size * 0.5f, this.size * 0.2f);
                getPlusPath().lineTo(this.size * 0.85f, this.size * 0.8f);
                getPlusPath().lineTo(this.size * 0.15f, this.size * 0.8f);
                getPlusPath().close();
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                break;

            case 4 :
                getMinusPath().reset();
                // For size 100 the apex sits right of centre at (65, 27), over a base from (10,
                // 73) to (90, 73).
                getMinusPath().moveTo(this.size * 0.65f, this.size * 0.27f);
                getMinusPath().lineTo(this.size * 0.9f, this.size * 0.73f);
                getMinusPath().lineTo(this.size * 0.1f, this.size * 0.73f);
                getMinusPath().close();
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                break;

            case 5:
                getEqualPath().reset();
                // For size 100 this closes a right triangle with its right angle at (15, 20).
                getEqualPath().moveTo(this.size * 0.15f, this.size * 0.2f);
                getEqualPath().lineTo(this.size * 0.85f, this.size * 0.2f);
                getEqualPath().lineTo(this.size * 0.15f, this.size * 0.8f);
                getEqualPath().close();
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                break;

            case 6:
                float stroke = this.size * 0.04f;
                // offset was declared in case 2 and inset and segment here. Those declarations
                // stay in scope for later cases, which only assign them, so moving or deleting
                // them breaks cases 6 and 7.
                offset = this.size * 0.15f;
                float inset = this.size * 0.2f + stroke;
                float segment = this.size * 0.12f;
                getGridPath().reset();

                // For size 100 (stroke 4, offset 15, inset 24, segment 12) the open polyline
                // visits (15,85), (15,55), (39,55), (39,15), (15,15), (15,39), (55,39), (55,15)
                // and (85,15). It is never closed, so it is only stroked.
                getGridPath().moveTo(offset, this.size * 0.85f);
                getGridPath().lineTo(offset, segment + inset + stroke + offset);
                getGridPath().lineTo(inset + offset, segment + inset + stroke + offset);
                getGridPath().lineTo(inset + offset, offset);
                getGridPath().lineTo(offset, offset);
                getGridPath().lineTo(offset, inset + offset);
                getGridPath().lineTo(segment + inset + stroke + offset, inset + offset);
                getGridPath().lineTo(segment + inset + stroke + offset, offset);
                getGridPath().lineTo(this.size * 0.85f, offset);
                this.strokePaint.setStrokeWidth(stroke);
                break;

            case 7:
                offset = this.size * 0.07f;
                inset = this.size * 0.2f;
                float right = this.size * 0.93f;
                segment = this.size * 0.8f;

                // For size 100, offset 7, inset 20, right 93 and segment 80 give offsetY 43 and
                // lenY 30, half of each span.
                float offsetY = (right - offset) * 0.5f;
                float lenY = (segment - inset) * 0.5f;

                getBracketPath().reset();
                // The first stroke runs (50,20), (93,20), (93,50) and the second, started by a new
                // moveTo, runs (50,80), (7,80), (7,50). The result is two opposite open corners.
                getBracketPath().moveTo(right - offsetY, inset);
                getBracketPath().lineTo(right, inset);
                getBracketPath().lineTo(right, inset + lenY);

                getBracketPath().moveTo(offset + offsetY, segment);
                getBracketPath().lineTo(offset, segment);
                getBracketPath().lineTo(offset, segment - lenY);
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                break;

            case 8 :
                getDividerPath().reset();
                // Two separate vertical strokes at 10% and 90% of the width, spanning the middle
                // half of the height.
                getDividerPath().moveTo(this.size * 0.1f, this.size * 0.25f);
                getDividerPath().lineTo(this.size * 0.1f, this.size * 0.75f);
                getDividerPath().moveTo(this.size * 0.9f, this.size * 0.25f);
                getDividerPath().lineTo(this.size * 0.9f, this.size * 0.75f);
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                break;

            // This cast requires that pathHolder.getValue() yields a RectF for type 9, or a
            // ClassCastException is thrown. drawShape makes the same cast.
            case 9 :
                ((RectF) this.pathHolder.getValue()).set(this.size * 0.1f, this.size * 0.2f, this.size * 0.9f, this.size * 0.8f);
                // Only the stored rectangle changes here. drawShape hands it to drawRect, so no
                // Path is involved for this type.
                this.strokePaint.setStrokeWidth(this.size * 0.03f);
                break;

            case 10 :
                // For size 100 this is a step from (95,30) left to (50,30), down to (50,70) and
                // left to (5,70).
                getLinePath().reset();
                getLinePath().moveTo(this.size * 0.95f, this.size * 0.3f);
                getLinePath().lineTo(this.size * 0.5f, this.size * 0.3f);
                getLinePath().lineTo(this.size * 0.5f, this.size * 0.7f);
                getLinePath().lineTo(this.size * 0.05f, this.size * 0.7f);
                this.strokePaint.setStrokeWidth(this.size * 0.03f);
                break;

            case 11 :
                ((Path) this.pathHolder.getValue()).reset();
                ((Path) this.pathHolder.getValue()).moveTo(this.size * 0.1f, this.size * 0.5f);
                ((Path) this.pathHolder.getValue()).lineTo(this.size * 0.9f, this.size * 0.5f);
                // Type 11 reads the holder directly instead of through a getter, but the object is
                // the same one the getters return.
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                break;

            // Reached by type 12 and by any type without a case: two horizontal strokes at a
            // quarter and three quarters of the height.
            default:
                getCirclePath().reset();
                getCirclePath().moveTo(this.size * 0.1f, this.size * 0.25f);
                getCirclePath().lineTo(this.size * 0.9f, this.size * 0.25f);
                getCirclePath().moveTo(this.size * 0.1f, this.size * 0.75f);
                getCirclePath().lineTo(this.size * 0.9f, this.size * 0.75f);
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                break;
        }
    }

    @Override
    public final void drawShape(Canvas canvas) {
        Paint paint;
        // Type 0 has its own case below, apart from types 1 to 5, yet it does the same thing with
        // the path from getArrowPath(). Every getter returns the same holder object.
        switch (this.type) {
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
                Objects.requireNonNull(this.fillPaint);
                // Alpha 160 of 255 makes the fill about 63% opaque. The value is set on the shared
                // paint, not a copy, so it stays on fillPaint after this call.
                this.fillPaint.setAlpha(160);
                Path pathToDraw;
                switch (this.type) {
                    case 1 -> pathToDraw = getCheckPath();
                    case 2 -> pathToDraw = getCrossPath();
                    case 3 -> pathToDraw = getPlusPath();
                    case 4 -> pathToDraw = getMinusPath();
                    case 5 -> pathToDraw = getEqualPath();
                    default -> pathToDraw = getArrowPath();
                }
                Paint fillPaintToFill = this.fillPaint;
                Objects.requireNonNull(fillPaintToFill);
                // The fill is drawn before the stroke so that the outline stays fully visible on
                // top of the translucent interior.
                canvas.drawPath(pathToDraw, fillPaintToFill);
                Paint strokePaintForStroke = this.strokePaint;
                Objects.requireNonNull(strokePaintForStroke);
                canvas.drawPath(pathToDraw, strokePaintForStroke);
                return;
            case 0 :
                Objects.requireNonNull(this.fillPaint);
                this.fillPaint.setAlpha(160);
                Paint fillPaintToFill2 = this.fillPaint;
                Objects.requireNonNull(fillPaintToFill2);
                canvas.drawPath(getArrowPath(), fillPaintToFill2);
                Paint strokePaintForStroke2 = this.strokePaint;
                Objects.requireNonNull(strokePaintForStroke2);
                canvas.drawPath(getArrowPath(), strokePaintForStroke2);
                return;
            // The default case also takes type 12 and any unlisted type, and strokes the holder's
            // Path without filling it.
            default :
                Paint strokePaintForStroke3 = this.strokePaint;
                Objects.requireNonNull(strokePaintForStroke3);
                canvas.drawPath(getCirclePath(), strokePaintForStroke3);
                return;
            // Type 6 is not in getStyles' stroke-only list, yet here, like 7 and 8, it is only
            // stroked.
            case 6 :
            case 7 :
            case 8 :
                switch (this.type) {
                    case 6 -> pathToDraw = getGridPath();
                    case 7 -> pathToDraw = getBracketPath();
                    default -> pathToDraw = getDividerPath();
                }
                Paint strokePaintForStroke4 = this.strokePaint;
                Objects.requireNonNull(strokePaintForStroke4);
                canvas.drawPath(pathToDraw, strokePaintForStroke4);
                return;
            case 9 :
                Paint paint2 = this.strokePaint;
                Objects.requireNonNull(paint2);
                // drawRect takes the RectF written by updateShape. Calling this before any
                // updateShape draws whatever rectangle the holder first produced.
                canvas.drawRect((RectF) this.pathHolder.getValue(), paint2);
                return;
            case 10:
                paint = this.strokePaint;
                Objects.requireNonNull(paint);
                canvas.drawPath(getLinePath(), paint);
                return;
            case 11:
                paint = this.strokePaint;
                Objects.requireNonNull(paint);
                canvas.drawPath((Path) this.pathHolder.getValue(), paint);
                return;
        }
    }

    /**
     * Every path getter evaluates the same pathHolder.getValue() cast to Path, and the getter names
     * select nothing. A type whose holder yields something other than a Path must not call these.
     */
    public Path getCheckPath() {
        // Each call does a fresh getValue() and cast, so callers that need the path several times,
        // as updateShape does, repeat the lookup each time.
        return (Path) this.pathHolder.getValue();
    }

    public Path getCrossPath() {
        return (Path) this.pathHolder.getValue();
    }

    public Path getCirclePath() {
        return (Path) this.pathHolder.getValue();
    }

    public Path getArrowPath() {
        return (Path) this.pathHolder.getValue();
    }

    public Path getPlusPath() {
        return (Path) this.pathHolder.getValue();
    }

    public Path getMinusPath() {
        return (Path) this.pathHolder.getValue();
    }

    public Path getEqualPath() {
        return (Path) this.pathHolder.getValue();
    }

    public Path getGridPath() {
        return (Path) this.pathHolder.getValue();
    }

    public Path getBracketPath() {
        return (Path) this.pathHolder.getValue();
    }

    public Path getDividerPath() {
        return (Path) this.pathHolder.getValue();
    }

    public Path getLinePath() {
        return (Path) this.pathHolder.getValue();
    }
}
