/*
 * Builds one of twenty-one fixed six-cell subdivisions of the unit square, chosen by an integer
 * index, and packs it into a SurfacePatch. Every numbered arm follows the same recipe. It places
 * the corners and split points through createVertex on a shared vertex list. It threads a running
 * point list through a chain of the statically imported chain and path helpers, each also handed a
 * shared quads list. It then appends six Quad cells and yields SurfacePatch(pointList, vertices,
 * quads). The point list is reassigned from each helper's return value, and points added between
 * helper calls are already in the list the next helper receives, so the call order inside each arm
 * matters.
 */
package app.tiling;

import static app.coroutine.impl.VertexFactory.addQuad;
import static app.coroutine.impl.VertexFactory.createVertex;
import static chain.ChainBuilder.appendDown;
import static chain.ChainBuilder.appendLeft;
import static chain.ChainBuilder.appendRight;
import static chain.ChainBuilder.startChain;
import static path.PathRenderer.addSpan;
import static path.PathRenderer.bridgeInner;
import static path.PathRenderer.bridgeOuter;
import static path.PathRenderer.extendPath;
import static path.PathRenderer.startPath;

import app.freeline.Quad;
import geometry.SurfacePatch;
import java.util.ArrayList;

/**
 * Holds no fields; its only member is the static factory below, and being abstract it cannot be
 * instantiated directly.
 */
public abstract class AdUtils {

    /**
     * Builds the subdivided unit-square patch for the given layout index.
     * Index 0 and unknown indices fall back to the default grid.
     */
    public static SurfacePatch createTileSet(int index) {
        // Switch expression over the index: each numbered arm creates its own vertex, quad and
        // point lists, so patches from separate calls never share those lists, and a layout is
        // changed by editing only its own arm.
        return switch (index) {
            case 0 -> createGridQuads();
            // Layout 1 cells: [0,0.33], [0.33,0.67] and [0.67,1] by [0,0.33] along the side at
            // second coordinate 0, then [0,0.67] by [0.33,1] and the stacked [0.67,1] by
            // [0.33,0.67] and [0.67,1] by [0.67,1]; together they cover the unit square once.
            case 1 -> {
                // Raw ArrayList handed to every createVertex call in this arm; the same list
                // object becomes the second SurfacePatch argument, so whatever createVertex
                // records here is what the patch receives.
                ArrayList vertices = new ArrayList<>();
                // Corners come first in every arm: p0 (0,0), p1 (1,0), p3 (0,1), p4 (1,1). No arm
                // declares a p2, so the names skip from p1 to p3.
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                // Side points: p5 and p6 on the side at second coordinate 0, p7 on the opposite
                // side, p8 on the side at first coordinate 0, p9 and p10 on the side at first
                // coordinate 1.
                final var p5 = createVertex(vertices, 0.33f, 0);
                final var p6 = createVertex(vertices, 0.67f, 0);
                final var p7 = createVertex(vertices, 0.67f, 1);

                final var p8 = createVertex(vertices, 0, 0.33f);
                final var p9 = createVertex(vertices, 1, 0.33f);
                final var p10 = createVertex(vertices, 1, 0.67f);

                // p11 (0.67,0.33) is a corner of four of the six cells below; p12 and p13 are
                // corners of two each.
                final var p11 = createVertex(vertices, 0.67f, 0.33f);

                final var p12 = createVertex(vertices, 0.33f, 0.33f);

                final var p13 = createVertex(vertices, 0.67f, 0.67f);

                // Never appended to directly in this arm: it is only handed to the helpers and
                // then to SurfacePatch as the third argument, so anything in it comes from those
                // helpers.
                ArrayList quads = new ArrayList<>();
                // startChain is used only in arms 1, 4, 5 and 17, exactly the ones placing both p5
                // and p6 on the side at second coordinate 0, and takes p5, p6, p0, p1; the other
                // arms call startPath(p5, p0, p1, p6) with p6 on the opposite side. The returned
                // raw list is the running point list every later helper receives and replaces.
                ArrayList borderPoints = startChain(quads, p5, p6, p0, p1);
                borderPoints.add(p7);
                // Java evaluates the inner argument first, so the p3–p4 extension with p8 runs
                // before the p0–p3 extension with p9, and the outer call gets the list the inner
                // one returned; both already hold p7.
                borderPoints = extendPath(quads, p0, p3, extendPath(quads, p3, p4, borderPoints, p8), p9);
                borderPoints.add(p10);
                borderPoints = extendPath(quads, p1, p4, borderPoints, p12);
                borderPoints.add(p11);
                // Runs innermost first: appendDown(p8, p9), then appendDown(p13, p10), then
                // bridgeInner from p5 to p12 with p11 trailing. In every arm, appendDown and
                // bridgeOuter get two points sharing the second coordinate, smaller first
                // coordinate first, and appendLeft and bridgeInner two points sharing the first
                // coordinate, lower one first (arm 21's slanted p5–p6 aside).
                borderPoints = bridgeInner( //
                        quads, //
                        p5, p12, //
                        appendDown( //
                                quads, //
                                p13, p10, //
                                appendDown(quads, p8, p9, borderPoints) //
                        ), //
                        p11 //
                );
                // p13 joins the list only after the bridge, so none of the three steps above sees
                // it in the list.
                borderPoints.add(p13);

                // Last helper in the arm; the list returned by appendLeft(p6, p7), the full edge
                // at first coordinate 0.67, is where the cells go and what SurfacePatch receives
                // first.
                borderPoints = appendLeft(quads, p6, p7, borderPoints);
                // Each cell lists its corners starting at the one with both coordinates smallest,
                // then largest first and smallest second, both largest, smallest first and largest
                // second: here (0,0), (0.33,0), (0.33,0.33), (0,0.33). The cells go onto the point
                // list, not onto quads, so that raw list ends up holding vertices and Quad objects
                // side by side.
                borderPoints.add(new Quad(p0, p5, p12, p8));
                borderPoints.add(new Quad(p5, p6, p11, p12));
                borderPoints.add(new Quad(p6, p1, p9, p11));
                borderPoints.add(new Quad(p8, p11, p7, p3));
                borderPoints.add(new Quad(p11, p9, p10, p13));
                borderPoints.add(new Quad(p13, p10, p4, p7));
                yield new SurfacePatch(borderPoints, vertices, quads);
            }
            // Layout 2 cells: the column [0,0.33] split at 0.33 and 0.67, a large [0.33,1] by
            // [0,0.67], and [0.33,0.67] and [0.67,1] by [0.67,1]. Arm 3 is this layout with each
            // first coordinate x replaced by 1 minus x.
            case 2 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.33f, 0);
                final var p6 = createVertex(vertices, 0.33f, 1);
                final var p7 = createVertex(vertices, 0.67f, 1);

                final var p8 = createVertex(vertices, 0, 0.33f);
                final var p9 = createVertex(vertices, 0, 0.67f);
                final var p10 = createVertex(vertices, 1, 0.67f);

                // p11 and p12 sit on the edge at first coordinate 0.33, at the same heights 0.33
                // and 0.67 as side points p8 and p9, so the three left cells share their edges
                // with that side.
                final var p11 = createVertex(vertices, 0.33f, 0.33f);
                final var p12 = createVertex(vertices, 0.33f, 0.67f);

                final var p13 = createVertex(vertices, 0.67f, 0.67f);

                ArrayList quads = new ArrayList<>();
                ArrayList borderPoints = startPath(quads, p5, p0, p1, p6);
                borderPoints.add(p7);

                borderPoints = extendPath(quads, p3, p4, borderPoints, p8);
                borderPoints.add(p9);

                // Innermost first: extendPath(p0, p3, list, p10), appendRight(p1, p4), then
                // bridgeOuter from p8 to p11 with p12 trailing; p9 was added before, so all three
                // see it.
                borderPoints = bridgeOuter( //
                        quads, //
                        p8, p11, //
                        appendRight(quads, p1, p4, extendPath(quads, p0, p3, borderPoints, p10)), //
                        p12 //
                );
                borderPoints.add(p13);
                // Second bridge along the full edge at second coordinate 0.67, with p11 trailing;
                // it receives p13, added just above.
                borderPoints = bridgeOuter( //
                        quads, //
                        p9, p10, //
                        borderPoints, //
                        p11 //
                );
                borderPoints.add(p12);
                // Inner appendLeft(p5, p6), the full edge at 0.33, runs before appendLeft(p13, p7)
                // at 0.67.
                borderPoints = appendLeft(quads, p13, p7, appendLeft(quads, p5, p6, borderPoints));
                // addQuad takes the point list first and then the corners in the same order as the
                // new Quad calls of arm 1, e.g. p0, p5, p11, p8 = (0,0), (0.33,0), (0.33,0.33),
                // (0,0.33).
                addQuad(borderPoints, p0, p5, p11, p8);
                addQuad(borderPoints, p8, p11, p12, p9);
                addQuad(borderPoints, p5, p1, p10, p12);
                addQuad(borderPoints, p9, p12, p6, p3);
                addQuad(borderPoints, p12, p13, p7, p6);
                addQuad(borderPoints, p13, p10, p4, p7);
                yield new SurfacePatch(borderPoints, vertices, quads);
            }
            // Layout 3 cells: a large [0,0.67] by [0,0.67], the stacked [0.67,1] by [0,0.33] and
            // [0.67,1] by [0.33,0.67], and the row [0,0.33], [0.33,0.67], [0.67,1] by [0.67,1].
            case 3 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.67f, 0);
                final var p6 = createVertex(vertices, 0.33f, 1);
                final var p7 = createVertex(vertices, 0.67f, 1);

                final var p8 = createVertex(vertices, 0, 0.67f);
                final var p9 = createVertex(vertices, 1, 0.33f);
                final var p10 = createVertex(vertices, 1, 0.67f);

                // p11 and p12 are on the edge at first coordinate 0.67 at 0.33 and 0.67; p13
                // (0.33,0.67) is where the two left cells of the top row meet the large cell.
                final var p11 = createVertex(vertices, 0.67f, 0.33f);
                final var p12 = createVertex(vertices, 0.67f, 0.67f);
                final var p13 = createVertex(vertices, 0.33f, 0.67f);

                ArrayList quads = new ArrayList<>();
                ArrayList borderPoints = startPath(quads, p5, p0, p1, p6);
                borderPoints.add(p7);

                // The p3–p4 extension with p8 runs before the p0–p3 extension with p9; both
                // receive p7.
                borderPoints = extendPath(quads, p0, p3, extendPath(quads, p3, p4, borderPoints, p8), p9);
                borderPoints.add(p10);
                // appendRight(p1, p4) runs on the current list before bridgeOuter from p11 to p9
                // along 0.33, with p13 trailing.
                borderPoints = bridgeOuter(quads, p11, p9, appendRight(quads, p1, p4, borderPoints), p13);
                borderPoints.add(p12);
                // appendDown(p8, p10) along 0.67 runs first, then bridgeInner from p13 to p6 at
                // first coordinate 0.33 with p11 trailing; both see p12, added just before.
                borderPoints = bridgeInner( //
                        quads, //
                        p13, p6, //
                        appendDown( //
                                quads, //
                                p8, p10, //
                                borderPoints //
                        ), //
                        p11 //
                );
                borderPoints.add(p12);
                borderPoints = appendLeft(quads, p5, p7, borderPoints);
                // The large cell is p0, p5, p12, p8 = (0,0), (0.67,0), (0.67,0.67), (0,0.67).
                addQuad(borderPoints, p0, p5, p12, p8);
                addQuad(borderPoints, p5, p1, p9, p11);
                addQuad(borderPoints, p11, p9, p10, p12);
                addQuad(borderPoints, p8, p13, p6, p3);
                addQuad(borderPoints, p13, p12, p7, p6);
                addQuad(borderPoints, p12, p10, p4, p7);
                yield new SurfacePatch(borderPoints, vertices, quads);
            }
            // Layout 4, cells lettered in the trailing comments: A [0,0.36] by [0,0.27], B
            // [0,0.36] by [0.27,0.73], C [0,0.36] by [0.73,1], D [0.36,0.68] by [0,0.36], E
            // [0.68,1] by [0,0.36], F [0.36,1] by [0.36,1].
            case 4 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);

                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.36f, 0);
                final var p6 = createVertex(vertices, 0.68f, 0);
                final var p7 = createVertex(vertices, 0.36f, 1);

                final var p8 = createVertex(vertices, 0f, 0.27f);
                final var p9 = createVertex(vertices, 0f, 0.73f);

                final var p10 = createVertex(vertices, 1f, 0.36f);
                final var p11 = createVertex(vertices, 0.68f, 0.36f);

                // All three interior points sit on the edge at first coordinate 0.36: p12 at 0.27
                // and p14 at 0.73 split the column A, B, C, while p13 at 0.36 is where D and F
                // meet.
                final var p12 = createVertex(vertices, 0.36f, 0.27f);
                final var p13 = createVertex(vertices, 0.36f, 0.36f);
                final var p14 = createVertex(vertices, 0.36f, 0.73f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = startChain(quads, p5, p6, p0, p1);
                periPoints.add(p7);
                periPoints = extendPath(quads, p3, p4, periPoints, p8);
                periPoints.add(p9);

                // Innermost first: extendPath(p0, p3, list, p10), appendRight(p1, p4),
                // appendDown(p8, p12) along 0.27, bridgeOuter from p9 to p14 along 0.73 with p11
                // trailing, and last bridgeOuter from p13 to p10 along 0.36 with p12 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p13, p10,
                        bridgeOuter(
                                quads,
                                p9, p14,
                                appendDown(quads, p8, p12,
                                        appendRight(quads, p1, p4, extendPath(quads, p0, p3, periPoints, p10))),
                                p11
                        ),
                        p12
                );
                // p13 and p14 join only after both bridges have run, though each was passed to one
                // of them as an endpoint.
                periPoints.add(p13);
                periPoints.add(p14);

                // appendLeft(p5, p7), the full edge at first coordinate 0.36, runs before
                // appendLeft(p6, p11), the edge at 0.68 between D and E.
                periPoints = appendLeft(quads, p6, p11, appendLeft(quads, p5, p7, periPoints));

                addQuad(periPoints, p0, p5, p12, p8);   //A
                addQuad(periPoints, p8, p12, p14, p9);  //B
                addQuad(periPoints, p9, p14, p7, p3);   //C
                addQuad(periPoints, p5, p6, p11, p13);  //D
                addQuad(periPoints, p6, p1, p10, p11);  //E
                addQuad(periPoints, p13, p10, p4, p7);  //F
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 5, lettered: A [0,0.32] by [0,0.36], B [0.32,0.64] by [0,0.36], C [0,0.64] by
            // [0.36,1], and the column D, E, F on [0.64,1] split at 0.27 and 0.54.
            case 5 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);

                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.32f, 0);
                final var p6 = createVertex(vertices, 0.64f, 0);
                final var p7 = createVertex(vertices, 0.64f, 1);

                final var p8 = createVertex(vertices, 0f, 0.36f);
                final var p9 = createVertex(vertices, 1f, 0.27f);
                final var p10 = createVertex(vertices, 1f, 0.54f);

                // p12, p13 and p14 lie on the edge at first coordinate 0.64 at 0.27, 0.36 and
                // 0.54: p13 comes from the left-hand split at 0.36, the other two from the
                // right-hand column.
                final var p11 = createVertex(vertices, 0.32f, 0.36f);
                final var p12 = createVertex(vertices, 0.64f, 0.27f);
                final var p13 = createVertex(vertices, 0.64f, 0.36f);
                final var p14 = createVertex(vertices, 0.64f, 0.54f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = startChain(quads, p5, p6, p0, p1);
                periPoints.add(p7);
                periPoints = extendPath(quads, p0, p3, extendPath(quads, p3, p4, periPoints, p8), p9);
                periPoints.add(p10);

                // Innermost first: extendPath(p1, p4, list, p11), then appendDown for p8–p13 along
                // 0.36, p12–p9 along 0.27 and p14–p10 along 0.54, and last bridgeInner from p5 to
                // p11 at first coordinate 0.32 with p12 trailing.
                periPoints = bridgeInner(
                        quads,
                        p5, p11,
                        appendDown(
                                quads, p14, p10,
                                appendDown(
                                        quads, p12, p9,
                                        appendDown(
                                                quads, p8, p13,
                                                extendPath(quads, p1, p4, periPoints, p11)
                                        )
                                )
                        ),
                        p12
                );
                periPoints.add(p13);
                periPoints.add(p14);

                // appendLeft(p6, p7) is the full edge at 0.64, which C and the D, E, F column
                // share.
                periPoints = appendLeft(quads, p6, p7, periPoints);

                addQuad(periPoints, p0, p5, p11, p8);  //A
                addQuad(periPoints, p5, p6, p13, p11); //B
                addQuad(periPoints, p8, p13, p7, p3);  //C
                addQuad(periPoints, p6, p1, p9, p12);  //D
                addQuad(periPoints, p12, p9, p10, p14); //E
                addQuad(periPoints, p14, p10, p4, p7);  //F
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 6 cells: [0,0.3] by [0,0.28] and [0,0.3] by [0.28,0.72], a large [0.3,1] by
            // [0,0.72], and the row [0,0.44], [0.44,0.72], [0.72,1] by [0.72,1].
            case 6 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);

                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.3f, 0);
                final var p6 = createVertex(vertices, 0.44f, 1);
                final var p7 = createVertex(vertices, 0.72f, 1);

                final var p8 = createVertex(vertices, 0f, 0.28f);
                final var p9 = createVertex(vertices, 0f, 0.72f);

                final var p10 = createVertex(vertices, 1f, 0.72f);
                final var p11 = createVertex(vertices, 0.3f, 0.28f);
                final var p12 = createVertex(vertices, 0.3f, 0.72f);
                // The edge at second coordinate 0.72 carries p12 at 0.3, p13 at 0.44 and p14 at
                // 0.72, because the cells below it split at 0.3 and those above at 0.44 and 0.72.
                final var p13 = createVertex(vertices, 0.44f, 0.72f);
                final var p14 = createVertex(vertices, 0.72f, 0.72f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = startPath(quads, p5, p0, p1, p6);
                periPoints.add(p7);

                periPoints = extendPath(quads, p3, p4, periPoints, p8);
                periPoints.add(p9);

                // extendPath(p0, p3, list, p10) and appendRight(p1, p4) run before bridgeOuter
                // from p8 to p11 along 0.28 with p12 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p8, p11,
                        appendRight(quads, p1, p4, extendPath(quads, p0, p3, periPoints, p10)),
                        p12
                );
                periPoints.add(p13);
                periPoints.add(p14);

                // Innermost first: bridgeOuter from p9 to p10 along 0.72 with p11 trailing, then
                // appendLeft for p5–p12 (0.3), p13–p6 (0.44) and p14–p7 (0.72); p13 and p14 were
                // added just above, so the bridge sees them.
                periPoints = appendLeft(
                        quads,
                        p14, p7,
                        appendLeft(
                                quads,
                                p13, p6,
                                appendLeft(quads, p5, p12, bridgeOuter(quads, p9, p10, periPoints, p11))
                        )
                );

                addQuad(periPoints, p0, p5, p11, p8);
                addQuad(periPoints, p8, p11, p12, p9);
                // The large cell is p5, p1, p10, p12 = (0.3,0), (1,0), (1,0.72), (0.3,0.72).
                addQuad(periPoints, p5, p1, p10, p12);
                addQuad(periPoints, p9, p13, p6, p3);
                addQuad(periPoints, p13, p14, p7, p6);
                addQuad(periPoints, p14, p10, p4, p7);
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 7 cells: a large [0,0.7] by [0,0.72], the stacked [0.7,1] by [0,0.44] and
            // [0.7,1] by [0.44,0.72], and the row [0,0.28], [0.28,0.56], [0.56,1] by [0.72,1].
            case 7 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.7f, 0);
                final var p6 = createVertex(vertices, 0.28f, 1);
                final var p7 = createVertex(vertices, 0.56f, 1);

                final var p8 = createVertex(vertices, 0, 0.72f);
                final var p9 = createVertex(vertices, 1, 0.44f);
                final var p10 = createVertex(vertices, 1, 0.72f);

                final var p11 = createVertex(vertices, 0.7f, 0.44f);
                final var p12 = createVertex(vertices, 0.28f, 0.72f);
                final var p13 = createVertex(vertices, 0.56f, 0.72f);
                final var p14 = createVertex(vertices, 0.7f, 0.72f);

                ArrayList quads = new ArrayList<>();
                // Named periPoint here, but it plays the same running-list role as periPoints
                // elsewhere.
                ArrayList periPoint = startPath(quads, p5, p0, p1, p6);
                periPoint.add(p7);

                periPoint = extendPath(
                        quads,
                        p0, p3,
                        extendPath(
                                quads,
                                p3, p4,
                                periPoint,
                                p8
                        ),
                        p9
                );
                periPoint.add(p10);

                // appendRight(p1, p4) runs before bridgeOuter from p11 to p9 along 0.44, with p12
                // trailing.
                periPoint = bridgeOuter(
                        quads,
                        p11, p9,
                        appendRight(quads, p1, p4, periPoint),
                        p12
                );
                periPoint.add(p13);
                periPoint.add(p14);

                // Innermost first: bridgeOuter from p8 to p10 along 0.72 with p11 trailing, then
                // appendLeft for p5–p14 (0.7), p12–p6 (0.28) and p13–p7 (0.56).
                periPoint = appendLeft(
                        quads,
                        p13, p7,
                        appendLeft(
                                quads,
                                p12, p6,
                                appendLeft(quads, p5, p14, bridgeOuter(quads, p8, p10, periPoint, p11))
                        )
                );

                // The large cell is p0, p5, p14, p8 = (0,0), (0.7,0), (0.7,0.72), (0,0.72).
                addQuad(periPoint, p0, p5, p14, p8);
                addQuad(periPoint, p5, p1, p9, p11);
                addQuad(periPoint, p11, p9, p10, p14);
                addQuad(periPoint, p8, p12, p6, p3);
                addQuad(periPoint, p12, p13, p7, p6);
                addQuad(periPoint, p13, p10, p4, p7);
                yield new SurfacePatch(periPoint, vertices, quads);
            }
            // Layout 8 cells: [0,0.33] by [0,0.25] and [0,0.33] by [0.25,0.5], a wide [0.33,1] by
            // [0,0.5], then [0,0.67] by [0.5,1] beside [0.67,1] by [0.5,0.75] and [0.67,1] by
            // [0.75,1]. Arm 9 is this layout with each first coordinate x replaced by 1 minus x.
            case 8 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.33f, 0);
                final var p6 = createVertex(vertices, 0.67f, 1);

                final var p7 = createVertex(vertices, 0f, 0.25f);
                final var p8 = createVertex(vertices, 0f, 0.5f);
                final var p9 = createVertex(vertices, 1f, 0.5f);
                final var p10 = createVertex(vertices, 1f, 0.75f);

                final var p11 = createVertex(vertices, 0.33f, 0.25f);
                final var p12 = createVertex(vertices, 0.67f, 0.75f);
                // p13 (0.33,0.5) and p14 (0.67,0.5) lie on the full-width edge at second
                // coordinate 0.5 that appendDown(p8, p9) takes below.
                final var p13 = createVertex(vertices, 0.33f, 0.5f);
                final var p14 = createVertex(vertices, 0.67f, 0.5f);

                final ArrayList quads = new ArrayList<>();
                // startPath runs first, inside the argument list, and its result goes straight
                // into the p3–p4 extension with p7; nothing is added between the two calls.
                ArrayList periPoints = extendPath(
                        quads,
                        p3, p4,
                        startPath(quads, p5, p0, p1, p6),
                        p7
                );
                periPoints.add(p8);
                periPoints = extendPath(quads, p0, p3, periPoints, p9);
                periPoints.add(p10);

                // appendRight(p1, p4), then bridgeOuter from p7 to p11 along 0.25 with p13
                // trailing.
                periPoints = bridgeOuter(
                        quads,
                        p7, p11,
                        appendRight(quads, p1, p4, periPoints),
                        p13
                );
                periPoints.add(p14);

                // Innermost first: appendDown(p8, p9), bridgeOuter from p12 to p10 along 0.75 with
                // p11 trailing, bridgeInner from p5 to p13 at 0.33 with p12 trailing, then
                // appendLeft(p14, p6) at 0.67; p14 was added just before, so all four see it.
                periPoints = appendLeft(
                        quads,
                        p14, p6,
                        bridgeInner(
                                quads,
                                p5, p13,
                                bridgeOuter(
                                        quads,
                                        p12, p10,
                                        appendDown(quads, p8, p9, periPoints),
                                        p11
                                ),
                                p12
                        )
                );

                addQuad(periPoints, p0, p5, p11, p7);
                addQuad(periPoints, p7, p11, p13, p8);
                addQuad(periPoints, p5, p1, p9, p13);
                addQuad(periPoints, p8, p14, p6, p3);
                addQuad(periPoints, p14, p9, p10, p12);
                addQuad(periPoints, p12, p10, p4, p6);
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 9 cells: a wide [0,0.67] by [0,0.5], [0.67,1] by [0,0.25] and [0.67,1] by
            // [0.25,0.5], [0,0.33] by [0.5,0.75] and [0,0.33] by [0.75,1], and [0.33,1] by
            // [0.5,1].
            case 9 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.67f, 0);
                final var p6 = createVertex(vertices, 0.33f, 1);

                final var p7 = createVertex(vertices, 0f, 0.5f);
                final var p8 = createVertex(vertices, 0f, 0.75f);
                final var p9 = createVertex(vertices, 1f, 0.25f);
                final var p10 = createVertex(vertices, 1f, 0.5f);

                final var p11 = createVertex(vertices, 0.67f, 0.25f);
                final var p12 = createVertex(vertices, 0.33f, 0.75f);
                final var p13 = createVertex(vertices, 0.33f, 0.5f);
                final var p14 = createVertex(vertices, 0.67f, 0.5f);

                ArrayList quads = new ArrayList<>();
                // The startPath result feeds straight into the p3–p4 extension with p7; p8 joins
                // afterwards, before the p0–p3 extension with p9.
                ArrayList periPoints = extendPath(quads, p3, p4, startPath(quads, p5, p0, p1, p6), p7);
                periPoints.add(p8);
                periPoints = extendPath(quads, p0, p3, periPoints, p9);
                periPoints.add(p10);

                periPoints = bridgeOuter(
                        quads,
                        p11, p9,
                        appendRight(quads, p1, p4, periPoints),
                        p13
                );
                periPoints.add(p14);

                // Innermost first: appendDown(p7, p10) along 0.5, bridgeOuter from p8 to p12 along
                // 0.75 with p11 trailing, bridgeInner from p5 to p14 at 0.67 with p12 trailing,
                // then appendLeft(p13, p6) at 0.33.
                periPoints = appendLeft(
                        quads,
                        p13, p6,
                        bridgeInner(
                                quads,
                                p5, p14,
                                bridgeOuter(
                                        quads,
                                        p8, p12,
                                        appendDown(quads, p7, p10, periPoints),
                                        p11
                                ),
                                p12
                        )
                );

                addQuad(periPoints, p0, p5, p14, p7);
                addQuad(periPoints, p5, p1, p9, p11);
                addQuad(periPoints, p11, p9, p10, p14);
                addQuad(periPoints, p7, p13, p12, p8);
                addQuad(periPoints, p8, p12, p6, p3);
                addQuad(periPoints, p13, p10, p4, p6);
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 10 cells: [0,0.33] by [0,0.67], [0.33,1] by [0,0.33], a middle [0.33,0.67] by
            // [0.33,0.67] with [0.67,1] by [0.33,0.67] beside it, and [0,0.5] and [0.5,1] by
            // [0.67,1]. The middle cell p10, p11, p14, p12 touches no side of the square.
            case 10 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.33f, 0);
                final var p6 = createVertex(vertices, 0.5f, 1);

                final var p7 = createVertex(vertices, 0f, 0.67f);
                final var p8 = createVertex(vertices, 1f, 0.33f);
                final var p9 = createVertex(vertices, 1f, 0.67f);

                final var p10 = createVertex(vertices, 0.33f, 0.33f);
                final var p11 = createVertex(vertices, 0.67f, 0.33f);
                final var p12 = createVertex(vertices, 0.33f, 0.67f);
                final var p13 = createVertex(vertices, 0.5f, 0.67f);
                final var p14 = createVertex(vertices, 0.67f, 0.67f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p0, p3,
                        extendPath(
                                quads,
                                p3, p4,
                                startPath(quads, p5, p0, p1, p6),
                                p7
                        ),
                        p8
                );
                periPoints.add(p9);
                // extendPath(p1, p4, list, p11) runs before bridgeOuter from p10 to p8 along 0.33
                // with p12 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p10, p8,
                        extendPath(quads, p1, p4, periPoints, p11),
                        p12
                );
                periPoints.add(p13);
                periPoints.add(p14);

                // Innermost first: bridgeOuter from p7 to p9 along 0.67 with p10 trailing, then
                // appendLeft for p5–p12 (0.33), p11–p14 (0.67) and p13–p6 (0.5).
                periPoints = appendLeft(
                        quads,
                        p13, p6,
                        appendLeft(
                                quads,
                                p11, p14,
                                appendLeft(
                                        quads,
                                        p5, p12,
                                        bridgeOuter(quads, p7, p9, periPoints, p10)
                                )
                        )
                );

                addQuad(periPoints, p0, p5, p12, p7);
                addQuad(periPoints, p5, p1, p8, p10);
                addQuad(periPoints, p10, p11, p14, p12);
                addQuad(periPoints, p11, p8, p9, p14);
                addQuad(periPoints, p7, p13, p6, p3);
                addQuad(periPoints, p13, p9, p4, p6);
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 11 cells: [0,0.5] and [0.5,1] by [0,0.35], [0,0.36] by [0.35,1], [0.36,1] by
            // [0.35,0.68], and [0.36,0.68] and [0.68,1] by [0.68,1]. 0.35 is always a second
            // coordinate here and 0.36 a first coordinate.
            case 11 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.5f, 0);
                final var p6 = createVertex(vertices, 0.36f, 1);
                final var p7 = createVertex(vertices, 0.68f, 1);

                final var p8 = createVertex(vertices, 0, 0.35f);
                final var p9 = createVertex(vertices, 1, 0.35f);
                final var p10 = createVertex(vertices, 1, 0.68f);
                final var p11 = createVertex(vertices, 0.36f, 0.68f);

                // p12 (0.36,0.35) and p13 (0.5,0.35) lie on the full-width edge at second
                // coordinate 0.35; p11 and p14 lie on the edge at 0.68.
                final var p12 = createVertex(vertices, 0.36f, 0.35f);
                final var p13 = createVertex(vertices, 0.5f, 0.35f);
                final var p14 = createVertex(vertices, 0.68f, 0.68f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = startPath(quads, p5, p0, p1, p6);
                periPoints.add(p7);
                periPoints = extendPath(quads, p0, p3, extendPath(quads, p3, p4, periPoints, p8), p9);
                periPoints.add(p10);
                periPoints = extendPath(quads, p1, p4, periPoints, p12);
                periPoints.add(p13);

                // Innermost first: bridgeOuter from p8 to p9 along 0.35 with p14 trailing,
                // appendDown(p11, p10) along 0.68, bridgeInner from p5 to p13 at 0.5 with p11
                // trailing, then appendLeft(p12, p6) at 0.36 and appendLeft(p14, p7) at 0.68.
                periPoints = appendLeft(
                        quads,
                        p14, p7,
                        appendLeft(
                                quads,
                                p12, p6,
                                bridgeInner(
                                        quads,
                                        p5, p13,
                                        appendDown(
                                                quads,
                                                p11, p10,
                                                bridgeOuter(quads, p8, p9, periPoints, p14)
                                        ),
                                        p11
                                )
                        )
                );

                addQuad(periPoints, p0, p5, p13, p8);
                addQuad(periPoints, p5, p1, p9, p13);
                addQuad(periPoints, p8, p12, p6, p3);
                // The band cell is p12, p9, p10, p11 = (0.36,0.35), (1,0.35), (1,0.68),
                // (0.36,0.68).
                addQuad(periPoints, p12, p9, p10, p11);
                addQuad(periPoints, p11, p14, p7, p6);
                addQuad(periPoints, p14, p10, p4, p7);
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 12 cells: a large [0,0.7] by [0,0.66], the column [0.7,1] split at 0.22 and
            // 0.44, and [0,0.5] and [0.5,1] by [0.66,1]. Arm 13 is this layout with each first
            // coordinate x replaced by 1 minus x.
            case 12 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.7f, 0);
                final var p6 = createVertex(vertices, 0.5f, 1);

                final var p7 = createVertex(vertices, 0f, 0.66f);

                final var p8 = createVertex(vertices, 1f, 0.22f);
                final var p9 = createVertex(vertices, 1f, 0.44f);
                final var p10 = createVertex(vertices, 1f, 0.66f);

                final var p11 = createVertex(vertices, 0.7f, 0.22f);
                final var p12 = createVertex(vertices, 0.7f, 0.44f);
                final var p13 = createVertex(vertices, 0.5f, 0.66f);
                final var p14 = createVertex(vertices, 0.7f, 0.66f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p0, p3,
                        extendPath(
                                quads,
                                p3, p4,
                                startPath(quads, p5, p0, p1, p6),
                                p7
                        ),
                        p8
                );
                periPoints.add(p9);
                periPoints.add(p10);

                // Innermost first: appendRight(p1, p4), appendDown(p11, p8) along 0.22, then
                // bridgeOuter from p12 to p9 along 0.44 with p13 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p12, p9,
                        appendDown(
                                quads,
                                p11, p8,
                                appendRight(
                                        quads,
                                        p1, p4,
                                        periPoints
                                )
                        ),
                        p13
                );
                periPoints.add(p14);

                // Second bridge, from p7 to p10 along the full edge at 0.66 with p11 trailing; it
                // sees p14, added just above.
                periPoints = bridgeOuter(quads, p7, p10, periPoints, p11);
                periPoints.add(p12);

                // appendLeft(p5, p14) at first coordinate 0.7 runs before appendLeft(p13, p6) at
                // 0.5.
                periPoints = appendLeft(quads, p13, p6, appendLeft(quads, p5, p14, periPoints));

                // Five cells go in as new Quad and the last through addQuad, all with the same
                // corner order, e.g. p0, p5, p14, p7 = (0,0), (0.7,0), (0.7,0.66), (0,0.66).
                periPoints.add(new Quad(p0, p5, p14, p7));
                periPoints.add(new Quad(p5, p1, p8, p11));
                periPoints.add(new Quad(p11, p8, p9, p12));
                periPoints.add(new Quad(p12, p9, p10, p14));
                periPoints.add(new Quad(p7, p13, p6, p3));
                addQuad(periPoints, p13, p10, p4, p6);
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 13 cells: the column [0,0.3] split at 0.22 and 0.44, a large [0.3,1] by
            // [0,0.66], and [0,0.5] and [0.5,1] by [0.66,1].
            case 13 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.3f, 0);
                final var p6 = createVertex(vertices, 0.5f, 1);

                final var p7 = createVertex(vertices, 0f, 0.22f);
                final var p8 = createVertex(vertices, 0f, 0.44f);
                final var p9 = createVertex(vertices, 0f, 0.66f);
                final var p10 = createVertex(vertices, 1f, 0.66f);

                final var p11 = createVertex(vertices, 0.3f, 0.22f);
                final var p12 = createVertex(vertices, 0.3f, 0.44f);
                final var p13 = createVertex(vertices, 0.3f, 0.66f);
                final var p14 = createVertex(vertices, 0.5f, 0.66f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p3, p4,
                        startPath(quads, p5, p0, p1, p6),
                        p7
                );
                periPoints.add(p8);
                periPoints.add(p9);

                // Innermost first: extendPath(p0, p3, list, p10), appendRight(p1, p4),
                // appendDown(p7, p11) along 0.22, then bridgeOuter from p8 to p12 along 0.44 with
                // p13 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p8, p12,
                        appendDown(
                                quads,
                                p7, p11,
                                appendRight(
                                        quads,
                                        p1, p4,
                                        extendPath(
                                                quads,
                                                p0, p3,
                                                periPoints,
                                                p10
                                        )
                                )
                        ),
                        p13
                );
                periPoints.add(p14);

                // bridgeOuter from p9 to p10 along 0.66 with p11 trailing sees p14; p12 is added
                // after it.
                periPoints = bridgeOuter(quads, p9, p10, periPoints, p11);
                periPoints.add(p12);

                periPoints = appendLeft(quads, p14, p6, appendLeft(quads, p5, p13, periPoints));

                periPoints.add(new Quad(p0, p5, p11, p7));
                periPoints.add(new Quad(p7, p11, p12, p8));
                periPoints.add(new Quad(p8, p12, p13, p9));
                // The large cell is p5, p1, p10, p13 = (0.3,0), (1,0), (1,0.66), (0.3,0.66).
                periPoints.add(new Quad(p5, p1, p10, p13));
                periPoints.add(new Quad(p9, p14, p6, p3));
                periPoints.add(new Quad(p14, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 14 cells: [0,0.5] and [0.5,1] by [0,0.34], a large [0,0.7] by [0.34,1], and
            // the column [0.7,1] split at 0.56 and 0.78. Arm 15 is this layout with each first
            // coordinate x replaced by 1 minus x.
            case 14 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.5f, 0);
                final var p6 = createVertex(vertices, 0.7f, 1);

                final var p7 = createVertex(vertices, 0f, 0.34f);

                final var p8 = createVertex(vertices, 1f, 0.34f);
                final var p9 = createVertex(vertices, 1f, 0.56f);
                final var p10 = createVertex(vertices, 1f, 0.78f);

                final var p11 = createVertex(vertices, 0.7f, 0.56f);
                final var p12 = createVertex(vertices, 0.7f, 0.78f);
                final var p13 = createVertex(vertices, 0.5f, 0.34f);
                final var p14 = createVertex(vertices, 0.7f, 0.34f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p0, p3,
                        extendPath(
                                quads,
                                p3, p4,
                                startPath(quads, p5, p0, p1, p6),
                                p7
                        ),
                        p8
                );
                periPoints.add(p9);
                periPoints.add(p10);
                periPoints = extendPath(quads, p1, p4, periPoints, p13);
                periPoints.add(p14);

                // Innermost first: appendDown along 0.34 (p7–p8), 0.56 (p11–p9) and 0.78
                // (p12–p10), then bridgeInner from p5 to p13 at first coordinate 0.5 with p11
                // trailing.
                periPoints = bridgeInner(
                        quads, p5, p13,
                        appendDown(
                                quads,
                                p12, p10,
                                appendDown(quads, p11, p9, appendDown(quads, p7, p8, periPoints))
                        ),
                        p11
                );
                periPoints.add(p12);

                // appendLeft(p14, p6) is the edge at 0.7 from the band at 0.34 to the side at 1.
                periPoints = appendLeft(quads, p14, p6, periPoints);

                periPoints.add(new Quad(p0, p5, p13, p7));
                periPoints.add(new Quad(p5, p1, p8, p13));
                periPoints.add(new Quad(p7, p14, p6, p3));
                // A column cell: p14, p8, p9, p11 = (0.7,0.34), (1,0.34), (1,0.56), (0.7,0.56).
                periPoints.add(new Quad(p14, p8, p9, p11));
                periPoints.add(new Quad(p11, p9, p10, p12));
                periPoints.add(new Quad(p12, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 15 cells: [0,0.5] and [0.5,1] by [0,0.34], the column [0,0.3] split at 0.56
            // and 0.78, and a large [0.3,1] by [0.34,1].
            case 15 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.5f, 0);
                final var p6 = createVertex(vertices, 0.3f, 1);

                final var p7 = createVertex(vertices, 0f, 0.34f);
                final var p8 = createVertex(vertices, 0f, 0.56f);
                final var p9 = createVertex(vertices, 0f, 0.78f);
                final var p10 = createVertex(vertices, 1f, 0.34f);

                final var p11 = createVertex(vertices, 0.3f, 0.56f);
                final var p12 = createVertex(vertices, 0.3f, 0.78f);
                final var p13 = createVertex(vertices, 0.3f, 0.34f);
                final var p14 = createVertex(vertices, 0.5f, 0.34f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p3, p4,
                        startPath(quads, p5, p0, p1, p6),
                        p7
                );
                periPoints.add(p8);
                periPoints.add(p9);

                // The p0–p3 extension with p10 runs before the p1–p4 extension with p13; both see
                // p8 and p9.
                periPoints = extendPath(
                        quads,
                        p1, p4,
                        extendPath(quads, p0, p3, periPoints, p10),
                        p13
                );
                periPoints.add(p14);

                // appendDown(p7, p10) along 0.34, then appendDown(p8, p11) along 0.56, then
                // bridgeOuter from p9 to p12 along 0.78 with p11 trailing; p14 is already in the
                // list.
                periPoints = bridgeOuter(
                        quads,
                        p9, p12,
                        appendDown(quads, p8, p11, appendDown(quads, p7, p10, periPoints)),
                        p11
                );
                periPoints.add(p12);

                // appendLeft(p13, p6) at first coordinate 0.3 runs before appendLeft(p5, p14) at
                // 0.5.
                periPoints = appendLeft(
                        quads,
                        p5, p14,
                        appendLeft(quads, p13, p6, periPoints)
                );

                periPoints.add(new Quad(p0, p5, p14, p7));
                periPoints.add(new Quad(p5, p1, p10, p14));
                periPoints.add(new Quad(p7, p13, p11, p8));
                periPoints.add(new Quad(p8, p11, p12, p9));
                periPoints.add(new Quad(p9, p12, p6, p3));
                periPoints.add(new Quad(p13, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 16 cells: three bands, [0,0.33], [0.33,0.67] and [0.67,1] in the second
            // coordinate, split at first coordinates 0.4, 0.5 and 0.6 respectively, so the splits
            // are staggered. Arm 17 is the same pattern with the two coordinates' roles exchanged.
            case 16 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.4f, 0);
                final var p6 = createVertex(vertices, 0.6f, 1);

                final var p7 = createVertex(vertices, 0, 0.33f);
                final var p8 = createVertex(vertices, 0, 0.67f);
                final var p9 = createVertex(vertices, 1, 0.33f);
                final var p10 = createVertex(vertices, 1, 0.67f);

                // Each interior edge line carries two points: p11 at 0.4 and p12 at 0.5 on the
                // line at 0.33, p13 at 0.5 and p14 at 0.6 on the line at 0.67.
                final var p11 = createVertex(vertices, 0.4f, 0.33f);
                final var p12 = createVertex(vertices, 0.5f, 0.33f);
                final var p13 = createVertex(vertices, 0.5f, 0.67f);
                final var p14 = createVertex(vertices, 0.6f, 0.67f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p3, p4,
                        startPath(quads, p5, p0, p1, p6),
                        p7
                );
                periPoints.add(p8);

                periPoints = extendPath(
                        quads,
                        p0, p3,
                        periPoints,
                        p9
                );
                periPoints.add(p10);
                periPoints = extendPath(
                        quads,
                        p1, p4,
                        periPoints,
                        p11
                );
                periPoints.add(p12);

                // bridgeOuter from p7 to p9 along the full edge at 0.33 with p13 trailing; p14 is
                // added after.
                periPoints = bridgeOuter(quads, p7, p9, periPoints, p13);
                periPoints.add(p14);
                // Innermost first: appendDown(p8, p10) along 0.67, then appendLeft for p5–p11
                // (0.4), p12–p13 (0.5) and p14–p6 (0.6), one per band's split.
                periPoints = appendLeft(
                        quads,
                        p14, p6,
                        appendLeft(
                                quads,
                                p12, p13,
                                appendLeft(
                                        quads,
                                        p5, p11,
                                        appendDown(quads, p8, p10, periPoints)
                                )
                        )
                );

                periPoints.add(new Quad(p0, p5, p11, p7));
                periPoints.add(new Quad(p5, p1, p9, p11));
                periPoints.add(new Quad(p7, p12, p13, p8));
                periPoints.add(new Quad(p12, p9, p10, p13));
                periPoints.add(new Quad(p8, p14, p6, p3));
                periPoints.add(new Quad(p14, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 17 cells: columns [0,0.33], [0.33,0.67] and [0.67,1], split at second
            // coordinates 0.4, 0.5 and 0.6 respectively.
            case 17 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.33f, 0);
                final var p6 = createVertex(vertices, 0.67f, 0);
                final var p7 = createVertex(vertices, 0.33f, 1);
                final var p8 = createVertex(vertices, 0.67f, 1);

                final var p9 = createVertex(vertices, 0, 0.4f);
                final var p10 = createVertex(vertices, 1, 0.6f);

                final var p11 = createVertex(vertices, 0.33f, 0.4f);
                final var p12 = createVertex(vertices, 0.33f, 0.5f);
                final var p13 = createVertex(vertices, 0.67f, 0.5f);
                final var p14 = createVertex(vertices, 0.67f, 0.6f);

                ArrayList quads = new ArrayList<>();
                // p7 and p8, both on the side at second coordinate 1, are added before any side
                // extension runs.
                ArrayList periPoints = startChain(quads, p5, p6, p0, p1);
                periPoints.add(p7);
                periPoints.add(p8);

                // Innermost first: p3–p4 extension with p9, p0–p3 extension with p10,
                // appendRight(p1, p4), appendDown(p9, p11) along 0.4, appendDown(p12, p13) along
                // 0.5, then bridgeOuter from p14 to p10 along 0.6 with p11 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p14, p10,
                        appendDown(
                                quads,
                                p12, p13,
                                appendDown(
                                        quads,
                                        p9, p11,
                                        appendRight(
                                                quads,
                                                p1, p4,
                                                extendPath(
                                                        quads,
                                                        p0, p3,
                                                        extendPath(quads, p3, p4, periPoints, p9),
                                                        p10
                                                )
                                        )
                                )
                        ),
                        p11
                );
                periPoints.add(p12);

                // bridgeInner from p5 to p7 spans the whole edge at first coordinate 0.33, with
                // p13 trailing; p14 joins after it.
                periPoints = bridgeInner(quads, p5, p7, periPoints, p13);
                periPoints.add(p14);

                periPoints = appendLeft(quads, p6, p8, periPoints);

                periPoints.add(new Quad(p0, p5, p11, p9));
                periPoints.add(new Quad(p9, p11, p7, p3));
                periPoints.add(new Quad(p5, p6, p13, p12));
                periPoints.add(new Quad(p12, p13, p8, p7));
                periPoints.add(new Quad(p6, p1, p10, p14));
                periPoints.add(new Quad(p14, p10, p4, p8));
                yield new SurfacePatch(periPoints, vertices, quads);
            }

            // Layout 18 cells: the column [0,0.28] split at 0.22, 0.44 and 0.78, and [0.28,1]
            // split once at 0.55. Arm 19 is this layout with each first coordinate x replaced by 1
            // minus x.
            case 18 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.28f, 0);
                final var p6 = createVertex(vertices, 0.28f, 1);

                final var p7 = createVertex(vertices, 0, 0.22f);
                final var p8 = createVertex(vertices, 0, 0.44f);
                final var p9 = createVertex(vertices, 0, 0.78f);
                final var p10 = createVertex(vertices, 1, 0.55f);

                // All four interior points sit on the edge at first coordinate 0.28, at 0.22,
                // 0.44, 0.55 and 0.78, because the two sides of that edge split at different
                // heights.
                final var p11 = createVertex(vertices, 0.28f, 0.22f);
                final var p12 = createVertex(vertices, 0.28f, 0.44f);
                final var p13 = createVertex(vertices, 0.28f, 0.55f);
                final var p14 = createVertex(vertices, 0.28f, 0.78f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p3, p4,
                        startPath(quads, p5, p0, p1, p6),
                        p7
                );
                periPoints.add(p8);
                periPoints.add(p9);

                // Innermost first: extendPath(p0, p3, list, p10), appendRight(p1, p4), appendDown
                // for p7–p11, p8–p12 and p9–p14, then bridgeOuter from p13 to p10 along 0.55 with
                // p11 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p13, p10,
                        appendDown(
                                quads,
                                p9, p14,
                                appendDown(
                                        quads,
                                        p8, p12,
                                        appendDown(
                                                quads,
                                                p7, p11,
                                                appendRight(
                                                        quads,
                                                        p1, p4,
                                                        extendPath(quads, p0, p3, periPoints, p10)
                                                )
                                        )
                                )
                        ),
                        p11
                );
                // addSpan gets the interior points above p11 by increasing second coordinate,
                // 0.44, 0.55, 0.78, all on the edge p5–p6 that appendLeft takes next.
                addSpan(periPoints, p12, p13, p14);

                periPoints = appendLeft(quads, p5, p6, periPoints);

                periPoints.add(new Quad(p0, p5, p11, p7));
                periPoints.add(new Quad(p7, p11, p12, p8));
                periPoints.add(new Quad(p8, p12, p14, p9));
                periPoints.add(new Quad(p9, p14, p6, p3));
                periPoints.add(new Quad(p5, p1, p10, p13));
                periPoints.add(new Quad(p13, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 19 cells: [0,0.72] split once at 0.55, and the column [0.72,1] split at 0.22,
            // 0.44 and 0.78.
            case 19 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.72f, 0);
                final var p6 = createVertex(vertices, 0.72f, 1);

                final var p7 = createVertex(vertices, 0, 0.55f);

                final var p8 = createVertex(vertices, 1, 0.22f);
                final var p9 = createVertex(vertices, 1, 0.44f);
                final var p10 = createVertex(vertices, 1, 0.78f);

                final var p11 = createVertex(vertices, 0.72f, 0.22f);
                final var p12 = createVertex(vertices, 0.72f, 0.44f);
                final var p13 = createVertex(vertices, 0.72f, 0.55f);
                final var p14 = createVertex(vertices, 0.72f, 0.78f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p0, p3,
                        extendPath(quads, p3, p4, startPath(quads, p5, p0, p1, p6), p7),
                        p8
                );
                periPoints.add(p9);
                periPoints.add(p10);

                // Innermost first: appendRight(p1, p4), appendDown for p7–p13 along 0.55, p11–p8
                // along 0.22 and p12–p9 along 0.44, then bridgeOuter from p14 to p10 along 0.78
                // with p11 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p14, p10,
                        appendDown(
                                quads,
                                p12, p9,
                                appendDown(
                                        quads,
                                        p11, p8,
                                        appendDown(
                                                quads,
                                                p7, p13,
                                                appendRight(quads, p1, p4, periPoints)
                                        )
                                )
                        ),
                        p11
                );
                // Same addSpan order as arm 18: p12, p13, p14 at 0.44, 0.55, 0.78 on the edge
                // p5–p6 at first coordinate 0.72.
                addSpan(periPoints, p12, p13, p14);
                periPoints = appendLeft(quads, p5, p6, periPoints);

                periPoints.add(new Quad(p0, p5, p13, p7));
                periPoints.add(new Quad(p7, p13, p6, p3));
                periPoints.add(new Quad(p5, p1, p8, p11));
                periPoints.add(new Quad(p11, p8, p9, p12));
                periPoints.add(new Quad(p12, p9, p10, p14));
                periPoints.add(new Quad(p14, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 20 is a regular two-by-three grid, split at first coordinate 0.5 and second
            // coordinates 0.33 and 0.67; it declares only twelve points, p0, p1 and p3 to p12.
            case 20 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.5f, 0);
                final var p6 = createVertex(vertices, 0.5f, 1);

                final var p7 = createVertex(vertices, 0, 0.33f);
                final var p8 = createVertex(vertices, 0, 0.67f);
                final var p9 = createVertex(vertices, 1, 0.33f);
                final var p10 = createVertex(vertices, 1, 0.67f);

                final var p11 = createVertex(vertices, 0.5f, 0.33f);
                final var p12 = createVertex(vertices, 0.5f, 0.67f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(
                        quads,
                        p3, p4,
                        startPath(quads, p5, p0, p1, p6),
                        p7
                );
                periPoints.add(p8);
                periPoints = extendPath(
                        quads,
                        p0, p3,
                        periPoints,
                        p9
                );
                periPoints.add(p10);

                // Innermost first: extendPath(p1, p4, list, p11), bridgeOuter from p7 to p9 along
                // 0.33 with p12 trailing, then bridgeOuter from p8 to p10 along 0.67 with p11
                // trailing.
                periPoints = bridgeOuter(
                        quads,
                        p8, p10,
                        bridgeOuter(
                                quads,
                                p7, p9,
                                extendPath(
                                        quads,
                                        p1, p4,
                                        periPoints,
                                        p11
                                ),
                                p12
                        ),
                        p11
                );
                periPoints.add(p12);

                // appendLeft(p5, p6) is the full middle edge at 0.5, which every one of the six
                // cells has as a side.
                periPoints = appendLeft(quads, p5, p6, periPoints);

                periPoints.add(new Quad(p0, p5, p11, p7));
                periPoints.add(new Quad(p5, p1, p9, p11));
                periPoints.add(new Quad(p7, p11, p12, p8));
                periPoints.add(new Quad(p11, p9, p10, p12));
                periPoints.add(new Quad(p8, p12, p6, p3));
                periPoints.add(new Quad(p12, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);
            }
            // Layout 21 is the only one with a slanted divider, from p5 (0.6,0) to p6 (0.4,1), so
            // its first coordinate at height y is 0.6 minus 0.2y. The three cells left of it split
            // at 0.3 and 0.6, the three right of it at 0.4 and 0.7.
            case 21 -> {
                ArrayList vertices = new ArrayList<>();
                final var p0 = createVertex(vertices, 0, 0);
                final var p1 = createVertex(vertices, 1, 0);
                final var p3 = createVertex(vertices, 0, 1);
                final var p4 = createVertex(vertices, 1, 1);

                final var p5 = createVertex(vertices, 0.6f, 0);
                final var p6 = createVertex(vertices, 0.4f, 1);

                final var p7 = createVertex(vertices, 0, 0.3f);
                final var p8 = createVertex(vertices, 0, 0.6f);

                final var p9 = createVertex(vertices, 1, 0.4f);
                final var p10 = createVertex(vertices, 1, 0.7f);

                // Each interior point is on the divider at a side point's height: y 0.3 gives 0.6
                // minus 0.06 = 0.54 (p11), y 0.4 gives 0.52 (p12), y 0.6 gives 0.48 (p13), y 0.7
                // gives 0.46 (p14). Moving p5 or p6 means recomputing all four.
                final var p11 = createVertex(vertices, 0.54f, 0.3f);
                final var p12 = createVertex(vertices, 0.52000004f, 0.4f);
                final var p13 = createVertex(vertices, 0.48000002f, 0.6f);
                final var p14 = createVertex(vertices, 0.46f, 0.7f);

                ArrayList quads = new ArrayList<>();
                ArrayList periPoints = extendPath(quads, p3, p4, startPath(quads, p5, p0, p1, p6), p7);
                periPoints.add(p8);

                periPoints = extendPath(
                        quads,
                        p0, p3,
                        periPoints,
                        p9
                );
                periPoints.add(p10);

                // Innermost first: appendRight(p1, p4), appendDown for p7–p11 along 0.3, p12–p9
                // along 0.4 and p8–p13 along 0.6, then bridgeOuter from p14 to p10 along 0.7 with
                // p11 trailing.
                periPoints = bridgeOuter(
                        quads,
                        p14, p10,
                        appendDown(
                                quads,
                                p8, p13,
                                appendDown(
                                        quads,
                                        p12, p9,
                                        appendDown(
                                                quads,
                                                p7, p11,
                                                appendRight(
                                                        quads,
                                                        p1, p4,
                                                        periPoints
                                                )
                                        )
                                )
                        ),
                        p11
                );
                // addSpan lists p12, p13, p14 by increasing second coordinate, 0.4, 0.6, 0.7, all
                // on the slanted p5–p6 edge that appendLeft takes next, unlike every other arm's
                // appendLeft pairs, which share a first coordinate.
                addSpan(periPoints, p12, p13, p14);

                periPoints = appendLeft(quads, p5, p6, periPoints);

                // Cells here are trapezoids in the same corner order as the rectangles elsewhere:
                // p0, p5, p11, p7 = (0,0), (0.6,0), (0.54,0.3), (0,0.3).
                periPoints.add(new Quad(p0, p5, p11, p7));
                periPoints.add(new Quad(p7, p11, p13, p8));
                periPoints.add(new Quad(p8, p13, p6, p3));
                periPoints.add(new Quad(p5, p1, p9, p12));
                periPoints.add(new Quad(p12, p9, p10, p14));
                periPoints.add(new Quad(p14, p10, p4, p6));
                yield new SurfacePatch(periPoints, vertices, quads);

            }
            // Shares createGridQuads with case 0, so negative indices and anything above 21 give
            // the same patch as index 0.
            default -> createGridQuads();
        };
    }

}
