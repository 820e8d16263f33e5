/*
 * Turns two integer selectors into a ListPair that describes a unit square cut into regions,
 * either by building the geometry here or by handing the request to another builder. Each shape
 * built here gets a fresh vertex list and link list. VertexFactory creates anchor points at
 * fractional coordinates, zero or more regions are registered with addFace, and one remaining
 * region is passed as the outline array to PathRenderer.build, whose result is returned. No state
 * is kept between calls, so calls are independent and can come in any order. Unknown selectors end
 * in a fallback builder or in a ListPair of two nulls.
 */
package app.tiling;

import app.coroutine.impl.VertexFactory;
import app.brimenia.ListPair;
import app.grid.freepoint.AnchorMode;
import app.grid.freepoint.AnchorPoint;
import java.util.ArrayList;

import render.PathRenderer;

/**
 * Declared abstract but holding only a static factory, so callers reach createShape through the
 * class name. The keyword blocks direct instantiation with new but does not stop a subclass from
 * being written.
 */
public abstract class AdUtils {
	// Builds the preset shape for the given kind and variant.
	public static ListPair createShape(int pressetIndex, int pressetNumber) {
		// The outer switch picks a family by pressetIndex, and every branch returns, so no case
		// falls through into the next. Families 3 to 8 are delegated whole. Families 1, 2 and 9
		// are built here, with pressetNumber choosing the variant. Example: createShape(9, 12)
		// builds the three-by-three grid below, while createShape(10, 12) reaches the outer
		// default and gets the null pair. If a new inner case ever lacked a return, Java would
		// fall through into the next outer case.
		switch(pressetIndex) {
			case 0:
				// Family 0 yields no geometry: both parts of the pair are null. That is the same
				// result as an unrecognised family at the outer default, so a caller cannot tell
				// the two apart from the return value and must cope with null in both halves.
				return new ListPair(null, null);
			case 1:
				// Variant 1 of family 1 is a full-width band bounded by four side-edge points at
				// heights 0.15 and 0.85. It covers the middle 0.7 of the height (0.85 minus 0.15).
				// No call here receives linkList before build, so it reaches build as a freshly
				// created empty list and the outline is the only region. In this method
				// addVerticalPoint is only ever given points whose first coordinate is 0 or 1.
				if (pressetNumber == 1) {
					// Both lists are raw ArrayList instances made just for this branch. Every
					// inline branch makes its own pair, so no list is shared between two calls or
					// between two presets.
					ArrayList vertexList = new ArrayList<>();
					ArrayList linkList = new ArrayList<>();
					// The outline holds the very AnchorPoint objects returned by the helpers,
					// which were created with vertexList. It references those points rather than
					// repeating their coordinates.
					AnchorPoint[] outline = {
						VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.15F),
						VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.15F),
						VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.85F),
						VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.85F)
					};
					// linkList is passed as both the first and the third argument of build; every
					// inline branch in this method does the same. The outline runs clockwise in a
					// frame where the second coordinate grows downward: from (0, 0.15) across to
					// (1, 0.15), down to (1, 0.85), and back to (0, 0.85).
					return PathRenderer.build(linkList, outline, linkList, vertexList);
				}
				// Variant 2 is the band turned on its side. The fractions 0.15 and 0.85 now apply
				// to the first coordinate, which gives a column 0.7 wide that spans the full
				// height. Its points lie on the top and bottom edges, and addHorizontalPoint is
				// used for exactly that kind of point throughout this method, just as variant 1
				// used addVerticalPoint for side-edge points.
				if (pressetNumber == 2) {
					ArrayList vertexList = new ArrayList<>();
					ArrayList linkList = new ArrayList<>();
					AnchorPoint[] outline = {
						VertexFactory.addHorizontalPoint(vertexList, 0.15F, 0.0F),
						VertexFactory.addHorizontalPoint(vertexList, 0.85F, 0.0F),
						VertexFactory.addHorizontalPoint(vertexList, 0.85F, 1.0F),
						VertexFactory.addHorizontalPoint(vertexList, 0.15F, 1.0F)
					};
					return PathRenderer.build(linkList, outline, linkList, vertexList);
				}
				// Every other variant of family 1, including 0 and negative numbers, is delegated
				// to CompatUtils.createDefaultShape. Only the values 1 and 2 get the bands built
				// above.
				return CompatUtils.createDefaultShape();
			case 2:
				// In variants 1 to 9, family 2 splits the unit square into exactly two regions:
				// one goes through addFace and the complementary region becomes the outline passed
				// to build. Variant 0 and every value outside 1 to 9 go to createBandShape. A new
				// variant therefore needs its own case ahead of the default, or its number quietly
				// produces that band shape.
				switch(pressetNumber) {
					case 0:
						return createBandShape();
					case 1:{
						// A zigzag divider across the square. The top region runs from the top
						// corners down to a line of points that alternate between heights 0.47 and
						// 0.53 every 0.125 across, starting and ending at 0.53 on the side edges.
						// That makes eight segments, each rising or falling 0.06. Example: left53
						// at (0, 0.53) goes to wave1 at (0.125, 0.47).
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// The corners come from addFixedPoint in every inline branch that uses it,
						// and that helper only ever receives (0, 0), (1, 0), (0, 1) and (1, 1).
						// Edge points use the vertical or horizontal helper and interior points
						// use addFreePoint, so the helper follows from where a point sits.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						// left53 and right53 sit on the side edges and fix both ends of the zigzag
						// at 0.53, the same height as wave2, wave4 and wave6. With the odd waves
						// at 0.47, the pattern is mirror-symmetric about x 0.5: for example wave1
						// at 0.125 and wave7 at 0.875 both sit at 0.47.
						AnchorPoint left53 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.53F);
						AnchorPoint right53 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.53F);
						// The wave points are interior, hence addFreePoint. The face and the
						// outline both reference these same seven objects, so the two regions
						// share the zigzag edge point for point rather than holding separate
						// coordinates.
						AnchorPoint wave1 = VertexFactory.addFreePoint(vertexList, 0.125F, 0.47F);
						AnchorPoint wave2 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.53F);
						AnchorPoint wave3 = VertexFactory.addFreePoint(vertexList, 0.375F, 0.47F);
						AnchorPoint wave4 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.53F);
						AnchorPoint wave5 = VertexFactory.addFreePoint(vertexList, 0.625F, 0.47F);
						AnchorPoint wave6 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.53F);
						AnchorPoint wave7 = VertexFactory.addFreePoint(vertexList, 0.875F, 0.47F);
						// The top face walks the zigzag from right to left, wave7 down to wave1,
						// while the outline below walks it from left to right. The shared edge is
						// therefore traversed in opposite directions, and both polygons keep the
						// same clockwise turn in a y-down frame. Reversing either sequence would
						// flip that polygon's winding relative to its neighbour.
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, topRight, right53, wave7, wave6, wave5, wave4, wave3, wave2, wave1, left53});
						// The outline is the region below the zigzag: eleven points from left53
						// along the wave to right53 and around the bottom corners. topLeft and
						// topRight appear only in the face, and bottomLeft and bottomRight only
						// here.
						AnchorPoint[] outline = {left53, wave1, wave2, wave3, wave4, wave5, wave6, wave7, right53, bottomRight, bottomLeft};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 2:{
						// A slanted straight cut from (0, 0.66) on the left edge to (1, 0.33) on
						// the right edge. The upper quadrilateral is the face and the lower one is
						// the outline. The cut's height changes by 0.33 across the width, so the
						// upper region is 0.66 tall at the left but only 0.33 tall at the right,
						// and the lower region the reverse.
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						// left66 and right33 are the cut's two ends. Both lie on a side edge, so
						// both use addVerticalPoint, and they are the only points the face and the
						// outline have in common.
						AnchorPoint left66 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.66F);
						AnchorPoint right33 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.33F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, topRight, right33, left66});
						AnchorPoint[] outline = {left66, right33, bottomRight, bottomLeft};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 3:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// A vertical split at half width. The face is the left half, from topLeft
						// to top50 and down to bottom50, and the outline is the right half; each
						// is 0.5 wide. top50 and bottom50 sit on the top and bottom edges and are
						// shared by both polygons.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 0.0F);
						AnchorPoint bottom50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 1.0F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top50, bottom50, bottomLeft});
						AnchorPoint[] outline = {top50, topRight, bottomRight, bottom50};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 4:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// The zigzag of variant 1 turned sideways. The divider runs from (0.53, 0)
						// to (0.53, 1), with its points alternating between first coordinates 0.47
						// and 0.53 at steps of 0.125 down the square. The face is the left part
						// and lists the wave from top to bottom; the outline lists it from bottom
						// to top, wave7 back to wave1.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						// top53 and bottom53 are the divider's ends on the top and bottom edges.
						// At first coordinate 0.53 they line up with wave2, wave4 and wave6, while
						// the odd-numbered wave points swing to 0.47.
						AnchorPoint top53 = VertexFactory.addHorizontalPoint(vertexList, 0.53F, 0.0F);
						AnchorPoint bottom53 = VertexFactory.addHorizontalPoint(vertexList, 0.53F, 1.0F);
						AnchorPoint wave1 = VertexFactory.addFreePoint(vertexList, 0.47F, 0.125F);
						AnchorPoint wave2 = VertexFactory.addFreePoint(vertexList, 0.53F, 0.25F);
						AnchorPoint wave3 = VertexFactory.addFreePoint(vertexList, 0.47F, 0.375F);
						AnchorPoint wave4 = VertexFactory.addFreePoint(vertexList, 0.53F, 0.5F);
						AnchorPoint wave5 = VertexFactory.addFreePoint(vertexList, 0.47F, 0.625F);
						AnchorPoint wave6 = VertexFactory.addFreePoint(vertexList, 0.53F, 0.75F);
						AnchorPoint wave7 = VertexFactory.addFreePoint(vertexList, 0.47F, 0.875F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top53, wave1, wave2, wave3, wave4, wave5, wave6, wave7, bottom53, bottomLeft});
						AnchorPoint[] outline = {top53, topRight, bottomRight, bottom53, wave7, wave6, wave5, wave4, wave3, wave2, wave1};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 5:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// A slanted cut between two points on the top and bottom edges, from
						// (0.66, 0) down to (0.33, 1). The left face is 0.66 wide at the top but
						// only 0.33 at the bottom, and the outline covers the rest on the right,
						// 0.34 wide at the top and 0.67 at the bottom.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top66, bottom33, bottomLeft});
						AnchorPoint[] outline = {top66, topRight, bottomRight, bottom33};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 6:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// An L-shaped face wrapped around a corner square. The outline is the
						// block from (0.66, 0.66) to the bottom-right corner, 0.34 on each side,
						// and the face is everything else: six points, including the interior
						// corner.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint right66 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.66F);
						// inner66x66 is the only interior point. At it the face turns from heading
						// left along y 0.66 (from right66) to heading down x 0.66 (to bottom66),
						// and the outline starts its walk there.
						AnchorPoint inner66x66 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.66F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, topRight, right66, inner66x66, bottom66, bottomLeft});
						AnchorPoint[] outline = {inner66x66, right66, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 7:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// The mirror of variant 6 across the vertical axis. The outline is the
						// bottom-left block from (0, 0.66) to (0.33, 1), 0.33 wide and 0.34 tall.
						// The face is the L-shape running from topLeft round through bottomRight,
						// bottom33, the interior corner inner33x66 and left66.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint left66 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.66F);
						AnchorPoint inner33x66 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.66F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, topRight, bottomRight, bottom33, inner33x66, left66});
						AnchorPoint[] outline = {left66, inner33x66, bottom33, bottomLeft};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 8:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Here the outline is the top-left block, 0 to 0.33 both ways, and the
						// face is the L-shape. The face list starts at top33 rather than a corner
						// because topLeft belongs only to the outline. It still winds clockwise:
						// top33, topRight, bottomRight, bottomLeft, up to left33 and in to
						// inner33x33.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint left33 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.33F);
						AnchorPoint inner33x33 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.33F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, topRight, bottomRight, bottomLeft, left33, inner33x33});
						AnchorPoint[] outline = {topLeft, top33, inner33x33, left33};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 9:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// The last corner variant. The outline is the top-right block from (0.66,
						// 0) to (1, 0.33). The face wraps around it from topLeft along the top
						// edge to top66, in to inner66x33, out to right33, and down the right side
						// to the bottom corners.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint right33 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.33F);
						AnchorPoint inner66x33 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.33F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top66, inner66x33, right33, bottomRight, bottomLeft});
						AnchorPoint[] outline = {top66, topRight, right33, inner66x33};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					default:
						return createBandShape();
				}
			case 3:
				// Families 3 and 7 go to VertexFactory and families 4 and 8 to MathUtil, each
				// receiving pressetNumber unchanged. This method does not check the variant number
				// for these families; whatever those builders return for any number reaches the
				// caller as is.
				return VertexFactory.createKindThreeShape(pressetNumber);
			case 4:
				return MathUtil.createKindFourShape(pressetNumber);
			case 5:
				// Family 5 goes to CompatUtils.createPreset and family 6 to createPattern. As with
				// the other delegated families, nothing here validates pressetNumber or alters the
				// result.
				return CompatUtils.createPreset(pressetNumber);
			case 6:
				return createPattern(pressetNumber);
			case 7:
				return VertexFactory.createKindSevenShape(pressetNumber);
			case 8:
				return MathUtil.createKindEightShape(pressetNumber);
			case 9:
				// These four locals alias the AnchorMode constants for the explicit addPoint form,
				// and only variants 26 to 28 read them. They pair FIXED with corners, HORIZONTAL
				// with top and bottom edge points, VERTICAL with side-edge points and ARBITRARY
				// with interior points. That is the same grouping by position that the named
				// helpers follow everywhere else in this method.
				AnchorMode
					am_arbitrary=AnchorMode.ARBITRARY
					, am_vertical=AnchorMode.VERTICAL
					, am_horizontal=AnchorMode.HORIZONTAL
					, am_fixed=AnchorMode.FIXED;
				// Variants 1 to 28 of family 9 tile the unit square into many cells on a coarse
				// grid. Columns fall at 0.25, 0.33, 0.5, 0.66 or 0.75, rows at steps of 0.2, 0.25
				// or 0.33, and some neighbouring cells are merged into larger polygons. In each
				// variant every cell but one goes through addFace, and the remaining cell, always
				// touching the bottom-right corner, is the outline.
				switch(pressetNumber) {
					case 0:
						// Variant 0 is not built here but taken from
						// CompatUtils.buildEighteenPointShape, the same builder the inner default
						// uses. So 0 and any unrecognised number give matching results for this
						// family.
						return CompatUtils.buildEighteenPointShape();
					case 1:{
						// Variant 1 uses columns at 0.33 and 0.66 and rows at 0.2, 0.4, 0.6 and
						// 0.8. The left column keeps five separate cells, each 0.2 tall. The block
						// from x 0.33 to 1 over y 0 to 0.4 is one merged six-point face, and the
						// band from y 0.4 to 0.6 has three cells. The bottom-right block from x
						// 0.33 to 1 over y 0.6 to 1 is the outline, for nine regions in total.
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint left80 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.8F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner33x80 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.8F);
						// Each face lists every vertex on its boundary, not just its geometric
						// corners. The first cell has only four points, but the merged block below
						// it lists inner66x40, inner33x40 and inner33x20 along its lower and left
						// edges, because smaller cells meet it there. Every point where a
						// neighbour's corner touches an edge therefore appears in both neighbours'
						// lists.
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, topRight, right40, inner66x40, inner33x40, inner33x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner33x60, left60});
						// The centre cell, from (0.33, 0.4) to (0.66, 0.6), is a plain four-point
						// rectangle 0.33 wide and 0.2 tall. Its corners inner66x40 and inner66x60
						// also appear on the merged block above and on the outline below.
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x40, inner66x40, inner66x60, inner33x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x40, right40, right60, inner66x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner33x80, left80});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left80, inner33x80, bottom33, bottomLeft});
						// The outline runs from (0.33, 0.6) to (0.66, 0.6) and (1, 0.6), down to
						// (1, 1), across to (0.33, 1) and up through (0.33, 0.8). It is a
						// rectangle with two extra boundary points: inner66x60, where the centre
						// and right cells above end, and inner33x80, where the two left cells
						// beside it meet.
						AnchorPoint[] outline = {inner33x60, inner66x60, right60, bottomRight, bottom33, inner33x80};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 2:{
						// Variant 2 keeps the top of variant 1: left cells at 0.2 steps, the
						// merged block over x 0.33 to 1 and y 0 to 0.4, and three cells from 0.4
						// to 0.6. The bottom changes to a merged block from x 0 to 0.66 over y 0.6
						// to 1, a cell from 0.66 to 1 over y 0.6 to 0.8, and the outline from 0.66
						// to 1 over y 0.8 to 1, only 0.34 by 0.2.
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						// bottom66 and right80 take the place of variant 1's bottom33 and left80,
						// because here the lower cells split at x 0.66 and at the right edge's 0.8
						// mark. An edge point is created only where some polygon needs it, so
						// moving a cell boundary means adding or dropping the matching edge point
						// too.
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, topRight, right40, inner66x40, inner33x40, inner33x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner33x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x40, inner66x40, inner66x60, inner33x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x40, right40, right60, inner66x60});
						// This six-point face spans the two lowest rows of the left two columns.
						// It carries inner66x80 on its right side because the small right-hand
						// cell above the outline ends there. left80 is never created because no
						// boundary meets the left edge at 0.8.
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner66x60, inner66x80, bottom66, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x60, right60, right80, inner66x80});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 3:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 3 flips the top half of variant 2. The merged block is now the
						// upper left, x 0 to 0.66 and y 0 to 0.4, and it lists inner66x20 on its
						// right edge where two 0.2-tall cells sit in the right column. The middle
						// band and the bottom stay as in variant 2.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint right20 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.2F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner66x20 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						// inner33x40 lies on the bottom edge of this first face, where the left
						// and centre cells of the middle band meet. It sits between inner66x40 and
						// left40, so the walk along that edge runs right to left without skipping
						// a shared point.
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top66, inner66x20, inner66x40, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right20, inner66x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x20, right20, right40, inner66x40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner33x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x40, inner66x40, inner66x60, inner33x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x40, right40, right60, inner66x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner66x60, inner66x80, bottom66, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x60, right60, right80, inner66x80});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 4:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 4 makes the right column five cells, each 0.2 tall, with the
						// fifth being the outline. The left two columns merge into two tall
						// blocks, y 0 to 0.4 and y 0.4 to 0.8, above a bottom row split at 0.33
						// and 0.66. Both blocks are 0.66 by 0.4. The lower one lists inner66x60 on
						// its right edge and inner33x80 on its bottom edge.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						// Only left40 and left80 are created on the left edge. The lower-left
						// block covers that edge from 0.4 to 0.8 without a break, so no point at
						// 0.6 is needed there, unlike variants 3 and 5.
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left80 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.8F);
						AnchorPoint right20 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.2F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner66x20 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.2F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner33x80 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.8F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top66, inner66x20, inner66x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner66x40, inner66x60, inner66x80, inner33x80, left80});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right20, inner66x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x20, right20, right40, inner66x40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x40, right40, right60, inner66x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x60, right60, right80, inner66x80});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left80, inner33x80, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x80, inner66x80, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 5:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 5 keeps the upper-left merged block of variant 3 and the two
						// right-column cells beside it, then opens a seven-point block from x 0.33
						// to 1 over y 0.4 to 0.8. Its left edge carries inner33x60, where the two
						// left-column cells (0.4 to 0.6 and 0.6 to 0.8) meet. The bottom row
						// splits at 0.33 and 0.66, with the outline as its right cell.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint left80 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.8F);
						AnchorPoint right20 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.2F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner66x20 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner33x80 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.8F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top66, inner66x20, inner66x40, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right20, inner66x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x20, right20, right40, inner66x40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner33x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner33x80, left80});
						// The large block starts at inner33x40 and walks clockwise: along y 0.4
						// through inner66x40 to right40, down the right edge to right80, back
						// along y 0.8 through inner66x80 and inner33x80, and up through
						// inner33x60. right60 is not created because nothing meets the right edge
						// between 0.4 and 0.8.
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x40, inner66x40, right40, right80, inner66x80, inner33x80, inner33x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left80, inner33x80, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x80, inner66x80, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 6:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 6 is variant 5 with the top replaced by variant 1's layout: a
						// left column of 0.2-tall cells down to y 0.8, and a five-point block from
						// x 0.33 to 1 over y 0 to 0.4. That block lacks inner66x40 because the
						// block beneath it also reaches the right edge, so no corner lands on
						// their shared edge at x 0.66.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint left80 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.8F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner33x80 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.8F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, topRight, right40, inner33x40, inner33x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner33x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner33x80, left80});
						// This six-point block covers x 0.33 to 1 over y 0.4 to 0.8. It shares
						// only inner33x40 and right40 with the block above, so the two polygons
						// meet along one undivided edge between those points.
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x40, right40, right80, inner66x80, inner33x80, inner33x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left80, inner33x80, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x80, inner66x80, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 7:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 7 keeps variant 1's top: left cells at 0.2 steps beside a block
						// merged down to y 0.4. Below that, a seven-point block over x 0 to 0.66
						// and y 0.4 to 0.8 swallows the left column, next to two right-column
						// cells at 0.4 to 0.6 and 0.6 to 0.8. A bottom row split at 0.33 and 0.66
						// ends in the outline. left60 is not created because that block covers the
						// left edge there.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left80 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.8F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner33x80 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.8F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, topRight, right40, inner66x40, inner33x40, inner33x20});
						// This seven-point face starts at left40 and runs along y 0.4 to
						// inner66x40, down x 0.66 through inner66x60 to inner66x80, then back
						// along y 0.8 through inner33x80 to left80. It includes inner33x40 on its
						// top edge because the cells above split at x 0.33.
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner66x40, inner66x60, inner66x80, inner33x80, left80});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x40, right40, right60, inner66x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x60, right60, right80, inner66x80});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left80, inner33x80, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x80, inner66x80, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 8:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 8 starts with a top row of three 0.2-tall cells split at 0.33
						// and 0.66. Below it, a seven-point block covers x 0 to 0.66 over y 0.2 to
						// 0.6, with two right-column cells beside it. The left column has two
						// cells from 0.6 to 1, and the outline is the six-point block from x 0.33
						// to 1 over y 0.6 to 1, the same outline as variant 1.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint left80 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.8F);
						AnchorPoint right20 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.2F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner66x20 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.2F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner33x80 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x20, inner33x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right20, inner66x20});
						// The block's top edge runs through inner33x20 and inner66x20, the lower
						// corners of the three top cells, and its right edge through inner66x40,
						// where the two right-column cells meet. Leaving out any of these would
						// leave that neighbour's corner off this polygon's boundary.
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner66x20, inner66x40, inner66x60, inner33x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x20, right20, right40, inner66x40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x40, right40, right60, inner66x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner33x80, left80});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left80, inner33x80, bottom33, bottomLeft});
						AnchorPoint[] outline = {inner33x60, inner66x60, right60, bottomRight, bottom33, inner33x80};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 9:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 9 keeps variant 8's top row and left column but merges the right
						// part of the middle into a six-point block from x 0.33 to 1 over y 0.2 to
						// 0.6, with inner33x40 on its left edge. The outline is five points: from
						// (0.33, 0.6) straight to the right edge, down and around, with inner33x80
						// on its left side. It has no inner66x60 because the block above spans to
						// the right edge.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint left80 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.8F);
						AnchorPoint right20 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.2F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner66x20 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner33x80 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x20, inner33x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right20, inner66x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner33x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x20, inner66x20, right20, right60, inner33x60, inner33x40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner33x80, left80});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left80, inner33x80, bottom33, bottomLeft});
						AnchorPoint[] outline = {inner33x60, right60, bottomRight, bottom33, inner33x80};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 10:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 10 joins the upper half of variant 9 to the lower half of
						// variant 2. The seven-point block over x 0.33 to 1 and y 0.2 to 0.6 now
						// lists inner66x60 on its bottom edge. Below it, a block from x 0 to 0.66
						// over y 0.6 to 1 meets a 0.2-tall right cell there, leaving the outline
						// from x 0.66 to 1 over y 0.8 to 1.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left40 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.4F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint right20 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.2F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner66x20 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.2F);
						AnchorPoint inner33x40 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.4F);
						AnchorPoint inner33x60 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.6F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x20, inner33x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right20, inner66x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner33x40, left40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left40, inner33x40, inner33x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x20, inner66x20, right20, right60, inner66x60, inner33x60, inner33x40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner33x60, inner66x60, inner66x80, bottom66, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x60, right60, right80, inner66x80});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 11:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 11 mirrors the middle of variant 10. Below the three-cell top
						// row, a six-point block covers x 0 to 0.66 and y 0.2 to 0.6 beside two
						// right-column cells. Under that, a five-point block covers x 0 to 0.66
						// over y 0.6 to 1, with inner66x80 on its right edge, and the 0.34 by 0.2
						// outline sits in the corner.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left20 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.2F);
						AnchorPoint left60 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.6F);
						AnchorPoint right20 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.2F);
						AnchorPoint right40 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.4F);
						AnchorPoint right60 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.6F);
						AnchorPoint right80 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.8F);
						AnchorPoint inner33x20 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.2F);
						AnchorPoint inner66x20 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.2F);
						AnchorPoint inner66x40 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.4F);
						AnchorPoint inner66x60 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.6F);
						AnchorPoint inner66x80 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.8F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x20, left20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x20, inner33x20});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right20, inner66x20});
						// Unlike the matching block in variant 8, this face has no inner33x60 on
						// its bottom edge. The block below it is also undivided from x 0 to 0.66,
						// so the shared edge runs straight from inner66x60 to left60.
						VertexFactory.addFace(linkList, new AnchorPoint[] {left20, inner33x20, inner66x20, inner66x40, inner66x60, left60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x20, right20, right40, inner66x40});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x40, right40, right60, inner66x60});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left60, inner66x60, inner66x80, bottom66, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x60, right60, right80, inner66x80});
						AnchorPoint[] outline = {inner66x80, right80, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 12:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 12 is a plain three-by-three grid with lines at 0.33 and 0.66 in
						// both directions; eight cells are faces and the bottom-right cell is the
						// outline. Because the thirds are written as 0.33 and 0.66, the columns
						// and rows measure 0.33, 0.33 and 0.34. The outline is therefore 0.34
						// square rather than an exact third.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left33 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.33F);
						AnchorPoint left66 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.66F);
						AnchorPoint right33 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.33F);
						AnchorPoint right66 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.66F);
						// The four interior points are the grid crossings, and each is reused by
						// every cell that touches it. For example, inner33x33 is a corner of the
						// top-left, top-middle, middle-left and centre cells.
						AnchorPoint inner33x33 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.33F);
						AnchorPoint inner66x33 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.33F);
						AnchorPoint inner33x66 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.66F);
						AnchorPoint inner66x66 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.66F);
						// Cells are added row by row, left to right, each listed clockwise from
						// its top-left corner; the centre cell, for instance, is inner33x33,
						// inner66x33, inner66x66, inner33x66. Variants that merge cells keep this
						// clockwise walk but start wherever the merged polygon begins.
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x33, left33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x33, inner33x33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right33, inner66x33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left33, inner33x33, inner33x66, left66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x33, inner66x33, inner66x66, inner33x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x33, right33, right66, inner66x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left66, inner33x66, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x66, inner66x66, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x66, right66, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 13:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 13 keeps the top half as one seven-point face and splits the
						// bottom half into a four-by-two grid, with columns at 0.25, 0.5 and 0.75
						// and rows at 0.5 and 0.75. The top face lists inner75x50, inner50x50 and
						// inner25x50 along its lower edge, right to left, because the four cells
						// below meet it there. The outline is the 0.25-square cell at the bottom
						// right.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint bottom25 = VertexFactory.addHorizontalPoint(vertexList, 0.25F, 1.0F);
						AnchorPoint bottom50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 1.0F);
						AnchorPoint bottom75 = VertexFactory.addHorizontalPoint(vertexList, 0.75F, 1.0F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner25x50 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.5F);
						AnchorPoint inner50x50 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.5F);
						AnchorPoint inner75x50 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.5F);
						AnchorPoint inner25x75 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.75F);
						AnchorPoint inner50x75 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.75F);
						AnchorPoint inner75x75 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, topRight, right50, inner75x50, inner50x50, inner25x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner25x50, inner25x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner25x50, inner50x50, inner50x75, inner25x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x50, inner75x50, inner75x75, inner50x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner75x50, right50, right75, inner75x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner25x75, bottom25, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner25x75, inner50x75, bottom50, bottom25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x75, inner75x75, bottom75, bottom50});
						AnchorPoint[] outline = {inner75x75, right75, bottomRight, bottom75};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 14:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 14 has a row of four 0.25-wide, 0.25-tall cells along the top
						// and another along the bottom, with a single band from y 0.25 to 0.75
						// between them. That band, at ten points, is the largest face in this
						// method. It lists all three inner points on each long edge, so it shares
						// a vertex with every cell corner above and below.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top25 = VertexFactory.addHorizontalPoint(vertexList, 0.25F, 0.0F);
						AnchorPoint top50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 0.0F);
						AnchorPoint top75 = VertexFactory.addHorizontalPoint(vertexList, 0.75F, 0.0F);
						AnchorPoint bottom25 = VertexFactory.addHorizontalPoint(vertexList, 0.25F, 1.0F);
						AnchorPoint bottom50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 1.0F);
						AnchorPoint bottom75 = VertexFactory.addHorizontalPoint(vertexList, 0.75F, 1.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner25x25 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.25F);
						AnchorPoint inner50x25 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.25F);
						AnchorPoint inner75x25 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.25F);
						AnchorPoint inner25x75 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.75F);
						AnchorPoint inner50x75 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.75F);
						AnchorPoint inner75x75 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top25, inner25x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top25, top50, inner50x25, inner25x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top50, top75, inner75x25, inner50x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top75, topRight, right25, inner75x25});
						// The band walks from left25 across the top inner points to right25, down
						// the right edge to right75, and back across inner75x75, inner50x75 and
						// inner25x75 to left75. Its side edges have no intermediate point because
						// nothing else touches the sides between 0.25 and 0.75.
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner25x25, inner50x25, inner75x25, right25, right75, inner75x75, inner50x75, inner25x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner25x75, bottom25, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner25x75, inner50x75, bottom50, bottom25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x75, inner75x75, bottom75, bottom50});
						AnchorPoint[] outline = {inner75x75, right75, bottomRight, bottom75};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 15:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 15 puts two rows of four cells, all 0.25 square, over the top
						// half and makes the whole bottom half the outline. That outline has seven
						// points: it starts at left50 and crosses inner25x50, inner50x50 and
						// inner75x50 before going around the lower corners.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top25 = VertexFactory.addHorizontalPoint(vertexList, 0.25F, 0.0F);
						AnchorPoint top50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 0.0F);
						AnchorPoint top75 = VertexFactory.addHorizontalPoint(vertexList, 0.75F, 0.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint inner25x25 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.25F);
						AnchorPoint inner50x25 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.25F);
						AnchorPoint inner75x25 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.25F);
						AnchorPoint inner25x50 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.5F);
						AnchorPoint inner50x50 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.5F);
						AnchorPoint inner75x50 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.5F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top25, inner25x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top25, top50, inner50x25, inner25x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top50, top75, inner75x25, inner50x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top75, topRight, right25, inner75x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner25x25, inner25x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner25x25, inner50x25, inner50x50, inner25x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x25, inner75x25, inner75x50, inner50x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner75x25, right25, right50, inner75x50});
						// bottomLeft and bottomRight are used only by the outline in this variant.
						// No point lies on the bottom edge or on the sides below 0.5, so the
						// outline's last segment runs straight from bottomLeft back up to left50.
						AnchorPoint[] outline = {left50, inner25x50, inner50x50, inner75x50, right50, bottomRight, bottomLeft};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 16:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 16 mixes column lines at 0.33 and 0.66 with row lines at 0.25,
						// 0.5 and 0.75. It has three cells across the top row, then a seven-point
						// block over x 0 to 0.66 and y 0.25 to 0.75 with two right-column cells
						// beside it split at right50. A bottom row of three cells ends in the 0.34
						// by 0.25 outline.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner33x25 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.25F);
						AnchorPoint inner66x25 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.25F);
						AnchorPoint inner66x50 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.5F);
						AnchorPoint inner33x75 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.75F);
						AnchorPoint inner66x75 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x25, inner33x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right25, inner66x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner33x25, inner66x25, inner66x50, inner66x75, inner33x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x25, right25, right50, inner66x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x50, right50, right75, inner66x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner33x75, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x75, inner66x75, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x75, right75, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 17:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 17 swaps the middle of variant 16. The left column keeps two
						// 0.25-tall cells from 0.25 to 0.75, split at left50, and the right two
						// columns merge into a seven-point block over x 0.33 to 1 and y 0.25 to
						// 0.75, whose left edge includes inner33x50.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner33x25 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.25F);
						AnchorPoint inner66x25 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.25F);
						AnchorPoint inner33x50 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.5F);
						AnchorPoint inner33x75 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.75F);
						AnchorPoint inner66x75 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x25, inner33x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right25, inner66x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner33x25, inner33x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner33x50, inner33x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x25, inner66x25, right25, right75, inner66x75, inner33x75, inner33x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner33x75, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x75, inner66x75, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x75, right75, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 18:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 18 puts a three-by-two grid over the top half (rows at 0.25 and
						// 0.5, columns at 0.33 and 0.66), a left column of two cells below it, and
						// the outline as the block from x 0.33 to 1 over y 0.5 to 1. That outline
						// has six points, including inner66x50 where two upper cells end and
						// inner33x75 where the two left cells meet.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint inner33x25 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.25F);
						AnchorPoint inner66x25 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.25F);
						AnchorPoint inner33x50 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.5F);
						AnchorPoint inner66x50 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.5F);
						AnchorPoint inner33x75 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x25, inner33x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right25, inner66x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner33x25, inner33x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x25, inner66x25, inner66x50, inner33x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x25, right25, right50, inner66x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner33x50, inner33x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner33x75, bottom33, bottomLeft});
						AnchorPoint[] outline = {inner33x50, inner66x50, right50, bottomRight, bottom33, inner33x75};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 19:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 19 keeps the top half of variant 18 and closes the bottom with a
						// six-point block over x 0 to 0.66 and y 0.5 to 1, a right cell from 0.5
						// to 0.75, and the outline from x 0.66 to 1 over y 0.75 to 1. inner33x50
						// lies on that block's top edge, where two upper cells meet.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner33x25 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.25F);
						AnchorPoint inner66x25 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.25F);
						AnchorPoint inner33x50 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.5F);
						AnchorPoint inner66x50 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.5F);
						AnchorPoint inner66x75 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x25, inner33x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right25, inner66x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner33x25, inner33x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x25, inner66x25, inner66x50, inner33x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x25, right25, right50, inner66x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner33x50, inner66x50, inner66x75, bottom66, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x50, right50, right75, inner66x75});
						AnchorPoint[] outline = {inner66x75, right75, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 20:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 20 pairs a left column of two 0.25-tall cells with a six-point
						// block over x 0.33 to 1 and y 0 to 0.5. Below come a full row of three
						// cells from 0.5 to 0.75 and a bottom row of three ending in the outline.
						// top33 is the only point on the top edge, while bottom33 and bottom66
						// split the bottom row.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner33x25 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.25F);
						AnchorPoint inner33x50 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.5F);
						AnchorPoint inner66x50 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.5F);
						AnchorPoint inner33x75 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.75F);
						AnchorPoint inner66x75 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner33x25, inner33x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, topRight, right50, inner66x50, inner33x50, inner33x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner33x50, inner33x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x50, inner66x50, inner66x75, inner33x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x50, right50, right75, inner66x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner33x75, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x75, inner66x75, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x75, right75, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 21:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						// Variant 21 reflects the upper half of variant 20 left to right. The
						// merged six-point block is now the upper-left area, x 0 to 0.66 and y 0
						// to 0.5, with two 0.25-tall right-column cells split at right25. The
						// lower two rows are the same three-plus-three grid as in variant 20.
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 1.0F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner66x25 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.25F);
						AnchorPoint inner33x50 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.5F);
						AnchorPoint inner66x50 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.5F);
						AnchorPoint inner33x75 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.75F);
						AnchorPoint inner66x75 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top66, inner66x25, inner66x50, inner33x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right25, inner66x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x25, right25, right50, inner66x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner33x50, inner33x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x50, inner66x50, inner66x75, inner33x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x50, right50, right75, inner66x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner33x75, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x75, inner66x75, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x75, right75, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 22:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 22 uses rows at 0.33 and 0.66 but a different number of cells
						// per row: two halves on top (split at 0.5), three cells in the middle
						// (split at 0.33 and 0.66) and four on the bottom (split at 0.25, 0.5 and
						// 0.75). Because the splits do not line up, many polygons carry points
						// that are corners only for their neighbours.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 0.0F);
						AnchorPoint bottom25 = VertexFactory.addHorizontalPoint(vertexList, 0.25F, 1.0F);
						AnchorPoint bottom50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 1.0F);
						AnchorPoint bottom75 = VertexFactory.addHorizontalPoint(vertexList, 0.75F, 1.0F);
						AnchorPoint left33 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.33F);
						AnchorPoint left66 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.66F);
						AnchorPoint right33 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.33F);
						AnchorPoint right66 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.66F);
						AnchorPoint inner33x33 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.33F);
						AnchorPoint inner50x33 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.33F);
						AnchorPoint inner66x33 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.33F);
						AnchorPoint inner25x66 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.66F);
						AnchorPoint inner33x66 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.66F);
						AnchorPoint inner50x66 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.66F);
						AnchorPoint inner66x66 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.66F);
						AnchorPoint inner75x66 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.66F);
						// The top-left half lists inner50x33 and inner33x33 along its bottom edge:
						// the first is its own lower-right corner, the second is where the middle
						// row's first cell ends. Likewise, the top-right half ends with inner66x33
						// and inner50x33.
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top50, inner50x33, inner33x33, left33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top50, topRight, right33, inner66x33, inner50x33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left33, inner33x33, inner33x66, inner25x66, left66});
						// The middle row's centre cell has six points although it is a rectangle
						// from (0.33, 0.33) to (0.66, 0.66). inner50x33 sits midway along its top
						// edge and inner50x66 midway along its bottom edge, each a corner of a
						// cell in the next row.
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x33, inner50x33, inner66x33, inner66x66, inner50x66, inner33x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x33, right33, right66, inner75x66, inner66x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left66, inner25x66, bottom25, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner25x66, inner33x66, inner50x66, bottom50, bottom25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x66, inner66x66, inner75x66, bottom75, bottom50});
						AnchorPoint[] outline = {inner75x66, right66, bottomRight, bottom75};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 23:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 23 reorders the rows of variant 22: three cells on top (split at
						// 0.33 and 0.66), two halves in the middle (split at 0.5), four on the
						// bottom. The top middle cell lists inner50x33 on its lower edge, where
						// the two halves meet. Each half also lists the split points of the rows
						// above and below it, such as inner33x33 and inner25x66.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom25 = VertexFactory.addHorizontalPoint(vertexList, 0.25F, 1.0F);
						AnchorPoint bottom50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 1.0F);
						AnchorPoint bottom75 = VertexFactory.addHorizontalPoint(vertexList, 0.75F, 1.0F);
						AnchorPoint left33 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.33F);
						AnchorPoint left66 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.66F);
						AnchorPoint right33 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.33F);
						AnchorPoint right66 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.66F);
						AnchorPoint inner33x33 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.33F);
						AnchorPoint inner50x33 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.33F);
						AnchorPoint inner66x33 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.33F);
						AnchorPoint inner25x66 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.66F);
						AnchorPoint inner50x66 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.66F);
						AnchorPoint inner75x66 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.66F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x33, left33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x33, inner50x33, inner33x33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right33, inner66x33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left33, inner33x33, inner50x33, inner50x66, inner25x66, left66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x33, inner66x33, right33, right66, inner75x66, inner50x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left66, inner25x66, bottom25, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner25x66, inner50x66, bottom50, bottom25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x66, inner75x66, bottom75, bottom50});
						AnchorPoint[] outline = {inner75x66, right66, bottomRight, bottom75};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 24:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 24 has three cells on top, four in the middle (split at 0.25,
						// 0.5 and 0.75) and two halves at the bottom, the right half being the
						// five-point outline. Points such as inner25x33 and inner75x33 appear on
						// the lower edges of the top cells, where the middle row's splits meet
						// them.
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 1.0F);
						AnchorPoint left33 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.33F);
						AnchorPoint left66 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.66F);
						AnchorPoint right33 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.33F);
						AnchorPoint right66 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.66F);
						AnchorPoint inner25x33 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.33F);
						AnchorPoint inner33x33 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.33F);
						AnchorPoint inner50x33 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.33F);
						AnchorPoint inner66x33 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.33F);
						AnchorPoint inner75x33 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.33F);
						AnchorPoint inner25x66 = VertexFactory.addFreePoint(vertexList, 0.25F, 0.66F);
						AnchorPoint inner50x66 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.66F);
						AnchorPoint inner75x66 = VertexFactory.addFreePoint(vertexList, 0.75F, 0.66F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x33, inner25x33, left33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x33, inner50x33, inner33x33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right33, inner75x33, inner66x33});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left33, inner25x33, inner25x66, left66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner25x33, inner33x33, inner50x33, inner50x66, inner25x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x33, inner66x33, inner75x33, inner75x66, inner50x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner75x33, right33, right66, inner75x66});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left66, inner25x66, inner50x66, bottom50, bottomLeft});
						// The outline starts at inner50x66 and includes inner75x66 on its top
						// edge, where the last two middle cells meet. It then runs along y 0.66 to
						// right66 and around the bottom-right corner to bottom50.
						AnchorPoint[] outline = {inner50x66, inner75x66, right66, bottomRight, bottom50};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 25:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 25 has four rows at 0.25 steps: three cells on top (split at
						// 0.33 and 0.66), then two halves split at 0.5 in each of the next three
						// rows. The top middle cell lists inner50x25 on its lower edge, the second
						// row's left half lists inner33x25 on its top edge, and the outline is the
						// bottom-right half from (0.5, 0.75) to (1, 1).
						AnchorPoint topLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addFixedPoint(vertexList, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addFixedPoint(vertexList, 1.0F, 1.0F);
						AnchorPoint top33 = VertexFactory.addHorizontalPoint(vertexList, 0.33F, 0.0F);
						AnchorPoint top66 = VertexFactory.addHorizontalPoint(vertexList, 0.66F, 0.0F);
						AnchorPoint bottom50 = VertexFactory.addHorizontalPoint(vertexList, 0.5F, 1.0F);
						AnchorPoint left25 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner33x25 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.25F);
						AnchorPoint inner50x25 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.25F);
						AnchorPoint inner66x25 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.25F);
						AnchorPoint inner50x50 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.5F);
						AnchorPoint inner50x75 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top33, inner33x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top33, top66, inner66x25, inner50x25, inner33x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top66, topRight, right25, inner66x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner33x25, inner50x25, inner50x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x25, inner66x25, right25, right50, inner50x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner50x50, inner50x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x50, right50, right75, inner50x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner50x75, bottom50, bottomLeft});
						AnchorPoint[] outline = {inner50x75, right75, bottomRight, bottom50};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 26:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 26 creates its first eight points with addPoint and an explicit
						// AnchorMode, and the rest with the named helpers; both forms receive the
						// same vertexList. Its rows hold two, three, two and two cells: halves on
						// top split at 0.5, three cells from 0.25 to 0.5 split at 0.33 and 0.66,
						// then halves again.
						AnchorPoint topLeft = VertexFactory.addPoint(vertexList, am_fixed, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addPoint(vertexList, am_fixed, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addPoint(vertexList, am_fixed, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addPoint(vertexList, am_fixed, 1.0F, 1.0F);
						AnchorPoint top50 = VertexFactory.addPoint(vertexList, am_horizontal, 0.5F, 0.0F);
						AnchorPoint bottom50 = VertexFactory.addPoint(vertexList, am_horizontal, 0.5F, 1.0F);
						AnchorPoint left25 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.5F);
						// From left75 on, the side and interior points use the named helpers
						// instead of addPoint, while variants 27 and 28 keep the explicit form for
						// every point. Changing one point's form here leaves its position and face
						// membership unchanged, since the faces hold the returned objects.
						AnchorPoint left75 = VertexFactory.addVerticalPoint(vertexList, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addVerticalPoint(vertexList, 1.0F, 0.75F);
						AnchorPoint inner33x25 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.25F);
						AnchorPoint inner50x25 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.25F);
						AnchorPoint inner66x25 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.25F);
						AnchorPoint inner33x50 = VertexFactory.addFreePoint(vertexList, 0.33F, 0.5F);
						AnchorPoint inner50x50 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.5F);
						AnchorPoint inner66x50 = VertexFactory.addFreePoint(vertexList, 0.66F, 0.5F);
						AnchorPoint inner50x75 = VertexFactory.addFreePoint(vertexList, 0.5F, 0.75F);
						// The top halves list inner33x25 and inner66x25 on their lower edges
						// because the three middle cells split there. The middle centre cell in
						// turn lists inner50x25 and inner50x50, corners of the halves above and
						// below it.
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top50, inner50x25, inner33x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top50, topRight, right25, inner66x25, inner50x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner33x25, inner33x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x25, inner50x25, inner66x25, inner66x50, inner50x50, inner33x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x25, right25, right50, inner66x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner33x50, inner50x50, inner50x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x50, inner66x50, right50, right75, inner50x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner50x75, bottom50, bottomLeft});
						AnchorPoint[] outline = {inner50x75, right75, bottomRight, bottom50};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 27:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 27 passes every point through addPoint with a mode. Its rows
						// hold two, two, three and two cells: halves split at 0.5 in the first two
						// rows, three cells from 0.5 to 0.75 split at 0.33 and 0.66, and a last
						// row whose right half is the five-point outline with inner66x75 on its
						// top edge.
						AnchorPoint topLeft = VertexFactory.addPoint(vertexList, am_fixed, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addPoint(vertexList, am_fixed, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addPoint(vertexList, am_fixed, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addPoint(vertexList, am_fixed, 1.0F, 1.0F);
						AnchorPoint top50 = VertexFactory.addPoint(vertexList, am_horizontal, 0.5F, 0.0F);
						AnchorPoint bottom50 = VertexFactory.addPoint(vertexList, am_horizontal, 0.5F, 1.0F);
						AnchorPoint left25 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addPoint(vertexList, am_vertical, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addPoint(vertexList, am_vertical, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addPoint(vertexList, am_vertical, 1.0F, 0.75F);
						// Interior points in the explicit form all take am_arbitrary, matching the
						// addFreePoint calls used for interior points in the other variants. The
						// coordinates alone decide which mode a point receives.
						AnchorPoint inner50x25 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.5F, 0.25F);
						AnchorPoint inner33x50 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.33F, 0.5F);
						AnchorPoint inner50x50 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.5F, 0.5F);
						AnchorPoint inner66x50 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.66F, 0.5F);
						AnchorPoint inner33x75 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.33F, 0.75F);
						AnchorPoint inner50x75 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.5F, 0.75F);
						AnchorPoint inner66x75 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.66F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top50, inner50x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top50, topRight, right25, inner50x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner50x25, inner50x50, inner33x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x25, right25, right50, inner66x50, inner50x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner33x50, inner33x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x50, inner50x50, inner66x50, inner66x75, inner50x75, inner33x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner66x50, right50, right75, inner66x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner33x75, inner50x75, bottom50, bottomLeft});
						AnchorPoint[] outline = {inner50x75, inner66x75, right75, bottomRight, bottom50};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					case 28:{
						ArrayList vertexList = new ArrayList<>();
						ArrayList linkList = new ArrayList<>();
						// Variant 28 uses the same explicit-mode style with rows of two, two, two
						// and three cells. The third row's halves list inner33x75 and inner66x75
						// on their lower edges, and the bottom row splits at bottom33 and
						// bottom66, leaving a 0.34 by 0.25 outline cell at the bottom right.
						AnchorPoint topLeft = VertexFactory.addPoint(vertexList, am_fixed, 0.0F, 0.0F);
						AnchorPoint topRight = VertexFactory.addPoint(vertexList, am_fixed, 1.0F, 0.0F);
						AnchorPoint bottomLeft = VertexFactory.addPoint(vertexList, am_fixed, 0.0F, 1.0F);
						AnchorPoint bottomRight = VertexFactory.addPoint(vertexList, am_fixed, 1.0F, 1.0F);
						AnchorPoint top50 = VertexFactory.addPoint(vertexList, am_horizontal, 0.5F, 0.0F);
						AnchorPoint bottom33 = VertexFactory.addPoint(vertexList, am_horizontal, 0.33F, 1.0F);
						AnchorPoint bottom66 = VertexFactory.addPoint(vertexList, am_horizontal, 0.66F, 1.0F);
						AnchorPoint left25 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.25F);
						AnchorPoint left50 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.5F);
						AnchorPoint left75 = VertexFactory.addPoint(vertexList, am_vertical, 0.0F, 0.75F);
						AnchorPoint right25 = VertexFactory.addPoint(vertexList, am_vertical, 1.0F, 0.25F);
						AnchorPoint right50 = VertexFactory.addPoint(vertexList, am_vertical, 1.0F, 0.5F);
						AnchorPoint right75 = VertexFactory.addPoint(vertexList, am_vertical, 1.0F, 0.75F);
						AnchorPoint inner50x25 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.5F, 0.25F);
						AnchorPoint inner50x50 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.5F, 0.5F);
						AnchorPoint inner33x75 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.33F, 0.75F);
						AnchorPoint inner50x75 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.5F, 0.75F);
						AnchorPoint inner66x75 = VertexFactory.addPoint(vertexList, am_arbitrary, 0.66F, 0.75F);
						VertexFactory.addFace(linkList, new AnchorPoint[] {topLeft, top50, inner50x25, left25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {top50, topRight, right25, inner50x25});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left25, inner50x25, inner50x50, left50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x25, right25, right50, inner50x50});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left50, inner50x50, inner50x75, inner33x75, left75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner50x50, right50, right75, inner66x75, inner50x75});
						VertexFactory.addFace(linkList, new AnchorPoint[] {left75, inner33x75, bottom33, bottomLeft});
						VertexFactory.addFace(linkList, new AnchorPoint[] {inner33x75, inner50x75, inner66x75, bottom66, bottom33});
						AnchorPoint[] outline = {inner66x75, right75, bottomRight, bottom66};
						return PathRenderer.build(linkList, outline, linkList, vertexList);
					}
					default:
						// Variant 0 and every number outside 1 to 28 reach
						// CompatUtils.buildEighteenPointShape. A wrong pressetNumber for this
						// family therefore yields that shape rather than an error or a null pair.
						return CompatUtils.buildEighteenPointShape();
				}
			default:
				// Any family outside 0 to 9, including negative values, returns a ListPair with
				// both parts null, the same as family 0. This method throws nothing of its own for
				// bad selectors.
				return new ListPair(null, null);
		}
	}
}
