/*
 * Computes a set of stroke-scaled offsets for one size, then traces a stepped frame into
 * android.graphics.Path objects from them, corner by corner and side by side. drawBounds fills the
 * sixteen public offset fields from the stroke width, the available height and the origin. Every
 * corner and side method only reads those fields, so drawBounds has to run for the current size
 * first, or the paths are built from the default zeros. Variant 0 and all other variants use
 * different formulas and outlines, but both fill the same fields. Some side methods begin with
 * lineTo and so continue whatever contour the path already has, while others open their own with
 * moveTo; each one ends with a line out to a coordinate given by one of its int arguments.
 */
package app.icon3;

import android.graphics.Path;
import android.graphics.Rect;
import app.geometry.GraphicsUtils;
import app.icon2.IconDrawable3;
import app.checks.Preconditions;

/**
 * Stepped frame decoration built from paths. Variant 0 draws one outline, every other
 * variant draws the alternative outline with square corner blocks.
 */
public final class FrameShape extends AbstractShapeDrawer {
   /**
    * Any value other than 0, negative ones included, falls to the default branch of every switch
    * below, so all non-zero variants behave alike.
    */
   public FrameShape(int type) {
		variant = type;
   }

   public final int variant;
   /**
    * Each of these sixteen offsets is written only by drawBounds and read by the corner and side
    * methods, which add it to or subtract it from a corner origin. One name can serve as a
    * horizontal distance in one method and a vertical one in another, because the outlines are
    * mirrored across the corner diagonal.
    */
   public float tabInset;
   public float tabWidth;
   public float sideInset;
   public float sideDrop;
   public float topLeftRise;
   public float bottomLeftRise;
   public float topRightStep;
   public float topRightInner;
   public float topRightRise;
   public float leftStep;
   public float leftStepInner;
   public float innerLeftStep;
   public float baseLeft;
   public float bottomStep;
   public float bottomLeftRun;
   public float bottomInset;

/**
 * Derives every offset from one unit. Variant 0 uses s = shapeStrokeWidth * 0.014 *
 * availableHeight and builds on left alone. The other variants use t = shapeStrokeWidth * 0.012 *
 * availableHeight and build on left + top. bounds goes only to Preconditions.e and its size is not
 * read. The stored values already include the origin, and the draw methods add them to their own
 * offsetX and offsetY.
 */
@Override
public final void drawBounds(float shapeStrokeWidth, Rect bounds, float left, float top, float availableWidth, float availableHeight) {
   switch (variant) {
      case 0: {
         Preconditions.e(bounds, "bounds");
         // Example: shapeStrokeWidth 1 and availableHeight 100 give s = 1.4. A zero stroke width
         // makes s zero and leaves every field of this branch equal to left, so all outlines
         // collapse to points and lines.
         float strokeInset = shapeStrokeWidth * 0.014F * availableHeight;
         float firstEdge = left + strokeInset;
         this.topLeftRise = firstEdge;
         float normalInset = 2 * strokeInset;
         // normalInset is 2s, innerInset works out to 4s and groupInset to 5s; they are only
         // intermediate distances for the chains below.
         float innerInset = strokeInset + strokeInset + normalInset;
         float groupInset = strokeInset + normalInset + strokeInset + strokeInset;
         // The nested assignments are evaluated from the inside out: leftStep = left + 5s,
         // leftStepInner = left + 2s, innerLeftStep = left + 4s, and baseLeft ends back at left.
         // These are the columns of the corner staircase: 0, 4, 2 and 5 units in from left.
         this.baseLeft = (this.innerLeftStep = (this.leftStepInner = (this.leftStep = innerInset + strokeInset + left) - strokeInset - normalInset) + normalInset) - innerInset;
         // topRightStep = left + 4s, topRightInner = left + 2s and topRightRise = left + 5s;
         // paired with the columns above, they give the rows of the corner staircase.
         this.topRightRise = (this.topRightInner = (this.topRightStep = innerInset + left) - normalInset) + normalInset + strokeInset;
         // bottomStep = left + 6s, since firstEdge already holds left + s.
         this.bottomStep = groupInset + firstEdge;
         float shiftedLeft = left + normalInset;
         // bottomLeftRise = left + 3s and bottomLeftRun = left + 2s.
         this.bottomLeftRise = shiftedLeft + strokeInset;
         this.bottomLeftRun = shiftedLeft;
         // Again inside out: bottomInset = left + 7s, sideInset = left + 9s, sideDrop = left + 7s,
         // tabInset = left + 10s and tabWidth = left + 11s. With s = 1.4 and left 0, tabWidth is
         // 15.4.
         this.tabWidth = (this.tabInset = (this.sideDrop = (this.sideInset = (this.bottomInset = firstEdge + (groupInset + strokeInset)) + normalInset) - normalInset) + normalInset + strokeInset) + strokeInset;
         break;
      }
      default: {
         Preconditions.e(bounds, "bounds");
         // Unit for the block variant; shapeStrokeWidth 1 and availableHeight 100 give t = 1.2.
         float thickness = shapeStrokeWidth * 0.012F * availableHeight;
         float tripleThickness = 3 * thickness;
         float doubleThickness = 2 * thickness;
         float quadThickness = 4 * thickness;
         // This branch starts from left + top (O below), so top is folded into every offset except
         // tabWidth.
         float origin = left + top;
         // topLeftRise = O + 3t, leftStep = O, leftStepInner = O + 4t, innerLeftStep = O + 2t.
         this.topLeftRise = origin + tripleThickness;
         this.leftStep = origin;
         this.leftStepInner = origin + tripleThickness + thickness;
         this.innerLeftStep = origin + doubleThickness;
         // innerEdge is O + 6t, and it becomes baseLeft.
         float innerEdge = left + (top + tripleThickness + thickness + doubleThickness);
         this.baseLeft = innerEdge;
         // topRightStep = O + 9t, topRightInner = O + 5t, topRightRise = O + 10t; the next lines
         // make bottomLeftRise O + 11t and bottomStep O + 13t.
         float stepEdge = this.topRightStep = innerEdge + tripleThickness;
         this.topRightInner = innerEdge - thickness;
         float riseEdge = (this.topRightRise = stepEdge + thickness) + thickness;
         float bottomEdge = this.bottomStep = doubleThickness + riseEdge;
         this.bottomLeftRise = riseEdge;
         // top is added a second time here, so bottomLeftRun and bottomInset are O + 13t + top.
         // With left 0, top 10 and t 1.2 that is 35.6.
         float runEdge = bottomEdge + top;
         this.bottomLeftRun = runEdge;
         this.bottomInset = runEdge;
         // sideInset = bottomInset + 4t and sideDrop is 2t less: O + top + 17t and O + top + 15t.
         this.sideDrop = (this.sideInset = runEdge + quadThickness) - quadThickness * 0.5F;
         // tabInset = O + 1.5t. tabWidth is a bare 6t with no origin, so in the corner squares it
         // acts as a size, not a position.
         this.tabInset = tripleThickness * 0.5F + origin;
         this.tabWidth = thickness * 6;
         break;
      }
   }
}

/**
 * Adds one contour at the corner (offsetX, offsetY), with x offsets added and y offsets
 * subtracted. In variant 0 the contour is a closed staircase polygon. In units of s, with left 0
 * and d = insetY, it visits (d, d), (0, 5), (4, 5), (4, 2), (2, 2), (2, 4), (5, 4) and (5, d),
 * each y taken from offsetY.
 */
@Override
public final void drawCornerBottomLeft(Path path, float offsetX, float offsetY, float insetY) {
   switch (variant) {
      case 0: {
         Preconditions.e(path, "path");
         // The start point uses insetY for both x and y, which puts it on the corner diagonal.
         float startY = offsetY - insetY;
         path.moveTo(offsetX + insetY, startY);
         path.lineTo(this.baseLeft + offsetX, offsetY - this.topRightRise);
         path.lineTo(this.innerLeftStep + offsetX, offsetY - this.topRightRise);
         path.lineTo(this.innerLeftStep + offsetX, offsetY - this.topRightInner);
         path.lineTo(this.leftStepInner + offsetX, offsetY - this.topRightInner);
         path.lineTo(this.leftStepInner + offsetX, offsetY - this.topRightStep);
         path.lineTo(this.leftStep + offsetX, offsetY - this.topRightStep);
         path.lineTo(offsetX + this.leftStep, startY);
         path.close();
         break;
      }
      default: {
         Preconditions.e(path, "path");
         float rectInset = this.tabInset;
         float rectSize = this.tabWidth;
         // The square is tabWidth on each side and inset by tabInset along both axes, toward
         // smaller y. With t = 1.2 and origin 0 it is a 7.2 square starting 1.8 in.
         path.addRect(offsetX + rectInset, offsetY - (rectInset + rectSize), offsetX + rectInset + rectSize, offsetY - rectInset, Path.Direction.CCW);
         break;
      }
   }
}

/**
 * Same staircase as drawCornerBottomLeft, with y added instead of subtracted and the points
 * visited in reverse order. Mirroring one axis reverses a polygon's turning direction and
 * reversing the order restores it, so all four corner contours wind the same way.
 */
@Override
public final void drawCornerTopLeft(Path path, float offsetX, float offsetY, float insetY) {
   switch (variant) {
      case 0: {
         Preconditions.e(path, "path");
         float startY = offsetY + insetY;
         path.moveTo(offsetX + insetY, startY);
         path.lineTo(this.leftStep + offsetX, startY);
         path.lineTo(this.leftStep + offsetX, offsetY + this.topRightStep);
         path.lineTo(this.leftStepInner + offsetX, offsetY + this.topRightStep);
         path.lineTo(this.leftStepInner + offsetX, offsetY + this.topRightInner);
         path.lineTo(this.innerLeftStep + offsetX, offsetY + this.topRightInner);
         path.lineTo(this.innerLeftStep + offsetX, offsetY + this.topRightRise);
         path.lineTo(offsetX + this.baseLeft, offsetY + this.topRightRise);
         path.close();
         break;
      }
      default: {
         Preconditions.e(path, "path");
         float rectInset = this.tabInset;
         float rectSize = this.tabWidth;
         path.addRect(offsetX + rectInset, offsetY + rectInset, offsetX + rectInset + rectSize, offsetY + rectInset + rectSize, Path.Direction.CCW);
         break;
      }
   }
}

/**
 * Both offsets are subtracted: a half-turn of the drawCornerTopLeft staircase in the same point
 * order. The default branch's square reaches toward smaller x and y.
 */
@Override
public final void drawCornerBottomRight(Path path, float offsetX, float offsetY, float insetY) {
   switch (variant) {
      case 0: {
         Preconditions.e(path, "path");
         float startY = offsetY - insetY;
         path.moveTo(offsetX - insetY, startY);
         path.lineTo(offsetX - this.leftStep, startY);
         path.lineTo(offsetX - this.leftStep, offsetY - this.topRightStep);
         path.lineTo(offsetX - this.leftStepInner, offsetY - this.topRightStep);
         path.lineTo(offsetX - this.leftStepInner, offsetY - this.topRightInner);
         path.lineTo(offsetX - this.innerLeftStep, offsetY - this.topRightInner);
         path.lineTo(offsetX - this.innerLeftStep, offsetY - this.topRightRise);
         path.lineTo(offsetX - this.baseLeft, offsetY - this.topRightRise);
         path.close();
         break;
      }
      default: {
         Preconditions.e(path, "path");
         float rectInset = this.tabInset;
         float rectSize = this.tabWidth;
         path.addRect(offsetX - (rectInset + rectSize), offsetY - (rectSize + rectInset), offsetX - rectInset, offsetY - rectInset, Path.Direction.CCW);
         break;
      }
   }
}

/**
 * x is subtracted and y added, in the point order of drawCornerBottomLeft, so this contour winds
 * like the other three.
 */
@Override
public final void drawCornerTopRight(Path path, float offsetX, float offsetY, float insetY) {
   switch (variant) {
      case 0: {
         Preconditions.e(path, "path");
         float startY = offsetY + insetY;
         path.moveTo(offsetX - insetY, startY);
         path.lineTo(offsetX - this.baseLeft, offsetY + this.topRightRise);
         path.lineTo(offsetX - this.innerLeftStep, offsetY + this.topRightRise);
         path.lineTo(offsetX - this.innerLeftStep, offsetY + this.topRightInner);
         path.lineTo(offsetX - this.leftStepInner, offsetY + this.topRightInner);
         path.lineTo(offsetX - this.leftStepInner, offsetY + this.topRightStep);
         path.lineTo(offsetX - this.leftStep, offsetY + this.topRightStep);
         path.lineTo(offsetX - this.leftStep, startY);
         path.close();
         break;
      }
      default: {
         Preconditions.e(path, "path");
         float rectInset = this.tabInset;
         float rectSize = this.tabWidth;
         path.addRect(offsetX - (rectInset + rectSize), offsetY + rectInset, offsetX - rectInset, offsetY + rectInset + rectSize, Path.Direction.CCW);
         break;
      }
   }
}

/**
 * cellCount is passed through unchanged. The second PathIcon argument is 3 for variant 0 and 6 for
 * any other variant. A new object is built on every call.
 */
@Override
public final IconDrawable3 createPart(int cellCount) {
   switch (variant) {
      case 0:
         return new PathIcon(cellCount, 3);
      default:
         return new PathIcon(cellCount, 6);
   }
}

/**
 * The id depends only on the variant, not on drawBounds, so it can be read before any size is
 * known.
 */
@Override
public final int getShapeId() {
   switch (variant) {
      case 0:
         return 23;
      default:
         return 26;
   }
}

/**
 * Ends the open contour near the corner and starts a new one along the bottom edge. The gap is
 * tabWidth in variant 0 and sideDrop otherwise, and the two end points are mirror images across
 * the corner diagonal. Example: with tabWidth 15.4 and insetY 2, the first segment stops at
 * (offsetX + 2, offsetY - 15.4) and the new contour starts at (offsetX + 15.4, offsetY - 2).
 */
@Override
public final void drawSideBottom(Path path, float offsetX, float offsetY, float insetY, int cellCount, int oppositeCellCount) {
   switch (variant) {
      case 0: {
         Preconditions.e(path, "path");
         // lineTo rather than moveTo: this segment extends the contour the path already holds.
         path.lineTo(offsetX + insetY, offsetY - this.tabWidth);
         float startX = offsetX + this.tabWidth;
         float lineY = offsetY - insetY;
         path.moveTo(startX, lineY);
         // cellCount is used directly as the end x coordinate, with no scaling.
         path.lineTo(cellCount, lineY);
         break;
      }
      default: {
         Preconditions.e(path, "path");
         path.lineTo(offsetX + insetY, offsetY - this.sideDrop);
         float startX = offsetX + this.sideDrop;
         float lineY = offsetY - insetY;
         path.moveTo(startX, lineY);
         path.lineTo(cellCount, lineY);
         break;
      }
   }
}

/**
 * Opens a contour at x = cellCount on the row offsetY + insetY and hands the run toward the corner
 * to GraphicsUtils.lineToSum. The x it returns becomes the column of a second contour, from
 * offsetY + gap down to y = oppositeCellCount. gap is tabWidth in variant 0 and sideDrop
 * otherwise.
 */
@Override
public final void drawSideTop(Path path, float offsetX, float offsetY, float insetY, int cellCount, int oppositeCellCount) {
   switch (variant) {
      case 0: {
         Preconditions.e(path, "path");
         path.moveTo(cellCount, offsetY + insetY);
         float x = GraphicsUtils.lineToSum(offsetY, insetY, path, offsetX + this.tabWidth, offsetX, insetY);
         path.moveTo(x, offsetY + this.tabWidth);
         path.lineTo(x, oppositeCellCount);
         break;
      }
      default: {
         Preconditions.e(path, "path");
         path.moveTo(cellCount, offsetY + insetY);
         float x = GraphicsUtils.lineToSum(offsetY, insetY, path, offsetX + this.sideDrop, offsetX, insetY);
         path.moveTo(x, offsetY + this.sideDrop);
         path.lineTo(x, oppositeCellCount);
         break;
      }
   }
}

/**
 * Like drawSideTop, but with no opening moveTo and with the offsets subtracted. The path goes
 * straight to GraphicsUtils.lineToDifference, and the returned x sets the column of a new contour
 * running from offsetY - gap to y = oppositeCellCount.
 */
@Override
public final void drawSideRight(Path path, float offsetX, float offsetY, float insetY, int cellCount, int oppositeCellCount) {
   switch (variant) {
      case 0: {
         Preconditions.e(path, "path");
         float x = GraphicsUtils.lineToDifference(offsetY, insetY, path, offsetX - this.tabWidth, offsetX, insetY);
         path.moveTo(x, offsetY - this.tabWidth);
         path.lineTo(x, oppositeCellCount);
         break;
      }
      default: {
         Preconditions.e(path, "path");
         float x = GraphicsUtils.lineToDifference(offsetY, insetY, path, offsetX - this.sideDrop, offsetX, insetY);
         path.moveTo(x, offsetY - this.sideDrop);
         path.lineTo(x, oppositeCellCount);
         break;
      }
   }
}

/**
 * Mirror of drawSideBottom with x subtracted and y added. The open contour is extended to (offsetX
 * - insetY, offsetY + gap), then a new one runs along offsetY + insetY from offsetX - gap to x =
 * cellCount.
 */
@Override
public final void drawSideTopRight(Path path, float offsetX, float offsetY, float insetY, int cellCount, int oppositeCellCount) {
   switch (variant) {
      case 0: {
         Preconditions.e(path, "path");
         path.lineTo(offsetX - insetY, this.tabWidth + offsetY);
         float startX = offsetX - this.tabWidth;
         float lineY = offsetY + insetY;
         path.moveTo(startX, lineY);
         path.lineTo(cellCount, lineY);
         break;
      }
      default: {
         Preconditions.e(path, "path");
         path.lineTo(offsetX - insetY, this.sideDrop + offsetY);
         float startX = offsetX - this.sideDrop;
         float lineY = offsetY + insetY;
         path.moveTo(startX, lineY);
         path.lineTo(cellCount, lineY);
         break;
      }
   }
}

/**
 * Extends the open contour through a decorated corner and on along the bottom edge. Each branch
 * traces half an outline up to the corner diagonal, then repeats it in reverse order with x and y
 * swapped. Variant 0, in units of s with left 0, d = insetY and y subtracted: (d, 10), (2, 10),
 * (2, 7), (d, 7), (d, 9), (3, 9), (3, 7), (6, 7), (6, 1), the vertex (1, 1), then (1, 6), (7, 6)
 * and onward to (10, d).
 */
@Override
public final void drawSideBottomLeft(Path path, float offsetX, float offsetY, float insetY, int cellCount, int oppositeCellCount) {
   switch (variant) {
      case 0: {
         Preconditions.e(path, "path");
         float edgeX = offsetX + insetY;
         path.lineTo(edgeX, offsetY - this.tabInset);
         path.lineTo(this.bottomLeftRun + offsetX, offsetY - this.tabInset);
         path.lineTo(this.bottomLeftRun + offsetX, offsetY - this.sideDrop);
         path.lineTo(edgeX, offsetY - this.sideDrop);
         path.lineTo(edgeX, offsetY - this.sideInset);
         path.lineTo(this.bottomLeftRise + offsetX, offsetY - this.sideInset);
         path.lineTo(this.bottomLeftRise + offsetX, offsetY - this.bottomInset);
         path.lineTo(this.bottomStep + offsetX, offsetY - this.bottomInset);
         path.lineTo(this.bottomStep + offsetX, offsetY - this.topLeftRise);
         float rise = this.topLeftRise;
         path.lineTo(offsetX + rise, offsetY - rise);
         path.lineTo(this.topLeftRise + offsetX, offsetY - this.bottomStep);
         path.lineTo(this.bottomInset + offsetX, offsetY - this.bottomStep);
         path.lineTo(this.bottomInset + offsetX, offsetY - this.bottomLeftRise);
         path.lineTo(this.sideInset + offsetX, offsetY - this.bottomLeftRise);
         float x = this.sideInset + offsetX;
         float y = offsetY - insetY;
         path.lineTo(x, y);
         path.lineTo(this.sideDrop + offsetX, y);
         path.lineTo(this.sideDrop + offsetX, offsetY - this.bottomLeftRun);
         path.lineTo(this.tabInset + offsetX, offsetY - this.bottomLeftRun);
         path.lineTo(offsetX + this.tabInset, y);
         // The last run stays on the edge row offsetY - insetY out to x = cellCount.
         path.lineTo(cellCount, y);
         break;
      }
      // Uses the second set of offsets. In units of t with origin and top 0, the first half visits
      // (d, 13), (0, 13), (0, 11), (2, 11), (2, 13), (d, 13), (d, 10), (4, 10), (4, 5), (0, 5),
      // (0, 9), (3, 9), (3, 6). The second half repeats these in reverse with coordinates swapped.
      default: {
         Preconditions.e(path, "path");
         float edgeX = offsetX + insetY;
         path.lineTo(edgeX, offsetY - this.bottomInset);
         path.lineTo(this.leftStep + offsetX, offsetY - this.bottomLeftRun);
         path.lineTo(this.leftStep + offsetX, offsetY - this.bottomLeftRise);
         path.lineTo(this.innerLeftStep + offsetX, offsetY - this.bottomLeftRise);
         path.lineTo(this.innerLeftStep + offsetX, offsetY - this.bottomStep);
         path.lineTo(edgeX, offsetY - this.bottomStep);
         path.lineTo(edgeX, offsetY - this.topRightRise);
         path.lineTo(this.leftStepInner + offsetX, offsetY - this.topRightRise);
         path.lineTo(this.leftStepInner + offsetX, offsetY - this.topRightInner);
         path.lineTo(this.leftStep + offsetX, offsetY - this.topRightInner);
         path.lineTo(this.leftStep + offsetX, offsetY - this.topRightStep);
         path.lineTo(this.topLeftRise + offsetX, offsetY - this.topRightStep);
         path.lineTo(this.topLeftRise + offsetX, offsetY - this.baseLeft);
         // The row returned by GraphicsUtils.lineToDifference stands in for the edge distance
         // insetY throughout the mirrored half, and it is also the row of the final run to x =
         // cellCount.
         float y = GraphicsUtils.lineToDifference(offsetY, this.baseLeft, path, edgeX, offsetY, insetY);
         path.lineTo(edgeX, y);
         path.lineTo(this.baseLeft + offsetX, y);
         path.lineTo(this.baseLeft + offsetX, offsetY - this.topLeftRise);
         path.lineTo(this.topRightStep + offsetX, offsetY - this.topLeftRise);
         path.lineTo(this.topRightStep + offsetX, offsetY - this.leftStep);
         path.lineTo(this.topRightInner + offsetX, offsetY - this.leftStep);
         path.lineTo(this.topRightInner + offsetX, offsetY - this.leftStepInner);
         path.lineTo(this.topRightRise + offsetX, offsetY - this.leftStepInner);
         path.lineTo(this.topRightRise + offsetX, y);
         path.lineTo(this.bottomStep + offsetX, y);
         path.lineTo(this.bottomStep + offsetX, offsetY - this.innerLeftStep);
         path.lineTo(this.bottomLeftRise + offsetX, offsetY - this.innerLeftStep);
         path.lineTo(this.bottomLeftRise + offsetX, offsetY - this.leftStep);
         path.lineTo(this.bottomLeftRun + offsetX, offsetY - this.leftStep);
         path.lineTo(offsetX + this.bottomInset, y);
         path.lineTo(cellCount, y);
         break;
      }
   }
}

/**
 * Opens a contour at x = cellCount on the row offsetY + insetY, with both offsets added. For
 * variant 0 the points are those of drawSideBottomLeft in reverse order with y added, ending on a
 * vertical run to y = oppositeCellCount. The default branch enters at sideInset along the row and
 * walks its second-set outline from the far end in the same way.
 */
@Override
public final void drawSideLeft(Path path, float offsetX, float offsetY, float insetY, int cellCount, int oppositeCellCount) {
   switch (variant) {
      case 0: {
         Preconditions.e(path, "path");
         path.moveTo(cellCount, offsetY + insetY);
         float startX = this.tabInset + offsetX;
         float edgeY = offsetY + insetY;
         path.lineTo(startX, edgeY);
         path.lineTo(this.tabInset + offsetX, this.bottomLeftRun + offsetY);
         path.lineTo(this.sideDrop + offsetX, this.bottomLeftRun + offsetY);
         path.lineTo(this.sideDrop + offsetX, edgeY);
         path.lineTo(this.sideInset + offsetX, edgeY);
         path.lineTo(this.sideInset + offsetX, this.bottomLeftRise + offsetY);
         path.lineTo(this.bottomInset + offsetX, this.bottomLeftRise + offsetY);
         path.lineTo(this.bottomInset + offsetX, this.bottomStep + offsetY);
         path.lineTo(this.topLeftRise + offsetX, this.bottomStep + offsetY);
         float rise = this.topLeftRise;
         path.lineTo(offsetX + rise, rise + offsetY);
         path.lineTo(this.bottomStep + offsetX, this.topLeftRise + offsetY);
         path.lineTo(this.bottomStep + offsetX, this.bottomInset + offsetY);
         path.lineTo(this.bottomLeftRise + offsetX, this.bottomInset + offsetY);
         float riseX = offsetX + this.bottomLeftRise;
         // The x from GraphicsUtils.lineToSum takes the place of the edge column for the rest of
         // the outline, including the final vertical run.
         float x = GraphicsUtils.lineToSum(offsetY, this.sideInset, path, riseX, offsetX, insetY);
         path.lineTo(x, this.sideInset + offsetY);
         path.lineTo(x, this.sideDrop + offsetY);
         path.lineTo(this.bottomLeftRun + offsetX, this.sideDrop + offsetY);
         path.lineTo(this.bottomLeftRun + offsetX, this.tabInset + offsetY);
         path.lineTo(x, this.tabInset + offsetY);
         path.lineTo(x, oppositeCellCount);
         break;
      }
      default: {
         Preconditions.e(path, "path");
         path.moveTo(cellCount, offsetY + insetY);
         float startX = this.sideInset + offsetX;
         float edgeY = offsetY + insetY;
         path.lineTo(startX, edgeY);
         path.lineTo(this.bottomInset + offsetX, edgeY);
         path.lineTo(this.bottomLeftRun + offsetX, this.leftStep + offsetY);
         path.lineTo(this.bottomLeftRise + offsetX, this.leftStep + offsetY);
         path.lineTo(this.bottomLeftRise + offsetX, this.innerLeftStep + offsetY);
         path.lineTo(this.bottomStep + offsetX, this.innerLeftStep + offsetY);
         path.lineTo(this.bottomStep + offsetX, edgeY);
         path.lineTo(this.topRightRise + offsetX, edgeY);
         path.lineTo(this.topRightRise + offsetX, this.leftStepInner + offsetY);
         path.lineTo(this.topRightInner + offsetX, this.leftStepInner + offsetY);
         path.lineTo(this.topRightInner + offsetX, this.leftStep + offsetY);
         path.lineTo(this.topRightStep + offsetX, this.leftStep + offsetY);
         path.lineTo(this.topRightStep + offsetX, this.topLeftRise + offsetY);
         path.lineTo(this.baseLeft + offsetX, this.topLeftRise + offsetY);
         // GraphicsUtils.lineToSumX yields the column reused for every remaining point on the
         // mirrored edge and for the run to oppositeCellCount.
         float x = GraphicsUtils.lineToSumX(offsetX, this.baseLeft, path, edgeY, offsetX, insetY);
         path.lineTo(x, edgeY);
         path.lineTo(x, this.baseLeft + offsetY);
         path.lineTo(this.topLeftRise + offsetX, this.baseLeft + offsetY);
         path.lineTo(this.topLeftRise + offsetX, this.topRightStep + offsetY);
         path.lineTo(this.leftStep + offsetX, this.topRightStep + offsetY);
         path.lineTo(this.leftStep + offsetX, this.topRightInner + offsetY);
         path.lineTo(this.leftStepInner + offsetX, this.topRightInner + offsetY);
         path.lineTo(this.leftStepInner + offsetX, this.topRightRise + offsetY);
         path.lineTo(x, this.topRightRise + offsetY);
         path.lineTo(x, this.bottomStep + offsetY);
         path.lineTo(this.innerLeftStep + offsetX, this.bottomStep + offsetY);
         path.lineTo(this.innerLeftStep + offsetX, this.bottomLeftRise + offsetY);
         path.lineTo(this.leftStep + offsetX, this.bottomLeftRise + offsetY);
         path.lineTo(this.leftStep + offsetX, this.bottomLeftRun + offsetY);
         path.lineTo(x, this.bottomInset + offsetY);
         path.lineTo(x, oppositeCellCount);
         break;
      }
   }
}

/**
 * Matches drawSideLeft with both signs flipped, a half-turn of it. It opens with a lineTo instead
 * of a moveTo, so it continues the open contour, and in the default branch it skips the sideInset
 * entry point. The x from GraphicsUtils again serves as the edge column down to y =
 * oppositeCellCount.
 */
@Override
public final void drawSideBottomRight(Path path, float offsetX, float offsetY, float insetY, int cellCount, int oppositeCellCount) {
   switch (variant) {
      case 0: {
         Preconditions.e(path, "path");
         float startX = offsetX - this.tabInset;
         float edgeY = offsetY - insetY;
         path.lineTo(startX, edgeY);
         path.lineTo(offsetX - this.tabInset, offsetY - this.bottomLeftRun);
         path.lineTo(offsetX - this.sideDrop, offsetY - this.bottomLeftRun);
         path.lineTo(offsetX - this.sideDrop, edgeY);
         path.lineTo(offsetX - this.sideInset, edgeY);
         path.lineTo(offsetX - this.sideInset, offsetY - this.bottomLeftRise);
         path.lineTo(offsetX - this.bottomInset, offsetY - this.bottomLeftRise);
         path.lineTo(offsetX - this.bottomInset, offsetY - this.bottomStep);
         path.lineTo(offsetX - this.topLeftRise, offsetY - this.bottomStep);
         float rise = this.topLeftRise;
         path.lineTo(offsetX - rise, offsetY - rise);
         path.lineTo(offsetX - this.bottomStep, offsetY - this.topLeftRise);
         path.lineTo(offsetX - this.bottomStep, offsetY - this.bottomInset);
         path.lineTo(offsetX - this.bottomLeftRise, offsetY - this.bottomInset);
         float riseX = offsetX - this.bottomLeftRise;
         // The returned x replaces offsetX - insetY wherever the mirrored half meets the edge.
         float x = GraphicsUtils.lineToDifference(offsetY, this.sideInset, path, riseX, offsetX, insetY);
         path.lineTo(x, offsetY - this.sideInset);
         path.lineTo(x, offsetY - this.sideDrop);
         path.lineTo(offsetX - this.bottomLeftRun, offsetY - this.sideDrop);
         path.lineTo(offsetX - this.bottomLeftRun, offsetY - this.tabInset);
         path.lineTo(x, offsetY - this.tabInset);
         path.lineTo(x, oppositeCellCount);
         break;
      }
      default: {
         Preconditions.e(path, "path");
         float startX = offsetX - this.bottomInset;
         float edgeY = offsetY - insetY;
         path.lineTo(startX, edgeY);
         path.lineTo(offsetX - this.bottomLeftRun, offsetY - this.leftStep);
         path.lineTo(offsetX - this.bottomLeftRise, offsetY - this.leftStep);
         path.lineTo(offsetX - this.bottomLeftRise, offsetY - this.innerLeftStep);
         path.lineTo(offsetX - this.bottomStep, offsetY - this.innerLeftStep);
         path.lineTo(offsetX - this.bottomStep, edgeY);
         path.lineTo(offsetX - this.topRightRise, edgeY);
         path.lineTo(offsetX - this.topRightRise, offsetY - this.leftStepInner);
         path.lineTo(offsetX - this.topRightInner, offsetY - this.leftStepInner);
         path.lineTo(offsetX - this.topRightInner, offsetY - this.leftStep);
         path.lineTo(offsetX - this.topRightStep, offsetY - this.leftStep);
         path.lineTo(offsetX - this.topRightStep, offsetY - this.topLeftRise);
         path.lineTo(offsetX - this.baseLeft, offsetY - this.topLeftRise);
         // GraphicsUtils.lineToDifferenceX supplies the column for the mirrored half and the final
         // run.
         float x = GraphicsUtils.lineToDifferenceX(offsetX, this.baseLeft, path, edgeY, offsetX, insetY);
         path.lineTo(x, edgeY);
         path.lineTo(x, offsetY - this.baseLeft);
         path.lineTo(offsetX - this.topLeftRise, offsetY - this.baseLeft);
         path.lineTo(offsetX - this.topLeftRise, offsetY - this.topRightStep);
         path.lineTo(offsetX - this.leftStep, offsetY - this.topRightStep);
         path.lineTo(offsetX - this.leftStep, offsetY - this.topRightInner);
         path.lineTo(offsetX - this.leftStepInner, offsetY - this.topRightInner);
         path.lineTo(offsetX - this.leftStepInner, offsetY - this.topRightRise);
         path.lineTo(x, offsetY - this.topRightRise);
         path.lineTo(x, offsetY - this.bottomStep);
         path.lineTo(offsetX - this.innerLeftStep, offsetY - this.bottomStep);
         path.lineTo(offsetX - this.innerLeftStep, offsetY - this.bottomLeftRise);
         path.lineTo(offsetX - this.leftStep, offsetY - this.bottomLeftRise);
         path.lineTo(offsetX - this.leftStep, offsetY - this.bottomLeftRun);
         path.lineTo(x, offsetY - this.bottomInset);
         path.lineTo(x, oppositeCellCount);
         break;
      }
   }
}

/**
 * Same point sequence as drawSideBottomLeft, with x subtracted and y added, ending along offsetY +
 * insetY to x = cellCount. The default branch takes its mirrored row from GraphicsUtils.lineToSum.
 */
@Override
public final void drawSideTopLeft(Path path, float offsetX, float offsetY, float insetY, int cellCount, int oppositeCellCount) {
   switch (variant) {
      case 0: {
         Preconditions.e(path, "path");
         float edgeX = offsetX - insetY;
         path.lineTo(edgeX, this.tabInset + offsetY);
         path.lineTo(offsetX - this.bottomLeftRun, this.tabInset + offsetY);
         path.lineTo(offsetX - this.bottomLeftRun, this.sideDrop + offsetY);
         path.lineTo(edgeX, this.sideDrop + offsetY);
         path.lineTo(edgeX, this.sideInset + offsetY);
         path.lineTo(offsetX - this.bottomLeftRise, this.sideInset + offsetY);
         path.lineTo(offsetX - this.bottomLeftRise, this.bottomInset + offsetY);
         path.lineTo(offsetX - this.bottomStep, this.bottomInset + offsetY);
         path.lineTo(offsetX - this.bottomStep, this.topLeftRise + offsetY);
         float rise = this.topLeftRise;
         path.lineTo(offsetX - rise, rise + offsetY);
         path.lineTo(offsetX - this.topLeftRise, this.bottomStep + offsetY);
         path.lineTo(offsetX - this.bottomInset, this.bottomStep + offsetY);
         path.lineTo(offsetX - this.bottomInset, this.bottomLeftRise + offsetY);
         path.lineTo(offsetX - this.sideInset, this.bottomLeftRise + offsetY);
         float x = offsetX - this.sideInset;
         float y = offsetY + insetY;
         path.lineTo(x, y);
         path.lineTo(offsetX - this.sideDrop, y);
         path.lineTo(offsetX - this.sideDrop, this.bottomLeftRun + offsetY);
         path.lineTo(offsetX - this.tabInset, this.bottomLeftRun + offsetY);
         path.lineTo(offsetX - this.tabInset, y);
         path.lineTo(cellCount, y);
         break;
      }
      default: {
         Preconditions.e(path, "path");
         float edgeX = offsetX - insetY;
         path.lineTo(edgeX, this.bottomInset + offsetY);
         path.lineTo(offsetX - this.leftStep, this.bottomLeftRun + offsetY);
         path.lineTo(offsetX - this.leftStep, this.bottomLeftRise + offsetY);
         path.lineTo(offsetX - this.innerLeftStep, this.bottomLeftRise + offsetY);
         path.lineTo(offsetX - this.innerLeftStep, this.bottomStep + offsetY);
         path.lineTo(edgeX, this.bottomStep + offsetY);
         path.lineTo(edgeX, this.topRightRise + offsetY);
         path.lineTo(offsetX - this.leftStepInner, this.topRightRise + offsetY);
         path.lineTo(offsetX - this.leftStepInner, this.topRightInner + offsetY);
         path.lineTo(offsetX - this.leftStep, this.topRightInner + offsetY);
         path.lineTo(offsetX - this.leftStep, this.topRightStep + offsetY);
         path.lineTo(offsetX - this.topLeftRise, this.topRightStep + offsetY);
         path.lineTo(offsetX - this.topLeftRise, this.baseLeft + offsetY);
         // This y replaces offsetY + insetY for the mirrored half and the closing run.
         float y = GraphicsUtils.lineToSum(offsetY, this.baseLeft, path, edgeX, offsetY, insetY);
         path.lineTo(edgeX, y);
         path.lineTo(offsetX - this.baseLeft, y);
         path.lineTo(offsetX - this.baseLeft, this.topLeftRise + offsetY);
         path.lineTo(offsetX - this.topRightStep, this.topLeftRise + offsetY);
         path.lineTo(offsetX - this.topRightStep, this.leftStep + offsetY);
         path.lineTo(offsetX - this.topRightInner, this.leftStep + offsetY);
         path.lineTo(offsetX - this.topRightInner, this.leftStepInner + offsetY);
         path.lineTo(offsetX - this.topRightRise, this.leftStepInner + offsetY);
         path.lineTo(offsetX - this.topRightRise, y);
         path.lineTo(offsetX - this.bottomStep, y);
         path.lineTo(offsetX - this.bottomStep, this.innerLeftStep + offsetY);
         path.lineTo(offsetX - this.bottomLeftRise, this.innerLeftStep + offsetY);
         path.lineTo(offsetX - this.bottomLeftRise, this.leftStep + offsetY);
         path.lineTo(offsetX - this.bottomLeftRun, this.leftStep + offsetY);
         path.lineTo(offsetX - this.bottomInset, y);
         path.lineTo(cellCount, y);
         break;
      }
   }
}

}
