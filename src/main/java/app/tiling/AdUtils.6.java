/*
 * Turns a layout number into a fixed split of the unit square into six polygonal faces.
 * createPattern compares the number with 0 to 39. Each matching branch creates its anchor points
 * through the VertexFactory helpers, handing the list n to every call. It then fills one array per
 * face with those same point objects, registers the first five through addFace into the list a,
 * and calls LayoutBuilder.build, whose ListPair is returned. No branch reads or writes state
 * outside its own locals, and points are always created before any face refers to them.
 */
package app.tiling;

import static assembly.LayoutBuilder.build;
import static app.coroutine.impl.VertexFactory.addArbitrary;
import static app.coroutine.impl.VertexFactory.addFace;
import static app.coroutine.impl.VertexFactory.addFixed;
import static app.coroutine.impl.VertexFactory.addHorizontal;
import static app.coroutine.impl.VertexFactory.addPoint;
import static app.coroutine.impl.VertexFactory.addVertical;

import app.grid.freepoint.AnchorMode;
import app.grid.freepoint.AnchorPoint;
import java.util.ArrayList;
import app.brimenia.ListPair;

/*
 * Builds the preset layouts selected by a numeric type. Each layout splits the unit
 * square into faces; all faces but the last are collected in a list, and the last one
 * is handed to the builder together with that list and the created points.
 */
public abstract class AdUtils {

  /**
   * The number is compared with one value after another, and no two tests overlap, so the order of
   * the if blocks does not change the result. Zero and every value outside 1 to 39, negatives
   * included, end in createOffsetLayout, whose result is returned as is. Each numbered branch
   * creates the four corners first, in the order (0,0), (1,0), (0,1), (1,1). It then describes six
   * faces, each listing its vertices in the same turning sense as that corner walk (0,0), (1,0),
   * (1,1), (0,1).
   */
  public static ListPair createPattern(final int pattern) {
    // Zero gets the same call as the fallback at the end of the method, so both yield one layout
    // and no points are created here.
    if (pattern == 0) return createOffsetLayout();
    // Six faces with one slanted cut. A hexagon covers x 0 to 0.6 and y 0 to about 0.5. Two cells
    // are stacked on the x = 1 side between y 0, 0.225 and 0.45, and two on the x = 0 side between
    // y 0.55, 0.775 and 1. A second hexagon covers the rest. The only edge not parallel to an axis
    // runs from (0.6, 0.45) to (0.4, 0.55), and face0 and face5 share it.
    if (pattern == 1) {
      // Each array length equals the number of vertices the face lists; an array made longer than
      // it is filled would keep trailing null entries, and those would reach addFace and build.
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[6];
  
      // n is the list every point call receives and build receives last; a is the list every
      // addFace call receives. Both are raw ArrayLists, so nothing at compile time limits what
      // they hold.
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      // Local aliases for the four enum constants that keep the addPoint calls short; branches
      // using addFixed, addHorizontal, addVertical and addArbitrary pass no mode at all.
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      // Corners take FIXED. Throughout this method, points on the y = 0 or y = 1 side take
      // HORIZONTAL, points on the x = 0 or x = 1 side take VERTICAL, and points inside the square
      // take ARBITRARY. A new point on a side matches the rest only if it takes that side's mode.
      final AnchorPoint s0 =
       addPoint(n, fixed, 0.0f, 0.0f);
      final AnchorPoint s1 =
       addPoint(n, fixed, 1.0f, 0.0f);
      final AnchorPoint s2 =
       addPoint(n, fixed, 0.0f, 1.0f);
      final AnchorPoint s3 =
       addPoint(n, fixed, 1.0f, 1.0f);
      // s4 and s5 are where the column cuts meet the y = 0 and y = 1 sides: 0.6 bounds the x = 1
      // column and 0.4 bounds the x = 0 column.
      final AnchorPoint s4 =
       addPoint(n, horizontal, 0.6f, 0.0f);
      final AnchorPoint s5 =
       addPoint(n, horizontal, 0.4f, 1.0f);
      // The heights pair up. 0.225 is half of 0.45, and 0.775 is 0.55 plus 0.225, so both side
      // columns hold two cells 0.225 high: y 0 to 0.225 and 0.225 to 0.45 at x = 1, and y 0.55 to
      // 0.775 and 0.775 to 1 at x = 0.
      final AnchorPoint s6 =
       addPoint(n, vertical, 0.0f, 0.55f);
      final AnchorPoint s7 =
       addPoint(n, vertical, 0.0f, 0.775f);
      final AnchorPoint s8 =
       addPoint(n, vertical, 1.0f, 0.225f);
      final AnchorPoint s9 =
       addPoint(n, vertical, 1.0f, 0.45f);
      // Interior points combine the column x values with the side y values, so every cut between
      // two stacked cells is parallel to the x axis: s10 and s11 sit at x 0.6, s12 and s13 at x
      // 0.4.
      final AnchorPoint s10 =
       addPoint(n, arbitrary, 0.6f, 0.225f);
      final AnchorPoint s11 =
       addPoint(n, arbitrary, 0.6f, 0.45f);
      final AnchorPoint s12 =
       addPoint(n, arbitrary, 0.4f, 0.55f);
      final AnchorPoint s13 =
       addPoint(n, arbitrary, 0.4f, 0.775f);
  
      // face0 runs (0,0), (0.6,0), (0.6,0.225), (0.6,0.45), (0.4,0.55), (0,0.55). s10 lies on the
      // straight edge from s4 to s11 but is still listed, because face1 and face2 meet there.
      // Every face in this method lists each point on its boundary, so neighbours share the exact
      // point objects.
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s11;
      face0[4] = s12;
      face0[5] = s6;
  
      addFace(a, face0);
  
      // face1 walks the edge between s8 and s10 as s8 then s10, and face2 walks it as s10 then s8;
      // neighbouring faces in these layouts cross each shared edge in opposite directions.
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s8;
      face2[2] = s9;
      face2[3] = s11;
  
      addFace(a, face2);
  
      // face3 and face4 are the two cells at x 0 to 0.4; the cut s7 to s13 at y 0.775 separates
      // them.
      face3[0] = s6;
      face3[1] = s12;
      face3[2] = s13;
      face3[3] = s7;
  
      addFace(a, face3);
  
      face4[0] = s7;
      face4[1] = s13;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      // face5 starts at s12 and walks the slanted edge to s11, the reverse of face0's s11 to s12
      // step. It then goes round through (1,0.45) and (1,1) and returns along x = 0.4 through s13.
      face5[0] = s12;
      face5[1] = s11;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s5;
      face5[5] = s13;
  
      // a is given to build as both the first and the third argument, with face5 between them and
      // n last; face5 itself is never added to a.
      return build(a, face5, a, n);
    }
    // Two columns split at x 0.66. The x = 0 column is halved at y 0.5 into two pentagons. The x =
    // 1 column is cut into quarters at y 0.25, 0.5 and 0.75. Each pentagon carries one extra point
    // on its x = 0.66 edge (s10 and s12), where a right-hand cut ends.
    if (pattern == 2) {
      final AnchorPoint[] face0 = new AnchorPoint[5];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      // Unlike in most branches these locals are not final; nothing in this branch reassigns them.
      AnchorMode fixed = AnchorMode.FIXED;
      AnchorMode vertical = AnchorMode.VERTICAL;
      AnchorMode horizontal = AnchorMode.HORIZONTAL;
      AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      // The integer literals 0 and 1 widen to the coordinate parameter type, so (0, 0) gives the
      // same coordinates as (0.0f, 0.0f) elsewhere.
      AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      // 0.66 stands in for two thirds, so the column widths come out as 0.66 and 0.34 rather than
      // exactly equal parts.
      AnchorPoint s4 = addPoint(n, horizontal, 0.66f, 0);
      AnchorPoint s5 = addPoint(n, horizontal, 0.66f, 1);
      AnchorPoint s6 = addPoint(n, vertical, 0, 0.5f);
      AnchorPoint s7 = addPoint(n, vertical, 1, 0.25f);
      AnchorPoint s8 = addPoint(n, vertical, 1, 0.5f);
      AnchorPoint s9 = addPoint(n, vertical, 1, 0.75f);
      AnchorPoint s10 = addPoint(n, arbitrary, 0.66f, 0.25f);
      AnchorPoint s11 = addPoint(n, arbitrary, 0.66f, 0.5f);
      AnchorPoint s12 = addPoint(n, arbitrary, 0.66f, 0.75f);
  
      // face0 walks (0,0), (0.66,0), (0.66,0.25), (0.66,0.5), (0,0.5); s10 is where the cut
      // between face2 and face3 ends on its edge.
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s11;
      face0[4] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s11;
      face1[2] = s12;
      face1[3] = s5;
      face1[4] = s2;
  
      addFace(a, face1);
  
      // face2 to face5 stack along the x = 1 column in y order, each 0.25 high, each starting from
      // the lower edge points of the one before.
      face2[0] = s4;
      face2[1] = s1;
      face2[2] = s7;
      face2[3] = s10;
  
      addFace(a, face2);
  
      face3[0] = s10;
      face3[1] = s7;
      face3[2] = s8;
      face3[3] = s11;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s8;
      face4[2] = s9;
      face4[3] = s12;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      // The held-back face5 here is a single quarter cell, the one touching (1,1).
      return build(a, face5, a, n);
    }
    // Mirror of the previous layout across x = 0.5, using 0.33. Four cells 0.25 high fill the x =
    // 0 column, and two pentagons at x 0.33 to 1 are split at y 0.5. The small cells come first in
    // a, so face5 is the large pentagon touching (1,1) rather than a small cell.
    if (pattern == 3) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      // These helpers each fix one mode: addFixed for corners, addHorizontal for the y = 0 and y =
      // 1 sides, addVertical for the x = 0 and x = 1 sides, and addArbitrary for interior points.
      // Calls run in that same order of corners, then sides, then interior.
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.25f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.50f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.75f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.50f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.25f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.50f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.75f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      face2[0] = s7;
      face2[1] = s11;
      face2[2] = s12;
      face2[3] = s8;
  
      addFace(a, face2);
  
      face3[0] = s8;
      face3[1] = s12;
      face3[2] = s5;
      face3[3] = s2;
  
      addFace(a, face3);
  
      // face4 goes back along x = 0.33 through s11 and then s10, because the x = 0 column's cuts
      // at y 0.5 and 0.25 end on this edge.
      face4[0] = s4;
      face4[1] = s1;
      face4[2] = s9;
      face4[3] = s11;
      face4[4] = s10;
  
      addFace(a, face4);
  
      face5[0] = s11;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
      face5[4] = s12;
  
      return build(a, face5, a, n);
    }
    // Two cells stack at x 0 to 0.33 for y 0 to 0.5. A hexagon spans x 0.33 to 1 for y 0 to 0.5,
    // and another spans x 0 to 0.66 for y 0.5 to 1. Two cells at x 0.66 to 1 are split at y 0.75.
    // A half turn about the centre maps each small cell onto a small cell on the opposite side,
    // apart from the 0.33 against 0.34 widths.
    if (pattern == 4) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[6];
      final AnchorPoint[] face3 = new AnchorPoint[6];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      // The cut positions 0.33 and 0.66 come in pairs so that each small column is 0.33 or 0.34
      // wide, e.g. x 0 to 0.33 and x 0.66 to 1.
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.25f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.5f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.5f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.75f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.25f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.5f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.5f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.75f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      // face2 is a rectangle but has six vertices: s12 and s11 on its y = 0.5 edge and s10 on its
      // x = 0.33 edge are where neighbouring faces meet it.
      face2[0] = s4;
      face2[1] = s1;
      face2[2] = s8;
      face2[3] = s12;
      face2[4] = s11;
      face2[5] = s10;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s12;
      face3[3] = s13;
      face3[4] = s5;
      face3[5] = s2;
  
      addFace(a, face3);
  
      face4[0] = s12;
      face4[1] = s8;
      face4[2] = s9;
      face4[3] = s13;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Mirror of the previous layout across x = 0.5. The hexagon at x 0 to 0.66 holds y 0 to 0.5,
    // two cells at x 0.66 to 1 are split at y 0.25, and two cells at x 0 to 0.33 are split at y
    // 0.75. face5 is the hexagon at x 0.33 to 1, y 0.5 to 1. The array sizes 6, 4, 4, 4, 4, 6
    // match layout 1.
    if (pattern == 5) {
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[6];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.5f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.75f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.25f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.5f);
      // s11 and s12 both lie on y = 0.5, the line face0 and face5 share; s10 and s13 end the short
      // cuts inside the two side columns.
      final AnchorPoint s10 = addArbitrary(n, 0.66f, 0.25f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.5f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.5f);
      final AnchorPoint s13 = addArbitrary(n, 0.33f, 0.75f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s12;
      face0[4] = s11;
      face0[5] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s8;
      face2[2] = s9;
      face2[3] = s12;
  
      addFace(a, face2);
  
      face3[0] = s6;
      face3[1] = s11;
      face3[2] = s13;
      face3[3] = s7;
  
      addFace(a, face3);
  
      face4[0] = s7;
      face4[1] = s13;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s11;
      face5[1] = s12;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s5;
      face5[5] = s13;
  
      return build(a, face5, a, n);
    }
    // A square of side 0.66 at (0,0) is surrounded by five cells on a 0.33 and 0.66 grid: two
    // along the x = 1 side and three along the y = 1 side. face5 is the cell at (1,1). face0 has
    // six vertices because s10 and s11, grid corners on its sides, end cuts from the neighbouring
    // cells.
    if (pattern == 6) {
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      // Two horizontal points share y = 1 here, s5 at 0.33 and s6 at 0.66, splitting that side
      // into widths 0.33, 0.33 and 0.34.
      final AnchorPoint s4 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.66f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.33f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.66f);
      final AnchorPoint s10 = addArbitrary(n, 0.66f, 0.33f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.66f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s12;
      face0[4] = s11;
      face0[5] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s8;
      face2[2] = s9;
      face2[3] = s12;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s5;
      face3[3] = s2;
  
      addFace(a, face3);
  
      // face4 is the middle cell on the y = 1 side and reuses s11 and s12 from face0's edge at y
      // 0.66.
      face4[0] = s11;
      face4[1] = s12;
      face4[2] = s6;
      face4[3] = s5;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s6;
  
      // The held-back face is the corner cell at (1,1), the only face that contains s3.
      return build(a, face5, a, n);
    }
    // Mirror of the previous layout across x = 0.5. The large hexagon, x 0.33 to 1 and y 0 to
    // 0.66, is face2 rather than face0. Two cells fill the x = 0 column for y 0 to 0.66, and three
    // cells fill y 0.66 to 1.
    if (pattern == 7) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[6];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.33f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.66f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.66f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.33f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.66f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s7;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s8;
  
      addFace(a, face1);
  
      // face2 returns along x = 0.33 through s11 and s10, which end the cuts between the x = 0
      // cells and the y = 1 row.
      face2[0] = s4;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s12;
      face2[4] = s11;
      face2[5] = s10;
  
      addFace(a, face2);
  
      face3[0] = s8;
      face3[1] = s11;
      face3[2] = s5;
      face3[3] = s2;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s12;
      face4[2] = s6;
      face4[3] = s5;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s6;
  
      return build(a, face5, a, n);
    }
    // An L of five cells, three along y = 0 and two more continuing along x = 0, wraps the large
    // face5. face5 holds x 0.33 to 1 and y 0.33 to 1 and lists s11 and s12 as extra points on its
    // sides.
    if (pattern == 8) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[6];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      // s4 and s5 divide the y = 0 side into 0.33, 0.33 and 0.34; s6 on y = 1 is where face4 meets
      // face5.
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.33f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.66f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.33f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.33f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.33f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s5;
      face1[2] = s11;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s11;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s10;
      face3[2] = s12;
      face3[3] = s8;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s12;
      face4[2] = s6;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s10;
      face5[1] = s11;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s6;
      face5[5] = s12;
  
      // Here the held-back face is the large hexagon, so a holds only the five border cells.
      return build(a, face5, a, n);
    }
    // Three cells run along y = 0, and two more continue the x = 1 column from y 0.33 to 1. The
    // hexagon face3 covers x 0 to 0.66, y 0.33 to 1. Compared with the previous layout the large
    // face is mirrored to the x = 0 side and is no longer the last face.
    if (pattern == 9) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[6];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.33f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.33f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.66f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.33f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.33f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s5;
      face1[2] = s11;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s1;
      face2[2] = s8;
      face2[3] = s11;
  
      addFace(a, face2);
  
      // face3 lists s10 and s11 on y = 0.33 and s12 on x = 0.66, so it shares exact points with
      // all five other faces.
      face3[0] = s7;
      face3[1] = s10;
      face3[2] = s11;
      face3[3] = s12;
      face3[4] = s6;
      face3[5] = s2;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s8;
      face4[2] = s9;
      face4[3] = s12;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s6;
  
      return build(a, face5, a, n);
    }
    // Below y 0.75 the square is split at x 0.5. face0 (y 0 to 0.375) and face1 (y 0.375 to 0.75)
    // sit at x 0 to 0.5, and face2 covers x 0.5 to 1. Three cells at 0.33 and 0.66 fill y 0.75 to
    // 1.
    if (pattern == 10) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[6];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.5f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.66f, 1.0f);
      // 0.375 is half of 0.75, so face0 and face1 are both 0.375 high.
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.375f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.75f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.75f);
      final AnchorPoint s10 = addArbitrary(n, 0.5f, 0.375f);
      // s11, s12 and s13 all lie on y = 0.75. s12 at x 0.5 is where the x 0.5 cut meets the row of
      // three, so it appears in face1, face2 and face4.
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.75f);
      final AnchorPoint s12 = addArbitrary(n, 0.5f, 0.75f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.75f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s7;
      face1[1] = s10;
      face1[2] = s12;
      face1[3] = s11;
      face1[4] = s8;
  
      addFace(a, face1);
  
      face2[0] = s4;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s13;
      face2[4] = s12;
      face2[5] = s10;
  
      addFace(a, face2);
  
      face3[0] = s8;
      face3[1] = s11;
      face3[2] = s5;
      face3[3] = s2;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s12;
      face4[2] = s13;
      face4[3] = s6;
      face4[4] = s5;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s6;
  
      return build(a, face5, a, n);
    }
    // Mirror of the previous layout across x = 0.5. face0 is the hexagon x 0 to 0.5, y 0 to 0.75,
    // and the x 0.5 to 1 part holds face1 and face2, split at y 0.375. The row of three cells from
    // y 0.75 to 1 is the same.
    if (pattern == 11) {
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[5];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.5f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.75f);
      // Only the side points differ from the previous layout: the 0.375 point moves from x = 0 to
      // x = 1, while 0.75 stays on both sides.
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.375f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.75f);
      final AnchorPoint s10 = addArbitrary(n, 0.5f, 0.375f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.75f);
      final AnchorPoint s12 = addArbitrary(n, 0.5f, 0.75f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.75f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s12;
      face0[4] = s11;
      face0[5] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s8;
      face2[2] = s9;
      face2[3] = s13;
      face2[4] = s12;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s5;
      face3[3] = s2;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s12;
      face4[2] = s13;
      face4[3] = s6;
      face4[4] = s5;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s6;
  
      return build(a, face5, a, n);
    }
    // Three cells 0.25 high run across y = 0, split at 0.33 and 0.66. Two cells at x 0 to 0.5 are
    // split at y 0.625, and face5 is a hexagon at x 0.5 to 1 for y 0.25 to 1. 0.625 is the
    // midpoint of 0.25 and 1, so both x = 0 cells are 0.375 high.
    if (pattern == 12) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[5];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[6];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.5f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.25f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.625f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.25f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.25f);
      // s11 at x 0.5 lies inside face1's y = 0.25 edge rather than at a cell corner; it starts the
      // x 0.5 cut that separates face3 and face4 from face5.
      final AnchorPoint s11 = addArbitrary(n, 0.5f, 0.25f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.25f);
      final AnchorPoint s13 = addArbitrary(n, 0.5f, 0.625f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s5;
      face1[2] = s12;
      face1[3] = s11;
      face1[4] = s10;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s12;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s10;
      face3[2] = s11;
      face3[3] = s13;
      face3[4] = s8;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s13;
      face4[2] = s6;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s11;
      face5[1] = s12;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s6;
      face5[5] = s13;
  
      return build(a, face5, a, n);
    }
    // Mirror of the previous layout across x = 0.5. The row of three along y = 0 is the same.
    // face3 is a hexagon at x 0 to 0.5, y 0.25 to 1, and face4 and face5 stack at x 0.5 to 1,
    // split at y 0.625.
    if (pattern == 13) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[6];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.5f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.25f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.25f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.625f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.25f);
      final AnchorPoint s11 = addArbitrary(n, 0.5f, 0.25f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.25f);
      final AnchorPoint s13 = addArbitrary(n, 0.5f, 0.625f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s5;
      face1[2] = s12;
      face1[3] = s11;
      face1[4] = s10;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s1;
      face2[2] = s8;
      face2[3] = s12;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s10;
      face3[2] = s11;
      face3[3] = s13;
      face3[4] = s6;
      face3[5] = s2;
  
      addFace(a, face3);
  
      // face4's y = 0.25 edge holds s12, where face1 and face2 meet, so this rectangle has five
      // vertices.
      face4[0] = s11;
      face4[1] = s12;
      face4[2] = s8;
      face4[3] = s9;
      face4[4] = s13;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s6;
  
      return build(a, face5, a, n);
    }
    // Three cells 0.2 high run along x 0 to 0.33, and the seven-vertex face3 covers x 0.33 to 1, y
    // 0 to 0.6. Two faces below y 0.6 are split at x 0.66. face3 carries s13 on its y = 0.6 edge
    // and s12, s11 and s10 on its x = 0.33 edge, each the end of a neighbouring cut.
    if (pattern == 14) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[7];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 1.0f);
      // 0.2, 0.4 and 0.6 divide the x = 0 side in equal 0.2 steps, and the 0.6 point on x = 1
      // lines up with the last of them.
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.2f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.4f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.6f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.4f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.6f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.6f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      face2[0] = s7;
      face2[1] = s11;
      face2[2] = s12;
      face2[3] = s8;
  
      addFace(a, face2);
  
      // face3 walks (0.33,0), (1,0), (1,0.6), (0.66,0.6), (0.33,0.6), then back along x = 0.33
      // through 0.4 and 0.2.
      face3[0] = s4;
      face3[1] = s1;
      face3[2] = s9;
      face3[3] = s13;
      face3[4] = s12;
      face3[5] = s11;
      face3[6] = s10;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s12;
      face4[2] = s13;
      face4[3] = s5;
      face4[4] = s2;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Like the previous layout, but the split below y 0.6 is at x 0.33, so it continues the x =
    // 0.33 line. face4 is x 0 to 0.33, face5 is x 0.33 to 1, and face3 has six vertices because no
    // point sits at x 0.66.
    if (pattern == 15) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[6];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.2f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.4f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.6f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.4f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.6f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      face2[0] = s7;
      face2[1] = s11;
      face2[2] = s12;
      face2[3] = s8;
  
      addFace(a, face2);
  
      face3[0] = s4;
      face3[1] = s1;
      face3[2] = s9;
      face3[3] = s12;
      face3[4] = s11;
      face3[5] = s10;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s12;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Mirror of layout 14 across x = 0.5. The seven-vertex face0 covers x 0 to 0.66, y 0 to 0.6,
    // and three cells 0.2 high run along x = 1. Two faces below y 0.6 are split at x 0.33, and the
    // wider one, x 0.33 to 1, is face5.
    if (pattern == 16) {
      final AnchorPoint[] face0 = new AnchorPoint[7];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      // Integer 0 and 1 widen to the coordinate type, giving the same values as 0.0f and 1.0f in
      // other branches.
      final AnchorPoint s0 = addFixed(n, 0, 0);
      final AnchorPoint s1 = addFixed(n, 1, 0);
      final AnchorPoint s2 = addFixed(n, 0, 1);
      final AnchorPoint s3 = addFixed(n, 1, 1);
      final AnchorPoint s4 = addHorizontal(n, 0.66f, 0);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1);
      final AnchorPoint s6 = addVertical(n, 0, 0.6f);
      final AnchorPoint s7 = addVertical(n, 1, 0.2f);
      final AnchorPoint s8 = addVertical(n, 1, 0.4f);
      final AnchorPoint s9 = addVertical(n, 1, 0.6f);
      final AnchorPoint s10 = addArbitrary(n, 0.66f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.4f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.6f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.6f);
  
      // face0 runs (0,0), (0.66,0), then along x = 0.66 through y 0.2 and 0.4 to (0.66,0.6), and
      // back along y = 0.6 through (0.33,0.6) to (0,0.6).
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s11;
      face0[4] = s13;
      face0[5] = s12;
      face0[6] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s7;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s7;
      face2[2] = s8;
      face2[3] = s11;
  
      addFace(a, face2);
  
      face3[0] = s11;
      face3[1] = s8;
      face3[2] = s9;
      face3[3] = s13;
  
      addFace(a, face3);
  
      face4[0] = s6;
      face4[1] = s12;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s13;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s5;
  
      return build(a, face5, a, n);
    }
    // Mirror of layout 15 across x = 0.5. The line x = 0.66 runs from side to side. face0 and
    // face4 at x 0 to 0.66 are split at y 0.6. Four cells sit at x 0.66 to 1: three 0.2 high, and
    // face5 from y 0.6 to 1.
    if (pattern == 17) {
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.6f);
      final AnchorPoint s7 = addVertical(n, 1.0f, 0.2f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.4f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s10 = addArbitrary(n, 0.66f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.4f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.6f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s11;
      face0[4] = s12;
      face0[5] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s7;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s7;
      face2[2] = s8;
      face2[3] = s11;
  
      addFace(a, face2);
  
      face3[0] = s11;
      face3[1] = s8;
      face3[2] = s9;
      face3[3] = s12;
  
      addFace(a, face3);
  
      face4[0] = s6;
      face4[1] = s12;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Same arrangement and face order as layout 4, with other heights. The x = 0 column holds
    // cells 0.2 and 0.4 high, the hexagons meet at y 0.6 instead of 0.5, and the two x = 1 cells
    // are split at y 0.8.
    if (pattern == 18) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[6];
      final AnchorPoint[] face3 = new AnchorPoint[6];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.2f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.6f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.8f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.6f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.6f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.8f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      face2[0] = s4;
      face2[1] = s1;
      face2[2] = s8;
      face2[3] = s12;
      face2[4] = s11;
      face2[5] = s10;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s12;
      face3[3] = s13;
      face3[4] = s5;
      face3[5] = s2;
  
      addFace(a, face3);
  
      // face4 and face5 are both 0.2 high, between y 0.6, 0.8 and 1 at x 0.66 to 1.
      face4[0] = s12;
      face4[1] = s8;
      face4[2] = s9;
      face4[3] = s13;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // The line x = 0.33 runs from side to side. The x = 0 column holds cells at y 0 to 0.2, 0.2 to
    // 0.6, 0.6 to 0.8 and 0.8 to 1. The other column is split at y 0.6 into the pentagon face2 and
    // face5.
    if (pattern == 19) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[5];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.2f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.6f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.8f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.6f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.8f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      // face2 has five vertices because s11 and s10, corners of the x = 0 cells, lie on its x =
      // 0.33 edge; s12 at y 0.8 lies outside its y 0 to 0.6 range.
      face2[0] = s4;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s11;
      face2[4] = s10;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s12;
      face3[3] = s8;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s12;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s11;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Mirror of layout 18 across x = 0.5, in the face order of layout 5. The hexagons are face0 (x
    // 0 to 0.66, y 0 to 0.6) and face5 (x 0.33 to 1, y 0.6 to 1). Two cells at x 0.66 to 1 are
    // split at y 0.2, and two at x 0 to 0.33 are split at y 0.8.
    if (pattern == 20) {
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[6];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.6f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.8f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.2f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s10 = addArbitrary(n, 0.66f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.6f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.6f);
      final AnchorPoint s13 = addArbitrary(n, 0.33f, 0.8f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s12;
      face0[4] = s11;
      face0[5] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s8;
      face2[2] = s9;
      face2[3] = s12;
  
      addFace(a, face2);
  
      face3[0] = s6;
      face3[1] = s11;
      face3[2] = s13;
      face3[3] = s7;
  
      addFace(a, face3);
  
      face4[0] = s7;
      face4[1] = s13;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s11;
      face5[1] = s12;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s5;
      face5[5] = s13;
  
      return build(a, face5, a, n);
    }
    // Mirror of layout 19 across x = 0.5. The line x = 0.66 runs side to side, and the x = 1
    // column is cut at y 0.2, 0.6 and 0.8. The x = 0 column is cut only at y 0.6, giving the
    // pentagons face0 and face3.
    if (pattern == 21) {
      final AnchorPoint[] face0 = new AnchorPoint[5];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[5];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.6f);
      final AnchorPoint s7 = addVertical(n, 1.0f, 0.2f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.8f);
      final AnchorPoint s10 = addArbitrary(n, 0.66f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.6f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.8f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s11;
      face0[4] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s7;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s7;
      face2[2] = s8;
      face2[3] = s11;
  
      addFace(a, face2);
  
      face3[0] = s6;
      face3[1] = s11;
      face3[2] = s12;
      face3[3] = s5;
      face3[4] = s2;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s8;
      face4[2] = s9;
      face4[3] = s12;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // The line x = 0.33 runs side to side. The x = 0 column is cut at y 0.2, 0.4 and 0.8, the
    // other column only at 0.6. Because the cuts do not line up, face3 (y 0.4 to 0.8) carries s12
    // from the right-hand split, and face5 carries s13 from the left-hand one.
    if (pattern == 22) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[6];
      final AnchorPoint[] face3 = new AnchorPoint[5];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.2f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.4f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.8f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.6f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.4f);
      // s12 at y 0.6 ends no x = 0 cut; it exists for the right-hand split, which ends on the x =
      // 0.33 line.
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.6f);
      final AnchorPoint s13 = addArbitrary(n, 0.33f, 0.8f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      face2[0] = s4;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s12;
      face2[4] = s11;
      face2[5] = s10;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s12;
      face3[3] = s13;
      face3[4] = s8;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s13;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
      face5[4] = s13;
  
      return build(a, face5, a, n);
    }
    // Mirror of layout 22 across x = 0.5. The line x = 0.66 runs side to side, the x = 1 column is
    // cut at 0.2, 0.4 and 0.8, and the x = 0 column at 0.6. face4 spans y 0.4 to 0.8 and carries
    // s12 on its x = 0.66 edge.
    if (pattern == 23) {
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[5];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
      final AnchorPoint s0 = addFixed(n, 0, 0);
      final AnchorPoint s1 = addFixed(n, 1, 0);
      final AnchorPoint s2 = addFixed(n, 0, 1);
      final AnchorPoint s3 = addFixed(n, 1, 1);
      final AnchorPoint s4 = addHorizontal(n, 0.66f, 0);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 1);
      final AnchorPoint s6 = addVertical(n, 0, 0.6f);
      final AnchorPoint s7 = addVertical(n, 1, 0.2f);
      final AnchorPoint s8 = addVertical(n, 1, 0.4f);
      final AnchorPoint s9 = addVertical(n, 1, 0.8f);
      final AnchorPoint s10 = addArbitrary(n, 0.66f, 0.2f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.4f);
      final AnchorPoint s12 = addArbitrary(n, 0.66f, 0.6f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.8f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s11;
      face0[4] = s12;
      face0[5] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s7;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s7;
      face2[2] = s8;
      face2[3] = s11;
  
      addFace(a, face2);
  
      face3[0] = s6;
      face3[1] = s12;
      face3[2] = s13;
      face3[3] = s5;
      face3[4] = s2;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s8;
      face4[2] = s9;
      face4[3] = s13;
      face4[4] = s12;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // A plain three by two grid at x 0.33 and 0.66 and y 0.5, with every face four-sided. The
    // second row is listed from x = 1 back to x = 0, so the last face, face5, is the cell at (0,1)
    // rather than (1,1).
    if (pattern == 24) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      // Twelve points, as in the next layout, the fewest of any branch. No cut ends inside another
      // face's edge, so no face needs extra vertices.
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 0.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s7 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.5f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.5f);
      final AnchorPoint s10 = addArbitrary(n, 0.33f, 0.5f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.5f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s8;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s5;
      face1[2] = s11;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s11;
  
      addFace(a, face2);
  
      face3[0] = s11;
      face3[1] = s9;
      face3[2] = s3;
      face3[3] = s7;
  
      addFace(a, face3);
  
      face4[0] = s10;
      face4[1] = s11;
      face4[2] = s7;
      face4[3] = s6;
  
      addFace(a, face4);
  
      face5[0] = s8;
      face5[1] = s10;
      face5[2] = s6;
      face5[3] = s2;
  
      // face5 given here is the (0,1) cell; the (1,1) cell is face3 and is already in a.
      return build(a, face5, a, n);
    }
    // A two by three grid split at x 0.5 and at y 0.33 and 0.66, with faces listed row by row from
    // the x = 0 cell; face5 is the cell at (1,1).
    if (pattern == 25) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.5f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.5f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.33f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.66f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.33f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.66f);
      final AnchorPoint s10 = addArbitrary(n, 0.5f, 0.33f);
      final AnchorPoint s11 = addArbitrary(n, 0.5f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s6;
      face2[1] = s10;
      face2[2] = s11;
      face2[3] = s7;
  
      addFace(a, face2);
  
      face3[0] = s10;
      face3[1] = s8;
      face3[2] = s9;
      face3[3] = s11;
  
      addFace(a, face3);
  
      face4[0] = s7;
      face4[1] = s11;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s11;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // No point lies on the y = 0 side, so face0 spans the full width from y 0 to 0.45 and goes
    // straight from s0 to s1. Next, x 0.5 splits y 0.45 to 0.75 into two pentagons, and y 0.75 to
    // 1 holds three cells split at 0.33 and 0.66.
    if (pattern == 26) {
      final AnchorPoint[] face0 = new AnchorPoint[5];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[5];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      // s4 and s5 both lie on y = 1, so in this layout s4 is not a point on the y = 0 side as it
      // is in most others.
      final AnchorPoint s4 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.45f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.75f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.45f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.75f);
      final AnchorPoint s10 = addArbitrary(n, 0.5f, 0.45f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.75f);
      final AnchorPoint s12 = addArbitrary(n, 0.5f, 0.75f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.75f);
  
      // face0 is a rectangle with s10 added on its y = 0.45 edge, where face1 and face2 meet.
      face0[0] = s0;
      face0[1] = s1;
      face0[2] = s8;
      face0[3] = s10;
      face0[4] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s12;
      face1[3] = s11;
      face1[4] = s7;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s8;
      face2[2] = s9;
      face2[3] = s13;
      face2[4] = s12;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s4;
      face3[3] = s2;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s12;
      face4[2] = s13;
      face4[3] = s5;
      face4[4] = s4;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Two cells across y 0 to 0.3 are split at x 0.5. The full-width face2 covers y 0.3 to 0.75,
    // and three cells lie along y 0.75 to 1. face2 has seven vertices because s11 on one edge and
    // s12 and s13 on the other end neighbouring cuts.
    if (pattern == 27) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[7];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.5f, 0.0f);
      final AnchorPoint s5 = addHorizontal(n, 0.33f, 1.0f);
      final AnchorPoint s6 = addHorizontal(n, 0.66f, 1.0f);
      final AnchorPoint s7 = addVertical(n, 0.0f, 0.3f);
      final AnchorPoint s8 = addVertical(n, 0.0f, 0.75f);
      final AnchorPoint s9 = addVertical(n, 1.0f, 0.3f);
      // This layout has four side points, s7 to s10, so s10 at (1,0.75) is a side point, and the
      // interior points start at s11.
      final AnchorPoint s10 = addVertical(n, 1.0f, 0.75f);
      final AnchorPoint s11 = addArbitrary(n, 0.5f, 0.3f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.75f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.75f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s11;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s9;
      face1[3] = s11;
  
      addFace(a, face1);
  
      // face2 goes from s7 along y 0.3 through s11 to s9, along x = 1 to s10, then back along y
      // 0.75 through s13 and s12 to s8.
      face2[0] = s7;
      face2[1] = s11;
      face2[2] = s9;
      face2[3] = s10;
      face2[4] = s13;
      face2[5] = s12;
      face2[6] = s8;
  
      addFace(a, face2);
  
      face3[0] = s8;
      face3[1] = s12;
      face3[2] = s5;
      face3[3] = s2;
  
      addFace(a, face3);
  
      face4[0] = s12;
      face4[1] = s13;
      face4[2] = s6;
      face4[3] = s5;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s10;
      face5[2] = s3;
      face5[3] = s6;
  
      return build(a, face5, a, n);
    }
    // Only one point lies on the y = 0 or y = 1 sides: s4 splits y 0 to 0.3 at x 0.5. A band from
    // y 0.3 to 0.55 holds three cells split at 0.33 and 0.66. face5 spans the full width from 0.55
    // to 1 and goes straight from s3 to s2.
    if (pattern == 28) {
      final AnchorPoint[] face0 = new AnchorPoint[5];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[5];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[6];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorPoint s0 = addFixed(n, 0.0f, 0.0f);
      final AnchorPoint s1 = addFixed(n, 1.0f, 0.0f);
      final AnchorPoint s2 = addFixed(n, 0.0f, 1.0f);
      final AnchorPoint s3 = addFixed(n, 1.0f, 1.0f);
      final AnchorPoint s4 = addHorizontal(n, 0.5f, 0.0f);
      final AnchorPoint s5 = addVertical(n, 0.0f, 0.3f);
      final AnchorPoint s6 = addVertical(n, 0.0f, 0.55f);
      final AnchorPoint s7 = addVertical(n, 1.0f, 0.3f);
      final AnchorPoint s8 = addVertical(n, 1.0f, 0.55f);
      // s9, s10 and s11 all lie on y = 0.3. face0 carries s9 and face1 carries s11 on that edge,
      // and the two share s10.
      final AnchorPoint s9 = addArbitrary(n, 0.33f, 0.3f);
      final AnchorPoint s10 = addArbitrary(n, 0.5f, 0.3f);
      final AnchorPoint s11 = addArbitrary(n, 0.66f, 0.3f);
      final AnchorPoint s12 = addArbitrary(n, 0.33f, 0.55f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.55f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s9;
      face0[4] = s5;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s7;
      face1[3] = s11;
      face1[4] = s10;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s9;
      face2[2] = s12;
      face2[3] = s6;
  
      addFace(a, face2);
  
      face3[0] = s9;
      face3[1] = s10;
      face3[2] = s11;
      face3[3] = s13;
      face3[4] = s12;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s7;
      face4[2] = s8;
      face4[3] = s13;
  
      addFace(a, face4);
  
      face5[0] = s6;
      face5[1] = s12;
      face5[2] = s13;
      face5[3] = s8;
      face5[4] = s3;
      face5[5] = s2;
  
      // face5 runs s6, s12, s13 and s8 along y 0.55, then s3 and s2, with no vertex between the
      // two corners at y = 1.
      return build(a, face5, a, n);
    }
    // The previous layout flipped across y = 0.5, with other heights. face0 spans the full width
    // from y 0 to 0.45, and a band from y 0.45 to 0.75 holds three cells split at 0.33 and 0.66.
    // From y 0.75 to 1 the square is split at x 0.5 into two pentagons.
    if (pattern == 29) {
      final AnchorPoint[] face0 = new AnchorPoint[6];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[5];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0.0f, 0.0f);
      final AnchorPoint s1 = addPoint(n, fixed, 1.0f, 0.0f);
      final AnchorPoint s2 = addPoint(n, fixed, 0.0f, 1.0f);
      final AnchorPoint s3 = addPoint(n, fixed, 1.0f, 1.0f);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.5f, 1.0f);
      final AnchorPoint s5 = addPoint(n, vertical, 0.0f, 0.45f);
      final AnchorPoint s6 = addPoint(n, vertical, 0.0f, 0.75f);
      final AnchorPoint s7 = addPoint(n, vertical, 1.0f, 0.45f);
      final AnchorPoint s8 = addPoint(n, vertical, 1.0f, 0.75f);
      // Interior points here are created partly through addPoint with arbitrary and partly through
      // addArbitrary; both sets sit in the band edges at y 0.45 and 0.75.
      final AnchorPoint s9 = addPoint(n, arbitrary, 0.33f, 0.45f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.66f, 0.45f);
      final AnchorPoint s11 = addArbitrary(n, 0.33f, 0.75f);
      final AnchorPoint s12 = addArbitrary(n, 0.5f, 0.75f);
      final AnchorPoint s13 = addArbitrary(n, 0.66f, 0.75f);
  
      face0[0] = s0;
      face0[1] = s1;
      face0[2] = s7;
      face0[3] = s10;
      face0[4] = s9;
      face0[5] = s5;
  
      addFace(a, face0);
  
      face1[0] = s5;
      face1[1] = s9;
      face1[2] = s11;
      face1[3] = s6;
  
      addFace(a, face1);
  
      face2[0] = s9;
      face2[1] = s10;
      face2[2] = s13;
      face2[3] = s12;
      face2[4] = s11;
  
      addFace(a, face2);
  
      face3[0] = s10;
      face3[1] = s7;
      face3[2] = s8;
      face3[3] = s13;
  
      addFace(a, face3);
  
      face4[0] = s6;
      face4[1] = s11;
      face4[2] = s12;
      face4[3] = s4;
      face4[4] = s2;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s13;
      face5[2] = s8;
      face5[3] = s3;
      face5[4] = s4;
  
      return build(a, face5, a, n);
    }
    // Three cells 0.25 high run along y = 0. A full-width seven-vertex face3 covers y 0.25 to 0.7,
    // and two faces below y 0.7 are split at x 0.5.
    if (pattern == 30) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[7];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0.0f, 0.0f);
      final AnchorPoint s1 = addPoint(n, fixed, 1.0f, 0.0f);
      final AnchorPoint s2 = addPoint(n, fixed, 0.0f, 1.0f);
      final AnchorPoint s3 = addPoint(n, fixed, 1.0f, 1.0f);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.33f, 0.0f);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.66f, 0.0f);
      final AnchorPoint s6 = addPoint(n, horizontal, 0.5f, 1.0f);
      final AnchorPoint s7 = addPoint(n, vertical, 0.0f, 0.25f);
      final AnchorPoint s8 = addPoint(n, vertical, 0.0f, 0.7f);
      final AnchorPoint s9 = addPoint(n, vertical, 1.0f, 0.25f);
      final AnchorPoint s10 = addPoint(n, vertical, 1.0f, 0.7f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.33f, 0.25f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.66f, 0.25f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.5f, 0.7f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s11;
      face0[3] = s7;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s5;
      face1[2] = s12;
      face1[3] = s11;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s1;
      face2[2] = s9;
      face2[3] = s12;
  
      addFace(a, face2);
  
      // face3 walks (0,0.25) through s11 and s12 to (1,0.25), along x = 1 to (1,0.7), and back
      // through s13 at x 0.5 to (0,0.7).
      face3[0] = s7;
      face3[1] = s11;
      face3[2] = s12;
      face3[3] = s9;
      face3[4] = s10;
      face3[5] = s13;
      face3[6] = s8;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s13;
      face4[2] = s6;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s10;
      face5[2] = s3;
      face5[3] = s6;
  
      return build(a, face5, a, n);
    }
    // Three cells lie along y 0 to 0.25, split at 0.33 and 0.66. Two faces split at x 0.5 cover y
    // 0.25 to 0.55, and face5 spans the full width from 0.55 to 1 with s13 on its edge. No point
    // lies on the y = 1 side.
    if (pattern == 31) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[5];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.33f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.66f, 0);
      final AnchorPoint s6 = addPoint(n, vertical, 0, 0.25f);
      final AnchorPoint s7 = addPoint(n, vertical, 0, 0.55f);
      final AnchorPoint s8 = addPoint(n, vertical, 1, 0.25f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.55f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.33f, 0.25f);
      // s11 at x 0.5 sits on face1's edge between its corners s10 and s12, and starts the x 0.5
      // cut that runs to s13.
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.5f, 0.25f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.66f, 0.25f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.5f, 0.55f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s5;
      face1[2] = s12;
      face1[3] = s11;
      face1[4] = s10;
  
      addFace(a, face1);
  
      face2[0] = s5;
      face2[1] = s1;
      face2[2] = s8;
      face2[3] = s12;
  
      addFace(a, face2);
  
      face3[0] = s6;
      face3[1] = s10;
      face3[2] = s11;
      face3[3] = s13;
      face3[4] = s7;
  
      addFace(a, face3);
  
      face4[0] = s11;
      face4[1] = s12;
      face4[2] = s8;
      face4[3] = s9;
      face4[4] = s13;
  
      addFace(a, face4);
  
      face5[0] = s7;
      face5[1] = s13;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s2;
  
      return build(a, face5, a, n);
    }
    // A 0.33 and 0.66 grid in which some cells merge. face1 spans x 0.33 to 1 in the first row,
    // face2 spans x 0 to 0.66 in the middle row, and face5 spans x 0.33 to 1 in the last row.
    // face0, face3 and face4 are single cells.
    if (pattern == 32) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[6];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.33f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.33f, 1);
      final AnchorPoint s6 = addPoint(n, vertical, 0, 0.33f);
      final AnchorPoint s7 = addPoint(n, vertical, 0, 0.66f);
      final AnchorPoint s8 = addPoint(n, vertical, 1, 0.33f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.66f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.33f, 0.33f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.66f, 0.33f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.33f, 0.66f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.66f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s11;
      face1[4] = s10;
  
      addFace(a, face1);
  
      // face2's extra vertices s10 and s12 are where the x 0.33 cuts from face0/face1 and
      // face4/face5 end on its long edges.
      face2[0] = s6;
      face2[1] = s10;
      face2[2] = s11;
      face2[3] = s13;
      face2[4] = s12;
      face2[5] = s7;
  
      addFace(a, face2);
  
      face3[0] = s11;
      face3[1] = s8;
      face3[2] = s9;
      face3[3] = s13;
  
      addFace(a, face3);
  
      face4[0] = s7;
      face4[1] = s12;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s13;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s5;
  
      return build(a, face5, a, n);
    }
    // Another merged 0.33 and 0.66 grid. face0 spans x 0 to 0.66 in the first row, face3 spans x
    // 0.33 to 1 in the middle row, and face4 spans x 0 to 0.66 in the last row. The other three
    // faces are single cells.
    if (pattern == 33) {
      final AnchorPoint[] face0 = new AnchorPoint[5];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[6];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.66f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.66f, 1);
      final AnchorPoint s6 = addPoint(n, vertical, 0, 0.33f);
      final AnchorPoint s7 = addPoint(n, vertical, 0, 0.66f);
      final AnchorPoint s8 = addPoint(n, vertical, 1, 0.33f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.66f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.33f, 0.33f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.66f, 0.33f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.33f, 0.66f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.66f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s11;
      face0[3] = s10;
      face0[4] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s8;
      face1[3] = s11;
  
      addFace(a, face1);
  
      face2[0] = s6;
      face2[1] = s10;
      face2[2] = s12;
      face2[3] = s7;
  
      addFace(a, face2);
  
      // s11 and s13 on face3's long edges mark where the x 0.66 cuts from the rows on either side
      // end.
      face3[0] = s10;
      face3[1] = s11;
      face3[2] = s8;
      face3[3] = s9;
      face3[4] = s13;
      face3[5] = s12;
  
      addFace(a, face3);
  
      face4[0] = s7;
      face4[1] = s12;
      face4[2] = s13;
      face4[3] = s5;
      face4[4] = s2;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // A grid merged by columns: the x = 0 column is split at y 0.66, the middle column at y 0.33,
    // and the x = 1 column at y 0.66. s10 and s11 sit at y 0.33 with no side point on that line.
    if (pattern == 34) {
      final AnchorPoint[] face0 = new AnchorPoint[5];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[6];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.33f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.66f, 0);
      final AnchorPoint s6 = addPoint(n, horizontal, 0.33f, 1);
      final AnchorPoint s7 = addPoint(n, horizontal, 0.66f, 1);
      final AnchorPoint s8 = addPoint(n, vertical, 0, 0.66f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.66f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.33f, 0.33f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.66f, 0.33f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.33f, 0.66f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.66f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s12;
      face0[4] = s8;
  
      addFace(a, face0);
  
      face1[0] = s8;
      face1[1] = s12;
      face1[2] = s6;
      face1[3] = s2;
  
      addFace(a, face1);
  
      face2[0] = s4;
      face2[1] = s5;
      face2[2] = s11;
      face2[3] = s10;
  
      addFace(a, face2);
  
      // face3 is the middle column from y 0.33 to 1. s13 and s12 are its extra vertices at y 0.66,
      // where the side faces change.
      face3[0] = s10;
      face3[1] = s11;
      face3[2] = s13;
      face3[3] = s7;
      face3[4] = s6;
      face3[5] = s12;
  
      addFace(a, face3);
  
      face4[0] = s5;
      face4[1] = s1;
      face4[2] = s9;
      face4[3] = s13;
      face4[4] = s11;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s7;
  
      return build(a, face5, a, n);
    }
    // The previous layout flipped across y = 0.5. The x = 0 and x = 1 columns are split at y 0.33
    // and the middle column at 0.66, so face2 is the six-vertex middle face for y 0 to 0.66.
    if (pattern == 35) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[6];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.33f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.66f, 0);
      final AnchorPoint s6 = addPoint(n, horizontal, 0.33f, 1);
      final AnchorPoint s7 = addPoint(n, horizontal, 0.66f, 1);
      final AnchorPoint s8 = addPoint(n, vertical, 0, 0.33f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.33f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.33f, 0.33f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.66f, 0.33f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.33f, 0.66f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.66f, 0.66f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s8;
  
      addFace(a, face0);
  
      face1[0] = s8;
      face1[1] = s10;
      face1[2] = s12;
      face1[3] = s6;
      face1[4] = s2;
  
      addFace(a, face1);
  
      // face2 carries s11 and s10 on its sides at y 0.33, where the side columns' cuts end.
      face2[0] = s4;
      face2[1] = s5;
      face2[2] = s11;
      face2[3] = s13;
      face2[4] = s12;
      face2[5] = s10;
  
      addFace(a, face2);
  
      face3[0] = s12;
      face3[1] = s13;
      face3[2] = s7;
      face3[3] = s6;
  
      addFace(a, face3);
  
      face4[0] = s5;
      face4[1] = s1;
      face4[2] = s9;
      face4[3] = s11;
  
      addFace(a, face4);
  
      face5[0] = s11;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s7;
      face5[4] = s13;
  
      return build(a, face5, a, n);
    }
    // Two cells across y 0 to 0.3 are split at x 0.5. The seven-vertex face2 fills x 0 to 0.7 from
    // y 0.3 to 1, and three cells run along x = 1 at x 0.7 to 1. 0.533 and 0.766 divide y 0.3 to 1
    // into steps of 0.233, 0.233 and 0.234.
    if (pattern == 36) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[5];
      final AnchorPoint[] face2 = new AnchorPoint[7];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.5f, 0);
      // s5 at (0.7,1) is the only point on y = 1; face2 and face5 both close through it along the
      // x = 0.7 line.
      final AnchorPoint s5 = addPoint(n, horizontal, 0.7f, 1);
      final AnchorPoint s6 = addPoint(n, vertical, 0, 0.3f);
      final AnchorPoint s7 = addPoint(n, vertical, 1, 0.3f);
      final AnchorPoint s8 = addPoint(n, vertical, 1, 0.533f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.766f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.5f, 0.3f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.7f, 0.3f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.7f, 0.533f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.7f, 0.766f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s7;
      face1[3] = s11;
      face1[4] = s10;
  
      addFace(a, face1);
  
      // face2 has s10 on its y 0.3 edge and s12 and s13 on its x 0.7 edge, the ends of the cuts
      // from neighbouring cells.
      face2[0] = s6;
      face2[1] = s10;
      face2[2] = s11;
      face2[3] = s12;
      face2[4] = s13;
      face2[5] = s5;
      face2[6] = s2;
  
      addFace(a, face2);
  
      face3[0] = s11;
      face3[1] = s7;
      face3[2] = s8;
      face3[3] = s12;
  
      addFace(a, face3);
  
      face4[0] = s12;
      face4[1] = s8;
      face4[2] = s9;
      face4[3] = s13;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Mirror of the previous layout across x = 0.5. Two cells along y 0 to 0.3 are split at x 0.5,
    // and three cells run along x = 0 at x 0 to 0.3 with the same 0.533 and 0.766 cuts. face5 is a
    // seven-vertex face at x 0.3 to 1, y 0.3 to 1.
    if (pattern == 37) {
      final AnchorPoint[] face0 = new AnchorPoint[5];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[7];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.5f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.3f, 1);
      final AnchorPoint s6 = addPoint(n, vertical, 0, 0.3f);
      final AnchorPoint s7 = addPoint(n, vertical, 0, 0.533f);
      final AnchorPoint s8 = addPoint(n, vertical, 0, 0.766f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.3f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.3f, 0.3f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.5f, 0.3f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.3f, 0.533f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.3f, 0.766f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s11;
      face0[3] = s10;
      face0[4] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s9;
      face1[3] = s11;
  
      addFace(a, face1);
  
      face2[0] = s6;
      face2[1] = s10;
      face2[2] = s12;
      face2[3] = s7;
  
      addFace(a, face2);
  
      face3[0] = s7;
      face3[1] = s12;
      face3[2] = s13;
      face3[3] = s8;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s13;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s10;
      face5[1] = s11;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s5;
      face5[5] = s13;
      face5[6] = s12;
  
      // The held-back face5 is the seven-vertex face, whereas in layout 36 the matching face sits
      // in a as face2.
      return build(a, face5, a, n);
    }
    // Same face order and shapes as layout 16, with 0.7 bounding the column and the band and the
    // lower split at x 0.5. face0 is a seven-vertex face over x 0 to 0.7, y 0 to 0.7, and three
    // cells run along x = 1. 0.233 and 0.466 are one and two thirds of 0.7 cut to three decimals.
    if (pattern == 38) {
      final AnchorPoint[] face0 = new AnchorPoint[7];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[4];
      final AnchorPoint[] face4 = new AnchorPoint[4];
      final AnchorPoint[] face5 = new AnchorPoint[5];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.7f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.5f, 1);
      final AnchorPoint s6 = addPoint(n, vertical, 0, 0.7f);
      final AnchorPoint s7 = addPoint(n, vertical, 1, 0.233f);
      final AnchorPoint s8 = addPoint(n, vertical, 1, 0.466f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.7f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.7f, 0.233f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.7f, 0.466f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.5f, 0.7f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.7f, 0.7f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s11;
      face0[4] = s13;
      face0[5] = s12;
      face0[6] = s6;
  
      addFace(a, face0);
  
      face1[0] = s4;
      face1[1] = s1;
      face1[2] = s7;
      face1[3] = s10;
  
      addFace(a, face1);
  
      face2[0] = s10;
      face2[1] = s7;
      face2[2] = s8;
      face2[3] = s11;
  
      addFace(a, face2);
  
      face3[0] = s11;
      face3[1] = s8;
      face3[2] = s9;
      face3[3] = s13;
  
      addFace(a, face3);
  
      face4[0] = s6;
      face4[1] = s12;
      face4[2] = s5;
      face4[3] = s2;
  
      addFace(a, face4);
  
      face5[0] = s12;
      face5[1] = s13;
      face5[2] = s9;
      face5[3] = s3;
      face5[4] = s5;
  
      return build(a, face5, a, n);
    }
    // Mirror of the previous layout across x = 0.5. Three cells run along x = 0 at x 0 to 0.3, and
    // the seven-vertex face3 covers x 0.3 to 1, y 0 to 0.7. Two faces below y 0.7 are split at x
    // 0.5.
    if (pattern == 39) {
      final AnchorPoint[] face0 = new AnchorPoint[4];
      final AnchorPoint[] face1 = new AnchorPoint[4];
      final AnchorPoint[] face2 = new AnchorPoint[4];
      final AnchorPoint[] face3 = new AnchorPoint[7];
      final AnchorPoint[] face4 = new AnchorPoint[5];
      final AnchorPoint[] face5 = new AnchorPoint[4];
  
      final ArrayList n = new ArrayList();
      final ArrayList a = new ArrayList();
  
      final AnchorMode fixed = AnchorMode.FIXED;
      final AnchorMode vertical = AnchorMode.VERTICAL;
      final AnchorMode horizontal = AnchorMode.HORIZONTAL;
      final AnchorMode arbitrary = AnchorMode.ARBITRARY;
  
      final AnchorPoint s0 = addPoint(n, fixed, 0, 0);
      final AnchorPoint s1 = addPoint(n, fixed, 1, 0);
      final AnchorPoint s2 = addPoint(n, fixed, 0, 1);
      final AnchorPoint s3 = addPoint(n, fixed, 1, 1);
      final AnchorPoint s4 = addPoint(n, horizontal, 0.3f, 0);
      final AnchorPoint s5 = addPoint(n, horizontal, 0.5f, 1);
      final AnchorPoint s6 = addPoint(n, vertical, 0, 0.233f);
      final AnchorPoint s7 = addPoint(n, vertical, 0, 0.466f);
      final AnchorPoint s8 = addPoint(n, vertical, 0, 0.7f);
      final AnchorPoint s9 = addPoint(n, vertical, 1, 0.7f);
      final AnchorPoint s10 = addPoint(n, arbitrary, 0.3f, 0.233f);
      final AnchorPoint s11 = addPoint(n, arbitrary, 0.3f, 0.466f);
      final AnchorPoint s12 = addPoint(n, arbitrary, 0.3f, 0.7f);
      final AnchorPoint s13 = addPoint(n, arbitrary, 0.5f, 0.7f);
  
      face0[0] = s0;
      face0[1] = s4;
      face0[2] = s10;
      face0[3] = s6;
  
      addFace(a, face0);
  
      face1[0] = s6;
      face1[1] = s10;
      face1[2] = s11;
      face1[3] = s7;
  
      addFace(a, face1);
  
      face2[0] = s7;
      face2[1] = s11;
      face2[2] = s12;
      face2[3] = s8;
  
      addFace(a, face2);
  
      // face3 walks (0.3,0), (1,0), (1,0.7), then along y 0.7 through (0.5,0.7) to (0.3,0.7), and
      // back along x = 0.3 through 0.466 and 0.233.
      face3[0] = s4;
      face3[1] = s1;
      face3[2] = s9;
      face3[3] = s13;
      face3[4] = s12;
      face3[5] = s11;
      face3[6] = s10;
  
      addFace(a, face3);
  
      face4[0] = s8;
      face4[1] = s12;
      face4[2] = s13;
      face4[3] = s5;
      face4[4] = s2;
  
      addFace(a, face4);
  
      face5[0] = s13;
      face5[1] = s9;
      face5[2] = s3;
      face5[3] = s5;
  
      return build(a, face5, a, n);
    }
    // Every value not matched above, including negatives and numbers over 39, reaches this call,
    // so an unknown pattern is not rejected here and yields the same layout as 0.
    return createOffsetLayout();
  }
}
