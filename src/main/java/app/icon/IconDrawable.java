/*
 * Draws one of several line-art icons, chosen by the integer type fixed at construction. Three
 * lazily created slots (bounds, outline, detail) hold a RectF or a Path for each type, and every
 * get… accessor is an alias that reads one of these slots as a Path. updateShape rebuilds the slot
 * contents and the two stroke widths as fractions of the inherited size. drawShape then paints
 * them with the inherited strokePaint and fillPaint, using whatever updateShape last stored.
 * getStyles and onInit add per-type changes for types 3 and 4.
 */
package app.icon;

import app.color.AppUtils;
import app.icon2.IconDrawable3;
import app.icon2.PathPaintStyle;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import lazy.LazyValue;

/**
 * Type values 0 to 6 each pick their own branch in updateShape and drawShape. Any other value
 * falls to the default branches of both, which build one shared icon.
 */
public final class IconDrawable extends IconDrawable3 {

    // FIELDS

    public final int type;

    /**
     * Holds a RectF for types 2 and 3 (first constructor) and for type 4 (size constructor), and a
     * Path otherwise. Its Path aliases are getOutlineShape (type 0), getFrameOutline (1),
     * getRaySet (5), getAnchors (6) and getBackArrows (default).
     */
    public final LazyValue bounds;
    /**
     * Holds a RectF only for type 3, where it serves as the hatch clip, and a Path otherwise. Its
     * aliases are getBasePath (0), getCheckmark (1), getStemPath (2), getDividers (5), getHandles
     * (6) and getPrimaryStroke (default).
     */
    public final LazyValue outline;
    /**
     * A Path in every constructor branch. Its aliases are getAccentShape (0), getSecondaryShape
     * (1), getSmallGlyph (2), getArrowheads (5), getLeftCornerMarks (6) and getRightCornerMarks
     * (default); types 3 and 4 read it directly.
     */
    public final LazyValue detail;

    /**
     * Set per type by updateShape and read by drawShape. It is not always the wider width: type 0
     * stores 0.03 of size here and 0.04 in thinStroke.
     */
    public float thickStroke;
    /**
     * In type 6 and the default branch, thickStroke is derived from this value (1.6 and 1.4 times
     * it), so it must be assigned first.
     */
    public float thinStroke;

    /**
     * Passes -1 to the base. Types 2 and 3 need this constructor, because updateShape and
     * drawShape cast bounds (and, for type 3, outline) to RectF, and only this constructor
     * supplies RectF for them.
     */
    public IconDrawable(final int type, final boolean pathPaint, final boolean self) {
        super(-1);
        this.type = type;

        switch (type) {
            case 2 -> {
                bounds = new LazyValue(() -> new RectF());
                outline = new LazyValue(() -> new Path());
                detail = new LazyValue(() -> new Path());
            }
            case 3 -> {
                bounds = new LazyValue(() -> new RectF());
                // Type 3 needs a second rectangle because drawShape clips its hatch lines to it.
                outline = new LazyValue(() -> new RectF());
                detail = new LazyValue(() -> new Path());
            }
            default -> {
                bounds = new LazyValue(() -> new Path());
                outline = new LazyValue(() -> new Path());
                detail = new LazyValue(() -> new Path());
            }
        }
    }

    /**
     * Type 4 must be built through this constructor, the only one whose type 4 branch gives bounds
     * a RectF for the full-size background square. Types 5, 6, 7 and all others get three Paths.
     */
    public IconDrawable(final int size, final int type) {
        super(size);
        this.type = type;

        switch (type) {
            case 4 -> {
                bounds = new LazyValue(() -> new RectF());
                outline = new LazyValue(() -> new Path());
                detail = new LazyValue(() -> new Path());
            }
            case 5 -> {
                bounds = new LazyValue(() -> new Path());
                outline = new LazyValue(() -> new Path());
                detail = new LazyValue(() -> new Path());
            }
            case 6 -> {
                bounds = new LazyValue(() -> new Path());
                outline = new LazyValue(() -> new Path());
                detail = new LazyValue(() -> new Path());
            }
            case 7 -> {
                bounds = new LazyValue(() -> new Path());
                outline = new LazyValue(() -> new Path());
                detail = new LazyValue(() -> new Path());
            }
            default -> {
                bounds = new LazyValue(() -> new Path());
                outline = new LazyValue(() -> new Path());
                detail = new LazyValue(() -> new Path());
            }
        }

    }

    /**
     * Type 3 draws only stroked shapes (the frame and the hatch), so it reports STROKE alone.
     * Every other type keeps the base class's styles.
     */
    @Override
    public PathPaintStyle[] getStyles() {
        return switch (type) {
            default -> super.getStyles();
            case 3 -> new PathPaintStyle[]{PathPaintStyle.STROKE};
        };
    }

    @Override
    public void onInit() {
        switch (type) {
            // Only type 4 changes a paint here: strokePaint gets this colour, while fillPaint,
            // which paints type 4's background square, is not touched.
            case 4 -> AppUtils.setColor(strokePaint, 0xFFFFFFFFL);
        }
    }

    /**
     * Each branch resets the Paths it reuses before adding to them, and overwrites RectF slots
     * with set, so repeated calls replace the geometry instead of appending to it.
     */
    @Override
    public final void updateShape() {
        // Every coordinate and width is a fraction of size, so the icon scales linearly. For
        // example, with size 100, type 0's inner square spans 22 to 63 with corners of radius 6.5.
        final var size = this.size;
        switch (type) {
            case 0 -> {
                // Inner rounded square from 0.22 to 0.63 of size, with quadratic corners of radius
                // 0.065; drawShape strokes it with thickStroke.
                getBasePath().reset();
                getBasePath().moveTo(0.22f * size, 0.285f * size);
                getBasePath().quadTo(0.22f * size, 0.22f * size, 0.285f * size, 0.22f * size);
                getBasePath().lineTo(0.565f * size, 0.22f * size);
                getBasePath().quadTo(0.63f * size, 0.22f * size, 0.63f * size, 0.285f * size);
                getBasePath().lineTo(0.63f * size, 0.565f * size);
                getBasePath().quadTo(0.63f * size, 0.63f * size, 0.565f * size, 0.63f * size);
                getBasePath().lineTo(0.285f * size, 0.63f * size);
                getBasePath().quadTo(0.22f * size, 0.63f * size, 0.22f * size, 0.565f * size);
                getBasePath().close();
                thickStroke = 0.03f * size;

                getOutlineShape().reset();
                // Outer rounded square from 0.1 to 0.9, with corners of radius 0.12, stroked with
                // thinStroke.
                getOutlineShape().moveTo(0.1f * size, 0.22f * size);
                getOutlineShape().quadTo(0.1f * size, 0.1f * size, 0.22f * size, 0.1f * size);
                getOutlineShape().lineTo(0.78f * size, 0.1f * size);
                getOutlineShape().quadTo(0.9f * size, 0.1f * size, 0.9f * size, 0.22f * size);
                getOutlineShape().lineTo(0.9f * size, 0.78f * size);
                getOutlineShape().quadTo(0.9f * size, 0.9f * size, 0.78f * size, 0.9f * size);
                getOutlineShape().lineTo(0.22f * size, 0.9f * size);
                getOutlineShape().quadTo(0.1f * size, 0.9f * size, 0.1f * size, 0.78f * size);
                getOutlineShape().close();
                thinStroke = 0.04f * size;

                getAccentShape().reset();
                // Filled L-shaped band whose outer edge follows the right and bottom of a rounded
                // square spanning 0.35 to 0.8. Its inner edges lie at x 0.7 and y 0.7, joined by a
                // 0.1 curve, which leaves a 0.07 gap beside the inner square's 0.63 edges.
                getAccentShape().moveTo(0.7f * size, 0.35f * size);
                getAccentShape().lineTo(0.73f * size, 0.35f * size);
                getAccentShape().quadTo(0.8f * size, 0.35f * size, 0.8f * size, 0.42f * size);
                getAccentShape().lineTo(0.8f * size, 0.7f * size);
                getAccentShape().quadTo(0.8f * size, 0.8f * size, 0.7f * size, 0.8f * size);
                getAccentShape().lineTo(0.42f * size, 0.8f * size);
                getAccentShape().quadTo(0.35f * size, 0.8f * size, 0.35f * size, 0.73f * size);
                getAccentShape().lineTo(0.35f * size, 0.7f * size);
                getAccentShape().lineTo(0.6f * size, 0.7f * size);
                getAccentShape().quadTo(0.7f * size, 0.7f * size, 0.7f * size, 0.6f * size);
                getAccentShape().close();
            }
            case 1 -> {
                // With size 100: margin 10, inner 90 and fullSize 80. The quadrilateral's first
                // vertex is therefore (10 + 80*0.354, 10 + 80*0.425) = (38.32, 44).
                final var margin = 0.1f * size;
                final var inner = size - margin;
                thinStroke = 0.05f * size;
                getFrameOutline().reset();
                getFrameOutline().moveTo(margin, margin);
                getFrameOutline().lineTo(inner, margin);
                getFrameOutline().lineTo(inner, inner);
                getFrameOutline().lineTo(margin, inner);
                getFrameOutline().close();

                thickStroke = 0.03f * size;
                final var fullSize = inner - margin;
                // Tilted quadrilateral stroked with thickStroke. drawShape paints it after the
                // filled polygon below, so its outline lies on top.
                getSecondaryShape().reset();
                getSecondaryShape().moveTo(margin + fullSize * 0.354f, margin + fullSize * 0.425f);
                getSecondaryShape().lineTo(margin + fullSize * 0.893f, margin + fullSize * 0.52f);
                getSecondaryShape().lineTo(margin + fullSize * 0.822f, margin + fullSize * 0.924f);
                getSecondaryShape().lineTo(margin + fullSize * 0.283f, margin + fullSize * 0.829f);
                getSecondaryShape().close();
                getCheckmark().reset();
                getCheckmark().moveTo(margin + fullSize * 0.077f, margin + fullSize * 0.238f);
                getCheckmark().lineTo(margin + fullSize * 0.558f, margin + fullSize * 0.063f);
                getCheckmark().lineTo(margin + fullSize * 0.689f, margin + fullSize * 0.424f);
                getCheckmark().lineTo(margin + fullSize * 0.652f, margin + fullSize * 0.438f);
                getCheckmark().lineTo(margin + fullSize * 0.320f, margin + fullSize * 0.379f);
                getCheckmark().lineTo(margin + fullSize * 0.287f, margin + fullSize * 0.570f);
                getCheckmark().lineTo(margin + fullSize * 0.209f, margin + fullSize * 0.599f);
                getCheckmark().close();
            }
            case 2 -> {
                ((RectF) bounds.getValue()).set(size * 0.15f, size * 0.15f, size * 0.85f, size * 0.85f);
                thinStroke = size * 0.04f;
                // Open rectangle spanning x 0.25 to 0.65 and y 0.35 to 0.75. Its top edge breaks
                // between x 0.35 and 0.55 and its right edge between y 0.45 and 0.65; the moveTo
                // at the second break starts a new subpath, so nothing is drawn across that gap.
                getStemPath().reset();
                getStemPath().moveTo(size * 0.35f, size * 0.35f);
                getStemPath().lineTo(size * 0.25f, size * 0.35f);
                getStemPath().lineTo(size * 0.25f, size * 0.75f);
                getStemPath().lineTo(size * 0.65f, size * 0.75f);
                getStemPath().lineTo(size * 0.65f, size * 0.65f);
                getStemPath().moveTo(size * 0.65f, size * 0.45f);
                getStemPath().lineTo(size * 0.65f, size * 0.35f);
                getStemPath().lineTo(size * 0.55f, size * 0.35f);
                thickStroke = size * 0.03f;
                getSmallGlyph().reset();
                // Two filled arrows, one in each gap. The first points up, with its tip at (0.45,
                // 0.22) and a 0.06-wide shaft reaching y 0.39. The second points right, with its
                // tip at (0.78, 0.55) and a shaft starting at x 0.61.
                getSmallGlyph().moveTo(size * 0.45f, size * 0.22f);
                getSmallGlyph().lineTo(size * 0.35f, size * 0.29f);
                getSmallGlyph().lineTo(size * 0.42f, size * 0.29f);
                getSmallGlyph().lineTo(size * 0.42f, size * 0.39f);
                getSmallGlyph().lineTo(size * 0.48f, size * 0.39f);
                getSmallGlyph().lineTo(size * 0.48f, size * 0.29f);
                getSmallGlyph().lineTo(size * 0.55f, size * 0.29f);
                getSmallGlyph().close();
                getSmallGlyph().moveTo(size * 0.78f, size * 0.55f);
                getSmallGlyph().lineTo(size * 0.71f, size * 0.45f);
                getSmallGlyph().lineTo(size * 0.71f, size * 0.52f);
                getSmallGlyph().lineTo(size * 0.61f, size * 0.52f);
                getSmallGlyph().lineTo(size * 0.61f, size * 0.58f);
                getSmallGlyph().lineTo(size * 0.71f, size * 0.58f);
                getSmallGlyph().lineTo(size * 0.71f, size * 0.65f);
                getSmallGlyph().close();
            }
            case 3 -> {
                ((RectF) bounds.getValue()).set(size * 0.15f, size * 0.15f, size * 0.85f, size * 0.85f);
                // The frame from 0.15 to 0.85 is stroked. The 0.25 to 0.75 rectangle in outline is
                // not drawn and only limits the hatch.
                thinStroke = size * 0.05f;

                ((RectF) outline.getValue()).set(size * 0.25f, size * 0.25f, size * 0.75f, size * 0.75f);
                thickStroke = size * 0.034f;

                final var detail = (Path) this.detail.getValue();
                detail.reset();

                // Each line keeps x + y constant. Starting at 0.5 of size and stepping 0.1, the 11
                // lines cover sums 0.5 to 1.5, which is exactly the span from the clip's top-left
                // corner (0.25 + 0.25) to its bottom-right corner (0.75 + 0.75).
                var x = size * 0.5f;
                final var stride = 0.1f * size;

                // diagonal hatch lines, clipped to the inner rectangle when drawn
                for (int i = 0; i < 11; i++) {
                    // Each line runs one size left and one size down at 45 degrees. With size 100,
                    // the first line goes from (50,0) to (-50,100) and the last from (150,0) to
                    // (50,100), so the lines overshoot and depend on the clip.
                    detail.moveTo(x, 0.0f);
                    detail.lineTo(x + (-1) * size, (1) * size);
                    x += stride;
                }

            }
            case 4 -> {
                ((RectF) bounds.getValue()).set(0.0f, 0.0f, size, size);
                // Two open L shapes, the thin one at 0.08 of size and the thick one at 0.16. Each
                // runs from the right edge to its corner and then down to the bottom edge.
                final var border = 0.08f * size;

                final var outline = (Path) this.outline.getValue();
                outline.reset();
                outline.moveTo(size, border);
                outline.lineTo(border, border);
                outline.lineTo(border, size);
                thinStroke = 0.02f * size;

                final var detail = (Path) this.detail.getValue();
                final var innerBorder = 0.16f * size;
                detail.reset();
                detail.moveTo(size, innerBorder);
                detail.lineTo(innerBorder, innerBorder);
                detail.lineTo(innerBorder, size);
                thickStroke = 0.06f * size;
            }
            case 5 -> {
                // The frame spans 0.1 to 0.9 and is stroked with thinStroke (0.05), while the
                // dividers use thickStroke (0.03).
                final var border = 0.1f * size;
                final var inner = size - border;

                thinStroke = 0.05f * size;
                thickStroke = 0.03f * size;

                getRaySet().reset();
                getRaySet().moveTo(border, border);
                getRaySet().lineTo(inner, border);
                getRaySet().lineTo(inner, inner);
                getRaySet().lineTo(border, inner);
                getRaySet().close();
                // A full-width line at y 0.5, a vertical at x 0.4 running down to the frame, and a
                // short line at y 0.7 (midway between 0.5 and 0.9) to the left of that vertical.
                getDividers().reset();
                getDividers().moveTo(border, size * 0.5f);
                getDividers().lineTo(inner, size * 0.5f);
                getDividers().moveTo(size * 0.4f, size * 0.5f);
                getDividers().lineTo(size * 0.4f, inner);
                getDividers().moveTo(border, (0.5f * size + inner) * 0.5f);
                getDividers().lineTo(size * 0.4f, (0.5f * size + inner) * 0.5f);
                getArrowheads().reset();
                // Both triangles are centred at x 0.65, midway between 0.4 and 0.9. arrowOffset
                // reads thickStroke, so it must stay after that assignment. With size 100: offset
                // 1.5 + 7 + 7 = 15.5, tips at 34.5 and 65.5, and bases at 41.5 and 58.5, each 7
                // clear of the divider edge at 48.5 or 51.5.
                final var halfWidth = 0.1f * size;
                final var arrowHeight = 0.07f * size;
                final var arrowX = (0.4f * size + inner) * 0.5f;
                final var arrowOffset = thickStroke * 0.5f + arrowHeight + arrowHeight;
                final var topTip = 0.5f * size - arrowOffset;
                // Upward triangle, 0.2 of size wide at its base.
                getArrowheads().moveTo(arrowX, topTip);
                getArrowheads().lineTo(arrowX + halfWidth, topTip + arrowHeight);
                getArrowheads().lineTo(arrowX - halfWidth, topTip + arrowHeight);
                getArrowheads().close();
                final var bottomTip = 0.5f * size + arrowOffset;
                // Mirrored triangle pointing down. Each triangle is closed as its own subpath, so
                // a single fill paints both.
                getArrowheads().moveTo(arrowX, bottomTip);
                getArrowheads().lineTo(arrowX - halfWidth, bottomTip - arrowHeight);
                getArrowheads().lineTo(arrowX + halfWidth, bottomTip - arrowHeight);
                getArrowheads().close();
            }
            case 6 -> {
                // Handles and anchors each hold two L-shaped polylines at opposite corners. The
                // stubs are 0.7 of the box border..right by top..bottom; with size 100, stubX =
                // 0.7*72 = 50.4 and stubY = 0.7*46 = 32.2.
                final var border = 0.14f * size;
                final var top = 0.27f * size;
                final var right = 0.86f * size;
                final var bottom = 0.73f * size;
                final var outline = 0.07f * size;
                final var inline = 0.2f * size;
                final var finalX = 0.93f * size;
                final var finalY = 0.8f * size;
                final var stubX = 0.7f * (right - border);
                final var stubY = 0.7f * (bottom - top);
                getAnchors().reset();
                getHandles().reset();

                {
                    // Vertical stub at x 0.86 ending at y 0.8, then a long line along y 0.8 that
                    // runs past the left stub's x to 0.07.
                    getHandles().moveTo(right, finalY - stubY);
                    getHandles().lineTo(right, finalY);
                    getHandles().lineTo(outline, finalY);
                }

                {
                    getHandles().moveTo(border, inline + stubY);
                    getHandles().lineTo(border, inline);
                    getHandles().lineTo(finalX, inline);
                }
                {
                    // The anchors' verticals sit at x 0.93 and 0.07 and reach y 0.8 and 0.2,
                    // outside the handles' stubs.
                    getAnchors().moveTo(finalX - stubX, top);
                    getAnchors().lineTo(finalX, top);
                    getAnchors().lineTo(finalX, finalY);
                }
                {
                    getAnchors().moveTo(outline + stubX, bottom);
                    getAnchors().lineTo(outline, bottom);
                    getAnchors().lineTo(outline, inline);
                }

                // thickStroke is 1.6 times thinStroke (0.04 of size), and the corner inset uses
                // half of it plus 0.04. With size 100 the inset is 2 + 4 = 6, which puts the
                // triangles' right angles at (80, 74) and (20, 26).
                thinStroke = 0.025f * size;
                thickStroke = thinStroke * 1.6f;
                final var cornerSize = 0.1f * size;
                final var cornerOffset = thickStroke * 0.5f + 0.04f * size;
                final var cornerLeft = border + cornerOffset;
                final var cornerTop = inline + cornerOffset;
                final var cornerRight = right - cornerOffset;
                final var cornerBottom = finalY - cornerOffset;

                // Two right triangles with legs 0.1 of size, held in one path and filled.
                getLeftCornerMarks().reset();
                getLeftCornerMarks().moveTo(cornerRight, cornerBottom - cornerSize);
                getLeftCornerMarks().lineTo(cornerRight, cornerBottom);
                getLeftCornerMarks().lineTo(cornerRight - cornerSize, cornerBottom);
                getLeftCornerMarks().close();
                getLeftCornerMarks().moveTo(cornerLeft, cornerTop + cornerSize);
                getLeftCornerMarks().lineTo(cornerLeft, cornerTop);
                getLeftCornerMarks().lineTo(cornerLeft + cornerSize, cornerTop);
                getLeftCornerMarks().close();
            }
            default -> {
                // Type 7 and every unlisted type: the box 0.12..0.88 by 0.25..0.75 drawn as two
                // corner brackets, with stubs of 0.7 of its sides (53.2 and 35 for size 100).
                final var border = 0.12f * size;
                final var top = 0.25f * size;
                final var right = 0.88f * size;
                final var bottom = 0.75f * size;
                final var stubX = 0.7f * (right - border);
                final var stubY = 0.7f * (bottom - top);
                getPrimaryStroke().reset();
                getPrimaryStroke().moveTo(right, bottom - stubY);
                getPrimaryStroke().lineTo(right, bottom);
                getPrimaryStroke().lineTo(right - stubX, bottom);
                getPrimaryStroke().moveTo(border, top + stubY);
                getPrimaryStroke().lineTo(border, top);
                getPrimaryStroke().lineTo(border + stubX, top);

                // The chained assignment sets thinStroke to 0.025 of size and thickStroke to 1.4
                // times that. Unlike type 6, the inset below uses thinStroke, giving 1.25 + 4 =
                // 5.25 for size 100.
                thickStroke = 1.4f * (thinStroke = 0.025f * size);
                final var cornerSize = 0.1f * size;
                final var cornerOffset = thinStroke * 0.5f + 0.04f * size;
                final var cornerLeft = border + cornerOffset;
                final var cornerTop = top + cornerOffset;
                final var cornerRight = right - cornerOffset;
                final var cornerBottom = bottom - cornerOffset;

                // For size 100, the triangles' right angles fall at (82.75, 69.75) and (17.25,
                // 30.25).
                getRightCornerMarks().reset();
                getRightCornerMarks().moveTo(cornerRight, cornerBottom - cornerSize);
                getRightCornerMarks().lineTo(cornerRight, cornerBottom);
                getRightCornerMarks().lineTo(cornerRight - cornerSize, cornerBottom);
                getRightCornerMarks().close();
                getRightCornerMarks().moveTo(cornerLeft, cornerTop + cornerSize);
                getRightCornerMarks().lineTo(cornerLeft, cornerTop);
                getRightCornerMarks().lineTo(cornerLeft + cornerSize, cornerTop);
                getRightCornerMarks().close();
                {
                    // A larger pair of brackets on the box 0.07..0.93 by 0.2..0.8. Here startY
                    // supplies the right x and startX the top y; offX = 0.7*0.86 = 0.602 and offY
                    // = 0.7*0.6 = 0.42 of size.
                    final var extX = 0.07f * size;
                    final var startX = 0.2f * size;
                    final var startY = 0.93f * size;
                    final var extY = 0.8f * size;
                    final var offX = (startY - extX) * 0.7f;
                    final var offY = (extY - startX) * 0.7f;
                    getBackArrows().reset();
                    // The top-right L runs along y 0.2 from x 0.328 to 0.93, then down to y 0.62.
                    // The second L mirrors it from (0.672, 0.8) to (0.07, 0.38).
                    getBackArrows().moveTo(startY - offX, startX);
                    getBackArrows().lineTo(startY, startX);
                    getBackArrows().lineTo(startY, startX + offY);
                    getBackArrows().moveTo(extX + offX, extY);
                    getBackArrows().lineTo(extX, extY);
                    getBackArrows().lineTo(extX, extY - offY);
                }

            }
        }
    }

    /**
     * Uses the same type switch as updateShape. A type's branches in the two methods must agree on
     * slots and casts, and each stroke width is set right before the path that uses it, because
     * strokePaint is shared.
     */
    @Override
    public final void drawShape(Canvas canvas) {
        switch (type) {
            case 0 -> {
                strokePaint.setStrokeWidth(thickStroke);
                canvas.drawPath(getBasePath(), strokePaint);
                strokePaint.setStrokeWidth(thinStroke);
                canvas.drawPath(getOutlineShape(), strokePaint);
                canvas.drawPath(getAccentShape(), fillPaint);
            }
            case 1 -> {
                // The polygon is filled first, so both stroked outlines paint over it.
                canvas.drawPath(getCheckmark(), fillPaint);
                strokePaint.setStrokeWidth(thickStroke);
                canvas.drawPath(getSecondaryShape(), strokePaint);
                strokePaint.setStrokeWidth(thinStroke);
                canvas.drawPath(getFrameOutline(), strokePaint);
            }
            case 2 -> {
                strokePaint.setStrokeWidth(thinStroke);
                canvas.drawRect((RectF) bounds.getValue(), strokePaint);
                strokePaint.setStrokeWidth(thickStroke);
                canvas.drawPath(getStemPath(), strokePaint);
                canvas.drawPath(getSmallGlyph(), fillPaint);
            }
            case 3 -> {
                strokePaint.setStrokeWidth(thinStroke);
                canvas.drawRect((RectF) bounds.getValue(), strokePaint);
                // The clip is applied after the frame is drawn, so only the hatch lines are cut to
                // the inner rectangle.
                canvas.clipRect((RectF) outline.getValue());
                strokePaint.setStrokeWidth(thickStroke);
                canvas.drawPath((Path) detail.getValue(), strokePaint);
            }
            case 4 -> {
                // The background is filled first; the two L strokes follow in the paint recoloured
                // by onInit.
                canvas.drawRect((RectF) bounds.getValue(), fillPaint);
                strokePaint.setStrokeWidth(thinStroke);
                canvas.drawPath((Path) outline.getValue(), strokePaint);
                strokePaint.setStrokeWidth(thickStroke);
                canvas.drawPath((Path) detail.getValue(), strokePaint);
            }
            case 5 -> {
                strokePaint.setStrokeWidth(thickStroke);
                canvas.drawPath(getDividers(), strokePaint);
                strokePaint.setStrokeWidth(thinStroke);
                canvas.drawPath(getRaySet(), strokePaint);
                canvas.drawPath(getArrowheads(), fillPaint);
            }
            case 6 -> {
                canvas.drawPath(getLeftCornerMarks(), fillPaint);
                strokePaint.setStrokeWidth(thickStroke);
                canvas.drawPath(getHandles(), strokePaint);
                strokePaint.setStrokeWidth(thinStroke);
                canvas.drawPath(getAnchors(), strokePaint);
            }
            default -> {
                // The filled triangles go first, under the thin and thick bracket pairs.
                canvas.drawPath(getRightCornerMarks(), fillPaint);
                strokePaint.setStrokeWidth(thinStroke);
                canvas.drawPath(getPrimaryStroke(), strokePaint);
                strokePaint.setStrokeWidth(thickStroke);
                canvas.drawPath(getBackArrows(), strokePaint);
            }
        }
    }

    /**
     * Like every accessor here, this casts its slot to Path, so it serves only types whose slot
     * holds a Path.
     */
    public Path getArrowheads() {
        return (Path) detail.getValue();
    }

    public Path getSmallGlyph() {
        return (Path) detail.getValue();
    }

    public Path getOutlineShape() {
        return (Path) bounds.getValue();
    }

    /**
     * Shares the detail slot with getRightCornerMarks; only one is in use for a given type.
     */
    public Path getLeftCornerMarks() {
        return (Path) detail.getValue();
    }

    public Path getRightCornerMarks() {
        return (Path) detail.getValue();
    }

    public Path getAccentShape() {
        return (Path) detail.getValue();
    }

    /**
     * Type 1's filled seven-vertex polygon.
     */
    public Path getCheckmark() {
        return (Path) outline.getValue();
    }

    public Path getDividers() {
        return (Path) outline.getValue();
    }

    public Path getPrimaryStroke() {
        return (Path) outline.getValue();
    }

    public Path getRaySet() {
        return (Path) bounds.getValue();
    }

    public Path getFrameOutline() {
        return (Path) bounds.getValue();
    }

    /**
     * Type-default bounds slot, holding the larger bracket pair.
     */
    public Path getBackArrows() {
        return (Path) bounds.getValue();
    }

    public Path getStemPath() {
        return (Path) outline.getValue();
    }

    public Path getBasePath() {
        return (Path) outline.getValue();
    }

    public Path getSecondaryShape() {
        return (Path) detail.getValue();
    }

    public Path getHandles() {
        return (Path) outline.getValue();
    }

    /**
     * Type 6's bounds slot, stroked with thinStroke.
     */
    public Path getAnchors() {
        return (Path) bounds.getValue();
    }
}
