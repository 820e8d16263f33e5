/*
 * Draws one of many small vector icons on an Android Canvas, picking geometry and paints by the
 * integer kind fixed at construction. Each constructor hands a value to the base drawable, records
 * kind, runs initPaints to create the fill and/or stroke Paint that the kind's getStyles lists and
 * apply onInit settings, then wraps a factory in a LazyValue that supplies the one shape object
 * all accessors return. updateShape rebuilds that object from the current size and sets stroke
 * widths. drawShape then paints it with the kind's paints, relying on whatever updateShape last
 * stored. The shape object is a RectF for kind 10, a PointF for kind 20 and a Path for every other
 * kind.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import lazy.LazyValue;
import checks.Preconditions;
import render.PathRenderer;

import java.util.ArrayList;

public final class PathIcon3 extends IconDrawable3 {
    /**
     * Holds the factory-made shape object that updateShape rewrites in place and drawShape paints.
     * A rebuild reads it through get() several times, resetting through one call and drawing
     * through the next, so it only works while get() keeps handing back one object. Its runtime
     * type must match the cast each kind uses: PointF for kind 20, RectF for kind 10 and Path for
     * the rest; a mismatch throws ClassCastException at the cast.
     */
    public final LazyValue shape;
    /**
     * Drives every switch in this class: getStyles, drawShape, updateShape and onInit. A value
     * with no case of its own falls to each switch's default, and those defaults differ. For
     * example, kind 30 draws fill then stroke through drawShape's default, gets the feather
     * geometry from updateShape's default, uses the base getStyles list and gets no onInit
     * settings.
     */
    public final int kind;

    /**
     * Builds an icon of any kind the caller names. The same size int goes to the base constructor
     * and to initPaints. Only kinds 3, 6, 16 and 17 get a dedicated factory here. Every other
     * value, including the kinds the three-argument constructor maps individually, gets
     * PathFactory2(4).
     */
    public PathIcon3(int size, int kind) {
        super(size);
        // kind must be assigned before initPaints so the getStyles and onInit calls inside it see
        // this kind rather than the default 0 the base constructor saw.
        this.kind = kind;
        initPaints(size);
        // Each branch returns right after its assignment, so each path through the constructor
        // assigns the final shape field exactly once.
        switch (kind) {
            case 3:
                this.shape = new LazyValue(new OutlineShape(3));
                return;
            case 6:
                this.shape = new LazyValue(new PathRectFFactory(23));
                return;
            case 16:
                this.shape = new LazyValue(new PathFactory(20));
                return;
            case 17:
                this.shape = new LazyValue(new PathFactory(21));
                return;
            default:
                this.shape = new LazyValue(new PathFactory2(4));
                return;
        }
    }

    /**
     * Fixes kind 18 and takes size as a long. The cast to int keeps only the low 32 bits, so a
     * larger value wraps. For example, 4294967396L (2^32 + 100) becomes 100 for both the base
     * constructor and initPaints.
     */
    public PathIcon3(long size) {
        super((int) size);
        this.kind = 18;
        initPaints((int) size);
        this.shape = new LazyValue(new ShapeFactory2(6));
    }

    /**
     * Chooses geometry from kind alone and passes a fixed int, not a caller value, to the base
     * constructor and to initPaints. initPaints uses that int as the color of each Paint it
     * creates.
     */
    public PathIcon3(int kind, boolean isRtl, boolean callMonitored) {
        // For kind 7 the long constant 0xFF000000 is narrowed to int. Its top bit becomes the sign
        // bit, giving -16777216. Every other kind gets -1, whose 32 bits are all ones.
        super(kind == 7 ? (int) 0xFF000000L : -1);
        this.kind = kind;
        initPaints(kind == 7 ? (int) 0xFF000000L : -1);
        // Kinds 3, 6, 16, 17 and 18 have no case here, so through this constructor they get
        // CurvePathShape(21). The same goes for 0, 1 and any value outside 2 to 29.
        switch (kind) {
            case 2:
                this.shape = new LazyValue(new OutlineShape(2));
                return;
            case 4:
                this.shape = new LazyValue(new OutlineShape(6));
                return;
            case 5:
                this.shape = new LazyValue(new OutlineShape(12));
                return;
            case 7:
                this.shape = new LazyValue(new PathRectFFactory(24));
                return;
            case 8:
                this.shape = new LazyValue(new PathRectFFactory(25));
                return;
            case 9:
                this.shape = new LazyValue(new PathRectFFactory(27));
                return;
            case 10:
                this.shape = new LazyValue(new PathRectFFactory(29));
                return;
            case 11:
                // The unqualified ShapeFactory is the one in this class's own package, since no
                // import names it. It serves kinds 11 and 12.
                this.shape = new LazyValue(new ShapeFactory(16));
                return;
            case 12:
                this.shape = new LazyValue(new ShapeFactory(17));
                return;
            case 13:
                this.shape = new LazyValue(new PathFactory(4));
                return;
            case 14:
                this.shape = new LazyValue(new PathFactory(5));
                return;
            case 15:
                this.shape = new LazyValue(new PathFactory(9));
                return;
            case 19:
                this.shape = new LazyValue(new ShapeFactory2(17));
                return;
            case 20:
                this.shape = new LazyValue(new ShapeFactory2(23));
                return;
            case 21:
                this.shape = new LazyValue(new ShapeFactory2(24));
                return;
            case 22:
                // The fully qualified name picks a different ShapeFactory from the package-local
                // one above. Kinds 22 to 29 use it with arguments 16 to 23 in step.
                this.shape = new LazyValue(new app.annotation.shapes.ShapeFactory(16));
                return;
            case 23:
                this.shape = new LazyValue(new app.annotation.shapes.ShapeFactory(17));
                return;
            case 24:
                this.shape = new LazyValue(new app.annotation.shapes.ShapeFactory(18));
                return;
            case 25:
                this.shape = new LazyValue(new app.annotation.shapes.ShapeFactory(19));
                return;
            case 26:
                this.shape = new LazyValue(new app.annotation.shapes.ShapeFactory(20));
                return;
            case 27:
                this.shape = new LazyValue(new app.annotation.shapes.ShapeFactory(21));
                return;
            case 28:
                this.shape = new LazyValue(new app.annotation.shapes.ShapeFactory(22));
                return;
            case 29:
                this.shape = new LazyValue(new app.annotation.shapes.ShapeFactory(23));
                return;
            default:
                this.shape = new LazyValue(new CurvePathShape(21));
        }
    }

    /**
     * The base constructor ran getStyles and onInit before kind was set, that is as kind 0; the
     * paints this kind's styles need and its onInit settings are made here.
     */
    private void initPaints(int color) {
        // Paints are created only for the styles this kind lists. A STROKE-only kind leaves
        // fillPaint as the base constructor left it, which is harmless because drawShape never
        // reads fillPaint for those kinds.
        for (PathPaintStyle style : getStyles()) {
            // The null test keeps a paint that already exists. Such a paint is not given the color
            // argument here, so its color stays as it was.
            if (style == PathPaintStyle.FILL && fillPaint == null) {
                // Anti-aliasing smooths the diagonal and curved edges that most of these shapes
                // have.
                fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(color);
            } else if (style == PathPaintStyle.STROKE && strokePaint == null) {
                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(color);
            }
        }
        // onInit must come after the paint creation because its kind 1, 19 and 20 branches read
        // those paints. It also runs before any constructor assigns shape, so onInit must not read
        // shape.
        onInit();
    }

    /**
     * Lays out the kind 20 letter. Text size equals the icon size, and the shadow has a blur
     * radius of 15% of size with zero offset, so the halo spreads evenly around the glyph in color
     * -1. The PointF is the anchor drawShape hands to drawText. Its x is half the width, which is
     * the glyph's middle because onInit set Align.CENTER. Its y of 84% of size is the baseline. At
     * size 100 this gives text size 100, shadow radius 15 and anchor (50, 84).
     */
    private void updateTextLayout() {
        Paint mFillPaint = this.fillPaint;
        // fillPaint exists for kind 20 only because getStyles lists FILL for it.
        Preconditions.checkNotNull(mFillPaint);
        mFillPaint.setTextSize(this.size);
        Paint mFillPaint2 = this.fillPaint;
        Preconditions.checkNotNull(mFillPaint2);
        mFillPaint2.setShadowLayer(this.size * 0.15f, 0.0f, 0.0f, -1);
        ((PointF) this.shape.get()).set(this.size * 0.5f, this.size * 0.84f);
    }

    /**
     * Builds six filled rectangles in three rows inside a 15% margin on every side, with 5% gaps
     * between cells. Rows one and three put a narrow cell (x 0.15 to 0.35) left of a wide one (0.4
     * to 0.85). The middle row flips that, with a wide cell (0.15 to 0.6) then a narrow one (0.65
     * to 0.85). At size 100 the first cell spans (15,15) to (35,35) and the last (40,65) to
     * (85,85).
     */
    private void updateGridPath() {
        getGridPath().reset();
        Path gridPath = getGridPath();
        float f = this.size;
        gridPath.addRect(f * 0.15f, f * 0.15f, f * 0.35f, f * 0.35f, Path.Direction.CW);
        Path gridPath2 = getGridPath();
        float f2 = this.size;
        gridPath2.addRect(f2 * 0.4f, f2 * 0.15f, f2 * 0.85f, f2 * 0.35f, Path.Direction.CW);
        Path gridPath3 = getGridPath();
        float f3 = this.size;
        gridPath3.addRect(f3 * 0.15f, f3 * 0.4f, f3 * 0.6f, f3 * 0.6f, Path.Direction.CW);
        Path gridPath4 = getGridPath();
        float f4 = this.size;
        gridPath4.addRect(f4 * 0.65f, f4 * 0.4f, f4 * 0.85f, f4 * 0.6f, Path.Direction.CW);
        Path gridPath5 = getGridPath();
        float f5 = this.size;
        gridPath5.addRect(f5 * 0.15f, f5 * 0.65f, f5 * 0.35f, f5 * 0.85f, Path.Direction.CW);
        Path gridPath6 = getGridPath();
        float f6 = this.size;
        gridPath6.addRect(f6 * 0.4f, f6 * 0.65f, f6 * 0.85f, f6 * 0.85f, Path.Direction.CW);
    }

    /**
     * Centers the kind 22 outline. Width is 90% of size, height is 90% of that width, and each
     * offset is half the leftover space. At size 100: width 90, x offset 5, height 81, y offset
     * (100 - 81) / 2 = 9.5. Only the width and the two offsets go to appendFreeformPoints, which
     * fills the list. The list is filled before the shape is reset, so the shared Path is touched
     * only during the reset-and-rebuild part.
     */
    private void updateFreeformShape() {
        float size = this.size * 0.9f;
        ArrayList arrayList = new ArrayList();
        float size2 = (this.size - size) * 0.5f;
        // f is the outline height. It only serves to compute the vertical offset and is not passed
        // on itself.
        float f = 0.9f * size;
        app.clip.store.ShapeFactory.appendFreeformPoints(arrayList, size, size2, (this.size - f) * 0.5f);
        LazyValue lazyValue = this.shape;
        ((Path) lazyValue.get()).reset();
        Path path = (Path) lazyValue.get();
        Preconditions.checkNotNullParameter(path, "path");
        // If the list comes back empty, the loop adds nothing and the path stays cleared after the
        // reset.
        for (int i = 0; i < arrayList.size(); i++) {
            Object obj = arrayList.get(i);
            Preconditions.checkNotNullExpressionValue(obj, "get(...)");
            PointF pointF = (PointF) obj;
            // The first point opens the contour with moveTo and each later point is joined with
            // lineTo. The close after the loop adds the closing edge from the last point back to
            // the first.
            if (i == 0) {
                path.moveTo(pointF.x, pointF.y);
            } else {
                path.lineTo(pointF.x, pointF.y);
            }
        }
        path.close();
        Paint mStrokePaint = this.strokePaint;
        Preconditions.checkNotNull(mStrokePaint);
        // The 2% stroke width is 2 px at size 100. All outlined kinds from 22 up share it,
        // including the feather default. It is set in updateShape rather than onInit, so it is
        // recomputed from size on every rebuild.
        mStrokePaint.setStrokeWidth(this.size * 0.02f);
    }

    /**
     * addFoldedShape receives the Path, a width of 80% of size and offsets that center a box of
     * that width and 85% of it in height. At size 100: width 80, x offset 10, height 68, y offset
     * 16. The height itself is not passed, only its offset.
     */
    private void updateFoldedShape() {
        LazyValue lazyValue = this.shape;
        ((Path) lazyValue.get()).reset();
        float size = this.size * 0.8f;
        IconFactory.addFoldedShape((Path) lazyValue.get(), size, (this.size - size) * 0.5f, (this.size - (0.85f * size)) * 0.5f);
        Paint mStrokePaint = this.strokePaint;
        Preconditions.checkNotNull(mStrokePaint);
        mStrokePaint.setStrokeWidth(this.size * 0.02f);
    }

    /**
     * Traces a seven-vertex closed outline. It is a box from x 0.1 to 0.9 and y 0.15 to 0.7 whose
     * bottom edge dips to a point at (0.5, 0.85) between x 0.4 and 0.6. At size 100 the tip is at
     * (50, 85). drawShape fills this at alpha 160 and then strokes it.
     */
    private void updateTagPath() {
        getTagPath().reset();
        Path tagPath = getTagPath();
        float f = this.size;
        tagPath.moveTo(f * 0.1f, f * 0.15f);
        Path tagPath2 = getTagPath();
        float f2 = this.size;
        tagPath2.lineTo(f2 * 0.9f, f2 * 0.15f);
        Path tagPath3 = getTagPath();
        float f3 = this.size;
        tagPath3.lineTo(f3 * 0.9f, f3 * 0.7f);
        Path tagPath4 = getTagPath();
        float f4 = this.size;
        tagPath4.lineTo(f4 * 0.6f, f4 * 0.7f);
        Path tagPath5 = getTagPath();
        float f5 = this.size;
        tagPath5.lineTo(f5 * 0.5f, f5 * 0.85f);
        Path tagPath6 = getTagPath();
        float f6 = this.size;
        tagPath6.lineTo(f6 * 0.4f, f6 * 0.7f);
        Path tagPath7 = getTagPath();
        float f7 = this.size;
        tagPath7.lineTo(f7 * 0.1f, f7 * 0.7f);
        getTagPath().close();
        Paint mStrokePaint = this.strokePaint;
        Preconditions.checkNotNull(mStrokePaint);
        mStrokePaint.setStrokeWidth(this.size * 0.02f);
    }

    /**
     * Unlike the folded and bubble helpers, addShellShape receives only the width (80% of size),
     * so the contour is centered afterwards with Path.offset. The y offset assumes a height of
     * 0.9375 of the width. At size 100: width 80, x offset 10, height 75, y offset 12.5. offset
     * shifts every point already in the path, so it has to follow both the reset and
     * addShellShape.
     */
    private void updateShellShape() {
        LazyValue lazyValue = this.shape;
        ((Path) lazyValue.get()).reset();
        float size = this.size * 0.8f;
        IconFactory.addShellShape((Path) lazyValue.get(), size);
        Path path = (Path) lazyValue.get();
        float size2 = (this.size - size) * 0.5f;
        float f = 0.9375f * size;
        path.offset(size2, (this.size - f) * 0.5f);
        Paint mStrokePaint = this.strokePaint;
        Preconditions.checkNotNull(mStrokePaint);
        mStrokePaint.setStrokeWidth(this.size * 0.02f);
    }

    /**
     * Width is 84% of size and height is 80% of that width, each centered by half the leftover
     * space. At size 100: width 84, height 67.2, x offset 8, y offset 16.4. addShieldPoints fills
     * the list before the shared Path is reset. The points then become one closed polygon joined
     * in list order, as in updateFreeformShape.
     */
    private void updateShieldShape() {
        float size = this.size * 0.84f;
        float f = 0.8f * size;
        ArrayList arrayList = new ArrayList();
        float size2 = (this.size - size) * 0.5f;
        float f2 = (this.size - f) * 0.5f;
        IconFactory.addShieldPoints(arrayList, size, f, size2, f2);
        LazyValue lazyValue = this.shape;
        ((Path) lazyValue.get()).reset();
        Path path = (Path) lazyValue.get();
        Preconditions.checkNotNullParameter(path, "path");
        for (int i = 0; i < arrayList.size(); i++) {
            Object obj = arrayList.get(i);
            Preconditions.checkNotNullExpressionValue(obj, "get(...)");
            PointF pointF = (PointF) obj;
            if (i == 0) {
                path.moveTo(pointF.x, pointF.y);
            } else {
                path.lineTo(pointF.x, pointF.y);
            }
        }
        path.close();
        Paint mStrokePaint = this.strokePaint;
        Preconditions.checkNotNull(mStrokePaint);
        mStrokePaint.setStrokeWidth(this.size * 0.02f);
    }

    /**
     * addTabPoints receives a width of 80% of size, a height of 86% of that width, a third measure
     * of 18% of that height, and the two centering offsets. At size 100 these are 80, 68.8,
     * 12.384, 10 and 15.6. The list then becomes one closed polygon joined in order.
     */
    private void updateTabShape() {
        float size = this.size * 0.8f;
        float f = 0.86f * size;
        ArrayList arrayList = new ArrayList();
        IconFactory.addTabPoints(arrayList, size, f, 0.18f * f, (this.size - size) * 0.5f, (this.size - f) * 0.5f);
        LazyValue lazyValue = this.shape;
        ((Path) lazyValue.get()).reset();
        Path path = (Path) lazyValue.get();
        Preconditions.checkNotNullParameter(path, "path");
        for (int i = 0; i < arrayList.size(); i++) {
            Object obj = arrayList.get(i);
            Preconditions.checkNotNullExpressionValue(obj, "get(...)");
            PointF pointF = (PointF) obj;
            if (i == 0) {
                path.moveTo(pointF.x, pointF.y);
            } else {
                path.lineTo(pointF.x, pointF.y);
            }
        }
        path.close();
        Paint mStrokePaint = this.strokePaint;
        Preconditions.checkNotNull(mStrokePaint);
        mStrokePaint.setStrokeWidth(this.size * 0.02f);
    }

    /**
     * addBubbleShape writes straight into the reset Path. It receives a width of 80% of size and
     * offsets that center that width and a height of 95% of it. At size 100: width 80, x offset
     * 10, height 76, y offset 12.
     */
    private void updateBubbleShape() {
        float size = this.size * 0.8f;
        LazyValue lazyValue = this.shape;
        ((Path) lazyValue.get()).reset();
        Path path = (Path) lazyValue.get();
        float size2 = (this.size - size) * 0.5f;
        float f = 0.95f * size;
        IconFactory.addBubbleShape(path, size, size2, (this.size - f) * 0.5f);
        Paint mStrokePaint = this.strokePaint;
        Preconditions.checkNotNull(mStrokePaint);
        mStrokePaint.setStrokeWidth(this.size * 0.02f);
    }

    /**
     * Lists the paints a kind needs; initPaints makes one Paint per style listed. Kind 1, kinds 22
     * and up, and any value without a case (negatives included) use the base list. drawShape
     * paints those kinds with both fillPaint and strokePaint, so the base list, or paints the base
     * class already made, must supply both. Otherwise the checkNotNull guards in drawShape receive
     * null.
     */
    @Override
    public PathPaintStyle[] getStyles() {
        switch (this.kind) {
            // Kind 0 is also the value kind holds while the base constructor runs, so FILL is the
            // style that early pass sees.
            case 0:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            case 1:
            default:
                return super.getStyles();
            case 2:
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            case 3:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            case 4:
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            case 5:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            case 6:
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            case 7:
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            case 8:
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            case 9:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            case 10:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            case 11:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            case 12:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            case 13:
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            case 14:
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            case 15:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            case 16:
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            case 17:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            case 18:
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            case 19:
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            case 20:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            case 21:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
        }
    }

    /**
     * Paints the current shape without changing it. The geometry, the rectangle or text anchor,
     * and the stroke widths all come from the last updateShape. Kinds 0 and 2 to 21 use the single
     * paint their getStyles entry lists. Kind 1 and kinds from 22 up draw the same shape twice,
     * fill first and stroke second, so the outline lies over the fill.
     */
    @Override
    public final void drawShape(final Canvas canvas) {
        switch (this.kind) {
            case 0:
                // This and several other single-paint cases pass the paint field to drawPath
                // without a checkNotNull. They depend on initPaints having created the paint for
                // the style the kind lists.
                canvas.drawPath(getCheckPath(), this.fillPaint);
                return;
            case 1:
                // The ring is filled with fillPaint and then outlined with strokePaint, using the
                // same Path both times. onInit set both paints' colors, and updateShape set the
                // stroke width to 3% of size.
                Path ringPath = getRingPath();
                Paint mFillPaint = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint);
                canvas.drawPath(ringPath, mFillPaint);
                Path ringPath2 = getRingPath();
                Paint mStrokePaint = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint);
                canvas.drawPath(ringPath2, mStrokePaint);
                return;
            case 2:
                canvas.drawPath(getPencilPath(), this.strokePaint);
                return;
            case 3:
                canvas.drawPath(getDiamondPath(), this.fillPaint);
                return;
            case 4:
                canvas.drawPath(getClosePath(), this.strokePaint);
                return;
            case 5:
                canvas.drawPath(getPolygonPath(), this.fillPaint);
                return;
            case 6:
                canvas.drawPath(getArrowPath(), this.strokePaint);
                return;
            case 7:
                canvas.drawPath(getChevronPath(), this.strokePaint);
                return;
            case 8:
                canvas.drawPath(getSharePath(), this.strokePaint);
                return;
            case 9:
                canvas.drawPath(getMenuPath(), this.fillPaint);
                return;
            case 10:
                // Kind 10 is the only case drawn with drawRect. Its RectF bounds come from
                // updateShape, for example (10, 43, 90, 57) at size 100.
                canvas.drawRect((RectF) this.shape.get(), this.fillPaint);
                return;
            case 11:
                // save comes before rotate so the 30 degree turn can be undone with a restore.
                // rotate pivots on (centerX, centerY), and a positive angle turns clockwise on
                // screen because y grows downward. drawPathAndSave receives the fill paint in both
                // of its paint positions.
                canvas.save();
                canvas.rotate(30.0f, this.centerX, this.centerY);
                Path alignPath = getAlignPath();
                Paint mFillPaint2 = this.fillPaint;
                PathRenderer.drawPathAndSave(mFillPaint2, canvas, alignPath, mFillPaint2);
                return;
            case 12:
                canvas.drawPath(getPlusPath(), this.fillPaint);
                return;
            case 13:
                canvas.drawPath(getDownArrowPath(), this.strokePaint);
                return;
            case 14:
                canvas.drawPath(getCurvePath(), this.strokePaint);
                return;
            case 15:
                canvas.drawPath((Path) this.shape.get(), this.fillPaint);
                return;
            case 16:
                canvas.drawPath(getBasketPath(), this.strokePaint);
                return;
            case 17:
                canvas.drawPath(getFacePath(), this.fillPaint);
                return;
            case 18:
                canvas.drawPath(getCartPath(), this.strokePaint);
                return;
            case 19:
                canvas.drawPath(getHomePath(), this.strokePaint);
                return;
            case 20:
                LazyValue lazyValue = this.shape;
                // Draws the single character A at the PointF anchor that updateTextLayout set,
                // using the centered bold typeface and color from onInit.
                canvas.drawText("A", ((PointF) lazyValue.get()).x, ((PointF) lazyValue.get()).y, this.fillPaint);
                return;
            case 21:
                Path gridPath = getGridPath();
                Paint mFillPaint3 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint3);
                canvas.drawPath(gridPath, mFillPaint3);
                return;
            case 22:
                Paint mFillPaint4 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint4);
                // Alpha 160 of 255 makes the fill about 63% opaque, and setAlpha keeps the paint's
                // RGB. It is written into fillPaint itself on each draw, so the fill stays at 160
                // from the first draw on. The stroke paint keeps its own alpha.
                mFillPaint4.setAlpha(160);
                LazyValue lazyValue2 = this.shape;
                Path path = (Path) lazyValue2.get();
                Paint mFillPaint5 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint5);
                canvas.drawPath(path, mFillPaint5);
                Path path2 = (Path) lazyValue2.get();
                Paint mStrokePaint2 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint2);
                canvas.drawPath(path2, mStrokePaint2);
                return;
            case 23:
                Paint mFillPaint6 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint6);
                mFillPaint6.setAlpha(160);
                LazyValue lazyValue3 = this.shape;
                Path path3 = (Path) lazyValue3.get();
                Paint mFillPaint7 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint7);
                canvas.drawPath(path3, mFillPaint7);
                Path path4 = (Path) lazyValue3.get();
                Paint mStrokePaint3 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint3);
                canvas.drawPath(path4, mStrokePaint3);
                return;
            case 24:
                Paint mFillPaint8 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint8);
                mFillPaint8.setAlpha(160);
                // getTagPath returns the same shape object the other outlined cases read through
                // shape directly, so kind 24 draws exactly what updateTagPath built.
                Path tagPath = getTagPath();
                Paint mFillPaint9 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint9);
                canvas.drawPath(tagPath, mFillPaint9);
                Path tagPath2 = getTagPath();
                Paint mStrokePaint4 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint4);
                canvas.drawPath(tagPath2, mStrokePaint4);
                return;
            case 25:
                Paint mFillPaint10 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint10);
                mFillPaint10.setAlpha(160);
                LazyValue lazyValue4 = this.shape;
                Path path5 = (Path) lazyValue4.get();
                Paint mFillPaint11 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint11);
                canvas.drawPath(path5, mFillPaint11);
                Path path6 = (Path) lazyValue4.get();
                Paint mStrokePaint5 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint5);
                canvas.drawPath(path6, mStrokePaint5);
                return;
            case 26:
                Paint mFillPaint12 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint12);
                mFillPaint12.setAlpha(160);
                LazyValue lazyValue5 = this.shape;
                Path path7 = (Path) lazyValue5.get();
                Paint mFillPaint13 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint13);
                canvas.drawPath(path7, mFillPaint13);
                Path path8 = (Path) lazyValue5.get();
                Paint mStrokePaint6 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint6);
                canvas.drawPath(path8, mStrokePaint6);
                return;
            case 27:
                Paint mFillPaint14 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint14);
                mFillPaint14.setAlpha(160);
                LazyValue lazyValue6 = this.shape;
                Path path9 = (Path) lazyValue6.get();
                Paint mFillPaint15 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint15);
                canvas.drawPath(path9, mFillPaint15);
                Path path10 = (Path) lazyValue6.get();
                Paint mStrokePaint7 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint7);
                canvas.drawPath(path10, mStrokePaint7);
                return;
            case 28:
                Paint mFillPaint16 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint16);
                mFillPaint16.setAlpha(160);
                LazyValue lazyValue7 = this.shape;
                Path path11 = (Path) lazyValue7.get();
                Paint mFillPaint17 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint17);
                canvas.drawPath(path11, mFillPaint17);
                Path path12 = (Path) lazyValue7.get();
                Paint mStrokePaint8 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint8);
                canvas.drawPath(path12, mStrokePaint8);
                return;
            // Kind 29 and every value without its own case, negative ones included, are drawn here
            // with translucent fill then stroke. This default pairs with the feather geometry from
            // updateShape's default.
            default:
                Paint mFillPaint18 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint18);
                mFillPaint18.setAlpha(160);
                LazyValue lazyValue8 = this.shape;
                Path path13 = (Path) lazyValue8.get();
                Paint mFillPaint19 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint19);
                canvas.drawPath(path13, mFillPaint19);
                Path path14 = (Path) lazyValue8.get();
                Paint mStrokePaint9 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint9);
                canvas.drawPath(path14, mStrokePaint9);
                return;
        }
    }

    /**
     * Rebuilds the kind's geometry in place from the current size and, for stroked kinds, sets the
     * stroke width as a fraction of size. Every coordinate is a constant fraction of size, so any
     * change of size needs another call. Path kinds reset first, so a second call replaces the
     * contours instead of appending to them. Kinds 10 and 20 overwrite their RectF or PointF with
     * set. Kinds 20 to 28 go to the private helpers above.
     */
    @Override
    public final void updateShape() {
        switch (this.kind) {
            case 0:
                getCheckPath().reset();
                Path checkPath = getCheckPath();
                float f = this.size;
                // A closed six-vertex check mark. The outer edge runs (0.225,0.5) to (0.425,0.7)
                // to (0.775,0.35), and the inner edge returns 0.1 of size higher through
                // (0.425,0.6). At size 100 the corners are (22.5,50), (42.5,70), (77.5,35),
                // (72.5,30), (42.5,60) and (27.5,45).
                checkPath.moveTo(0.225f * f, f * 0.5f);
                Path checkPath2 = getCheckPath();
                float f2 = this.size;
                checkPath2.lineTo(0.425f * f2, f2 * 0.7f);
                Path checkPath3 = getCheckPath();
                float f3 = this.size;
                checkPath3.lineTo(0.775f * f3, f3 * 0.35f);
                Path checkPath4 = getCheckPath();
                float f4 = this.size;
                checkPath4.lineTo(0.725f * f4, f4 * 0.3f);
                Path checkPath5 = getCheckPath();
                float f5 = this.size;
                checkPath5.lineTo(0.425f * f5, f5 * 0.6f);
                Path checkPath6 = getCheckPath();
                float f6 = this.size;
                checkPath6.lineTo(0.275f * f6, f6 * 0.45f);
                getCheckPath().close();
                return;
            case 1:
                getRingPath().reset();
                Path ringPath = getRingPath();
                float f7 = this.size;
                // Starts at the bottom of the inner circle (center 0.5, radius 0.16), exactly
                // where the next arc begins, so arcTo adds no connecting line. Arc angles are
                // measured from the positive x axis, and positive sweeps turn clockwise on screen.
                // So 90 degrees with a sweep of 270 runs from the bottom through left and top to
                // the rightmost point (0.66, 0.5).
                ringPath.moveTo(0.5f * f7, f7 * 0.66f);
                float f8 = this.size;
                float f9 = f8 * 0.34f;
                float f10 = f8 * 0.66f;
                getRingPath().arcTo(new RectF(f9, f9, f10, f10), 90.0f, 270.0f);
                Path ringPath2 = getRingPath();
                float f11 = this.size;
                // These lineTo points form an arrowhead between the two circles, tip down at
                // (0.73, 0.65), with its base spanning x 0.56 to 0.9. The following point (0.8,
                // 0.5) is the outer circle's rightmost point.
                ringPath2.lineTo(0.56f * f11, f11 * 0.5f);
                Path ringPath3 = getRingPath();
                float f12 = this.size;
                ringPath3.lineTo(0.73f * f12, f12 * 0.65f);
                Path ringPath4 = getRingPath();
                float f13 = this.size;
                ringPath4.lineTo(0.9f * f13, f13 * 0.5f);
                Path ringPath5 = getRingPath();
                float f14 = this.size;
                ringPath5.lineTo(f14 * 0.8f, f14 * 0.5f);
                float f15 = this.size;
                float f16 = f15 * 0.2f;
                float f17 = f15 * 0.8f;
                // The outer arc (radius 0.3) starts at 0 degrees, where the current point already
                // sits, and sweeps 260 degrees counterclockwise over the top and left to 100
                // degrees, just left of the bottom, near (0.448, 0.795). close then draws the
                // segment back to the start at (0.5, 0.66).
                getRingPath().arcTo(new RectF(f16, f16, f17, f17), 0.0f, -260.0f);
                getRingPath().close();
                Paint mStrokePaint = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint);
                // 3% of size gives a 3 px outline at size 100.
                mStrokePaint.setStrokeWidth(this.size * 0.03f);
                return;
            case 2:
                getPencilPath().reset();
                Path pencilPath = getPencilPath();
                float f18 = this.size;
                // Two open polylines stroked at 4% of size. The first runs through nine points
                // from (0.85,0.18) to (0.18,0.85). The second is an L of three points from
                // (0.85,0.3) through (0.3,0.3) down to (0.3,0.85). No close is called, so both
                // ends stay open.
                pencilPath.moveTo(f18 * 0.85f, f18 * 0.18f);
                Path pencilPath2 = getPencilPath();
                float f19 = this.size;
                pencilPath2.lineTo(f19 * 0.58f, f19 * 0.18f);
                Path pencilPath3 = getPencilPath();
                float f20 = this.size;
                pencilPath3.lineTo(f20 * 0.58f, f20 * 0.45f);
                Path pencilPath4 = getPencilPath();
                float f21 = this.size;
                pencilPath4.lineTo(f21 * 0.15f, f21 * 0.45f);
                Path pencilPath5 = getPencilPath();
                // f22 serves as both coordinates, giving the point (0.15, 0.15) of size. f28, f87,
                // f91, f110, f115 and f123 below play the same role for their points.
                float f22 = this.size * 0.15f;
                pencilPath5.lineTo(f22, f22);
                Path pencilPath6 = getPencilPath();
                float f23 = this.size;
                pencilPath6.lineTo(f23 * 0.45f, f23 * 0.15f);
                Path pencilPath7 = getPencilPath();
                float f24 = this.size;
                pencilPath7.lineTo(0.45f * f24, f24 * 0.58f);
                Path pencilPath8 = getPencilPath();
                float f25 = this.size;
                pencilPath8.lineTo(f25 * 0.18f, f25 * 0.58f);
                Path pencilPath9 = getPencilPath();
                float f26 = this.size;
                pencilPath9.lineTo(0.18f * f26, f26 * 0.85f);
                Path pencilPath10 = getPencilPath();
                float f27 = this.size;
                pencilPath10.moveTo(f27 * 0.85f, f27 * 0.3f);
                Path pencilPath11 = getPencilPath();
                float f28 = this.size * 0.3f;
                pencilPath11.lineTo(f28, f28);
                Path pencilPath12 = getPencilPath();
                float f29 = this.size;
                pencilPath12.lineTo(0.3f * f29, f29 * 0.85f);
                Paint mStrokePaint2 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint2);
                mStrokePaint2.setStrokeWidth(this.size * 0.04f);
                return;
            case 3:
                getDiamondPath().reset();
                Path diamondPath = getDiamondPath();
                float f30 = this.size;
                // The outer contour is a five-sided tag pointed at its left tip (0.15,0.5),
                // spanning y 0.3 to 0.7. The second, twelve-vertex contour is a cross centered at
                // (0.57, 0.5) that lies wholly inside the tag. The cross is traced in the opposite
                // turning direction to the outline, so under winding or even-odd fill it stays
                // unpainted and shows as a cut-out.
                diamondPath.moveTo(0.15f * f30, f30 * 0.5f);
                Path diamondPath2 = getDiamondPath();
                float f31 = this.size;
                diamondPath2.lineTo(0.35f * f31, f31 * 0.7f);
                Path diamondPath3 = getDiamondPath();
                float f32 = this.size;
                diamondPath3.lineTo(0.85f * f32, f32 * 0.7f);
                Path diamondPath4 = getDiamondPath();
                float f33 = this.size;
                diamondPath4.lineTo(0.85f * f33, f33 * 0.3f);
                Path diamondPath5 = getDiamondPath();
                float f34 = this.size;
                diamondPath5.lineTo(0.35f * f34, f34 * 0.3f);
                getDiamondPath().close();
                Path diamondPath6 = getDiamondPath();
                float f35 = this.size;
                diamondPath6.moveTo(0.485f * f35, f35 * 0.373f);
                Path diamondPath7 = getDiamondPath();
                float f36 = this.size;
                diamondPath7.lineTo(0.57f * f36, f36 * 0.458f);
                Path diamondPath8 = getDiamondPath();
                float f37 = this.size;
                diamondPath8.lineTo(0.655f * f37, f37 * 0.373f);
                Path diamondPath9 = getDiamondPath();
                float f38 = this.size;
                diamondPath9.lineTo(0.697f * f38, f38 * 0.415f);
                Path diamondPath10 = getDiamondPath();
                float f39 = this.size;
                diamondPath10.lineTo(0.612f * f39, f39 * 0.5f);
                Path diamondPath11 = getDiamondPath();
                float f40 = this.size;
                diamondPath11.lineTo(0.697f * f40, f40 * 0.585f);
                Path diamondPath12 = getDiamondPath();
                float f41 = this.size;
                diamondPath12.lineTo(0.655f * f41, f41 * 0.627f);
                Path diamondPath13 = getDiamondPath();
                float f42 = this.size;
                diamondPath13.lineTo(0.57f * f42, f42 * 0.542f);
                Path diamondPath14 = getDiamondPath();
                float f43 = this.size;
                diamondPath14.lineTo(0.485f * f43, f43 * 0.627f);
                Path diamondPath15 = getDiamondPath();
                float f44 = this.size;
                diamondPath15.lineTo(0.443f * f44, f44 * 0.585f);
                Path diamondPath16 = getDiamondPath();
                float f45 = this.size;
                diamondPath16.lineTo(0.528f * f45, f45 * 0.5f);
                Path diamondPath17 = getDiamondPath();
                float f46 = this.size;
                diamondPath17.lineTo(0.443f * f46, f46 * 0.415f);
                getDiamondPath().close();
                return;
            case 4:
                getClosePath().reset();
                Path closePath = getClosePath();
                float f47 = this.size;
                // Two open strokes at 4% width. The first is a hook down from (0.35,0.25) to
                // (0.35,0.5) and then right to (0.8,0.5). The second is a right-pointing arrowhead
                // from (0.62,0.35) to the tip (0.8,0.5) to (0.62,0.65), and its tip meets the
                // hook's end.
                closePath.moveTo(0.35f * f47, f47 * 0.25f);
                Path closePath2 = getClosePath();
                float f48 = this.size;
                closePath2.lineTo(0.35f * f48, f48 * 0.5f);
                Path closePath3 = getClosePath();
                float f49 = this.size;
                closePath3.lineTo(f49 * 0.8f, f49 * 0.5f);
                Path closePath4 = getClosePath();
                float f50 = this.size;
                closePath4.moveTo(0.62f * f50, f50 * 0.35f);
                Path closePath5 = getClosePath();
                float f51 = this.size;
                closePath5.lineTo(f51 * 0.8f, f51 * 0.5f);
                Path closePath6 = getClosePath();
                float f52 = this.size;
                closePath6.lineTo(0.62f * f52, f52 * 0.65f);
                Paint mStrokePaint3 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint3);
                mStrokePaint3.setStrokeWidth(this.size * 0.04f);
                return;
            case 5:
                getPolygonPath().reset();
                Path polygonPath = getPolygonPath();
                float f53 = this.size;
                // Six closed contours filled together. They are a top band with a notched lower
                // edge (y 0.15 to 0.3), a bottom band (x 0.35 to 0.65, y 0.8 to 0.85) and a small
                // block (0.42 to 0.58, y 0.21 to 0.31). Then come two upright bars 0.1 and 0.03
                // wide (y 0.34 to 0.65) with a 0.03 gap, and a downward triangle with its tip at
                // (0.5, 0.78). No two of them overlap, so their winding directions do not change
                // the fill.
                polygonPath.moveTo(0.2f * f53, f53 * 0.15f);
                Path polygonPath2 = getPolygonPath();
                float f54 = this.size;
                polygonPath2.lineTo(0.8f * f54, f54 * 0.15f);
                Path polygonPath3 = getPolygonPath();
                float f55 = this.size;
                polygonPath3.lineTo(0.8f * f55, f55 * 0.3f);
                Path polygonPath4 = getPolygonPath();
                float f56 = this.size;
                polygonPath4.lineTo(f56 * 0.78f, f56 * 0.3f);
                Path polygonPath5 = getPolygonPath();
                float f57 = this.size;
                polygonPath5.lineTo(f57 * 0.65f, f57 * 0.18f);
                Path polygonPath6 = getPolygonPath();
                float f58 = this.size;
                polygonPath6.lineTo(f58 * 0.35f, f58 * 0.18f);
                Path polygonPath7 = getPolygonPath();
                float f59 = this.size;
                polygonPath7.lineTo(0.22f * f59, f59 * 0.3f);
                Path polygonPath8 = getPolygonPath();
                float f60 = this.size;
                polygonPath8.lineTo(0.2f * f60, f60 * 0.3f);
                getPolygonPath().close();
                Path polygonPath9 = getPolygonPath();
                float f61 = this.size;
                polygonPath9.moveTo(0.35f * f61, f61 * 0.8f);
                Path polygonPath10 = getPolygonPath();
                float f62 = this.size;
                polygonPath10.lineTo(0.35f * f62, f62 * 0.85f);
                Path polygonPath11 = getPolygonPath();
                float f63 = this.size;
                polygonPath11.lineTo(0.65f * f63, f63 * 0.85f);
                Path polygonPath12 = getPolygonPath();
                float f64 = this.size;
                polygonPath12.lineTo(0.65f * f64, f64 * 0.8f);
                getPolygonPath().close();
                Path polygonPath13 = getPolygonPath();
                float f65 = this.size;
                polygonPath13.moveTo(0.42f * f65, f65 * 0.21f);
                Path polygonPath14 = getPolygonPath();
                float f66 = this.size;
                polygonPath14.lineTo(0.42f * f66, f66 * 0.31f);
                Path polygonPath15 = getPolygonPath();
                float f67 = this.size;
                polygonPath15.lineTo(0.58f * f67, f67 * 0.31f);
                Path polygonPath16 = getPolygonPath();
                float f68 = this.size;
                polygonPath16.lineTo(0.58f * f68, f68 * 0.21f);
                getPolygonPath().close();
                Path polygonPath17 = getPolygonPath();
                float f69 = this.size;
                polygonPath17.moveTo(0.42f * f69, f69 * 0.34f);
                Path polygonPath18 = getPolygonPath();
                float f70 = this.size;
                polygonPath18.lineTo(0.42f * f70, f70 * 0.65f);
                Path polygonPath19 = getPolygonPath();
                float f71 = this.size;
                polygonPath19.lineTo(0.52f * f71, f71 * 0.65f);
                Path polygonPath20 = getPolygonPath();
                float f72 = this.size;
                polygonPath20.lineTo(0.52f * f72, f72 * 0.34f);
                getPolygonPath().close();
                Path polygonPath21 = getPolygonPath();
                float f73 = this.size;
                polygonPath21.moveTo(0.55f * f73, f73 * 0.34f);
                Path polygonPath22 = getPolygonPath();
                float f74 = this.size;
                polygonPath22.lineTo(0.55f * f74, f74 * 0.65f);
                Path polygonPath23 = getPolygonPath();
                float f75 = this.size;
                polygonPath23.lineTo(0.58f * f75, f75 * 0.65f);
                Path polygonPath24 = getPolygonPath();
                float f76 = this.size;
                polygonPath24.lineTo(0.58f * f76, f76 * 0.34f);
                getPolygonPath().close();
                Path polygonPath25 = getPolygonPath();
                float f77 = this.size;
                polygonPath25.moveTo(f77 * 0.42f, f77 * 0.68f);
                Path polygonPath26 = getPolygonPath();
                float f78 = this.size;
                polygonPath26.lineTo(0.5f * f78, f78 * 0.78f);
                Path polygonPath27 = getPolygonPath();
                float f79 = this.size;
                polygonPath27.lineTo(0.58f * f79, f79 * 0.68f);
                getPolygonPath().close();
                return;
            case 6:
                getArrowPath().reset();
                Path arrowPath = getArrowPath();
                float f80 = this.size;
                // An arrow pointing right. The head runs from (0.55,0.3) to the tip (0.8,0.5) to
                // (0.55,0.7), and a separate shaft from (0.2,0.5) ends at the same tip. At size
                // 100 the head is 25 px wide and 40 px tall.
                arrowPath.moveTo(0.55f * f80, f80 * 0.3f);
                Path arrowPath2 = getArrowPath();
                float f81 = this.size;
                arrowPath2.lineTo(0.8f * f81, f81 * 0.5f);
                Path arrowPath3 = getArrowPath();
                float f82 = this.size;
                arrowPath3.lineTo(0.55f * f82, f82 * 0.7f);
                Path arrowPath4 = getArrowPath();
                float f83 = this.size;
                arrowPath4.moveTo(0.2f * f83, f83 * 0.5f);
                Path arrowPath5 = getArrowPath();
                float f84 = this.size;
                arrowPath5.lineTo(0.8f * f84, f84 * 0.5f);
                Paint mStrokePaint4 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint4);
                mStrokePaint4.setStrokeWidth(this.size * 0.04f);
                return;
            case 7:
                getChevronPath().reset();
                Path chevronPath = getChevronPath();
                float f85 = this.size;
                // The same head-and-shaft layout as kind 6, shifted right by 0.15 of size. The tip
                // is at (0.95,0.5), the head's open ends are at x 0.7 and the shaft starts at x
                // 0.35.
                chevronPath.moveTo(0.7f * f85, f85 * 0.3f);
                Path chevronPath2 = getChevronPath();
                float f86 = this.size;
                chevronPath2.lineTo(0.95f * f86, f86 * 0.5f);
                Path chevronPath3 = getChevronPath();
                float f87 = this.size * 0.7f;
                chevronPath3.lineTo(f87, f87);
                Path chevronPath4 = getChevronPath();
                float f88 = this.size;
                chevronPath4.moveTo(0.35f * f88, f88 * 0.5f);
                Path chevronPath5 = getChevronPath();
                float f89 = this.size;
                chevronPath5.lineTo(0.95f * f89, f89 * 0.5f);
                Paint mStrokePaint5 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint5);
                mStrokePaint5.setStrokeWidth(this.size * 0.04f);
                return;
            case 8:
                getSharePath().reset();
                Path sharePath = getSharePath();
                float f90 = this.size;
                // One open four-point polyline, (0.8,0.3) to (0.7,0.7) to (0.45,0.2) to (0.2,0.8),
                // stroked at 4% of size.
                sharePath.moveTo(0.8f * f90, f90 * 0.3f);
                Path sharePath2 = getSharePath();
                float f91 = this.size * 0.7f;
                sharePath2.lineTo(f91, f91);
                Path sharePath3 = getSharePath();
                float f92 = this.size;
                sharePath3.lineTo(0.45f * f92, f92 * 0.2f);
                Path sharePath4 = getSharePath();
                float f93 = this.size;
                sharePath4.lineTo(0.2f * f93, f93 * 0.8f);
                Paint mStrokePaint6 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint6);
                mStrokePaint6.setStrokeWidth(this.size * 0.04f);
                return;
            case 9:
                getMenuPath().reset();
                Path menuPath = getMenuPath();
                float f94 = this.size;
                // Four full-width bars from x 0.1 to 0.9, each thicker than the one above: heights
                // 0.03, 0.06, 0.10 and 0.17 of size, with 0.10 of size between one bar's bottom
                // and the next bar's top. At size 100 the bars are 3, 6, 10 and 17 px tall.
                menuPath.addRect(f94 * 0.1f, f94 * 0.17f, f94 * 0.9f, f94 * 0.2f, Path.Direction.CW);
                Path menuPath2 = getMenuPath();
                float f95 = this.size;
                menuPath2.addRect(f95 * 0.1f, f95 * 0.3f, f95 * 0.9f, f95 * 0.36f, Path.Direction.CW);
                Path menuPath3 = getMenuPath();
                float f96 = this.size;
                menuPath3.addRect(f96 * 0.1f, f96 * 0.46f, f96 * 0.9f, f96 * 0.56f, Path.Direction.CW);
                Path menuPath4 = getMenuPath();
                float f97 = this.size;
                menuPath4.addRect(f97 * 0.1f, f97 * 0.66f, f97 * 0.9f, f97 * 0.83f, Path.Direction.CW);
                return;
            // Kind 10's shape is a RectF, so set overwrites its bounds instead of rebuilding a
            // path. The result is a horizontal bar 0.8 of size wide and 0.14 tall, centered
            // vertically, spanning (10,43) to (90,57) at size 100.
            case 10:
                ((RectF) this.shape.get()).set(this.size * 0.1f, this.size * 0.43f, this.size * 0.9f, this.size * 0.57f);
                return;
            case 11:
                // f98 and f99 are the left and right limits, 0.4 and 0.6 of size, shared by four
                // closed contours. There is a triangle with its point on the bottom edge at (0.5,
                // 1.0) and its base at y 0.85, and a left bar (0.4 to 0.5) and right bar (0.55 to
                // 0.6), both from y 0.25 to 0.8. The fourth is a cap from y 0.1 to 0.2. drawShape
                // turns all four 30 degrees about the center before filling.
                float f98 = this.size * 0.4f;
                float f99 = this.size * 0.6f;
                getAlignPath().reset();
                Path alignPath = getAlignPath();
                float f100 = this.size;
                alignPath.moveTo(f100 * 0.5f, f100);
                getAlignPath().lineTo(f98, this.size * 0.85f);
                getAlignPath().lineTo(f99, this.size * 0.85f);
                getAlignPath().close();
                getAlignPath().moveTo(f98, this.size * 0.8f);
                Path alignPath2 = getAlignPath();
                float f101 = this.size;
                alignPath2.lineTo(f101 * 0.5f, f101 * 0.8f);
                Path alignPath3 = getAlignPath();
                float f102 = this.size;
                alignPath3.lineTo(0.5f * f102, f102 * 0.25f);
                getAlignPath().lineTo(f98, this.size * 0.25f);
                getAlignPath().close();
                Path alignPath4 = getAlignPath();
                float f103 = this.size;
                alignPath4.moveTo(0.55f * f103, f103 * 0.8f);
                getAlignPath().lineTo(f99, this.size * 0.8f);
                getAlignPath().lineTo(f99, this.size * 0.25f);
                Path alignPath5 = getAlignPath();
                float f104 = this.size;
                alignPath5.lineTo(0.55f * f104, f104 * 0.25f);
                getAlignPath().close();
                getAlignPath().moveTo(f98, this.size * 0.2f);
                getAlignPath().lineTo(f99, this.size * 0.2f);
                getAlignPath().lineTo(f99, this.size * 0.1f);
                getAlignPath().lineTo(f98, this.size * 0.1f);
                getAlignPath().close();
                return;
            case 12:
                getPlusPath().reset();
                Path plusPath = getPlusPath();
                float f105 = this.size;
                // A twelve-vertex plus sign traced as one closed outline. Each arm is 0.14 of size
                // wide (0.43 to 0.57) and reaches from 0.1 to 0.9, so at size 100 the arms are 14
                // px thick and 80 px long.
                plusPath.moveTo(0.43f * f105, f105 * 0.1f);
                Path plusPath2 = getPlusPath();
                float f106 = this.size;
                plusPath2.lineTo(0.57f * f106, f106 * 0.1f);
                Path plusPath3 = getPlusPath();
                float f107 = this.size;
                plusPath3.lineTo(0.57f * f107, f107 * 0.43f);
                Path plusPath4 = getPlusPath();
                float f108 = this.size;
                plusPath4.lineTo(0.9f * f108, f108 * 0.43f);
                Path plusPath5 = getPlusPath();
                float f109 = this.size;
                plusPath5.lineTo(0.9f * f109, f109 * 0.57f);
                Path plusPath6 = getPlusPath();
                float f110 = this.size * 0.57f;
                plusPath6.lineTo(f110, f110);
                Path plusPath7 = getPlusPath();
                float f111 = this.size;
                plusPath7.lineTo(0.57f * f111, f111 * 0.9f);
                Path plusPath8 = getPlusPath();
                float f112 = this.size;
                plusPath8.lineTo(0.43f * f112, f112 * 0.9f);
                Path plusPath9 = getPlusPath();
                float f113 = this.size;
                plusPath9.lineTo(0.43f * f113, f113 * 0.57f);
                Path plusPath10 = getPlusPath();
                float f114 = this.size;
                plusPath10.lineTo(0.1f * f114, f114 * 0.57f);
                // plusPath10 and getPlusPath() are the same object, so continuing on the local
                // adds to the same contour.
                plusPath10.lineTo(0.1f * f114, f114 * 0.43f);
                Path plusPath11 = getPlusPath();
                float f115 = this.size * 0.43f;
                plusPath11.lineTo(f115, f115);
                getPlusPath().close();
                return;
            case 13:
                getDownArrowPath().reset();
                Path downArrowPath = getDownArrowPath();
                float f116 = this.size;
                // Three open strokes at 5% of size: a horizontal bar at y 0.25 from x 0.3 to 0.7,
                // a vertical shaft from y 0.4 down to 0.775, and a chevron. The chevron's apex
                // (0.5,0.4) is its highest point and meets the top of the shaft, so the arrowhead
                // points up toward the bar.
                downArrowPath.moveTo(0.3f * f116, f116 * 0.25f);
                Path downArrowPath2 = getDownArrowPath();
                float f117 = this.size;
                downArrowPath2.lineTo(0.7f * f117, f117 * 0.25f);
                Path downArrowPath3 = getDownArrowPath();
                float f118 = this.size;
                downArrowPath3.moveTo(0.5f * f118, f118 * 0.4f);
                Path downArrowPath4 = getDownArrowPath();
                float f119 = this.size;
                downArrowPath4.lineTo(0.5f * f119, f119 * 0.775f);
                Path downArrowPath5 = getDownArrowPath();
                float f120 = this.size;
                downArrowPath5.moveTo(0.3f * f120, f120 * 0.55f);
                Path downArrowPath6 = getDownArrowPath();
                float f121 = this.size;
                downArrowPath6.lineTo(0.5f * f121, f121 * 0.4f);
                Path downArrowPath7 = getDownArrowPath();
                float f122 = this.size;
                downArrowPath7.lineTo(0.7f * f122, f122 * 0.55f);
                Paint mStrokePaint7 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint7);
                mStrokePaint7.setStrokeWidth(this.size * 0.05f);
                return;
            case 14:
                getCurvePath().reset();
                Path curvePath = getCurvePath();
                // A short horizontal stroke from the center (0.5,0.5) to (0.8,0.5). Then comes a
                // stroke down the line x 0.35 from y 0.25 to 0.6, which bends through a quadratic
                // curve with control point (0.35,0.75) into a horizontal run ending at
                // (0.65,0.75). Last is a chevron whose apex (0.35,0.25) is the top of that stroke,
                // so it points up. Stroke width is 5% of size.
                float f123 = this.size * 0.5f;
                curvePath.moveTo(f123, f123);
                Path curvePath2 = getCurvePath();
                float f124 = this.size;
                curvePath2.lineTo(0.8f * f124, f124 * 0.5f);
                Path curvePath3 = getCurvePath();
                float f125 = this.size;
                curvePath3.moveTo(0.35f * f125, f125 * 0.25f);
                Path curvePath4 = getCurvePath();
                float f126 = this.size;
                curvePath4.lineTo(0.35f * f126, f126 * 0.6f);
                Path curvePath5 = getCurvePath();
                float f127 = this.size;
                float f128 = f127 * 0.75f;
                curvePath5.quadTo(f127 * 0.35f, f128, f127 * 0.5f, f128);
                Path curvePath6 = getCurvePath();
                float f129 = this.size;
                curvePath6.lineTo(0.65f * f129, f129 * 0.75f);
                Path curvePath7 = getCurvePath();
                float f130 = this.size;
                curvePath7.moveTo(0.5f * f130, f130 * 0.38f);
                Path curvePath8 = getCurvePath();
                float f131 = this.size;
                curvePath8.lineTo(0.35f * f131, f131 * 0.25f);
                Path curvePath9 = getCurvePath();
                float f132 = this.size;
                curvePath9.lineTo(0.2f * f132, f132 * 0.38f);
                Paint mStrokePaint8 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint8);
                mStrokePaint8.setStrokeWidth(this.size * 0.05f);
                return;
            case 15:
                // Kind 15 reaches its Path through shape directly rather than through a named
                // accessor. f133 captures size once for every point below.
                LazyValue lazyValue = this.shape;
                ((Path) lazyValue.get()).reset();
                Path path = (Path) lazyValue.get();
                float f133 = this.size;
                Preconditions.checkNotNullParameter(path, "path");
                float f134 = 0.8f * f133;
                // Starts at the rightmost point of the outer circle (center 0.5, radius 0.3),
                // where the first arc begins. That arc sweeps 315 degrees counterclockwise from 0
                // and stops at 45 degrees, lower right. The second arcTo joins with a straight
                // line to 45 degrees on the inner circle (radius 0.2), then sweeps 315 degrees
                // clockwise back to 0, ending at (0.7,0.5). At size 100 the joining line runs from
                // about (71.2,71.2) to (64.1,64.1).
                path.moveTo(f134, f133 * 0.5f);
                float f135 = 0.2f * f133;
                path.arcTo(new RectF(f135, f135, f134, f134), 0.0f, -315.0f);
                float f136 = f133 * 0.3f;
                float f137 = 0.7f * f133;
                path.arcTo(new RectF(f136, f136, f137, f137), 45.0f, 315.0f);
                float f138 = f133 * 0.47f;
                // From the inner arc's end the outline goes to (0.6, 0.47). It then goes to a
                // point at the same height whose x is returned by GraphicsUtils.lineToScaledY,
                // which also receives the path. close then joins back to the starting point (0.8,
                // 0.5).
                path.lineTo(0.6f * f133, f138);
                path.lineTo(GraphicsUtils.lineToScaledY(f133, 0.65f, path, f133 * 0.75f, f133, 0.9f), f138);
                path.close();
                return;
            case 16:
                getBasketPath().reset();
                Path basketPath = getBasketPath();
                float f139 = this.size;
                // An open box from (0.4,0.35) around the bottom to (0.6,0.35), leaving a 0.2-wide
                // gap at the top center. Add a vertical shaft from (0.5,0.6) up to (0.5,0.1) and a
                // chevron whose apex is the shaft's lower end (0.5,0.6). The apex is the chevron's
                // lowest point, so the arrow points down into the box.
                basketPath.moveTo(0.4f * f139, f139 * 0.35f);
                Path basketPath2 = getBasketPath();
                float f140 = this.size;
                basketPath2.lineTo(0.2f * f140, f140 * 0.35f);
                Path basketPath3 = getBasketPath();
                float f141 = this.size;
                basketPath3.lineTo(0.2f * f141, f141 * 0.9f);
                Path basketPath4 = getBasketPath();
                float f142 = this.size;
                basketPath4.lineTo(0.8f * f142, f142 * 0.9f);
                Path basketPath5 = getBasketPath();
                float f143 = this.size;
                basketPath5.lineTo(0.8f * f143, f143 * 0.35f);
                Path basketPath6 = getBasketPath();
                float f144 = this.size;
                basketPath6.lineTo(0.6f * f144, f144 * 0.35f);
                Path basketPath7 = getBasketPath();
                float f145 = this.size;
                basketPath7.moveTo(0.5f * f145, f145 * 0.6f);
                Path basketPath8 = getBasketPath();
                float f146 = this.size;
                basketPath8.lineTo(0.5f * f146, f146 * 0.1f);
                Path basketPath9 = getBasketPath();
                float f147 = this.size;
                basketPath9.moveTo(0.385f * f147, f147 * 0.485f);
                Path basketPath10 = getBasketPath();
                float f148 = this.size;
                basketPath10.lineTo(0.5f * f148, f148 * 0.6f);
                Path basketPath11 = getBasketPath();
                float f149 = this.size;
                basketPath11.lineTo(0.615f * f149, f149 * 0.485f);
                Paint mStrokePaint9 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint9);
                mStrokePaint9.setStrokeWidth(this.size * 0.04f);
                return;
            case 17:
                getFacePath().reset();
                Path facePath = getFacePath();
                float f150 = this.size;
                // Five closed curved contours and a circle, filled together. The second contour,
                // starting at (0.76,0.04), opens with the mirror image about x = 0.5 of the first
                // contour's closing curve. The last two curved contours, starting at (0.595,0.715)
                // and (0.405,0.715), are mirror images of each other. The circle has radius 0.035
                // and sits at (0.5,0.547), so it is 7 px across at size 100.
                facePath.moveTo(0.49f * f150, f150 * 0.445f);
                Path facePath2 = getFacePath();
                float f151 = this.size;
                facePath2.cubicTo(0.535f * f151, f151 * 0.52f, f151 * 0.56f, f151 * 0.6f, f151 * 0.655f, f151 * 0.6f);
                Path facePath3 = getFacePath();
                float f152 = this.size;
                facePath3.cubicTo(0.765f * f152, f152 * 0.6f, f152 * 0.875f, f152 * 0.7f, f152 * 0.86f, f152 * 0.82f);
                Path facePath4 = getFacePath();
                float f153 = this.size;
                facePath4.cubicTo(0.84f * f153, f153 * 0.97f, f153 * 0.7f, f153 * 1.015f, f153 * 0.6f, f153 * 0.845f);
                Path facePath5 = getFacePath();
                float f154 = this.size;
                facePath5.cubicTo(0.52f * f154, f154 * 0.71f, f154 * 0.6f, f154 * 0.645f, f154 * 0.4f, f154 * 0.53f);
                Path facePath6 = getFacePath();
                float f155 = this.size;
                facePath6.cubicTo(0.235f * f155, f155 * 0.375f, f155 * 0.14f, f155 * 0.295f, f155 * 0.24f, f155 * 0.04f);
                getFacePath().close();
                Path facePath7 = getFacePath();
                float f156 = this.size;
                facePath7.moveTo(0.76f * f156, f156 * 0.04f);
                Path facePath8 = getFacePath();
                float f157 = this.size;
                facePath8.cubicTo(0.86f * f157, f157 * 0.295f, f157 * 0.765f, f157 * 0.375f, f157 * 0.6f, f157 * 0.53f);
                Path facePath9 = getFacePath();
                float f158 = this.size;
                facePath9.cubicTo(0.56f * f158, f158 * 0.505f, f158 * 0.555f, f158 * 0.455f, f158 * 0.525f, f158 * 0.42f);
                getFacePath().close();
                Path facePath10 = getFacePath();
                float f159 = this.size;
                facePath10.moveTo(f159 * 0.4f, f159 * 0.59f);
                Path facePath11 = getFacePath();
                float f160 = this.size;
                facePath11.quadTo(0.45f * f160, f160 * 0.615f, 0.465f * f160, f160 * 0.655f);
                Path facePath12 = getFacePath();
                float f161 = this.size;
                facePath12.cubicTo(0.43f * f161, f161 * 0.715f, f161 * 0.455f, f161 * 0.8f, f161 * 0.36f, f161 * 0.9f);
                Path facePath13 = getFacePath();
                float f162 = this.size;
                facePath13.cubicTo(0.23f * f162, f162 * 1.04f, f162 * 0.1f, f162 * 0.89f, f162 * 0.15f, f162 * 0.73f);
                Path facePath14 = getFacePath();
                float f163 = this.size;
                facePath14.cubicTo(f163 * 0.235f, f163 * 0.57f, f163 * 0.345f, f163 * 0.615f, f163 * 0.4f, f163 * 0.59f);
                getFacePath().close();
                Path facePath15 = getFacePath();
                float f164 = this.size;
                facePath15.moveTo(f164 * 0.595f, f164 * 0.715f);
                Path facePath16 = getFacePath();
                float f165 = this.size;
                float f166 = f165 * 0.795f;
                facePath16.cubicTo(f165 * 0.625f, f165 * 0.87f, f166, f165 * 0.955f, f166, f165 * 0.785f);
                Path facePath17 = getFacePath();
                float f167 = this.size;
                facePath17.cubicTo(f167 * 0.795f, f167 * 0.66f, f167 * 0.575f, f167 * 0.58f, f167 * 0.595f, f167 * 0.715f);
                getFacePath().close();
                Path facePath18 = getFacePath();
                float f168 = this.size;
                facePath18.moveTo(f168 * 0.405f, f168 * 0.715f);
                Path facePath19 = getFacePath();
                float f169 = this.size;
                float f170 = f169 * 0.205f;
                facePath19.cubicTo(f169 * 0.425f, f169 * 0.58f, f170, f169 * 0.66f, f170, f169 * 0.785f);
                Path facePath20 = getFacePath();
                float f171 = this.size;
                facePath20.cubicTo(f171 * 0.205f, f171 * 0.955f, f171 * 0.375f, f171 * 0.87f, f171 * 0.405f, f171 * 0.715f);
                getFacePath().close();
                Path facePath21 = getFacePath();
                float f172 = this.size;
                facePath21.addCircle(f172 * 0.5f, f172 * 0.547f, f172 * 0.035f, Path.Direction.CCW);
                return;
            case 18:
                getCartPath().reset();
                Path cartPath = getCartPath();
                float f173 = this.size;
                // The same open box and shaft as kind 16, but here the chevron's apex (0.5,0.1) is
                // the shaft's top end and its highest point. So the arrow points up out of the
                // box.
                cartPath.moveTo(0.4f * f173, f173 * 0.35f);
                Path cartPath2 = getCartPath();
                float f174 = this.size;
                cartPath2.lineTo(0.2f * f174, f174 * 0.35f);
                Path cartPath3 = getCartPath();
                float f175 = this.size;
                cartPath3.lineTo(0.2f * f175, f175 * 0.9f);
                Path cartPath4 = getCartPath();
                float f176 = this.size;
                cartPath4.lineTo(0.8f * f176, f176 * 0.9f);
                Path cartPath5 = getCartPath();
                float f177 = this.size;
                cartPath5.lineTo(0.8f * f177, f177 * 0.35f);
                Path cartPath6 = getCartPath();
                float f178 = this.size;
                cartPath6.lineTo(0.6f * f178, f178 * 0.35f);
                Path cartPath7 = getCartPath();
                float f179 = this.size;
                cartPath7.moveTo(0.5f * f179, f179 * 0.6f);
                Path cartPath8 = getCartPath();
                float f180 = this.size;
                cartPath8.lineTo(0.5f * f180, f180 * 0.1f);
                Path cartPath9 = getCartPath();
                float f181 = this.size;
                cartPath9.moveTo(0.385f * f181, f181 * 0.215f);
                Path cartPath10 = getCartPath();
                float f182 = this.size;
                cartPath10.lineTo(0.5f * f182, f182 * 0.1f);
                Path cartPath11 = getCartPath();
                float f183 = this.size;
                cartPath11.lineTo(0.615f * f183, f183 * 0.215f);
                Paint mStrokePaint10 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint10);
                mStrokePaint10.setStrokeWidth(this.size * 0.04f);
                return;
            case 19:
                getHomePath().reset();
                Path homePath = getHomePath();
                float f184 = this.size;
                // Two closed contours stroked at 4% of size with the round joins onInit set. The
                // first is an eight-vertex outline rising from the bottom corners (0.2,0.84) and
                // (0.8,0.84) to a flat top at y 0.165 between x 0.43 and 0.57, with a notch cut
                // into its base between y 0.695 and 0.84. The second is a separate triangle
                // (0.5,0.315), (0.585,0.587), (0.415,0.587) inside it.
                homePath.moveTo(0.2f * f184, f184 * 0.84f);
                Path homePath2 = getHomePath();
                float f185 = this.size;
                homePath2.lineTo(0.43f * f185, f185 * 0.165f);
                Path homePath3 = getHomePath();
                float f186 = this.size;
                homePath3.lineTo(0.57f * f186, f186 * 0.165f);
                Path homePath4 = getHomePath();
                float f187 = this.size;
                homePath4.lineTo(0.8f * f187, f187 * 0.84f);
                Path homePath5 = getHomePath();
                float f188 = this.size;
                homePath5.lineTo(0.665f * f188, f188 * 0.84f);
                Path homePath6 = getHomePath();
                float f189 = this.size;
                homePath6.lineTo(0.62f * f189, f189 * 0.695f);
                Path homePath7 = getHomePath();
                float f190 = this.size;
                homePath7.lineTo(0.38f * f190, f190 * 0.695f);
                Path homePath8 = getHomePath();
                float f191 = this.size;
                homePath8.lineTo(0.335f * f191, f191 * 0.84f);
                getHomePath().close();
                Path homePath9 = getHomePath();
                float f192 = this.size;
                homePath9.moveTo(0.5f * f192, f192 * 0.315f);
                Path homePath10 = getHomePath();
                float f193 = this.size;
                homePath10.lineTo(0.585f * f193, f193 * 0.587f);
                Path homePath11 = getHomePath();
                float f194 = this.size;
                homePath11.lineTo(0.415f * f194, f194 * 0.587f);
                getHomePath().close();
                Paint mStrokePaint11 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint11);
                mStrokePaint11.setStrokeWidth(this.size * 0.04f);
                return;
            case 20:
                // Kinds 20 to 28 go to the helpers above, each of which does its own reset or set
                // and, where it strokes, its own stroke width.
                updateTextLayout();
                return;
            case 21:
                updateGridPath();
                return;
            case 22:
                updateFreeformShape();
                return;
            case 23:
                updateFoldedShape();
                return;
            case 24:
                updateTagPath();
                return;
            case 25:
                updateShellShape();
                return;
            case 26:
                updateShieldShape();
                return;
            case 27:
                updateTabShape();
                return;
            case 28:
                updateBubbleShape();
                return;
            default:
                // Kind 29 and any other value. addFeatherShape receives a width of 80% of size and
                // offsets that center it with a height of 92.5% of that width. At size 100: width
                // 80, x offset 10, y offset (100 - 74) / 2 = 13.
                float f195 = this.size * 0.8f;
                LazyValue lazyValue2 = this.shape;
                ((Path) lazyValue2.get()).reset();
                Path path2 = (Path) lazyValue2.get();
                float f196 = this.size;
                IconFactory.addFeatherShape(path2, f195, (f196 - f195) * 0.5f, (f196 - (0.925f * f195)) * 0.5f);
                Paint mStrokePaint12 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint12);
                mStrokePaint12.setStrokeWidth(this.size * 0.02f);
                return;
        }
    }

    @Override
    public void onInit() {
        // Only kinds 1, 19 and 20 change anything; every other value returns at once. These
        // settings do not depend on size, so unlike stroke widths they are applied once, right
        // after initPaints creates the paints. The earlier pass the base constructor makes sees
        // kind 0 and falls to the empty default.
        switch (this.kind) {
            case 1:
                // Kind 1 needs both paints here because drawShape fills and then strokes its ring.
                // AppUtils.setPaintColor takes each color as a long constant.
                Paint mStrokePaint = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint);
                AppUtils.setPaintColor(mStrokePaint, 0xFFFFFFFFL);
                Paint mFillPaint = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint);
                AppUtils.setPaintColor(mFillPaint, 0xAAAA0000L);
                return;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            default:
                return;
            case 19:
                // Round joins soften the corners where the stroked segments of kind 19's outlines
                // meet.
                Paint mStrokePaint2 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint2);
                mStrokePaint2.setStrokeJoin(Paint.Join.ROUND);
                Paint mStrokePaint3 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint3);
                mStrokePaint3.setStrokeCap(Paint.Cap.ROUND);
                return;
            case 20:
                Paint mFillPaint2 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint2);
                // Center alignment is what makes the anchor x from updateTextLayout the middle of
                // the letter rather than its left edge.
                Paint.Align align = Paint.Align.CENTER;
                mFillPaint2.setTextAlign(align);
                Paint mFillPaint3 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint3);
                // Typeface.create with SANS_SERIF and BOLD asks for the bold form of the default
                // sans-serif family.
                int style = Typeface.BOLD;
                mFillPaint3.setTypeface(Typeface.create(Typeface.SANS_SERIF, style));
                Paint mFillPaint4 = this.fillPaint;
                Preconditions.checkNotNull(mFillPaint4);
                AppUtils.setPaintColor(mFillPaint4, 0xFF000000L);
                return;
        }
    }

    // Every accessor below returns the same lazily created shape, typed as a Path.
    public Path getArrowPath() {
        // The cast throws ClassCastException for a kind whose factory makes a RectF or PointF. In
        // this class these accessors are called only from Path kinds.
        return (Path) this.shape.get();
    }

    public Path getChevronPath() {
        return (Path) this.shape.get();
    }

    public Path getDiamondPath() {
        return (Path) this.shape.get();
    }

    public Path getCheckPath() {
        return (Path) this.shape.get();
    }

    public Path getClosePath() {
        return (Path) this.shape.get();
    }

    public Path getPolygonPath() {
        return (Path) this.shape.get();
    }

    public Path getSharePath() {
        return (Path) this.shape.get();
    }

    public Path getMenuPath() {
        return (Path) this.shape.get();
    }

    public Path getAlignPath() {
        return (Path) this.shape.get();
    }

    public Path getPlusPath() {
        return (Path) this.shape.get();
    }

    public Path getDownArrowPath() {
        return (Path) this.shape.get();
    }

    public Path getCurvePath() {
        return (Path) this.shape.get();
    }

    public Path getBasketPath() {
        return (Path) this.shape.get();
    }

    public Path getFacePath() {
        return (Path) this.shape.get();
    }

    public Path getCartPath() {
        return (Path) this.shape.get();
    }

    public Path getHomePath() {
        return (Path) this.shape.get();
    }

    public Path getGridPath() {
        // Both updateGridPath and drawShape's kind 21 case go through this accessor to reach the
        // shape.
        return (Path) this.shape.get();
    }

    public Path getRingPath() {
        return (Path) this.shape.get();
    }

    public Path getPencilPath() {
        return (Path) this.shape.get();
    }

    public Path getTagPath() {
        // Kind 24 uses this accessor in both updateTagPath and drawShape, while the other outlined
        // kinds from 22 up read shape directly; both routes end at the same object.
        return (Path) this.shape.get();
    }
}
