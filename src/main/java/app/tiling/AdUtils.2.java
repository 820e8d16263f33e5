/*
 * Builds the outline of one of twenty numbered shapes into a caller-supplied android Path, fitted
 * to a RectF. Every case except the oval plots its points relative to (0,0), using fractions of
 * the rect's width and sometimes its height, and then moves the whole path to rect.left/rect.top
 * with Path.offset. Path.offset moves every contour in the path, so contours added earlier are
 * shifted too; only the oval case avoids this because addOval places its contour at the rect
 * directly. The rounded variants divide the rect size by a factor below 1 and then shift by a
 * small negative margin. Several cases pass the path to GraphicsUtils or PathRenderer helpers and
 * use the values they return as coordinates of the next segment.
 */
package app.tiling;
import android.graphics.Path;
import android.graphics.RectF;

import app.geometry.GraphicsUtils;

import rendering.PathRenderer;

import util.Preconditions;

/**
 * Declared abstract so it is not instantiated directly; its only member is the static buildShape.
 */
public abstract class AdUtils {

    /**
     * Appends the outline of the given shape type, fitted to {@code rect}, to {@code path}.
     * Unknown shape types leave the path unchanged.
     */
    public static void buildShape(Path path, int shapeType, RectF rect) {
        // Both checks run before the switch, so they apply even to shape types that reach the
        // default branch.
        Preconditions.checkNotNullParameter(path, "path");
        Preconditions.checkNotNullParameter(rect, "rect");

        // Each case returns right after its offset. Adding a case without a return would fall
        // through and append a second shape to the same path.
        switch (shapeType) {
            case 0: // oval
                path.addOval(rect, Path.Direction.CW);
                return;
            // The heart scales only by width and never reads rect.height(), so a rect taller than
            // about 0.876 × width leaves empty space below it. A shorter rect lets the heart
            // extend past its bottom edge.
            case 1: // heart
                {
                    float width = rect.width();
                    float centerX = width * 0.5F;
                    float topY = width * 0.173F;
                    path.moveTo(centerX, topY);
                    float lobeControl = 0.647F * width;
                    // These control points lie above y = 0, so the lobes bulge upward. For width
                    // 100 the controls sit at y = -10 and y = -4 while the curve starts at (50,
                    // 17.3).
                    float overshootY = -0.1F * width;
                    float sideControlY = -0.04F * width;
                    float sideY = 0.309F * width;
                    // The right half's x fractions mirror the left half's about centerX:
                    // 0.996/0.004, 1.012/-0.012 and 0.647/0.353 each sum to 1. For width 100 the
                    // outline runs (50,17.3) → (99.6,30.9) → (50,87.6) → (0.4,30.9) → back to the
                    // start.
                    path.cubicTo(lobeControl, overshootY, 1.012F * width, sideControlY, 0.996F * width, sideY);
                    path.quadTo(0.974F * width, lobeControl, centerX, 0.876F * width);
                    path.quadTo(0.026F * width, lobeControl, 0.004F * width, sideY);
                    path.cubicTo(-0.012F * width, sideControlY, 0.353F * width, overshootY, centerX, topY);
                    path.close();
                    // The points were plotted from (0,0), so this single shift moves the finished
                    // heart into the rect.
                    path.offset(rect.left, rect.top);
                    return;
                }
            // Only width is read, so the bubble's height is fixed at about 0.95 × width whatever
            // rect.height() is.
            case 2: // speech bubble, tail to the right
                {
                    float width = rect.width();
                    float origin = width * 0.0F;
                    // The oval is width wide and 0.8125 × width tall. In Android degrees with y
                    // pointing down, the arc starts at 70° and sweeps 250° counterclockwise,
                    // leaving the lower-right gap where the tail attaches. Without forceMoveTo,
                    // arcTo joins the arc to any open contour already in the path with a straight
                    // line.
                    path.arcTo(new RectF(origin, origin, width * 1.0F, width * 0.8125f), 70.0F, -250.0F);
                    // The quad closes the left side of the body down to the tail's base at (0.57,
                    // 0.925) × width. That point lies below the oval's bottom at 0.8125 × width,
                    // which is what makes the tail stick out.
                    path.quadTo(
                            0.0F,
                            0.7f * width,
                            0.57f * width,
                            0.925f * width);
                    // The cubic ends at (0.665, 0.79) × width, inside the oval's outline. close()
                    // then draws a line back to the arc's start at 70°, which seals the tail
                    // against the body.
                    path.cubicTo(
                            0.725f * width,
                            0.975f * width,
                            0.53f * width,
                            0.83f * width,
                            0.665f * width,
                            0.79f * width);
                    path.close();
                    // For a rect at (10, 20) with width 100, the bubble spans x 10–110 and y about
                    // 20–115.
                    path.offset(rect.left, rect.top);
                    return;
                }
            // This case mirrors case 2 about the vertical centre. The arc starts at 110° instead
            // of 70° and sweeps +250° instead of -250°, and each tail x fraction is 1 minus its
            // counterpart (0.43/0.57, 0.275/0.725, 0.335/0.665).
            case 3: // speech bubble, tail to the left
                {
                    float width = rect.width();
                    float origin = 0.0F * width;
                    float right = width * 1.0F;
                    path.arcTo(new RectF(origin, origin, right, width * 0.8125f), 110.0F, 250.0F);
                    // The quad's control x is right (the full width), matching the 0.0 control x
                    // in case 2.
                    path.quadTo(
                            right,
                            0.7f * width,
                            0.43f * width,
                            0.925f * width);
                    path.cubicTo(
                            0.275f * width,
                            0.975f * width,
                            0.47f * width,
                            0.83f * width,
                            0.335f * width,
                            0.79f * width);
                    path.close();
                    path.offset(rect.left, rect.top);
                    return;
                }
            // Dividing by 0.93 enlarges the drawing unit. For a 93-wide rect, width is 100, so
            // every fraction below is taken of 100, and the offset at the end pulls the star back
            // by 3.5 and 4.
            case 4: // rounded five-pointed star
                {
                    float width = rect.width() / 0.93F;
                    float tipY = 0.08246555F * width;
                    // The star begins just left of the top tip, at 0.4524 × width. The next quad
                    // rounds over the tip, with its control at y = 0, to the mirrored point at
                    // 0.5476 × width.
                    path.moveTo(0.45243454F * width, tipY);
                    float centerX = width * 0.5F;
                    float edge = width * 0.0F;
                    path.quadTo(centerX, edge, 0.54756546F * width, tipY);
                    float innerTopY = 0.21053445F * width;
                    path.lineTo(0.62143457F * width, innerTopY);
                    float innerTopControlY = width * 0.293F;
                    float armTopY = 0.3126973F * width;
                    path.quadTo(width * 0.669F, innerTopControlY, 0.76214004F * width, armTopY);
                    float sideTipY = 0.34330273F * width;
                    path.lineTo(0.90686F * width, sideTipY);
                    float sideControlY = width * 0.363F;
                    path.quadTo(width * 1.0F, sideControlY, 0.936439F * width, 0.43387336F * width);
                    float sideInnerY = 0.54412663F * width;
                    path.lineTo(0.837561F * width, sideInnerY);
                    float lowerInnerControlY = width * 0.615F;
                    float lowerInnerY = width * 0.7096907F;
                    path.quadTo(width * 0.774F, lowerInnerControlY, width * 0.78383434F, lowerInnerY);
                    float footY = 0.85730934F * width;
                    path.lineTo(0.79916567F * width, footY);
                    float footControlY = width * 0.952F;
                    float footTipY = width * 0.9131791F;
                    path.quadTo(width * 0.809F, footControlY, width * 0.72207487F, footTipY);
                    float bottomInnerY = 0.85282093F * width;
                    path.lineTo(0.58692515F * width, bottomInnerY);
                    // The right half is written out explicitly. From here on, the left half reuses
                    // the right half's y values (footTipY, lowerInnerY, sideInnerY, armTopY) with
                    // mirrored x fractions, for example 0.72207487 and 0.27792513.
                    path.quadTo(centerX, width * 0.814F, width * 0.41307488F, bottomInnerY);
                    // Java evaluates the helper call, which receives the path, before the outer
                    // quadTo runs. Its return value becomes the control x. Splitting this into
                    // separate statements must keep the helper call first.
                    path.quadTo(GraphicsUtils.lineToScaledX(width, 0.27792513F, path, footTipY, width, 0.191F),
                            footControlY, width * 0.20083435F, footY);
                    path.quadTo(GraphicsUtils.lineToScaledX(width, 0.21616565F, path, lowerInnerY, width, 0.226F),
                            lowerInnerControlY, width * 0.16243896F, sideInnerY);
                    // Here the helper's return value is the end point's x, while the control point
                    // uses edge (0) and sideControlY. That mirrors the right arm's control at x =
                    // width.
                    path.quadTo(edge, sideControlY,
                            GraphicsUtils.lineToScaledY(width, 0.4338734F, path, width * 0.06356104F, width, 0.09313999F),
                            sideTipY);
                    path.quadTo(GraphicsUtils.lineToScaledX(width, 0.23786001F, path, armTopY, width, 0.331F),
                            innerTopControlY, width * 0.37856546F, innerTopY);
                    path.close();
                    // The shift is taken of the enlarged width, not of rect.width(). For width 100
                    // the star moves left 3.5 and up 4, which cancels most of the margin gained by
                    // the 0.93 division.
                    path.offset(rect.left - 0.035f * width, rect.top - 0.04f * width);
                    return;
                }
            // Dividing by 0.96 enlarges the unit: for a 96-wide rect, width is 100. Only width is
            // read, so rect.height() has no effect.
            case 5: // rounded pentagon
                {
                    float width = rect.width() / 0.96F;
                    float shoulderY = 0.3070702F * width;
                    path.moveTo(width * 0.9229617F, shoulderY);
                    float sideControlY = width * 0.363F;
                    float sideY = 0.45355764F * width;
                    path.quadTo(width * 1.0F, sideControlY, 0.9706341F * width, sideY);
                    float lowerY = 0.8614424F * width;
                    path.lineTo(width * 0.8383659F, lowerY);
                    float bottomY = width * 0.952F;
                    path.quadTo(0.809F * width, bottomY, 0.7138F * width, bottomY);
                    // The helper receives the path and runs before this quadTo. Its result is the
                    // control x mirroring 0.809, and the quad ends at the mirrored lower corner
                    // 0.1616 × width.
                    path.quadTo(GraphicsUtils.lineToScaledX(width, 0.2862F, path, bottomY, width, 0.191F),
                            bottomY, 0.16163412F * width, lowerY);
                    // This single helper result is used twice: as the x of the left side's control
                    // point here, and as the y of the top tip's control point in the quad to the
                    // top.
                    float edge = GraphicsUtils.lineToScaledX(width, 0.029365886F, path, sideY, width, 0.0F);
                    path.quadTo(edge, sideControlY, 0.07703829F * width, shoulderY);
                    float topY = 0.0559298F * width;
                    path.lineTo(0.4229617F * width, topY);
                    // The top corner is rounded between 0.4230 and 0.5770 × width, which mirror
                    // each other about the centre. close() then joins it back to the starting
                    // point on the right shoulder.
                    path.quadTo(width * 0.5F, edge, width * 0.5770383F, topY);
                    path.close();

                    // For width 100 the pentagon moves 2 left and 2.6 up, offsetting the 0.96
                    // enlargement.
                    path.offset(rect.left - 0.02f * width, rect.top - 0.026f * width);
                    return;
                }
            // This mirrors case 5 vertically: the flat edge is now at the top and the rounded
            // point at the bottom, with fractions such as 0.952 reused for the bottom control.
            case 6: // rounded pentagon, pointing down
                {
                    float width = rect.width() / 0.96F;
                    float edge = width * 0.0F;
                    // edge (0) serves as y along the top edge and, later, as x for the left side's
                    // control point.
                    path.moveTo(0.7138F * width, edge);
                    float upperY = width * 0.090557635F;
                    path.quadTo(
                            0.809f * width,
                            edge,
                            0.8383659f * width,
                            upperY);
                    float sideY = width * 0.49844235F;
                    path.lineTo(width * 0.9706341f, sideY);
                    float sideControlY = width * 0.589F;
                    float lowerY = 0.64492977F * width;
                    path.quadTo(
                            width * 1.0f,
                            sideControlY,
                            width * 0.9229617F,
                            lowerY
                    );
                    float bottomY = 0.89607024F * width;
                    path.lineTo(width * 0.5770383f, bottomY);
                    path.quadTo(
                            width * 0.5f,
                            0.952f * width,
                            0.4229617f * width,
                            bottomY
                    );
                    // The helper runs before this quadTo and its result is the end x of the left
                    // lower side. Its arguments include the mirrored fraction of 0.9706341.
                    path.quadTo(edge, sideControlY,
                            GraphicsUtils.lineToScaledX(width, 0.07703829F, path, lowerY, width, 0.029365888F), sideY);
                    path.quadTo(GraphicsUtils.lineToScaledX(width, 0.16163412F, path, upperY, width, 0.191F),
                            edge, 0.2862F * width, edge);
                    path.close();

                    // Unlike case 5 there is no vertical shift, because the top edge already sits
                    // at y = 0.
                    path.offset(rect.left - 0.02f * width, rect.top);
                    return;
                }
            // This case reads both sizes: width fixes the centre, and height (divided by 0.958)
            // fixes radius, which scales every vertical coordinate. For a 100×95.8 rect, height is
            // 100, radius 25, centerX 50 and topLeftX 42.5.
            case 7: // rounded hexagon with a pointed top
                {
                    float width = rect.width();
                    float height = rect.height() / 0.958F;
                    float centerX = width * 0.5F;
                    // radius is a quarter of the enlarged height. The straight sides run from
                    // 1.3464 to 2.6536 radius, which for radius 25 is y 33.66 to 66.34.
                    float radius = height * 0.25F;
                    float topLeftX = -0.3F * radius + centerX;
                    float topY = radius * 0.1732F;
                    path.moveTo(topLeftX, topY);
                    float topRightX = 0.3F * radius + centerX;
                    // The helper receives the path and the top corner's control and end points.
                    // Its return value is stored and reused as the x of both right-hand corners,
                    // the upper one here and the lower one at lowerCornerY.
                    float rightCornerX = GraphicsUtils.quadToAndAdd(path, centerX, 0.0F, topRightX, topY, radius, 1.432011F, centerX);
                    float upperCornerY = radius * 0.8267962F;
                    // rightX, also a helper result, is the x of the whole right vertical side.
                    float rightX = GraphicsUtils.lineToAndAdd(path, rightCornerX, upperCornerY, radius, 1.732F, centerX);
                    float upperSideY = 1.3464F * radius;
                    path.quadTo(rightX, radius, rightX, upperSideY);
                    float lowerSideY = 2.6536F * radius;
                    path.lineTo(rightX, lowerSideY);
                    // The bottom corners' controls sit one radius above height. That matches the
                    // top corners' controls at y = radius, so the rounding is symmetric top and
                    // bottom.
                    float bottomControlY = height - radius;
                    float lowerCornerY = 3.1732037F * radius;
                    path.quadTo(rightX, bottomControlY, rightCornerX, lowerCornerY);
                    float bottomY = radius * 3.8267963F;
                    path.lineTo(topRightX, bottomY);
                    // The left half repeats the right half's helper calls with negated factors
                    // (-1.432011, -1.732), producing leftCornerX and leftX.
                    float leftCornerX = GraphicsUtils.quadToAndAdd(path, centerX, height, topLeftX, bottomY, radius, -1.432011F, centerX);
                    float leftX = GraphicsUtils.lineToAndAdd(path, leftCornerX, lowerCornerY, radius, -1.732F, centerX);
                    path.quadTo(leftX, bottomControlY, leftX, lowerSideY);
                    path.lineTo(leftX, upperSideY);
                    path.quadTo(leftX, radius, leftCornerX, upperCornerY);

                    path.close();
                    // The upward shift uses the enlarged height. For height 100 the hexagon moves
                    // up 2.1, roughly offsetting the 0.958 division.
                    path.offset(rect.left, rect.top - 0.021f * height);

                    return;
                }
            // This is case 7 with x and y roles swapped. width is enlarged by 0.958, radius is a
            // quarter of it, and the same multipliers (0.8267962, 1.3464, 2.6536, 3.1732037,
            // 3.8267963) now give x positions. For a 95.8-wide rect, radius is 25 and the flat top
            // edge runs from x 33.66 to 66.34.
            case 8: // rounded hexagon with a flat top
                {
                    float width = rect.width() / 0.958F;
                    float height = rect.height();
                    float centerY = 0.5F * height;
                    float radius = width * 0.25F;
                    float leftCornerX = radius * 0.8267962F;
                    // Vertical positions around the side points are measured from centerY, so
                    // rect.height() controls where the left and right points sit.
                    float upperCornerY = -1.432011F * radius + centerY;
                    path.moveTo(leftCornerX, upperCornerY);
                    float edgeStartX = 1.3464F * radius;
                    path.quadTo(radius, 0.0F, edgeStartX, 0.0F);
                    float edgeEndX = 2.6536F * radius;
                    path.lineTo(edgeEndX, 0.0F);
                    float rightControlX = width - radius;
                    float rightCornerX = 3.1732037F * radius;
                    path.quadTo(rightControlX, 0.0F, rightCornerX, upperCornerY);
                    float rightX = 3.8267963F * radius;
                    float upperSideY = -0.3F * radius + centerY;
                    path.lineTo(rightX, upperSideY);
                    float lowerSideY = 0.3F * radius + centerY;
                    // The helper receives the path and the right point's control and end. Its
                    // return value is the y of both lower corners, used again for the left side.
                    float lowerCornerY = GraphicsUtils.quadToAndAdd(path, width, centerY, rightX, lowerSideY, radius, 1.432011F, centerY);
                    path.lineTo(rightCornerX, lowerCornerY);
                    path.quadTo(rightControlX, height, edgeEndX, height);
                    path.lineTo(edgeStartX, height);
                    path.quadTo(radius, height, leftCornerX, lowerCornerY);
                    float leftX = radius * 0.1732038F;
                    path.lineTo(leftX, lowerSideY);
                    // The left point is rounded with its control at x = 0. The quad ends at
                    // upperSideY, next to the starting corner, and close() joins the two.
                    path.quadTo(0.0F, centerY, leftX, upperSideY);
                    path.close();

                    // The leftward shift uses the enlarged width; for width 100 it is 2.1.
                    path.offset(rect.left - 0.021f * width, rect.top);

                    return;
                }
            // Both sizes are enlarged: width by 1/0.89, and height by 0.866/0.792. For a 79.2-tall
            // rect, height becomes 86.6.
            case 9: // rounded triangle, pointing up
                {
                    float width = rect.width() / 0.89f;
                    float height = rect.height() * 0.866f / 0.792f;
                    float centerX = width * 0.5F;
                    float topY = height * 0.1732038F;
                    path.moveTo(width * -0.08660191F + centerX, topY);
                    // The helper receives the path and the top corner's control and end points. It
                    // returns rightCornerX, which the next helper uses as its starting x.
                    float rightCornerX = GraphicsUtils.quadToAndAdd(path, width * 0.0F + centerX, 0.0F,
                            0.08660191F * width + centerX, topY, width, 0.4133981F, centerX);
                    float lowerCornerY = height * 0.8267962F;
                    float bottomRightX = GraphicsUtils.lineToAndAdd(path, rightCornerX, lowerCornerY, width, 0.3268F, centerX);
                    float bottomY = height * 1.0F;
                    // Java evaluates the innermost call first. quadToAndAdd runs, then
                    // lineToAndAdd with its result, and only then this quadTo, using that result
                    // as its end x. Each call receives the path, so this order must be kept if the
                    // expression is split.
                    path.quadTo(0.0F, height,
                            GraphicsUtils.lineToAndAdd(path,
                                    GraphicsUtils.quadToAndAdd(path, width, height, bottomRightX, bottomY, width, -0.3268F, centerX),
                                    bottomY, width, -0.4133981F, centerX),
                            lowerCornerY);
                    path.close();
                    // Both shifts are taken of width, not height. For width 100 the triangle moves
                    // 5.5 left and 7.4 up.
                    path.offset(rect.left - 0.055f * width, rect.top - 0.074f * width);
                    return;
                }
            // Uses the same enlargement factors as case 9, with the flat side at y = 0.
            case 10: // rounded triangle, pointing down
                {
                    float width = rect.width() / 0.89f;
                    float height = rect.height() * 0.866f / 0.792f;
                    float centerX = width * 0.5F;
                    path.moveTo(0.3268F * width + centerX, 0.0F);
                    float upperCornerY = height * 0.1732038F;
                    // As in case 9, each helper's return value feeds the next call. This includes
                    // the nested call inside the final quadTo, which runs before it.
                    float rightCornerX = GraphicsUtils.quadToAndAdd(path, width, 0.0F,
                            width * 0.4133981F + centerX, upperCornerY, width, 0.08660191F, centerX);
                    float lowerCornerY = height * 0.8267962F;
                    float bottomRightX = GraphicsUtils.lineToAndAdd(path, rightCornerX, lowerCornerY, width, -0.08660191F, centerX);
                    path.quadTo(0.0F, 0.0F,
                            GraphicsUtils.lineToAndAdd(path,
                                    GraphicsUtils.quadToAndAdd(path, centerX, height, bottomRightX, lowerCornerY, width, -0.4133981F, centerX),
                                    upperCornerY, width, -0.3268F, centerX),
                            0.0F);
                    path.close();
                    // There is no vertical shift because the flat top already lies at y = 0.
                    path.offset(rect.left - 0.055f * width, rect.top);
                    return;
                }
            // size is rect.width() / 0.97, and rect.height() is never read. For a 97-wide rect,
            // size is 100 and the start point is (57.05, 6.90).
            case 11: // rounded twelve-pointed badge
                {
                    // The outline is symmetric, so the same coordinates are reused with x and y swapped.
                    float size = rect.width() / 0.97f;
                    float startX = 0.5704582F * size;
                    float startY = 0.06896524F * size;
                    path.moveTo(startX, startY);
                    float control1X = 0.60619F * size;
                    float control1Y = 0.10393998F * size;
                    float end1X = 0.6546179F * size;
                    float end1Y = 0.091500476F * size;
                    path.quadTo(control1X, control1Y, end1X, end1Y);
                    float line1X = 0.7015721F * size;
                    float line1Y = 0.0794395F * size;
                    path.lineTo(line1X, line1Y);
                    float control2X = 0.75F * size;
                    float control2Y = 0.067F * size;
                    float end2X = 0.76341707F * size;
                    float end2Y = 0.11516619F * size;
                    path.quadTo(control2X, control2Y, end2X, end2Y);
                    float line2X = size * 0.77645296F;
                    float line2Y = size * 0.16196382F;
                    path.lineTo(line2X, line2Y);
                    float control3X = size * 0.78987F;
                    float control3Y = size * 0.21013F;
                    float end3X = size * 0.83803624F;
                    float end3Y = size * 0.22354709F;
                    path.quadTo(control3X, control3Y, end3X, end3Y);
                    float line3X = size * 0.88483375F;
                    float line3Y = size * 0.23658292F;
                    path.lineTo(line3X, line3Y);
                    float control4X = size * 0.93299997F;
                    float control4Y = size * 0.25F;
                    float end4X = size * 0.9205605F;
                    float end4Y = size * 0.29842788F;
                    path.quadTo(control4X, control4Y, end4X, end4Y);
                    float line4X = size * 0.9084995F;
                    float line4Y = size * 0.34538212F;
                    path.lineTo(line4X, line4Y);
                    float control5X = size * 0.89606F;
                    float control5Y = size * 0.39381F;
                    float end5X = size * 0.93103474F;
                    float end5Y = size * 0.4295419F;
                    path.quadTo(control5X, control5Y, end5X, end5Y);
                    float line5X = size * 0.96502525F;
                    float line5Y = size * 0.46426815F;
                    path.lineTo(line5X, line5Y);
                    float control6X = size * 1.0F;
                    float control6Y = size * 0.5F;
                    float end6Y = size * 0.53573185F;
                    path.quadTo(control6X, control6Y, line5X, end6Y);
                    // From here each named value reappears in another argument slot, often as an x
                    // where it was a y. Changing one variable therefore moves several points
                    // around the outline.
                    path.lineTo(end5X, startX);
                    path.quadTo(control5X, control1X, line4X, end1X);
                    path.lineTo(end4X, line1X);
                    path.quadTo(control4X, control2X, line3X, end2X);
                    path.lineTo(end3X, line2X);
                    path.quadTo(control3X, control3X, line2X, end3X);
                    path.lineTo(end2X, line3X);
                    path.quadTo(control2X, control4X, line1X, end4X);
                    path.lineTo(end1X, line4X);
                    path.quadTo(control1X, control5X, startX, end5X);
                    path.lineTo(end6Y, line5X);
                    path.quadTo(control6Y, control6X, line5Y, line5X);
                    path.lineTo(end5Y, end5X);
                    path.quadTo(control5Y, control5X, line4Y, line4X);
                    path.lineTo(end4Y, end4X);
                    path.quadTo(control4Y, control4X, line3Y, line3X);
                    path.lineTo(end3Y, end3X);
                    path.quadTo(control3Y, control3X, line2Y, line2X);
                    path.lineTo(end2Y, end2X);
                    path.quadTo(control2Y, control2X, line1Y, line1X);
                    path.lineTo(end1Y, end1X);
                    path.quadTo(control1Y, control1X, startY, startX);
                    // rimX (0.035 × size) is the x of the left-most straight run. Its quad has its
                    // control at x = 0, so the curve reaches about 0.25 × 3.5 × 2 = 1.75 for size
                    // 100.
                    float rimX = 0.034974765F * size;
                    path.lineTo(rimX, end6Y);
                    float edge = size * 0.0F;
                    path.quadTo(edge, control6Y, rimX, line5Y);
                    float innerX = size * 0.06896523F;
                    path.lineTo(innerX, end5Y);
                    path.quadTo(control1Y, control5Y, end1Y, line4Y);
                    path.lineTo(line1Y, end4Y);
                    float cornerX = size * 0.115166195F;
                    path.quadTo(control2Y, control4Y, cornerX, line3Y);
                    path.lineTo(line2Y, end3Y);
                    path.quadTo(control3Y, control3Y, end3Y, line2Y);
                    path.lineTo(line3Y, cornerX);
                    path.quadTo(control4Y, control2Y, end4Y, line1Y);
                    path.lineTo(line4Y, end1Y);
                    path.quadTo(control5Y, control1Y, end5Y, innerX);
                    path.lineTo(line5Y, rimX);
                    // The last quad mirrors the first side's top: its control is at y = 0 and its
                    // ends are at y = rimX. The top-most curve point is therefore also about 1.75
                    // for size 100.
                    path.quadTo(control6Y, edge, end6Y, rimX);

                    path.close();
                    float left = rect.left;
                    float margin = 0.015F * size;
                    // The margin is 1.5 for size 100. After the shift the badge spans roughly 0.25
                    // to 96.75 on each axis of a 97-px rect.
                    path.offset(left - margin, rect.top - margin);
                    return;
                }
            // Uses only straight lines and only width. For width 100 the right half visits (50,0),
            // (66.9,29.3), (100,36.3), (77.4,61.5) and (80.9,95.2).
            case 12: // sharp five-pointed star
                {
                    float width = rect.width();
                    float centerX = width * 0.5F;
                    float edge = width * 0.0F;
                    path.moveTo(centerX, edge);
                    float innerTopY = width * 0.293F;
                    path.lineTo(width * 0.669F, innerTopY);
                    float armY = width * 0.363F;
                    path.lineTo(width * 1.0F, armY);
                    float innerLowerY = width * 0.615F;
                    path.lineTo(width * 0.774F, innerLowerY);
                    float bottomY = width * 0.952F;
                    path.lineTo(0.809F * width, bottomY);
                    // The helper receives the path and runs before this lineTo; its result is the
                    // x of the mirrored foot. Its fraction 0.191 is 1 − 0.809.
                    path.lineTo(GraphicsUtils.lineToScaledY(width, 0.814F, path, centerX, width, 0.191F), bottomY);
                    // The helper receives the mirrored lower-inner point (0.226 = 1 − 0.774) and
                    // the left arm at x = 0. Its result is the x of the final inner corner at
                    // innerTopY.
                    path.lineTo(GraphicsUtils.lineToTwiceScaled(path, width * 0.226F, innerLowerY, edge, armY, width, 0.331F), innerTopY);
                    path.close();
                    path.offset(rect.left, rect.top);
                    return;
                }
            // Unlike the rounded pentagon, this one reads height, so it stretches to the rect's
            // aspect ratio.
            case 13: // pentagon
                {
                    final float width = rect.width();
                    final float height = rect.height();
                    // The helper receives the path, and its return value is used as the shoulder
                    // y. The right shoulder is drawn at (width, shoulderY).
                    final float shoulderY = GraphicsUtils.moveToScaled(width, 0.5F, path, 0.0F, height, 0.381F);
                    path.lineTo(width, shoulderY);
                    // The helper's x result (with height and 0.191) becomes the corner point at
                    // the bottom. The end point is the left shoulder (0, shoulderY).
                    PathRenderer.curveThroughCorner(path,
                            GraphicsUtils.lineToScaledX(width, 0.809F, path, height, width, 0.191F),
                            height, 0.0F, shoulderY);
                    path.offset(rect.left, rect.top);
                    return;
                }
            // This mirrors case 13 vertically. The shoulder height 0.619 × height equals 1 − 0.381
            // from case 13.
            case 14: // pentagon, pointing down
                {
                    final float width = rect.width();
                    final float height = rect.height();

                    final float SCALED_END_LEFT_X = GraphicsUtils.moveToScaled(width, 0.191f, path, 0f, width, 0.809f);
                    // For a 100×100 rect the right edge point is (100, 61.9). The bottom corner
                    // passed to curveThroughCorner is (50, 100), and its end is (0, 61.9).
                    final float MOVE_RIGHT_EDGE_Y = 0.619f * height;
                    path.lineTo(SCALED_END_LEFT_X, 0.0f);
                    path.lineTo(width, MOVE_RIGHT_EDGE_Y);

                    PathRenderer.curveThroughCorner(path, width * 0.5f, height, 0f, MOVE_RIGHT_EDGE_Y);
                    path.offset(rect.left, rect.top);
                    return;
                }
            // The vertical side points are a quarter of height from the top and bottom. For a
            // 100×100 rect, the top is (50,0), rightX is 93.3 and lowerY is 75.
            case 15: // hexagon with a pointed top
                {
                    final float width = rect.width();
                    final float height = rect.height();
                    final float centerX = width * 0.5F;
                    final float quarterHeight = height * 0.25F;
                    path.moveTo(centerX, 0.0F);
                    // The horizontal reach comes from height, not width; only centerX uses width.
                    // A wide rect therefore leaves empty space at the sides.
                    final float halfWidth = quarterHeight * 1.732F;
                    final float rightX = centerX + halfWidth;
                    path.lineTo(rightX, quarterHeight);
                    final float lowerY = height - quarterHeight;
                    // The helper receives the path, the lower right point and the bottom point.
                    // Its result is the x of the whole left side.
                    final float leftX = GraphicsUtils.lineToTwiceMinus(path, rightX, lowerY, centerX, height, centerX, halfWidth);
                    // The left side's lower point and upper point share leftX and are passed as
                    // the corner and end.
                    PathRenderer.curveThroughCorner(path, leftX, lowerY, leftX, quarterHeight);
                    path.offset(rect.left, rect.top);
                    return;
                }
            // For a 100×80 rect the points are (0,40), (25,0), (75,0) and (100,40). The bottom
            // corner (75,80) and end (25,80) go to curveThroughCorner.
            case 16: // hexagon with a flat top
                {
                    final float width = rect.width();
                    final float height = rect.height();
                    final float centerY = height * 0.5F;
                    final float insetX = width * 0.25F;
                    path.moveTo(0.0F, centerY);
                    path.lineTo(insetX, 0.0F);
                    final float rightInsetX = width - insetX;
                    path.lineTo(rightInsetX, 0.0F);
                    path.lineTo(width, centerY);
                    PathRenderer.curveThroughCorner(path, rightInsetX, height, insetX, height);
                    path.offset(rect.left, rect.top);
                    return;
                }
            case 17: // triangle, pointing up
                {
                    final float width = rect.width();
                    final float height = rect.height();
                    // The apex is top-centre. The two base corners, (width,height) and (0,height),
                    // are passed to the helper.
                    path.moveTo(width * 0.5f, 0f);

                    PathRenderer.curveThroughCorner(path, width, height, 0, height);
                    path.offset(rect.left, rect.top);
                    return;
                }
            case 18: // triangle, pointing down
                {
                    final float width = rect.width();
                    final float height = rect.height();

                    // Built only with lineTo and an explicit close(), from the top-left corner
                    // across to the top-right and down to the bottom-centre tip.
                    path.moveTo(0, 0);
                    path.lineTo(width, 0);
                    path.lineTo(width * 0.5f, height);
                    path.close();
                    path.offset(rect.left, rect.top);
                    return;
                }
            case 19: // twelve-pointed star
                {
                    // Only width is read, so the star is always as tall as it is wide. center is
                    // both the centre coordinate and the outer radius.
                    float center = rect.width() * 0.5F;
                    // Inner points sit at 0.82 of the outer radius. Vertices alternate outer and
                    // inner, 24 in all, starting from the outer top point.
                    float innerRadius = 0.82F * center;
                    path.moveTo(center, 0.0F);
                    float innerSmall = 0.259F * innerRadius;
                    float innerSmallPlus = center + innerSmall;
                    float innerLarge = 0.966F * innerRadius;
                    float innerLargeMinus = center - innerLarge;
                    // For width 100 the first inner point is (60.6, 10.4) and the next outer point
                    // is (75, 6.7).
                    path.lineTo(innerSmallPlus, innerLargeMinus);
                    float outerSmall = 0.5F * center;
                    float outerSmallPlus = center + outerSmall;
                    float outerLarge = 0.866F * center;
                    float outerLargeMinus = center - outerLarge;
                    path.lineTo(outerSmallPlus, outerLargeMinus);
                    float innerDiagonal = innerRadius * 0.707F;
                    float innerDiagonalPlus = center + innerDiagonal;
                    float innerDiagonalMinus = center - innerDiagonal;
                    path.lineTo(innerDiagonalPlus, innerDiagonalMinus);
                    float outerLargePlus = center + outerLarge;
                    float outerSmallMinus = center - outerSmall;
                    path.lineTo(outerLargePlus, outerSmallMinus);
                    float innerLargePlus = innerLarge + center;
                    float innerSmallMinus = center - innerSmall;
                    path.lineTo(innerLargePlus, innerSmallMinus);
                    // diameter equals rect.width(), the far edge for both the right-most and
                    // bottom-most outer points.
                    float diameter = center + center;
                    path.lineTo(diameter, center);
                    path.lineTo(innerLargePlus, innerSmallPlus);
                    path.lineTo(outerLargePlus, outerSmallPlus);
                    path.lineTo(innerDiagonalPlus, innerDiagonalPlus);
                    path.lineTo(outerSmallPlus, outerLargePlus);
                    path.lineTo(innerSmallPlus, innerLargePlus);
                    path.lineTo(center, diameter);
                    path.lineTo(innerSmallMinus, innerLargePlus);
                    path.lineTo(outerSmallMinus, outerLargePlus);
                    path.lineTo(innerDiagonalMinus, innerDiagonalPlus);
                    path.lineTo(outerLargeMinus, outerSmallPlus);
                    path.lineTo(innerLargeMinus, innerSmallPlus);
                    path.lineTo(0.0F, center);
                    path.lineTo(innerLargeMinus, innerSmallMinus);
                    path.lineTo(outerLargeMinus, outerSmallMinus);
                    path.lineTo(innerDiagonalMinus, innerDiagonalMinus);
                    // The last inner vertex before returning to the top is the corner passed to
                    // the helper, and the start region's inner point is its end.
                    PathRenderer.curveThroughCorner(path, outerSmallMinus, outerLargeMinus, innerSmallMinus, innerLargeMinus);
                    // The star is built inside a width × width square, so this shift places that
                    // square at the rect's top-left.
                    path.offset(rect.left, rect.top);
                    return;
                }
            // No offset runs here, so any contours already in the path are left where they were.
            default:
                return;
        }
    }

}
