/*
 * Draws one of several line-art icons onto a Canvas, with the shape picked by an integer variant
 * fixed at construction. The constructor fills three or four lazy slots, and updateShape clears
 * and rebuilds the geometry in them as fractions of the inherited size while also setting the two
 * stroke widths. drawShape then replays that geometry with the inherited stroke and fill paints.
 * updateShape must run before drawShape: the widths stay zero until then, and the default drawing
 * branch needs the float array that only updateShape stores. The many getters are per-variant
 * names for the same few slots.
 */
package app.icon;

import app.icon2.OutlineShape;
import app.icon2.PathRectFFactory;
import app.icon2.IconDrawable3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import lazy.LazyValue;

import java.io.Serializable;

import checks.Preconditions;

public final class VectorIcon extends IconDrawable3 {
    /**
     * Main outline width, which updateShape sets to 0.03 × size in variants 0 to 2 and to 0.04 ×
     * size in the default branch; for size 48 that is 1.44 or 1.92.
     */
    public float strokeWidth;
    /**
     * Width applied to strokePaint after the outline has been drawn: 0.05 × size in variants 0 and
     * 2, and 0.03 × size in variant 1 and the default, so at size 100 it is 5 or 3.
     */
    public float accentStrokeWidth;

    /**
     * Slot read by getOuterPath, getOuterPathVariant, getHeadPath and getBodyPath; every drawShape
     * branch strokes it first, with strokeWidth.
     */
    public final LazyValue outerPaths;
    /**
     * Read as a Path by getInnerPath, getInnerPathVariant and getSecondaryPath, but cast to RectF
     * by the default branches of drawShape and updateShape.
     */
    public final LazyValue innerPaths;
    /**
     * Read as a Path by getTailPath, getTailPathVariant and getFlagPath, or cast to RectF in the
     * default branches.
     */
    public final LazyValue tailPaths;
    // Holds a lazy Path in most variants; the default variant stores the float[] for drawLines here
    public Serializable linePoints;
    /**
     * The constructor switches on cases 1, 2 and 3, while drawShape and updateShape switch on 0, 1
     * and 2. So variant 0 takes the constructor's default, and variant 3 takes the drawing and
     * update defaults.
     */
    public final int variant;

    /**
     * Every branch assigns all three final slots, as Java requires on each path; only linePoints
     * may be left unset.
     */
    public VectorIcon(int variant) {
        super(-1);
        this.variant = variant;
        switch (variant) {
            case 1:
                this.outerPaths = new LazyValue(new MiscShape(10));
                this.innerPaths = new LazyValue(new MiscShape(11));
                this.tailPaths = new LazyValue(new MiscShape(12));
                this.linePoints = new LazyValue(new MiscShape(13));
                return;
            case 2:
                this.outerPaths = new LazyValue(new PathRectFFactory(3));
                this.innerPaths = new LazyValue(new PathRectFFactory(4));
                this.tailPaths = new LazyValue(new PathRectFFactory(5));
                this.linePoints = new LazyValue(new PathRectFFactory(6));
                return;
            case 3:
                this.outerPaths = new LazyValue(new OutlineShape(9));
                this.innerPaths = new LazyValue(new OutlineShape(10));
                this.tailPaths = new LazyValue(new OutlineShape(11));
                // No fourth slot is created here, so linePoints stays null for variant 3.
                return;
            default:
                this.outerPaths = new LazyValue(new MiscShape(3));
                this.innerPaths = new LazyValue(new MiscShape(4));
                this.tailPaths = new LazyValue(new MiscShape(5));
                this.linePoints = new LazyValue(new MiscShape(6));
                return;
        }
    }

    /**
     * strokePaint is shared by every stroke, and its width (and in variant 1 its alpha) changes
     * between draws. Each path therefore takes whatever was set just before it, which makes the
     * order of the calls part of the result. The paints are re-read and null-checked before each
     * use.
     */
    @Override
    public final void drawShape(Canvas canvas) {
        switch (this.variant) {
            case 0:
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.strokeWidth);
                Path outerPath = getOuterPath();
                Paint paint2 = this.strokePaint;
                Preconditions.checkNotNull(paint2);
                canvas.drawPath(outerPath, paint2);

                // Filled with fillPaint, so the stroke width just set has no effect on this shape.
                Path innerPathVariant = getInnerPathVariant();
                Paint paint3 = this.fillPaint;
                Preconditions.checkNotNull(paint3);
                canvas.drawPath(innerPathVariant, paint3);

                Paint paint4 = this.strokePaint;
                Preconditions.checkNotNull(paint4);
                // The accent width applies to the line path below and stays on the paint after
                // return; the next call restores strokeWidth at the top.
                paint4.setStrokeWidth(this.accentStrokeWidth);

                Path linePath = getLinePath();
                Paint paint5 = this.strokePaint;
                Preconditions.checkNotNull(paint5);
                canvas.drawPath(linePath, paint5);

                // Drawn last so its fill covers the end of the line path, which stops at the
                // tail's inner vertex (0.5, 0.68) × size.
                Path tailPathVariant = getTailPathVariant();
                Paint paint6 = this.fillPaint;
                Preconditions.checkNotNull(paint6);
                canvas.drawPath(tailPathVariant, paint6);
                return;
            case 1:
                Paint paint7 = this.strokePaint;
                Preconditions.checkNotNull(paint7);
                // The two bracket strokes are drawn at alpha 160 of 255, about 63 percent opacity.
                paint7.setAlpha(160);
                Paint paint8 = this.strokePaint;
                Preconditions.checkNotNull(paint8);
                paint8.setStrokeWidth(this.strokeWidth);
                Path headPath = getHeadPath();
                Paint paint9 = this.strokePaint;
                Preconditions.checkNotNull(paint9);
                canvas.drawPath(headPath, paint9);

                Paint paint10 = this.strokePaint;
                Preconditions.checkNotNull(paint10);
                // Alpha goes back to 255 before the next stroke; without this the line path and
                // the secondary outline would also be translucent. The line path still uses
                // strokeWidth here, not the accent width.
                paint10.setAlpha(255);
                Path linePath2 = getLinePath();
                Paint paint11 = this.strokePaint;
                Preconditions.checkNotNull(paint11);
                canvas.drawPath(linePath2, paint11);

                Paint paint12 = this.strokePaint;
                Preconditions.checkNotNull(paint12);
                paint12.setStrokeWidth(this.accentStrokeWidth);

                Path secondaryPath = getSecondaryPath();
                Paint paint13 = this.strokePaint;
                Preconditions.checkNotNull(paint13);
                canvas.drawPath(secondaryPath, paint13);
                Path flagPath = getFlagPath();
                Paint paint14 = this.fillPaint;
                Preconditions.checkNotNull(paint14);
                canvas.drawPath(flagPath, paint14);
                return;
            // Same paint order as variant 0; updateShape gives this variant a different line and
            // tail.
            case 2:
                Paint paint15 = this.strokePaint;
                Preconditions.checkNotNull(paint15);
                paint15.setStrokeWidth(this.strokeWidth);
                Path outerPathVariant = getOuterPathVariant();
                Paint paint16 = this.strokePaint;
                Preconditions.checkNotNull(paint16);
                canvas.drawPath(outerPathVariant, paint16);

                Path innerPath = getInnerPath();
                Paint paint17 = this.fillPaint;
                Preconditions.checkNotNull(paint17);
                canvas.drawPath(innerPath, paint17);

                Paint paint18 = this.strokePaint;
                Preconditions.checkNotNull(paint18);
                paint18.setStrokeWidth(this.accentStrokeWidth);

                Path linePath3 = getLinePath();
                Paint paint19 = this.strokePaint;
                Preconditions.checkNotNull(paint19);
                canvas.drawPath(linePath3, paint19);

                Path tailPathVariant2 = getTailPathVariant();
                Paint paint20 = this.fillPaint;
                Preconditions.checkNotNull(paint20);
                canvas.drawPath(tailPathVariant2, paint20);
                return;
            // Requires updateShape's default branch to have run: the inner and tail slots are cast
            // to RectF here, and linePoints must by then hold a float array.
            default:
                Paint paint21 = this.strokePaint;
                Preconditions.checkNotNull(paint21);
                paint21.setStrokeWidth(this.strokeWidth);
                Path bodyPath = getBodyPath();
                Paint paint22 = this.strokePaint;
                Preconditions.checkNotNull(paint22);
                canvas.drawPath(bodyPath, paint22);

                Object obj = this.innerPaths.getValue();
                RectF rectF = (RectF) obj;
                Paint paint23 = this.fillPaint;
                Preconditions.checkNotNull(paint23);
                canvas.drawRect(rectF, paint23);
                Object obj2 = this.tailPaths.getValue();
                RectF rectF2 = (RectF) obj2;
                Paint paint24 = this.fillPaint;
                Preconditions.checkNotNull(paint24);
                canvas.drawRect(rectF2, paint24);

                Paint paint25 = this.strokePaint;
                Preconditions.checkNotNull(paint25);
                paint25.setStrokeWidth(this.accentStrokeWidth);
                // A null linePoints is reported by name through throwUninitializedProperty; the
                // throw null after it ends the branch in case that call returns.
                Object obj3 = this.linePoints;
                if (obj3 == null) {
                    Preconditions.throwUninitializedProperty("mLinePts");
                    throw null;
                }
                float[] fArr = (float[]) obj3;
                Paint paint26 = this.strokePaint;
                Preconditions.checkNotNull(paint26);
                // drawLines reads the array in groups of four floats, each x0, y0, x1, y1, so the
                // 16 values make 4 separate segments.
                canvas.drawLines(fArr, paint26);
                return;
        }
    }

    /**
     * Each path is reset before it is rebuilt, so repeated calls after a size change replace the
     * geometry rather than append to it. Every coordinate is a fraction of size; at size 100, 0.1f
     * becomes 10 units.
     */
    @Override
    public final void updateShape() {
        switch (this.variant) {
            case 0:
                Path outerPath2 = getOuterPath();
                outerPath2.reset();
                float s2 = this.size;
                // A rectangle spanning x 0.1 to 0.7 and y 0.4 to 0.9, with corners rounded by
                // quadTo and the control point on the corner itself, giving a radius of 0.1 ×
                // size. At size 100 it starts at (10, 80) and curves to (20, 90).
                outerPath2.moveTo(s2 * 0.1f, s2 * 0.8f);
                outerPath2.quadTo(s2 * 0.1f, s2 * 0.9f, s2 * 0.2f, s2 * 0.9f);
                outerPath2.lineTo(s2 * 0.6f, s2 * 0.9f);
                outerPath2.quadTo(s2 * 0.7f, s2 * 0.9f, s2 * 0.7f, s2 * 0.8f);
                outerPath2.lineTo(s2 * 0.7f, s2 * 0.5f);
                outerPath2.quadTo(s2 * 0.7f, s2 * 0.4f, s2 * 0.6f, s2 * 0.4f);
                outerPath2.lineTo(s2 * 0.2f, s2 * 0.4f);
                outerPath2.quadTo(s2 * 0.1f, s2 * 0.4f, s2 * 0.1f, s2 * 0.5f);
                outerPath2.close();
                this.strokeWidth = this.size * 0.03f;

                Object obj8 = this.innerPaths.getValue();
                Path path = (Path) obj8;
                path.reset();
                // A closed rectangle from x 0.3 to 0.9 and y 0.1 to 0.55, overlapping the top of
                // the outer outline; drawShape fills it.
                path.moveTo(this.size * 0.3f, this.size * 0.1f);
                path.lineTo(this.size * 0.9f, this.size * 0.1f);
                path.lineTo(this.size * 0.9f, this.size * 0.55f);
                path.lineTo(this.size * 0.3f, this.size * 0.55f);
                path.close();
                Object obj9 = ((LazyValue) this.linePoints).getValue();
                Path path2 = (Path) obj9;
                path2.reset();
                // A vertical line from the inner rectangle's bottom edge at 0.55 down to 0.68,
                // where it meets the tail's inner vertex.
                path2.moveTo(this.size * 0.5f, this.size * 0.55f);
                path2.lineTo(this.size * 0.5f, this.size * 0.68f);
                this.accentStrokeWidth = this.size * 0.05f;
                Path tailPath2 = getTailPath();
                tailPath2.reset();
                // A four-point closed shape whose tip is at (0.5, 0.77) and whose notch is at
                // (0.5, 0.68), so it points downward below the line.
                tailPath2.moveTo(this.size * 0.38f, this.size * 0.65f);
                tailPath2.lineTo(this.size * 0.5f, this.size * 0.77f);
                tailPath2.lineTo(this.size * 0.62f, this.size * 0.65f);
                tailPath2.lineTo(this.size * 0.5f, this.size * 0.68f);
                tailPath2.close();
                return;
            case 1:
                // The size is cached in s1, but every segment fetches its path through a fresh
                // getter call. Building it up this way works only if each getter keeps returning
                // the same Path.
                float s1 = this.size;
                getSecondaryPath().reset();
                // A rounded square from 0.22 to 0.63 on both axes, with a corner radius of 0.285 −
                // 0.22 = 0.065 × size.
                getSecondaryPath().moveTo(s1 * 0.22f, s1 * 0.285f);
                getSecondaryPath().quadTo(s1 * 0.22f, s1 * 0.22f, s1 * 0.285f, s1 * 0.22f);
                getSecondaryPath().lineTo(s1 * 0.565f, s1 * 0.22f);
                getSecondaryPath().quadTo(s1 * 0.63f, s1 * 0.22f, s1 * 0.63f, s1 * 0.285f);
                getSecondaryPath().lineTo(s1 * 0.63f, s1 * 0.565f);
                getSecondaryPath().quadTo(s1 * 0.63f, s1 * 0.63f, s1 * 0.565f, s1 * 0.63f);
                getSecondaryPath().lineTo(s1 * 0.285f, s1 * 0.63f);
                getSecondaryPath().quadTo(s1 * 0.22f, s1 * 0.63f, s1 * 0.22f, s1 * 0.565f);
                getSecondaryPath().close();
                this.accentStrokeWidth = this.size * 0.03f;
                getHeadPath().reset();
                // Two open brackets. The right one runs from x 0.65 out around to 0.88 and back,
                // and the moveTo below starts its mirror on the left without joining them. Neither
                // is closed, so they are only stroked.
                getHeadPath().moveTo(s1 * 0.65f, s1 * 0.12f);
                getHeadPath().lineTo(s1 * 0.78f, s1 * 0.12f);
                getHeadPath().quadTo(s1 * 0.88f, s1 * 0.12f, s1 * 0.88f, s1 * 0.22f);
                getHeadPath().lineTo(s1 * 0.88f, s1 * 0.78f);
                getHeadPath().quadTo(s1 * 0.88f, s1 * 0.88f, s1 * 0.78f, s1 * 0.88f);
                getHeadPath().lineTo(s1 * 0.65f, s1 * 0.88f);
                getHeadPath().moveTo(s1 * 0.35f, s1 * 0.12f);
                getHeadPath().lineTo(s1 * 0.22f, s1 * 0.12f);
                getHeadPath().quadTo(s1 * 0.12f, s1 * 0.12f, s1 * 0.12f, s1 * 0.22f);
                getHeadPath().lineTo(s1 * 0.12f, s1 * 0.78f);
                getHeadPath().quadTo(s1 * 0.12f, s1 * 0.88f, s1 * 0.22f, s1 * 0.88f);
                getHeadPath().lineTo(s1 * 0.35f, s1 * 0.88f);
                this.strokeWidth = this.size * 0.03f;
                getLinePath().reset();
                // Four short diagonals, each spanning 0.08 × size across and 0.12 × size down. Two
                // sit above the brackets (y 0.06 to 0.18) and two below (y 0.83 to 0.95).
                getLinePath().moveTo(s1 * 0.49f, s1 * 0.06f);
                getLinePath().lineTo(s1 * 0.41f, s1 * 0.18f);
                getLinePath().moveTo(s1 * 0.59f, s1 * 0.06f);
                getLinePath().lineTo(s1 * 0.51f, s1 * 0.18f);
                getLinePath().moveTo(s1 * 0.49f, s1 * 0.83f);
                getLinePath().lineTo(s1 * 0.41f, s1 * 0.95f);
                getLinePath().moveTo(s1 * 0.59f, s1 * 0.83f);
                getLinePath().lineTo(s1 * 0.51f, s1 * 0.95f);
                getFlagPath().reset();
                // A closed outline from (0.7, 0.35) around the lower-right corner to (0.35, 0.7),
                // then back along an inner curve. Its outer edges lie at 0.8 and its inner edges
                // at 0.7, so it fills as an L-shaped band 0.1 × size wide.
                getFlagPath().moveTo(s1 * 0.7f, s1 * 0.35f);
                getFlagPath().lineTo(s1 * 0.73f, s1 * 0.35f);
                getFlagPath().quadTo(s1 * 0.8f, s1 * 0.35f, s1 * 0.8f, s1 * 0.42f);
                getFlagPath().lineTo(s1 * 0.8f, s1 * 0.7f);
                getFlagPath().quadTo(s1 * 0.8f, s1 * 0.8f, s1 * 0.7f, s1 * 0.8f);
                getFlagPath().lineTo(s1 * 0.42f, s1 * 0.8f);
                getFlagPath().quadTo(s1 * 0.35f, s1 * 0.8f, s1 * 0.35f, s1 * 0.73f);
                getFlagPath().lineTo(s1 * 0.35f, s1 * 0.7f);
                getFlagPath().lineTo(s1 * 0.6f, s1 * 0.7f);
                getFlagPath().quadTo(s1 * 0.7f, s1 * 0.7f, s1 * 0.7f, s1 * 0.6f);
                getFlagPath().close();
                return;
            case 2:
                // The outer and inner shapes match variant 0, but here the line runs upward from
                // 0.77 to 0.64. The tail's tip is at (0.5, 0.55) and its notch at 0.64, so it
                // points upward.
                Path outerPathVariant = getOuterPathVariant();
                outerPathVariant.reset();
                outerPathVariant.moveTo(this.size * 0.1f, this.size * 0.8f);
                outerPathVariant.quadTo(this.size * 0.1f, this.size * 0.9f, this.size * 0.2f, this.size * 0.9f);
                outerPathVariant.lineTo(this.size * 0.6f, this.size * 0.9f);
                outerPathVariant.quadTo(this.size * 0.7f, this.size * 0.9f, this.size * 0.7f, this.size * 0.8f);
                outerPathVariant.lineTo(this.size * 0.7f, this.size * 0.5f);
                outerPathVariant.quadTo(this.size * 0.7f, this.size * 0.4f, this.size * 0.6f, this.size * 0.4f);
                outerPathVariant.lineTo(this.size * 0.2f, this.size * 0.4f);
                outerPathVariant.quadTo(this.size * 0.1f, this.size * 0.4f, this.size * 0.1f, this.size * 0.5f);
                outerPathVariant.close();
                this.strokeWidth = this.size * 0.03f;
                this.accentStrokeWidth = this.size * 0.05f;

                Object obj3 = this.innerPaths.getValue();
                Path innerPath = (Path) obj3;
                innerPath.reset();
                innerPath.moveTo(this.size * 0.3f, this.size * 0.1f);
                innerPath.lineTo(this.size * 0.9f, this.size * 0.1f);
                innerPath.lineTo(this.size * 0.9f, this.size * 0.55f);
                innerPath.lineTo(this.size * 0.3f, this.size * 0.55f);
                innerPath.close();
                Object obj4 = ((LazyValue) this.linePoints).getValue();
                Path linePath = (Path) obj4;
                linePath.reset();
                linePath.moveTo(this.size * 0.5f, this.size * 0.77f);
                linePath.lineTo(this.size * 0.5f, this.size * 0.64f);
                Object obj5 = this.tailPaths.getValue();
                Path tailPath = (Path) obj5;
                tailPath.reset();
                tailPath.moveTo(this.size * 0.38f, this.size * 0.67f);
                tailPath.lineTo(this.size * 0.5f, this.size * 0.55f);
                tailPath.lineTo(this.size * 0.62f, this.size * 0.67f);
                tailPath.lineTo(this.size * 0.5f, this.size * 0.64f);
                tailPath.close();
                return;
            default:
                // Two open polylines that are never closed, so drawShape only strokes them. The
                // moveTo starts the second polyline at (0.85, 0.3) without joining it to the
                // first.
                Path bodyPath = getBodyPath();
                bodyPath.reset();
                bodyPath.moveTo(this.size * 0.85f, this.size * 0.18f);
                bodyPath.lineTo(this.size * 0.58f, this.size * 0.18f);
                bodyPath.lineTo(this.size * 0.58f, this.size * 0.45f);
                bodyPath.lineTo(this.size * 0.15f, this.size * 0.45f);
                bodyPath.lineTo(this.size * 0.15f, this.size * 0.15f);
                bodyPath.lineTo(this.size * 0.45f, this.size * 0.15f);
                bodyPath.lineTo(this.size * 0.45f, this.size * 0.58f);
                bodyPath.lineTo(this.size * 0.18f, this.size * 0.58f);
                bodyPath.lineTo(this.size * 0.18f, this.size * 0.85f);
                bodyPath.moveTo(this.size * 0.85f, this.size * 0.3f);
                bodyPath.lineTo(this.size * 0.3f, this.size * 0.3f);
                bodyPath.lineTo(this.size * 0.3f, this.size * 0.85f);
                this.strokeWidth = this.size * 0.04f;
                this.accentStrokeWidth = this.size * 0.03f;
                // Two small rectangles, 0.08 × size wide and 0.14 × size tall. At size 100 they
                // are (73, 60)–(81, 74) and (58, 76)–(66, 90).
                Object obj6 = this.innerPaths.getValue();
                ((RectF) obj6).set(this.size * 0.73f, this.size * 0.6f, this.size * 0.81f, this.size * 0.74f);
                Object obj7 = this.tailPaths.getValue();
                ((RectF) obj7).set(this.size * 0.58f, this.size * 0.76f, this.size * 0.66f, this.size * 0.9f);
                // This replaces the LazyValue in linePoints with four segments, at y 0.67 and y
                // 0.83, that stop short of each rectangle. At size 100 the first runs from (47,
                // 67) to (70, 67), ending 3 units before the rectangle at x 73, which equals the
                // accent width of 3.
                this.linePoints = new float[]{this.size * 0.47f, this.size * 0.67f, this.size * 0.7f, this.size * 0.67f, this.size * 0.84f, this.size * 0.67f, this.size * 0.92f, this.size * 0.67f, this.size * 0.47f, this.size * 0.83f, this.size * 0.55f, this.size * 0.83f, this.size * 0.69f, this.size * 0.83f, this.size * 0.92f, this.size * 0.83f};
                return;
        }
    }

    /**
     * getTailPathVariant and getFlagPath cast the same tailPaths slot, so all three return one
     * shared object. The cast throws ClassCastException if the slot holds anything other than a
     * Path, such as the RectF the default branches expect.
     */
    public Path getTailPath() {
        Object obj = this.tailPaths.getValue();
        return (Path) obj;
    }

    public Path getTailPathVariant() {
        Object obj = this.tailPaths.getValue();
        return (Path) obj;
    }

    /**
     * getOuterPathVariant, getOuterPath and getBodyPath read the same outerPaths slot, so changes
     * made through one are visible through all four.
     */
    public Path getHeadPath() {
        Object obj = this.outerPaths.getValue();
        return (Path) obj;
    }

    /**
     * linePoints is cast to LazyValue first. Once updateShape's default branch has stored a float
     * array there, this cast throws ClassCastException, and a null linePoints throws on the
     * getValue call.
     */
    public Path getLinePath() {
        Object obj = ((LazyValue) this.linePoints).getValue();
        return (Path) obj;
    }

    public Path getFlagPath() {
        Object obj = this.tailPaths.getValue();
        return (Path) obj;
    }

    public Path getOuterPathVariant() {
        Object obj = this.outerPaths.getValue();
        return (Path) obj;
    }

    public Path getOuterPath() {
        Object obj = this.outerPaths.getValue();
        return (Path) obj;
    }

    public Path getBodyPath() {
        Object obj = this.outerPaths.getValue();
        return (Path) obj;
    }

    /**
     * getInnerPathVariant and getSecondaryPath return the same innerPaths slot as this method.
     */
    public Path getInnerPath() {
        Object obj = this.innerPaths.getValue();
        return (Path) obj;
    }

    public Path getInnerPathVariant() {
        Object obj = this.innerPaths.getValue();
        return (Path) obj;
    }

    public Path getSecondaryPath() {
        Object obj = this.innerPaths.getValue();
        return (Path) obj;
    }
}
