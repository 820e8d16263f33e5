/*
 * Builds a shape from a stored list of points whose coordinates are fractions of an image size,
 * tracks its pixel bounds, and keeps a second list of the same points scaled to their own bounding
 * box. The parsing constructor reads the text between "PtRList{" and "}PtRList", splits points on
 * "&" and coordinates on ",", and scales the extremes by maxSize into bounds. It then calls
 * updateNormalized. setPoints and the copy constructor copy the points and refresh the normalized
 * list, and serialize writes the text form the parser reads. Both lists are created lazily through
 * LazyValue.
 */
package app.crop;

import app.colorbar.IntSize;
import lazy.LazyValue;
import app.path2.IconFactory;
import app.text.StringUtils;
import app.tiling.MathUtil;
import render.PathRenderer;

import android.graphics.PointF;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PointListShape extends BoundedItem {

    ////////////////////////////////////////////////////////////////////////////////
    //helpers

    public final LazyValue pointHolder$delegate = new LazyValue(() -> new ArrayList());

    /**
     * Cleared and rebuilt on each updateNormalized call.
     */
    public final LazyValue normalizedHolder$delegate = new LazyValue(() -> new ArrayList());

    ////////////////////////////////////////////////////////////////////////////////
    //getters

    public final ArrayList<PointF> getPoints() {
        // Returns the live list, not a copy; changes made through it reach the normalized points
        // only after updateNormalized runs.
        return (ArrayList) this.pointHolder$delegate.get();
    }

    @Override
    public final int getType() { return 2; }

    ////////////////////////////////////////////////////////////////////////////////
    //implementations

    public PointListShape(
            String ptrListString,
            IntSize maxSize
    ) {
        super();

        this.getPoints().clear();

        // The start index adds 8, the length of "PtRList{", so the substring begins right after
        // the marker and any prefix, such as the "Ver[0]Ver" that serialize writes, is skipped.
        String listString = ptrListString.substring(StringUtils.indexOf(ptrListString, "PtRList{", 0, false) + 8,
                StringUtils.indexOf(ptrListString, "}PtRList", 0, false));

        // points separated by "&"
        Matcher pointMatcher = Pattern.compile("&").matcher(listString);

        List pointStrings;
        // For "0.25,0.5&0.75,1" the pieces are "0.25,0.5" and "0.75,1".
        if (! pointMatcher.find()) {
            pointStrings = IconFactory.wrapSingleton(listString.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(listString.subSequence(start, pointMatcher.start()).toString());
                start = pointMatcher.end();
            } while (pointMatcher.find());
            parts.add(listString.subSequence(start, listString.length()).toString());
            pointStrings = parts;
        }

        // coordinates of a point separated by ","
        CharSequence pointString = (CharSequence) pointStrings.get(0);
        Matcher coordMatcher = Pattern.compile(",").matcher(pointString);
        List strArr;
        if (! coordMatcher.find()) {
            strArr = IconFactory.wrapSingleton(pointString.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(pointString.subSequence(start, coordMatcher.start()).toString());
                start = coordMatcher.end();
            } while (coordMatcher.find());
            parts.add(pointString.subSequence(start, pointString.length()).toString());
            strArr = parts;
        }

        // The first point is parsed on its own so it can seed the minimum and maximum values.
        PointF pf = new PointF(Float.parseFloat((String) strArr.get(0)),
                Float.parseFloat((String) strArr.get(1)));
        this.getPoints().add(pf);

        // With points 0.25,0.5 and 0.75,1 and a maxSize of 400 by 200, the bounds become left 100,
        // top 100, right 300, bottom 200 after scaling and MathUtil.roundToInt.
        float minX = pf.x;
        float minY = pf.y;
        float maxX = pf.x;
        float maxY = pf.y;
        int s = pointStrings.size();
        int i = 1;

        // Each remaining point is split on "," the same way; only its first two fields are read,
        // and the extremes widen to include it.
        while (i < s) {
            pointString = (CharSequence) pointStrings.get(i);
            Matcher matcher = Pattern.compile(",").matcher(pointString);
            List coords;
            if (! matcher.find()) {
                coords = IconFactory.wrapSingleton(pointString.toString());
            } else {
                ArrayList parts = new ArrayList(10);
                int start = 0;
                do {
                    parts.add(pointString.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(pointString.subSequence(start, pointString.length()).toString());
                coords = parts;
            }

            pf = new PointF(Float.parseFloat((String) coords.get(0)),
                    Float.parseFloat((String) coords.get(1)));
            this.getPoints().add(pf);
            float pfX = pf.x;
            if (minX > pfX) minX = pfX;

            float pfY = pf.y;
            if (minY > pfY) minY = pfY;

            if (maxX < pfX) maxX = pfX;

            if (maxY < pfY) maxY = pfY;

            i++;
        }

        // points are stored relative to the image size
        this.setBounds(new Rect(
                MathUtil.roundToInt(minX * maxSize.width),
                MathUtil.roundToInt(minY * maxSize.height),
                MathUtil.roundToInt(maxX * maxSize.width),
                MathUtil.roundToInt(maxY * maxSize.height)));
        // Runs after all points are in the list, so the normalized values use the full point set.
        this.updateNormalized();
    }

    /**
     * Leaves points empty and bounds as the base class's empty Rect.
     */
    public PointListShape() {
        super();
    }

    /**
     * Copies each point into a new PointF. An empty source passes null, which setPoints ignores,
     * so the copy stays empty and updateNormalized never sees an empty list. bounds becomes a new
     * Rect copy, or null if the source's bounds are null.
     */
    public PointListShape(PointListShape from) {
        this.setPoints(from.getPoints().isEmpty() ? null : from.getPoints());
        this.setBounds(from.bounds);
    }

    ////////////////////////////////////////////////////////////////////////////////
    //implementations

    // Maps the points into the unit square of their bounding box.
    public final void updateNormalized() {
        // Needs at least one point: get(0) throws IndexOutOfBoundsException on an empty list.
        PointF pf = this.getPoints().get(0);
        float maxX = pf.x;
        float maxY = pf.y;
        Iterator pointIterator = this.getPoints().iterator();

        float minX = maxX;
        float minY = maxY;
        while (pointIterator.hasNext()) {
            pf = (PointF) pointIterator.next();
            float pfX = pf.x;
            if (! (minX < pfX)) {
                minX = pfX;
            }
            if (! (maxX > pfX)) {
                maxX = pfX;
            }

            float pfY = pf.y;
            if (! (minY < pfY)) {
                minY = pfY;
            }
            if (! (maxY > pfY)) {
                maxY = pfY;
            }
        }

        // For points (2,4), (6,8), (4,6) the box is 4 by 4, and (4,6) maps to (0.5,0.5). If every
        // point shares an x or a y, that span is 0 and the matching coordinates come out NaN from
        // 0/0.
        float divX = maxX - minX;
        float divY = maxY - minY;
        ArrayList normalized = (ArrayList) this.normalizedHolder$delegate.get();
        normalized.clear();
        Iterator normalizeIterator = this.getPoints().iterator();
        while (normalizeIterator.hasNext()) {
            pf = (PointF) normalizeIterator.next();
            ((ArrayList) this.normalizedHolder$delegate.get()).add(new PointF(
                    (pf.x - minX) / divX,
                    (pf.y - minY) / divY));
        }
    }

    public final void setPoints(ArrayList points) {
        // Null is ignored and keeps the current points; otherwise the list is replaced with fresh
        // copies, so the caller's PointF objects are not shared.
        if (points != null) {
            this.getPoints().clear();
            Iterator pointIterator = points.iterator();

            while (pointIterator.hasNext()) {
                PointF pf = (PointF) pointIterator.next();
                this.getPoints().add(new PointF(pf.x, pf.y));
            }

            this.updateNormalized();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    //serialization

    public final String serialize() {
        int s = this.getPoints().size();
        String result = "";
        int i = 0;

        while (i < s) {
            PointF pf = this.getPoints().get(i);
            result = result + pf.x + "," + pf.y;
            // The separator is requested only between points, not after the last one.
            if (i < s - 1) {
                result = PathRenderer.appendSeparator(result, "&");
            }

            i++;
        }

        // The text between the markers is the form the parsing constructor reads back.
        return PathRenderer.wrap("Ver[0]VerPtRList{", result, "}PtRList");
    }

    ////////////////////////////////////////////////////////////////////////////////
    //clone

    @Override
    public final BoundedItem copy() {
        return new PointListShape(this);
    }
}
