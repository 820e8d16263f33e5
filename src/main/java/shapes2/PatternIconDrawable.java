/*
 * Draws a square tile icon centred in its bounds: a background in strokeColor, a pattern on top in
 * fillColor, and a border. updateShape has to run before drawShape, since it sets the tile size,
 * the centring offsets, both line widths, and exactly one of fillPath and strokePath. When
 * shapeType is positive, variant picks a generator whose cells, built from shapeType and pathSize
 * and fitted to the tile, are merged into fillPath. Otherwise a fixed outline scaled by size goes
 * into strokePath.
 */
package shapes2;

import app.icon2.IconDrawable3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import lazy.LazyValue;

import app.coroutine.impl.VertexFactory;

import app.tiling.AdUtils;
import app.tiling.MathUtil;

import app.crop.ObjectFactory;

import app.brimenia.CornerClip;
import app.freeline.Quad;
import app.grid.freepoint.OutlineShape;

import checks.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;

public final class PatternIconDrawable extends IconDrawable3 {
    public final LazyValue bounds;
    public final int fillColor;
    public Path fillPath;
    public final int pathSize;
    public final int shapeType;
    public final int strokeColor;
    public Path strokePath;
    public float strokeWidth;
    public int variant;
    public float outlineWidth;
    public float offsetX, offsetY;

    /**
     * Delegates to the four-argument constructor, then overrides variant.
     */
    public PatternIconDrawable(int shapeType, int pathSize, int fillColor, int strokeColor, int variant) {
        this(shapeType, pathSize, fillColor, strokeColor);
        this.variant = variant;
    }

    /**
     * fillColor becomes -1 and variant 0, and the long colour is narrowed to int, keeping its low
     * 32 bits.
     */
    public PatternIconDrawable(int shapeType, int pathSize, long strokeColor) {
        this(shapeType, pathSize, -1, (int) strokeColor, 0);

    }

    /**
     * variant is left at its default 0 here; only the five-argument constructor sets it.
     */
    public PatternIconDrawable(int shapeType, int pathSize, int fillColor, int strokeColor) {
        super(-1);

        this.shapeType = shapeType;
        this.pathSize = pathSize;
        this.bounds = new LazyValue(new ObjectFactory(4));
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }

    @Override
    public final void drawShape(Canvas canvas) {
        // Shifts drawing by the centring offsets so the tile rect, which starts at (0, 0), lands
        // in the middle; everything below is drawn in the shifted frame.
        canvas.translate(offsetX, this.offsetY);
        Paint displayColor = this.strokePaint;
        Preconditions.checkNotNull(displayColor);
        displayColor.setStrokeWidth(this.strokeWidth);
        displayColor = this.strokePaint;
        Preconditions.checkNotNull(displayColor);
        int color = this.strokeColor;
        displayColor.setColor(color);
        // fillPaint takes strokeColor first so the tile background is painted in it. It switches
        // to fillColor only after that rect is drawn; otherwise the background would match the
        // pattern.
        Paint displayColor1 = this.fillPaint;
        Preconditions.checkNotNull(displayColor1);
        displayColor1.setColor(color);
        canvas.drawRect(getTileRect(), this.fillPaint);
        displayColor = this.fillPaint;
        Preconditions.checkNotNull(displayColor);
        displayColor.setColor(this.fillColor);
        // Cell paths are filled and then outlined at strokeWidth in strokeColor; the fallback
        // outline is only filled.
        if (this.shapeType > 0) {
            displayColor = this.fillPaint;
            Preconditions.checkNotNull(displayColor);
            canvas.drawPath(this.fillPath, displayColor);
            Path path = this.fillPath;
            Preconditions.checkNotNull(path);
            displayColor = this.strokePaint;
            Preconditions.checkNotNull(displayColor);
            canvas.drawPath(path, displayColor);
            displayColor = this.strokePaint;

        } else {
            // In the fallback, fillPath is null, so only strokePath is drawn.
            Path path2 = this.strokePath;
            Preconditions.checkNotNull(path2);
            displayColor = this.fillPaint;
            Preconditions.checkNotNull(displayColor);
            canvas.drawPath(path2, displayColor);
            displayColor = this.strokePaint;
        }
        Preconditions.checkNotNull(displayColor);
        // strokePaint ends at outlineWidth for the border; the next drawShape resets it to
        // strokeWidth at the start.
        displayColor.setStrokeWidth(this.outlineWidth);
        canvas.drawRect(getTileRect(), displayColor);
    }

    @Override
    public final void updateShape() {
        float side;
        // The tile is 77% of size, rounded, and centred: size 100 gives a 77px tile and offsets of
        // 11.5 on both axes.
        int round = MathUtil.round(this.size * 0.77f);
        this.offsetY = (this.size - round) * 0.5f;

        this.offsetX = (this.size - round) * 0.5f;
        getTileRect().set(0, 0, round, round);
        if (this.shapeType > 0) {
            // Dropping strokePath means switching shapeType between updates never leaves a stale
            // path from the other mode.
            this.strokePath = null;
            int shapeType = this.shapeType;
            int pathSize = this.pathSize;

            // Variant 0 adds each CornerClip's cell bounds as rectangles, 1 adds Quad outlines
            // from AdUtils.createPatch, and every other value adds OutlineShape outlines from
            // AdUtils.createShape.
            switch (variant) {
                case 0:

                    Path path4 = this.fillPath;
                    // The existing path is reused and reset, so each update replaces the previous
                    // pattern instead of adding to it.
                    if (path4 == null) {
                        path4 = new Path();
                    }
                    this.fillPath = path4;
                    Preconditions.checkNotNull(path4);
                    path4.reset();
                    ArrayList list3 = VertexFactory.createCornerClips(shapeType, pathSize).firstList;
                    Preconditions.checkNotNull(list3);
                    Iterator it3 = list3.iterator();
                    Preconditions.checkNotNullExpressionValue(it3, "iterator(...)");
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        Preconditions.checkNotNullExpressionValue(next, "next(...)");
                        CornerClip clip2 = (CornerClip) next;
                        int width5 = getTileRect().width();
                        int height5 = getTileRect().height();

                        clip2.onSizeChanged(width5, height5);
                        Path objectFactory = new Path();
                        Rect rect = clip2.getCellBounds();
                        // Each cell rectangle is added as its own clockwise contour.
                        objectFactory.addRect(new RectF(rect), Path.Direction.CW);
                        Path path5 = this.fillPath;
                        Preconditions.checkNotNull(path5);
                        path5.addPath(objectFactory);
                    }
                    break;
                case 1:

                    Path path6 = this.fillPath;
                    if (path6 == null) {
                        path6 = new Path();
                    }
                    this.fillPath = path6;
                    Preconditions.checkNotNull(path6);
                    path6.reset();


                    ArrayList list = AdUtils.createPatch(shapeType, pathSize).cells;
                    Preconditions.checkNotNull(list);
                    Iterator it4 = list.iterator();
                    Preconditions.checkNotNullExpressionValue(it4, "iterator(...)");
                    while (it4.hasNext()) {
                        Object next2 = it4.next();
                        Preconditions.checkNotNullExpressionValue(next2, "next(...)");
                        Quad quad4 = (Quad) next2;
                        int width4 = getTileRect().width();
                        int height4 = getTileRect().height();
                        quad4.onSizeChanged(width4, height4);
                        Rect rect = getTileRect();
                        int width3 = rect.width();
                        int height3 = rect.height();
                        quad4.onZoomChanged(width3, height3, false);
                        Path path7 = fillPath;
                        Preconditions.checkNotNull(path7);
                        Path path8 = quad4.outline;
                        Preconditions.checkNotNull(path8);
                        path7.addPath(path8);
                    }
                    break;
                default:

                    Path path = this.fillPath;
                    if (path == null) {
                        path = new Path();
                    }
                    this.fillPath = path;
                    Preconditions.checkNotNull(path);
                    path.reset();

                    ArrayList list2 = AdUtils.createShape(shapeType, pathSize).firstList;
                    Preconditions.checkNotNull(list2);
                    Iterator it5 = list2.iterator();
                    Preconditions.checkNotNullExpressionValue(it5, "iterator(...)");
                    while (it5.hasNext()) {
                        Object next3 = it5.next();
                        Preconditions.checkNotNullExpressionValue(next3, "next(...)");
                        OutlineShape quad2 = (OutlineShape) next3;
                        int width = getTileRect().width();
                        int height = getTileRect().height();
                        quad2.onSizeChanged(width, height);
                        Rect rect2 = getTileRect();
                        int width2 = rect2.width();
                        int height2 = rect2.height();
                        quad2.onZoomChanged(width2, height2, false);
                        // path3 isn't null-checked as in the other branches, but fillPath was
                        // assigned a non-null Path just above.
                        Path path3 = fillPath;

                        Path outline = quad2.outline;
                        Preconditions.checkNotNull(outline);
                        path3.addPath(outline);
                    }
                    break;
            }

        } else {
            // fallback icon made of two quadrilaterals
            this.fillPath = null;
            // The fallback points are fractions of size, not of the tile. At size 100 the first
            // outline starts at (27.5, 32.8), which the drawShape translation moves to (39, 44.3).
            Path path9 = this.strokePath;
            if (path9 == null) {
                path9 = new Path();
            }
            this.strokePath = path9;
            Preconditions.checkNotNull(path9);
            path9.reset();
            Path path10 = this.strokePath;
            Preconditions.checkNotNull(path10);
            float side2 = this.size;
            path10.moveTo(0.275f * side2, side2 * 0.328f);
            Path path11 = this.strokePath;
            Preconditions.checkNotNull(path11);
            float side3 = this.size;
            path11.lineTo(0.669f * side3, side3 * 0.397f);
            Path path12 = this.strokePath;
            Preconditions.checkNotNull(path12);
            side = this.size;
            path12.lineTo(0.616f * side, side * 0.693f);
            Path path13 = this.strokePath;
            Preconditions.checkNotNull(path13);
            side = this.size;
            path13.lineTo(0.223f * side, side * 0.623f);
            Path path14 = this.strokePath;
            Preconditions.checkNotNull(path14);
            path14.close();
            Path path15 = this.strokePath;
            Preconditions.checkNotNull(path15);
            side3 = this.size;
            // The second outline starts a new contour with moveTo, so it isn't joined to the
            // first.
            path15.moveTo(0.098f * side3, side3 * 0.161f);
            Path path16 = this.strokePath;
            Preconditions.checkNotNull(path16);
            side2 = this.size;
            path16.lineTo(0.485f * side2, side2 * 0.057f);
            Path path17 = this.strokePath;
            Preconditions.checkNotNull(path17);
            side3 = this.size;
            path17.lineTo(0.563f * side3, side3 * 0.347f);
            Path path18 = this.strokePath;
            Preconditions.checkNotNull(path18);
            side2 = this.size;
            path18.lineTo(0.54f * side2, side2 * 0.353f);
            Path path19 = this.strokePath;
            Preconditions.checkNotNull(path19);
            side2 = this.size;
            path19.lineTo(0.257f * side2, side2 * 0.303f);
            Path path20 = this.strokePath;
            Preconditions.checkNotNull(path20);
            side3 = this.size;
            path20.lineTo(0.236f * side3, side3 * 0.435f);
            path11 = this.strokePath;
            Preconditions.checkNotNull(path11);
            side2 = this.size;
            path11.lineTo(0.176f * side2, side2 * 0.45f);
            path10 = this.strokePath;
            Preconditions.checkNotNull(path10);
            path10.close();
        }
        // Line widths scale with size and are set after either branch: at size 100 the pattern
        // lines are 2px and the border 5px.
        side = this.size;
        this.strokeWidth = 0.02f * side;
        this.outlineWidth = side * 0.05f;
    }

    /**
     * updateShape and drawShape both use this rect; updateShape resizes it in place with set.
     */
    public final Rect getTileRect() {
        return (Rect) bounds.get();
    }

}
