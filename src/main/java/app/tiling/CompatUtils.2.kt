package app.tiling

import app.grid.freepoint.AnchorMode
import app.grid.freepoint.AnchorPoint
import generator.Generator
import app.coroutine.impl.VertexFactory
import app.brimenia.ListPair
import render.PathRenderer

/**
 * All preset building lives in the companion, so callers need no instance of this abstract class
 * to reach createPreset.
 */
abstract class CompatUtils : Generator {

    companion object {

        @JvmField
        var shapes : ArrayList<Any>? = null

        /**
         * Builds the preset with the given [index]: the unit square split into polygons.
         * The first four polygons are registered one by one, the last one is handed to the
         * layout builder together with all created points. Unknown indices fall back to the
         * default preset.
         */
        @JvmStatic
        fun createPreset(index: Int): ListPair {
            // Short names for the modes that presets 21 to 38 pass to addPoint. Presets 1 to 20 go
            // through fixedPoint, verticalPoint, horizontalPoint and freePoint and never read
            // these.
            val T = AnchorMode.ARBITRARY
            val V = AnchorMode.VERTICAL
            val H = AnchorMode.HORIZONTAL
            val F = AnchorMode.FIXED
            // Every branch leaves through its own return, so nothing runs after the when. Index 0
            // and every index outside 1..38, negatives included, end in buildFivePatchShape().
            return when (index) {
                0 -> buildFivePatchShape()
                // Two stacked rectangles on the left (path1 and path2), a six-sided cell across
                // the top right, and two cells below y = 0.6 split at x = 0.5. Presets 9 and 16
                // use the same arrangement with other coordinates.
                1 -> {
                    // Each branch, on each call, builds its own lists, so two calls to
                    // createPreset never share a `points` or `paths` list.
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    // Each array's size must equal the number of slots filled below: 4 here for a,
                    // h, k, e. arrayOfNulls starts every slot as null. A larger size leaves a
                    // trailing null vertex in the polygon, and a smaller one makes the extra
                    // assignment throw ArrayIndexOutOfBoundsException.
                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    // Every preset creates the corners first, always as a(0,0), b(1,0), c(0,1),
                    // d(1,1). Note that c and d are swapped against reading order: the boundary
                    // runs a → b → d → c, not a → b → c → d.
                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    // In every preset, vertical points sit on the left or right side (x is 0 or 1)
                    // and horizontal points on the top or bottom (y is 0 or 1). Free points are
                    // interior. When editing a coordinate, keep a vertical point's x at 0 or 1 and
                    // a horizontal point's y at 0 or 1.
                    val e = VertexFactory.verticalPoint(points, 0f, 0.3f)
                    val f = VertexFactory.verticalPoint(points, 0f, 0.6f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.6f)
                    val h = VertexFactory.horizontalPoint(points, 0.35f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.5f, 1f)
                    // Each free point sits where two cut lines cross. k takes x = 0.35 from h and
                    // y = 0.3 from e, so the cuts h–k and e–k stay axis-aligned. Changing h's x
                    // without also changing k's bends that cut.
                    val k = VertexFactory.freePoint(points, 0.35f, 0.3f)
                    val l = VertexFactory.freePoint(points, 0.35f, 0.6f)
                    val m = VertexFactory.freePoint(points, 0.5f, 0.6f)


                    // Every polygon in every preset is listed in the same turning direction as the
                    // square's own corners a(0,0) → b(1,0) → d(1,1) → c(0,1). Here that is a(0,0)
                    // → h(0.35,0) → k(0.35,0.3) → e(0,0.3). Keep that direction in new or edited
                    // polygons so all cells agree.
                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = e
                    path2[1] = k
                    path2[2] = l
                    path2[3] = f

                    // k(0.35,0.3) and l(0.35,0.6) lie on the straight left side of this cell, yet
                    // both are listed. They are where the path1/path2 and path2/path4 boundaries
                    // reach it. Every point lying on a cell's boundary is listed in that cell, so
                    // neighbouring cells trace the same sequence of point objects along a shared
                    // side.
                    path3[0] = h
                    path3[1] = b
                    path3[2] = g
                    path3[3] = m
                    path3[4] = l
                    path3[5] = k

                    path4[0] = f
                    path4[1] = l
                    path4[2] = m
                    path4[3] = j
                    path4[4] = c

                    path5[0] = m
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    // All four addPolygon calls run before buildLayout, which receives the same
                    // `paths` list they were given. path5 never goes through addPolygon. It
                    // reaches buildLayout only as the second argument, while `paths` is passed
                    // both first and third.
                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    // Worked check: path1 is 0.35 × 0.3 = 0.105, path2 0.105, path3 0.65 × 0.6 =
                    // 0.39, path4 0.5 × 0.4 = 0.2 and path5 0.5 × 0.4 = 0.2. The total is 1.0, so
                    // the five cells cover the unit square exactly once. Keep that total at 1 when
                    // moving points.
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // The top row is split at x = 0.5. Below y = 0.4, a six-sided cell runs down the
                // left to the bottom edge, and the right column keeps two small cells, l–f–g–m and
                // m–g–d–j. Areas: 0.2 + 0.2 + 0.39 + 0.105 + 0.105 = 1.0. Preset 10 has the same
                // wiring, and preset 12 the same arrangement under other letters.
                2 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.4f)
                    val f = VertexFactory.verticalPoint(points, 1f, 0.4f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.7f)
                    val h = VertexFactory.horizontalPoint(points, 0.5f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.65f, 1f)
                    val k = VertexFactory.freePoint(points, 0.5f, 0.4f)
                    val l = VertexFactory.freePoint(points, 0.65f, 0.4f)
                    val m = VertexFactory.freePoint(points, 0.65f, 0.7f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = l
                    path2[4] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = m
                    path3[4] = j
                    path3[5] = c

                    path4[0] = l
                    path4[1] = f
                    path4[2] = g
                    path4[3] = m

                    path5[0] = m
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // The top row is split at x = 0.5. k(0.35,0.4) is listed on path1's lower side
                // because path3 and path5 meet there. Two small cells stack down the left, and the
                // six-sided cell is path5, the one handed to buildLayout. Same wiring as preset
                // 11; preset 14 matches under other letters.
                3 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(6)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.4f)
                    val f = VertexFactory.verticalPoint(points, 0f, 0.7f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.4f)
                    val h = VertexFactory.horizontalPoint(points, 0.5f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.35f, 1f)
                    val k = VertexFactory.freePoint(points, 0.35f, 0.4f)
                    val l = VertexFactory.freePoint(points, 0.5f, 0.4f)
                    val m = VertexFactory.freePoint(points, 0.35f, 0.7f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = l
                    path1[3] = k
                    path1[4] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = g
                    path2[3] = l

                    path3[0] = e
                    path3[1] = k
                    path3[2] = m
                    path3[3] = f

                    path4[0] = f
                    path4[1] = m
                    path4[2] = j
                    path4[3] = c

                    path5[0] = k
                    path5[1] = l
                    path5[2] = g
                    path5[3] = d
                    path5[4] = j
                    path5[5] = m

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // All three free points share x = 0.4, so the cut from h to j is one straight
                // line. The left column splits three ways at y = 0.33 and 0.66, the right column
                // two ways at g (y = 0.5). Areas: 0.132 + 0.3 + 0.132 + 0.136 + 0.3 = 1.0. Presets
                // 6 and 26 use this wiring with the cut at x = 0.33 and 0.5.
                4 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.33f)
                    val f = VertexFactory.verticalPoint(points, 0f, 0.66f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val h = VertexFactory.horizontalPoint(points, 0.4f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.4f, 1f)
                    val k = VertexFactory.freePoint(points, 0.4f, 0.33f)
                    val l = VertexFactory.freePoint(points, 0.4f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.4f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = g
                    path2[3] = l
                    path2[4] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = m
                    path3[4] = f

                    path4[0] = f
                    path4[1] = m
                    path4[2] = j
                    path4[3] = c

                    path5[0] = l
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j
                    path5[4] = m

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Mirror of preset 4. The column cut is x = 0.6, the left side splits once at e (y
                // = 0.5), and the right side splits three ways at f and g (y = 0.33 and 0.66).
                // Presets 7 and 27 repeat this wiring with the cut at x = 0.67 and 0.5.
                5 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val f = VertexFactory.verticalPoint(points, 1f, 0.33f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.66f)
                    val h = VertexFactory.horizontalPoint(points, 0.6f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.6f, 1f)
                    val k = VertexFactory.freePoint(points, 0.6f, 0.33f)
                    val l = VertexFactory.freePoint(points, 0.6f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.6f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = l
                    path1[4] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = k

                    path3[0] = e
                    path3[1] = l
                    path3[2] = m
                    path3[3] = j
                    path3[4] = c

                    path4[0] = k
                    path4[1] = f
                    path4[2] = g
                    path4[3] = m
                    path4[4] = l

                    path5[0] = m
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same wiring as preset 4 with the column cut moved to x = 0.33. h, j, k, l and m
                // all take that x together so the cut stays straight.
                6 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.33f)
                    val f = VertexFactory.verticalPoint(points, 0f, 0.66f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val h = VertexFactory.horizontalPoint(points, 0.33f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.33f, 1f)
                    val k = VertexFactory.freePoint(points, 0.33f, 0.33f)
                    val l = VertexFactory.freePoint(points, 0.33f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.33f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = g
                    path2[3] = l
                    path2[4] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = m
                    path3[4] = f

                    path4[0] = f
                    path4[1] = m
                    path4[2] = j
                    path4[3] = c

                    path5[0] = l
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j
                    path5[4] = m

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same wiring as preset 5 with the column cut at x = 0.67. h, j, k, l and m must
                // change together to keep the cut straight.
                7 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val f = VertexFactory.verticalPoint(points, 1f, 0.33f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.66f)
                    val h = VertexFactory.horizontalPoint(points, 0.67f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.67f, 1f)
                    val k = VertexFactory.freePoint(points, 0.67f, 0.33f)
                    val l = VertexFactory.freePoint(points, 0.67f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.67f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = l
                    path1[4] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = k

                    path3[0] = e
                    path3[1] = l
                    path3[2] = m
                    path3[3] = j
                    path3[4] = c

                    path4[0] = k
                    path4[1] = f
                    path4[2] = g
                    path4[3] = m
                    path4[4] = l

                    path5[0] = m
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // path1 has six entries but is the rectangle 0 ≤ x ≤ 0.7, 0 ≤ y ≤ 0.7 with corners
                // a, h, m, e. k(0.7,0.3) lies on its right side and l(0.5,0.7) on its bottom,
                // because neighbouring cells meet there. Areas: 0.49 + 0.09 + 0.12 + 0.15 + 0.15 =
                // 1.0. Preset 18 has the same wiring.
                8 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(6)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.7f)
                    val f = VertexFactory.verticalPoint(points, 1f, 0.3f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.7f)
                    val h = VertexFactory.horizontalPoint(points, 0.7f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.5f, 1f)
                    val k = VertexFactory.freePoint(points, 0.7f, 0.3f)
                    val l = VertexFactory.freePoint(points, 0.5f, 0.7f)
                    val m = VertexFactory.freePoint(points, 0.7f, 0.7f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = m
                    path1[4] = l
                    path1[5] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = k

                    path3[0] = k
                    path3[1] = f
                    path3[2] = g
                    path3[3] = m

                    path4[0] = e
                    path4[1] = l
                    path4[2] = j
                    path4[3] = c

                    path5[0] = l
                    path5[1] = m
                    path5[2] = g
                    path5[3] = d
                    path5[4] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same wiring as preset 1, with the left cuts at y = 0.3 and 0.7 and the column at
                // x = 0.3. m(0.5,0.7) keeps j's x and g's y so both of its cuts stay straight.
                9 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.3f)
                    val f = VertexFactory.verticalPoint(points, 0f, 0.7f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.7f)
                    val h = VertexFactory.horizontalPoint(points, 0.3f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.5f, 1f)
                    val k = VertexFactory.freePoint(points, 0.3f, 0.3f)
                    val l = VertexFactory.freePoint(points, 0.3f, 0.7f)
                    val m = VertexFactory.freePoint(points, 0.5f, 0.7f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = e
                    path2[1] = k
                    path2[2] = l
                    path2[3] = f

                    path3[0] = h
                    path3[1] = b
                    path3[2] = g
                    path3[3] = m
                    path3[4] = l
                    path3[5] = k

                    path4[0] = f
                    path4[1] = l
                    path4[2] = m
                    path4[3] = j
                    path4[4] = c

                    path5[0] = m
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same wiring as preset 2. Here the first row cut is y = 0.3, and l, m and j share
                // x = 0.7.
                10 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.3f)
                    val f = VertexFactory.verticalPoint(points, 1f, 0.3f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.6f)
                    val h = VertexFactory.horizontalPoint(points, 0.5f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.7f, 1f)
                    val k = VertexFactory.freePoint(points, 0.5f, 0.3f)
                    val l = VertexFactory.freePoint(points, 0.7f, 0.3f)
                    val m = VertexFactory.freePoint(points, 0.7f, 0.6f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = l
                    path2[4] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = m
                    path3[4] = j
                    path3[5] = c

                    path4[0] = l
                    path4[1] = f
                    path4[2] = g
                    path4[3] = m

                    path5[0] = m
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same wiring as preset 3, with e, g, k and l on y = 0.3 and the left cells cut at
                // x = 0.3.
                11 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(6)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.3f)
                    val f = VertexFactory.verticalPoint(points, 0f, 0.6f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.3f)
                    val h = VertexFactory.horizontalPoint(points, 0.5f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.3f, 1f)
                    val k = VertexFactory.freePoint(points, 0.3f, 0.3f)
                    val l = VertexFactory.freePoint(points, 0.5f, 0.3f)
                    val m = VertexFactory.freePoint(points, 0.3f, 0.6f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = l
                    path1[3] = k
                    path1[4] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = g
                    path2[3] = l

                    path3[0] = e
                    path3[1] = k
                    path3[2] = m
                    path3[3] = f

                    path4[0] = f
                    path4[1] = m
                    path4[2] = j
                    path4[3] = c

                    path5[0] = k
                    path5[1] = l
                    path5[2] = g
                    path5[3] = d
                    path5[4] = j
                    path5[5] = m

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same arrangement as presets 2 and 10, with the top row split at x = 0.33 and the
                // right column cells at y = 0.5 and 0.75.
                12 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    // From here on, letters do not keep the kind of point they had in earlier
                    // presets. In this preset, e and f are the top and bottom points and g, h and
                    // j are the side ones. Read each preset's own calls before reusing a letter.
                    val e = VertexFactory.horizontalPoint(points, 0.33f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.66f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val h = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.75f)
                    val k = VertexFactory.freePoint(points, 0.33f, 0.5f)
                    val l = VertexFactory.freePoint(points, 0.66f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.66f, 0.75f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = g

                    path2[0] = e
                    path2[1] = b
                    path2[2] = h
                    path2[3] = l
                    path2[4] = k

                    path3[0] = g
                    path3[1] = k
                    path3[2] = l
                    path3[3] = m
                    path3[4] = f
                    path3[5] = c

                    path4[0] = l
                    path4[1] = h
                    path4[2] = j
                    path4[3] = m

                    path5[0] = m
                    path5[1] = j
                    path5[2] = d
                    path5[3] = f

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points, with no m. path5 covers x ≥ 0.33, y ≥ 0.5, and its left side
                // holds l(0.33,0.75) because path3 and path4 meet there. Areas: 0.165 + 0.335 +
                // 0.0825 + 0.0825 + 0.335 = 1.0. Preset 22 has the same wiring.
                13 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.33f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.33f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val h = VertexFactory.verticalPoint(points, 0f, 0.75f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val k = VertexFactory.freePoint(points, 0.33f, 0.5f)
                    val l = VertexFactory.freePoint(points, 0.33f, 0.75f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = g

                    path2[0] = e
                    path2[1] = b
                    path2[2] = j
                    path2[3] = k

                    path3[0] = g
                    path3[1] = k
                    path3[2] = l
                    path3[3] = h

                    path4[0] = h
                    path4[1] = l
                    path4[2] = f
                    path4[3] = c

                    path5[0] = k
                    path5[1] = j
                    path5[2] = d
                    path5[3] = f
                    path5[4] = l

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // The top is cut at e (x = 0.66), but path1 also lists k(0.33,0.5) on its lower
                // side, where the left column's cut reaches it. The six-sided path5 covers x ≥
                // 0.33, y ≥ 0.5. Same arrangement as presets 3 and 11.
                14 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(6)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.66f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.33f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val h = VertexFactory.verticalPoint(points, 0f, 0.75f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val k = VertexFactory.freePoint(points, 0.33f, 0.5f)
                    val l = VertexFactory.freePoint(points, 0.66f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.33f, 0.75f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = l
                    path1[3] = k
                    path1[4] = g

                    path2[0] = e
                    path2[1] = b
                    path2[2] = j
                    path2[3] = l

                    path3[0] = g
                    path3[1] = k
                    path3[2] = m
                    path3[3] = h

                    path4[0] = h
                    path4[1] = m
                    path4[2] = f
                    path4[3] = c

                    path5[0] = k
                    path5[1] = l
                    path5[2] = j
                    path5[3] = d
                    path5[4] = f
                    path5[5] = m

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points. path3 is five-sided because l(0.66,0.75) lies on its right side,
                // where path4 and path5 meet. Same wiring as preset 23.
                15 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.66f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.66f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val h = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.75f)
                    val k = VertexFactory.freePoint(points, 0.66f, 0.5f)
                    val l = VertexFactory.freePoint(points, 0.66f, 0.75f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = g

                    path2[0] = e
                    path2[1] = b
                    path2[2] = h
                    path2[3] = k

                    path3[0] = g
                    path3[1] = k
                    path3[2] = l
                    path3[3] = f
                    path3[4] = c

                    path4[0] = k
                    path4[1] = h
                    path4[2] = j
                    path4[3] = l

                    path5[0] = l
                    path5[1] = j
                    path5[2] = d
                    path5[3] = f

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same arrangement as presets 1 and 9. The left cells stack at y = 0.25 and 0.5,
                // and the top row is cut at x = 0.33.
                16 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.33f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.66f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.25f)
                    val h = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val k = VertexFactory.freePoint(points, 0.33f, 0.25f)
                    val l = VertexFactory.freePoint(points, 0.33f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = g

                    path2[0] = g
                    path2[1] = k
                    path2[2] = l
                    path2[3] = h

                    path3[0] = e
                    path3[1] = b
                    path3[2] = j
                    path3[3] = m
                    path3[4] = l
                    path3[5] = k

                    path4[0] = h
                    path4[1] = l
                    path4[2] = m
                    path4[3] = f
                    path4[4] = c

                    path5[0] = m
                    path5[1] = j
                    path5[2] = d
                    path5[3] = f

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points. This is preset 16 without m: the bottom point f(0.33,1) shares x
                // with k and l, so the lower left cell is a plain rectangle. Same wiring as preset
                // 21.
                17 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.33f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.33f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.25f)
                    val h = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val k = VertexFactory.freePoint(points, 0.33f, 0.25f)
                    val l = VertexFactory.freePoint(points, 0.33f, 0.5f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = g

                    path2[0] = g
                    path2[1] = k
                    path2[2] = l
                    path2[3] = h

                    path3[0] = e
                    path3[1] = b
                    path3[2] = j
                    path3[3] = l
                    path3[4] = k

                    path4[0] = h
                    path4[1] = l
                    path4[2] = f
                    path4[3] = c

                    path5[0] = l
                    path5[1] = j
                    path5[2] = d
                    path5[3] = f

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same wiring as preset 8. path1 is the rectangle x ≤ 0.66, y ≤ 0.5, listing k on
                // its right side and l on its bottom.
                18 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(6)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.66f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.33f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val h = VertexFactory.verticalPoint(points, 1f, 0.25f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val k = VertexFactory.freePoint(points, 0.66f, 0.25f)
                    val l = VertexFactory.freePoint(points, 0.33f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = m
                    path1[4] = l
                    path1[5] = g

                    path2[0] = e
                    path2[1] = b
                    path2[2] = h
                    path2[3] = k

                    path3[0] = k
                    path3[1] = h
                    path3[2] = j
                    path3[3] = m

                    path4[0] = g
                    path4[1] = l
                    path4[2] = f
                    path4[3] = c

                    path5[0] = l
                    path5[1] = m
                    path5[2] = j
                    path5[3] = d
                    path5[4] = f

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points. path1 is the rectangle x ≤ 0.66, y ≤ 0.5, with k(0.66,0.25) on
                // its right side. The right column is cut at h (y = 0.25) and j (y = 0.5) into
                // three cells. Same wiring as preset 20.
                19 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.66f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.66f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val h = VertexFactory.verticalPoint(points, 1f, 0.25f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val k = VertexFactory.freePoint(points, 0.66f, 0.25f)
                    val l = VertexFactory.freePoint(points, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = l
                    path1[4] = g

                    path2[0] = e
                    path2[1] = b
                    path2[2] = h
                    path2[3] = k

                    path3[0] = k
                    path3[1] = h
                    path3[2] = j
                    path3[3] = l

                    path4[0] = g
                    path4[1] = l
                    path4[2] = f
                    path4[3] = c

                    path5[0] = l
                    path5[1] = j
                    path5[2] = d
                    path5[3] = f

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points. path1 is the rectangle x ≤ 0.5, y ≤ 0.66, with k(0.5,0.33) on its
                // right side, and the right column is cut at f and g. Same wiring as preset 19.
                20 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.66f)
                    val f = VertexFactory.verticalPoint(points, 1f, 0.33f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.66f)
                    val h = VertexFactory.horizontalPoint(points, 0.5f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.5f, 1f)
                    val k = VertexFactory.freePoint(points, 0.5f, 0.33f)
                    val l = VertexFactory.freePoint(points, 0.5f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = l
                    path1[4] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = k

                    path3[0] = k
                    path3[1] = f
                    path3[2] = g
                    path3[3] = l

                    path4[0] = e
                    path4[1] = l
                    path4[2] = j
                    path4[3] = c

                    path5[0] = l
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points. Two rectangles stack on the left above y = 0.66, and a five-sided
                // cell fills the top right. Same wiring as preset 17.
                21 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.33f)
                    val f = VertexFactory.addPoint(points, V, 0f, 0.66f)
                    val g = VertexFactory.addPoint(points, V, 1f, 0.66f)
                    val h = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    // From this preset on, points go through addPoint with an explicit mode. Here
                    // j, k and l are still created with horizontalPoint and freePoint, while a to
                    // h use F, V and H.
                    val j = VertexFactory.horizontalPoint(points, 0.5f, 1f)
                    val k = VertexFactory.freePoint(points, 0.5f, 0.33f)
                    val l = VertexFactory.freePoint(points, 0.5f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = e
                    path2[1] = k
                    path2[2] = l
                    path2[3] = f

                    path3[0] = h
                    path3[1] = b
                    path3[2] = g
                    path3[3] = l
                    path3[4] = k

                    path4[0] = f
                    path4[1] = l
                    path4[2] = j
                    path4[3] = c

                    path5[0] = l
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points, all created through addPoint. path5 is five-sided because
                // l(0.5,0.66) lies on its left side between j and k. Same wiring as preset 13.
                22 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.33f)
                    val f = VertexFactory.addPoint(points, V, 0f, 0.66f)
                    val g = VertexFactory.addPoint(points, V, 1f, 0.33f)
                    val h = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val j = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val k = VertexFactory.addPoint(points, T, 0.5f, 0.33f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = g
                    path2[3] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = f

                    path4[0] = f
                    path4[1] = l
                    path4[2] = j
                    path4[3] = c

                    path5[0] = k
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j
                    path5[4] = l

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points. path3 lists l(0.5,0.66) on its right side, where path4 and path5
                // meet. Same wiring as preset 15.
                23 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.33f)
                    val f = VertexFactory.addPoint(points, V, 1f, 0.33f)
                    val g = VertexFactory.addPoint(points, V, 1f, 0.66f)
                    val h = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val j = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val k = VertexFactory.addPoint(points, T, 0.5f, 0.33f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = j
                    path3[4] = c

                    path4[0] = k
                    path4[1] = f
                    path4[2] = g
                    path4[3] = l

                    path5[0] = l
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // All interior points lie on y = 0.33. Above that line the top edge is cut three
                // ways at e and f; below it the bottom edge is cut in two at g. path2 and path4
                // both list l(0.5,0.33), so the cut from l to g meets the shared line at the same
                // object. Same wiring as presets 29 and 37.
                24 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, H, 0.33f, 0f)
                    val f = VertexFactory.addPoint(points, H, 0.66f, 0f)
                    val g = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val h = VertexFactory.addPoint(points, V, 0f, 0.33f)
                    val j = VertexFactory.addPoint(points, V, 1f, 0.33f)
                    val k = VertexFactory.addPoint(points, T, 0.33f, 0.33f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.33f)
                    val m = VertexFactory.addPoint(points, T, 0.66f, 0.33f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = h

                    path2[0] = e
                    path2[1] = f
                    path2[2] = m
                    path2[3] = l
                    path2[4] = k

                    path3[0] = f
                    path3[1] = b
                    path3[2] = j
                    path3[3] = m

                    path4[0] = h
                    path4[1] = k
                    path4[2] = l
                    path4[3] = g
                    path4[4] = c

                    path5[0] = l
                    path5[1] = m
                    path5[2] = j
                    path5[3] = d
                    path5[4] = g

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Preset 24 mirrored top to bottom. The interior points sit on y = 0.66, the top
                // is cut in two at e (x = 0.5), and the bottom is cut three ways at f and g. Same
                // wiring as preset 28.
                25 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val f = VertexFactory.addPoint(points, H, 0.33f, 1f)
                    val g = VertexFactory.addPoint(points, H, 0.66f, 1f)
                    val h = VertexFactory.addPoint(points, V, 0f, 0.66f)
                    val j = VertexFactory.addPoint(points, V, 1f, 0.66f)
                    val k = VertexFactory.addPoint(points, T, 0.33f, 0.66f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.66f)
                    val m = VertexFactory.addPoint(points, T, 0.66f, 0.66f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = l
                    path1[3] = k
                    path1[4] = h

                    path2[0] = e
                    path2[1] = b
                    path2[2] = j
                    path2[3] = m
                    path2[4] = l

                    path3[0] = h
                    path3[1] = k
                    path3[2] = f
                    path3[3] = c

                    path4[0] = k
                    path4[1] = l
                    path4[2] = m
                    path4[3] = g
                    path4[4] = f

                    path5[0] = m
                    path5[1] = j
                    path5[2] = d
                    path5[3] = g

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same wiring as presets 4 and 6 with the column cut at x = 0.5.
                26 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.33f)
                    val f = VertexFactory.addPoint(points, V, 0f, 0.66f)
                    val g = VertexFactory.addPoint(points, V, 1f, 0.5f)
                    val h = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val j = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val k = VertexFactory.addPoint(points, T, 0.5f, 0.33f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.5f)
                    val m = VertexFactory.addPoint(points, T, 0.5f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = g
                    path2[3] = l
                    path2[4] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = m
                    path3[4] = f

                    path4[0] = f
                    path4[1] = m
                    path4[2] = j
                    path4[3] = c

                    path5[0] = l
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j
                    path5[4] = m

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same wiring as presets 5 and 7 with the column cut at x = 0.5.
                27 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.5f)
                    val f = VertexFactory.addPoint(points, V, 1f, 0.33f)
                    val g = VertexFactory.addPoint(points, V, 1f, 0.66f)
                    val h = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val j = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val k = VertexFactory.addPoint(points, T, 0.5f, 0.33f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.5f)
                    val m = VertexFactory.addPoint(points, T, 0.5f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = l
                    path1[4] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = k

                    path3[0] = e
                    path3[1] = l
                    path3[2] = m
                    path3[3] = j
                    path3[4] = c

                    path4[0] = k
                    path4[1] = f
                    path4[2] = g
                    path4[3] = m
                    path4[4] = l

                    path5[0] = m
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same wiring as preset 25 with the interior points moved to y = 0.5.
                28 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val f = VertexFactory.addPoint(points, H, 0.33f, 1f)
                    val g = VertexFactory.addPoint(points, H, 0.66f, 1f)
                    val h = VertexFactory.addPoint(points, V, 0f, 0.5f)
                    val j = VertexFactory.addPoint(points, V, 1f, 0.5f)
                    val k = VertexFactory.addPoint(points, T, 0.33f, 0.5f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.5f)
                    val m = VertexFactory.addPoint(points, T, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = l
                    path1[3] = k
                    path1[4] = h

                    path2[0] = e
                    path2[1] = b
                    path2[2] = j
                    path2[3] = m
                    path2[4] = l

                    path3[0] = h
                    path3[1] = k
                    path3[2] = f
                    path3[3] = c

                    path4[0] = k
                    path4[1] = l
                    path4[2] = m
                    path4[3] = g
                    path4[4] = f

                    path5[0] = m
                    path5[1] = j
                    path5[2] = d
                    path5[3] = g

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same wiring as preset 24 with the interior points on y = 0.5.
                29 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, H, 0.33f, 0f)
                    val f = VertexFactory.addPoint(points, H, 0.66f, 0f)
                    val g = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val h = VertexFactory.addPoint(points, V, 0f, 0.5f)
                    val j = VertexFactory.addPoint(points, V, 1f, 0.5f)
                    val k = VertexFactory.addPoint(points, T, 0.33f, 0.5f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.5f)
                    val m = VertexFactory.addPoint(points, T, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = h

                    path2[0] = e
                    path2[1] = f
                    path2[2] = m
                    path2[3] = l
                    path2[4] = k

                    path3[0] = f
                    path3[1] = b
                    path3[2] = j
                    path3[3] = m

                    path4[0] = h
                    path4[1] = k
                    path4[2] = l
                    path4[3] = g
                    path4[4] = c

                    path5[0] = l
                    path5[1] = m
                    path5[2] = j
                    path5[3] = d
                    path5[4] = g

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points, and the only side point is e on the right. The left strip path1
                // runs from top to bottom and lists k(0.33,0.5) on its right side, where path2 and
                // path3 meet. Areas: 0.33 + 0.165 + 0.165 + 0.17 + 0.17 = 1.0.
                30 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 1f, 0.5f)
                    val f = VertexFactory.addPoint(points, H, 0.33f, 0f)
                    val g = VertexFactory.addPoint(points, H, 0.66f, 0f)
                    val h = VertexFactory.addPoint(points, H, 0.33f, 1f)
                    val j = VertexFactory.addPoint(points, H, 0.66f, 1f)
                    val k = VertexFactory.addPoint(points, T, 0.33f, 0.5f)
                    val l = VertexFactory.addPoint(points, T, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = f
                    path1[2] = k
                    path1[3] = h
                    path1[4] = c

                    path2[0] = f
                    path2[1] = g
                    path2[2] = l
                    path2[3] = k

                    path3[0] = k
                    path3[1] = l
                    path3[2] = j
                    path3[3] = h

                    path4[0] = g
                    path4[1] = b
                    path4[2] = e
                    path4[3] = l

                    path5[0] = l
                    path5[1] = e
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // A full-height middle strip between x = 0.33 and 0.66 (path3, six entries with l
                // and m on its sides). On each side of it, two cells are cut at y = 0.5 by e and
                // f.
                31 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.5f)
                    val f = VertexFactory.addPoint(points, V, 1f, 0.5f)
                    val g = VertexFactory.addPoint(points, H, 0.33f, 0f)
                    val h = VertexFactory.addPoint(points, H, 0.66f, 0f)
                    val j = VertexFactory.addPoint(points, H, 0.33f, 1f)
                    val k = VertexFactory.addPoint(points, H, 0.66f, 1f)
                    val l = VertexFactory.addPoint(points, T, 0.33f, 0.5f)
                    val m = VertexFactory.addPoint(points, T, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = g
                    path1[2] = l
                    path1[3] = e

                    path2[0] = e
                    path2[1] = l
                    path2[2] = j
                    path2[3] = c

                    path3[0] = g
                    path3[1] = h
                    path3[2] = m
                    path3[3] = k
                    path3[4] = j
                    path3[5] = l

                    path4[0] = h
                    path4[1] = b
                    path4[2] = f
                    path4[3] = m

                    path5[0] = m
                    path5[1] = f
                    path5[2] = d
                    path5[3] = k

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points, mirroring preset 30. path5 is the full-height right strip from x
                // = 0.66, with l(0.66,0.5) on its left side, and the left side is cut at e.
                32 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.5f)
                    val f = VertexFactory.addPoint(points, H, 0.33f, 0f)
                    val g = VertexFactory.addPoint(points, H, 0.66f, 0f)
                    val h = VertexFactory.addPoint(points, H, 0.33f, 1f)
                    val j = VertexFactory.addPoint(points, H, 0.66f, 1f)
                    val k = VertexFactory.addPoint(points, T, 0.33f, 0.5f)
                    val l = VertexFactory.addPoint(points, T, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = f
                    path1[2] = k
                    path1[3] = e

                    path2[0] = e
                    path2[1] = k
                    path2[2] = h
                    path2[3] = c

                    path3[0] = f
                    path3[1] = g
                    path3[2] = l
                    path3[3] = k

                    path4[0] = k
                    path4[1] = l
                    path4[2] = j
                    path4[3] = h

                    path5[0] = g
                    path5[1] = b
                    path5[2] = d
                    path5[3] = j
                    path5[4] = l

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points with no top edge point. path1 is the full-width band above y =
                // 0.4, with k on its lower side. Below it are four cells of 0.5 × 0.3 each: 0.4 +
                // 4 × 0.15 = 1.0.
                33 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.4f)
                    val f = VertexFactory.addPoint(points, V, 0f, 0.7f)
                    val g = VertexFactory.addPoint(points, V, 1f, 0.4f)
                    val h = VertexFactory.addPoint(points, V, 1f, 0.7f)
                    val j = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val k = VertexFactory.addPoint(points, T, 0.5f, 0.4f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.7f)


                    path1[0] = a
                    path1[1] = b
                    path1[2] = g
                    path1[3] = k
                    path1[4] = e

                    path2[0] = e
                    path2[1] = k
                    path2[2] = l
                    path2[3] = f

                    path3[0] = k
                    path3[1] = g
                    path3[2] = h
                    path3[3] = l

                    path4[0] = f
                    path4[1] = l
                    path4[2] = j
                    path4[3] = c

                    path5[0] = l
                    path5[1] = h
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // path3 is the full-width band 0.3 ≤ y ≤ 0.7. It lists l and m on its sides, where
                // the corner cells' cuts meet it. Areas: 4 × 0.15 + 0.4 = 1.0.
                34 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.3f)
                    val f = VertexFactory.addPoint(points, V, 0f, 0.7f)
                    val g = VertexFactory.addPoint(points, V, 1f, 0.3f)
                    val h = VertexFactory.addPoint(points, V, 1f, 0.7f)
                    // In this preset, j and k are the top and bottom edge points, and l and m are
                    // the free ones.
                    val j = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val k = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.3f)
                    val m = VertexFactory.addPoint(points, T, 0.5f, 0.7f)


                    path1[0] = a
                    path1[1] = j
                    path1[2] = l
                    path1[3] = e

                    path2[0] = j
                    path2[1] = b
                    path2[2] = g
                    path2[3] = l

                    path3[0] = e
                    path3[1] = l
                    path3[2] = g
                    path3[3] = h
                    path3[4] = m
                    path3[5] = f

                    path4[0] = f
                    path4[1] = m
                    path4[2] = k
                    path4[3] = c

                    path5[0] = m
                    path5[1] = h
                    path5[2] = d
                    path5[3] = k

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points with no bottom edge point. path5 is the full-width band below y =
                // 0.6, with l(0.5,0.6) on its top side. Above it are four cells of 0.5 × 0.3 each:
                // 4 × 0.15 + 0.4 = 1.0.
                35 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.3f)
                    val f = VertexFactory.addPoint(points, V, 1f, 0.3f)
                    val g = VertexFactory.addPoint(points, V, 0f, 0.6f)
                    val h = VertexFactory.addPoint(points, V, 1f, 0.6f)
                    val j = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val k = VertexFactory.addPoint(points, T, 0.5f, 0.3f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.6f)


                    path1[0] = a
                    path1[1] = j
                    path1[2] = k
                    path1[3] = e

                    path2[0] = j
                    path2[1] = b
                    path2[2] = f
                    path2[3] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = g

                    path4[0] = k
                    path4[1] = f
                    path4[2] = h
                    path4[3] = l

                    path5[0] = g
                    path5[1] = l
                    path5[2] = h
                    path5[3] = d
                    path5[4] = c

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Four five-sided cells wind around a central square, and each outer cell lists
                // one corner of that square on its inner side. Areas: 0.2178 + 0.2244 + 0.2211 +
                // 0.2278 + 0.1089 = 1.0.
                36 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, H, 0.66f, 0f)
                    val f = VertexFactory.addPoint(points, H, 0.33f, 1f)
                    val g = VertexFactory.addPoint(points, V, 0f, 0.33f)
                    val h = VertexFactory.addPoint(points, V, 1f, 0.66f)
                    val j = VertexFactory.addPoint(points, T, 0.33f, 0.33f)
                    val k = VertexFactory.addPoint(points, T, 0.66f, 0.33f)
                    val l = VertexFactory.addPoint(points, T, 0.33f, 0.66f)
                    val m = VertexFactory.addPoint(points, T, 0.66f, 0.66f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = j
                    path1[4] = g

                    path2[0] = e
                    path2[1] = b
                    path2[2] = h
                    path2[3] = m
                    path2[4] = k

                    path3[0] = g
                    path3[1] = j
                    path3[2] = l
                    path3[3] = f
                    path3[4] = c

                    path4[0] = l
                    path4[1] = m
                    path4[2] = h
                    path4[3] = d
                    path4[4] = f

                    // The central square, 0.33 × 0.33 = 0.1089, is the cell handed to buildLayout.
                    // Each of its corners j, k, m and l is a side point of one outer cell.
                    path5[0] = j
                    path5[1] = k
                    path5[2] = m
                    path5[3] = l

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same wiring as presets 24 and 29, but off the grid. The free points k, l and m
                // are not on one line and share no x with the edge points, so every cut between
                // cells is slanted. Neighbouring cells still list the same point objects at each
                // junction.
                37 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, H, 0.43f, 0f)
                    val f = VertexFactory.addPoint(points, H, 0.65f, 0f)
                    val g = VertexFactory.addPoint(points, H, 0.36f, 1f)
                    val h = VertexFactory.addPoint(points, V, 0f, 0.64f)
                    val j = VertexFactory.addPoint(points, V, 1f, 0.75f)
                    val k = VertexFactory.addPoint(points, T, 0.21f, 0.5812f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.5f)
                    val m = VertexFactory.addPoint(points, T, 0.839f, 0.405f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = h

                    path2[0] = e
                    path2[1] = f
                    path2[2] = m
                    path2[3] = l
                    path2[4] = k

                    path3[0] = f
                    path3[1] = b
                    path3[2] = j
                    path3[3] = m

                    path4[0] = h
                    path4[1] = k
                    path4[2] = l
                    path4[3] = g
                    path4[4] = c

                    path5[0] = l
                    path5[1] = m
                    path5[2] = j
                    path5[3] = d
                    path5[4] = g

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Sixteen points: four 0.25 × 0.25 corner squares and one cross filling the rest.
                // This is the only preset here with the letters n, p, q and r.
                38 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    // Twelve slots for the cross-shaped cell, which passes through all eight edge
                    // points and all four free points.
                    val path5 = arrayOfNulls<AnchorPoint>(12)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, H, 0.25f, 0f)
                    val f = VertexFactory.addPoint(points, H, 0.75f, 0f)
                    val g = VertexFactory.addPoint(points, H, 0.25f, 1f)
                    val h = VertexFactory.addPoint(points, H, 0.75f, 1f)
                    val j = VertexFactory.addPoint(points, V, 0f, 0.25f)
                    val k = VertexFactory.addPoint(points, V, 0f, 0.75f)
                    val l = VertexFactory.addPoint(points, V, 1f, 0.25f)
                    val m = VertexFactory.addPoint(points, V, 1f, 0.75f)
                    val n = VertexFactory.addPoint(points, T, 0.25f, 0.25f)
                    val p = VertexFactory.addPoint(points, T, 0.75f, 0.25f)
                    val q = VertexFactory.addPoint(points, T, 0.25f, 0.75f)
                    val r = VertexFactory.addPoint(points, T, 0.75f, 0.75f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = n
                    path1[3] = j

                    path2[0] = f
                    path2[1] = b
                    path2[2] = l
                    path2[3] = p

                    path3[0] = k
                    path3[1] = q
                    path3[2] = g
                    path3[3] = c

                    path4[0] = r
                    path4[1] = m
                    path4[2] = d
                    path4[3] = h

                    // The cross runs j → n → e → f → p → l → m → r → h → g → q → k, turning the
                    // same way as the corner cells. Area: 1 − 4 × (0.25 × 0.25) = 0.75.
                    path5[0] = j
                    path5[1] = n
                    path5[2] = e
                    path5[3] = f
                    path5[4] = p
                    path5[5] = l
                    path5[6] = m
                    path5[7] = r
                    path5[8] = h
                    path5[9] = g
                    path5[10] = q
                    path5[11] = k

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                else -> {
                    // Any index not matched above, including negative ones, gets the same shape as
                    // index 0.
                    return buildFivePatchShape()
                }
            }
        }
    }
}
