/*
 * Draws one of a fixed set of square line icons on an Android Canvas, chosen by an integer type
 * that is fixed at construction. The constructor picks a pair of holder objects for the type,
 * updateShape rebuilds the geometry for the current inherited size into them, onInit sets the
 * stroke color, and drawShape paints the result. For types 0 to 22 the first holder is used as a
 * RectF covering the whole 0..size square, which is filled before one stroked Path from the second
 * holder is drawn over it. For every other type both holders are used as Paths: one is stroked and
 * one is filled. Every coordinate is a fraction of size, and drawShape only reads what updateShape
 * last wrote, so the drawing always matches the size at the last rebuild.
 */
package app.icon3;

import checks.Preconditions;
import app.color.AppUtils;
import app.path.PathSupplier;
import app.geometry.GraphicsUtils;
import app.icon2.IconDrawable3;
import lazy.LazyValue;
import app.shape.ReusableObjectFactory;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * All four switch statements branch on the same final iconType, so an instance only ever uses one
 * branch of each. A new type therefore needs a matching case in the constructor, updateShape,
 * drawShape and onInit; otherwise it lands in their default branches, and drawShape's default
 * treats the first holder as a Path rather than a RectF.
 */
public final class PathIcon extends IconDrawable3 {

    // Selects which of the icon variants this drawable builds and draws.
    public final int iconType;
    /**
     * Assigned once in the constructor. Types 0 to 22 use its value as a RectF spanning the icon,
     * and the default branch uses it as the Path holding two corner brackets. It is read only by
     * the rect lookups, the build helpers and getPrimaryPath.
     */
    public final LazyValue primaryHolder;
    /**
     * Holds the one Path that each type strokes, or that the default branch fills with its accent
     * triangles. Every getter except getPrimaryPath returns this same object, so their different
     * names are per-type views of one path.
     */
    public final LazyValue secondaryHolder;

    /**
     * Passes value to the superclass unchanged and picks a pair of holder factories from type,
     * passing each factory's integer argument through as given. Every branch assigns both final
     * fields and returns at once, so each instance gets exactly one pair.
     */
    public PathIcon(int value, int type) {
        super(value);
        this.iconType = type;
        // Types 1 to 3 use ReusableObjectFactory with arguments 24 to 29, types 4 to 13 use
        // IconObjectFactory, types 14 to 22 use IconObjectSupplier, and type 23 uses PathSupplier.
        // Within each pair, the lower argument goes to the primary holder and the next one to the
        // secondary holder.
        switch (type) {
            case 1:
                this.primaryHolder = new LazyValue(new ReusableObjectFactory(24));
                this.secondaryHolder = new LazyValue(new ReusableObjectFactory(25));
                return;
            case 2:
                this.primaryHolder = new LazyValue(new ReusableObjectFactory(26));
                this.secondaryHolder = new LazyValue(new ReusableObjectFactory(27));
                return;
            case 3:
                this.primaryHolder = new LazyValue(new ReusableObjectFactory(28));
                this.secondaryHolder = new LazyValue(new ReusableObjectFactory(29));
                return;
            case 4:
                this.primaryHolder = new LazyValue(new IconObjectFactory(0));
                this.secondaryHolder = new LazyValue(new IconObjectFactory(1));
                return;
            case 5:
                this.primaryHolder = new LazyValue(new IconObjectFactory(2));
                this.secondaryHolder = new LazyValue(new IconObjectFactory(3));
                return;
            case 6:
                this.primaryHolder = new LazyValue(new IconObjectFactory(4));
                this.secondaryHolder = new LazyValue(new IconObjectFactory(5));
                return;
            case 7:
                this.primaryHolder = new LazyValue(new IconObjectFactory(6));
                this.secondaryHolder = new LazyValue(new IconObjectFactory(7));
                return;
            case 8:
                this.primaryHolder = new LazyValue(new IconObjectFactory(18));
                this.secondaryHolder = new LazyValue(new IconObjectFactory(19));
                return;
            case 9:
                this.primaryHolder = new LazyValue(new IconObjectFactory(20));
                this.secondaryHolder = new LazyValue(new IconObjectFactory(21));
                return;
            case 10:
                this.primaryHolder = new LazyValue(new IconObjectFactory(22));
                this.secondaryHolder = new LazyValue(new IconObjectFactory(23));
                return;
            case 11:
                this.primaryHolder = new LazyValue(new IconObjectFactory(24));
                this.secondaryHolder = new LazyValue(new IconObjectFactory(25));
                return;
            case 12:
                this.primaryHolder = new LazyValue(new IconObjectFactory(26));
                this.secondaryHolder = new LazyValue(new IconObjectFactory(27));
                return;
            case 13:
                this.primaryHolder = new LazyValue(new IconObjectFactory(28));
                this.secondaryHolder = new LazyValue(new IconObjectFactory(29));
                return;
            case 14:
                this.primaryHolder = new LazyValue(new IconObjectSupplier(0));
                this.secondaryHolder = new LazyValue(new IconObjectSupplier(1));
                return;
            case 15:
                this.primaryHolder = new LazyValue(new IconObjectSupplier(2));
                this.secondaryHolder = new LazyValue(new IconObjectSupplier(3));
                return;
            case 16:
                this.primaryHolder = new LazyValue(new IconObjectSupplier(4));
                this.secondaryHolder = new LazyValue(new IconObjectSupplier(5));
                return;
            case 17:
                this.primaryHolder = new LazyValue(new IconObjectSupplier(6));
                this.secondaryHolder = new LazyValue(new IconObjectSupplier(7));
                return;
            case 18:
                this.primaryHolder = new LazyValue(new IconObjectSupplier(12));
                this.secondaryHolder = new LazyValue(new IconObjectSupplier(13));
                return;
            case 19:
                this.primaryHolder = new LazyValue(new IconObjectSupplier(14));
                this.secondaryHolder = new LazyValue(new IconObjectSupplier(15));
                return;
            case 20:
                this.primaryHolder = new LazyValue(new IconObjectSupplier(16));
                this.secondaryHolder = new LazyValue(new IconObjectSupplier(17));
                return;
            case 21:
                this.primaryHolder = new LazyValue(new IconObjectSupplier(18));
                this.secondaryHolder = new LazyValue(new IconObjectSupplier(19));
                return;
            case 22:
                this.primaryHolder = new LazyValue(new IconObjectSupplier(20));
                this.secondaryHolder = new LazyValue(new IconObjectSupplier(21));
                return;
            case 23:
                this.primaryHolder = new LazyValue(new PathSupplier(0));
                this.secondaryHolder = new LazyValue(new PathSupplier(1));
                return;
            // Reached by type 0 and by any value outside 1 to 23, including negatives. Type 0 gets
            // ReusableObjectFactory with arguments 22 and 23 here, but has its own case in
            // drawShape, updateShape and onInit.
            default:
                this.primaryHolder = new LazyValue(new ReusableObjectFactory(22));
                this.secondaryHolder = new LazyValue(new ReusableObjectFactory(23));
                return;
        }
    }

    /**
     * Builds type 19: an outer L inset 0.1·size along the top and left, and an inner line a
     * further 0.08·size in whose corner is cut by a 45° chamfer. At size 100 the outer line runs
     * (100,10)→(10,10)→(10,100). The inner line starts at (100,18), goes to (38,18), then
     * diagonally to (18,38) and down to (18,100). Both lines end on the right and bottom borders.
     */
    private final void buildSquareIcon() {
        // The background rect is reset to the full 0..size square, which drawShape fills before
        // stroking the path.
        RectF rect = (RectF) this.primaryHolder.get();
        // The local size and this.size hold the same value; the code mixes the two freely.
        float size = this.size;
        rect.set(0.0f, 0.0f, size, size);
        float p1 = this.size * 0.1f;
        // reset clears the shared Path before anything is appended, since it still holds whatever
        // the previous build left in it.
        getLinePath().reset();
        getLinePath().moveTo(this.size, p1);
        getLinePath().lineTo(p1, p1);
        getLinePath().lineTo(p1, this.size);
        float p2 = 0.08f * size + p1;
        getLinePath().moveTo(this.size, p2);
        Path path = getLinePath();
        // p3 adds 0.2·size to p2, so both legs of the chamfer measure 0.2·size along their axes
        // (38 − 18 = 20 at size 100).
        float p3 = size * 0.2f + p2;
        path.lineTo(p3, p2);
        getLinePath().lineTo(p2, p3);
        getLinePath().lineTo(p2, this.size);
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        // The stroke width is 0.02·size, which is 2 at size 100. It is set on each rebuild, so it
        // follows size changes.
        paint.setStrokeWidth(this.size * 0.02f);
    }

    /**
     * Builds type 20: the same outer L as type 19, but the inner corner is a quadratic curve
     * instead of a chamfer. At size 100, p2 = 18, p4 = 38 and p5 = 34, so the inner line runs
     * (100,18)→(38,18), curves with control point (34,34) to (18,38), then goes to (18,100).
     */
    private final void buildRoundedIcon() {
        RectF rect = (RectF) this.primaryHolder.get();
        float size = this.size;
        rect.set(0.0f, 0.0f, size, size);
        float p1 = this.size * 0.1f;
        getWedgePath().reset();
        getWedgePath().moveTo(this.size, p1);
        getWedgePath().lineTo(p1, p1);
        getWedgePath().lineTo(p1, this.size);
        float p2 = 0.08f * size + p1;
        float p3 = size * 0.2f;
        float p4 = p3 + p2;
        // The control point sits at 0.8 of the 0.2·size leg. A factor of 0.5 would put it at
        // (28,28), on the straight chord, and reproduce type 19's chamfer. 0.8 pushes it past the
        // chord, away from the corner at (18,18), so the curve bows toward the icon's inside.
        float p5 = 0.8f * p3 + p2;
        getWedgePath().moveTo(this.size, p2);
        getWedgePath().lineTo(p4, p2);
        getWedgePath().quadTo(p5, p5, p2, p4);
        getWedgePath().lineTo(p2, this.size);
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.02f);
    }

    private final void buildCrossIcon() {
        RectF rect = (RectF) this.primaryHolder.get();
        float size = this.size;
        rect.set(0.0f, 0.0f, size, size);
        float p1 = 0.1f * size;
        float p2 = size * 0.2f;
        getTickPath().reset();
        getTickPath().moveTo(this.size, p1);
        getTickPath().lineTo(p2, p1);
        getTickPath().lineTo(p2, this.size);
        // moveTo starts the second L as its own subpath, so it is not joined to the first L's end
        // at the bottom border.
        getTickPath().moveTo(this.size, p2);
        getTickPath().lineTo(p1, p2);
        getTickPath().lineTo(p1, this.size);
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.02f);
    }

    /**
     * Builds type 22: an outer L inset 0.12·size, a short diagonal from the icon's origin into
     * that L's corner, and a plain inner L a further 0.08·size in. At size 100 this gives
     * (100,12)→(12,12)→(12,100), then (0,0)→(12,12), then (100,20)→(20,20)→(20,100).
     */
    private final void buildSplitIcon() {
        RectF rect = (RectF) this.primaryHolder.get();
        float size = this.size;
        rect.set(0.0f, 0.0f, size, size);
        float p1 = this.size * 0.12f;
        getCrossbarPath().reset();
        getCrossbarPath().moveTo(this.size, p1);
        getCrossbarPath().lineTo(p1, p1);
        getCrossbarPath().lineTo(p1, this.size);
        // A separate subpath keeps the diagonal from being joined to the outer L's end point at
        // (12,size).
        getCrossbarPath().moveTo(0.0f, 0.0f);
        getCrossbarPath().lineTo(p1, p1);
        float p2 = this.size * 0.08f + p1;
        getCrossbarPath().moveTo(this.size, p2);
        getCrossbarPath().lineTo(p2, p2);
        getCrossbarPath().lineTo(p2, this.size);
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.02f);
    }

    /**
     * Paints only the geometry that updateShape last built; it computes nothing itself. Types 0 to
     * 22 fill the full-size RectF with fillPaint and then stroke that type's path over it with
     * strokePaint. Every other value takes the default branch. Each paint is checked non-null
     * right before use.
     */
    @Override // app.icon2.IconDrawable3
    public final void drawShape(Canvas canvas) {
        switch (this.iconType) {
            // Cases 0 to 22 differ only in which getter supplies the path. Every getter except
            // getPrimaryPath returns the same secondary Path, so these branches all draw one
            // object under different names.
            case 0: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                // The background goes first so the stroked path lands on top of it.
                canvas.drawRect(rect, fill);
                Path path = getFramePath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 1: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                // Type 1's stepped loop and rails, built in updateShape.
                Path path = getCrossPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 2: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getBracketPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 3: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getHookPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 4: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getCornerPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 5: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getSquarePath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 6: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getNestedPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 7: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getGridPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 8: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                // Type 8 reads the secondary holder directly, which yields the same Path that the
                // getters return.
                Path path = (Path) this.secondaryHolder.get();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 9: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getDiagonalPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 10: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getArcPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 11: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getArrowPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 12: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getBentPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 13: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                // Type 13 also reads the secondary holder directly. It holds the short corner
                // bracket built in updateShape.
                Path path = (Path) this.secondaryHolder.get();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 14: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getCurvePath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 15: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getRingPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 16: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getStepPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 17: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getRoundPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 18: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getNotchPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 19: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                // Types 19 to 22 draw paths built by the private helpers, which updateShape
                // delegates to.
                Path path = getLinePath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 20: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getWedgePath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 21: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getTickPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            case 22: {
                RectF rect = (RectF) this.primaryHolder.get();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawRect(rect, fill);
                Path path = getCrossbarPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                return;
            }
            // Taken by type 23 and any value outside 0 to 22. No background rect is drawn. The
            // bracket Path in the primary holder is stroked, then the triangles in the secondary
            // holder are filled with fillPaint.
            default: {
                Path path = getPrimaryPath();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                canvas.drawPath(path, stroke);
                Path accent = getAccentPath();
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawPath(accent, fill);
                return;
            }
        }
    }

    /**
     * Rebuilds the chosen type's geometry for the current size. Types 0 to 22 first reset the
     * RectF to (0,0,size,size), then clear and re-append the secondary Path, and finally set the
     * stroke width. Coordinates are chains of fractions of size, so every point scales linearly;
     * the examples below use size 100. Most shapes are symmetric about the line x = y: after the
     * corner, a path revisits the earlier points with x and y swapped, so changing one coordinate
     * means changing its mirror as well.
     */
    @Override // app.icon2.IconDrawable3
    public final void updateShape() {
        switch (this.iconType) {
            // Type 0 draws two nested stepped outlines. At size 100, p3 = 10, p7 = 35.44 and p13 =
            // 41.2. The first subpath comes in from (100,10), loops around the square 10..35.44
            // with arms reaching 41.2, and leaves down x = 10 to the bottom border.
            case 0: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                // p1 = 0.048·size is the base step, and p2, p5 and p6 are 1.2, 1.9 and 2.4 times
                // it. The remaining values are sums and differences of these steps, counted from
                // the 0.1·size inset p3.
                float p1 = 0.048f * size;
                float p2 = 1.2f * p1;
                float p3 = size * 0.1f;
                float p4 = 0.5f * p1 + p2;
                float p5 = 1.9f * p1;
                float p6 = p1 * 2.4f;
                float p7 = p4 + p6 + p2 + p3;
                float p8 = p4 + p3;
                float p9 = p6 + p8;
                float p10 = p9 - (p5 + p2);
                float p11 = p10 + p5;
                float p12 = 0.056f * size + p3;
                float p13 = p7 + p2;
                float p14 = 3 * p2 + p9 + p5;
                float p15 = p14 - p5;
                float p16 = p5 + p15 + p2;
                getFramePath().reset();
                // The outline starts on the right border and its last point lies on the bottom
                // border, so it meets the icon's edges.
                getFramePath().moveTo(this.size, p3);
                getFramePath().lineTo(p13, p3);
                getFramePath().lineTo(p13, p7);
                getFramePath().lineTo(p3, p7);
                getFramePath().lineTo(p3, p3);
                getFramePath().lineTo(p7, p3);
                getFramePath().lineTo(p7, p13);
                getFramePath().lineTo(p3, p13);
                getFramePath().lineTo(p3, this.size);
                // The second subpath starts at (100,15.6) at size 100. It winds inward through p16
                // = 61.84, p15 = 46.96, p14 = 56.08 and p9 = 29.68 to the inner corner p8 = 18.16,
                // then mirrors back out to (15.6,100). moveTo keeps it from joining the first
                // subpath's end.
                getFramePath().moveTo(this.size, p12);
                getFramePath().lineTo(p16, p12);
                getFramePath().lineTo(p16, p11);
                getFramePath().lineTo(p15, p11);
                getFramePath().lineTo(p15, p10);
                getFramePath().lineTo(p14, p10);
                getFramePath().lineTo(p14, p9);
                getFramePath().lineTo(p8, p9);
                getFramePath().lineTo(p8, p8);
                getFramePath().lineTo(p9, p8);
                getFramePath().lineTo(p9, p14);
                getFramePath().lineTo(p10, p14);
                getFramePath().lineTo(p10, p15);
                getFramePath().lineTo(p11, p15);
                getFramePath().lineTo(p11, p16);
                getFramePath().lineTo(p12, p16);
                getFramePath().lineTo(p12, this.size);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            // Type 1 draws a closed stepped loop, an outer stepped rail and two short segments. At
            // size 100 the loop visits (15.6,15.6), (35.2,15.6), (35.2,43.6), (26.8,43.6),
            // (26.8,26.8), (43.6,26.8), (43.6,35.2) and (15.6,35.2), and close() joins that last
            // point back to the start.
            case 1: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = 0.1f * size;
                float p2 = size * 0.056f;
                float p3 = 1.5f * p2;
                float p4 = p2 + p2 + p3;
                float p5 = p1 + p2;
                float p6 = p5 + p4;
                float p7 = p6 - p3;
                float p8 = 2 * p3;
                float p9 = p7 + p8;
                float p10 = p4 + p3 + p5;
                float p11 = p10 - p8;
                getCrossPath().reset();
                getCrossPath().moveTo(p5, p5);
                getCrossPath().lineTo(p6, p5);
                getCrossPath().lineTo(p6, p10);
                getCrossPath().lineTo(p7, p10);
                getCrossPath().lineTo(p7, p11);
                getCrossPath().lineTo(p9, p11);
                getCrossPath().lineTo(p9, p6);
                getCrossPath().lineTo(p5, p6);
                // close() ends the loop as its own contour, so the following moveTo starts a fresh
                // subpath.
                getCrossPath().close();
                // Rail values at size 100 are p13 = 18.4, p12 = 24, p14 = 40.8, p15 = 54.8, p16 =
                // 46.4 and p17 = 60.4. Along y = 10 the rail dips into two overlapping notches: x
                // 46.4 to 60.4 down to 18.4, and x 40.8 to 54.8 down to 24. It then turns at
                // (10,10) and mirrors both notches down the x = 10 side.
                float p12 = p5 + p3;
                float p13 = p1 + p3;
                float p14 = p4 + p2 + p2 + p1;
                float p15 = p14 + p2 + p3;
                float p16 = p15 - p3;
                float p17 = p3 + p16 + p2;
                getCrossPath().moveTo(this.size, p1);
                getCrossPath().lineTo(p17, p1);
                getCrossPath().lineTo(p17, p13);
                getCrossPath().lineTo(p16, p13);
                getCrossPath().lineTo(p16, p1);
                getCrossPath().lineTo(p15, p1);
                getCrossPath().lineTo(p15, p12);
                getCrossPath().lineTo(p14, p12);
                getCrossPath().lineTo(p14, p1);
                getCrossPath().lineTo(p1, p1);
                getCrossPath().lineTo(p1, p14);
                getCrossPath().lineTo(p12, p14);
                getCrossPath().lineTo(p12, p15);
                getCrossPath().lineTo(p1, p15);
                getCrossPath().lineTo(p1, p16);
                getCrossPath().lineTo(p13, p16);
                getCrossPath().lineTo(p13, p17);
                getCrossPath().lineTo(p1, p17);
                getCrossPath().lineTo(p1, this.size);
                // p18 = 66 at size 100. The segments (100,15.6)→(66,15.6) and (15.6,66)→(15.6,100)
                // lie on the loop's edge line p5 and reach the borders, leaving a gap beyond the
                // notches.
                float p18 = p17 + p2;
                getCrossPath().moveTo(this.size, p5);
                getCrossPath().lineTo(p18, p5);
                getCrossPath().moveTo(p5, p18);
                getCrossPath().lineTo(p5, this.size);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            // Type 2 draws a plain L inset 0.16·size and a symmetric stepped bracket. At size 100
            // the L runs (100,16)→(16,16)→(16,100). Unlike most types, the bracket starts on the
            // bottom border at (10,100), steps through (10,54), (30,54), (30,22), (46,22),
            // (46,38), (10,38) and (10,10), then visits the mirrored points out to the right
            // border at (100,10).
            case 2: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = 0.1f * size;
                float p2 = size * 0.08f;
                float p3 = 0.75f * p2;
                // p4 is the constant 2 held as a float. It doubles p2 into p5 and p3 inside p6.
                float p4 = 2;
                float p5 = p2 * p4;
                float p6 = p4 * p3 + p5 + p1;
                float p7 = p6 + p2;
                float p8 = p7 - p5;
                float p9 = p6 - p5;
                // At size 100: p3 = 6, p5 = 16, p6 = 38, p7 = 46, p8 = 30, p9 = 22 and p10 = 54.
                float p10 = p5 + p9 + p2 + p2;
                getBracketPath().reset();
                Path path = getBracketPath();
                float p11 = p3 + p1;
                path.moveTo(this.size, p11);
                getBracketPath().lineTo(p11, p11);
                getBracketPath().lineTo(p11, this.size);
                getBracketPath().moveTo(p1, this.size);
                getBracketPath().lineTo(p1, p10);
                getBracketPath().lineTo(p8, p10);
                getBracketPath().lineTo(p8, p9);
                getBracketPath().lineTo(p7, p9);
                getBracketPath().lineTo(p7, p6);
                getBracketPath().lineTo(p1, p6);
                getBracketPath().lineTo(p1, p1);
                getBracketPath().lineTo(p6, p1);
                getBracketPath().lineTo(p6, p7);
                getBracketPath().lineTo(p9, p7);
                getBracketPath().lineTo(p9, p8);
                getBracketPath().lineTo(p10, p8);
                getBracketPath().lineTo(p10, p1);
                getBracketPath().lineTo(this.size, p1);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            // Type 3 draws a closed stepped loop, an outer stepped rail and two short segments. At
            // size 100 the loop is
            // (10,10)→(37.5,10)→(37.5,32)→(21,32)→(21,21)→(32,21)→(32,37.5)→(10,37.5), then
            // closed.
            case 3: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = 0.1f * size;
                float p2 = size * 0.055f;
                float p3 = p1 + p2;
                float p4 = 2 * p2;
                float p5 = p2 + p2 + p4;
                float p6 = p2 + p4 + p2 + p2;
                float p7 = p6 + p2;
                float p8 = p5 + p2 + p1;
                float p9 = p8 - p2 - p4;
                float p10 = p9 + p4;
                float p11 = p5 + p1;
                float p12 = p11 - p4;
                float p13 = p12 + p4 + p2;
                getHookPath().reset();
                getHookPath().moveTo(p1, p1);
                getHookPath().lineTo(p8, p1);
                getHookPath().lineTo(p8, p11);
                getHookPath().lineTo(p9, p11);
                getHookPath().lineTo(p9, p12);
                getHookPath().lineTo(p10, p12);
                getHookPath().lineTo(p10, p13);
                // p10 − p5 works out to p1, up to float rounding, so this point sits on the loop's
                // starting column x = 10.
                getHookPath().lineTo(p10 - p5, p13);
                getHookPath().close();
                // Rail values at size 100 are p15 = 21, p16 = 26.5, p17 = 48.5, p18 = 59.5, p19 =
                // 48.5 and p20 = 65. p19 equals p17, so the rail's two notches share an edge.
                float p14 = p6 + p3;
                float p15 = p1 + p4;
                float p16 = p15 + p2;
                float p17 = p7 + p3;
                float p18 = p17 + p4;
                float p19 = p18 - p4;
                float p20 = p4 + p19 + p2;
                getHookPath().moveTo(this.size, p1);
                getHookPath().lineTo(p20, p1);
                getHookPath().lineTo(p20, p15);
                getHookPath().lineTo(p19, p15);
                getHookPath().lineTo(p19, p1);
                getHookPath().lineTo(p18, p1);
                getHookPath().lineTo(p18, p16);
                getHookPath().lineTo(p17, p16);
                getHookPath().lineTo(p17, p14);
                getHookPath().lineTo(p3, p14);
                getHookPath().lineTo(p3, p3);
                getHookPath().lineTo(p14, p3);
                getHookPath().lineTo(p14, p17);
                getHookPath().lineTo(p16, p17);
                getHookPath().lineTo(p16, p18);
                getHookPath().lineTo(p1, p18);
                getHookPath().lineTo(p1, p19);
                getHookPath().lineTo(p15, p19);
                getHookPath().lineTo(p15, p20);
                getHookPath().lineTo(p1, p20);
                getHookPath().lineTo(p1, this.size);
                // p21 = 70.5 at size 100. The two segments run along x = p3 and y = p3 (15.5) from
                // there to the borders.
                float p21 = p20 + p2;
                getHookPath().moveTo(p3, p21);
                getHookPath().lineTo(p3, this.size);
                getHookPath().moveTo(this.size, p3);
                getHookPath().lineTo(p21, p3);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            // Type 4 follows the same plan as type 3 with other proportions and a thinner
            // 0.016·size stroke. At size 100 the closed loop is
            // (10,10)→(10,35.6)→(42,35.6)→(42,54.8)→(22.8,54.8)→(22.8,22.8)→(54.8,22.8)→(54.8,42)→(35.6,42)→(35.6,10),
            // closed back to (10,10).
            case 4: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = 0.06f * size;
                float p2 = 0.1f * size;
                float p3 = size * 0.064f;
                float p4 = 4 * p3;
                // p5 is the float constant 2. It is reused as a multiplier for both p6 and p10.
                float p5 = 2;
                float p6 = p3 * p5;
                float p7 = 3 * p3;
                getCornerPath().reset();
                float p8 = p4 + p3 + p2;
                float p9 = p8 - p7;
                // p10 = 2·p7 − p3, which is 32 at size 100. It sets how far p11 and p15 sit from
                // p9 and p14.
                float p10 = p5 * p7 - p3;
                float p11 = p9 + p10;
                float p12 = p11 - p7;
                float p13 = p2 + p4;
                float p14 = p13 + p7;
                float p15 = p14 - p10;
                float p16 = p15 + p7;
                getCornerPath().moveTo(p2, p2);
                getCornerPath().lineTo(p2, p13);
                getCornerPath().lineTo(p8, p13);
                getCornerPath().lineTo(p8, p14);
                getCornerPath().lineTo(p9, p14);
                getCornerPath().lineTo(p9, p15);
                getCornerPath().lineTo(p11, p15);
                getCornerPath().lineTo(p11, p16);
                getCornerPath().lineTo(p12, p16);
                getCornerPath().lineTo(p12, p2);
                getCornerPath().close();
                // Rail values at size 100 are p17 = 16.4, p18 = 29.2, p19 = 29.2, p20 = 16.4, p21
                // = 42, p22 = 61.2, p23 = 48.4 and p24 = 67.6. The rail's inner corner is the
                // point (p17,p17).
                float p17 = p2 + p3;
                float p18 = p17 + p6;
                float p19 = p2 + p7;
                float p20 = p19 - p6;
                float p21 = p4 + p17;
                float p22 = p7 + p21;
                float p23 = p22 - p6;
                float p24 = p6 + p3 + p23;
                getCornerPath().moveTo(this.size, p2);
                getCornerPath().lineTo(p24, p2);
                getCornerPath().lineTo(p24, p20);
                getCornerPath().lineTo(p23, p20);
                getCornerPath().lineTo(p23, p19);
                getCornerPath().lineTo(p22, p19);
                getCornerPath().lineTo(p22, p2);
                getCornerPath().lineTo(p21, p2);
                getCornerPath().lineTo(p21, p18);
                getCornerPath().lineTo(p17, p18);
                getCornerPath().lineTo(p17, p17);
                getCornerPath().lineTo(p18, p17);
                getCornerPath().lineTo(p18, p21);
                getCornerPath().lineTo(p2, p21);
                getCornerPath().lineTo(p2, p22);
                getCornerPath().lineTo(p19, p22);
                getCornerPath().lineTo(p19, p23);
                getCornerPath().lineTo(p20, p23);
                getCornerPath().lineTo(p20, p24);
                getCornerPath().lineTo(p2, p24);
                getCornerPath().lineTo(p2, this.size);
                // p25 = 16 and p26 = 74 at size 100. The short segments run along x = 16 and y =
                // 16 from 74 to the borders.
                float p25 = p2 + p1;
                float p26 = p24 + p3;
                getCornerPath().moveTo(p25, p26);
                getCornerPath().lineTo(p25, this.size);
                getCornerPath().moveTo(this.size, p25);
                getCornerPath().lineTo(p26, p25);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.016f);
                return;
            }
            // Type 5 draws an L at inset p4, a small square, an open stepped loop and an outer
            // rail. At size 100 the L runs (100,16)→(16,16)→(16,100).
            case 5: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = 0.048f * size;
                float p2 = 4 * p1;
                float p3 = size * 0.1f;
                float p4 = 0.06f * size + p3;
                float p5 = p4 + p1;
                float p6 = p5 + p2;
                // p7 sits 0.6·p2 back from p6. At size 100 this makes the square span 28.48 to
                // 47.68, straddling the loop's corner at 40.
                float p7 = p6 - 0.6f * p2;
                getSquarePath().reset();
                getSquarePath().moveTo(this.size, p4);
                getSquarePath().lineTo(p4, p4);
                getSquarePath().lineTo(p4, this.size);
                Path path = getSquarePath();
                float p8 = p7 + p2;
                // addRect adds the square as its own closed clockwise contour, separate from the L
                // before it.
                path.addRect(p7, p7, p8, p8, Path.Direction.CW);
                // At size 100: p11 = 35.2, p12 = 25.6, p13 = 35.2, p14 = 52.48, p15 = 71.68, p16 =
                // 57.28 and p17 = 66.88. The loop starts and ends inside the icon, at (66.88,35.2)
                // and (35.2,66.88), rather than on the borders.
                float p9 = 2 * p1;
                float p10 = 3 * p1;
                float p11 = p5 + p1 + p9;
                float p12 = p11 - p9;
                float p13 = p12 + p9;
                float p14 = p8 + p1;
                float p15 = p14 + p1 + p10;
                float p16 = p15 - p10;
                float p17 = p9 + p16;
                getSquarePath().moveTo(p17, p13);
                getSquarePath().lineTo(p17, p12);
                getSquarePath().lineTo(p16, p12);
                getSquarePath().lineTo(p16, p11);
                getSquarePath().lineTo(p15, p11);
                getSquarePath().lineTo(p15, p5);
                getSquarePath().lineTo(p6, p5);
                getSquarePath().lineTo(p6, p6);
                getSquarePath().lineTo(p5, p6);
                getSquarePath().lineTo(p5, p15);
                getSquarePath().lineTo(p11, p15);
                getSquarePath().lineTo(p11, p16);
                getSquarePath().lineTo(p12, p16);
                getSquarePath().lineTo(p12, p17);
                getSquarePath().lineTo(p13, p17);
                // p18 = 40 and p19 = 76.48 at size 100. Along each side the rail has one
                // rectangular notch spanning 52.48 to 76.48 and reaching to 40.
                float p18 = p11 + p1;
                float p19 = p15 + p1;
                getSquarePath().moveTo(this.size, p3);
                getSquarePath().lineTo(p19, p3);
                getSquarePath().lineTo(p19, p18);
                getSquarePath().lineTo(p14, p18);
                getSquarePath().lineTo(p14, p3);
                getSquarePath().lineTo(p3, p3);
                getSquarePath().lineTo(p3, p14);
                getSquarePath().lineTo(p18, p14);
                getSquarePath().lineTo(p18, p19);
                getSquarePath().lineTo(p3, p19);
                getSquarePath().lineTo(p3, this.size);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            // Type 6 draws a long stepped rail with nested notches, a square placed from the
            // result of GraphicsUtils.lineToAndAdd, and two short segments, with a 0.016·size
            // stroke. At size 100: p2 = 4.2, p7 = 15.6, p8 = 28.2, p9 = 32.4, p10 = 24, p11 =
            // 40.8, p12 = 53.4, p13 = 36.6, p14 = 57.6, p15 = 61.8, p16 = 70.2 and p17 = 75.8.
            case 6: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = size * 0.1f;
                float p2 = 0.042f * size;
                float p3 = size * 0.056f;
                float p4 = p2 * 3;
                float p5 = 2 * p2;
                float p6 = 4 * p2;
                float p7 = p1 + p3;
                float p8 = p7 + p4;
                float p9 = p8 + p2;
                float p10 = p7 + p5;
                float p11 = p3 + p4 + p2 + p5 + p1;
                float p12 = p11 + p4;
                float p13 = p11 - p2;
                float p14 = p12 + p2;
                float p15 = p14 + p2;
                float p16 = p5 + p15;
                float p17 = p3 + p16;
                // p17 + p6 − 0.5·p6 is p17 plus half of p6, which is 84.2 at size 100. The last
                // two segments run from it to the borders along x = p7 and y = p7.
                float p18 = p17 + p6 - p6 * 0.5f;
                getNestedPath().reset();
                getNestedPath().moveTo(this.size, p1);
                getNestedPath().lineTo(p17, p1);
                getNestedPath().lineTo(p17, p7);
                getNestedPath().lineTo(p15, p7);
                getNestedPath().lineTo(p15, p10);
                getNestedPath().lineTo(p16, p10);
                getNestedPath().lineTo(p16, p1);
                getNestedPath().lineTo(p14, p1);
                getNestedPath().lineTo(p14, p9);
                getNestedPath().lineTo(p13, p9);
                getNestedPath().lineTo(p13, p7);
                getNestedPath().lineTo(p12, p7);
                getNestedPath().lineTo(p12, p8);
                getNestedPath().lineTo(p11, p8);
                getNestedPath().lineTo(p11, p1);
                // The rail turns its corner at (p1,p1), and from here it lists the earlier points
                // with x and y swapped.
                getNestedPath().lineTo(p1, p1);
                getNestedPath().lineTo(p1, p11);
                getNestedPath().lineTo(p8, p11);
                getNestedPath().lineTo(p8, p12);
                getNestedPath().lineTo(p7, p12);
                getNestedPath().lineTo(p7, p13);
                getNestedPath().lineTo(p9, p13);
                getNestedPath().lineTo(p9, p14);
                getNestedPath().lineTo(p1, p14);
                getNestedPath().lineTo(p1, p16);
                getNestedPath().lineTo(p10, p16);
                getNestedPath().lineTo(p10, p15);
                getNestedPath().lineTo(p7, p15);
                getNestedPath().lineTo(p7, p17);
                getNestedPath().lineTo(p1, p17);
                // lineToAndAdd gets the path, the point (p1, size), p4, 0.5 and p7. Its float
                // result becomes the top-left corner of a clockwise square of side 6·p2, which is
                // 25.2 at size 100.
                float lineToAndAdd = GraphicsUtils.lineToAndAdd(getNestedPath(), p1, this.size, p4, 0.5f, p7);
                Path path = getNestedPath();
                float p19 = lineToAndAdd + 6 * p2;
                path.addRect(lineToAndAdd, lineToAndAdd, p19, p19, Path.Direction.CW);
                getNestedPath().moveTo(p7, p18);
                getNestedPath().lineTo(p7, this.size);
                getNestedPath().moveTo(this.size, p7);
                getNestedPath().lineTo(p18, p7);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.016f);
                return;
            }
            // Type 7 draws an open stepped loop, a square from p1 to p5, an outer rail and two
            // short segments, with a 0.016·size stroke. At size 100, p1 = 10, p2 = 5.2 and p5 =
            // 33.4, so the square spans 10 to 33.4 on both axes.
            case 7: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = size * 0.1f;
                float p2 = 0.052f * size;
                float p3 = size * 0.059f;
                float p4 = 2 * p2;
                float p5 = p1 + 4.5f * p2;
                float p6 = p5 - p2 - p4;
                float p7 = 1.8f * p2;
                float p8 = 1.6f * p2;
                float p9 = p6 + p4;
                float p10 = p4 + p9;
                // p11 is p10 plus one p2; the factor 1 is written out. At size 100: p6 = 17.8, p9
                // = 28.2, p10 = 38.6, p11 = 43.8, p12 = 15.2, p13 = 29.76, p14 = 20.4, p15 = 49
                // and p16 = 58.36.
                float p11 = p10 + 1 * p2;
                float p12 = p1 + p2;
                float p13 = p12 + p2 + p7;
                float p14 = p13 - p7;
                float p15 = p11 + p2;
                float p16 = p15 + p7;
                getGridPath().reset();
                // The loop starts and ends inside the icon, at (p16,p14) and (p14,p16), and does
                // not reach the borders.
                getGridPath().moveTo(p16, p14);
                getGridPath().lineTo(p15, p14);
                getGridPath().lineTo(p15, p13);
                getGridPath().lineTo(p16, p13);
                getGridPath().lineTo(p16, p12);
                getGridPath().lineTo(p10, p12);
                getGridPath().lineTo(p10, p9);
                getGridPath().lineTo(p6, p9);
                getGridPath().lineTo(p6, p6);
                getGridPath().lineTo(p9, p6);
                getGridPath().lineTo(p9, p10);
                getGridPath().lineTo(p12, p10);
                getGridPath().lineTo(p12, p16);
                getGridPath().lineTo(p13, p16);
                getGridPath().lineTo(p13, p15);
                getGridPath().lineTo(p14, p15);
                getGridPath().lineTo(p14, p16);
                getGridPath().addRect(p1, p1, p5, p5, Path.Direction.CW);
                // At size 100: p17 = 18.32, p18 = 23.52, p19 = 63.56, p20 = 77.08, p21 = 68.76 and
                // p22 = 82.28. The rail's corner is the square step at (p11,p11), which is 43.8.
                float p17 = p1 + p8;
                float p18 = p17 + p2;
                float p19 = p16 + p2;
                float p20 = p19 + p8 + p2;
                float p21 = p20 - p8;
                float p22 = p8 + p21 + p2;
                getGridPath().moveTo(this.size, p1);
                getGridPath().lineTo(p22, p1);
                getGridPath().lineTo(p22, p17);
                getGridPath().lineTo(p21, p17);
                getGridPath().lineTo(p21, p1);
                getGridPath().lineTo(p20, p1);
                getGridPath().lineTo(p20, p18);
                getGridPath().lineTo(p19, p18);
                getGridPath().lineTo(p19, p1);
                getGridPath().lineTo(p11, p1);
                getGridPath().lineTo(p11, p11);
                getGridPath().lineTo(p1, p11);
                getGridPath().lineTo(p1, p19);
                getGridPath().lineTo(p18, p19);
                getGridPath().lineTo(p18, p20);
                getGridPath().lineTo(p1, p20);
                getGridPath().lineTo(p1, p21);
                getGridPath().lineTo(p17, p21);
                getGridPath().lineTo(p17, p22);
                getGridPath().lineTo(p1, p22);
                getGridPath().lineTo(p1, this.size);
                // p23 = 15.9 and p24 = 87.48 at size 100. These set the short segments along x =
                // p23 and y = p23.
                float p23 = p1 + p3;
                float p24 = p22 + p2;
                getGridPath().moveTo(p23, p24);
                getGridPath().lineTo(p23, this.size);
                getGridPath().moveTo(this.size, p23);
                getGridPath().lineTo(p24, p23);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.016f);
                return;
            }
            // Type 8 is the simplest shape: one L inset 0.1·size, running
            // (100,10)→(10,10)→(10,100) at size 100, with a stroke of 2.
            case 8: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = this.size * 0.1f;
                // Each step calls get() again, so building depends on the holder returning the
                // same Path on every call.
                LazyValue holder = this.secondaryHolder;
                ((Path) holder.get()).reset();
                ((Path) holder.get()).moveTo(this.size, p1);
                ((Path) holder.get()).lineTo(p1, p1);
                ((Path) holder.get()).lineTo(p1, this.size);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            // Type 9 draws an outer L inset 0.12·size, a diagonal from (0,0) into its corner, and
            // an inner line with a 0.16·size chamfer. At size 100 this gives
            // (100,12)→(12,12)→(12,100), then (0,0)→(12,12), then
            // (100,20)→(36,20)→(20,36)→(20,100).
            case 9: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = this.size * 0.12f;
                getDiagonalPath().reset();
                getDiagonalPath().moveTo(this.size, p1);
                getDiagonalPath().lineTo(p1, p1);
                getDiagonalPath().lineTo(p1, this.size);
                getDiagonalPath().moveTo(0.0f, 0.0f);
                getDiagonalPath().lineTo(p1, p1);
                float p2 = 0.08f * size + p1;
                float p3 = size * 0.16f + p2;
                getDiagonalPath().moveTo(this.size, p2);
                getDiagonalPath().lineTo(p3, p2);
                getDiagonalPath().lineTo(p2, p3);
                getDiagonalPath().lineTo(p2, this.size);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            // Type 10 is like type 9, but its inner corner is a quarter arc of radius 0.2·size
            // instead of a chamfer.
            case 10: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                getArcPath().reset();
                float p1 = this.size * 0.12f;
                getArcPath().moveTo(this.size, p1);
                getArcPath().lineTo(p1, p1);
                getArcPath().lineTo(p1, this.size);
                getArcPath().moveTo(0.0f, 0.0f);
                getArcPath().lineTo(p1, p1);
                float p2 = 0.08f * size + p1;
                float p3 = size * 0.2f;
                getArcPath().moveTo(this.size, p2);
                getArcPath().lineTo(p2 + p3, p2);
                float p4 = p3 * 2 + p2;
                // The oval (p2,p2,p4,p4) is a circle of diameter 2·p3. arcTo starts at 270°, its
                // top point, because Android measures angles clockwise from the positive x axis,
                // and sweeps −90° to 180°, its left point. At size 100 the top point (40,20)
                // equals the current point, so the arc joins the straight segment without a kink
                // and ends at (20,40).
                getArcPath().arcTo(new RectF(p2, p2, p4, p4), 270.0f, -90.0f);
                getArcPath().lineTo(p2, this.size);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            // Type 11 draws a closed triangle in the bottom-right corner and a chamfered line from
            // the top border to the left border around it, all stroked at p2 = 0.02·size. At size
            // 100, p3 = 21 and p4 = 33. The triangle is (90,69)→(90,90)→(69,90), and the line runs
            // (90,0)→(90,57)→(57,90)→(0,90).
            case 11: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = 0.1f * size;
                float p2 = 0.02f * size;
                // p3 adds half the stroke width to 0.2·size, so changing the stroke factor also
                // moves the triangle's corners.
                float p3 = 0.5f * p2 + size * 0.2f;
                float p4 = p1 + p2 + p3;
                getArrowPath().reset();
                float p5 = p3 + p1;
                getArrowPath().moveTo(this.size - p1, this.size - p5);
                float p6 = this.size - p1;
                getArrowPath().lineTo(p6, p6);
                getArrowPath().lineTo(this.size - p5, this.size - p1);
                getArrowPath().close();
                getArrowPath().moveTo(this.size - p1, 0.0f);
                // p7 = p4 + p1 puts the chamfer a further p1 + p2 beyond the triangle's hypotenuse
                // along each axis, which is 12 at size 100.
                float p7 = p4 + p1;
                getArrowPath().lineTo(this.size - p1, this.size - p7);
                getArrowPath().lineTo(this.size - p7, this.size - p1);
                getArrowPath().lineTo(0.0f, this.size - p1);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(p2);
                return;
            }
            // Type 12 is like type 11, but the closed shape is a four-sided band cut across the
            // corner. At size 100, p3 = 26, p4 = 28 and p6 = 38. The band is
            // (90,62)→(90,74)→(74,90)→(62,90), closed, and the outer line runs
            // (90,0)→(90,50)→(50,90)→(0,90).
            case 12: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = 0.1f * size;
                float p2 = 0.02f * size;
                // As in type 11, p3 includes half the stroke width, so the band moves whenever the
                // stroke factor changes.
                float p3 = 0.5f * p2 + size * 0.15f + p1;
                float p4 = p3 + p2;
                float p5 = p1 + p2 + p4;
                getBentPath().reset();
                float p6 = p4 + p1;
                getBentPath().moveTo(this.size - p1, this.size - p6);
                getBentPath().lineTo(this.size - p1, this.size - p3);
                getBentPath().lineTo(this.size - p3, this.size - p1);
                getBentPath().lineTo(this.size - p6, this.size - p1);
                getBentPath().close();
                getBentPath().moveTo(this.size - p1, 0.0f);
                float p7 = p5 + p1;
                getBentPath().lineTo(this.size - p1, this.size - p7);
                getBentPath().lineTo(this.size - p7, this.size - p1);
                getBentPath().lineTo(0.0f, this.size - p1);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(p2);
                return;
            }
            // Type 13 draws a short corner bracket that stops well inside the borders. At size 100
            // it runs (50,15)→(15,15)→(15,50) with a stroke of 0.025·size, which is 2.5.
            case 13: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = 0.15f * size;
                LazyValue holder = this.secondaryHolder;
                ((Path) holder.get()).reset();
                Path path = (Path) holder.get();
                float p2 = size * 0.35f + p1;
                path.moveTo(p2, p1);
                ((Path) holder.get()).lineTo(p1, p1);
                ((Path) holder.get()).lineTo(p1, p2);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(0.025f * size);
                return;
            }
            // Type 14 draws a short bracket with a rounded corner, stroked at p2 = 0.03·size. At
            // size 100, p3 = 11.5 (half the stroke plus 0.1·size), p5 = 26.5 and p4 = 49.5. The
            // path runs (49.5,15)→(26.5,15), curves with its control point on the corner (15,15)
            // to (15,26.5), then goes to (15,49.5).
            case 14: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = 0.15f * size;
                float p2 = 0.03f * size;
                float p3 = 0.5f * p2 + 0.1f * size;
                getCurvePath().reset();
                float p4 = size * 0.23f + p3 + p1;
                getCurvePath().moveTo(p4, p1);
                float p5 = p3 + p1;
                getCurvePath().lineTo(p5, p1);
                getCurvePath().quadTo(p1, p1, p1, p5);
                getCurvePath().lineTo(p1, p4);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(p2);
                return;
            }
            // Type 15 draws an L inset 0.1·size whose corner is a quarter arc of radius 0.2·size.
            // At size 100 it runs (100,10)→(30,10), follows the circle (10,10,50,50) from its top
            // point (30,10) to its left point (10,30), then goes to (10,100).
            case 15: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = 0.1f * size;
                float p2 = size * 0.2f;
                getRingPath().reset();
                getRingPath().moveTo(this.size, p1);
                getRingPath().lineTo(p1 + p2, p1);
                float p3 = p2 * 2 + p1;
                getRingPath().arcTo(new RectF(p1, p1, p3, p3), 270.0f, -90.0f);
                getRingPath().lineTo(p1, this.size);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            // Type 16 draws an L with a 0.2·size chamfer: (100,10)→(30,10)→(10,30)→(10,100) at
            // size 100.
            case 16: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = 0.1f * size;
                getStepPath().reset();
                getStepPath().moveTo(this.size, p1);
                float p2 = size * 0.2f + p1;
                getStepPath().lineTo(p2, p1);
                getStepPath().lineTo(p1, p2);
                getStepPath().lineTo(p1, this.size);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            // Type 17 is like type 16, but its corner is a quadratic curve with control point
            // (26,26) at size 100. As in type 20, that point lies beyond the chord from (30,10) to
            // (10,30), away from the corner (10,10).
            case 17: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = 0.1f * size;
                float p2 = size * 0.2f;
                float p3 = p2 + p1;
                float p4 = 0.8f * p2 + p1;
                getRoundPath().reset();
                getRoundPath().moveTo(this.size, p1);
                getRoundPath().lineTo(p3, p1);
                getRoundPath().quadTo(p4, p4, p1, p3);
                getRoundPath().lineTo(p1, this.size);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            // Type 18 draws type 16's chamfered L plus an inner line inset 0.18·size whose corner
            // is an arc of radius 0.28·size. At size 100 the inner line runs (100,18)→(46,18),
            // follows the circle (18,18,74,74) to (18,46), then goes to (18,100).
            case 18: {
                RectF rect = (RectF) this.primaryHolder.get();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                float p1 = 0.1f * size;
                getNotchPath().reset();
                getNotchPath().moveTo(this.size, p1);
                float p2 = size * 0.2f + p1;
                getNotchPath().lineTo(p2, p1);
                getNotchPath().lineTo(p1, p2);
                getNotchPath().lineTo(p1, this.size);
                float p3 = 0.08f * size + p1;
                float p4 = size * 0.28f;
                getNotchPath().moveTo(this.size, p3);
                getNotchPath().lineTo(p3 + p4, p3);
                float p5 = p4 * 2 + p3;
                getNotchPath().arcTo(new RectF(p3, p3, p5, p5), 270.0f, -90.0f);
                getNotchPath().lineTo(p3, this.size);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            // Types 19 to 22 are built by the private helpers, which also reset the rect and set
            // the stroke width.
            case 19:
                buildSquareIcon();
                return;
            case 20:
                buildRoundedIcon();
                return;
            case 21:
                buildCrossIcon();
                return;
            case 22:
                buildSplitIcon();
                return;
            // Type 23 and any value outside 0 to 22 draw two opposite corner brackets with a
            // filled triangle inside each. No RectF is set, because this branch uses the primary
            // holder as a Path.
            default: {
                float size = this.size;
                float p1 = 0.07f * size;
                float p2 = 0.2f * size;
                float p3 = 0.93f * size;
                float p4 = size * 0.8f;
                // p5 and p6 are half the box's width and height, so each bracket arm covers half a
                // side. At size 100: p1 = 7, p2 = 20, p3 = 93, p4 = 80, p5 = 43 and p6 = 30. The
                // top-right bracket is (50,20)→(93,20)→(93,50), and the bottom-left one is
                // (50,80)→(7,80)→(7,50).
                float p5 = (p3 - p1) * 0.5f;
                float p6 = (p4 - p2) * 0.5f;
                getPrimaryPath().reset();
                getPrimaryPath().moveTo(p3 - p5, p2);
                getPrimaryPath().lineTo(p3, p2);
                getPrimaryPath().lineTo(p3, p2 + p6);
                getPrimaryPath().moveTo(p5 + p1, p4);
                getPrimaryPath().lineTo(p1, p4);
                getPrimaryPath().lineTo(p1, p4 - p6);
                // The stroke width is worked out before the triangles are placed, because their
                // inset p8 depends on it.
                float strokeWidth = this.size * 0.03f;
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(strokeWidth);
                float p7 = size * 0.1f;
                // p8 is half the stroke plus 0.04·size, so each triangle keeps 0.04·size clear of
                // its bracket stroke's inner edge. At size 100, p8 = 5.5 and p7 = 10. The
                // triangles are (77.5,25.5)→(87.5,25.5)→(87.5,35.5) and
                // (22.5,74.5)→(12.5,74.5)→(12.5,64.5), each closed so it can be filled.
                float p8 = strokeWidth * 0.5f + 0.04f * size;
                float p9 = p1 + p8;
                float p10 = p2 + p8;
                float p11 = p3 - p8;
                float p12 = p4 - p8;
                getAccentPath().reset();
                getAccentPath().moveTo(p11 - p7, p10);
                getAccentPath().lineTo(p11, p10);
                getAccentPath().lineTo(p11, p10 + p7);
                getAccentPath().close();
                getAccentPath().moveTo(p9 + p7, p12);
                getAccentPath().lineTo(p9, p12);
                getAccentPath().lineTo(p9, p12 - p7);
                getAccentPath().close();
                return;
            }
        }
    }

    /**
     * Sets the stroke paint's color through AppUtils.setPaintColor, passing the same long constant
     * for every type from 0 to 22. The default branch changes nothing, so type 23 and unknown
     * types keep whatever color the stroke paint already had. The fill paint is not touched here.
     */
    @Override // app.icon2.IconDrawable3
    public void onInit() {
        switch (this.iconType) {
            case 0: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 1: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 2: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 3: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 4: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 5: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 6: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 7: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 8: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 9: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 10: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 11: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 12: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 13: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 14: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 15: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 16: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 17: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 18: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 19: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 20: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 21: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            case 22: {
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                return;
            }
            // Values outside 0 to 22 get no color change.
            default:
                return;
        }
    }

    /**
     * Type 21's path, built by buildCrossIcon. It returns the shared secondary Path, the same
     * object as every other getter except getPrimaryPath.
     */
    public Path getTickPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 22's path, built by buildSplitIcon; the same shared secondary object.
     */
    public Path getCrossbarPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * The only getter that reads the primary holder, used by the default branch where that holder
     * holds the bracket Path. Types 0 to 22 use the holder as a RectF, so this cast would throw
     * ClassCastException for them.
     */
    public Path getPrimaryPath() {
        return (Path) this.primaryHolder.get();
    }

    /**
     * The default branch's triangles. It is the same secondary object that the other types stroke,
     * but here drawShape fills it with fillPaint.
     */
    public Path getAccentPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 0's nested stepped outlines; the shared secondary Path.
     */
    public Path getFramePath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 1's stepped loop, rail and segments; the shared secondary Path.
     */
    public Path getCrossPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 2's L and symmetric bracket; the shared secondary Path.
     */
    public Path getBracketPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 3's loop, rail and segments; the shared secondary Path.
     */
    public Path getHookPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 4's thinner-stroked loop and rail; the shared secondary Path.
     */
    public Path getCornerPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 5's L, square, loop and rail; the shared secondary Path.
     */
    public Path getSquarePath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 6's nested rail and square; the shared secondary Path.
     */
    public Path getNestedPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 7's loop, square and rail; the shared secondary Path.
     */
    public Path getGridPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 9's chamfered double L; the shared secondary Path.
     */
    public Path getDiagonalPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 10's L with an arc-cornered inner line; the shared secondary Path.
     */
    public Path getArcPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 11's triangle and chamfered line; the shared secondary Path.
     */
    public Path getArrowPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 12's corner band and chamfered line; the shared secondary Path.
     */
    public Path getBentPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 14's rounded short bracket; the shared secondary Path.
     */
    public Path getCurvePath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 15's arc-cornered L; the shared secondary Path.
     */
    public Path getRingPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 16's chamfered L; the shared secondary Path.
     */
    public Path getStepPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 17's curve-cornered L; the shared secondary Path.
     */
    public Path getRoundPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 18's chamfer and arc pair; the shared secondary Path.
     */
    public Path getNotchPath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 19's path, built by buildSquareIcon; the shared secondary Path.
     */
    public Path getLinePath() {
        return (Path) this.secondaryHolder.get();
    }

    /**
     * Type 20's path, built by buildRoundedIcon; the shared secondary Path.
     */
    public Path getWedgePath() {
        return (Path) this.secondaryHolder.get();
    }
}
