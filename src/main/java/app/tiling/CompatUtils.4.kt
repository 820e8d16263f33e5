package app.tiling

import G.Generator
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.StrictMode
import app.coroutine.impl.VertexFactory
import app.brimenia.CornerClip
import app.brimenia.ListPair
import app.brimenia.SideBound
import app.freeline.ControlPoint
import app.freeline.Quad
import app.grid.freepoint.AnchorMode
import app.grid.freepoint.AnchorPoint
import b2.ChainBuilder
import com.google.android.gms.internal.ads.lc
import d1.FontViewBinding
import g1.SurfacePatch
import h1.FillMode
import m4.Preconditions
import n2.PathRenderer
import x1.Client
import x1.ConnectionCallbacks
import x1.ConnectionFailedListener
import y1.ClipEditorFragment
import java.util.concurrent.Callable

/**
 * Builds fixed point-and-edge tiling layouts, plus rect and StrictMode helpers.
 */
@Suppress("UNUSED_PARAMETER")
abstract class CompatUtils : Generator {

    companion object {

        @JvmField
        var defaultCodes: ArrayList<*>? = null

        @JvmField
        var pendingCodes: ArrayList<*>? = null

        @JvmField
        var cachedValues: ArrayList<*>? = null


        /** Single quad over the four corners. */
        @JvmStatic
        fun buildFourPointShape(): SurfacePatch {
            // Coordinates are fractions of a unit square with y growing downward: (0, 0) is
            // top-left and (1, 1) is bottom-right.
            val pos = ArrayList<ControlPoint>()
            val v_tl = VertexFactory.addPoint(pos, 0.0f, 0.0f)
            val v_tr = VertexFactory.addPoint(pos, 1.0f, 0.0f)
            val v_bl = VertexFactory.addPoint(pos, 0.0f, 1.0f)
            val v_br = VertexFactory.addPoint(pos, 1.0f, 1.0f)
            // These four repeat the corner coordinates as separate points, so pos ends with eight
            // entries. Only these copies are corners of the Quad.
            val col0 = VertexFactory.addPoint(pos, 0.0f, 0.0f)
            val col1 = VertexFactory.addPoint(pos, 0.0f, 1.0f)
            val col2 = VertexFactory.addPoint(pos, 1.0f, 0.0f)
            val col3 = VertexFactory.addPoint(pos, 1.0f, 1.0f)
            val conn = ArrayList<Any>()
            val row0 = b2.ChainBuilder.startChain(conn, col0, col1, v_tl, v_bl)
            row0.add(col2)
            row0.add(col3)
            val rows = b2.ChainBuilder.chainAcross(conn, col1, col3, b2.ChainBuilder.chainAcross(conn, col0, col2, b2.ChainBuilder.chainEdge(conn, col2, col3, b2.ChainBuilder.chainEdge(conn, col0, col1, b2.ChainBuilder.chainEdge(conn, v_tr, v_br, row0)))))
            // Each Quad lists its corners top-left, top-right, bottom-right, bottom-left.
            rows.add(Quad(col0, col2, col3, col1))
            return SurfacePatch(rows, pos, conn)
        }

        /** Four corner clips around an inner point. */
        @JvmStatic
        fun buildTriangleShape(): ListPair {
            val lines = ArrayList<SideBound>()
            val segs = ArrayList<CornerClip>()
            // The first four bounds are kind 0 and are shared by the clips as p0..p3. Those names
            // are aliases, not new bounds, so lines ends with seven entries.
            val n_tl_to_tr = BoundFactory.addBound(lines, 0, 0.0f, -1.0f)
            val n_tl_to_bl = BoundFactory.addBound(lines, 0, -1.0f, 0.0f)
            val n_tr_to_br = BoundFactory.addBound(lines, 0, 1.0f, -1.0f)
            val n_bl_to_br = BoundFactory.addBound(lines, 0, -1.0f, 1.0f)
            val p4 = BoundFactory.addBound(lines, 1, 0.5f, 0.5f)
            val p6 = BoundFactory.addBound(lines, 1, 0.165f, 0.75f)
            val p5 = BoundFactory.addBound(lines, 2, 0.33f, PathRenderer.mix(1.0f, 0.5f, 0.5f, 0.5f))
            val p0 = n_tl_to_tr
            val p1 = n_tl_to_bl
            val p2 = n_tr_to_br
            val p3 = n_bl_to_br
            segs.add(CornerClip(p0, p1, p2, p4))
            segs.add(CornerClip(p0, p4, p5, p6))
            segs.add(CornerClip(p0, p6, p5, p3))
            segs.add(CornerClip(p5, p4, p2, p3))
            return ListPair(segs, lines)
        }

        /** Twelve-point grid with five quads. */
        @JvmStatic
        fun buildTwelvePointShape(): SurfacePatch {
            val pos = ArrayList<ControlPoint>()
            val p0 = VertexFactory.addPoint(pos, 0.0f, 0.0f)
            val p1 = VertexFactory.addPoint(pos, 1.0f, 0.0f)
            val p2 = VertexFactory.addPoint(pos, 0.0f, 1.0f)
            val p3 = VertexFactory.addPoint(pos, 1.0f, 1.0f)
            // The interior points reuse x 0.65 or 0.5 and y 0.3 or 0.6 from the edge points, so
            // neighbouring quads share corners.
            val p4 = VertexFactory.addPoint(pos, 0.65f, 0.0f)
            val p5 = VertexFactory.addPoint(pos, 0.5f, 1.0f)
            val p6 = VertexFactory.addPoint(pos, 0.0f, 0.6f)
            val p7 = VertexFactory.addPoint(pos, 1.0f, 0.3f)
            val p8 = VertexFactory.addPoint(pos, 1.0f, 0.6f)
            val p9 = VertexFactory.addPoint(pos, 0.65f, 0.3f)
            val p10 = VertexFactory.addPoint(pos, 0.5f, 0.6f)
            val p11 = VertexFactory.addPoint(pos, 0.65f, 0.6f)
            val conn = ArrayList<Any>()
            val col0 = PathRenderer.nextEdge(conn, p0, p2, PathRenderer.nextEdge(conn, p2, p3, PathRenderer.beginEdge(conn, p4, p0, p1, p5), p6), p7)
            col0.add(p8)
            val col1 = PathRenderer.nextEdge(conn, p1, p3, col0, p10)
            col1.add(p11)
            val col2 = b2.ChainBuilder.chainDown(conn, p10, p5, b2.ChainBuilder.chainDown(conn, p4, p11, PathRenderer.nextAcross(conn, p9, p7, b2.ChainBuilder.chainAcross(conn, p6, p8, col1), p9)))
            Preconditions.checkNotNull("Place using FlgLayoutUtilsKt.addNew4PointsGrid().. tl = $p0", "log")
            // The five quads tile the unit square. Their areas are 0.65*0.6 = 0.39, 0.35*0.3 =
            // 0.105 twice and 0.5*0.4 = 0.2 twice, summing to 1.0. p11 lies on the top edge of the
            // last quad without being one of its corners.
            col2.add(Quad(p0, p4, p11, p6))
            col2.add(Quad(p4, p1, p7, p9))
            col2.add(Quad(p9, p7, p8, p11))
            col2.add(Quad(p6, p10, p5, p2))
            col2.add(Quad(p10, p8, p3, p5))
            return SurfacePatch(col2, pos, conn)
        }

        /** Shape of eight corner clips. */
        @JvmStatic
        fun buildEightTriangleShape(): ListPair {
            val lines = ArrayList<SideBound>()
            val segs = ArrayList<CornerClip>()
            // As in buildTriangleShape, the first four kind-0 bounds are aliased as p0..p3.
            val n_tl_to_tr = BoundFactory.addBound(lines, 0, 0.0f, -1.0f)
            val n_tl_to_bl = BoundFactory.addBound(lines, 0, -1.0f, 0.0f)
            val n_tr_to_br = BoundFactory.addBound(lines, 0, 1.0f, -1.0f)
            val n_bl_to_br = BoundFactory.addBound(lines, 0, -1.0f, 1.0f)
            // The n_l* bounds are kind 1 and the n_r* bounds are kind 2. lines ends with eleven
            // entries.
            val n_l0 = BoundFactory.addBound(lines, 1, 0.3f, 0.375f)
            val unit = 1.0f
            val leftX = PathRenderer.mix(unit, 0.67f, 0.5f, 0.67f)
            val n_l1 = BoundFactory.addBound(lines, 1, leftX, 0.25f)
            val n_l2 = BoundFactory.addBound(lines, 1, leftX, 0.5f)
            val n_l4 = BoundFactory.addBound(lines, 1, 0.5f, 0.75f)
            val n_r0 = BoundFactory.addBound(lines, 2, 0.6f, 0.375f)
            val lowY = PathRenderer.mix(unit, 0.75f, 0.5f, 0.75f)
            val n_r1 = BoundFactory.addBound(lines, 2, 0.33f, lowY)
            val n_r2 = BoundFactory.addBound(lines, 2, 0.67f, lowY)
            val p0 = n_tl_to_tr
            val p1 = n_tl_to_bl
            val p2 = n_tr_to_br
            val p3 = n_bl_to_br
            segs.add(CornerClip(p0, p1, n_r0, n_l0))
            segs.add(CornerClip(p0, n_l0, n_r0, n_l4))
            segs.add(CornerClip(n_r0, p1, p2, n_l1))
            segs.add(CornerClip(n_r0, n_l1, p2, n_l2))
            segs.add(CornerClip(n_r0, n_l2, p2, n_l4))
            segs.add(CornerClip(p0, n_l4, n_r1, p3))
            segs.add(CornerClip(n_r1, n_l4, n_r2, p3))
            segs.add(CornerClip(n_r2, n_l4, p2, p3))
            return ListPair(segs, lines)
        }

        /** Five-patch mixed-anchor shape. */
        @JvmStatic
        fun buildFivePatchShape(): ListPair {
            val conn = arrayOfNulls<AnchorPoint>(5)
            val r1 = arrayOfNulls<AnchorPoint>(4)
            val r2 = arrayOfNulls<AnchorPoint>(4)
            val r3 = arrayOfNulls<AnchorPoint>(4)
            val r4 = arrayOfNulls<AnchorPoint>(6)
            val pos = ArrayList<AnchorPoint>()
            val patches = ArrayList<Any>()
            // Modes follow position: FIXED at the corners, VERTICAL on the left and right edges,
            // HORIZONTAL on the top and bottom edges, ARBITRARY inside.
            val a_tl = VertexFactory.addAnchor(pos, AnchorMode.FIXED, 0.0f, 0.0f)
            val a_tr = VertexFactory.addAnchor(pos, AnchorMode.FIXED, 1.0f, 0.0f)
            val a_bl = VertexFactory.addAnchor(pos, AnchorMode.FIXED, 0.0f, 1.0f)
            val a_br = VertexFactory.addAnchor(pos, AnchorMode.FIXED, 1.0f, 1.0f)
            val a_mid_left = VertexFactory.addAnchor(pos, AnchorMode.VERTICAL, 0.0f, 0.6f)
            val a_mid_right = VertexFactory.addAnchor(pos, AnchorMode.VERTICAL, 1.0f, 0.3f)
            val a_mid_right2 = VertexFactory.addAnchor(pos, AnchorMode.VERTICAL, 1.0f, 0.6f)
            val a_top = VertexFactory.addAnchor(pos, AnchorMode.HORIZONTAL, 0.65f, 0.0f)
            val a_bot = VertexFactory.addAnchor(pos, AnchorMode.HORIZONTAL, 0.5f, 1.0f)
            val a_inner_tr = VertexFactory.addAnchor(pos, AnchorMode.ARBITRARY, 0.65f, 0.3f)
            val a_inner_bl = VertexFactory.addAnchor(pos, AnchorMode.ARBITRARY, 0.5f, 0.6f)
            val a_inner_br = VertexFactory.addAnchor(pos, AnchorMode.ARBITRARY, 0.65f, 0.6f)
            // This uses the same coordinates as buildTwelvePointShape. Here the top-left and
            // bottom-right regions are single six- and five-corner patches instead of quads.
            // Corners run clockwise from the top-left of each region.
            r4[0] = a_tl
            r4[1] = a_top
            r4[2] = a_inner_tr
            r4[3] = a_inner_br
            r4[4] = a_inner_bl
            r4[5] = a_mid_left
            r3[0] = a_top
            r3[1] = a_tr
            r3[2] = a_mid_right
            r3[3] = a_inner_tr
            // Each array is fully set before it goes to addPatch. Patches are added in the order
            // r4, r3, r2, r1, and conn, the fifth, goes to buildPatches instead.
            VertexFactory.addPatch(patches, r4)
            r2[0] = a_inner_tr
            r2[1] = a_mid_right
            r2[2] = a_mid_right2
            r2[3] = a_inner_br
            VertexFactory.addPatch(patches, r3)
            r1[0] = a_mid_left
            r1[1] = a_inner_bl
            r1[2] = a_bot
            r1[3] = a_bl
            VertexFactory.addPatch(patches, r2)
            conn[0] = a_inner_bl
            conn[1] = a_inner_br
            conn[2] = a_mid_right2
            conn[3] = a_br
            conn[4] = a_bot
            VertexFactory.addPatch(patches, r1)
            return PathRenderer.buildPatches(patches, conn, patches, pos)
        }

        /** Twenty-point grid with nine quads. */
        @JvmStatic
        fun buildTwentyFivePointShape(): SurfacePatch {
            val pos = ArrayList<ControlPoint>()
            val p0 = VertexFactory.addPoint(pos, 0.0f, 0.0f)
            val p1 = VertexFactory.addPoint(pos, 1.0f, 0.0f)
            val p2 = VertexFactory.addPoint(pos, 0.0f, 1.0f)
            val p3 = VertexFactory.addPoint(pos, 1.0f, 1.0f)
            // The top and bottom edges split at x 0.33 and 0.67, but the middle band splits at x
            // 0.75, so p13 and p14 are not corners there.
            val p4 = VertexFactory.addPoint(pos, 0.33f, 0.0f)
            val p5 = VertexFactory.addPoint(pos, 0.67f, 0.0f)
            val p6 = VertexFactory.addPoint(pos, 0.33f, 1.0f)
            val p7 = VertexFactory.addPoint(pos, 0.67f, 1.0f)
            val p8 = VertexFactory.addPoint(pos, 0.0f, 0.25f)
            val p9 = VertexFactory.addPoint(pos, 0.0f, 0.75f)
            val p10 = VertexFactory.addPoint(pos, 1.0f, 0.25f)
            val p11 = VertexFactory.addPoint(pos, 1.0f, 0.5f)
            val p12 = VertexFactory.addPoint(pos, 1.0f, 0.75f)
            val p13 = VertexFactory.addPoint(pos, 0.33f, 0.25f)
            val p14 = VertexFactory.addPoint(pos, 0.67f, 0.25f)
            val p15 = VertexFactory.addPoint(pos, 0.75f, 0.25f)
            val p16 = VertexFactory.addPoint(pos, 0.33f, 0.75f)
            val p17 = VertexFactory.addPoint(pos, 0.67f, 0.75f)
            val p18 = VertexFactory.addPoint(pos, 0.75f, 0.75f)
            val p19 = VertexFactory.addPoint(pos, 0.75f, 0.5f)
            val conn = ArrayList<Any>()
            val row0 = b2.ChainBuilder.startChain(conn, p4, p5, p0, p1)
            row0.add(p6)
            row0.add(p7)
            val col1 = PathRenderer.nextEdge(conn, p2, p3, row0, p8)
            col1.add(p9)
            val col2 = PathRenderer.nextEdge(conn, p0, p2, col1, p10)
            col2.add(p11)
            col2.add(p12)
            val col3 = PathRenderer.nextEdge(conn, p1, p3, col2, p13)
            col3.add(p14)
            col3.add(p15)
            val row2 = PathRenderer.nextAcross(conn, p19, p11, b2.ChainBuilder.chainAcross(conn, p8, p10, col3), p16)
            row2.add(p17)
            row2.add(p18)
            val row3 = b2.ChainBuilder.chainDown(conn, p17, p7, b2.ChainBuilder.chainDown(conn, p16, p6, b2.ChainBuilder.chainDown(conn, p15, p18, PathRenderer.nextDown(conn, p5, p14, b2.ChainBuilder.chainDown(conn, p4, p13, b2.ChainBuilder.chainAcross(conn, p9, p12, row2)), p19))))
            // The nine quads tile the unit square in three bands. The band y 0..0.25 has three
            // columns. The band y 0.25..0.75 has a full-height left quad and two stacked right
            // quads split at y 0.5. The band y 0.75..1 has three columns.
            row3.add(Quad(p0, p4, p13, p8))
            row3.add(Quad(p4, p5, p14, p13))
            row3.add(Quad(p5, p1, p10, p14))
            row3.add(Quad(p8, p15, p18, p9))
            row3.add(Quad(p15, p10, p11, p19))
            row3.add(Quad(p19, p11, p12, p18))
            row3.add(Quad(p9, p16, p6, p2))
            row3.add(Quad(p16, p17, p7, p6))
            row3.add(Quad(p17, p12, p3, p7))
            return SurfacePatch(row3, pos, conn)
        }

        /** Bare four-corner square shape. */
        @JvmStatic
        fun buildSquareShape(): ListPair {
            val conn = arrayOfNulls<AnchorPoint>(4)
            val pts = ArrayList<AnchorPoint>()
            val patches = ArrayList<Any>()
            // Unlike the other anchor shapes, all four corners here are ARBITRARY. The only
            // polygon is conn, clockwise from the top-left, which goes straight to buildPatches
            // with no addPatch call.
            val i_mode = AnchorMode.ARBITRARY
            conn[0] = VertexFactory.addAnchor(pts, i_mode, 0.0f, 0.0f)
            conn[1] = VertexFactory.addAnchor(pts, i_mode, 1.0f, 0.0f)
            conn[2] = VertexFactory.addAnchor(pts, i_mode, 1.0f, 1.0f)
            conn[3] = VertexFactory.addAnchor(pts, i_mode, 0.0f, 1.0f)
            return PathRenderer.buildPatches(patches, conn, patches, pts)
        }

        /** 18-point dense mixed shape. */
        @JvmStatic
        fun buildSeventeenPointShape(): ListPair {
            val r5 = arrayOfNulls<AnchorPoint>(4)
            val r1 = arrayOfNulls<AnchorPoint>(6)
            val r2 = arrayOfNulls<AnchorPoint>(4)
            val r3 = arrayOfNulls<AnchorPoint>(4)
            val r4 = arrayOfNulls<AnchorPoint>(4)
            val r6 = arrayOfNulls<AnchorPoint>(4)
            val r7 = arrayOfNulls<AnchorPoint>(4)
            val r8 = arrayOfNulls<AnchorPoint>(4)
            val r9 = arrayOfNulls<AnchorPoint>(6)
            val conn = ArrayList<AnchorPoint>()
            val patches = ArrayList<Any>()
            // The same mode rule as buildFivePatchShape applies. a_bot_b at (0.33, 0.8) is
            // interior, so it is ARBITRARY.
            val a_tl = VertexFactory.addAnchor(conn, AnchorMode.FIXED, 0.0f, 0.0f)
            val a_tr = VertexFactory.addAnchor(conn, AnchorMode.FIXED, 1.0f, 0.0f)
            val a_bl = VertexFactory.addAnchor(conn, AnchorMode.FIXED, 0.0f, 1.0f)
            val a_br = VertexFactory.addAnchor(conn, AnchorMode.FIXED, 1.0f, 1.0f)
            val a_top_a = VertexFactory.addAnchor(conn, AnchorMode.HORIZONTAL, 0.66f, 0.0f)
            val a_bot_a = VertexFactory.addAnchor(conn, AnchorMode.HORIZONTAL, 0.33f, 1.0f)
            val a_left_b = VertexFactory.addAnchor(conn, AnchorMode.VERTICAL, 0.0f, 0.4f)
            val a_left_c = VertexFactory.addAnchor(conn, AnchorMode.VERTICAL, 0.0f, 0.6f)
            val a_left_d = VertexFactory.addAnchor(conn, AnchorMode.VERTICAL, 0.0f, 0.8f)
            val a_right_a = VertexFactory.addAnchor(conn, AnchorMode.VERTICAL, 1.0f, 0.2f)
            val a_right_b = VertexFactory.addAnchor(conn, AnchorMode.VERTICAL, 1.0f, 0.4f)
            val a_right_c = VertexFactory.addAnchor(conn, AnchorMode.VERTICAL, 1.0f, 0.6f)
            val a_mid_tr = VertexFactory.addAnchor(conn, AnchorMode.ARBITRARY, 0.66f, 0.2f)
            val a_mid_col1r1 = VertexFactory.addAnchor(conn, AnchorMode.ARBITRARY, 0.33f, 0.4f)
            val a_mid_col1r2 = VertexFactory.addAnchor(conn, AnchorMode.ARBITRARY, 0.66f, 0.4f)
            val a_mid_col1r3 = VertexFactory.addAnchor(conn, AnchorMode.ARBITRARY, 0.33f, 0.6f)
            val a_mid_col2r2 = VertexFactory.addAnchor(conn, AnchorMode.ARBITRARY, 0.66f, 0.6f)
            val a_bot_b = VertexFactory.addAnchor(conn, AnchorMode.ARBITRARY, 0.33f, 0.8f)
            r9[0] = a_tl
            r9[1] = a_top_a
            r9[2] = a_mid_tr
            r9[3] = a_mid_col1r2
            r9[4] = a_mid_col1r1
            r9[5] = a_left_b
            r8[0] = a_top_a
            r8[1] = a_tr
            r8[2] = a_right_a
            r8[3] = a_mid_tr
            // Patches are added from r9 down to r2, each only after all of its slots are set. r1,
            // the six-corner bottom-right patch, goes to buildPatches as the last one.
            VertexFactory.addPatch(patches, r9)
            r7[0] = a_mid_tr
            r7[1] = a_right_a
            r7[2] = a_right_b
            r7[3] = a_mid_col1r2
            VertexFactory.addPatch(patches, r8)
            r6[0] = a_left_b
            r6[1] = a_mid_col1r1
            r6[2] = a_mid_col1r3
            r6[3] = a_left_c
            VertexFactory.addPatch(patches, r7)
            r5[0] = a_mid_col1r1
            r5[1] = a_mid_col1r2
            r5[2] = a_mid_col2r2
            r5[3] = a_mid_col1r3
            VertexFactory.addPatch(patches, r6)
            r4[0] = a_mid_col1r2
            r4[1] = a_right_b
            r4[2] = a_right_c
            r4[3] = a_mid_col2r2
            VertexFactory.addPatch(patches, r5)
            r3[0] = a_left_c
            r3[1] = a_mid_col1r3
            r3[2] = a_bot_b
            r3[3] = a_left_d
            VertexFactory.addPatch(patches, r4)
            r2[0] = a_left_d
            r2[1] = a_bot_b
            VertexFactory.addPatch(patches, r3)
            r2[2] = a_bot_a
            r2[3] = a_bl
            r1[0] = a_mid_col1r3
            VertexFactory.addPatch(patches, r2)
            r1[1] = a_mid_col2r2
            r1[2] = a_right_c
            r1[3] = a_br
            r1[4] = a_bot_a
            r1[5] = a_bot_b
            return PathRenderer.buildPatches(patches, r1, patches, conn)
        }

        /**
         * Writes into [dst] the bounds of [clip] scaled by [xScale]/[yScale] after one of
         * four quarter-turns selected by [rotation] (0..3); other values give an empty rect.
         */
        @JvmStatic
        fun computeRotatedBounds(clip: Rect, xScale: Int, yScale: Int, rotation: Int, dst: Rect) {
            var l: Int
            var r: Int
            var t: Int
            var b: Int
            // Rotation 1 takes x from the clip's y and y from the negated x. Rotation 2 negates
            // both axes. Rotation 3 takes x from the negated y and y from x.
            when (rotation) {
                0 -> {
                    // These are plain Int products, so they wrap silently on overflow. No range
                    // check is made.
                    l = clip.left * xScale
                    r = clip.right * xScale
                    t = clip.top * yScale
                    b = clip.bottom * yScale
                }
                1 -> {
                    l = clip.top * xScale
                    r = clip.bottom * xScale
                    t = clip.right * (-yScale)
                    b = clip.left * (-yScale)
                }
                2 -> {
                    l = clip.right * (-xScale)
                    r = clip.left * (-xScale)
                    t = clip.bottom * (-yScale)
                    b = clip.top * (-yScale)
                }
                3 -> {
                    l = clip.bottom * (-xScale)
                    r = clip.top * (-xScale)
                    t = clip.left * yScale
                    b = clip.right * yScale
                }
                else -> {
                    // Any rotation outside 0..3 writes an empty rect at the origin.
                    l = 0; r = 0; t = 0; b = 0
                }
            }
            // For a clip with left <= right and top <= bottom and positive scales, every case
            // already gives l <= r and t <= b, because each negated pair is read in reverse order.
            // These swaps keep dst ordered when a scale is negative. Example: clip (10, 20, 30,
            // 40), xScale 2, yScale 3, rotation 1 gives l 40, r 80, t -90, b -30.
            if (l > r) { val tmp = l; l = r; r = tmp }
            if (t > b) { val tmp = t; t = b; b = tmp }
            dst.set(l, t, r, b)
            Preconditions.checkNotNull("dst = ($l, $t, $r, $b)", "log")
        }

        /** Run [callable] with StrictMode permitted disk reads/writes; restores the prior policy. */
        @JvmStatic
        fun runWithLaxStrictMode(context: Context?, callable: Callable<*>?): Any? {
            try {
                // This is read outside the inner try, so the finally only ever restores a policy
                // that was actually obtained.
                val prior = StrictMode.getThreadPolicy()
                try {
                    // The builder starts from the prior policy, so every other detection and
                    // penalty stays in force. Only disk reads and writes are permitted.
                    val laxed = StrictMode.ThreadPolicy.Builder(prior)
                        .permitDiskReads()
                        .permitDiskWrites()
                        .build()
                    StrictMode.setThreadPolicy(laxed)
                    // A null callable throws here and is handled like any other failure below.
                    return callable!!.call()
                } finally {
                    // This runs whether call returns or throws, so the relaxed policy never
                    // outlives this call on this thread.
                    StrictMode.setThreadPolicy(prior)
                }
            } catch (t: Throwable) {
                FillMode.logError("Unexpected exception.", t)
                lc.a(context).c("StrictModeUtil.runWithLaxStrictMode", t)
                return null
            }
        }
    }

    /** Forwards to [buildClient], narrowing both listeners. */
    open fun createClient(
        context: Context?, looper: Looper?, fvb: FontViewBinding?, opts: Any?,
        callbacks: ConnectionCallbacks?, onFailed: ConnectionFailedListener?
    ): Client {
        // Both listeners are cast to ClipEditorFragment. Null passes through, but any other
        // non-null type throws ClassCastException before buildClient runs.
        return buildClient(context, looper, fvb, opts, callbacks as ClipEditorFragment?, onFailed as ClipEditorFragment?)
    }

    /**
     * The base version always throws UnsupportedOperationException, so createClient only returns
     * if a subclass overrides this.
     */
    open fun buildClient(
        context: Context?, looper: Looper?, fvb: FontViewBinding?, opts: Any?,
        callbacks: ClipEditorFragment?, onFailed: ClipEditorFragment?
    ): Client {
        throw UnsupportedOperationException("buildClient must be implemented")
    }
}
