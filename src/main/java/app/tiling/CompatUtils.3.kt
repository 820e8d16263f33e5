package app.tiling

import generator.Generator

import surface.SurfacePatch

import app.freeline.ControlPoint
import app.freeline.Quad
import app.coroutine.impl.VertexFactory
import chain.ChainBuilder
import path.PathRenderer
import java.util.ArrayList

// This file holds one part of the CompatUtils class: the factory that builds
// the predefined surface patch layouts, chosen by an index.
// Members used here, declared in other parts:
//   fun buildTwelvePointShape(): SurfacePatch
object CompatUtils : Generator {

    /**
     * Creates a compatibility layout based on index.
     */
    @Suppress("ComplexMethod")
    fun createLayout(choice: Int): SurfacePatch = when (choice) {
        // Index 0 and any index outside 1..31, negatives included, reach the same
        // buildTwelvePointShape result. A bad index is not rejected here.
        0 -> buildTwelvePointShape()

        // Layouts 1 to 31 each end with exactly five quads inside the unit square.
        1 -> {
            // vertices receives every point in the order addPoint is called. The quads reference
            // the returned objects, so quads that meet at a corner hold the same object, not two
            // equal coordinates.
            val vertices = ArrayList<ControlPoint>()
            // Coordinates are (x, y) fractions of the unit square with y growing downward: tl (0,
            // 0), tr (1, 0), bl (0, 1), br (1, 1).
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTop = VertexFactory.addPoint(vertices, 0.4f, 0.0f)
            val aBot = VertexFactory.addPoint(vertices, 0.7f, 1.0f)
            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.66f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.66f)
            val s1T = VertexFactory.addPoint(vertices, 0.4f, 0.33f)
            val s2T = VertexFactory.addPoint(vertices, 0.4f, 0.66f)
            val s2B = VertexFactory.addPoint(vertices, 0.7f, 0.66f)

            // p is handed to every line call and then to SurfacePatch as its third argument. This
            // method never adds to it directly.
            val p = ArrayList<Any>()
            // Nested calls run from the innermost outward, so this line first runs createSpan with
            // the top point aTop (0.4, 0) and the bottom point aBot (0.7, 1), then extendPath on
            // the bottom side bl–br. Every layout has to be read inside out to see the real order
            // of steps.
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aTop, tl, tr, aBot), s1Left)
            // up.add runs after up has been reassigned, so s2Left joins the list returned by the
            // call above. That list is the one handed to the left-side call tl–bl on the next
            // line.
            up.add(s2Left)
            // Each call names one line by its two end points. The points gathered since the call
            // before lie on that line strictly between those ends; they are that call's last
            // argument plus any up.add. Here the left side tl–bl gets s1Left (0, 0.33) and s2Left
            // (0, 0.66), and the right side tr–br gets s2Right (1, 0.66). The line s1Left–s1T at y
            // = 0.33 gets nothing. A point moved onto another line has to move to that line's call
            // as well.
            up = PathRenderer.mergePaths(p, s1Left, s1T, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, up, s2Right)), s2T)
            up.add(s2B)
            // s2T (0.4, 0.66) and s2B (0.7, 0.66) lie on the y = 0.66 line s2Left–s2Right. The
            // last argument, s1T (0.4, 0.33), lies on the vertical aTop–s2T at x = 0.4, which the
            // next call names. Nothing lies between s2B and aBot.
            up = ChainBuilder.bridgeChains(p, s2B, aBot, ChainBuilder.bridgeChains(p, aTop, s2T, PathRenderer.mergePaths(p, s2Left, s2Right, up, s1T)))
            // Quad corners go top-left, top-right, bottom-right, bottom-left, here (0, 0), (0.4,
            // 0), (0.4, 0.33), (0, 0.33). The five quads cover the square without overlap, with
            // areas 0.132 + 0.132 + 0.396 + 0.238 + 0.102 = 1.0.
            up.add(Quad(tl, aTop, s1T, s1Left))
            up.add(Quad(s1Left, s1T, s2T, s2Left))
            // s1T (0.4, 0.33) lies on the left side of this quad but is not one of its corners. A
            // quad lists only its four corners, even where a neighbour's corner sits on one of its
            // sides.
            up.add(Quad(aTop, tr, s2Right, s2T))
            up.add(Quad(s2Left, s2B, aBot, bl))
            up.add(Quad(s2B, s2Right, br, aBot))
            SurfacePatch(up, vertices, p)
        }

        2 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopT = VertexFactory.addPoint(vertices, 0.5f, 0.0f)
            val aTopB = VertexFactory.addPoint(vertices, 0.7f, 1.0f)
            val aLeftM = VertexFactory.addPoint(vertices, 0.0f, 0.3f)
            val aRightM = VertexFactory.addPoint(vertices, 1.0f, 0.3f)
            val aRightB = VertexFactory.addPoint(vertices, 1.0f, 0.55f)
            val bTopT = VertexFactory.addPoint(vertices, 0.5f, 0.3f)
            val bTopB = VertexFactory.addPoint(vertices, 0.7f, 0.3f)
            val bBot = VertexFactory.addPoint(vertices, 0.7f, 0.55f)

            val p = ArrayList<Any>()
            // createSpan gets the top point aTopT (0.5, 0) and aTopB, which lies on the bottom
            // side at (0.7, 1). The bottom side then gets aTopB, the left side aLeftM, and the
            // right side aRightM and aRightB.
            var up = PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aTopT, tl, tr, aTopB), aLeftM), aRightM)
            up.add(aRightB)
            up = PathRenderer.extendPath(p, tr, br, up, bTopT)
            up.add(bTopB)
            // Read inside out, the y = 0.3 line aLeftM–aRightM comes first, with bTopT (0.5) and
            // bTopB (0.7). Then come the y = 0.55 line bBot–aRightB and the x = 0.5 line
            // aTopT–bTopT, both with nothing between. Last is the x = 0.7 line bTopB–aTopB, which
            // gets bBot as joinPaths' last argument.
            up = ChainBuilder.bridgeChains(p, bTopB, aTopB, PathRenderer.joinPaths(p, aTopT, bTopT, ChainBuilder.linkChains(p, bBot, aRightB, ChainBuilder.linkChains(p, aLeftM, aRightM, up)), bBot))
            up.add(Quad(tl, aTopT, bTopT, aLeftM))
            up.add(Quad(aTopT, tr, aRightM, bTopT))
            up.add(Quad(aLeftM, bTopB, aTopB, bl))
            up.add(Quad(bTopB, aRightM, aRightB, bBot))
            up.add(Quad(bBot, aRightB, br, aTopB))
            SurfacePatch(up, vertices, p)
        }

        3 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopT = VertexFactory.addPoint(vertices, 0.5f, 0.0f)
            val aTopB = VertexFactory.addPoint(vertices, 0.3f, 1.0f)
            val aRightTop = VertexFactory.addPoint(vertices, 1.0f, 0.33f)
            val aLeftTop = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val aLeftBot = VertexFactory.addPoint(vertices, 0.0f, 0.75f)
            val s1T = VertexFactory.addPoint(vertices, 0.5f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.3f, 0.33f)
            val s1BotT = VertexFactory.addPoint(vertices, 0.3f, 0.75f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aTopT, tl, tr, aTopB), aLeftTop)
            up.add(aLeftBot)

            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, up, aRightTop), s1B)
            // s1B (0.3, 0.33) and s1T (0.5, 0.33) lie on the y = 0.33 line aLeftTop–aRightTop,
            // which is named two calls deep on the next statement.
            up.add(s1T)

            // s1BotT (0.3, 0.75), the last argument of joinPaths, lies on the vertical s1B–aTopB
            // at x = 0.3.
            up = ChainBuilder.bridgeChains(p, s1B, aTopB, PathRenderer.joinPaths(p, aTopT, s1T, ChainBuilder.linkChains(p, aLeftBot, s1BotT, ChainBuilder.linkChains(p, aLeftTop, aRightTop, up)), s1BotT))

            up.add(Quad(tl, aTopT, s1T, aLeftTop))
            up.add(Quad(aTopT, tr, aRightTop, s1T))
            up.add(Quad(aLeftTop, s1B, s1BotT, aLeftBot))
            up.add(Quad(aLeftBot, s1BotT, aTopB, bl))
            up.add(Quad(s1B, aRightTop, br, aTopB))
            SurfacePatch(up, vertices, p)
        }

        4 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val leftTopT = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val rightTopT = VertexFactory.addPoint(vertices, 1.0f, 0.33f)

            val s1T = VertexFactory.addPoint(vertices, 0.67f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.33f, 0.33f)
            val s2B1 = VertexFactory.addPoint(vertices, 0.33f, 0.67f)

            val p = ArrayList<Any>()
            // startTopChain takes two top points, aThird1 (0.33, 0) and aThird2 (0.67, 0), where
            // createSpan takes one. The bottom point bThird1 is added to the returned list right
            // after.
            var up = ChainBuilder.startTopChain(p, aThird1, aThird2, tl, tr)
            up.add(bThird1)

            // Read inside out, the bottom side gets bThird1, the left side leftTopT (0, 0.67), and
            // the right side rightTopT (1, 0.33). leftTopT–s2B1 at y = 0.67 has nothing between
            // its ends. s1B–rightTopT at y = 0.33 gets s1T (0.67, 0.33).
            up = PathRenderer.mergePaths(p, s1B, rightTopT, PathRenderer.mergePaths(p, leftTopT, s2B1, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, leftTopT), rightTopT)), s1T), s1B)
            // s1B at y = 0.33 and s2B1 at y = 0.67 both go to the vertical aThird1–bThird1 at x =
            // 0.33. s1B is also an end point of the line just registered.
            up.add(s2B1)

            up = ChainBuilder.bridgeChains(p, aThird2, s1T, ChainBuilder.bridgeChains(p, aThird1, bThird1, up))

            up.add(Quad(tl, aThird1, s2B1, leftTopT))
            up.add(Quad(leftTopT, s2B1, bThird1, bl))
            up.add(Quad(aThird1, aThird2, s1T, s1B))
            up.add(Quad(aThird2, tr, rightTopT, s1T))
            up.add(Quad(s1B, rightTopT, br, bThird1))
            SurfacePatch(up, vertices, p)
        }

        5 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopL = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aBotL = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bBotL = VertexFactory.addPoint(vertices, 0.67f, 1.0f)
            val leftTopT = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val rightTopT = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.67f, 0.67f)
            val s1B = VertexFactory.addPoint(vertices, 0.33f, 0.33f)
            val s2B1 = VertexFactory.addPoint(vertices, 0.33f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.createSpan(p, aTopL, tl, tr, aBotL)
            up.add(bBotL)

            up = PathRenderer.mergePaths(p, s2B1, rightTopT, PathRenderer.mergePaths(p, leftTopT, s1B, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, leftTopT), rightTopT)), s1T), s1B)
            up.add(s2B1)

            up = ChainBuilder.bridgeChains(p, s1T, bBotL, ChainBuilder.bridgeChains(p, aTopL, aBotL, up))

            up.add(Quad(tl, aTopL, s1B, leftTopT))
            up.add(Quad(leftTopT, s1B, aBotL, bl))
            up.add(Quad(aTopL, tr, rightTopT, s2B1))
            up.add(Quad(s2B1, s1T, bBotL, aBotL))
            up.add(Quad(s1T, rightTopT, br, bBotL))
            SurfacePatch(up, vertices, p)
        }

        6 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bThird2 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.5f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.5f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.33f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.5f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aThird1, aThird2, tl, tr)
            up.add(bThird2)
            // Read inside out, the sides get bThird2, s1Left (0, 0.5) and s1Right (1, 0.33). The y
            // = 0.5 line s1Left–s2B gets s1T (0.33, 0.5). s1B–s1Right and aThird1–s1T have nothing
            // between their ends.
            up = PathRenderer.joinPaths(p, aThird1, s1T, ChainBuilder.linkChains(p, s1B, s1Right, ChainBuilder.linkChains(p, s1Left, s2B, PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T))), s1B)
            // s1B (0.67, 0.33) and s2B (0.67, 0.5) both lie on the vertical aThird2–bThird2 at x =
            // 0.67.
            up.add(s2B)

            up = ChainBuilder.bridgeChains(p, aThird2, bThird2, up)

            up.add(Quad(tl, aThird1, s1T, s1Left))
            up.add(Quad(aThird1, aThird2, s2B, s1T))
            up.add(Quad(s1Left, s2B, bThird2, bl))
            up.add(Quad(aThird2, tr, s1Right, s1B))
            up.add(Quad(s1B, s1Right, br, bThird2))
            SurfacePatch(up, vertices, p)
        }

        7 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTop = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val aBot = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bBot = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.5f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.5f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.5f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.createSpan(p, aTop, tl, tr, aBot)
            up.add(bBot)
            up = PathRenderer.joinPaths(p, s1T, aBot, ChainBuilder.linkChains(p, s2B, s1Right, ChainBuilder.linkChains(p, s1Left, s1B, PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T))), s1B)
            up.add(s2B)

            up = ChainBuilder.bridgeChains(p, aTop, bBot, up)

            up.add(Quad(tl, aTop, s1B, s1Left))
            up.add(Quad(s1Left, s1T, aBot, bl))
            up.add(Quad(s1T, s1B, bBot, aBot))
            up.add(Quad(aTop, tr, s1Right, s2B))
            up.add(Quad(s2B, s1Right, br, bBot))
            SurfacePatch(up, vertices, p)
        }

        8 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.6f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.6f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.5f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.6f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.6f, 0.5f)
            val s2B = VertexFactory.addPoint(vertices, 0.6f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left), s1Right)
            up.add(s2Right)
            up = PathRenderer.mergePaths(p, s2B, s2Right, ChainBuilder.linkChains(p, s1T, s1Right, ChainBuilder.linkChains(p, s1Left, s1B, ChainBuilder.appendSegment(p, tr, br, up))), s1T)
            // s1T, s1B and s2B sit at y 0.33, 0.5 and 0.67 on x = 0.6. They are gathered in that
            // order, from aThird1 toward bThird1, for the vertical named two lines below.
            up.add(s1B)
            up.add(s2B)

            up = ChainBuilder.bridgeChains(p, aThird1, bThird1, up)

            // The two left quads meet at y = 0.5, while the right column splits at 0.33 and 0.67.
            up.add(Quad(tl, aThird1, s1B, s1Left))
            up.add(Quad(s1Left, s1B, bThird1, bl))
            up.add(Quad(aThird1, tr, s1Right, s1T))
            up.add(Quad(s1T, s1Right, s2Right, s2B))
            up.add(Quad(s2B, s2Right, br, bThird1))
            SurfacePatch(up, vertices, p)
        }

        9 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.4f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.4f, 1.0f)

            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.5f)
            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.4f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.4f, 0.5f)
            val s2B = VertexFactory.addPoint(vertices, 0.4f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left)
            up.add(s2Left)
            up = PathRenderer.mergePaths(p, s1B, s1Right, ChainBuilder.linkChains(p, s2Left, s2B, ChainBuilder.linkChains(p, s1Left, s1T, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, up, s1Right)))), s1T)
            up.add(s1B)
            up.add(s2B)
            up = ChainBuilder.bridgeChains(p, aThird1, bThird1, up)

            VertexFactory.addQuad(up, tl, aThird1, s1T, s1Left)
            VertexFactory.addQuad(up, s1Left, s1T, s2B, s2Left)
            VertexFactory.addQuad(up, s2Left, s2B, bThird1, bl)
            VertexFactory.addQuad(up, aThird1, tr, s1Right, s1B)
            VertexFactory.addQuad(up, s1B, s1Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        10 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aMid = VertexFactory.addPoint(vertices, 0.5f, 0.0f)
            val bLeftT = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bRightT = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.6f)
            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.6f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.6f)
            val s1B = VertexFactory.addPoint(vertices, 0.5f, 0.6f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.6f)

            val p = ArrayList<Any>()
            var up = PathRenderer.createSpan(p, aMid, tl, tr, bLeftT)
            up.add(bRightT)
            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T)
            up.add(s1B)
            up.add(s2B)
            // The y = 0.6 line s1Left–s1Right goes first, holding s1T, s1B and s2B. Three
            // verticals follow, none with points between their ends: aMid–s1B at x = 0.5,
            // s1T–bLeftT at x = 0.33, and s2B–bRightT at x = 0.67.
            up = ChainBuilder.bridgeChains(p, s2B, bRightT, ChainBuilder.bridgeChains(p, s1T, bLeftT, ChainBuilder.bridgeChains(p, aMid, s1B, ChainBuilder.linkChains(p, s1Left, s1Right, up))))

            // The top band splits at x = 0.5 and the bottom band at 0.33 and 0.67, so the top
            // split falls between the bottom ones.
            VertexFactory.addQuad(up, tl, aMid, s1B, s1Left)
            VertexFactory.addQuad(up, aMid, tr, s1Right, s1B)
            VertexFactory.addQuad(up, s1Left, s1T, bLeftT, bl)
            VertexFactory.addQuad(up, s1T, s2B, bRightT, bLeftT)
            VertexFactory.addQuad(up, s2B, s1Right, br, bRightT)
            SurfacePatch(up, vertices, p)
        }

        11 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bMid = VertexFactory.addPoint(vertices, 0.5f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.4f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.4f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.4f)
            val s1B = VertexFactory.addPoint(vertices, 0.5f, 0.4f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.4f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aThird1, aThird2, tl, tr)
            up.add(bMid)
            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T)
            up.add(s1B)
            up.add(s2B)
            // The y = 0.4 line s1Left–s1Right goes first, holding s1T, s1B and s2B. Three
            // verticals follow: aThird1–s1T, aThird2–s2B and s1B–bMid.
            up = ChainBuilder.bridgeChains(p, s1B, bMid, ChainBuilder.bridgeChains(p, aThird2, s2B, ChainBuilder.bridgeChains(p, aThird1, s1T, ChainBuilder.linkChains(p, s1Left, s1Right, up))))

            VertexFactory.addQuad(up, tl, aThird1, s1T, s1Left)
            VertexFactory.addQuad(up, aThird1, aThird2, s2B, s1T)
            VertexFactory.addQuad(up, aThird2, tr, s1Right, s2B)
            VertexFactory.addQuad(up, s1Left, s1B, bMid, bl)
            VertexFactory.addQuad(up, s1B, s1Right, br, bMid)
            SurfacePatch(up, vertices, p)
        }

        12 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.33f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left)
            up.add(s2Left)
            // s1T (0.33, 0.33) is gathered for the y = 0.33 line s1Left–s1Right. The last argument
            // s1T and the s1B added after it then go to the vertical at x = 0.33.
            up = PathRenderer.mergePaths(p, s2Left, s1B, ChainBuilder.linkChains(p, s1Left, s1Right, PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, up, s1Right), s1T)), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aThird1, bThird1, up)

            VertexFactory.addQuad(up, tl, aThird1, s1T, s1Left)
            VertexFactory.addQuad(up, aThird1, tr, s1Right, s1T)
            VertexFactory.addQuad(up, s1Left, s1T, s1B, s2Left)
            VertexFactory.addQuad(up, s2Left, s1B, bThird1, bl)
            VertexFactory.addQuad(up, s1T, s1Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        13 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.67f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left), s1Right)
            up.add(s2Right)
            up = PathRenderer.mergePaths(p, s1B, s2Right, ChainBuilder.linkChains(p, s1Left, s1Right, PathRenderer.extendPath(p, tr, br, up, s1T)), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aThird1, bThird1, up)

            VertexFactory.addQuad(up, tl, aThird1, s1T, s1Left)
            VertexFactory.addQuad(up, aThird1, tr, s1Right, s1T)
            VertexFactory.addQuad(up, s1Left, s1T, bThird1, bl)
            VertexFactory.addQuad(up, s1T, s1Right, s2Right, s1B)
            VertexFactory.addQuad(up, s1B, s2Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        14 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.33f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left)
            up.add(s2Left)
            up = PathRenderer.mergePaths(p, s2Left, s2Right, PathRenderer.mergePaths(p, s1Left, s1T, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, up, s2Right)), s1B), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aThird1, bThird1, up)

            VertexFactory.addQuad(up, tl, aThird1, s1T, s1Left)
            VertexFactory.addQuad(up, s1Left, s1T, s1B, s2Left)
            VertexFactory.addQuad(up, aThird1, tr, s2Right, s1B)
            VertexFactory.addQuad(up, s2Left, s1B, bThird1, bl)
            VertexFactory.addQuad(up, s1B, s2Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        15 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.67f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left), s1Right)
            up.add(s2Right)
            up = PathRenderer.mergePaths(p, s1Left, s2Right, PathRenderer.mergePaths(p, s1T, s1Right, ChainBuilder.appendSegment(p, tr, br, up), s1B), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aThird1, bThird1, up)

            VertexFactory.addQuad(up, tl, aThird1, s1B, s1Left)
            VertexFactory.addQuad(up, aThird1, tr, s1Right, s1T)
            VertexFactory.addQuad(up, s1T, s1Right, s2Right, s1B)
            VertexFactory.addQuad(up, s1Left, s1B, bThird1, bl)
            VertexFactory.addQuad(up, s1B, s2Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        16 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)

            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.33f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aThird1, aThird2, tl, tr)
            up.add(bThird1)
            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aThird2, s1B, ChainBuilder.bridgeChains(p, aThird1, bThird1, PathRenderer.mergePaths(p, s1Left, s1Right, up, s1T)))

            VertexFactory.addQuad(up, tl, aThird1, s1T, s1Left)
            VertexFactory.addQuad(up, aThird1, aThird2, s1B, s1T)
            VertexFactory.addQuad(up, aThird2, tr, s1Right, s1B)
            VertexFactory.addQuad(up, s1Left, s1T, bThird1, bl)
            VertexFactory.addQuad(up, s1T, s1Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        17 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)

            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.33f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aThird1, aThird2, tl, tr)
            up.add(bThird1)
            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aThird2, bThird1, PathRenderer.joinPaths(p, aThird1, s1T, ChainBuilder.linkChains(p, s1Left, s1Right, up), s1B))

            VertexFactory.addQuad(up, tl, aThird1, s1T, s1Left)
            VertexFactory.addQuad(up, aThird1, aThird2, s1B, s1T)
            VertexFactory.addQuad(up, aThird2, tr, s1Right, s1B)
            VertexFactory.addQuad(up, s1Left, s1B, bThird1, bl)
            VertexFactory.addQuad(up, s1B, s1Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        18 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.67f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.createSpan(p, aThird1, tl, tr, aThird2)
            up.add(bThird1)
            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, s1B, bThird1, ChainBuilder.bridgeChains(p, aThird1, aThird2, PathRenderer.mergePaths(p, s1Left, s1Right, up, s1T)))

            up.add(Quad(tl, aThird1, s1T, s1Left))
            VertexFactory.addQuad(up, aThird1, tr, s1Right, s1T)
            VertexFactory.addQuad(up, s1Left, s1T, aThird2, bl)
            VertexFactory.addQuad(up, s1T, s1B, bThird1, aThird2)
            VertexFactory.addQuad(up, s1B, s1Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        19 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.67f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.createSpan(p, aThird1, tl, tr, aThird2)
            up.add(bThird1)
            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, s1B, bThird1, PathRenderer.joinPaths(p, s1T, aThird2, ChainBuilder.linkChains(p, s1Left, s1Right, up), s1B))

            up.add(Quad(tl, aThird1, s1B, s1Left))
            up.add(Quad(aThird1, tr, s1Right, s1B))
            up.add(Quad(s1Left, s1T, aThird2, bl))
            up.add(Quad(s1T, s1B, bThird1, aThird2))
            up.add(Quad(s1B, s1Right, br, bThird1))
            SurfacePatch(up, vertices, p)
        }

        20 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.5f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.25f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.5f)

            val s1T = VertexFactory.addPoint(vertices, 0.67f, 0.25f)
            val s1B = VertexFactory.addPoint(vertices, 0.33f, 0.5f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.5f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, aThird2), s1Left), s1Right)
            up.add(s2Right)
            up = PathRenderer.mergePaths(p, s1T, s1Right, ChainBuilder.appendSegment(p, tr, br, up), s1B)
            up.add(s2B)

            up = ChainBuilder.bridgeChains(p, aThird1, s2B, PathRenderer.joinPaths(p, s1B, aThird2, ChainBuilder.linkChains(p, s1Left, s2Right, up), s1T))

            up.add(Quad(tl, aThird1, s2B, s1Left))
            up.add(Quad(aThird1, tr, s1Right, s1T))
            up.add(Quad(s1T, s1Right, s2Right, s2B))
            up.add(Quad(s1Left, s1B, aThird2, bl))
            up.add(Quad(s1B, s2Right, br, aThird2))
            SurfacePatch(up, vertices, p)
        }

        21 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.25f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.5f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.5f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.25f)
            val s2T = VertexFactory.addPoint(vertices, 0.33f, 0.5f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.5f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, aThird2), s1Left)
            up.add(s2Left)
            up = PathRenderer.mergePaths(p, s1Left, s1T, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, up, s1Right)), s2T)
            up.add(s2B)

            up = ChainBuilder.bridgeChains(p, s2B, aThird2, ChainBuilder.bridgeChains(p, aThird1, s2T, PathRenderer.mergePaths(p, s2Left, s1Right, up, s1T)))

            up.add(Quad(tl, aThird1, s1T, s1Left))
            up.add(Quad(s1Left, s1T, s2T, s2Left))
            up.add(Quad(aThird1, tr, s1Right, s2T))
            up.add(Quad(s2Left, s2B, aThird2, bl))
            up.add(Quad(s2B, s1Right, br, aThird2))
            SurfacePatch(up, vertices, p)
        }

        22 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.5f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.5f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.75f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.5f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.5f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.75f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left), s1Right)
            up.add(s2Right)
            up = PathRenderer.extendPath(p, tr, br, up, s1T)
            up.add(s1B)

            // Read inside out, the y = 0.5 line s1Left–s1Right comes first, with s1T (0.33) and
            // s1B (0.67). s2B–s2Right and aThird1–s1T have nothing between their ends. s2B (0.67,
            // 0.75) goes last to the vertical s1B–bThird1.
            up = ChainBuilder.bridgeChains(p, s1B, bThird1, PathRenderer.joinPaths(p, aThird1, s1T, ChainBuilder.linkChains(p, s2B, s2Right, ChainBuilder.linkChains(p, s1Left, s1Right, up)), s2B))

            up.add(Quad(tl, aThird1, s1T, s1Left))
            up.add(Quad(aThird1, tr, s1Right, s1T))
            up.add(Quad(s1Left, s1B, bThird1, bl))
            up.add(Quad(s1B, s1Right, s2Right, s2B))
            up.add(Quad(s2B, s2Right, br, bThird1))
            SurfacePatch(up, vertices, p)
        }

        23 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.5f)
            val s1LeftBot = VertexFactory.addPoint(vertices, 0.0f, 0.75f)

            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.5f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.5f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.5f)
            val s2T = VertexFactory.addPoint(vertices, 0.33f, 0.75f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left)
            up.add(s1LeftBot)
            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, up, s1Right), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, s1T, bThird1, PathRenderer.joinPaths(p, aThird1, s1B, ChainBuilder.linkChains(p, s1LeftBot, s2T, ChainBuilder.linkChains(p, s1Left, s1Right, up)), s2T))

            up.add(Quad(tl, aThird1, s1B, s1Left))
            up.add(Quad(aThird1, tr, s1Right, s1B))
            up.add(Quad(s1Left, s1T, s2T, s1LeftBot))
            up.add(Quad(s1LeftBot, s2T, bThird1, bl))
            up.add(Quad(s1T, s1Right, br, bThird1))
            SurfacePatch(up, vertices, p)
        }

        24 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopMid = VertexFactory.addPoint(vertices, 0.4f, 0.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.4f, 0.33f)
            val s2T = VertexFactory.addPoint(vertices, 0.6f, 0.33f)
            val s2B = VertexFactory.addPoint(vertices, 0.6f, 0.67f)

            val p = ArrayList<Any>()
            // This layout has a point on the top side and none on the bottom. In the other layouts
            // createSpan takes one top point and one bottom point, so here the top side instead
            // goes to addEdge with its own list.
            val topPoints = ArrayList<ControlPoint>()

            topPoints.add(aTopMid)
            VertexFactory.addEdge(p, tl, tr, topPoints)
            // The bottom side bl–br has no points between its corners, so it starts from a fresh
            // empty list. s1Left, the last argument, begins the list for the left side.
            var up = PathRenderer.extendPath(p, bl, br, ArrayList<ControlPoint>(), s1Left)
            up.add(s2Left)
            up = PathRenderer.extendPath(p, tl, bl, up, s1Right)
            up.add(s2Right)
            up = PathRenderer.extendPath(p, tr, br, up, s1T)
            up.add(s2T)

            // Read inside out, the first call is the y = 0.33 line s1Left–s1Right, with s1T at x =
            // 0.4 and s2T at x = 0.6. The y = 0.67 line s2Left–s2Right comes next, with s2B. Then
            // come the verticals aTopMid–s1T at x = 0.4 and s2T–s2B at x = 0.6, which have nothing
            // between their ends.
            up = ChainBuilder.bridgeChains(p, s2T, s2B, ChainBuilder.bridgeChains(p, aTopMid, s1T, ChainBuilder.linkChains(p, s2Left, s2Right, PathRenderer.mergePaths(p, s1Left, s1Right, up, s2B))))

            up.add(Quad(tl, aTopMid, s1T, s1Left))
            up.add(Quad(aTopMid, tr, s1Right, s1T))
            up.add(Quad(s1Left, s2T, s2B, s2Left))
            up.add(Quad(s2T, s1Right, s2Right, s2B))
            // This quad spans the full width from y = 0.67 down to 1. Only the upper 0.67 is split
            // by verticals.
            up.add(Quad(s2Left, s2Right, br, bl))
            SurfacePatch(up, vertices, p)
        }

        25 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val bTopMid = VertexFactory.addPoint(vertices, 0.6f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.4f, 0.33f)
            val s2T = VertexFactory.addPoint(vertices, 0.4f, 0.67f)
            val s2B = VertexFactory.addPoint(vertices, 0.6f, 0.67f)

            val p = ArrayList<Any>()
            // This mirrors the layout above. The top side has nothing between tl and tr, so it
            // goes to addEdge with an empty list. bTopMid (0.6, 1) is the one point on the bottom
            // side.
            VertexFactory.addEdge(p, tl, tr, ArrayList<ControlPoint>())
            val bottomPoints = ArrayList<ControlPoint>()
            bottomPoints.add(bTopMid)
            var up = PathRenderer.extendPath(p, bl, br, bottomPoints, s1Left)
            up.add(s2Left)
            up = PathRenderer.extendPath(p, tl, bl, up, s1Right)
            up.add(s2Right)
            up = PathRenderer.mergePaths(p, s1Left, s1Right, PathRenderer.extendPath(p, tr, br, up, s1T), s2T)

            up.add(s2B)
            up = ChainBuilder.bridgeChains(p, s2B, bTopMid, ChainBuilder.bridgeChains(p, s1T, s2T, ChainBuilder.linkChains(p, s2Left, s2Right, up)))

            // The top quad spans the full width down to y = 0.33.
            up.add(Quad(tl, tr, s1Right, s1Left))
            up.add(Quad(s1Left, s1T, s2T, s2Left))
            up.add(Quad(s1T, s1Right, s2Right, s2T))
            up.add(Quad(s2Left, s2B, bTopMid, bl))
            up.add(Quad(s2B, s2Right, br, bTopMid))
            SurfacePatch(up, vertices, p)
        }

        26 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopRight = VertexFactory.addPoint(vertices, 0.6f, 0.0f)
            val bTopLeft = VertexFactory.addPoint(vertices, 0.4f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.6f, 0.33f)
            val s2B = VertexFactory.addPoint(vertices, 0.4f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aTopRight, tl, tr, bTopLeft), s1Left)
            up.add(s2Left)
            up = PathRenderer.extendPath(p, tl, bl, up, s1Right)
            up.add(s2Right)

            up = ChainBuilder.bridgeChains(p, s2B, bTopLeft, ChainBuilder.bridgeChains(p, aTopRight, s1T, ChainBuilder.linkChains(p, s2Left, s2Right, PathRenderer.mergePaths(p, s1Left, s1Right, PathRenderer.extendPath(p, tr, br, up, s1T), s2B))))

            up.add(Quad(tl, aTopRight, s1T, s1Left))
            up.add(Quad(aTopRight, tr, s1Right, s1T))
            up.add(Quad(s1Left, s1Right, s2Right, s2Left))
            up.add(Quad(s2Left, s2B, bTopLeft, bl))
            up.add(Quad(s2B, s2Right, br, bTopLeft))
            SurfacePatch(up, vertices, p)
        }

        27 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.7f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.3f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.3f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.7f)

            val s1T = VertexFactory.addPoint(vertices, 0.7f, 0.3f)
            val s1B = VertexFactory.addPoint(vertices, 0.3f, 0.7f)
            val s2T = VertexFactory.addPoint(vertices, 0.3f, 0.3f)
            val s2B = VertexFactory.addPoint(vertices, 0.7f, 0.7f)

            val p = ArrayList<Any>()
            // The whole layout is one expression. Read inside out, it runs in this order:
            val up = ChainBuilder.bridgeChains(p, aThird1, s2B, PathRenderer.joinPaths(p, s2T, bThird1, PathRenderer.mergePaths(p, s1B, s1Right, PathRenderer.mergePaths(p, s1Left, s1T, PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left), s1Right), s2T), s2B), s1B), s1T))

            // This is a pinwheel: four quads of 0.7 × 0.3 turn around a 0.4 × 0.4 centre, so no
            // line crosses the whole square. The areas are 4 × 0.21 + 0.16 = 1.0.
            up.add(Quad(tl, aThird1, s1T, s1Left))
            up.add(Quad(aThird1, tr, s1Right, s2B))
            up.add(Quad(s1Left, s2T, bThird1, bl))
            // The centre quad runs (0.3, 0.3), (0.7, 0.3), (0.7, 0.7), (0.3, 0.7). Each outer
            // quad's long edge stops at one of these corners.
            up.add(Quad(s2T, s1T, s2B, s1B))
            up.add(Quad(s1B, s1Right, br, bThird1))

            SurfacePatch(up, vertices, p)
        }

        28 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopLeft = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aTopRight = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bBotLeft = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bBotRight = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.4f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.4f)
            val s1B = VertexFactory.addPoint(vertices, 0.33f, 0.6f)
            val s2T = VertexFactory.addPoint(vertices, 0.67f, 0.6f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aTopLeft, aTopRight, tl, tr)
            up.add(bBotLeft)
            up.add(bBotRight)
            up = PathRenderer.mergePaths(p, s1B, s2T, ChainBuilder.linkChains(p, s1Left, s1T, ChainBuilder.appendSegment(p, tr, br, ChainBuilder.appendSegment(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left)))), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aTopRight, bBotRight, PathRenderer.joinPaths(p, aTopLeft, bBotLeft, up, s2T))

            up.add(Quad(tl, aTopLeft, s1T, s1Left))
            up.add(Quad(s1Left, s1T, bBotLeft, bl))
            up.add(Quad(aTopLeft, aTopRight, s2T, s1B))
            up.add(Quad(s1B, s2T, bBotRight, bBotLeft))
            up.add(Quad(aTopRight, tr, br, bBotRight))

            SurfacePatch(up, vertices, p)
        }

        29 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopLeft = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aTopRight = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bBotLeft = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bBotRight = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.4f)

            val s1B = VertexFactory.addPoint(vertices, 0.33f, 0.6f)
            val s2T = VertexFactory.addPoint(vertices, 0.67f, 0.6f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.4f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aTopLeft, aTopRight, tl, tr)
            up.add(bBotLeft)
            up.add(bBotRight)
            up = PathRenderer.joinPaths(p, aTopLeft, bBotLeft, PathRenderer.mergePaths(p, s2B, s1Right, ChainBuilder.linkChains(p, s1B, s2T, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, ChainBuilder.appendSegment(p, bl, br, up), s1Right))), s1B), s2B)
            up.add(s2T)

            up = ChainBuilder.bridgeChains(p, aTopRight, bBotRight, up)

            up.add(Quad(tl, aTopLeft, bBotLeft, bl))
            up.add(Quad(aTopLeft, aTopRight, s2T, s1B))
            up.add(Quad(s1B, s2T, bBotRight, bBotLeft))
            up.add(Quad(aTopRight, tr, s1Right, s2B))
            up.add(Quad(s2B, s1Right, br, bBotRight))

            SurfacePatch(up, vertices, p)
        }

        30 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopLeft = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aTopRight = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bBotLeft = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bBotRight = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val sBLeft = VertexFactory.addPoint(vertices, 0.0f, 0.4f)
            val sARight = VertexFactory.addPoint(vertices, 1.0f, 0.6f)

            val sCT = VertexFactory.addPoint(vertices, 0.33f, 0.4f)
            val sAT = VertexFactory.addPoint(vertices, 0.67f, 0.6f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aTopLeft, aTopRight, tl, tr)
            up.add(bBotLeft)
            up.add(bBotRight)

            // The verticals of the middle column come last. sCT (0.33, 0.4) is gathered for
            // aTopLeft–bBotLeft, and sAT (0.67, 0.6) for aTopRight–bBotRight.
            up = ChainBuilder.bridgeChains(p, aTopRight, bBotRight, PathRenderer.joinPaths(p, aTopLeft, bBotLeft, PathRenderer.mergePaths(p, sAT, sARight, ChainBuilder.linkChains(p, sBLeft, sCT, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, sBLeft), sARight))), sCT), sAT))

            up.add(Quad(tl, aTopLeft, sCT, sBLeft))
            up.add(Quad(sBLeft, sCT, bBotLeft, bl))
            // The middle quad runs the full height between x = 0.33 and 0.67. The left column
            // splits at y = 0.4 and the right at y = 0.6, so the two splits never line up.
            up.add(Quad(aTopLeft, aTopRight, bBotRight, bBotLeft))

            up.add(Quad(aTopRight, tr, sARight, sAT))
            up.add(Quad(sAT, sARight, br, bBotRight))

            SurfacePatch(up, vertices, p)
        }

        31 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aMid = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bMid = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.25f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.5f)
            val s3Right = VertexFactory.addPoint(vertices, 1.0f, 0.75f)

            val s1T = VertexFactory.addPoint(vertices, 0.67f, 0.25f)
            val s2T = VertexFactory.addPoint(vertices, 0.67f, 0.5f)
            val s3T = VertexFactory.addPoint(vertices, 0.67f, 0.75f)

            val p = ArrayList<Any>()
            // appendSegment on the bottom side takes bMid from createSpan. Unlike extendPath it
            // gets no last point, which matches the left side tl–bl having no points of its own.
            var up = PathRenderer.extendPath(p, tl, bl, ChainBuilder.appendSegment(p, bl, br, PathRenderer.createSpan(p, aMid, tl, tr, bMid)), s1Right)
            up.add(s2Right)
            up.add(s3Right)

            // Read inside out, the right side comes first, with s1Right, s2Right and s3Right at y
            // 0.25, 0.5 and 0.75. Next come the horizontals s1T–s1Right and s2T–s2Right, with
            // nothing between, then s3T–s3Right. The last argument s1T, plus s2T and s3T added
            // after it, go to the vertical aMid–bMid at x = 0.67.
            up = PathRenderer.mergePaths(p, s3T, s3Right, ChainBuilder.linkChains(p, s2T, s2Right, ChainBuilder.linkChains(p, s1T, s1Right, ChainBuilder.appendSegment(p, tr, br, up))), s1T)
            up.add(s2T)
            up.add(s3T)
            up = ChainBuilder.bridgeChains(p, aMid, bMid, up)

            // The left quad is 0.67 wide and full height. The right strip is cut at y = 0.25, 0.5
            // and 0.75 into four quads of 0.33 × 0.25, so the total is 0.67 + 4 × 0.0825 = 1.0.
            up.add(Quad(tl, aMid, bMid, bl))
            up.add(Quad(aMid, tr, s1Right, s1T))
            up.add(Quad(s1T, s1Right, s2Right, s2T))
            up.add(Quad(s2T, s2Right, s3Right, s3T))
            up.add(Quad(s3T, s3Right, br, bMid))
            SurfacePatch(up, vertices, p)
        }

        else -> buildTwelvePointShape()
    }
}
