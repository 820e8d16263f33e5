/*
 * Builds SurfacePatch layouts on the unit square from a type number and a style number. Each
 * hand-built case creates ControlPoint objects at fractional coordinates between 0 and 1. It then
 * records the square's sides and its dividing lines into one shared segments list through a chain
 * of builder calls, each of which receives the list returned by the call before it. The list
 * returned by the last call gets the cells added as quads, and faces, points and segments go to
 * the SurfacePatch constructor. Types 4 to 8 and the fallback styles hand the work to other
 * factories, while every hand-built case starts from fresh lists of its own.
 */
package app.tiling;

import app.coroutine.impl.VertexFactory;
import app.freeline.ControlPoint;
import app.freeline.Quad;
import builders.ChainBuilder;
import java.util.ArrayList;
import paths.PathRenderer;
import surfaces.SurfacePatch;

/**
 * Abstract and holding only a static method, so it serves as a holder for createPatch and cannot
 * be instantiated directly.
 */
public abstract class AdUtils {

   /**
    * Builds the patch for the given layout type and style. Styles that a type does not know
    * fall back to that type's default patch; unknown types give an empty patch.
    */
   public static SurfacePatch createPatch(int type, int style) {
      // Dispatches on type first, then on style. Every branch ends in a return, so no case falls
      // through into the next one, and adding a case needs no break statements.
      switch (type) {
         case 0:
            // Type 0 gives a patch whose faces, points and segments are all null, the same result
            // the outer default gives for an unknown type. Callers of createPatch must be ready
            // for these null lists.
            return new SurfacePatch(null, null, null);
         case 1:
            // Type 1 cuts one band through the square with two lines. Styles 1 and 3 run the lines
            // from the left side to the right side. Styles 2 and 4 run them from the bottom side
            // to the top side.
            switch (style) {
               case 1: {
                  // In every case p0 to p3 are the corners (0,0), (1,0), (0,1) and (1,1), in that
                  // order. addPoint both appends to points and returns the new ControlPoint for
                  // wiring below. Directions in these comments read the first coordinate as
                  // horizontal and the second as vertical, which matches addHorizontalLine joining
                  // points of equal second coordinate in the straight cases.
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  // p4 and p5 sit on the left side at heights 0.15 and 0.85, and p6 and p7 sit on
                  // the right side at the same heights. The band between the two lines is
                  // therefore 0.85 − 0.15 = 0.70 tall.
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.0F, 0.15F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.0F, 0.85F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 1.0F, 0.15F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 1.0F, 0.85F);
                  ArrayList segments = new ArrayList<>();
                  // All hand-built cases follow one rule: the points that lie on an edge or line
                  // are put into the list before the call that records that edge or line. Here p4
                  // and p5 lie on the left side p0–p2 and go in with it. p6 and p7 lie on the
                  // right side, so they are appended before the list reaches the p1–p3 call. Keep
                  // this pairing when moving points or reordering calls.
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p2);
                  chain.add(p6);
                  chain.add(p7);
                  // The nested calls run from the inside out. The right side p1–p3 is recorded
                  // first, then p4–p5 and p6–p7, then the lines p4–p6 at 0.15 and p5–p7 at 0.85.
                  // Each call adds to the shared segments list and returns the list that the next
                  // call receives. The outermost result becomes faces.
                  ArrayList faces = ChainBuilder.addHorizontalLine(segments, p5, p7,
                        ChainBuilder.addHorizontalLine(segments, p4, p6,
                        ChainBuilder.addBorderEdge(segments, p6, p7,
                        ChainBuilder.addBorderEdge(segments, p4, p5, ChainBuilder.addBorderEdge(segments, p1, p3, chain)))));
                  // Only the middle band is added as a quad. Its corners run p4 (0,0.15), p6
                  // (1,0.15), p7 (1,0.85), p5 (0,0.85): low-left, low-right, high-right,
                  // high-left.
                  faces.add(new Quad(p4, p6, p7, p5));
                  // The SurfacePatch constructor takes faces, points and segments in that order,
                  // and every constructor call in this method keeps that order.
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 2 is style 1 turned a quarter. p4 and p5 sit on the bottom side at 0.15 and
               // 0.85, and p6 and p7 sit on the top side at the same positions.
               case 2: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.15F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.85F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.15F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.85F, 1.0F);
                  ArrayList segments = new ArrayList<>();
                  // The recorded side is now the bottom side p0–p1, which holds p4 and p5. p6 and
                  // p7 lie on the top side, so they are appended before the p2–p3 call.
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  // addVerticalLine joins p4 (0.15,0) to p6 (0.15,1) and p5 (0.85,0) to p7
                  // (0.85,1). Both ends of each line share the first coordinate.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p5, p7,
                        ChainBuilder.addVerticalLine(segments, p4, p6,
                        ChainBuilder.addBorderEdge(segments, p6, p7,
                        ChainBuilder.addBorderEdge(segments, p4, p5, ChainBuilder.addBorderEdge(segments, p2, p3, chain)))));
                  // The corners follow the same low-left, low-right, high-right, high-left order
                  // as the style 1 quad, here going through p4, p5, p7, p6.
                  faces.add(new Quad(p4, p5, p7, p6));
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 3 is style 1 with slanted lines. The left ends sit at 0.25 and 0.95 and the
               // right ends at 0.05 and 0.75. Each line drops 0.20 from left to right, while the
               // band stays 0.70 tall at both sides (0.95 − 0.25 and 0.75 − 0.05).
               case 3: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.0F, 0.25F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.0F, 0.95F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 1.0F, 0.05F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 1.0F, 0.75F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p2);
                  chain.add(p6);
                  chain.add(p7);
                  // addHorizontalLine is given ends whose second coordinates differ, so a line
                  // recorded through it need not be axis-parallel. For example, p4–p6 runs from
                  // height 0.25 down to 0.05.
                  ArrayList faces = ChainBuilder.addHorizontalLine(segments, p5, p7,
                        ChainBuilder.addHorizontalLine(segments, p4, p6,
                        ChainBuilder.addBorderEdge(segments, p6, p7,
                        ChainBuilder.addBorderEdge(segments, p4, p5, ChainBuilder.addBorderEdge(segments, p1, p3, chain)))));
                  // This is the same corner order as style 1, so the quad is a parallelogram:
                  // (0,0.25), (1,0.05), (1,0.75), (0,0.95).
                  faces.add(new Quad(p4, p6, p7, p5));
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 4 is style 2 with slanted lines. The bottom ends sit at 0.25 and 0.95 and
               // the top ends at 0.05 and 0.75. Each line leans 0.20 toward the low side of the
               // first axis going upward, and the band stays 0.70 wide at both ends.
               case 4: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.25F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.95F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.05F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.75F, 1.0F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  // Chain order matches style 2. The top side p2–p3 comes first, then p4–p5 and
                  // p6–p7, then the two leaning lines p4–p6 and p5–p7.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p5, p7,
                        ChainBuilder.addVerticalLine(segments, p4, p6,
                        ChainBuilder.addBorderEdge(segments, p6, p7,
                        ChainBuilder.addBorderEdge(segments, p4, p5, ChainBuilder.addBorderEdge(segments, p2, p3, chain)))));
                  // Corners (0.25,0), (0.95,0), (0.75,1), (0.05,1), in the same winding as the
                  // other type 1 quads.
                  faces.add(new Quad(p4, p5, p7, p6));
                  return new SurfacePatch(faces, points, segments);
               }
               default:
                  // Any other style, including 0 and negative values, falls back to
                  // CompatUtils.buildFourPointShape.
                  return CompatUtils.buildFourPointShape();
            }
         case 2:
            // Type 2 gives two regions. Styles 1, 4 and 5 split the square with one line. Styles 2
            // and 3 add a mid line and place two cells offset by 0.25, built from secondary
            // points.
            switch (style) {
               // Style 1 splits the square down the middle. p4 (0.5,0) lies on the bottom side and
               // p5 (0.5,1) lies on the top side.
               case 1: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.5F, 1.0F);
                  ArrayList segments = new ArrayList<>();
                  // The nesting runs from the inside out. startWithEdgePoint gets the bottom side
                  // with p4 and queues p5. Then the top side (which holds p5), the left side and
                  // the right side are recorded, and the divider p4–p5 comes last.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p5,
                        ChainBuilder.addBorderEdge(segments, p1, p3,
                        ChainBuilder.addBorderEdge(segments, p0, p2,
                        ChainBuilder.addBorderEdge(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5)))));
                  // The halves are added left then right, each as low-left, low-right, high-right,
                  // high-left: (0,0),(0.5,0),(0.5,1),(0,1) and (0.5,0),(1,0),(1,1),(0.5,1).
                  faces.add(new Quad(p0, p4, p5, p2));
                  faces.add(new Quad(p4, p1, p3, p5));
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 2 keeps the middle split of style 1 in p0–p5 but builds its two faces from
               // secondary points. The left cell spans heights 0.25 to 1 and the right cell spans
               // 0 to 0.75, so the cells are shifted 0.25 against each other.
               case 2: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.5F, 1.0F);
                  // p6 to p13 are created with addSecondaryPoint. p7, p8, p10 and p13 have the
                  // same coordinates as p2, p1, p4 and p5 but are separate objects, and only the
                  // secondary points appear in the quads.
                  ControlPoint p6 = VertexFactory.addSecondaryPoint(points, 0.0F, 0.25F);
                  ControlPoint p7 = VertexFactory.addSecondaryPoint(points, 0.0F, 1.0F);
                  ControlPoint p8 = VertexFactory.addSecondaryPoint(points, 1.0F, 0.0F);
                  ControlPoint p9 = VertexFactory.addSecondaryPoint(points, 1.0F, 0.75F);
                  ControlPoint p10 = VertexFactory.addSecondaryPoint(points, 0.5F, 0.0F);
                  ControlPoint p11 = VertexFactory.addSecondaryPoint(points, 0.5F, 0.25F);
                  ControlPoint p12 = VertexFactory.addSecondaryPoint(points, 0.5F, 0.75F);
                  ControlPoint p13 = VertexFactory.addSecondaryPoint(points, 0.5F, 1.0F);
                  ArrayList segments = new ArrayList<>();
                  // The points move through the calls in pairs, following the on-edge rule. p6 and
                  // p7 (left side, heights 0.25 and 1) go in before the left side p0–p2. p8 and p9
                  // (right side) go in before p1–p3. p10 to p13, all at first coordinate 0.5, go
                  // in before the mid line p4–p5.
                  ArrayList chain = PathRenderer.addEdgeAndPoint(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5), p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain2, p10);
                  // addThree receives chain3 with p11, p12 and p13, the last three points on the
                  // mid line, at heights 0.25, 0.75 and 1.
                  PathRenderer.addThree(chain3, p11, p12, p13);
                  // The mid line p4–p5 is recorded first. After it, p6–p11 (height 0.25) and
                  // p7–p13 (height 1) bound the left cell. p10–p8 (height 0) and p12–p9 (height
                  // 0.75) bound the right cell.
                  ArrayList faces = ChainBuilder.addHorizontalLine(segments, p12, p9,
                        ChainBuilder.addHorizontalLine(segments, p10, p8,
                        ChainBuilder.addHorizontalLine(segments, p7, p13,
                        ChainBuilder.addHorizontalLine(segments, p6, p11, ChainBuilder.addVerticalLine(segments, p4, p5, chain3)))));
                  // Left cell (0,0.25),(0.5,0.25),(0.5,1),(0,1); right cell
                  // (0.5,0),(1,0),(1,0.75),(0.5,0.75).
                  faces.add(new Quad(p6, p11, p13, p7));
                  faces.add(new Quad(p10, p8, p9, p12));
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 3 is style 2 turned a quarter. A horizontal mid line p8–p9 runs at height
               // 0.5. The lower cell spans first coordinate 0.25 to 1 and the upper cell spans 0
               // to 0.75.
               case 3: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  // Apart from the corners, p8 and p9 are the only primary points. p10 and p13
                  // repeat their coordinates as secondary points, and p5 and p6 repeat those of p1
                  // and p2.
                  ControlPoint p4 = VertexFactory.addSecondaryPoint(points, 0.25F, 0.0F);
                  ControlPoint p5 = VertexFactory.addSecondaryPoint(points, 1.0F, 0.0F);
                  ControlPoint p6 = VertexFactory.addSecondaryPoint(points, 0.0F, 1.0F);
                  ControlPoint p7 = VertexFactory.addSecondaryPoint(points, 0.75F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.5F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 1.0F, 0.5F);
                  ControlPoint p10 = VertexFactory.addSecondaryPoint(points, 0.0F, 0.5F);
                  ControlPoint p11 = VertexFactory.addSecondaryPoint(points, 0.25F, 0.5F);
                  ControlPoint p12 = VertexFactory.addSecondaryPoint(points, 0.75F, 0.5F);
                  ControlPoint p13 = VertexFactory.addSecondaryPoint(points, 1.0F, 0.5F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  // The calls run from the inside out: the top side p2–p3 (holding p6, p7), then
                  // the left side (holding p8, p10), then the right side (holding p5, p9, p13).
                  // p11, p12 and p13 go to addThree because, with p10, they lie on the mid line
                  // recorded next.
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p1, p3,
                        PathRenderer.addEdgeAndPoint(segments, p0, p2, PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8), p9), p10);
                  PathRenderer.addThree(chain2, p11, p12, p13);
                  // The mid line p8–p9 is recorded first. After it, p4–p11 at 0.25 and p5–p13 at 1
                  // bound the lower cell, and p10–p6 at 0 and p12–p7 at 0.75 bound the upper cell.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p12, p7,
                        ChainBuilder.addVerticalLine(segments, p10, p6,
                        ChainBuilder.addVerticalLine(segments, p5, p13,
                        ChainBuilder.addVerticalLine(segments, p4, p11, ChainBuilder.addHorizontalLine(segments, p8, p9, chain2)))));
                  // Lower cell (0.25,0),(1,0),(1,0.5),(0.25,0.5); upper cell
                  // (0,0.5),(0.75,0.5),(0.75,1),(0,1).
                  faces.add(new Quad(p4, p5, p13, p11));
                  faces.add(new Quad(p10, p12, p7, p6));
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 4 cuts the square with one slanted line from p4 (0,0.4) on the left side to
               // p5 (1,0.6) on the right side, giving a lower and an upper quad.
               case 4: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.0F, 0.4F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 1.0F, 0.6F);
                  ArrayList segments = new ArrayList<>();
                  // The bottom side p0–p1 goes straight into segments with an empty point list,
                  // because no added point lies on it. Compare type 3 style 1, which passes p4
                  // here. The builder chain below starts from its own new list.
                  VertexFactory.addEdge(segments, p0, p1, new ArrayList<>());
                  // From the inside out: the top side gets p4 and so queues it for the left side,
                  // the left side call gets p5 for the right side, then the right border is
                  // recorded, and the slanted line p4–p5 comes last.
                  ArrayList faces = ChainBuilder.addHorizontalLine(segments, p4, p5,
                        ChainBuilder.addBorderEdge(segments, p1, p3,
                        PathRenderer.addEdgeAndPoint(segments, p0, p2,
                        PathRenderer.addEdgeAndPoint(segments, p2, p3, new ArrayList<>(), p4), p5)));
                  // Lower quad (0,0),(1,0),(1,0.6),(0,0.4) and upper quad
                  // (0,0.4),(1,0.6),(1,1),(0,1) share the edge p4–p5.
                  faces.add(new Quad(p0, p1, p5, p4));
                  faces.add(new Quad(p4, p5, p3, p2));
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 5 is the slanted form of style 1. The divider runs from p4 (0.6,0) on the
               // bottom side to p5 (0.4,1) on the top side, and the builder chain is the same call
               // for call.
               case 5: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.6F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.4F, 1.0F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p5,
                        ChainBuilder.addBorderEdge(segments, p1, p3,
                        ChainBuilder.addBorderEdge(segments, p0, p2,
                        ChainBuilder.addBorderEdge(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5)))));
                  // Left quad (0,0),(0.6,0),(0.4,1),(0,1); right quad (0.6,0),(1,0),(1,1),(0.4,1).
                  // The left region is 0.6 wide at the bottom and 0.4 wide at the top.
                  faces.add(new Quad(p0, p4, p5, p2));
                  faces.add(new Quad(p4, p1, p3, p5));
                  return new SurfacePatch(faces, points, segments);
               }
               default:
                  // Styles outside 1 to 5, including 0, fall back to createDefaultSplitPatch.
                  return createDefaultSplitPatch();
            }
         case 3:
            // Type 3 gives three regions. Style 0 and any unknown style both return
            // VertexFactory.createDefaultPatch.
            switch (style) {
               case 0:
                  return VertexFactory.createDefaultPatch();
               // Style 1 is a T shape. A full-width line at height 0.5 runs from p5 to p6, and a
               // stub runs from p4 (0.5,0) up to p7 (0.5,0.5). p7 is the midpoint of p5–p6, so the
               // stub ends on the cross line.
               case 1: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.0F, 0.5F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 1.0F, 0.5F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.5F, 0.5F);
                  ArrayList segments = new ArrayList<>();
                  // p4 lies on the bottom side, so it goes to addEdge in a one-element list
                  // together with that side. The builder chain starts from a separate empty list.
                  ArrayList edgePoints = new ArrayList<>();
                  edgePoints.add(p4);
                  VertexFactory.addEdge(segments, p0, p1, edgePoints);
                  // addEdgeAndPoint runs for the top, left and right sides in that order. They
                  // receive p5, p6 and p7, which lie on the left side, the right side and the
                  // cross line. Then p5–p6 is recorded, and the stub p4–p7, which holds no further
                  // point, comes last.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p7,
                        ChainBuilder.addHorizontalLine(segments, p5, p6,
                        PathRenderer.addEdgeAndPoint(segments, p1, p3,
                        PathRenderer.addEdgeAndPoint(segments, p0, p2, PathRenderer.addEdgeAndPoint(segments, p2, p3, new ArrayList<>(), p5), p6),
                        p7)));
                  // VertexFactory.addQuad appends to faces here in place of faces.add(new
                  // Quad(...)). The cells are the lower-left square (0,0)–(0.5,0.5), the
                  // lower-right square (0.5,0)–(1,0.5) and the full-width upper half.
                  VertexFactory.addQuad(faces, p0, p4, p7, p5);
                  VertexFactory.addQuad(faces, p4, p1, p6, p7);
                  VertexFactory.addQuad(faces, p5, p6, p3, p2);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 2 splits the square down the middle at 0.5 and then splits only the left
               // half at height 0.5, with the line from p6 (0,0.5) to p7 (0.5,0.5).
               case 2: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.5F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.0F, 0.5F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.5F, 0.5F);
                  ArrayList segments = new ArrayList<>();
                  // The top side gets p6, which lies on the left side recorded next.
                  // addHorizontalAndPoint records the half line p6–p7 and takes p7, which lies on
                  // the full divider p4–p5 added last.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p5,
                        PathRenderer.addHorizontalAndPoint(segments, p6, p7,
                        ChainBuilder.addBorderEdge(segments, p1, p3,
                        ChainBuilder.addBorderEdge(segments, p0, p2,
                        PathRenderer.addEdgeAndPoint(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5), p6))), p7));
                  // Lower-left (0,0)–(0.5,0.5), upper-left (0,0.5)–(0.5,1), then the whole right
                  // half (0.5,0)–(1,1).
                  VertexFactory.addQuad(faces, p0, p4, p7, p6);
                  VertexFactory.addQuad(faces, p6, p7, p5, p2);
                  VertexFactory.addQuad(faces, p4, p1, p3, p5);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 3 mirrors style 2. The middle divider p4–p5 stays, and the right half is
               // split at height 0.5 by the line from p7 (0.5,0.5) to p6 (1,0.5).
               case 3: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.5F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 1.0F, 0.5F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.5F, 0.5F);
                  ArrayList segments = new ArrayList<>();
                  // The top side is recorded before the left side here. The left side call carries
                  // p6, which lies on the right side p1–p3 recorded next, and p7 rides with the
                  // half line because it lies on the divider.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p5,
                        PathRenderer.addHorizontalAndPoint(segments, p7, p6,
                        ChainBuilder.addBorderEdge(segments, p1, p3,
                        PathRenderer.addEdgeAndPoint(segments, p0, p2,
                        ChainBuilder.addBorderEdge(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5)), p6)), p7));
                  // The undivided left half comes first, then the right-half bottom
                  // (0.5,0)–(1,0.5) and the right-half top (0.5,0.5)–(1,1).
                  VertexFactory.addQuad(faces, p0, p4, p5, p2);
                  VertexFactory.addQuad(faces, p4, p1, p6, p7);
                  VertexFactory.addQuad(faces, p7, p6, p3, p5);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 4 makes three horizontal strips with lines at heights 0.33 and 0.66. The
               // strips are 0.33, 0.33 and 0.34 tall.
               case 4: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.0F, 0.33F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.0F, 0.66F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 1.0F, 0.33F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 1.0F, 0.66F);
                  ArrayList segments = new ArrayList<>();
                  // As in type 2 style 4, the bottom side gets an empty point list, since no added
                  // point lies on it.
                  VertexFactory.addEdge(segments, p0, p1, new ArrayList<>());
                  // p4 and p5 (left side) are queued before the left side call, and p6 and p7
                  // (right side) before the p1–p3 call. In each pair, one point is passed as an
                  // argument and the other is appended to the returned list.
                  ArrayList chain = PathRenderer.addEdgeAndPoint(segments, p2, p3, new ArrayList<>(), p4);
                  chain.add(p5);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain, p6);
                  chain2.add(p7);
                  // The strip lines p4–p6 at 0.33 and p5–p7 at 0.66 are recorded after the right
                  // border.
                  ArrayList faces = ChainBuilder.addHorizontalLine(segments, p5, p7,
                        ChainBuilder.addHorizontalLine(segments, p4, p6, ChainBuilder.addBorderEdge(segments, p1, p3, chain2)));
                  // The strips are added from bottom to top, each with low-left, low-right,
                  // high-right, high-left corners.
                  VertexFactory.addQuad(faces, p0, p1, p6, p4);
                  VertexFactory.addQuad(faces, p4, p6, p7, p5);
                  VertexFactory.addQuad(faces, p5, p7, p3, p2);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 5 is style 4 turned a quarter: three vertical strips with lines at first
               // coordinate 0.33 and 0.66. It uses the same chain as type 1 style 2 but records
               // every border through addBorderEdge.
               case 5: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.33F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.66F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.33F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.66F, 1.0F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p5, p7,
                        ChainBuilder.addVerticalLine(segments, p4, p6,
                        ChainBuilder.addBorderEdge(segments, p1, p3,
                        ChainBuilder.addBorderEdge(segments, p0, p2, ChainBuilder.addBorderEdge(segments, p2, p3, chain)))));
                  // Strips from left to right: (0,0)–(0.33,1), (0.33,0)–(0.66,1), (0.66,0)–(1,1).
                  VertexFactory.addQuad(faces, p0, p4, p6, p2);
                  VertexFactory.addQuad(faces, p4, p5, p7, p6);
                  VertexFactory.addQuad(faces, p5, p1, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 6 slants the T of style 1. The cross line runs from p5 (0,0.6) to p6
               // (1,0.4), and the stub runs from p4 (0.4,0) to p7 (0.5,0.5). p7 is still the
               // midpoint of p5–p6, since (0+1)/2 = 0.5 and (0.6+0.4)/2 = 0.5, so the stub meets
               // the cross line.
               case 6: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.4F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.0F, 0.6F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 1.0F, 0.4F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.5F, 0.5F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList edgePoints = new ArrayList<>();
                  edgePoints.add(p4);
                  // As in style 1, p4 lies on the bottom side and goes to addEdge with it.
                  VertexFactory.addEdge(segments, p0, p1, edgePoints);
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p7,
                        ChainBuilder.addHorizontalLine(segments, p5, p6,
                        PathRenderer.addEdgeAndPoint(segments, p1, p3,
                        PathRenderer.addEdgeAndPoint(segments, p0, p2, PathRenderer.addEdgeAndPoint(segments, p2, p3, new ArrayList<>(), p5), p6),
                        p7)));
                  // The cell order matches style 1: lower-left, lower-right, then the whole region
                  // above the slanted cross line.
                  VertexFactory.addQuad(faces, p0, p4, p7, p5);
                  VertexFactory.addQuad(faces, p4, p1, p6, p7);
                  VertexFactory.addQuad(faces, p5, p6, p3, p2);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 7 slants style 3. The divider runs from p4 (0.6,0) to p5 (0.4,1), and the
               // side line runs from p7 (0.5,0.5) to p6 (1,0.6). p7 is the midpoint of p4–p5,
               // since (0.6+0.4)/2 = 0.5, so the side line starts on the divider.
               case 7: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.6F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.4F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 1.0F, 0.6F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.5F, 0.5F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p5,
                        PathRenderer.addHorizontalAndPoint(segments, p7, p6,
                        ChainBuilder.addBorderEdge(segments, p1, p3,
                        PathRenderer.addEdgeAndPoint(segments, p0, p2,
                        ChainBuilder.addBorderEdge(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5)), p6)), p7));
                  // The region left of the divider comes first, then the right-lower and
                  // right-upper cells split by the line p7–p6.
                  VertexFactory.addQuad(faces, p0, p4, p5, p2);
                  VertexFactory.addQuad(faces, p4, p1, p6, p7);
                  VertexFactory.addQuad(faces, p7, p6, p3, p5);
                  return new SurfacePatch(faces, points, segments);
               }
               default:
                  // Unknown styles give the same patch as style 0.
                  return VertexFactory.createDefaultPatch();
            }
         case 4:
            // Types 4 to 8 pass the style on unchanged. How unknown styles are handled for these
            // types is decided inside the called factories.
            return MathUtil.createGridLayout(style);
         case 5:
            return CompatUtils.createLayout(style);
         case 6:
            // createTileSet is called without a class prefix, unlike the other hand-offs.
            return createTileSet(style);
         case 7:
            return VertexFactory.buildLayout(style);
         case 8:
            return MathUtil.createFreeLayout(style);
         case 9:
            // Type 9 styles 1 to 13 each divide the square into nine quads over twenty points, p0
            // to p19. Style 0 and unknown styles return CompatUtils.buildTwentyFivePointShape.
            switch (style) {
               case 0:
                  return CompatUtils.buildTwentyFivePointShape();
               // Style 1 has a left column from 0 to 0.3, cut at heights 0.25 and 0.5. The rest is
               // cut into rows at 0.4 and 0.7, and each row is split at its own column: 0.65, 0.7
               // and 0.6 from bottom to top.
               case 1: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.3F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.65F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.3F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.6F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.25F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.5F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.4F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.7F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.65F, 0.4F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.7F, 0.4F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.6F, 0.7F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.7F, 0.7F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.3F, 0.25F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.3F, 0.4F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.3F, 0.5F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.3F, 0.7F);
                  ArrayList segments = new ArrayList<>();
                  // The sides are recorded in the order bottom, top, left, right, each after its
                  // points are queued: p4 and p5 on the bottom, p6 and p7 on the top, p8 and p9 on
                  // the left, p10 and p11 on the right. Most type 9 styles open this way.
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  // The right border is recorded, then the line p8–p16 at 0.25, then p9–p18 at
                  // 0.5. p12 and p13 (height 0.4) are queued next because they lie on the line
                  // p17–p10 recorded after.
                  ArrayList chain4 = PathRenderer.addHorizontalAndPoint(segments, p9, p18,
                        ChainBuilder.addHorizontalLine(segments, p8, p16, ChainBuilder.addBorderEdge(segments, p1, p3, chain3)), p12);
                  chain4.add(p13);
                  // p14 and p15 lie on the line p19–p11 at height 0.7, so they are queued before
                  // that line is recorded.
                  ArrayList chain5 = PathRenderer.addHorizontalAndPoint(segments, p17, p10, chain4, p14);
                  chain5.add(p15);
                  // p16 to p19 all have first coordinate 0.3. addThree adds the last three of them
                  // so that all four are queued for the vertical line p4–p6.
                  ArrayList chain6 = PathRenderer.addHorizontalAndPoint(segments, p19, p11, chain5, p16);
                  PathRenderer.addThree(chain6, p17, p18, p19);
                  // The vertical lines run p4–p6 at 0.3 across the whole height, then the row
                  // dividers p5–p12 at 0.65, p13–p15 at 0.7 and p14–p7 at 0.6. None of these row
                  // dividers has a point between its ends.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p14, p7,
                        ChainBuilder.addVerticalLine(segments, p13, p15,
                        ChainBuilder.addVerticalLine(segments, p5, p12, ChainBuilder.addVerticalLine(segments, p4, p6, chain6))));
                  // The left column is added bottom to top: (0,0)–(0.3,0.25), (0,0.25)–(0.3,0.5),
                  // (0,0.5)–(0.3,1).
                  VertexFactory.addQuad(faces, p0, p4, p16, p8);
                  VertexFactory.addQuad(faces, p8, p16, p18, p9);
                  VertexFactory.addQuad(faces, p9, p18, p6, p2);
                  // Then the three rows of the right part follow, two cells each, split at 0.65,
                  // 0.7 and 0.6.
                  VertexFactory.addQuad(faces, p4, p5, p12, p17);
                  VertexFactory.addQuad(faces, p5, p1, p10, p12);
                  VertexFactory.addQuad(faces, p17, p13, p15, p19);
                  VertexFactory.addQuad(faces, p13, p10, p11, p15);
                  VertexFactory.addQuad(faces, p19, p14, p7, p6);
                  VertexFactory.addQuad(faces, p14, p11, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 2 has a bottom row up to 0.28 split at 0.5. Above it, a right column from
               // 0.73 is split at 0.64, and the middle part is cut into cells that meet at first
               // coordinates 0.3 and 0.38 and at heights 0.56 and 0.78.
               case 2: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.3F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.73F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.0F, 0.28F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.56F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.78F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.28F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.64F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.38F, 0.28F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.5F, 0.28F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.73F, 0.28F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.3F, 0.56F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.38F, 0.56F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.3F, 0.78F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.73F, 0.56F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.73F, 0.64F);
                  ArrayList segments = new ArrayList<>();
                  // startWithEdgePoint takes the bottom side with p4 (0.5,0). p5 and p6 are queued
                  // for the top side, p7 to p9 for the left side, p10 and p11 for the right side,
                  // and p12 to p14 for the full line at 0.28.
                  ArrayList chain = PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5);
                  chain.add(p6);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p7);
                  chain2.add(p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  ArrayList chain4 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p12);
                  chain4.add(p13);
                  chain4.add(p14);
                  // The line p7–p10 spans the whole width at 0.28. p15 and p16 are queued because
                  // they lie on the line p8–p18 at 0.56, the next call to run.
                  ArrayList chain5 = PathRenderer.addHorizontalAndPoint(segments, p7, p10, chain4, p15);
                  chain5.add(p16);
                  // From the inside out, these calls record the lines at 0.56, 0.78 and 0.64 and
                  // the stub p4–p13, then the vertical lines p12–p16 at 0.38 and p15–p5 at 0.3.
                  // p17 (0.3,0.78) rides with the p15–p5 call because it lies on that line.
                  ArrayList chain6 = PathRenderer.addVerticalAndPoint(segments, p15, p5,
                        PathRenderer.addVerticalAndPoint(segments, p12, p16,
                        ChainBuilder.addVerticalLine(segments, p4, p13,
                        ChainBuilder.addHorizontalLine(segments, p19, p11,
                        ChainBuilder.addHorizontalLine(segments, p9, p17, ChainBuilder.addHorizontalLine(segments, p8, p18, chain5)))), p17), p18);
                  // p18 and p19 lie on the line p14–p6 at first coordinate 0.73, which is recorded
                  // in the next statement.
                  chain6.add(p19);
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p14, p6, chain6);
                  // The bottom row comes first, then the cells between 0.28 and 0.56, then the
                  // cells of the upper left, and last the right column split at 0.64.
                  VertexFactory.addQuad(faces, p0, p4, p13, p7);
                  VertexFactory.addQuad(faces, p4, p1, p10, p13);
                  VertexFactory.addQuad(faces, p7, p12, p16, p8);
                  VertexFactory.addQuad(faces, p12, p14, p18, p16);
                  VertexFactory.addQuad(faces, p8, p15, p17, p9);
                  VertexFactory.addQuad(faces, p9, p17, p5, p2);
                  VertexFactory.addQuad(faces, p15, p18, p6, p5);
                  VertexFactory.addQuad(faces, p14, p10, p11, p19);
                  VertexFactory.addQuad(faces, p19, p11, p3, p6);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 3 puts a centre cell from (0.27,0.28) to (0.7,0.72) and arranges the eight
               // other cells around it. The left side is cut at 0.36 and 0.72, and the right side
               // at 0.28, 0.5 and 0.72.
               case 3: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.27F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.56F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.5F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.0F, 0.36F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.72F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 1.0F, 0.28F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.5F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.72F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.56F, 0.28F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.7F, 0.28F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.27F, 0.72F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.5F, 0.72F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.7F, 0.72F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.27F, 0.28F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.27F, 0.36F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.7F, 0.5F);
                  ArrayList segments = new ArrayList<>();
                  // The sides are queued in the usual way: p4, p5 and then p6 on the bottom and
                  // top, p7 and p8 on the left, p9 to p11 on the right.
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p7);
                  chain2.add(p8);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p9);
                  chain3.add(p10);
                  chain3.add(p11);
                  // The line p7–p18 is short, running from the left side at 0.36 to 0.27. p12 and
                  // p13 are queued because they lie on the line p17–p9 at 0.28 that is recorded
                  // next.
                  ArrayList chain4 = PathRenderer.addHorizontalAndPoint(segments, p7, p18, ChainBuilder.addBorderEdge(segments, p1, p3, chain3), p12);
                  chain4.add(p13);
                  // p14 to p16 lie on the line p8–p11 at 0.72. p17 and p18 are queued after that
                  // line because both have first coordinate 0.27, the vertical line p4–p14
                  // recorded next.
                  ArrayList chain5 = PathRenderer.addHorizontalAndPoint(segments, p19, p10, ChainBuilder.addHorizontalLine(segments, p17, p9, chain4), p14);
                  chain5.add(p15);
                  chain5.add(p16);
                  ArrayList chain6 = PathRenderer.addHorizontalAndPoint(segments, p8, p11, chain5, p17);
                  chain6.add(p18);
                  // The vertical lines are p4–p14 at 0.27, then p5–p12 at 0.56, which carries p19
                  // on to p13–p16 at 0.7, and last p15–p6 at 0.5.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p15, p6,
                        ChainBuilder.addVerticalLine(segments, p13, p16,
                        PathRenderer.addVerticalAndPoint(segments, p5, p12, ChainBuilder.addVerticalLine(segments, p4, p14, chain6), p19)));
                  // The left cells come first, then the bottom row, the centre, the right cells
                  // split at 0.5, and the top row split at 0.5.
                  VertexFactory.addQuad(faces, p0, p4, p18, p7);
                  VertexFactory.addQuad(faces, p7, p18, p14, p8);
                  VertexFactory.addQuad(faces, p4, p5, p12, p17);
                  VertexFactory.addQuad(faces, p5, p1, p9, p12);
                  VertexFactory.addQuad(faces, p17, p13, p16, p14);
                  VertexFactory.addQuad(faces, p13, p9, p10, p19);
                  VertexFactory.addQuad(faces, p19, p10, p11, p16);
                  VertexFactory.addQuad(faces, p8, p15, p6, p2);
                  VertexFactory.addQuad(faces, p15, p11, p3, p6);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 4 is an even three-by-three grid with lines at 0.33 and 0.67 in both
               // directions. The cells are 0.33, 0.34 and 0.33 wide or tall.
               case 4: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.33F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.67F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.33F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.67F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.33F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.67F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.33F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.67F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.33F, 0.33F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.67F, 0.33F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.33F, 0.67F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.67F, 0.67F);
                  ArrayList segments = new ArrayList<>();
                  // The sides are queued first. Then p12 and p13 go to the line at 0.33, and p14
                  // and p15 to the line at 0.67.
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  ArrayList chain4 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p12);
                  chain4.add(p13);
                  ArrayList chain5 = PathRenderer.addHorizontalAndPoint(segments, p8, p10, chain4, p14);
                  chain5.add(p15);
                  // p12 and p14 are queued a second time at this step, along with p13 and p15
                  // afterward, because they also lie on the vertical lines p4–p6 and p5–p7. A
                  // crossing point belongs to both its lines.
                  ArrayList chain6 = PathRenderer.addHorizontalAndPoint(segments, p9, p11, chain5, p12);
                  chain6.add(p14);
                  ArrayList chain7 = PathRenderer.addVerticalAndPoint(segments, p4, p6, chain6, p13);
                  chain7.add(p15);
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p5, p7, chain7);
                  // The cells are added row by row from the bottom, left to right. For example,
                  // the first is (0,0),(0.33,0),(0.33,0.33),(0,0.33).
                  VertexFactory.addQuad(faces, p0, p4, p12, p8);
                  VertexFactory.addQuad(faces, p4, p5, p13, p12);
                  VertexFactory.addQuad(faces, p5, p1, p10, p13);
                  VertexFactory.addQuad(faces, p8, p12, p14, p9);
                  VertexFactory.addQuad(faces, p12, p13, p15, p14);
                  VertexFactory.addQuad(faces, p13, p10, p11, p15);
                  VertexFactory.addQuad(faces, p9, p14, p6, p2);
                  VertexFactory.addQuad(faces, p14, p15, p7, p6);
                  VertexFactory.addQuad(faces, p15, p11, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 5 has three rows cut at 0.33 and 0.67, and each row is split at its own
               // columns: the bottom row at 0.46 and 0.73, the middle row at 0.27 and 0.73, and
               // the top row at 0.27 and 0.54.
               case 5: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.46F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.73F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.27F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.54F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.33F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.67F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.33F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.67F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.27F, 0.33F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.46F, 0.33F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.73F, 0.33F);
                  // p14 and p15 are separate points at the same position (0.73,0.33), as are p16
                  // and p17 at (0.27,0.67). In the quads, p14 belongs to the bottom row and p15 to
                  // the middle row, while p16 belongs to the middle row and p17 to the top row.
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.73F, 0.33F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.27F, 0.67F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.27F, 0.67F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.54F, 0.67F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.73F, 0.67F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  ArrayList chain4 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p12);
                  // p13 to p15 join p12 on the list for the row line at 0.33. p16 to p19 are
                  // queued for the row line at 0.67.
                  PathRenderer.addThree(chain4, p13, p14, p15);
                  ArrayList chain5 = PathRenderer.addHorizontalAndPoint(segments, p8, p10, chain4, p16);
                  PathRenderer.addThree(chain5, p17, p18, p19);
                  // After the row line p9–p11, six vertical dividers are recorded, two per row.
                  // p4–p13 and p5–p14 split the bottom row, p12–p16 and p15–p19 split the middle
                  // row, and p17–p6 and p18–p7 split the top row.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p18, p7,
                        ChainBuilder.addVerticalLine(segments, p17, p6,
                        ChainBuilder.addVerticalLine(segments, p15, p19,
                        ChainBuilder.addVerticalLine(segments, p12, p16,
                        ChainBuilder.addVerticalLine(segments, p5, p14,
                        ChainBuilder.addVerticalLine(segments, p4, p13, ChainBuilder.addHorizontalLine(segments, p9, p11, chain5)))))));
                  // The rows are added bottom to top, three cells each, matching the splits listed
                  // at the start of this style.
                  VertexFactory.addQuad(faces, p0, p4, p13, p8);
                  VertexFactory.addQuad(faces, p4, p5, p14, p13);
                  VertexFactory.addQuad(faces, p5, p1, p10, p14);
                  VertexFactory.addQuad(faces, p8, p12, p16, p9);
                  VertexFactory.addQuad(faces, p12, p15, p19, p16);
                  VertexFactory.addQuad(faces, p15, p10, p11, p19);
                  VertexFactory.addQuad(faces, p9, p17, p6, p2);
                  VertexFactory.addQuad(faces, p17, p18, p7, p6);
                  VertexFactory.addQuad(faces, p18, p11, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 6 is style 5 turned a quarter: three columns cut at 0.33 and 0.67. The left
               // column is split at 0.46 and 0.73, the middle column at 0.27 and 0.73, and the
               // right column at 0.27 and 0.54.
               case 6: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.33F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.67F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.33F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.67F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.46F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.73F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.27F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.54F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.33F, 0.27F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.33F, 0.46F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.33F, 0.73F);
                  // p14 and p15 are separate points at (0.33,0.73), as are p16 and p17 at
                  // (0.67,0.27). p14 and p16 take part in the left and middle columns' quads, and
                  // p15 and p17 in the middle and right columns' quads.
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.33F, 0.73F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.67F, 0.27F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.67F, 0.27F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.67F, 0.54F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.67F, 0.73F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  ArrayList chain4 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p12);
                  // p12 to p15 are queued for the column line p4–p6 at 0.33, then p16 to p19 for
                  // p5–p7 at 0.67.
                  PathRenderer.addThree(chain4, p13, p14, p15);
                  ArrayList chain5 = PathRenderer.addVerticalAndPoint(segments, p4, p6, chain4, p16);
                  PathRenderer.addThree(chain5, p17, p18, p19);
                  // After the column line p5–p7, six horizontal dividers are recorded, two per
                  // column: p8–p13 and p9–p14 on the left, p12–p16 and p15–p19 in the middle,
                  // p17–p10 and p18–p11 on the right.
                  ArrayList faces = ChainBuilder.addHorizontalLine(segments, p18, p11,
                        ChainBuilder.addHorizontalLine(segments, p17, p10,
                        ChainBuilder.addHorizontalLine(segments, p15, p19,
                        ChainBuilder.addHorizontalLine(segments, p12, p16,
                        ChainBuilder.addHorizontalLine(segments, p9, p14,
                        ChainBuilder.addHorizontalLine(segments, p8, p13, ChainBuilder.addVerticalLine(segments, p5, p7, chain5)))))));
                  // The columns are added left to right, three cells each, from bottom to top.
                  VertexFactory.addQuad(faces, p0, p4, p13, p8);
                  VertexFactory.addQuad(faces, p8, p13, p14, p9);
                  VertexFactory.addQuad(faces, p9, p14, p6, p2);
                  VertexFactory.addQuad(faces, p4, p5, p16, p12);
                  VertexFactory.addQuad(faces, p12, p16, p19, p15);
                  VertexFactory.addQuad(faces, p15, p19, p7, p6);
                  VertexFactory.addQuad(faces, p5, p1, p10, p17);
                  VertexFactory.addQuad(faces, p17, p10, p11, p18);
                  VertexFactory.addQuad(faces, p18, p11, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 7 has a lower band up to 0.56 with columns at 0.3 and 0.7, where the outer
               // columns are cut at 0.25 and the centre cell is whole. The upper band has columns
               // at 0.37 and 0.67, and its right column is cut at 0.78.
               case 7: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.3F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.7F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.37F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.67F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.25F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.56F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.25F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.56F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 1.0F, 0.78F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.3F, 0.25F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.7F, 0.25F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.67F, 0.78F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.3F, 0.56F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.37F, 0.56F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.67F, 0.56F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.7F, 0.56F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  chain3.add(p12);
                  // Here vertical lines come before the horizontal ones. The right side, holding
                  // p10 to p12, is first. Then come p4–p16 (holding p13), p5–p19 (holding p14),
                  // p17–p6 and p18–p7 (holding p15), then the short lines p8–p13 and p14–p10.
                  ArrayList chain4 = PathRenderer.addHorizontalAndPoint(segments, p14, p10,
                        ChainBuilder.addHorizontalLine(segments, p8, p13,
                        ChainBuilder.addVerticalLine(segments, p18, p7,
                        PathRenderer.addVerticalAndPoint(segments, p17, p6,
                        ChainBuilder.addVerticalLine(segments, p5, p19,
                        PathRenderer.addVerticalAndPoint(segments, p4, p16, PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p13), p14)), p15))),
                        p16);
                  // p16 to p19 all sit at height 0.56, so together they are queued for the
                  // full-width line p9–p11 in the next statement.
                  PathRenderer.addThree(chain4, p17, p18, p19);
                  // The full-width line at 0.56 is recorded before the short line p15–p12 at 0.78,
                  // which has no point between its ends.
                  ArrayList faces = ChainBuilder.addHorizontalLine(segments, p15, p12, ChainBuilder.addHorizontalLine(segments, p9, p11, chain4));
                  // The lower band comes first: the left cells, the centre cell
                  // (0.3,0)–(0.7,0.56), and the right cells. The upper band follows from left to
                  // right.
                  VertexFactory.addQuad(faces, p0, p4, p13, p8);
                  VertexFactory.addQuad(faces, p8, p13, p16, p9);
                  VertexFactory.addQuad(faces, p4, p5, p19, p16);
                  VertexFactory.addQuad(faces, p5, p1, p10, p14);
                  VertexFactory.addQuad(faces, p14, p10, p11, p19);
                  VertexFactory.addQuad(faces, p9, p17, p6, p2);
                  VertexFactory.addQuad(faces, p17, p18, p7, p6);
                  VertexFactory.addQuad(faces, p18, p11, p12, p15);
                  VertexFactory.addQuad(faces, p15, p12, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 8 has a centre cell from (0.33,0.34) to (0.67,0.66) with four arms around
               // it. The left column is cut at 0.22, 0.44 and 0.66, and the right column at 0.34,
               // 0.56 and 0.78.
               case 8: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.33F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.67F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.0F, 0.22F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.0F, 0.44F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.66F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 1.0F, 0.34F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.56F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.78F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.33F, 0.22F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.33F, 0.34F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.33F, 0.44F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.67F, 0.56F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.67F, 0.66F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.67F, 0.78F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.33F, 0.66F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.67F, 0.34F);
                  ArrayList segments = new ArrayList<>();
                  // The bottom side gets p4 and the top side gets p5. p6 to p8 are queued for the
                  // left side and p9 to p11 for the right side.
                  ArrayList chain = PathRenderer.addEdgeAndPoint(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5), p6);
                  chain.add(p7);
                  chain.add(p8);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain, p9);
                  chain2.add(p10);
                  chain2.add(p11);
                  // From the inside out, these calls record the right border and then the lines at
                  // 0.22, 0.44 and 0.66. p18 and p19 are passed along because they lie on the next
                  // lines. Then come 0.34, 0.56 and 0.78. p12 to p14 are queued last for the
                  // vertical line p4–p18.
                  ArrayList chain3 = PathRenderer.addHorizontalAndPoint(segments, p17, p11,
                        ChainBuilder.addHorizontalLine(segments, p15, p10,
                        ChainBuilder.addHorizontalLine(segments, p13, p9,
                        PathRenderer.addHorizontalAndPoint(segments, p8, p16,
                        PathRenderer.addHorizontalAndPoint(segments, p7, p14,
                        ChainBuilder.addHorizontalLine(segments, p6, p12, ChainBuilder.addBorderEdge(segments, p1, p3, chain2)), p18), p19))), p12);
                  chain3.add(p13);
                  chain3.add(p14);
                  // p15 to p17 lie on the vertical line p19–p5 at 0.67, which is recorded in the
                  // next statement.
                  ArrayList chain4 = PathRenderer.addVerticalAndPoint(segments, p4, p18, chain3, p15);
                  chain4.add(p16);
                  chain4.add(p17);
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p19, p5, chain4);
                  // The left arm is added bottom to top, then the bottom-right block, the centre,
                  // the top-left block, and the right arm.
                  VertexFactory.addQuad(faces, p0, p4, p12, p6);
                  VertexFactory.addQuad(faces, p6, p12, p14, p7);
                  VertexFactory.addQuad(faces, p7, p14, p18, p8);
                  VertexFactory.addQuad(faces, p4, p1, p9, p13);
                  VertexFactory.addQuad(faces, p13, p19, p16, p18);
                  VertexFactory.addQuad(faces, p8, p16, p5, p2);
                  VertexFactory.addQuad(faces, p19, p9, p10, p15);
                  VertexFactory.addQuad(faces, p15, p10, p11, p17);
                  VertexFactory.addQuad(faces, p17, p11, p3, p5);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 9 mirrors style 8 across the vertical middle. The centre is still
               // (0.33,0.34)–(0.67,0.66), the left column is cut at 0.34, 0.56 and 0.78, and the
               // right column at 0.22, 0.44 and 0.66.
               case 9: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.67F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.33F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.0F, 0.34F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.0F, 0.56F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.78F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 1.0F, 0.22F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.44F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.66F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.67F, 0.22F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.67F, 0.34F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.67F, 0.44F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.33F, 0.56F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.33F, 0.66F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.33F, 0.78F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.33F, 0.34F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.67F, 0.66F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = PathRenderer.addEdgeAndPoint(segments, p2, p3, PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5), p6);
                  chain.add(p7);
                  chain.add(p8);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain, p9);
                  chain2.add(p10);
                  chain2.add(p11);
                  // The lines follow style 8's pattern in mirror image. The right side's lines at
                  // 0.22, 0.44 and 0.66 are recorded first, then the left side's at 0.34, 0.56 and
                  // 0.78. p15 to p17 are queued for the vertical line p18–p5 at 0.33.
                  ArrayList chain3 = PathRenderer.addHorizontalAndPoint(segments, p8, p17,
                        ChainBuilder.addHorizontalLine(segments, p7, p15,
                        ChainBuilder.addHorizontalLine(segments, p6, p13,
                        PathRenderer.addHorizontalAndPoint(segments, p16, p11,
                        PathRenderer.addHorizontalAndPoint(segments, p14, p10,
                        ChainBuilder.addHorizontalLine(segments, p12, p9, ChainBuilder.addBorderEdge(segments, p1, p3, chain2)), p19), p18))), p15);
                  chain3.add(p16);
                  chain3.add(p17);
                  // p12 to p14 lie on the vertical line p4–p19 at 0.67, which is recorded next.
                  ArrayList chain4 = PathRenderer.addVerticalAndPoint(segments, p18, p5, chain3, p12);
                  chain4.add(p13);
                  chain4.add(p14);
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p4, p19, chain4);
                  // The bottom-left block comes first, then the left arm, the centre, the right
                  // arm, and the top-right block.
                  VertexFactory.addQuad(faces, p0, p4, p13, p6);
                  VertexFactory.addQuad(faces, p6, p18, p15, p7);
                  VertexFactory.addQuad(faces, p7, p15, p17, p8);
                  VertexFactory.addQuad(faces, p8, p17, p5, p2);
                  VertexFactory.addQuad(faces, p18, p13, p19, p16);
                  VertexFactory.addQuad(faces, p4, p1, p9, p12);
                  VertexFactory.addQuad(faces, p12, p9, p10, p14);
                  VertexFactory.addQuad(faces, p14, p10, p11, p19);
                  VertexFactory.addQuad(faces, p16, p11, p3, p5);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 10 splits the left part, up to 0.54, into rows at 0.3 and 0.6, and the
               // bottom two rows are split again at 0.27. The right part is cut at 0.4 and 0.7,
               // and its top row is split at 0.77.
               case 10: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.27F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.54F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.54F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.77F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.3F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.6F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.4F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.7F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.54F, 0.3F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.54F, 0.4F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.54F, 0.6F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.54F, 0.7F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.27F, 0.3F);
                  // p16 and p17 are separate points at the same spot (0.27,0.3). p16 takes part in
                  // the bottom-row quads and p17 in the middle-row quads.
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.27F, 0.3F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.27F, 0.6F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.77F, 0.7F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  ArrayList chain4 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p16);
                  chain4.add(p17);
                  // From the inside out: the line p8–p12 at 0.3 with p16 and p17 queued on it,
                  // then p9–p14 at 0.6, p13–p10 at 0.4 and p15–p11 at 0.7. Then the vertical
                  // pieces p4–p16 and p17–p18 at 0.27 are recorded. p12 to p15 are queued for the
                  // line p5–p6 at 0.54.
                  ArrayList chain5 = PathRenderer.addVerticalAndPoint(segments, p17, p18,
                        ChainBuilder.addVerticalLine(segments, p4, p16,
                        ChainBuilder.addHorizontalLine(segments, p15, p11,
                        PathRenderer.addHorizontalAndPoint(segments, p13, p10,
                        ChainBuilder.addHorizontalLine(segments, p9, p14, PathRenderer.addHorizontalAndPoint(segments, p8, p12, chain4, p18)), p19))), p12);
                  PathRenderer.addThree(chain5, p13, p14, p15);
                  // Two vertical lines are recorded last: p5–p6 at 0.54, which holds p12 to p15,
                  // and the short top piece p19–p7 at 0.77.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p19, p7, ChainBuilder.addVerticalLine(segments, p5, p6, chain5));
                  // The left part is added from the bottom up, then the right part from the bottom
                  // up.
                  VertexFactory.addQuad(faces, p0, p4, p16, p8);
                  VertexFactory.addQuad(faces, p4, p5, p12, p16);
                  VertexFactory.addQuad(faces, p8, p17, p18, p9);
                  VertexFactory.addQuad(faces, p17, p12, p14, p18);
                  VertexFactory.addQuad(faces, p9, p14, p6, p2);
                  VertexFactory.addQuad(faces, p5, p1, p10, p13);
                  VertexFactory.addQuad(faces, p13, p10, p11, p15);
                  VertexFactory.addQuad(faces, p15, p19, p7, p6);
                  VertexFactory.addQuad(faces, p19, p11, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 11 puts a full-width line at 0.54. Below it are a left cell up to 0.4, a
               // middle column from 0.4 to 0.7 cut at 0.2, and a right column cut at 0.34. Above
               // it are columns at 0.3 and 0.6, with the left one cut at 0.77.
               case 11: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.4F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.7F, 0.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.3F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.6F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.54F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.77F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.34F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.54F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.4F, 0.2F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.7F, 0.2F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.7F, 0.34F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.3F, 0.77F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.3F, 0.54F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.4F, 0.54F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.6F, 0.54F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.7F, 0.54F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = ChainBuilder.startWithEdge(segments, p4, p5, p0, p1);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  // After the right border, the short line p12–p13 at 0.2 and p14–p10 at 0.34 are
                  // recorded. p16 to p19 are queued for the full-width line p8–p11 at 0.54.
                  ArrayList chain4 = PathRenderer.addHorizontalAndPoint(segments, p14, p10,
                        ChainBuilder.addHorizontalLine(segments, p12, p13, ChainBuilder.addBorderEdge(segments, p1, p3, chain3)), p16);
                  PathRenderer.addThree(chain4, p17, p18, p19);
                  // p12 and p13 are passed again because they lie on the vertical lines p4–p17 and
                  // p5–p19. p14 rides along too, since it also lies on p5–p19.
                  ArrayList chain5 = PathRenderer.addVerticalAndPoint(segments, p4, p17,
                        PathRenderer.addHorizontalAndPoint(segments, p9, p15, ChainBuilder.addHorizontalLine(segments, p8, p11, chain4), p12), p13);
                  chain5.add(p14);
                  // The last calls record p5–p19, which holds p13 and p14, then the upper dividers
                  // p16–p6 at 0.3 (holding p15) and p18–p7 at 0.6.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p18, p7,
                        ChainBuilder.addVerticalLine(segments, p16, p6, PathRenderer.addVerticalAndPoint(segments, p5, p19, chain5, p15)));
                  // The cells below 0.54 come first, from left to right, then the three cells
                  // above it.
                  VertexFactory.addQuad(faces, p0, p4, p17, p8);
                  VertexFactory.addQuad(faces, p4, p5, p13, p12);
                  VertexFactory.addQuad(faces, p12, p13, p19, p17);
                  VertexFactory.addQuad(faces, p5, p1, p10, p14);
                  VertexFactory.addQuad(faces, p14, p10, p11, p19);
                  VertexFactory.addQuad(faces, p8, p16, p15, p9);
                  VertexFactory.addQuad(faces, p9, p15, p6, p2);
                  VertexFactory.addQuad(faces, p16, p18, p7, p6);
                  VertexFactory.addQuad(faces, p18, p11, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 12 has rows at 0.38 and 0.72 with two, three and four cells from bottom to
               // top. The bottom row is split at 0.5, the middle row at 0.33 and 0.67, and the top
               // row at 0.25, 0.5 and 0.75, so 2 + 3 + 4 = 9.
               case 12: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.25F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.5F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.75F, 1.0F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.38F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 0.0F, 0.72F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.38F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 1.0F, 0.72F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.33F, 0.38F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.5F, 0.38F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.67F, 0.38F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.25F, 0.72F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.33F, 0.72F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.5F, 0.72F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.67F, 0.72F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.75F, 0.72F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5);
                  chain.add(p6);
                  chain.add(p7);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p8);
                  chain2.add(p9);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p10);
                  chain3.add(p11);
                  ArrayList chain4 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p12);
                  chain4.add(p13);
                  chain4.add(p14);
                  // p15 to p19 all sit at height 0.72, so they are queued for the full-width line
                  // p9–p11 recorded first in the next call chain.
                  ArrayList chain5 = PathRenderer.addHorizontalAndPoint(segments, p8, p10, chain4, p15);
                  chain5.add(p16);
                  chain5.add(p17);
                  chain5.add(p18);
                  chain5.add(p19);
                  // Six vertical dividers follow, each within a single row. They all run between
                  // two points of equal first coordinate, from p4–p13 in the bottom row to p19–p7
                  // in the top row.
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p19, p7,
                        ChainBuilder.addVerticalLine(segments, p17, p6,
                        ChainBuilder.addVerticalLine(segments, p15, p5,
                        ChainBuilder.addVerticalLine(segments, p14, p18,
                        ChainBuilder.addVerticalLine(segments, p12, p16,
                        ChainBuilder.addVerticalLine(segments, p4, p13, ChainBuilder.addHorizontalLine(segments, p9, p11, chain5)))))));
                  // The rows are added bottom to top and left to right within each row.
                  VertexFactory.addQuad(faces, p0, p4, p13, p8);
                  VertexFactory.addQuad(faces, p4, p1, p10, p13);
                  VertexFactory.addQuad(faces, p8, p12, p16, p9);
                  VertexFactory.addQuad(faces, p12, p14, p18, p16);
                  VertexFactory.addQuad(faces, p14, p10, p11, p18);
                  VertexFactory.addQuad(faces, p9, p15, p5, p2);
                  VertexFactory.addQuad(faces, p15, p17, p6, p5);
                  VertexFactory.addQuad(faces, p17, p19, p7, p6);
                  VertexFactory.addQuad(faces, p19, p11, p3, p7);
                  return new SurfacePatch(faces, points, segments);
               }
               // Style 13 has a bottom row up to 0.31 split at 0.5. Above it are columns at 0.33
               // and 0.67: the side columns are cut at 0.65, and the middle column is cut at 0.54
               // and 0.77.
               case 13: {
                  ArrayList points = new ArrayList<>();
                  ControlPoint p0 = VertexFactory.addPoint(points, 0.0F, 0.0F);
                  ControlPoint p1 = VertexFactory.addPoint(points, 1.0F, 0.0F);
                  ControlPoint p2 = VertexFactory.addPoint(points, 0.0F, 1.0F);
                  ControlPoint p3 = VertexFactory.addPoint(points, 1.0F, 1.0F);
                  ControlPoint p4 = VertexFactory.addPoint(points, 0.5F, 0.0F);
                  ControlPoint p5 = VertexFactory.addPoint(points, 0.33F, 1.0F);
                  ControlPoint p6 = VertexFactory.addPoint(points, 0.67F, 1.0F);
                  ControlPoint p7 = VertexFactory.addPoint(points, 0.0F, 0.31F);
                  ControlPoint p8 = VertexFactory.addPoint(points, 0.0F, 0.65F);
                  ControlPoint p9 = VertexFactory.addPoint(points, 1.0F, 0.31F);
                  ControlPoint p10 = VertexFactory.addPoint(points, 1.0F, 0.65F);
                  ControlPoint p11 = VertexFactory.addPoint(points, 0.33F, 0.31F);
                  ControlPoint p12 = VertexFactory.addPoint(points, 0.5F, 0.31F);
                  ControlPoint p13 = VertexFactory.addPoint(points, 0.67F, 0.31F);
                  ControlPoint p14 = VertexFactory.addPoint(points, 0.33F, 0.54F);
                  ControlPoint p15 = VertexFactory.addPoint(points, 0.33F, 0.65F);
                  ControlPoint p16 = VertexFactory.addPoint(points, 0.33F, 0.77F);
                  ControlPoint p17 = VertexFactory.addPoint(points, 0.67F, 0.54F);
                  ControlPoint p18 = VertexFactory.addPoint(points, 0.67F, 0.65F);
                  ControlPoint p19 = VertexFactory.addPoint(points, 0.67F, 0.77F);
                  ArrayList segments = new ArrayList<>();
                  ArrayList chain = PathRenderer.startWithEdgePoint(segments, p4, p0, p1, p5);
                  chain.add(p6);
                  ArrayList chain2 = PathRenderer.addEdgeAndPoint(segments, p2, p3, chain, p7);
                  chain2.add(p8);
                  ArrayList chain3 = PathRenderer.addEdgeAndPoint(segments, p0, p2, chain2, p9);
                  chain3.add(p10);
                  ArrayList chain4 = PathRenderer.addEdgeAndPoint(segments, p1, p3, chain3, p11);
                  chain4.add(p12);
                  chain4.add(p13);
                  // The horizontal lines are recorded first: the full line at 0.31, then the left
                  // piece at 0.65, the middle pieces at 0.54 and 0.77, and the right piece at
                  // 0.65. After them comes the stub p4–p12 at 0.5. p14 to p16 are queued for the
                  // vertical line p11–p5.
                  ArrayList chain5 = PathRenderer.addVerticalAndPoint(segments, p4, p12,
                        ChainBuilder.addHorizontalLine(segments, p18, p10,
                        ChainBuilder.addHorizontalLine(segments, p16, p19,
                        ChainBuilder.addHorizontalLine(segments, p14, p17,
                        ChainBuilder.addHorizontalLine(segments, p8, p15, ChainBuilder.addHorizontalLine(segments, p7, p9, chain4))))), p14);
                  chain5.add(p15);
                  chain5.add(p16);
                  // p17 to p19 lie on the vertical line p13–p6 at 0.67, which is recorded next.
                  ArrayList chain6 = PathRenderer.addVerticalAndPoint(segments, p11, p5, chain5, p17);
                  chain6.add(p18);
                  chain6.add(p19);
                  ArrayList faces = ChainBuilder.addVerticalLine(segments, p13, p6, chain6);
                  // Seven cells are appended with faces.add(new Quad(...)) and the last two with
                  // VertexFactory.addQuad. The bottom row comes first, then the left column and
                  // the middle column from the bottom up.
                  faces.add(new Quad(p0, p4, p12, p7));
                  faces.add(new Quad(p4, p1, p9, p12));
                  faces.add(new Quad(p7, p11, p15, p8));
                  faces.add(new Quad(p8, p15, p5, p2));
                  faces.add(new Quad(p11, p13, p17, p14));
                  faces.add(new Quad(p14, p17, p19, p16));
                  faces.add(new Quad(p16, p19, p6, p5));
                  // The right column, split at 0.65, is added last.
                  VertexFactory.addQuad(faces, p13, p9, p10, p18);
                  VertexFactory.addQuad(faces, p18, p10, p3, p6);
                  return new SurfacePatch(faces, points, segments);
               }
               default:
                  // Unknown styles give the same shape as style 0.
                  return CompatUtils.buildTwentyFivePointShape();
            }
         default:
            // An unknown type gives a patch with all three lists null, as type 0 does.
            return new SurfacePatch(null, null, null);
      }
   }
}
