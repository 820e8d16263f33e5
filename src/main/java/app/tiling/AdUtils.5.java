/*
 * Builds preset tiling layouts chosen by an integer index. Each call of preset creates two fresh
 * lists. One list is filled with SideBound objects through SideBounds.create. The other gets
 * exactly five CornerClip objects, each joining four of those bounds, and both lists are returned
 * together in a ListPair. Every preset starts from the same four type-0 bounds, then adds three or
 * four bounds of types 1 and 2, built from literals or from PathRenderer.computeOffset results.
 * Index 0 and every index outside 1 to 31 return createTriangleSet() instead. No state survives
 * between calls; everything lives in the local lists.
 */
package app.tiling;

import app.brimenia.CornerClip;
import app.brimenia.ListPair;
import app.brimenia.SideBound;
import java.util.ArrayList;

import render.PathRenderer;

/**
 * Carries no fields and only the static preset factory, so callers reach it through the class
 * name. Being abstract, it cannot be instantiated directly.
 */
public abstract class AdUtils {

    // Builds the preset layout for the given index: four corner bounds of type 0,
    // inner bounds of types 1 and 2, and the clips joining them.
    // Any index without a preset falls back to createTriangleSet().
    public static ListPair preset(int index) {
        // Every case block ends in its own return, so no case falls through into the next one.
        // Control reaches the trailing createTriangleSet() call only for negative indices or
        // indices above 31.
        switch(index) {
            case 0: {
                // Index 0 gives the same result as the fallback at the end of the method, so a
                // caller cannot tell index 0 apart from an out-of-range index.
                return createTriangleSet();
            }
            case 1: {
                // The side list is handed to every SideBounds.create call below and is not filled
                // anywhere else here. Its contents and order therefore come from those calls, in
                // the order they are written, so reordering the create lines may reorder the
                // returned side list.
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                // In every case the four type-0 bounds use the same argument pairs, (0,-1),
                // (-1,0), (1,-1) and (-1,1), and are created before any inner bound. Changing one
                // here changes only this preset; the other thirty cases repeat these lines and
                // would need the same edit to stay alike.
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Case 1 adds two type-1 bounds and two type-2 bounds. The 0.66f second value of
                // outer2 reappears in the computeOffset call that gives inner2 its second value.
                SideBound outer1 = SideBounds.create(quadSides, 1, 0.2f, 0.33f);
                SideBound outer2 = SideBounds.create(quadSides, 1, 0.5f, 0.66f);
                SideBound inner1 = SideBounds.create(quadSides, 2, 0.4f, 0.33f);
                // computeOffset is always called here with 1 and 0.5f fixed, and the second and
                // fourth arguments repeat one number taken from another bound. In this case that
                // number is 0.66f, from outer2. Editing that value means editing both occurrences
                // here as well.
                SideBound inner2 = SideBounds.create(quadSides, 2, 0.7f, PathRenderer.computeOffset(1, 0.66f, 0.5f, 0.66f));
                // outer2 appears in four of the five clips and inner1 in three, so a change to
                // either bound's values reshapes most of this preset at once.
                quadList.add(new CornerClip(topCenter, leftCenter, inner1, outer1));
                quadList.add(new CornerClip(topCenter, outer1, inner1, outer2));
                quadList.add(new CornerClip(inner1, leftCenter, rightCenter, outer2));
                quadList.add(new CornerClip(topCenter, outer2, inner2, bottomCenter));
                quadList.add(new CornerClip(inner2, outer2, rightCenter, bottomCenter));
                // The ListPair takes the clip list first and the side list second; every case
                // below keeps that argument order.
                return new ListPair(quadList, quadSides);
            }
            case 2: {
                ArrayList<CornerClip> pentaList = new ArrayList<>();
                ArrayList<SideBound> pentaSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(pentaSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(pentaSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(pentaSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(pentaSides, 0, -1, 1);
                // Case 2 pairs its values crosswise. The 0.3f second value of leftLeft feeds the
                // computeOffset call for topRight's second value. The 0.7f first value of topRight
                // feeds the computeOffset call for leftRight's first value.
                SideBound leftLeft = SideBounds.create(pentaSides, 1, 0.5f, 0.3f);
                SideBound leftRight = SideBounds.create(pentaSides, 1, PathRenderer.computeOffset(1, 0.7f, 0.5f, 0.7f), 0.55f);
                SideBound topLeft = SideBounds.create(pentaSides, 2, 0.5f, 0.15f);
                SideBound topRight = SideBounds.create(pentaSides, 2, 0.7f, PathRenderer.computeOffset(1, 0.3f, 0.5f, 0.3f));
                // leftLeft is shared by four of the five clips and topRight by three, so these two
                // inner bounds carry most of the layout's joins.
                pentaList.add(new CornerClip(topCenter, leftCenter, topLeft, leftLeft));
                pentaList.add(new CornerClip(topLeft, leftCenter, rightCenter, leftLeft));
                pentaList.add(new CornerClip(topCenter, leftLeft, topRight, bottomCenter));
                pentaList.add(new CornerClip(topRight, leftLeft, rightCenter, leftRight));
                pentaList.add(new CornerClip(topRight, leftRight, rightCenter, bottomCenter));
                return new ListPair(pentaList, pentaSides);

            }
            case 3: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Case 3 uses a single computeOffset result: leftRight's second value derives from
                // 0.33f, the same number passed as centerLeft's second value.
                SideBound centerLeft = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                SideBound centerRight = SideBounds.create(quadSides, 1, 0.15f, 0.75f);
                SideBound leftLeft = SideBounds.create(quadSides, 2, 0.5f, 0.165f);
                SideBound leftRight = SideBounds.create(quadSides, 2, 0.3f, PathRenderer.computeOffset(1, 0.33f, 0.5f, 0.33f));
                // centerLeft appears in three clips and leftRight in three. The first clip is the
                // only one here that joins topCenter and leftCenter directly.
                quadList.add(new CornerClip(topCenter, leftCenter, leftLeft, centerLeft));
                quadList.add(new CornerClip(leftLeft, leftCenter, rightCenter, centerLeft));
                quadList.add(new CornerClip(topCenter, centerLeft, leftRight, centerRight));
                quadList.add(new CornerClip(topCenter, centerRight, leftRight, bottomCenter));
                quadList.add(new CornerClip(leftRight, centerLeft, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 4: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Cases 4 and 5 share pentTopL's first value 0.165f and pentTopR's computed first
                // value, but swap the second values 0.67f and 0.33f between them. They also differ
                // in triRight and in how the clips connect.
                SideBound pentTopL = SideBounds.create(quadSides, 1, 0.165f, 0.67f);
                // The computeOffset argument 0.33f is also triTop's first value. This is the only
                // computed value in case 4.
                SideBound pentTopR = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.33f, 0.5f, 0.33f), 0.33f);
                SideBound triTop = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                SideBound triRight = SideBounds.create(quadSides, 2, 0.67f, 0.165f);
                // triTop appears in four of the five clips. pentTopR joins the last three clips,
                // always in the fourth or second argument position.
                quadList.add(new CornerClip(topCenter, leftCenter, triTop, pentTopL));
                quadList.add(new CornerClip(topCenter, pentTopL, triTop, bottomCenter));
                quadList.add(new CornerClip(triTop, leftCenter, triRight, pentTopR));
                quadList.add(new CornerClip(triRight, leftCenter, rightCenter, pentTopR));
                quadList.add(new CornerClip(triTop, pentTopR, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);

            }
            case 5: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound pentTopL = SideBounds.create(quadSides, 1, 0.165f, 0.33f);
                // Case 5 has two computed values. pentTopR's first value derives from 0.33f and
                // triRight's second value from 0.67f, the same numbers used by triTop's first
                // value and by triRight's own first value.
                SideBound pentTopR = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.33f, 0.5f, 0.33f), 0.67f);
                SideBound triTop = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                SideBound triRight = SideBounds.create(quadSides, 2, 0.67f, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f));
                quadList.add(new CornerClip(topCenter, leftCenter, triTop, pentTopL));
                quadList.add(new CornerClip(topCenter, pentTopL, triTop, bottomCenter));
                // Compared with case 4, the third clip here joins triTop straight to rightCenter,
                // and triRight moves into the last two clips.
                quadList.add(new CornerClip(triTop, leftCenter, rightCenter, pentTopR));
                quadList.add(new CornerClip(triTop, pentTopR, triRight, bottomCenter));
                quadList.add(new CornerClip(triRight, pentTopR, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 6: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Cases 6 and 7 share midLeft with values 0.335f and 0.5f. The computed first
                // value of midRight derives from 0.67f, which is also the first value of topRight
                // in both cases.
                SideBound midLeft = SideBounds.create(quadSides, 1, 0.335f, 0.5f);
                SideBound midRight = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.33f);
                SideBound topLeft = SideBounds.create(quadSides, 2, 0.33f, 0.25f);
                SideBound topRight = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                // topRight appears in four of the five clips in case 6; only the first clip, which
                // also holds topLeft, leaves it out.
                quadList.add(new CornerClip(topCenter, leftCenter, topLeft, midLeft));
                quadList.add(new CornerClip(topLeft, leftCenter, topRight, midLeft));
                quadList.add(new CornerClip(topCenter, midLeft, topRight, bottomCenter));
                quadList.add(new CornerClip(topRight, leftCenter, rightCenter, midRight));
                quadList.add(new CornerClip(topRight, midRight, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 7: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound midLeft = SideBounds.create(quadSides, 1, 0.335f, 0.5f);
                // In case 7 midRight's second value is 0.67f instead of the 0.33f used in case 6.
                // topMid gets a second computed value from computeOffset(1, 0.5f, 0.5f, 0.5f).
                SideBound midRight = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.67f);
                SideBound topMid = SideBounds.create(quadSides, 2, 0.33f, PathRenderer.computeOffset(1, 0.5f, 0.5f, 0.5f));
                SideBound topRight = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                // The first clip here joins topRight instead of a topLeft bound, so topRight
                // appears in four clips and topMid sits only between midLeft and topRight.
                quadList.add(new CornerClip(topCenter, leftCenter, topRight, midLeft));
                quadList.add(new CornerClip(topCenter, midLeft, topMid, bottomCenter));
                quadList.add(new CornerClip(topMid, midLeft, topRight, bottomCenter));
                quadList.add(new CornerClip(topRight, leftCenter, rightCenter, midRight));
                quadList.add(new CornerClip(topRight, midRight, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 8: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound topMid = SideBounds.create(quadSides, 1, 0.3f, 0.5f);
                // Computed once and stored so that midMidLeft and midMidRight get the identical
                // first value. Its argument 0.6f matches botMid's first value. Changing the 0.6f
                // in one place but not the other would break that match.
                float midColumn = PathRenderer.computeOffset(1, 0.6f, 0.5f, 0.6f);
                // Case 8 has three type-1 bounds and one type-2 bound. The two midMid bounds
                // differ only in their second values, 0.33f and 0.67f.
                SideBound midMidLeft = SideBounds.create(quadSides, 1, midColumn, 0.33f);
                SideBound midMidRight = SideBounds.create(quadSides, 1, midColumn, 0.67f);
                SideBound botMid = SideBounds.create(quadSides, 2, 0.6f, 0.5f);
                // botMid appears in all five clips, and the last three clips step through
                // leftCenter, midMidLeft, midMidRight and bottomCenter in that order.
                quadList.add(new CornerClip(topCenter, leftCenter, botMid, topMid));
                quadList.add(new CornerClip(topCenter, topMid, botMid, bottomCenter));
                quadList.add(new CornerClip(botMid, leftCenter, rightCenter, midMidLeft));
                quadList.add(new CornerClip(botMid, midMidLeft, rightCenter, midMidRight));
                quadList.add(new CornerClip(botMid, midMidRight, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 9: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // leftMidLeft and leftMidRight share the first value 0.2f and differ only in their
                // second values, 0.33f and 0.67f. rightMidLeft's first value is computed from
                // 0.4f, which is also bottomMid's first value.
                SideBound leftMidLeft = SideBounds.create(quadSides, 1, 0.2f, 0.33f);
                SideBound leftMidRight = SideBounds.create(quadSides, 1, 0.2f, 0.67f);
                SideBound rightMidLeft = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.4f, 0.5f, 0.4f), 0.5f);
                SideBound bottomMid = SideBounds.create(quadSides, 2, 0.4f, 0.5f);
                // bottomMid appears in all five clips. The first three clips also all use
                // topCenter and step through leftCenter, leftMidLeft, leftMidRight and
                // bottomCenter.
                quadList.add(new CornerClip(topCenter, leftCenter, bottomMid, leftMidLeft));
                quadList.add(new CornerClip(topCenter, leftMidLeft, bottomMid, leftMidRight));
                quadList.add(new CornerClip(topCenter, leftMidRight, bottomMid, bottomCenter));
                quadList.add(new CornerClip(bottomMid, leftCenter, rightCenter, rightMidLeft));
                quadList.add(new CornerClip(bottomMid, rightMidLeft, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 10: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.6f);
                SideBound botLeft = SideBounds.create(quadSides, 2, 0.5f, 0.3f);
                // Computed once so that midLeft and midRight share the same second value. Its
                // argument 0.6f is bottomMid's second value.
                float midRow = PathRenderer.computeOffset(1, 0.6f, 0.5f, 0.6f);
                SideBound midLeft = SideBounds.create(quadSides, 2, 0.33f, midRow);
                SideBound midRight = SideBounds.create(quadSides, 2, 0.67f, midRow);
                // Case 10 has only one type-1 bound, bottomMid, and it appears in all five clips.
                // The last three clips walk from topCenter through midLeft and midRight to
                // rightCenter.
                quadList.add(new CornerClip(topCenter, leftCenter, botLeft, bottomMid));
                quadList.add(new CornerClip(botLeft, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, midLeft, bottomCenter));
                quadList.add(new CornerClip(midLeft, bottomMid, midRight, bottomCenter));
                quadList.add(new CornerClip(midRight, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 11: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Case 11 also has a single type-1 bound, used in every clip. topMid's second
                // value is computed from 0.4f, the same number as bottomMid's second value.
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.4f);
                // midLeft and midMid share the second value 0.2f. The first three clips chain
                // leftCenter with midLeft, midMid and rightCenter.
                SideBound midLeft = SideBounds.create(quadSides, 2, 0.33f, 0.2f);
                SideBound midMid = SideBounds.create(quadSides, 2, 0.67f, 0.2f);
                SideBound topMid = SideBounds.create(quadSides, 2, 0.5f, PathRenderer.computeOffset(1, 0.4f, 0.5f, 0.4f));
                quadList.add(new CornerClip(topCenter, leftCenter, midLeft, bottomMid));
                quadList.add(new CornerClip(midLeft, leftCenter, midMid, bottomMid));
                quadList.add(new CornerClip(midMid, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, topMid, bottomCenter));
                quadList.add(new CornerClip(topMid, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 12: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Cases 12 to 19 create only three inner bounds, seven bounds in all. In case 12
                // no value is computed, and midLeftRight appears in all five clips.
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                SideBound midLeftLeftBot = SideBounds.create(quadSides, 1, 0.165f, 0.67f);
                SideBound midLeftRight = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, midLeftRight, bottomMid));
                quadList.add(new CornerClip(midLeftRight, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, midLeftRight, midLeftLeftBot));
                quadList.add(new CornerClip(topCenter, midLeftLeftBot, midLeftRight, bottomCenter));
                quadList.add(new CornerClip(midLeftRight, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 13: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                // midLeftA uses 0.67f both as its second value and inside the computeOffset call
                // for its first value. midLeftB joins all five clips.
                SideBound midLeftA = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.67f);
                SideBound midLeftB = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, midLeftB, bottomMid));
                quadList.add(new CornerClip(midLeftB, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, midLeftB, bottomCenter));
                quadList.add(new CornerClip(midLeftB, bottomMid, rightCenter, midLeftA));
                quadList.add(new CornerClip(midLeftB, midLeftA, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 14: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Case 14 has no computed value. topLeftB appears in all five clips, and topLeftA
                // only in the first two.
                SideBound topLeftA = SideBounds.create(quadSides, 1, 0.165f, 0.33f);
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.67f);
                SideBound topLeftB = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, topLeftB, topLeftA));
                quadList.add(new CornerClip(topCenter, topLeftA, topLeftB, bottomMid));
                quadList.add(new CornerClip(topLeftB, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, topLeftB, bottomCenter));
                quadList.add(new CornerClip(topLeftB, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 15: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // topRightA's first value is computed from 0.67f, which is also topLeft's first
                // value. topLeft joins all five clips in case 15.
                SideBound topRightA = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.33f);
                SideBound leftMid = SideBounds.create(quadSides, 1, 0.5f, 0.67f);
                SideBound topLeft = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, topLeft, leftMid));
                quadList.add(new CornerClip(topLeft, leftCenter, rightCenter, topRightA));
                quadList.add(new CornerClip(topLeft, topRightA, rightCenter, leftMid));
                quadList.add(new CornerClip(topCenter, leftMid, topLeft, bottomCenter));
                quadList.add(new CornerClip(topLeft, leftMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 16: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Cases 16 and 17 share bottomMid and swap the second values 0.5f and 0.165f
                // between midLeft and topRight. Their fourth and fifth clips then join different
                // bounds. In both cases bottomMid appears in every clip.
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                SideBound midLeft = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                SideBound topRight = SideBounds.create(quadSides, 2, 0.67f, 0.165f);
                quadList.add(new CornerClip(topCenter, leftCenter, midLeft, bottomMid));
                quadList.add(new CornerClip(midLeft, leftCenter, topRight, bottomMid));
                quadList.add(new CornerClip(topRight, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, midLeft, bottomCenter));
                quadList.add(new CornerClip(midLeft, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 17: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                SideBound midLeft = SideBounds.create(quadSides, 2, 0.33f, 0.165f);
                SideBound topRight = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, midLeft, bottomMid));
                quadList.add(new CornerClip(midLeft, leftCenter, topRight, bottomMid));
                quadList.add(new CornerClip(topRight, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, topRight, bottomCenter));
                quadList.add(new CornerClip(topRight, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 18: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.67f);
                SideBound midLeft = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                // In case 18 midRight carries the computed second value, derived from bottomMid's
                // 0.67f. Case 19 moves that computed value to midLeft and rearranges its first two
                // clips to match.
                SideBound midRight = SideBounds.create(quadSides, 2, 0.67f, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f));
                quadList.add(new CornerClip(topCenter, leftCenter, midLeft, bottomMid));
                quadList.add(new CornerClip(midLeft, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, midLeft, bottomCenter));
                quadList.add(new CornerClip(midLeft, bottomMid, midRight, bottomCenter));
                quadList.add(new CornerClip(midRight, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 19: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound bottomMid = SideBounds.create(quadSides, 1, 0.5f, 0.67f);
                SideBound midLeft = SideBounds.create(quadSides, 2, 0.33f, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f));
                SideBound midRight = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, midRight, bottomMid));
                quadList.add(new CornerClip(midRight, leftCenter, rightCenter, bottomMid));
                quadList.add(new CornerClip(topCenter, bottomMid, midLeft, bottomCenter));
                quadList.add(new CornerClip(midLeft, bottomMid, midRight, bottomCenter));
                quadList.add(new CornerClip(midRight, bottomMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 20: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // topRightA and topRightB share the second value 0.25f, and topRightA's first
                // value is computed from topRightB's first value, 0.67f. midRight appears in four
                // of the five clips.
                SideBound topRightA = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.25f);
                SideBound midRight = SideBounds.create(quadSides, 1, 0.5f, 0.5f);
                SideBound topRightB = SideBounds.create(quadSides, 2, 0.67f, 0.25f);
                SideBound botRight = SideBounds.create(quadSides, 2, 0.33f, PathRenderer.computeOffset(1, 0.5f, 0.5f, 0.5f));
                quadList.add(new CornerClip(topCenter, leftCenter, topRightB, midRight));
                quadList.add(new CornerClip(topRightB, leftCenter, rightCenter, topRightA));
                quadList.add(new CornerClip(topRightB, topRightA, rightCenter, midRight));
                quadList.add(new CornerClip(topCenter, midRight, botRight, bottomCenter));
                quadList.add(new CornerClip(botRight, midRight, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 21: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Case 21 computes only topRight's second value, from 0.5f, which also appears as
                // midMid's second value. midMid joins four clips.
                SideBound leftMid = SideBounds.create(quadSides, 1, 0.165f, 0.25f);
                SideBound midMid = SideBounds.create(quadSides, 1, 0.5f, 0.5f);
                SideBound topLeft = SideBounds.create(quadSides, 2, 0.33f, 0.25f);
                SideBound topRight = SideBounds.create(quadSides, 2, 0.67f, PathRenderer.computeOffset(1, 0.5f, 0.5f, 0.5f));
                quadList.add(new CornerClip(topCenter, leftCenter, topLeft, leftMid));
                quadList.add(new CornerClip(topCenter, leftMid, topLeft, midMid));
                quadList.add(new CornerClip(topLeft, leftCenter, rightCenter, midMid));
                quadList.add(new CornerClip(topCenter, midMid, topRight, bottomCenter));
                quadList.add(new CornerClip(topRight, midMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 22: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound leftMid = SideBounds.create(quadSides, 1, 0.5f, 0.5f);
                // Case 22 has two computed values: midMid's first value from 0.67f and topRight's
                // second value from 0.5f. leftMid appears in four clips.
                SideBound midMid = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.75f);
                SideBound topLeft = SideBounds.create(quadSides, 2, 0.33f, 0.25f);
                SideBound topRight = SideBounds.create(quadSides, 2, 0.67f, PathRenderer.computeOffset(1, 0.5f, 0.5f, 0.5f));
                quadList.add(new CornerClip(topCenter, leftCenter, topLeft, leftMid));
                quadList.add(new CornerClip(topLeft, leftCenter, rightCenter, leftMid));
                quadList.add(new CornerClip(topCenter, leftMid, topRight, bottomCenter));
                quadList.add(new CornerClip(topRight, leftMid, rightCenter, midMid));
                quadList.add(new CornerClip(topRight, midMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 23: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound leftMid = SideBounds.create(quadSides, 1, 0.5f, 0.5f);
                // botTri and leftMid are the type-1 bounds in case 23. topRightB's second value is
                // computed from 0.5f and joins three clips, while topRightA joins only the first
                // two.
                SideBound botTri = SideBounds.create(quadSides, 1, 0.165f, 0.75f);
                SideBound topRightA = SideBounds.create(quadSides, 2, 0.67f, 0.25f);
                SideBound topRightB = SideBounds.create(quadSides, 2, 0.33f, PathRenderer.computeOffset(1, 0.5f, 0.5f, 0.5f));
                quadList.add(new CornerClip(topCenter, leftCenter, topRightA, leftMid));
                quadList.add(new CornerClip(topRightA, leftCenter, rightCenter, leftMid));
                quadList.add(new CornerClip(topCenter, leftMid, topRightB, botTri));
                quadList.add(new CornerClip(topCenter, botTri, topRightB, bottomCenter));
                quadList.add(new CornerClip(topRightB, leftMid, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 24: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Cases 24 to 26 each pair two type-1 bounds with first value 0.5f and second
                // values 0.33f and 0.67f. Only cases 25 and 26 add a computed second value,
                // derived from 0.67f.
                SideBound topLeftA = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                SideBound botLeft = SideBounds.create(quadSides, 1, 0.5f, 0.67f);
                SideBound topLeftB = SideBounds.create(quadSides, 2, 0.4f, 0.165f);
                SideBound topRight = SideBounds.create(quadSides, 2, 0.6f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, topLeftB, topLeftA));
                quadList.add(new CornerClip(topLeftB, leftCenter, rightCenter, topLeftA));
                quadList.add(new CornerClip(topCenter, topLeftA, topRight, botLeft));
                quadList.add(new CornerClip(topRight, topLeftA, rightCenter, botLeft));
                // The last clip in case 24 joins three type-0 bounds with botLeft, so botLeft
                // links the lower part of the layout to the edges alone.
                quadList.add(new CornerClip(topCenter, botLeft, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 25: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound topLeft = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                SideBound botLeft = SideBounds.create(quadSides, 1, 0.5f, 0.67f);
                SideBound topMidA = SideBounds.create(quadSides, 2, 0.4f, 0.5f);
                SideBound botMidB = SideBounds.create(quadSides, 2, 0.6f, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f));
                // The first clip in case 25 uses three type-0 bounds plus topLeft, while topMidA
                // and botMidB each appear in exactly two clips.
                quadList.add(new CornerClip(topCenter, leftCenter, rightCenter, topLeft));
                quadList.add(new CornerClip(topCenter, topLeft, topMidA, botLeft));
                quadList.add(new CornerClip(topMidA, topLeft, rightCenter, botLeft));
                quadList.add(new CornerClip(topCenter, botLeft, botMidB, bottomCenter));
                quadList.add(new CornerClip(botMidB, botLeft, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 26: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound topMid = SideBounds.create(quadSides, 1, 0.5f, 0.33f);
                SideBound botLeft = SideBounds.create(quadSides, 1, 0.5f, 0.67f);
                SideBound topMidA = SideBounds.create(quadSides, 2, 0.6f, 0.165f);
                SideBound topMidB = SideBounds.create(quadSides, 2, 0.4f, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f));
                quadList.add(new CornerClip(topCenter, leftCenter, topMidA, topMid));
                quadList.add(new CornerClip(topMidA, leftCenter, rightCenter, topMid));
                quadList.add(new CornerClip(topCenter, topMid, rightCenter, botLeft));
                quadList.add(new CornerClip(topCenter, botLeft, topMidB, bottomCenter));
                quadList.add(new CornerClip(topMidB, botLeft, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 27: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound topLeft = SideBounds.create(quadSides, 1, 0.35f, 0.3f);
                // Computed once and reused for two values, as topRight's first value and as
                // botLeft's second value. Its argument 0.3f is topLeft's second value and
                // botLeft's first value. Editing the literal changes both bounds together.
                float mirrored = PathRenderer.computeOffset(1, 0.3f, 0.5f, 0.3f);
                SideBound topRight = SideBounds.create(quadSides, 1, mirrored, 0.7f);
                SideBound topMid = SideBounds.create(quadSides, 2, 0.7f, 0.35f);
                SideBound botLeft = SideBounds.create(quadSides, 2, 0.3f, mirrored);
                quadList.add(new CornerClip(topCenter, leftCenter, topMid, topLeft));
                quadList.add(new CornerClip(topMid, leftCenter, rightCenter, topRight));
                quadList.add(new CornerClip(topCenter, topLeft, botLeft, bottomCenter));
                quadList.add(new CornerClip(botLeft, topRight, rightCenter, bottomCenter));
                // This clip, unlike the other four in case 27, uses none of the four type-0 bounds
                // and joins only the inner bounds.
                quadList.add(new CornerClip(botLeft, topLeft, topMid, topRight));
                return new ListPair(quadList, quadSides);
            }
            case 28: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Case 28 has no computed value. leftTri and rightTri share the second value 0.5f,
                // and the last clip joins rightTri to three type-0 bounds.
                SideBound leftMid = SideBounds.create(quadSides, 1, 0.165f, 0.4f);
                SideBound rightMid = SideBounds.create(quadSides, 1, 0.5f, 0.6f);
                SideBound leftTri = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                SideBound rightTri = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, leftTri, leftMid));
                quadList.add(new CornerClip(topCenter, leftMid, leftTri, bottomCenter));
                quadList.add(new CornerClip(leftTri, leftCenter, rightTri, rightMid));
                quadList.add(new CornerClip(leftTri, rightMid, rightTri, bottomCenter));
                quadList.add(new CornerClip(rightTri, leftCenter, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 29: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound midLeft = SideBounds.create(quadSides, 1, 0.5f, 0.6f);
                // midCuts' first value is computed from 0.67f, which is also topRight's first
                // value. The first clip in case 29 joins three type-0 bounds with topCenterB.
                SideBound midCuts = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.4f);
                SideBound topCenterB = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                SideBound topRight = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, topCenterB, bottomCenter));
                quadList.add(new CornerClip(topCenterB, leftCenter, topRight, midLeft));
                quadList.add(new CornerClip(topCenterB, midLeft, topRight, bottomCenter));
                quadList.add(new CornerClip(topRight, leftCenter, rightCenter, midCuts));
                quadList.add(new CornerClip(topRight, midCuts, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 30: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                SideBound leftMidTop = SideBounds.create(quadSides, 1, 0.165f, 0.4f);
                // leftMidBottom's first value is computed from 0.67f, matching midTopRight's first
                // value. midTopLeft joins the first three clips and midTopRight the last three.
                SideBound leftMidBottom = SideBounds.create(quadSides, 1, PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f), 0.6f);
                SideBound midTopLeft = SideBounds.create(quadSides, 2, 0.33f, 0.5f);
                SideBound midTopRight = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                quadList.add(new CornerClip(topCenter, leftCenter, midTopLeft, leftMidTop));
                quadList.add(new CornerClip(topCenter, leftMidTop, midTopLeft, bottomCenter));
                quadList.add(new CornerClip(midTopLeft, leftCenter, midTopRight, bottomCenter));
                quadList.add(new CornerClip(midTopRight, leftCenter, rightCenter, leftMidBottom));
                quadList.add(new CornerClip(midTopRight, leftMidBottom, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
            case 31: {
                ArrayList<CornerClip> quadList = new ArrayList<>();
                ArrayList<SideBound> quadSides = new ArrayList<>();
                SideBound topCenter = SideBounds.create(quadSides, 0, 0, -1);
                SideBound leftCenter = SideBounds.create(quadSides, 0, -1, 0);
                SideBound rightCenter = SideBounds.create(quadSides, 0, 1, -1);
                SideBound bottomCenter = SideBounds.create(quadSides, 0, -1, 1);
                // Despite its name this is a float, computed once from 0.67f. It gives the three
                // type-1 bounds below the same first value, and their second values are 0.25f,
                // 0.5f and 0.75f.
                float midTopRight = PathRenderer.computeOffset(1, 0.67f, 0.5f, 0.67f);
                SideBound midTop = SideBounds.create(quadSides, 1, midTopRight, 0.25f);
                SideBound midBottom = SideBounds.create(quadSides, 1, midTopRight, 0.5f);
                SideBound midLowerBottom = SideBounds.create(quadSides, 1, midTopRight, 0.75f);
                SideBound midRight = SideBounds.create(quadSides, 2, 0.67f, 0.5f);
                // midRight appears in all five clips. The last four clips step from leftCenter
                // through midTop, midBottom and midLowerBottom to bottomCenter, each pairing one
                // bound with the next.
                quadList.add(new CornerClip(topCenter, leftCenter, midRight, bottomCenter));
                quadList.add(new CornerClip(midRight, leftCenter, rightCenter, midTop));
                quadList.add(new CornerClip(midRight, midTop, rightCenter, midBottom));
                quadList.add(new CornerClip(midRight, midBottom, rightCenter, midLowerBottom));
                quadList.add(new CornerClip(midRight, midLowerBottom, rightCenter, bottomCenter));
                return new ListPair(quadList, quadSides);
            }
        }
        // Reached only when the index matches no case label, that is when it is below 0 or above
        // 31. The result is the same as for index 0.
        return createTriangleSet();
    }

}
