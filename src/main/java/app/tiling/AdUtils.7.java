/*
 * Builds preset tilings of the unit square in three forms: SurfacePatch meshes of ControlPoint
 * quads, ListPair sets of CornerClip cells made from SideBound entries, and ListPair layouts of
 * AnchorPoint polygons. Each factory method makes fresh lists, registers every vertex in its point
 * list, connects cells through shared vertex objects and returns the bundle, keeping nothing
 * between calls. The only shared state is the static id cache behind getCachedIds.
 */
package app.tiling;

import editor.ClipEditorState;

import surface.SurfacePatch;

import java.util.ArrayList;

import app.grid.freepoint.AnchorMode;
import app.grid.freepoint.AnchorPoint;

import chain.ChainBuilder;
import app.brimenia.CornerClip;
import app.brimenia.ListPair;
import app.brimenia.SideBound;
import app.freeline.ControlPoint;
import app.freeline.Quad;
import path.PathRenderer;
import app.coroutine.impl.VertexFactory;

public abstract class AdUtils {
    /**
     * Null until getCachedIds fills it; being public, it can be replaced from outside, and
     * getCachedIds then returns whatever is stored.
     */
    public static ArrayList cachedIds = null;

    /**
     * Two quads stacked along y = 0.5: the four corners plus left (0, 0.5) and right (1, 0.5) give
     * six points, and the quads share the left–right midline.
     */
    public static SurfacePatch createSplitQuads() {
        ArrayList pointList = new ArrayList();
        ControlPoint p1 = VertexFactory.addControlPoint(pointList, 0.0f, 0.0f);
        ControlPoint topRight = VertexFactory.addControlPoint(pointList, 1.0f, 0.0f);
        ControlPoint bottomLeft = VertexFactory.addControlPoint(pointList, 0.0f, 1.0f);
        ControlPoint bottomRight = VertexFactory.addControlPoint(pointList, 1.0f, 1.0f);
        ControlPoint left = VertexFactory.addControlPoint(pointList, 0.0f, 0.5f);
        ControlPoint right = VertexFactory.addControlPoint(pointList, 1.0f, 0.5f);
        ArrayList topEdges = new ArrayList();
        // Java evaluates a nested call before the call that takes its result, so edges are added
        // to topEdges in the order top, bottom, left side, right side, then the midline. The list
        // each call returns becomes the next call's accumulator and finally receives the quads.
        VertexFactory.addLink(topEdges, p1, topRight, new ArrayList());
        ArrayList innerEdges = PathRenderer.addEdgeWithPoint(topEdges, p1, bottomLeft,
                PathRenderer.addEdgeWithPoint(topEdges, bottomLeft, bottomRight, new ArrayList(), left), right);
        ArrayList quads = ChainBuilder.appendLink(topEdges, left, right,
                ChainBuilder.appendEdge(topEdges, topRight, bottomRight, innerEdges));

        // Both quads list corners top-left, top-right, bottom-right, bottom-left, so the shared
        // midline runs right-to-left in the upper quad and left-to-right in the lower.
        Quad q = new Quad(p1, topRight, right, left);
        quads.add(q);
        q = new Quad(left, right, bottomRight, bottomLeft);
        quads.add(q);

        return new SurfacePatch(quads, pointList, topEdges);

    }

    /**
     * One clip cell from four bounds at the side midpoints; addBound's first argument is 2 for the
     * left and right pair and 1 for the top and bottom pair.
     */
    public static ListPair createSimpleQuad() {
        ArrayList points = new ArrayList();
        ArrayList clips = new ArrayList();
        SideBound left = BoundFactory.addBound(points, 2, 0.0f, 0.5f);
        SideBound right = BoundFactory.addBound(points, 2, 1.0f, 0.5f);
        SideBound n1 = BoundFactory.addBound(points, 1, 0.5f, 0.0f);
        SideBound n2 = BoundFactory.addBound(points, 1, 0.5f, 1.0f);
        // Slot order is left (0, 0.5), top (0.5, 0), right (1, 0.5), bottom (0.5, 1).
        CornerClip c = new CornerClip(left, n1, right, n2);
        clips.add(c);
        return new ListPair(clips, points);
    }

    /**
     * Six quads on thirds: three across the band y 0 to 0.33, two stacked in the column x 0 to
     * 0.33, and one cell spanning x and y 0.33 to 1. Areas check: 0.33 + 0.33 × 0.67 + 0.67 × 0.67
     * ≈ 1, so nothing is left uncovered.
     */
    public static SurfacePatch createGridQuads() {
        ArrayList pointList = new ArrayList();
        ControlPoint topLeft = VertexFactory.addControlPoint(pointList, 0.0f, 0.0f);
        ControlPoint topRight = VertexFactory.addControlPoint(pointList, 1.0f, 0.0f);
        ControlPoint bottomLeft = VertexFactory.addControlPoint(pointList, 0.0f, 1.0f);
        ControlPoint bottomRight = VertexFactory.addControlPoint(pointList, 1.0f, 1.0f);
        ControlPoint topMid1 = VertexFactory.addControlPoint(pointList, 0.33f, 0.0f);
        ControlPoint topMid2 = VertexFactory.addControlPoint(pointList, 0.67f, 0.0f);
        ControlPoint bottomMid1 = VertexFactory.addControlPoint(pointList, 0.33f, 1.0f);
        ControlPoint mid1 = VertexFactory.addControlPoint(pointList, 0.0f, 0.33f);
        ControlPoint mid2 = VertexFactory.addControlPoint(pointList, 0.0f, 0.67f);
        ControlPoint mid3 = VertexFactory.addControlPoint(pointList, 1.0f, 0.33f);
        ControlPoint mid4 = VertexFactory.addControlPoint(pointList, 0.33f, 0.33f);
        ControlPoint mid5 = VertexFactory.addControlPoint(pointList, 0.67f, 0.33f);
        ControlPoint floor = VertexFactory.addControlPoint(pointList, 0.33f, 0.67f);

        ArrayList outerEdges = new ArrayList();
        // Points are appended by hand to each returned list between builder calls (bottomMid1,
        // mid2, mid5, floor); this order fixes the order of outerEdges and of the list that later
        // also gets the quads.
        ArrayList topSide = ChainBuilder.startChain(outerEdges, topMid1, topMid2, topLeft, topRight);
        topSide.add(bottomMid1);
        ArrayList innerEdges = PathRenderer.addEdgeWithPoint(outerEdges, bottomLeft, bottomRight, topSide, mid1);
        innerEdges.add(mid2);
        innerEdges = PathRenderer.addEdgeWithPoint(outerEdges, topRight, bottomRight,
                PathRenderer.addEdgeWithPoint(outerEdges, topLeft, bottomLeft, innerEdges, mid3), mid4);
        innerEdges.add(mid5);
        innerEdges = PathRenderer.addSegmentWithPoint(outerEdges, mid2, floor,
                ChainBuilder.appendLink(outerEdges, mid1, mid3, innerEdges),
                mid4);
        innerEdges.add(floor);

        ArrayList quads = ChainBuilder.appendSegment(outerEdges, topMid2, mid5,
                ChainBuilder.appendSegment(outerEdges, topMid1, bottomMid1,
                        innerEdges));

        // Neighbouring quads hold the same ControlPoint objects on their common edge, e.g. the
        // first two top cells share topMid1 and mid4.
        Quad q = new Quad(topLeft, topMid1, mid4, mid1);
        quads.add(q);
        q = new Quad(topMid1, topMid2, mid5, mid4);
        quads.add(q);
        q = new Quad(topMid2, topRight, mid3, mid5);
        quads.add(q);
        q = new Quad(mid1, mid4, floor, mid2);
        quads.add(q);
        q = new Quad(mid2, floor, bottomMid1, bottomLeft);
        quads.add(q);
        q = new Quad(mid4, mid3, bottomRight, bottomMid1);
        quads.add(q);
        return new SurfacePatch(quads, pointList, outerEdges);
    }

    /**
     * Five clip cells from eight bounds; the four kind-0 bounds, each with -1 in one coordinate,
     * are reused by several cells.
     */
    public static ListPair createTriangleSet() {
        ArrayList points = new ArrayList();
        ArrayList clips = new ArrayList();

        SideBound left = BoundFactory.addBound(points, 0, 0.0f, -1.0f);
        SideBound farLeft = BoundFactory.addBound(points, 0, -1.0f, 0.0f);
        SideBound right = BoundFactory.addBound(points, 0, 1.0f, -1.0f);
        SideBound farRight = BoundFactory.addBound(points, 0, -1.0f, 1.0f);
        // n1's x and n4's y come from PathRenderer.combine with one literal in its second and
        // fourth places (0.65, 0.6); n3's x and n2's y are those literals written out.
        SideBound n1 = BoundFactory.addBound(points, 1, PathRenderer.combine(1, 0.65f, 0.5f, 0.65f), 0.3f);
        SideBound n2 = BoundFactory.addBound(points, 1, 0.5f, 0.6f);
        SideBound n3 = BoundFactory.addBound(points, 2, 0.65f, 0.3f);
        SideBound n4 = BoundFactory.addBound(points, 2, 0.5f, PathRenderer.combine(1, 0.6f, 0.5f, 0.6f));

        CornerClip c;

        // Cells share bound objects rather than copies: n2 appears in four cells, n3 in three.
        c = new CornerClip(left, farLeft, n3, n2);
        clips.add(c);
        c = new CornerClip(n3, farLeft, right, n1);
        clips.add(c);
        c = new CornerClip(n3, n1, right, n2);
        clips.add(c);
        c = new CornerClip(left, n2, n4, farRight);
        clips.add(c);
        c = new CornerClip(n4, n2, right, farRight);
        clips.add(c);

        return new ListPair(clips, points);
    }

    /**
     * Six anchor polygons, arrays side4 to side9, symmetric about the centre: mapping (x, y) to (1
     * − x, 1 − y) sends (0.4, 0) to (0.6, 1), (0, 0.225) to (1, 0.775) and (0.4, 0.45) to (0.6,
     * 0.55), so side9 maps onto side4, side8 onto side5 and side7 onto side6.
     */
    public static ListPair createOffsetLayout() {
        AnchorPoint[] side4 = new AnchorPoint[4];
        AnchorPoint[] side5 = new AnchorPoint[4];
        AnchorPoint[] side6 = new AnchorPoint[6];
        AnchorPoint[] side7 = new AnchorPoint[6];
        AnchorPoint[] side8 = new AnchorPoint[4];
        AnchorPoint[] side9 = new AnchorPoint[4];
        ArrayList points = new ArrayList();
        ArrayList edges = new ArrayList();
        // Mode follows position: corners FIXED, anchors on the top or bottom side HORIZONTAL, on
        // the left or right side VERTICAL, interior ones ARBITRARY.
        side9[0] = VertexFactory.addAnchor(points, AnchorMode.FIXED, 0.0f, 0.0f);
        AnchorPoint topRight = VertexFactory.addAnchor(points, AnchorMode.FIXED, 1.0f, 0.0f);
        AnchorPoint bottomLeft = VertexFactory.addAnchor(points, AnchorMode.FIXED, 0.0f, 1.0f);
        AnchorPoint bottomRight = VertexFactory.addAnchor(points, AnchorMode.FIXED, 1.0f, 1.0f);
        AnchorPoint cornerTopMid = side9[1] = VertexFactory.addAnchor(points, AnchorMode.HORIZONTAL, 0.4f, 0.0f);
        AnchorPoint floorBottomMid = VertexFactory.addAnchor(points, AnchorMode.HORIZONTAL, 0.6f, 1.0f);
        AnchorPoint cornerTopLeft = VertexFactory.addAnchor(points, AnchorMode.VERTICAL, 0.0f, 0.225f);
        AnchorPoint cornerMidLeft = VertexFactory.addAnchor(points, AnchorMode.VERTICAL, 0.0f, 0.45f);
        AnchorPoint floorMidRight = VertexFactory.addAnchor(points, AnchorMode.VERTICAL, 1.0f, 0.55f);
        AnchorPoint cornerBottomRight = VertexFactory.addAnchor(points, AnchorMode.VERTICAL, 1.0f, 0.775f);
        AnchorPoint cornerTopRight = VertexFactory.addAnchor(points, AnchorMode.ARBITRARY, 0.4f, 0.225f);
        side9[2] = cornerTopRight;
        side9[3] = cornerTopLeft;
        AnchorPoint cornerBottomLeft = VertexFactory.addAnchor(points, AnchorMode.ARBITRARY, 0.4f, 0.45f);
        AnchorPoint floorTopRight = VertexFactory.addAnchor(points, AnchorMode.ARBITRARY, 0.6f, 0.55f);
        AnchorPoint floorBottomLeft = VertexFactory.addAnchor(points, AnchorMode.ARBITRARY, 0.6f, 0.775f);
        side8[0] = cornerTopLeft;
        side8[1] = cornerTopRight;
        side8[2] = cornerBottomLeft;
        side8[3] = cornerMidLeft;

        // Polygons reach edges in the order side9, side8, side7, side6, side5; side5 is filled
        // before side6 is added but added after it.
        VertexFactory.addPolygon(edges, side9);
        VertexFactory.addPolygon(edges, side8);
        side7[0] = cornerTopMid;
        side7[1] = topRight;
        side7[2] = floorMidRight;
        side7[3] = floorTopRight;
        side7[4] = cornerBottomLeft;
        side7[5] = cornerTopRight;
        VertexFactory.addPolygon(edges, side7);
        side6[0] = cornerMidLeft;
        side6[1] = cornerBottomLeft;
        side6[2] = floorTopRight;
        side6[3] = floorBottomLeft;
        side6[4] = floorBottomMid;
        side6[5] = bottomLeft;
        side5[0] = floorTopRight;
        side5[1] = floorMidRight;
        side5[2] = cornerBottomRight;
        side5[3] = floorBottomLeft;
        VertexFactory.addPolygon(edges, side6);
        side4[0] = floorBottomLeft;
        side4[1] = cornerBottomRight;
        side4[2] = bottomRight;
        side4[3] = floorBottomMid;
        VertexFactory.addPolygon(edges, side5);

        // side4 skips addPolygon and goes to buildLayout with the edge list, passed in two slots,
        // and the point list, as bottomStrip does in createBandShape.
        return PathRenderer.buildLayout(edges, side4, edges, points);
    }

    /**
     * Nine clip cells in three bands of three, reusing createTriangleSet's kind-0 bounds: the top
     * band takes farLeft second and centerTL fourth, the bottom band midRight second and farRight
     * fourth.
     */
    public static ListPair createDividedTriangles() {
        ArrayList points = new ArrayList();
        ArrayList clips = new ArrayList();

        SideBound left = BoundFactory.addBound(points, 0, 0.0f, -1.0f);
        SideBound farLeft = BoundFactory.addBound(points, 0, -1.0f, 0.0f);
        SideBound right = BoundFactory.addBound(points, 0, 1.0f, -1.0f);
        SideBound farRight = BoundFactory.addBound(points, 0, -1.0f, 1.0f);

        SideBound centerTL = BoundFactory.addBound(points, 1, 0.5f, 0.25f);
        SideBound midLeft = BoundFactory.addBound(points, 1, PathRenderer.combine(1, 0.67f, 0.5f, 0.67f), 0.5f);
        SideBound midRight = BoundFactory.addBound(points, 1, 0.5f, 0.75f);

        SideBound topLeft = BoundFactory.addBound(points, 2, 0.33f, 0.125f);
        SideBound topRight = BoundFactory.addBound(points, 2, 0.67f, 0.125f);
        SideBound cBottomR = BoundFactory.addBound(points, 2, 0.67f, 0.5f);
        // Computed once so cBottomL and cBottomRight get exactly the same y.
        float bottomY = PathRenderer.combine(1, 0.75f, 0.5f, 0.75f);
        SideBound cBottomL = BoundFactory.addBound(points, 2, 0.33f, bottomY);
        SideBound cBottomRight = BoundFactory.addBound(points, 2, 0.67f, bottomY);

        CornerClip c;
        c = new CornerClip(left, farLeft, topLeft, centerTL);
        clips.add(c);
        c = new CornerClip(topLeft, farLeft, topRight, centerTL);
        clips.add(c);
        c = new CornerClip(topRight, farLeft, right, centerTL);
        clips.add(c);
        c = new CornerClip(left, centerTL, cBottomR, midRight);
        clips.add(c);
        c = new CornerClip(cBottomR, centerTL, right, midLeft);
        clips.add(c);
        c = new CornerClip(cBottomR, midLeft, right, midRight);
        clips.add(c);
        c = new CornerClip(left, midRight, cBottomL, farRight);
        clips.add(c);
        c = new CornerClip(cBottomL, midRight, cBottomRight, farRight);
        clips.add(c);
        c = new CornerClip(cBottomRight, midRight, right, farRight);
        clips.add(c);
        return new ListPair(clips, points);

    }

    /**
     * Two bands split at y = 0.5, sharing the yMid (0, 0.5) and xMid (1, 0.5) objects along their
     * common edge.
     */
    public static ListPair createBandShape() {
        AnchorPoint[] bottomStrip = new AnchorPoint[4];
        AnchorPoint[] topStrip = new AnchorPoint[4];
        ArrayList anchorSet = new ArrayList();
        ArrayList connectorSet = new ArrayList();
        AnchorPoint topLeft = VertexFactory.addAnchor(anchorSet, AnchorMode.FIXED, 0.0f, 0.0f);
        topStrip[0] = topLeft;
        AnchorPoint topRight = VertexFactory.addAnchor(anchorSet, AnchorMode.FIXED, 1.0f, 0.0f);
        topStrip[1] = topRight;
        AnchorPoint bottomLeft = VertexFactory.addAnchor(anchorSet, AnchorMode.FIXED, 0.0f, 1.0f);
        AnchorPoint bottomRight = VertexFactory.addAnchor(anchorSet, AnchorMode.FIXED, 1.0f, 1.0f);
        AnchorPoint yMid = VertexFactory.addAnchor(anchorSet, AnchorMode.VERTICAL, 0.0f, 0.5f);
        AnchorPoint xMid = VertexFactory.addAnchor(anchorSet, AnchorMode.VERTICAL, 1.0f, 0.5f);
        // The strips walk the shared edge in opposite directions: topStrip from xMid to yMid,
        // bottomStrip from yMid to xMid.
        bottomStrip[0] = yMid;
        bottomStrip[1] = xMid;
        bottomStrip[2] = bottomRight;
        bottomStrip[3] = bottomLeft;
        topStrip[2] = xMid;
        topStrip[3] = yMid;

        VertexFactory.addPolygon(connectorSet, topStrip);
        return PathRenderer.buildLayout(connectorSet, bottomStrip, connectorSet, anchorSet);
    }

    /**
     * On first use, with cachedIds null, the six literal ids are turned into a list by
     * ClipEditorState.toArrayList and stored, so later calls return that same list object.
     */
    static public ArrayList getCachedIds() {
        ArrayList result = AdUtils.cachedIds;
        if (AdUtils.cachedIds == null) {
            result = ClipEditorState.toArrayList(new Integer[]{
                    100, 101, 102, 200, 201, 202});
        }
        // Once the cache is filled this writes back the value just read, so it changes nothing.
        AdUtils.cachedIds = result;
        return result;
    }

}
