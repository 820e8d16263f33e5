/*
 * Builds and draws one of thirty vector icon outlines on an Android Canvas, chosen once by the
 * type passed to the constructor (types 0 to 29; any other value draws the same outline as 29).
 * The constructor wraps a supplier for one Path in pathCache. updateShape resets that Path and
 * rebuilds its geometry from the inherited size and centre, and also scales the stroke width.
 * drawShape then paints the Path with a translucent fill and the stroke, so the geometry drawn is
 * whatever the latest updateShape left in it. Every getXxxPath accessor returns that same Path.
 * Types 0 and 21 are outline-only, and getStyles reports this.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.clip.store.ShapeFactory;
import app.icon2.IconDrawable3;
import app.icon2.PathPaintStyle;
import app.path.PathSupplier;
import app.path2.IconFactory;
import checks.Preconditions;
import app.geometry.Geometry;
import lazy.LazyValue;
import java.util.ArrayList;

/**
 * Types 1 to 29 each select their own branch in the constructor, drawShape and updateShape. Type 0
 * gets the default constructor branch but has its own draw and update branches. Values outside 0
 * to 29 fall to the default branch of all three switches. A new type needs a supplier case, a draw
 * case and an update case, or it lands silently on the defaults.
 */
public final class IconShapeDrawable extends IconDrawable3 {
    // Lazily created path shared by every shape getter below.
    public final LazyValue pathCache;
    // Selects which shape is built and drawn.
    public final int type;

    /**
     * Types 1 to 16 wrap a PathSupplier with the codes listed in each case, and types 17 to 29
     * wrap a PathFactory with codes 0 to 12 in order. Every other value, type 0 included, gets
     * PathSupplier(3).
     */
    public IconShapeDrawable(int type) {
        // super(-1) and createPaints(-1) run before pathCache is assigned, so nothing they invoke
        // may read pathCache or reach updateShape. At that point the field is still null.
        super(-1);
        this.type = type;
        createPaints(-1);
        // Each branch assigns pathCache once and returns at once, which meets Java's
        // definite-assignment rule for the final field. A branch added without an assignment would
        // not compile.
        switch (type) {
            case 1:
                pathCache = new LazyValue(new PathSupplier(6));
                return;
            case 2:
                pathCache = new LazyValue(new PathSupplier(7));
                return;
            case 3:
                pathCache = new LazyValue(new PathSupplier(8));
                return;
            case 4:
                pathCache = new LazyValue(new PathSupplier(9));
                return;
            case 5:
                pathCache = new LazyValue(new PathSupplier(10));
                return;
            case 6:
                pathCache = new LazyValue(new PathSupplier(19));
                return;
            case 7:
                pathCache = new LazyValue(new PathSupplier(20));
                return;
            case 8:
                pathCache = new LazyValue(new PathSupplier(21));
                return;
            case 9:
                pathCache = new LazyValue(new PathSupplier(22));
                return;
            case 10:
                pathCache = new LazyValue(new PathSupplier(23));
                return;
            case 11:
                pathCache = new LazyValue(new PathSupplier(24));
                return;
            case 12:
                pathCache = new LazyValue(new PathSupplier(25));
                return;
            case 13:
                pathCache = new LazyValue(new PathSupplier(26));
                return;
            case 14:
                pathCache = new LazyValue(new PathSupplier(27));
                return;
            case 15:
                pathCache = new LazyValue(new PathSupplier(28));
                return;
            case 16:
                pathCache = new LazyValue(new PathSupplier(29));
                return;
            case 17:
                // From type 17 on, the supplier changes to PathFactory with argument type minus
                // 17: 17 maps to 0 and 29 to 12.
                pathCache = new LazyValue(new PathFactory(0));
                return;
            case 18:
                pathCache = new LazyValue(new PathFactory(1));
                return;
            case 19:
                pathCache = new LazyValue(new PathFactory(2));
                return;
            case 20:
                pathCache = new LazyValue(new PathFactory(3));
                return;
            case 21:
                pathCache = new LazyValue(new PathFactory(4));
                return;
            case 22:
                pathCache = new LazyValue(new PathFactory(5));
                return;
            case 23:
                pathCache = new LazyValue(new PathFactory(6));
                return;
            case 24:
                pathCache = new LazyValue(new PathFactory(7));
                return;
            case 25:
                pathCache = new LazyValue(new PathFactory(8));
                return;
            case 26:
                pathCache = new LazyValue(new PathFactory(9));
                return;
            case 27:
                pathCache = new LazyValue(new PathFactory(10));
                return;
            case 28:
                pathCache = new LazyValue(new PathFactory(11));
                return;
            case 29:
                pathCache = new LazyValue(new PathFactory(12));
                return;
            // Type 0, negative values and anything above 29 all share PathSupplier(3). The draw
            // and update switches still treat type 0 differently from out-of-range values.
            default:
                pathCache = new LazyValue(new PathSupplier(3));
                return;
        }
    }

    @Override
    public PathPaintStyle[] getStyles() {
        switch (this.type) {
            case 0:
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            case 21:
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            default:
                return super.getStyles();
        }
    }

    @Override
    public final void drawShape(Canvas canvas) {
        switch (this.type) {
            case 0:
                // Tick mark: updateShape leaves this path open, and it is drawn with the stroke
                // only, matching getStyles.
                canvas.drawPath((Path) this.pathCache.get(), this.strokePaint);
                return;
            case 1:
                Paint arrowFill = this.fillPaint;
                // setAlpha would throw NullPointerException on a null paint, so fillPaint must
                // already exist before any filled type is drawn. The same check precedes every
                // filled branch below.
                Preconditions.checkNotNull(arrowFill);
                arrowFill.setAlpha(160);
                // getArrowPath is called twice but returns the one Path each time. Fill and stroke
                // therefore cover identical geometry.
                canvas.drawPath(getArrowPath(), this.fillPaint);
                canvas.drawPath(getArrowPath(), this.strokePaint);
                return;
            case 2:
                Paint polygonFill = this.fillPaint;
                Preconditions.checkNotNull(polygonFill);
                polygonFill.setAlpha(160);
                canvas.drawPath(getPolygonPath(), this.fillPaint);
                canvas.drawPath(getPolygonPath(), this.strokePaint);
                return;
            case 3:
                Paint leafFill = this.fillPaint;
                Preconditions.checkNotNull(leafFill);
                leafFill.setAlpha(160);
                // This branch reads pathCache directly instead of going through an accessor. The
                // Path is the same object either way.
                canvas.drawPath((Path) this.pathCache.get(), this.fillPaint);
                canvas.drawPath((Path) this.pathCache.get(), this.strokePaint);
                return;
            case 4:
                Paint clippedFill = this.fillPaint;
                Preconditions.checkNotNull(clippedFill);
                clippedFill.setAlpha(160);
                canvas.drawPath(getClippedPath(), this.fillPaint);
                canvas.drawPath(getClippedPath(), this.strokePaint);
                return;
            case 5:
                Paint bookFill = this.fillPaint;
                Preconditions.checkNotNull(bookFill);
                bookFill.setAlpha(160);
                canvas.drawPath(getBookPath(), this.fillPaint);
                canvas.drawPath(getBookPath(), this.strokePaint);
                return;
            case 6:
                Paint roundedFill = this.fillPaint;
                Preconditions.checkNotNull(roundedFill);
                roundedFill.setAlpha(160);
                canvas.drawPath(getRoundedPath(), this.fillPaint);
                canvas.drawPath(getRoundedPath(), this.strokePaint);
                return;
            case 7:
                Paint boxFill = this.fillPaint;
                Preconditions.checkNotNull(boxFill);
                boxFill.setAlpha(160);
                canvas.drawPath(getRoundedBoxPath(), this.fillPaint);
                canvas.drawPath(getRoundedBoxPath(), this.strokePaint);
                return;
            case 8:
                Paint swirlFill = this.fillPaint;
                Preconditions.checkNotNull(swirlFill);
                swirlFill.setAlpha(160);
                canvas.drawPath((Path) this.pathCache.get(), this.fillPaint);
                canvas.drawPath((Path) this.pathCache.get(), this.strokePaint);
                return;
            case 9:
                Paint hexagonFill = this.fillPaint;
                Preconditions.checkNotNull(hexagonFill);
                hexagonFill.setAlpha(160);
                canvas.drawPath((Path) this.pathCache.get(), this.fillPaint);
                canvas.drawPath((Path) this.pathCache.get(), this.strokePaint);
                return;
            case 10:
                Paint octagonFill = this.fillPaint;
                Preconditions.checkNotNull(octagonFill);
                octagonFill.setAlpha(160);
                canvas.drawPath((Path) this.pathCache.get(), this.fillPaint);
                canvas.drawPath((Path) this.pathCache.get(), this.strokePaint);
                return;
            case 11:
                Paint cornerFill = this.fillPaint;
                Preconditions.checkNotNull(cornerFill);
                cornerFill.setAlpha(160);
                canvas.drawPath(getCornerPath(), this.fillPaint);
                canvas.drawPath(getCornerPath(), this.strokePaint);
                return;
            case 12:
                Paint layeredFill = this.fillPaint;
                Preconditions.checkNotNull(layeredFill);
                layeredFill.setAlpha(160);
                canvas.drawPath(getLayeredPath(), this.fillPaint);
                canvas.drawPath(getLayeredPath(), this.strokePaint);
                return;
            case 13:
                Paint arcOneFill = this.fillPaint;
                Preconditions.checkNotNull(arcOneFill);
                arcOneFill.setAlpha(160);
                canvas.drawPath((Path) this.pathCache.get(), this.fillPaint);
                canvas.drawPath((Path) this.pathCache.get(), this.strokePaint);
                return;
            case 14:
                Paint arcTwoFill = this.fillPaint;
                Preconditions.checkNotNull(arcTwoFill);
                arcTwoFill.setAlpha(160);
                canvas.drawPath((Path) this.pathCache.get(), this.fillPaint);
                canvas.drawPath((Path) this.pathCache.get(), this.strokePaint);
                return;
            case 15:
                Paint arcThreeFill = this.fillPaint;
                Preconditions.checkNotNull(arcThreeFill);
                arcThreeFill.setAlpha(160);
                canvas.drawPath((Path) this.pathCache.get(), this.fillPaint);
                canvas.drawPath((Path) this.pathCache.get(), this.strokePaint);
                return;
            case 16:
                Paint arcZeroFill = this.fillPaint;
                Preconditions.checkNotNull(arcZeroFill);
                arcZeroFill.setAlpha(160);
                canvas.drawPath((Path) this.pathCache.get(), this.fillPaint);
                canvas.drawPath((Path) this.pathCache.get(), this.strokePaint);
                return;
            case 17:
                Paint tagFill = this.fillPaint;
                Preconditions.checkNotNull(tagFill);
                tagFill.setAlpha(160);
                canvas.drawPath(getTagPath(), this.fillPaint);
                canvas.drawPath(getTagPath(), this.strokePaint);
                return;
            case 18:
                Paint pentagonPointsFill = this.fillPaint;
                Preconditions.checkNotNull(pentagonPointsFill);
                pentagonPointsFill.setAlpha(160);
                canvas.drawPath((Path) this.pathCache.get(), this.fillPaint);
                canvas.drawPath((Path) this.pathCache.get(), this.strokePaint);
                return;
            case 19:
                Paint quadFill = this.fillPaint;
                Preconditions.checkNotNull(quadFill);
                quadFill.setAlpha(160);
                canvas.drawPath(getQuadPath(), this.fillPaint);
                canvas.drawPath(getQuadPath(), this.strokePaint);
                return;
            case 20:
                Paint scallopFill = this.fillPaint;
                Preconditions.checkNotNull(scallopFill);
                scallopFill.setAlpha(160);
                canvas.drawPath(getScallopPath(), this.fillPaint);
                canvas.drawPath(getScallopPath(), this.strokePaint);
                return;
            case 21:
                // Type 21 skips both the alpha change and the fill and draws only the outline,
                // which agrees with its STROKE-only entry in getStyles.
                canvas.drawPath(getSpikePath(), this.strokePaint);
                return;
            case 22:
                Paint burstFill = this.fillPaint;
                Preconditions.checkNotNull(burstFill);
                burstFill.setAlpha(160);
                canvas.drawPath(getBurstPath(), this.fillPaint);
                canvas.drawPath(getBurstPath(), this.strokePaint);
                return;
            case 23:
                Paint chevronFill = this.fillPaint;
                Preconditions.checkNotNull(chevronFill);
                chevronFill.setAlpha(160);
                canvas.drawPath(getChevronPath(), this.fillPaint);
                canvas.drawPath(getChevronPath(), this.strokePaint);
                return;
            case 24:
                Paint arrowheadFill = this.fillPaint;
                Preconditions.checkNotNull(arrowheadFill);
                arrowheadFill.setAlpha(160);
                canvas.drawPath(getArrowheadPath(), this.fillPaint);
                canvas.drawPath(getArrowheadPath(), this.strokePaint);
                return;
            case 25:
                Paint flagFill = this.fillPaint;
                Preconditions.checkNotNull(flagFill);
                flagFill.setAlpha(160);
                canvas.drawPath(getFlagPath(), this.fillPaint);
                canvas.drawPath(getFlagPath(), this.strokePaint);
                return;
            case 26:
                Paint ribbonFill = this.fillPaint;
                Preconditions.checkNotNull(ribbonFill);
                ribbonFill.setAlpha(160);
                canvas.drawPath(getRibbonPath(), this.fillPaint);
                canvas.drawPath(getRibbonPath(), this.strokePaint);
                return;
            case 27:
                Paint pennantFill = this.fillPaint;
                Preconditions.checkNotNull(pennantFill);
                pennantFill.setAlpha(160);
                canvas.drawPath(getPennantPath(), this.fillPaint);
                canvas.drawPath(getPennantPath(), this.strokePaint);
                return;
            case 28:
                Paint pentagonFill = this.fillPaint;
                Preconditions.checkNotNull(pentagonFill);
                pentagonFill.setAlpha(160);
                canvas.drawPath(getPentagonPath(), this.fillPaint);
                canvas.drawPath(getPentagonPath(), this.strokePaint);
                return;
            default:
                // Reached by type 29 and by every value outside 0 to 29. All of them paint the
                // badge outline built by updateShape's default branch.
                Paint badgeFill = this.fillPaint;
                Preconditions.checkNotNull(badgeFill);
                badgeFill.setAlpha(160);
                canvas.drawPath(getBadgePath(), this.fillPaint);
                canvas.drawPath(getBadgePath(), this.strokePaint);
                return;
        }
    }

    @Override
    public final void updateShape() {
        switch (this.type) {
            // Open three-point tick that is never closed. At size 100 it runs (10,35) to (40,65)
            // to (90,65) with stroke width 3. The branch reaches the Path through pathCache.get on
            // every step, which works only because each call yields the same Path.
            case 0:
                ((Path) this.pathCache.get()).reset();
                ((Path) this.pathCache.get()).moveTo(this.size * 0.1f, this.size * 0.35f);
                ((Path) this.pathCache.get()).lineTo(this.size * 0.4f, this.size * 0.65f);
                ((Path) this.pathCache.get()).lineTo(this.size * 0.9f, this.size * 0.65f);
                // Stroke width is set here, not in drawShape, so it follows size. Each branch
                // picks its own fraction of size, from 0.02 to 0.04.
                Paint tickStroke = this.strokePaint;
                Preconditions.checkNotNull(tickStroke);
                tickStroke.setStrokeWidth(this.size * 0.03f);
                return;
            case 1:
                // Right-pointing arrow. At size 100: arrowHalfHeight 22, left edge 10, neck at 90
                // - 22 = 68. The outline runs (10,28), (68,28), tip (90,50), (68,72), (10,72),
                // then a tail notch at 10 + 15.4 = 25.4 on the midline, and closes back to
                // (10,28).
                float arrowHalfHeight = this.size * 0.22f;
                float arrowLeft = this.size * 0.1f;
                float arrowCenterY = centerY;
                float arrowNeckX = (this.size * 0.9f) - arrowHalfHeight;
                float arrowBottom = arrowCenterY + arrowHalfHeight;
                getArrowPath().reset();
                getArrowPath().moveTo(arrowLeft, arrowCenterY - arrowHalfHeight);
                getArrowPath().lineTo(arrowNeckX, arrowCenterY - arrowHalfHeight);
                getArrowPath().lineTo(this.size * 0.9f, centerY);
                getArrowPath().lineTo(arrowNeckX, arrowBottom);
                getArrowPath().lineTo(arrowLeft, arrowBottom);
                getArrowPath().lineTo(arrowLeft + (arrowHalfHeight * 0.7f), centerY);
                getArrowPath().close();
                Paint arrowStroke = this.strokePaint;
                Preconditions.checkNotNull(arrowStroke);
                arrowStroke.setStrokeWidth(this.size * 0.03f);
                return;
            case 2:
                // Places an 80 by 80 box with a 10 px margin on each side at size 100. The third
                // argument is 0.5625 of the box, 45 px; how it is used is up to
                // IconFactory.addArrowPoints.
                float polygonSize = this.size * 0.8f;
                float polygonOffset = (this.size - polygonSize) * 0.5f;
                ArrayList polygonPoints = new ArrayList();
                IconFactory.addArrowPoints(polygonPoints, polygonSize, polygonSize, 0.5625f * polygonSize, polygonOffset, polygonOffset);
                getPolygonPath().reset();
                int polygonCount = polygonPoints.size();
                // Points are joined in list order: the first starts the contour with moveTo, the
                // rest use lineTo, and close() adds the last edge back to the first point. If the
                // list is empty, no segment is added.
                for (int i = 0; i < polygonCount; i++) {
                    Object item = polygonPoints.get(i);
                    // The label "get(...)" names the expression being checked. A null element
                    // would otherwise surface only later, as a NullPointerException on point.x.
                    Preconditions.checkNotNullExpressionValue(item, "get(...)");
                    PointF point = (PointF) item;
                    if (i == 0) {
                        getPolygonPath().moveTo(point.x, point.y);
                    } else {
                        getPolygonPath().lineTo(point.x, point.y);
                    }
                }
                getPolygonPath().close();
                Paint polygonStroke = this.strokePaint;
                Preconditions.checkNotNull(polygonStroke);
                polygonStroke.setStrokeWidth(this.size * 0.02f);
                return;
            case 3:
                ((Path) this.pathCache.get()).reset();
                // Width 90 is centred horizontally, an offset of 5. The vertical offset centres a
                // height of 0.74 times the width, so at size 100 it is (100 - 66.6) / 2 = 16.7.
                float leafWidth = 0.9f * this.size;
                Path leafPath = (Path) this.pathCache.get();
                float leafSize = this.size;
                IconFactory.addLeafCurve(leafPath, leafWidth, (leafSize - leafWidth) * 0.5f, (leafSize - (0.74f * leafWidth)) * 0.5f);
                Paint leafStroke = this.strokePaint;
                Preconditions.checkNotNull(leafStroke);
                leafStroke.setStrokeWidth(this.size * 0.02f);
                return;
            case 4:
                // Rectangle from (10,23) to (90,77) with the top-left and bottom-right corners cut
                // by 13. At size 100 the outline is (23,23), (90,23), (90,64), (77,77), (10,77),
                // (10,36).
                float clippedCut = this.size * 0.13f;
                float clippedLeft = this.size * 0.1f;
                float clippedTop = this.size * 0.23f;
                float clippedRight = this.size * 0.9f;
                float clippedBottom = this.size * 0.77f;
                getClippedPath().reset();
                getClippedPath().moveTo(clippedLeft + clippedCut, clippedTop);
                getClippedPath().lineTo(clippedRight, clippedTop);
                getClippedPath().lineTo(clippedRight, clippedBottom - clippedCut);
                getClippedPath().lineTo(clippedRight - clippedCut, clippedBottom);
                getClippedPath().lineTo(clippedLeft, clippedBottom);
                getClippedPath().lineTo(clippedLeft, clippedTop + clippedCut);
                getClippedPath().close();
                Paint clippedStroke = this.strokePaint;
                Preconditions.checkNotNull(clippedStroke);
                clippedStroke.setStrokeWidth(this.size * 0.04f);
                return;
            case 5:
                // Builds three contours. The first is a rectangle (10,23)-(90,77) whose top-left
                // and bottom-right corners are cut by half its height, 27. Two small triangles
                // follow, set into those cut corners. The fold leg is 27 - 5.4 - 2 = 19.6, smaller
                // than the cut, so each triangle leaves a gap between its long edge and the
                // outline's diagonal.
                RectF bookRect = new RectF(this.size * 0.1f, this.size * 0.23f, this.size * 0.9f, this.size * 0.77f);
                float bookCorner = bookRect.height() * 0.5f;
                float bookStrokeWidth = this.size * 0.02f;
                float bookFold = bookCorner - (0.1f * bookRect.height()) - bookStrokeWidth;
                getBookPath().reset();
                getBookPath().moveTo(bookRect.left + bookCorner, bookRect.top);
                getBookPath().lineTo(bookRect.right, bookRect.top);
                getBookPath().lineTo(bookRect.right, bookRect.bottom - bookCorner);
                getBookPath().lineTo(bookRect.right - bookCorner, bookRect.bottom);
                getBookPath().lineTo(bookRect.left, bookRect.bottom);
                getBookPath().lineTo(bookRect.left, bookRect.top + bookCorner);
                getBookPath().close();
                // Bottom-right triangle at size 100: (90,57.4), (90,77), (70.4,77). It is a
                // separate closed contour, so it is filled and stroked with the main outline.
                getBookPath().moveTo(bookRect.right, bookRect.bottom - bookFold);
                getBookPath().lineTo(bookRect.right, bookRect.bottom);
                getBookPath().lineTo(bookRect.right - bookFold, bookRect.bottom);
                getBookPath().close();
                // Mirror triangle in the top-left cut: (10,42.6), (10,23), (29.6,23).
                getBookPath().moveTo(bookRect.left, bookRect.top + bookFold);
                getBookPath().lineTo(bookRect.left, bookRect.top);
                getBookPath().lineTo(bookRect.left + bookFold, bookRect.top);
                getBookPath().close();
                Paint bookStroke = this.strokePaint;
                Preconditions.checkNotNull(bookStroke);
                bookStroke.setStrokeWidth(bookStrokeWidth);
                return;
            case 6:
                // Band from y 30 to 70 at size 100: a semicircular left end, and right corners
                // rounded by a 4 px radius, a tenth of the 40 px height.
                float roundedLeft = this.size * 0.1f;
                float roundedTop = this.size * 0.3f;
                float roundedRight = this.size * 0.9f;
                float roundedBottom = this.size * 0.7f;
                float roundedHeight = roundedBottom - roundedTop;
                float roundedRadius = roundedHeight * 0.1f;
                getRoundedPath().reset();
                // The start (30,70) is where the oval 10..50 by 30..70 sits at 90 degrees, its
                // bottom. Since the point matches, arcTo adds no joining line. The 180 degree
                // clockwise sweep passes the left side and ends at the top, (30,30).
                getRoundedPath().moveTo(roundedLeft + (0.5f * roundedHeight), roundedBottom);
                getRoundedPath().arcTo(new RectF(roundedLeft, roundedTop, roundedLeft + roundedHeight, roundedBottom), 90.0f, 180.0f);
                // Straight top edge to (86,30), a quadratic corner to (90,34), down to (90,66),
                // another corner to (86,70). close() then draws the bottom edge back to (30,70).
                getRoundedPath().lineTo(roundedRight - roundedRadius, roundedTop);
                getRoundedPath().quadTo(roundedRight, roundedTop, roundedRight, roundedTop + roundedRadius);
                getRoundedPath().lineTo(roundedRight, roundedBottom - roundedRadius);
                getRoundedPath().quadTo(roundedRight, roundedBottom, roundedRight - roundedRadius, roundedBottom);
                getRoundedPath().close();
                Paint roundedStroke = this.strokePaint;
                Preconditions.checkNotNull(roundedStroke);
                roundedStroke.setStrokeWidth(this.size * 0.04f);
                return;
            case 7:
                // Pill shape: the corner radius is half the 40 px height, so both ends are full
                // semicircles with no straight vertical edge.
                float boxLeft = this.size * 0.1f;
                float boxTop = this.size * 0.3f;
                float boxRight = this.size * 0.9f;
                float boxBottom = this.size * 0.7f;
                float boxHeight = boxBottom - boxTop;
                float boxRadius = 0.5f * boxHeight;
                getRoundedBoxPath().reset();
                getRoundedBoxPath().moveTo(boxLeft + boxRadius, boxBottom);
                getRoundedBoxPath().arcTo(new RectF(boxLeft, boxTop, boxLeft + boxHeight, boxBottom), 90.0f, 180.0f);
                getRoundedBoxPath().lineTo(boxRight - boxRadius, boxTop);
                // The right oval spans x 50..90. The sweep starts at 270 degrees, the top point
                // (70,30) reached by the previous lineTo, and turns clockwise to the bottom point
                // (70,70). close() joins that to the start at (30,70).
                getRoundedBoxPath().arcTo(new RectF(boxRight - boxHeight, boxTop, boxRight, boxBottom), 270.0f, 180.0f);
                getRoundedBoxPath().close();
                Paint boxStroke = this.strokePaint;
                Preconditions.checkNotNull(boxStroke);
                boxStroke.setStrokeWidth(this.size * 0.04f);
                return;
            case 8:
                // An 80 px shape, offset 10 horizontally. Vertically it is offset by (100 - 70.4)
                // / 2 = 14.8 at size 100, which centres a height of 0.88 times its size.
                float swirlSize = this.size * 0.8f;
                float swirlOffsetX = (this.size - swirlSize) * 0.5f;
                ((Path) this.pathCache.get()).reset();
                IconFactory.addSwirlShape((Path) this.pathCache.get(), swirlSize, swirlOffsetX, (this.size - (0.88f * swirlSize)) * 0.5f);
                Paint swirlStroke = this.strokePaint;
                Preconditions.checkNotNull(swirlStroke);
                swirlStroke.setStrokeWidth(this.size * 0.02f);
                return;
            case 9:
                // Hexagon box: 80 tall and 0.866 of that wide, 69.28 at size 100, centred at
                // (15.36, 10). IconFactory fills the list, and this loop joins the points in
                // order.
                float hexagonHeight = this.size * 0.8f;
                float hexagonWidth = 0.866f * hexagonHeight;
                float hexagonLeft = (this.size - hexagonWidth) * 0.5f;
                float hexagonTop = (this.size - hexagonHeight) * 0.5f;
                ArrayList hexagonPoints = new ArrayList();
                IconFactory.addHexagonPoints(hexagonPoints, hexagonWidth, hexagonHeight, hexagonLeft, hexagonTop);
                ((Path) this.pathCache.get()).reset();
                Path hexagonPath = (Path) this.pathCache.get();
                int hexagonCount = hexagonPoints.size();
                for (int i = 0; i < hexagonCount; i++) {
                    Object item = hexagonPoints.get(i);
                    Preconditions.checkNotNullExpressionValue(item, "get(...)");
                    PointF point = (PointF) item;
                    if (i == 0) {
                        hexagonPath.moveTo(point.x, point.y);
                    } else {
                        hexagonPath.lineTo(point.x, point.y);
                    }
                }
                hexagonPath.close();
                Paint hexagonStroke = this.strokePaint;
                Preconditions.checkNotNull(hexagonStroke);
                hexagonStroke.setStrokeWidth(this.size * 0.04f);
                return;
            case 10:
                // Octagon box: 74 by 74, centred with a 13 px margin at size 100.
                float octagonSize = this.size * 0.74f;
                float octagonOffset = (this.size - octagonSize) * 0.5f;
                ArrayList octagonPoints = new ArrayList();
                IconFactory.addOctagonPoints(octagonPoints, octagonSize, octagonSize, octagonOffset, octagonOffset);
                ((Path) this.pathCache.get()).reset();
                Path octagonPath = (Path) this.pathCache.get();
                int octagonCount = octagonPoints.size();
                for (int i = 0; i < octagonCount; i++) {
                    Object item = octagonPoints.get(i);
                    Preconditions.checkNotNullExpressionValue(item, "get(...)");
                    PointF point = (PointF) item;
                    if (i == 0) {
                        octagonPath.moveTo(point.x, point.y);
                    } else {
                        octagonPath.lineTo(point.x, point.y);
                    }
                }
                octagonPath.close();
                Paint octagonStroke = this.strokePaint;
                Preconditions.checkNotNull(octagonStroke);
                octagonStroke.setStrokeWidth(this.size * 0.04f);
                return;
            case 11:
                // Rectangle (10,23)-(90,77) with only the top-right corner cut by half its height.
                // The outline is (10,23), (63,23), (90,50), (90,77), (10,77).
                RectF cornerRect = new RectF(this.size * 0.1f, this.size * 0.23f, this.size * 0.9f, this.size * 0.77f);
                float cornerCut = cornerRect.height() * 0.5f;
                getCornerPath().reset();
                getCornerPath().moveTo(cornerRect.left, cornerRect.top);
                getCornerPath().lineTo(cornerRect.right - cornerCut, cornerRect.top);
                getCornerPath().lineTo(cornerRect.right, cornerRect.top + cornerCut);
                getCornerPath().lineTo(cornerRect.right, cornerRect.bottom);
                getCornerPath().lineTo(cornerRect.left, cornerRect.bottom);
                getCornerPath().close();
                Paint cornerStroke = this.strokePaint;
                Preconditions.checkNotNull(cornerStroke);
                cornerStroke.setStrokeWidth(this.size * 0.04f);
                return;
            case 12:
                // Same sizes as type 5, but only the bottom-right corner is cut, and only one fold
                // triangle is added there: (90,57.4), (90,77), (70.4,77) at size 100.
                RectF layeredRect = new RectF(this.size * 0.1f, this.size * 0.23f, this.size * 0.9f, this.size * 0.77f);
                float layeredCorner = layeredRect.height() * 0.5f;
                float layeredStrokeWidth = this.size * 0.02f;
                float layeredFold = layeredCorner - (0.1f * layeredRect.height()) - layeredStrokeWidth;
                getLayeredPath().reset();
                getLayeredPath().moveTo(layeredRect.left, layeredRect.top);
                getLayeredPath().lineTo(layeredRect.right, layeredRect.top);
                getLayeredPath().lineTo(layeredRect.right, layeredRect.bottom - layeredCorner);
                getLayeredPath().lineTo(layeredRect.right - layeredCorner, layeredRect.bottom);
                getLayeredPath().lineTo(layeredRect.left, layeredRect.bottom);
                getLayeredPath().close();
                getLayeredPath().moveTo(layeredRect.right, layeredRect.bottom - layeredFold);
                getLayeredPath().lineTo(layeredRect.right, layeredRect.bottom);
                getLayeredPath().lineTo(layeredRect.right - layeredFold, layeredRect.bottom);
                getLayeredPath().close();
                Paint layeredStroke = this.strokePaint;
                Preconditions.checkNotNull(layeredStroke);
                layeredStroke.setStrokeWidth(layeredStrokeWidth);
                return;
            case 13:
                // Outer radius 40 around (centerX, centerY), inner radius 40 - 8.4 = 31.6. Each
                // radius is passed twice, and the leading 1 and false go straight to
                // IconFactory.addArcSamplesPath.
                float arcOneRadius = this.size * 0.4f;
                ((Path) this.pathCache.get()).reset();
                IconFactory.addArcSamplesPath((Path) this.pathCache.get(), 1, false, centerX, centerY, arcOneRadius - (0.21f * arcOneRadius), arcOneRadius - (0.21f * arcOneRadius), arcOneRadius, arcOneRadius);
                Paint arcOneStroke = this.strokePaint;
                Preconditions.checkNotNull(arcOneStroke);
                arcOneStroke.setStrokeWidth(this.size * 0.02f);
                return;
            case 14:
                // Same call with integer 2 and inner radius 40 - 6.8 = 33.2 at size 100.
                float arcTwoRadius = this.size * 0.4f;
                ((Path) this.pathCache.get()).reset();
                IconFactory.addArcSamplesPath((Path) this.pathCache.get(), 2, false, centerX, centerY, arcTwoRadius - (0.17f * arcTwoRadius), arcTwoRadius - (0.17f * arcTwoRadius), arcTwoRadius, arcTwoRadius);
                Paint arcTwoStroke = this.strokePaint;
                Preconditions.checkNotNull(arcTwoStroke);
                arcTwoStroke.setStrokeWidth(this.size * 0.02f);
                return;
            case 15:
                // Same call with integer 3 and inner radius 40 - 5.6 = 34.4 at size 100.
                float arcThreeRadius = this.size * 0.4f;
                ((Path) this.pathCache.get()).reset();
                IconFactory.addArcSamplesPath((Path) this.pathCache.get(), 3, false, centerX, centerY, arcThreeRadius - (0.14f * arcThreeRadius), arcThreeRadius - (0.14f * arcThreeRadius), arcThreeRadius, arcThreeRadius);
                Paint arcThreeStroke = this.strokePaint;
                Preconditions.checkNotNull(arcThreeStroke);
                arcThreeStroke.setStrokeWidth(this.size * 0.02f);
                return;
            case 16:
                // Same call with integer 0 and the thinnest band: inner radius 40 - 14 = 26 at
                // size 100.
                float arcZeroRadius = this.size * 0.4f;
                ((Path) this.pathCache.get()).reset();
                IconFactory.addArcSamplesPath((Path) this.pathCache.get(), 0, false, centerX, centerY, arcZeroRadius - (0.35f * arcZeroRadius), arcZeroRadius - (0.35f * arcZeroRadius), arcZeroRadius, arcZeroRadius);
                Paint arcZeroStroke = this.strokePaint;
                Preconditions.checkNotNull(arcZeroStroke);
                arcZeroStroke.setStrokeWidth(this.size * 0.02f);
                return;
            case 17:
                // Parallelogram from the square (23,23)-(77,77). The top edge extends 15 past the
                // right side and the bottom edge 15 past the left, giving (23,23), (92,23),
                // (77,77), (8,77).
                RectF tagRect = new RectF(this.size * 0.23f, this.size * 0.23f, this.size * 0.77f, this.size * 0.77f);
                float tagSlant = this.size * 0.15f;
                getTagPath().reset();
                getTagPath().moveTo(tagRect.left, tagRect.top);
                getTagPath().lineTo(tagRect.right + tagSlant, tagRect.top);
                getTagPath().lineTo(tagRect.right, tagRect.bottom);
                getTagPath().lineTo(tagRect.left - tagSlant, tagRect.bottom);
                getTagPath().close();
                Paint tagStroke = this.strokePaint;
                Preconditions.checkNotNull(tagStroke);
                tagStroke.setStrokeWidth(this.size * 0.04f);
                return;
            case 18:
                // Pentagon box: 80 wide and 0.952 of that tall, 76.16 at size 100, placed at (10,
                // 11.92) so it is centred.
                float pentagonWidth = this.size * 0.8f;
                float pentagonHeight = 0.952f * pentagonWidth;
                float pentagonLeft = (this.size - pentagonWidth) * 0.5f;
                float pentagonTop = (this.size - pentagonHeight) * 0.5f;
                ArrayList pentagonPoints = new ArrayList();
                IconFactory.addPentagonPoints(pentagonPoints, pentagonWidth, pentagonHeight, pentagonLeft, pentagonTop);
                ((Path) this.pathCache.get()).reset();
                Path pentagonPointsPath = (Path) this.pathCache.get();
                int pentagonCount = pentagonPoints.size();
                for (int i = 0; i < pentagonCount; i++) {
                    Object item = pentagonPoints.get(i);
                    Preconditions.checkNotNullExpressionValue(item, "get(...)");
                    PointF point = (PointF) item;
                    if (i == 0) {
                        pentagonPointsPath.moveTo(point.x, point.y);
                    } else {
                        pentagonPointsPath.lineTo(point.x, point.y);
                    }
                }
                pentagonPointsPath.close();
                Paint pentagonStroke = this.strokePaint;
                Preconditions.checkNotNull(pentagonStroke);
                pentagonStroke.setStrokeWidth(this.size * 0.04f);
                return;
            case 19:
                // Four-sided shape in the band y 27..73. At size 100, with height 46: start (19.2,
                // 38.96), peak (73.9, 27), then the bottom corners (90,73) and (10,73). close()
                // joins back to the start.
                float quadLeft = 0.1f * this.size;
                float quadTop = 0.27f * this.size;
                float quadRight = 0.9f * this.size;
                float quadBottom = 0.73f * this.size;
                float quadHeight = quadBottom - quadTop;
                PointF quadStart = new PointF(quadLeft + (0.2f * quadHeight), quadTop + (0.26f * quadHeight));
                PointF quadPeak = new PointF(quadRight - (0.35f * quadHeight), quadTop);
                PointF quadBottomRight = new PointF(quadRight, quadBottom);
                PointF quadBottomLeft = new PointF(quadLeft, quadBottom);
                getQuadPath().reset();
                getQuadPath().moveTo(quadStart.x, quadStart.y);
                getQuadPath().lineTo(quadPeak.x, quadPeak.y);
                getQuadPath().lineTo(quadBottomRight.x, quadBottomRight.y);
                getQuadPath().lineTo(quadBottomLeft.x, quadBottomLeft.y);
                getQuadPath().close();
                Paint quadStroke = this.strokePaint;
                Preconditions.checkNotNull(quadStroke);
                quadStroke.setStrokeWidth(this.size * 0.03f);
                return;
            case 20:
                // An 80 by 60 box at (10,20) with a 12 px parameter at size 100. The loop below
                // reads exactly twelve points, so Geometry.appendCurvedPoints must supply at least
                // that many. ArrayList.get throws IndexOutOfBoundsException otherwise.
                float scallopWidth = this.size * 0.8f;
                float scallopHeight = this.size * 0.6f;
                float scallopLeft = (this.size - scallopWidth) * 0.5f;
                float scallopTop = (this.size - scallopHeight) * 0.5f;
                ArrayList scallopPoints = new ArrayList();
                Geometry.appendCurvedPoints(scallopPoints, scallopWidth, scallopHeight, scallopLeft, scallopTop, this.size * 0.12f);
                getScallopPath().reset();
                // Each side is stored as three points: start, control, end.
                for (int i = 0; i < 4; i++) {
                    int base = i * 3;
                    Object startItem = scallopPoints.get(base);
                    Preconditions.checkNotNullExpressionValue(startItem, "get(...)");
                    PointF start = (PointF) startItem;
                    Object controlItem = scallopPoints.get(base + 1);
                    Preconditions.checkNotNullExpressionValue(controlItem, "get(...)");
                    PointF control = (PointF) controlItem;
                    Object endItem = scallopPoints.get(base + 2);
                    Preconditions.checkNotNullExpressionValue(endItem, "get(...)");
                    PointF end = (PointF) endItem;
                    // The first side opens the contour. Later sides draw a straight lineTo from
                    // the previous side's end to their own start before their quadratic curve, so
                    // a gap between sides becomes a straight edge.
                    if (i == 0) {
                        getScallopPath().moveTo(start.x, start.y);
                    } else {
                        getScallopPath().lineTo(start.x, start.y);
                    }
                    getScallopPath().quadTo(control.x, control.y, end.x, end.y);
                }
                getScallopPath().close();
                Paint scallopStroke = this.strokePaint;
                Preconditions.checkNotNull(scallopStroke);
                scallopStroke.setStrokeWidth(this.size * 0.03f);
                return;
            case 21:
                // Same box, parameter and three-point-per-side layout as type 20, but
                // ShapeFactory.appendCrossPoints supplies the points. This type is drawn with the
                // stroke only.
                float spikeWidth = this.size * 0.8f;
                float spikeHeight = this.size * 0.6f;
                float spikeLeft = (this.size - spikeWidth) * 0.5f;
                float spikeTop = (this.size - spikeHeight) * 0.5f;
                ArrayList spikePoints = new ArrayList();
                ShapeFactory.appendCrossPoints(spikePoints, spikeWidth, spikeHeight, spikeLeft, spikeTop, this.size * 0.12f);
                getSpikePath().reset();
                for (int i = 0; i < 4; i++) {
                    int base = i * 3;
                    Object startItem = spikePoints.get(base);
                    Preconditions.checkNotNullExpressionValue(startItem, "get(...)");
                    PointF start = (PointF) startItem;
                    Object controlItem = spikePoints.get(base + 1);
                    Preconditions.checkNotNullExpressionValue(controlItem, "get(...)");
                    PointF control = (PointF) controlItem;
                    Object endItem = spikePoints.get(base + 2);
                    Preconditions.checkNotNullExpressionValue(endItem, "get(...)");
                    PointF end = (PointF) endItem;
                    if (i == 0) {
                        getSpikePath().moveTo(start.x, start.y);
                    } else {
                        getSpikePath().lineTo(start.x, start.y);
                    }
                    getSpikePath().quadTo(control.x, control.y, end.x, end.y);
                }
                getSpikePath().close();
                Paint spikeStroke = this.strokePaint;
                Preconditions.checkNotNull(spikeStroke);
                spikeStroke.setStrokeWidth(this.size * 0.03f);
                return;
            case 22:
                // Same 80 by 60 box and 12 px parameter. Here the points form a plain polygon of
                // whatever count Geometry.appendBurstPoints returns.
                float burstWidth = this.size * 0.8f;
                float burstHeight = this.size * 0.6f;
                float burstLeft = (this.size - burstWidth) * 0.5f;
                float burstTop = (this.size - burstHeight) * 0.5f;
                ArrayList burstPoints = new ArrayList();
                Geometry.appendBurstPoints(burstPoints, burstWidth, burstHeight, burstLeft, burstTop, this.size * 0.12f);
                getBurstPath().reset();
                int burstCount = burstPoints.size();
                for (int i = 0; i < burstCount; i++) {
                    Object item = burstPoints.get(i);
                    Preconditions.checkNotNullExpressionValue(item, "get(...)");
                    PointF point = (PointF) item;
                    if (i == 0) {
                        getBurstPath().moveTo(point.x, point.y);
                    } else {
                        getBurstPath().lineTo(point.x, point.y);
                    }
                }
                getBurstPath().close();
                Paint burstStroke = this.strokePaint;
                Preconditions.checkNotNull(burstStroke);
                burstStroke.setStrokeWidth(this.size * 0.03f);
                return;
            case 23:
                // Band 44 tall around centerY, from x 8 to 92. chevronHeight is 44 no matter what
                // centerY is; inset is 8.8 and drop is 28.6. The right notch sits at (83.2, 56.6)
                // and the left at (16.8, 43.4), both measured as drop from opposite edges.
                float chevronHalf = this.size * 0.22f;
                float chevronLeft = this.size * 0.08f;
                float chevronCenterY = centerY;
                float chevronRight = this.size * 0.92f;
                float chevronBottom = chevronCenterY + chevronHalf;
                float chevronHeight = chevronBottom - (chevronCenterY - chevronHalf);
                float chevronInset = 0.2f * chevronHeight;
                float chevronDrop = chevronHeight * 0.65f;
                getChevronPath().reset();
                getChevronPath().moveTo(chevronLeft, chevronCenterY - chevronHalf);
                getChevronPath().lineTo(chevronRight, chevronCenterY - chevronHalf);
                getChevronPath().lineTo(chevronRight - chevronInset, (chevronCenterY - chevronHalf) + chevronDrop);
                getChevronPath().lineTo(chevronRight, chevronBottom);
                getChevronPath().lineTo(chevronLeft, chevronBottom);
                getChevronPath().lineTo(chevronLeft + chevronInset, chevronBottom - chevronDrop);
                getChevronPath().close();
                Paint chevronStroke = this.strokePaint;
                Preconditions.checkNotNull(chevronStroke);
                chevronStroke.setStrokeWidth(this.size * 0.03f);
                return;
            case 24:
                // Same band, with a notch of half of 22, which is 11, on both ends at the midline.
                // At size 100 the outline is (8,28), (92,28), (81,50), (92,72), (8,72), (19,50).
                float arrowheadHalf = this.size * 0.22f;
                float arrowheadLeft = this.size * 0.08f;
                float arrowheadCenterY = centerY;
                float arrowheadRight = this.size * 0.92f;
                float arrowheadBottom = arrowheadCenterY + arrowheadHalf;
                float arrowheadNotch = arrowheadHalf * 0.5f;
                getArrowheadPath().reset();
                getArrowheadPath().moveTo(arrowheadLeft, arrowheadCenterY - arrowheadHalf);
                getArrowheadPath().lineTo(arrowheadRight, arrowheadCenterY - arrowheadHalf);
                getArrowheadPath().lineTo(arrowheadRight - arrowheadNotch, centerY);
                getArrowheadPath().lineTo(arrowheadRight, arrowheadBottom);
                getArrowheadPath().lineTo(arrowheadLeft, arrowheadBottom);
                getArrowheadPath().lineTo(arrowheadLeft + arrowheadNotch, centerY);
                getArrowheadPath().close();
                Paint arrowheadStroke = this.strokePaint;
                Preconditions.checkNotNull(arrowheadStroke);
                arrowheadStroke.setStrokeWidth(this.size * 0.03f);
                return;
            case 25:
                // Rectangle (8,28)-(92,72) with a single notch on the left edge at 8 + 15.4 = 23.4
                // on the midline.
                float flagHalf = this.size * 0.22f;
                float flagLeft = this.size * 0.08f;
                float flagCenterY = centerY;
                float flagRight = this.size * 0.92f;
                float flagBottom = flagCenterY + flagHalf;
                getFlagPath().reset();
                getFlagPath().moveTo(flagLeft, flagCenterY - flagHalf);
                getFlagPath().lineTo(flagRight, flagCenterY - flagHalf);
                getFlagPath().lineTo(flagRight, flagBottom);
                getFlagPath().lineTo(flagLeft, flagBottom);
                getFlagPath().lineTo(flagLeft + (flagHalf * 0.7f), centerY);
                getFlagPath().close();
                Paint flagStroke = this.strokePaint;
                Preconditions.checkNotNull(flagStroke);
                flagStroke.setStrokeWidth(this.size * 0.03f);
                return;
            case 26:
                // With height 44, inset 8.8 and drop 7.92, the outline at size 100 is (8,28),
                // (83.2,28), (83.2,64.08), (92,72), (16.8,72), (16.8,35.92).
                float ribbonHalf = this.size * 0.22f;
                float ribbonLeft = this.size * 0.08f;
                float ribbonCenterY = centerY;
                float ribbonRight = this.size * 0.92f;
                float ribbonBottom = ribbonCenterY + ribbonHalf;
                float ribbonHeight = ribbonHalf * 2.0f;
                float ribbonInset = 0.2f * ribbonHeight;
                float ribbonDrop = 0.18f * ribbonHeight;
                getRibbonPath().reset();
                getRibbonPath().moveTo(ribbonLeft, ribbonCenterY - ribbonHalf);
                getRibbonPath().lineTo(ribbonRight - ribbonInset, ribbonCenterY - ribbonHalf);
                getRibbonPath().lineTo(ribbonRight - ribbonInset, ribbonBottom - ribbonDrop);
                getRibbonPath().lineTo(ribbonRight, ribbonBottom);
                getRibbonPath().lineTo(ribbonLeft + ribbonInset, ribbonBottom);
                getRibbonPath().lineTo(ribbonLeft + ribbonInset, (ribbonCenterY - ribbonHalf) + ribbonDrop);
                getRibbonPath().close();
                Paint ribbonStroke = this.strokePaint;
                Preconditions.checkNotNull(ribbonStroke);
                ribbonStroke.setStrokeWidth(this.size * 0.03f);
                return;
            case 27:
                // Five points: (8,28), (92,28), (92,72), (16.8,72), (16.8,35.92). close() runs the
                // slanted edge back to (8,28).
                float pennantHalf = this.size * 0.22f;
                float pennantLeft = this.size * 0.08f;
                float pennantCenterY = centerY;
                float pennantRight = this.size * 0.92f;
                float pennantBottom = pennantCenterY + pennantHalf;
                float pennantHeight = pennantHalf * 2.0f;
                getPennantPath().reset();
                getPennantPath().moveTo(pennantLeft, pennantCenterY - pennantHalf);
                getPennantPath().lineTo(pennantRight, pennantCenterY - pennantHalf);
                getPennantPath().lineTo(pennantRight, pennantBottom);
                getPennantPath().lineTo(pennantLeft + (0.2f * pennantHeight), pennantBottom);
                getPennantPath().lineTo(pennantLeft + (0.2f * pennantHeight), (pennantCenterY - pennantHalf) + (0.18f * pennantHeight));
                getPennantPath().close();
                Paint pennantStroke = this.strokePaint;
                Preconditions.checkNotNull(pennantStroke);
                pennantStroke.setStrokeWidth(this.size * 0.03f);
                return;
            case 28:
                // Hexagon with uneven sides. At size 100, inset is 13.2 and drop is 30.8. The side
                // points are (92,58.8) and (8,41.2), measured as drop from opposite edges, so the
                // shape is skewed.
                float bevelHalf = this.size * 0.22f;
                float bevelLeft = this.size * 0.08f;
                float bevelCenterY = centerY;
                float bevelRight = this.size * 0.92f;
                float bevelBottom = bevelCenterY + bevelHalf;
                float bevelHeight = bevelHalf * 2.0f;
                float bevelInset = 0.3f * bevelHeight;
                float bevelDrop = bevelHeight * 0.7f;
                getPentagonPath().reset();
                getPentagonPath().moveTo(bevelLeft + bevelInset, bevelCenterY - bevelHalf);
                getPentagonPath().lineTo(bevelRight - bevelInset, bevelCenterY - bevelHalf);
                getPentagonPath().lineTo(bevelRight, (bevelCenterY - bevelHalf) + bevelDrop);
                getPentagonPath().lineTo(bevelRight - bevelInset, bevelBottom);
                getPentagonPath().lineTo(bevelLeft + bevelInset, bevelBottom);
                getPentagonPath().lineTo(bevelLeft, bevelBottom - bevelDrop);
                getPentagonPath().close();
                Paint bevelStroke = this.strokePaint;
                Preconditions.checkNotNull(bevelStroke);
                bevelStroke.setStrokeWidth(this.size * 0.03f);
                return;
            default:
                // Symmetric hexagon used by type 29 and any out-of-range type. The inset is 0.3 of
                // the 44 height, 13.2, and the side points sit on the midline: (21.2,28),
                // (78.8,28), (92,50), (78.8,72), (21.2,72), (8,50).
                float badgeHalf = this.size * 0.22f;
                float badgeLeft = this.size * 0.08f;
                float badgeCenterY = centerY;
                float badgeRight = this.size * 0.92f;
                float badgeBottom = badgeCenterY + badgeHalf;
                float badgeInset = badgeHalf * 2.0f * 0.3f;
                getBadgePath().reset();
                getBadgePath().moveTo(badgeLeft + badgeInset, badgeCenterY - badgeHalf);
                getBadgePath().lineTo(badgeRight - badgeInset, badgeCenterY - badgeHalf);
                getBadgePath().lineTo(badgeRight, centerY);
                getBadgePath().lineTo(badgeRight - badgeInset, badgeBottom);
                getBadgePath().lineTo(badgeLeft + badgeInset, badgeBottom);
                getBadgePath().lineTo(badgeLeft, centerY);
                getBadgePath().close();
                Paint badgeStroke = this.strokePaint;
                Preconditions.checkNotNull(badgeStroke);
                badgeStroke.setStrokeWidth(this.size * 0.03f);
                return;
        }
    }

    /**
     * Every accessor from here down returns the single Path held in pathCache. The names only
     * document which updateShape branch writes it; they do not select different objects.
     */
    public Path getArrowPath() {
        return (Path) this.pathCache.get();
    }

    public Path getPolygonPath() {
        return (Path) this.pathCache.get();
    }

    public Path getClippedPath() {
        return (Path) this.pathCache.get();
    }

    public Path getBookPath() {
        return (Path) this.pathCache.get();
    }

    public Path getRoundedPath() {
        return (Path) this.pathCache.get();
    }

    public Path getRoundedBoxPath() {
        return (Path) this.pathCache.get();
    }

    public Path getCornerPath() {
        return (Path) this.pathCache.get();
    }

    public Path getLayeredPath() {
        return (Path) this.pathCache.get();
    }

    public Path getTagPath() {
        return (Path) this.pathCache.get();
    }

    public Path getQuadPath() {
        return (Path) this.pathCache.get();
    }

    public Path getScallopPath() {
        return (Path) this.pathCache.get();
    }

    /**
     * Used by type 21, the outline-only type. It shares the Path with every other accessor.
     */
    public Path getSpikePath() {
        return (Path) this.pathCache.get();
    }

    public Path getBurstPath() {
        return (Path) this.pathCache.get();
    }

    public Path getChevronPath() {
        return (Path) this.pathCache.get();
    }

    public Path getArrowheadPath() {
        return (Path) this.pathCache.get();
    }

    public Path getFlagPath() {
        return (Path) this.pathCache.get();
    }

    public Path getRibbonPath() {
        return (Path) this.pathCache.get();
    }

    public Path getPennantPath() {
        return (Path) this.pathCache.get();
    }

    public Path getPentagonPath() {
        return (Path) this.pathCache.get();
    }

    /**
     * Used by the default branches of drawShape and updateShape, and so by type 29 and any value
     * outside 0 to 29.
     */
    public Path getBadgePath() {
        return (Path) this.pathCache.get();
    }
}
