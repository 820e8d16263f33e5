/*
 * Builds and paints one vector icon on a square whose side is the inherited size. shapeType picks
 * a family of figures, and variant picks the figure inside it; for shapes 2 and 5, variant is
 * instead a horizontal mirror sign. The constructors fix both values and call initPaints.
 * updateLayout rebuilds the single shared Path from size, using buildPath for shape 4, and sets
 * the stroke width for the stroked shapes. updateBounds writes a size-scaled rectangle into the
 * RectF from obtainRect(), and updatePaint sets colors and shadows. drawContent fills whatever
 * path the last updateLayout left, and adds a mirrored fill-plus-stroke pass for shapes 2 and 5.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.core.view.ViewCompat;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import render.PathRenderer;
import app.path2.IconFactory;
import app.startup.AndroidUtils;
import app.util.Preconditions;

/**
 * Final subclass of BasePaintDrawable whose five overridden hooks all dispatch on shapeType.
 * Coordinates are written as fractions of size, so a figure keeps its proportions at any size. For
 * example, a point at 0.325·size lands at x = 32.5 when size is 100 and at x = 15.6 when size is
 * 48.
 */
public final class IconGlyph extends BasePaintDrawable {
    /**
     * Selects the branch in the constructor and in all five overridden methods. The first
     * constructor accepts any int here; values without a case of their own fall to the default
     * branches, which in updateLayout build their paths through IconFactory. The second
     * constructor fixes it at 3.
     */
    public final int shapeType;
    /**
     * One Path created by the constructor and reused for the object's life. updateLayout and
     * buildPath call reset() and then append new geometry, so the contents are replaced while the
     * reference, being final, stays the same. The constructor leaves it empty, so drawing before
     * the first layout pass paints nothing.
     */
    public final Path path;
    /**
     * For shapes 2 and 5 this holds the horizontal scale factor, 1 or -1, that drawContent
     * applies. For every other shape it is the raw index of the figure inside the family. An index
     * with no matching case leaves the path empty after its reset. For families whose bounds
     * depend on the variant, it also leaves the rectangle unwritten.
     */
    public final int variant;

    /**
     * Takes the figure index first and the family second. Java requires the final fields path and
     * variant to be assigned exactly once on each branch, which is why every case below sets both
     * before returning. initPaints() is called right after super() and before the switch, ahead of
     * any later use of fillPaint or strokePaint.
     */
    public IconGlyph(int variant, int shapeType) {
        super();
        this.shapeType = shapeType;
        initPaints();
        // Cases 1, 4, 6 and 7 keep variant exactly as passed, as does the default, which also
        // catches 0 and 3. Only 2 and 5 rewrite it into a sign for the mirroring scale in
        // drawContent.
        switch (shapeType) {
            case 1:
                this.variant = variant;
                this.path = new Path();
                return;
            // Shape 2 maps 1 to 1 and every other value to -1. So variant 1 draws unmirrored,
            // while 0 or 2 become -1 and drawContent flips the figure horizontally.
            case 2:
                this.path = new Path();
                // Shapes 2 and 5 keep the horizontal mirror direction (1 or -1).
                this.variant = variant != 1 ? -1 : 1;
                return;
            case 4:
                this.path = new Path();
                this.variant = variant;
                return;
            // Shape 5 uses the opposite test from shape 2: 0 maps to 1 and any other value to -1.
            // The same input therefore mirrors differently per family; passing 0 leaves shape 5
            // unflipped but flips shape 2.
            case 5:
                this.path = new Path();
                this.variant = variant == 0 ? 1 : -1;
                return;
            case 6:
                this.path = new Path();
                this.variant = variant;
                return;
            case 7:
                this.path = new Path();
                this.variant = variant;
                return;
            // Reached for shape 0, for shape 3 when it comes through this constructor rather than
            // the boolean one, and for any value beyond the listed cases. The variant is stored
            // unchanged.
            default:
                this.path = new Path();
                this.variant = variant;
                return;
        }
    }

    /**
     * Fixes the family at 3 and colors the fill according to the dark flag. Both branches use the
     * same two packed color values with their roles swapped: one becomes the fill color, and the
     * shadow takes whichever value the fill did not. Both branches pass 1.0 for the three numeric
     * shadow arguments. updatePaint leaves shape 3 untouched, so these colors are not overwritten
     * there.
     */
    public IconGlyph(int variant, boolean dark) {
        super();
        this.shapeType = 3;
        initPaints();
        this.path = new Path();
        this.variant = variant;
        if (dark) {
            Paint fill = this.fillPaint;
            Preconditions.checkNotNull(fill);
            AppUtils.setPaintColor(fill, 4278190080L);
            Paint shadowed = this.fillPaint;
            Preconditions.checkNotNull(shadowed);
            AppUtils.setShadowLayer(shadowed, 1.0f, 1.0f, 1.0f, 4294967295L);
        } else {
            Paint fill = this.fillPaint;
            Preconditions.checkNotNull(fill);
            AppUtils.setPaintColor(fill, 4294967295L);
            Paint shadowed = this.fillPaint;
            Preconditions.checkNotNull(shadowed);
            AppUtils.setShadowLayer(shadowed, 1.0f, 1.0f, 1.0f, 4278190080L);
        }
    }

    /**
     * Builds the figures for shape 4; it is private, and updateLayout calls it from that case. It
     * resets the path and appends quadratic and cubic contours chosen by variant 0 to 5; other
     * variants leave the path empty. Several variants pair contours that mirror each other about x
     * = 0.5·size, so a control point at 0.645·size on one side appears at 0.355·size on the other.
     */
    private void buildPath() {
        Path path = this.path;
        // The reset is required because the Path object is reused. Without it, each layout pass
        // would stack a fresh copy of the figure on the previous one, and a size change would
        // leave the old-scale contours in place.
        path.reset();
        switch (this.variant) {
            // Variant 0 draws two side contours at height 0.22·size, then a wide contour starting
            // at height 0.7·size, a top contour, and a small loop. The second side contour's
            // controls mirror the first's about x = 0.5·size (0.355 against 0.645, 0.275 against
            // 0.725). At size 100 the first contour starts at (32.5, 22).
            case 0: {
                float size = this.size;
                float p325 = size * 0.325f;
                float p220 = size * 0.22f;
                path.moveTo(p325, p220);
                float p375 = size * 0.375f;
                float p480 = size * 0.48f;
                path.quadTo(size * 0.355f, p375, size * 0.275f, p480);
                float p605 = size * 0.605f;
                float p385 = 0.385f * size;
                float p740 = size * 0.74f;
                path.quadTo(size * 0.2f, p605, p385, p740);
                float p300 = size * 0.3f;
                float p560 = size * 0.56f;
                float p450 = size * 0.45f;
                path.quadTo(p300, p560, size * 0.335f, p450);
                float p315 = size * 0.315f;
                // quadToAndClose receives the path, two points, size and a fraction. Here the
                // second point, (0.325·size, 0.22·size), is this contour's own start. Its return
                // value becomes the x of the next moveTo, so the right side contour's start
                // depends on this call.
                float mark675 = GraphicsUtils.quadToAndClose(path, p385, p315, p325, p220, size, 0.675f);
                path.moveTo(mark675, p220);
                float p645 = size * 0.645f;
                path.quadTo(p645, p375, size * 0.725f, p480);
                float p615 = size * 0.615f;
                path.quadTo(size * 0.8f, p605, p615, p740);
                float p700 = size * 0.7f;
                path.quadTo(p700, p560, size * 0.665f, p450);
                float mark500 = GraphicsUtils.quadToAndClose(path, p615, p315, mark675, p220, size, 0.5f);
                // mark500 comes from the previous closing call. It is the x of this contour's
                // start and of several later points: the bottom point at height 0.96·size, the top
                // contour's start, and the loop points. Changing the fraction passed there moves
                // all of them together.
                path.moveTo(mark500, p700);
                float p575 = size * 0.575f;
                float p535 = size * 0.535f;
                path.quadTo(p575, p645, p615, p535);
                float p690 = size * 0.69f;
                float p820 = size * 0.82f;
                path.quadTo(0.625f * size, p690, size * 0.545f, p820);
                float p790 = 0.79f * size;
                float p595 = size * 0.595f;
                path.quadTo(p700, p790, 0.795f * size, p595);
                float p410 = size * 0.41f;
                float p340 = size * 0.34f;
                path.quadTo(0.715f * size, p410, size * 0.815f, p340);
                float p875 = 0.875f * size;
                float p565 = size * 0.565f;
                path.quadTo(size * 0.745f, p450, p875, p565);
                float p960 = 0.96f * size;
                float p855 = size * 0.855f;
                float p805 = size * 0.805f;
                path.quadTo(p960, p645, p855, p805);
                path.quadTo(p855, mark675, size * 0.685f, p875);
                float p880 = 0.88f * size;
                path.quadTo(p565, p880, mark500, p960);
                path.quadTo(size * 0.435f, p880, p315, p875);
                float p145 = 0.145f * size;
                path.quadTo(p145, mark675, p145, p805);
                path.quadTo(0.04f * size, p645, 0.125f * size, p565);
                path.quadTo(size * 0.255f, p450, 0.185f * size, p340);
                path.quadTo(size * 0.285f, p410, 0.205f * size, p595);
                path.quadTo(p300, p790, size * 0.455f, p820);
                path.quadTo(p375, p690, p385, p535);
                float p425 = size * 0.425f;
                // The point passed, (mark500, 0.7·size), is the same point this contour started
                // from at its moveTo. The returned value becomes the start height of the next
                // contour.
                float mark060 = GraphicsUtils.quadToAndClose(path, p425, p645, mark500, p700, size, 0.06f);
                path.moveTo(mark500, mark060);
                float p210 = size * 0.21f;
                path.quadTo(0.47f * size, p210, p425, p300);
                float p465 = 0.465f * size;
                float p620 = 0.62f * size;
                path.quadTo(size * 0.35f, p480, p465, p620);
                float p475 = size * 0.475f;
                path.quadTo(0.395f * size, p475, mark500, 0.415f * size);
                path.quadTo(p605, p475, p535, p620);
                path.quadTo(0.65f * size, p480, p575, p300);
                float p530 = size * 0.53f;
                path.quadTo(p530, p210, mark500, mark060);
                path.close();
                // A separate small closed loop from height 0.465·size down to 0.595·size and back,
                // with controls at 0.445·size and 0.555·size on either side. Two quadratics
                // suffice because both end on the shared x.
                path.moveTo(mark500, p465);
                path.quadTo(size * 0.445f, p530, mark500, p595);
                path.quadTo(size * 0.555f, p530, mark500, p465);
                path.close();
                return;
            }
            // Variant 1 reuses variant 0's top contour and small loop but draws them first,
            // starting at (0.5·size, 0.06·size). The side contours follow, and then a lower
            // contour whose outline reaches 0.97·size instead of 0.96·size.
            case 1: {
                float size = this.size;
                float p500 = size * 0.5f;
                float p060 = 0.06f * size;
                path.moveTo(p500, p060);
                float p210 = size * 0.21f;
                float p425 = size * 0.425f;
                float p300 = size * 0.3f;
                path.quadTo(0.47f * size, p210, p425, p300);
                float p480 = size * 0.48f;
                float p465 = 0.465f * size;
                float p620 = 0.62f * size;
                path.quadTo(size * 0.35f, p480, p465, p620);
                float p395 = size * 0.395f;
                float p475 = size * 0.475f;
                path.quadTo(p395, p475, p500, 0.415f * size);
                float p605 = 0.605f * size;
                float p535 = size * 0.535f;
                path.quadTo(p605, p475, p535, p620);
                float p575 = size * 0.575f;
                path.quadTo(0.65f * size, p480, p575, p300);
                float p530 = size * 0.53f;
                path.quadTo(p530, p210, p500, p060);
                path.close();
                path.moveTo(p500, p465);
                path.quadTo(size * 0.445f, p530, p500, size * 0.595f);
                // Here the returned value is the start x of the left side contour, with fraction
                // 0.325 passed in. Variant 0 starts the same contour at a plain 0.325·size
                // instead.
                float mark325 = GraphicsUtils.quadToAndClose(path, size * 0.555f, p530, p500, p465, size, 0.325f);
                float p220 = size * 0.22f;
                path.moveTo(mark325, p220);
                float p375 = 0.375f * size;
                path.quadTo(size * 0.355f, p375, size * 0.275f, p480);
                float p385 = 0.385f * size;
                float p740 = size * 0.74f;
                path.quadTo(size * 0.2f, p605, p385, p740);
                float p560 = size * 0.56f;
                float p335 = size * 0.335f;
                float p450 = size * 0.45f;
                path.quadTo(p300, p560, p335, p450);
                float p315 = size * 0.315f;
                float mark675 = GraphicsUtils.quadToAndClose(path, p385, p315, mark325, p220, size, 0.675f);
                path.moveTo(mark675, p220);
                float p645 = size * 0.645f;
                float p725 = size * 0.725f;
                path.quadTo(p645, p375, p725, p480);
                float p800 = size * 0.8f;
                float p615 = size * 0.615f;
                path.quadTo(p800, p605, p615, p740);
                float p700 = size * 0.7f;
                float p665 = size * 0.665f;
                path.quadTo(p700, p560, p665, p450);
                path.quadTo(p615, p315, mark675, p220);
                path.close();
                // The lower contour repeats the first two quadratics of variant 0's version and
                // then diverges. Points on the right, such as (0.785·size, 0.525·size), are paired
                // with points on the left, such as (0.215·size, 0.525·size).
                path.moveTo(p500, p700);
                path.quadTo(p575, p645, p615, p535);
                float p690 = size * 0.69f;
                float p820 = 0.82f * size;
                path.quadTo(0.625f * size, p690, size * 0.545f, p820);
                float p655 = size * 0.655f;
                float p745 = size * 0.745f;
                path.quadTo(p655, p800, p665, p745);
                float p695 = 0.695f * size;
                float p785 = 0.785f * size;
                float p525 = 0.525f * size;
                path.quadTo(size * 0.76f, p695, p785, p525);
                float p750 = 0.75f * size;
                float p630 = size * 0.63f;
                path.quadTo(p785, p750, size * 0.857f, p630);
                float p830 = 0.83f * size;
                float p970 = size * 0.97f;
                path.quadTo(0.885f * size, p830, p655, p970);
                float p950 = 0.95f * size;
                path.quadTo(0.835f * size, p725, p605, p950);
                float p880 = 0.88f * size;
                path.quadTo(0.565f * size, p880, p500, size * 0.96f);
                path.quadTo(size * 0.435f, p880, p395, p950);
                float p345 = 0.345f * size;
                path.quadTo(0.165f * size, p725, p345, p970);
                path.quadTo(size * 0.115f, p830, 0.147f * size, p630);
                float p215 = size * 0.215f;
                path.quadTo(p215, p750, p215, p525);
                path.quadTo(size * 0.24f, p695, p335, p745);
                path.quadTo(p345, p800, size * 0.455f, p820);
                path.quadTo(p375, p690, p385, p535);
                path.quadTo(p425, p645, p500, p700);
                return;
            }
            // Variant 2 draws a right contour from (0.595·size, 0.32·size) and its mirror, then
            // paired lower contours, a centre contour and two small top contours. Mirrored x
            // values sum to size: 0.655 pairs with 0.345 and 0.875 with 0.125. So at size 100 the
            // right control (65.5, 20.5) matches the left one at (34.5, 20.5).
            case 2: {
                float size = this.size;
                float p595 = size * 0.595f;
                float p320 = size * 0.32f;
                path.moveTo(p595, p320);
                float p655 = size * 0.655f;
                float p205 = size * 0.205f;
                float p690 = size * 0.69f;
                float p270 = size * 0.27f;
                path.quadTo(p655, p205, p690, p270);
                float p745 = size * 0.745f;
                float p275 = size * 0.275f;
                float p875 = size * 0.875f;
                float p220 = size * 0.22f;
                path.quadTo(p745, p275, p875, p220);
                float p950 = 0.95f * size;
                float p180 = 0.18f * size;
                float p100 = size * 0.1f;
                path.quadTo(p950, p180, 0.96f * size, p100);
                float p295 = size * 0.295f;
                float p450 = size * 0.45f;
                path.quadTo(0.97f * size, p295, size * 0.865f, p450);
                float p325 = 0.325f * size;
                float p870 = size * 0.87f;
                float p290 = size * 0.29f;
                path.quadTo(0.905f * size, p325, p870, p290);
                float p825 = 0.825f * size;
                float p260 = size * 0.26f;
                float p750 = size * 0.75f;
                float p370 = size * 0.37f;
                path.quadTo(p825, p260, p750, p370);
                float p475 = size * 0.475f;
                float p455 = size * 0.455f;
                path.quadTo(p690, p475, size * 0.775f, p455);
                float p435 = size * 0.435f;
                path.quadTo(p825, p435, size * 0.845f, p325);
                float p500 = size * 0.5f;
                float p765 = 0.765f * size;
                float p560 = size * 0.56f;
                path.quadTo(p870, p500, p765, p560);
                float p740 = 0.74f * size;
                float p480 = size * 0.48f;
                float p600 = size * 0.6f;
                path.quadTo(p740, p480, p600, p560);
                float p550 = size * 0.55f;
                float p540 = size * 0.54f;
                path.quadTo(p550, p540, p560, p500);
                float p340 = size * 0.34f;
                path.quadTo(size * 0.635f, p340, size * 0.8f, p295);
                float p610 = 0.61f * size;
                float p445 = size * 0.445f;
                path.quadTo(p610, p290, p560, p445);
                float p365 = 0.365f * size;
                // Closes the right contour back at its start (0.595·size, 0.32·size). The returned
                // value is the start x of the left contour, whose control points mirror this one's
                // about x = 0.5·size.
                float mark405 = GraphicsUtils.quadToAndClose(path, 0.57f * size, p365, p595, p320, size, 0.405f);
                path.moveTo(mark405, p320);
                float p310 = size * 0.31f;
                path.quadTo(0.345f * size, p205, p310, p270);
                float p255 = size * 0.255f;
                float p125 = 0.125f * size;
                path.quadTo(p255, p275, p125, p220);
                float p050 = 0.05f * size;
                path.quadTo(p050, p180, size * 0.04f, p100);
                path.quadTo(size * 0.03f, p295, 0.135f * size, p450);
                float p130 = 0.13f * size;
                path.quadTo(size * 0.095f, p325, p130, p290);
                float p175 = 0.175f * size;
                path.quadTo(p175, p260, size * 0.25f, p370);
                path.quadTo(p310, p475, 0.225f * size, p455);
                path.quadTo(p175, p435, 0.155f * size, p325);
                path.quadTo(p130, p500, size * 0.235f, p560);
                float p400 = size * 0.4f;
                path.quadTo(p260, p480, p400, p560);
                float p440 = size * 0.44f;
                path.quadTo(p450, p540, p440, p500);
                path.quadTo(p365, p340, size * 0.2f, p295);
                float p390 = size * 0.39f;
                path.quadTo(p390, p290, p440, p445);
                float mark645 = GraphicsUtils.quadToAndClose(path, 0.43f * size, p365, mark405, p320, size, 0.645f);
                // Both 0.55·size and the returned height mark645 are reused by this pair of lower
                // contours. Their twins reuse the same heights but start at x = 0.45·size.
                path.moveTo(p550, mark645);
                float p675 = size * 0.675f;
                path.quadTo(0.68f * size, p595, 0.78f * size, p675);
                path.quadTo(0.86f * size, p740, p875, p950);
                float p755 = size * 0.755f;
                float p785 = size * 0.785f;
                path.quadTo(0.81f * size, p755, size * 0.73f, p785);
                // Again the point passed is this contour's own start, (0.55·size, mark645). The
                // returned value feeds the next contour's start height.
                float mark660 = GraphicsUtils.quadToAndClose(path, p745, mark645, p550, mark645, size, 0.66f);
                path.moveTo(p550, mark660);
                path.quadTo(mark660, p655, size * 0.685f, p765);
                float p840 = size * 0.84f;
                path.quadTo(0.705f * size, p840, size * 0.76f, p875);
                float p855 = 0.855f * size;
                path.quadTo(p600, p855, 0.605f * size, p765);
                path.quadTo(p610, p675, p550, mark660);
                path.close();
                path.moveTo(p450, mark645);
                path.quadTo(p320, p595, p220, p675);
                path.quadTo(0.14f * size, p740, p125, p950);
                path.quadTo(0.19f * size, p755, p270, p785);
                path.quadTo(p255, mark645, p450, mark645);
                path.close();
                path.moveTo(p450, mark660);
                path.quadTo(p340, p655, size * 0.315f, p765);
                path.quadTo(p295, p840, size * 0.24f, p875);
                path.quadTo(p400, p855, 0.395f * size, p765);
                float mark460 = GraphicsUtils.quadToAndClose(path, p390, p675, p450, mark660, size, 0.46f);
                // The centre contour starts at (mark460, 0.4·size) and runs down to (0.5·size,
                // 0.75·size) through points at x = 0.425·size and 0.575·size. Its closing call
                // returns the height used by the last two contours.
                path.moveTo(mark460, p400);
                float p545 = size * 0.545f;
                float p590 = 0.59f * size;
                path.quadTo(p500, p545, size * 0.425f, p590);
                float p630 = size * 0.63f;
                path.quadTo(p480, p630, p500, p750);
                float p520 = size * 0.52f;
                path.quadTo(p520, p630, size * 0.575f, p590);
                path.quadTo(p500, p545, p540, p400);
                path.quadTo(size * 0.555f, p340, p590, p290);
                float p305 = 0.305f * size;
                path.quadTo(size * 0.53f, p305, p500, size * 0.35f);
                path.quadTo(0.47f * size, p305, 0.41f * size, p290);
                float mark285 = GraphicsUtils.quadToAndClose(path, p445, p340, mark460, p400, size, 0.285f);
                // Two small closed contours start at the same returned height, at x = 0.52·size
                // and 0.48·size. Each swings out to x = 0.7·size or 0.3·size at height 0.05·size
                // before returning.
                path.moveTo(p520, mark285);
                float p150 = 0.15f * size;
                path.quadTo(p690, p150, size * 0.7f, p050);
                path.quadTo(0.735f * size, p180, p520, mark285);
                path.close();
                path.moveTo(p480, mark285);
                path.quadTo(p310, p150, 0.3f * size, p050);
                path.quadTo(size * 0.265f, p180, p480, mark285);
                path.close();
                return;
            }
            // Variant 3 draws two mirrored outer contours from (0.105·size, 0.355·size) and
            // (0.895·size, 0.355·size), two inner strokes starting at height 0.58·size, two upper
            // contours, and a small loop centred on x = 0.5·size.
            case 3: {
                float size = this.size;
                float p105 = 0.105f * size;
                float p355 = size * 0.355f;
                path.moveTo(p105, p355);
                float p590 = size * 0.59f;
                float p770 = 0.77f * size;
                path.quadTo(0.045f * size, p590, 0.16f * size, p770);
                float p255 = size * 0.255f;
                float p900 = size * 0.9f;
                float p450 = size * 0.45f;
                float p955 = 0.955f * size;
                path.quadTo(p255, p900, p450, p955);
                float p285 = size * 0.285f;
                float p860 = 0.86f * size;
                path.quadTo(p285, p860, size * 0.3f, p770);
                float p700 = size * 0.7f;
                float p410 = size * 0.41f;
                float p790 = size * 0.79f;
                path.quadTo(0.32f * size, p700, p410, p790);
                float p615 = size * 0.615f;
                float p480 = size * 0.48f;
                path.quadTo(size * 0.39f, p615, size * 0.27f, p480);
                float p655 = size * 0.655f;
                path.quadTo(size * 0.335f, p655, size * 0.275f, p700);
                float p725 = 0.725f * size;
                float p175 = size * 0.175f;
                float p640 = size * 0.64f;
                path.quadTo(0.23f * size, p725, p175, p640);
                float p535 = size * 0.535f;
                path.quadTo(p105, p535, p105, p355);
                float p895 = 0.895f * size;
                // Right outer contour: each x is size minus the matching x of the left one (0.895
                // against 0.105, 0.955 against 0.045), with heights unchanged. At size 100 it
                // starts at (89.5, 35.5).
                path.moveTo(p895, p355);
                path.quadTo(p955, p590, size * 0.84f, p770);
                float p745 = size * 0.745f;
                float p550 = size * 0.55f;
                path.quadTo(p745, p900, p550, p955);
                float p715 = 0.715f * size;
                path.quadTo(p715, p860, p700, p770);
                path.quadTo(0.68f * size, p700, p590, p790);
                path.quadTo(0.61f * size, p615, size * 0.73f, p480);
                float p665 = size * 0.665f;
                path.quadTo(p665, p655, p725, p700);
                path.quadTo(p770, p725, 0.825f * size, p640);
                path.quadTo(p895, p535, p895, p355);
                float p580 = size * 0.58f;
                path.moveTo(0.265f * size, p580);
                float p210 = size * 0.21f;
                path.quadTo(0.15f * size, p450, 0.215f * size, p210);
                float p495 = 0.495f * size;
                // Java evaluates the inner quadToAndClose call before moveTo runs. Whatever it
                // appends to the path therefore comes before the new start, and its return value
                // is the new start x at height 0.58·size. Hoisting or reordering it would change
                // the contour order.
                path.moveTo(GraphicsUtils.quadToAndClose(path, 0.1f * size, p495, size * 0.24f, p665, size, 0.735f), p580);
                path.quadTo(0.85f * size, p450, 0.785f * size, p210);
                float mark035 = GraphicsUtils.quadToAndClose(path, p900, p495, size * 0.76f, p665, size, 0.035f);
                path.moveTo(p450, mark035);
                float p305 = 0.305f * size;
                path.quadTo(size * 0.31f, p175, p285, p305);
                float p415 = 0.415f * size;
                float p330 = 0.33f * size;
                float p460 = 0.46f * size;
                path.quadTo(p255, p415, p330, p460);
                float p515 = size * 0.515f;
                float p635 = size * 0.635f;
                path.quadTo(0.43f * size, p515, p410, p635);
                float p500 = size * 0.5f;
                float p485 = 0.485f * size;
                path.quadTo(p500, p485, p415, p285);
                float p340 = size * 0.34f;
                path.quadTo(size * 0.405f, p460, size * 0.37f, p340);
                float p205 = 0.205f * size;
                path.quadTo(p330, p205, p450, mark035);
                path.close();
                path.moveTo(p550, mark035);
                path.quadTo(size * 0.69f, p175, p715, p305);
                float p670 = 0.67f * size;
                path.quadTo(p745, p415, p670, p460);
                path.quadTo(0.57f * size, p515, p590, p635);
                path.quadTo(p500, p485, size * 0.585f, p285);
                path.quadTo(size * 0.595f, p460, size * 0.63f, p340);
                float mark525 = GraphicsUtils.quadToAndClose(path, p670, p205, p550, mark035, size, 0.525f);
                // The final loop starts at (0.5·size, mark525) and passes through (0.5·size,
                // 0.75·size), with controls at 0.42·size and 0.58·size on either side.
                path.moveTo(p500, mark525);
                float p650 = 0.65f * size;
                path.quadTo(0.42f * size, p650, p500, size * 0.75f);
                path.quadTo(p580, p650, p500, mark525);
                path.close();
                return;
            }
            // Variant 4 uses the same mirrored-pair layout with three-decimal fractions, such as
            // 0.807 paired with 0.193 and 0.874 with 0.126. After the pairs come a lower centre
            // loop reaching 0.935·size and a final contour from the top that dips to height
            // 0.255·size at its middle.
            case 4: {
                float size = this.size;
                float p594 = size * 0.594f;
                float p831 = size * 0.831f;
                path.moveTo(p594, p831);
                float p601 = 0.601f * size;
                float p484 = size * 0.484f;
                path.quadTo(0.485f * size, p601, 0.58f * size, p484);
                float p573 = 0.573f * size;
                float p611 = size * 0.611f;
                path.quadTo(0.548f * size, p573, size * 0.587f, p611);
                float p449 = 0.449f * size;
                float p279 = size * 0.279f;
                path.quadTo(0.807f * size, p449, size * 0.792f, p279);
                float p261 = 0.261f * size;
                float p109 = size * 0.109f;
                path.quadTo(0.874f * size, p261, size * 0.891f, p109);
                float p360 = 0.36f * size;
                float p519 = size * 0.519f;
                path.quadTo(0.909f * size, p360, size * 0.799f, p519);
                float p438 = 0.438f * size;
                float p689 = size * 0.689f;
                path.quadTo(0.732f * size, p438, size * 0.665f, p689);
                float p672 = 0.672f * size;
                float mark406 = GraphicsUtils.quadToAndClose(path, 0.584f * size, p672, p594, p831, size, 0.406f);
                // Left counterpart of the previous contour. Its controls mirror those on the
                // right, such as (0.515·size, 0.601·size) against (0.485·size, 0.601·size). It
                // starts at the x returned by the closing call that received fraction 0.406.
                path.moveTo(mark406, p831);
                float p420 = 0.42f * size;
                path.quadTo(0.515f * size, p601, p420, p484);
                path.quadTo(0.452f * size, p573, 0.413f * size, p611);
                path.quadTo(0.193f * size, p449, 0.208f * size, p279);
                path.quadTo(0.126f * size, p261, p109, p109);
                path.quadTo(0.091f * size, p360, 0.201f * size, p519);
                path.quadTo(0.268f * size, p438, size * 0.335f, p689);
                float mark760 = GraphicsUtils.quadToAndClose(path, size * 0.416f, p672, mark406, p831, size, 0.76f);
                float p570 = size * 0.57f;
                path.moveTo(mark760, p570);
                float p870 = 0.87f * size;
                float p585 = size * 0.585f;
                float p460 = size * 0.46f;
                path.quadTo(p870, p585, 0.88f * size, p460);
                float p935 = size * 0.935f;
                float p610 = size * 0.61f;
                float p720 = size * 0.72f;
                path.quadTo(p935, p610, p870, p720);
                float p640 = size * 0.64f;
                float p790 = size * 0.79f;
                path.quadTo(size * 0.84f, p640, size * 0.8f, p790);
                float p770 = 0.77f * size;
                float p920 = size * 0.92f;
                path.quadTo(size * 0.73f, p770, size * 0.645f, p920);
                float p745 = size * 0.745f;
                float p705 = size * 0.705f;
                path.quadTo(size * 0.685f, p745, size * 0.775f, p705);
                float p675 = size * 0.675f;
                float mark240 = GraphicsUtils.quadToAndClose(path, 0.835f * size, p675, mark760, p570, size, 0.24f);
                path.moveTo(mark240, p570);
                float p130 = 0.13f * size;
                path.quadTo(p130, p585, 0.12f * size, p460);
                path.quadTo(0.065f * size, p610, p130, p720);
                path.quadTo(0.16f * size, p640, size * 0.2f, p790);
                path.quadTo(size * 0.27f, p770, size * 0.355f, p920);
                path.quadTo(size * 0.315f, p745, 0.225f * size, p705);
                float mark500 = GraphicsUtils.quadToAndClose(path, size * 0.165f, p675, mark240, p570, size, 0.5f);
                float p735 = 0.735f * size;
                // The lower loop has two segments meeting at (mark500, 0.935·size): out through
                // control (0.42·size, 0.855·size) and back through (0.57·size, 0.85·size). Its
                // closing call also yields the top contour's start height.
                path.moveTo(mark500, p735);
                path.quadTo(p420, 0.855f * size, mark500, p935);
                float mark070 = GraphicsUtils.quadToAndClose(path, p570, size * 0.85f, mark500, p735, size, 0.07f);
                // Top contour from (mark500, mark070). Its right half passes x values 0.625, 0.66
                // and 0.765 of size, matched on the left by 0.375, 0.34 and 0.235, and the two
                // halves meet at (mark500, 0.255·size).
                path.moveTo(mark500, mark070);
                float p265 = 0.265f * size;
                float p285 = size * 0.285f;
                path.quadTo(0.55f * size, p265, 0.625f * size, p285);
                float p255 = size * 0.255f;
                float p190 = 0.19f * size;
                path.quadTo(0.66f * size, p255, p640, p190);
                float p425 = size * 0.425f;
                float p545 = size * 0.545f;
                path.quadTo(0.765f * size, p425, p610, p545);
                float p450 = size * 0.45f;
                float p350 = size * 0.35f;
                path.quadTo(size * 0.69f, p450, size * 0.63f, p350);
                float p480 = size * 0.48f;
                path.quadTo(size * 0.555f, p480, mark500, p255);
                path.quadTo(size * 0.445f, p480, 0.37f * size, p350);
                path.quadTo(size * 0.31f, p450, size * 0.39f, p545);
                path.quadTo(0.235f * size, p425, p360, p190);
                path.quadTo(0.34f * size, p255, size * 0.375f, p285);
                path.quadTo(p450, p265, mark500, mark070);
                path.close();
                return;
            }
            // Variant 5 is a single contour of mostly cubic segments, with one quadratic. It runs
            // from (0.42·size, 0.365·size) back to the same point before close(), and unlike the
            // other variants it has no mirrored partner.
            case 5: {
                float size = this.size;
                float p420 = size * 0.42f;
                float p365 = size * 0.365f;
                path.moveTo(p420, p365);
                float p525 = 0.525f * size;
                float p670 = 0.67f * size;
                float p305 = 0.305f * size;
                float p595 = size * 0.595f;
                float p430 = 0.43f * size;
                path.cubicTo(p525, size * 0.22f, p670, p305, p595, p430);
                float p310 = size * 0.31f;
                float p490 = 0.49f * size;
                float p335 = size * 0.335f;
                float p635 = size * 0.635f;
                path.cubicTo(p635, p310, p490, p335, p525, 0.425f * size);
                float p495 = 0.495f * size;
                float p390 = size * 0.39f;
                path.cubicTo(size * 0.56f, p495, p670, p490, size * 0.69f, p390);
                path.cubicTo(0.695f * size, 0.29f * size, 0.62f * size, 0.125f * size, p430, p305);
                float p535 = size * 0.535f;
                float p350 = size * 0.35f;
                path.cubicTo(p535, 0.09f * size, 0.845f * size, 0.1f * size, 0.805f * size, p350);
                path.cubicTo(size * 0.7f, 0.175f * size, 0.86f * size, 0.59f * size, size * 0.475f, size * 0.63f);
                float p675 = size * 0.675f;
                float p565 = 0.565f * size;
                path.cubicTo(p675, p565, size * 0.45f, size * 0.435f, p390, size * 0.575f);
                float p345 = 0.345f * size;
                float p685 = size * 0.685f;
                path.cubicTo(p345, p685, p565, 0.73f * size, p670, p635);
                float p775 = size * 0.775f;
                path.quadTo(0.78f * size, p535, p775, 0.38f * size);
                float p455 = size * 0.455f;
                path.cubicTo(0.83f * size, size * 0.53f, size * 0.745f, p775, p455, 0.85f * size);
                path.cubicTo(p595, size * 0.655f, size * 0.275f, p685, size * 0.215f, size * 0.84f);
                path.cubicTo(0.115f * size, 0.52f * size, size * 0.27f, size * 0.21f, p495, size * 0.155f);
                path.cubicTo(p335, size * 0.23f, size * 0.285f, size * 0.385f, p310, size * 0.54f);
                path.cubicTo(p345, p675, p350, p455, p420, p365);
                path.close();
                return;
            }
            // Variants above 5, or negative ones, leave the path empty after the reset, so shape 4
            // then draws nothing.
            default:
                return;
        }
    }

    private void noOp() {}

    /**
     * Shapes 0, 1, 3, 4, 6 and 7 report a single FILL style, in a new array on each call. Shapes 2
     * and 5, which also draw with strokePaint in drawContent, take the base class's styles, as
     * does any other unlisted value.
     */
    @Override
    public PaintStyle[] createPaintStyles() {
        switch (this.shapeType) {
            case 0:
                return new PaintStyle[]{PaintStyle.FILL};
            case 1:
                return new PaintStyle[]{PaintStyle.FILL};
            case 3:
                return new PaintStyle[]{PaintStyle.FILL};
            case 4:
                return new PaintStyle[]{PaintStyle.FILL};
            case 6:
                return new PaintStyle[]{PaintStyle.FILL};
            case 7:
                return new PaintStyle[]{PaintStyle.FILL};
            default:
                return super.createPaintStyles();
        }
    }

    /**
     * Fills the prebuilt path with fillPaint for every family except 2 and 5, which draw on a
     * horizontally scaled canvas and add a stroke pass. No geometry is computed here; it all comes
     * from the last updateLayout call, so a size change without a new layout pass draws the old
     * path.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        switch (this.shapeType) {
            case 0: {
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawPath(this.path, fill);
                return;
            }
            case 1: {
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawPath(this.path, fill);
                return;
            }
            case 2: {
                // Mirrored shapes flip horizontally around the pivot.
                canvas.save();
                // scale(sx, 1, px, py) maps x to px + sx·(x − px) and leaves y unchanged. With
                // variant -1 and pivotX 50, a path point at x = 60 is drawn at x = 40; with
                // variant 1 the call changes nothing.
                canvas.scale(this.variant, 1.0f, this.pivotX, this.pivotY);
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                Path path = this.path;
                canvas.drawPath(path, fill);
                Paint stroke = this.strokePaint;
                // The fill is drawn first, so the outline lands on top of it. No restore appears
                // in this method after the save above, so the scaled canvas stays in effect for
                // both draws, and balancing the save is left to drawStrokeAndRestore.
                PathRenderer.drawStrokeAndRestore(stroke, canvas, path, stroke);
                return;
            }
            case 3: {
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawPath(this.path, fill);
                return;
            }
            case 4: {
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawPath(this.path, fill);
                return;
            }
            // Same mirrored fill-then-stroke sequence as shape 2, using the sign the constructor
            // derived with shape 5's mapping.
            case 5: {
                canvas.save();
                canvas.scale(this.variant, 1.0f, this.pivotX, this.pivotY);
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                Path path = this.path;
                canvas.drawPath(path, fill);
                Paint stroke = this.strokePaint;
                PathRenderer.drawStrokeAndRestore(stroke, canvas, path, stroke);
                return;
            }
            case 6: {
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawPath(this.path, fill);
                return;
            }
            // Covers shape 7 and any unlisted family, including the IconFactory-built paths from
            // updateLayout's default branch.
            default: {
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                canvas.drawPath(this.path, fill);
                return;
            }
        }
    }

    /**
     * Rebuilds path from the current size for the chosen family and variant; shape 4 delegates to
     * buildPath. Shapes 2 and 5 also set the stroke width here because it scales with size:
     * 0.04·size and 0.02·size, which is 4 px and 2 px at size 100.
     */
    @Override
    public final void updateLayout() {
        switch (this.shapeType) {
            case 0: {
                Path path = this.path;
                path.reset();
                int variant = this.variant;
                // Only variants 0 and 1 produce geometry; any other value leaves the path reset
                // and empty. The nested check sends variant 0 to the else branch below.
                if (variant != 0) {
                    if (variant == 1) {
                        // Variant 1 is variant 0 mirrored about x = 0.5·size: each x is size minus
                        // the matching x of variant 0, and heights stay equal. For example,
                        // (0.27·size, 0.2·size) there becomes (0.73·size, 0.2·size) here. This
                        // family mirrors through coordinates rather than a canvas scale, so
                        // editing one variant without the other breaks the symmetry.
                        float size = this.size;
                        float p505 = 0.505f * size;
                        float p630 = 0.63f * size;
                        path.moveTo(p505, p630);
                        float p730 = 0.73f * size;
                        float p785 = 0.785f * size;
                        path.cubicTo(p730, 0.2f * size, 0.94f * size, 0.61f * size, p730, p785);
                        float p945 = size * 0.945f;
                        float p430 = size * 0.43f;
                        path.cubicTo(p945, size * 0.665f, 0.975f * size, p430, 0.82f * size, size * 0.165f);
                        path.cubicTo(0.88f * size, size * 0.44f, 0.565f * size, size * 0.34f, p785, size * 0.085f);
                        float p780 = 0.78f * size;
                        path.cubicTo(size * 0.5f, size * 0.19f, p780, size * 0.445f, 0.375f * size, size * 0.545f);
                        path.cubicTo(0.195f * size, size * 0.605f, 0.415f * size, size * 0.77f, 0.1f * size, p945);
                        path.cubicTo(0.455f * size, size * 0.86f, 0.295f * size, size * 0.615f, p505, p630);
                        path.close();
                        // Second, smaller closed contour starting at (0.59·size, 0.52·size). Both
                        // contours live in one path, so how any overlap is filled depends on the
                        // path's fill type.
                        float p590 = size * 0.59f;
                        float p520 = 0.52f * size;
                        path.moveTo(p590, p520);
                        path.cubicTo(0.765f * size, p430, size * 0.815f, size * 0.66f, size * 0.725f, size * 0.775f);
                        path.cubicTo(size * 0.875f, size * 0.64f, p780, size * 0.32f, p590, p520);
                        path.close();
                    }
                } else {
                    float size = this.size;
                    float p495 = 0.495f * size;
                    float p630 = 0.63f * size;
                    path.moveTo(p495, p630);
                    float p270 = 0.27f * size;
                    path.cubicTo(p270, 0.2f * size, 0.06f * size, 0.61f * size, p270, 0.785f * size);
                    float p430 = size * 0.43f;
                    path.cubicTo(0.055f * size, size * 0.665f, 0.025f * size, p430, 0.18f * size, size * 0.165f);
                    path.cubicTo(0.12f * size, size * 0.44f, 0.435f * size, size * 0.34f, 0.215f * size, size * 0.085f);
                    float p220 = 0.22f * size;
                    float p545 = size * 0.545f;
                    path.cubicTo(size * 0.5f, size * 0.19f, p220, size * 0.445f, 0.625f * size, p545);
                    path.cubicTo(0.805f * size, size * 0.605f, 0.585f * size, size * 0.77f, 0.9f * size, size * 0.945f);
                    path.cubicTo(p545, size * 0.86f, size * 0.705f, size * 0.615f, p495, p630);
                    path.close();
                    float p410 = size * 0.41f;
                    float p520 = 0.52f * size;
                    path.moveTo(p410, p520);
                    path.cubicTo(0.235f * size, p430, size * 0.185f, size * 0.66f, size * 0.275f, size * 0.775f);
                    path.cubicTo(size * 0.125f, size * 0.64f, p220, size * 0.32f, p410, p520);
                    path.close();
                }
                return;
            }
            // Shape 1 draws a glyph from AndroidUtils, chosen by variant 0 to 11, at 90% of size,
            // then shifts it to leave equal margins. With size 100 the glyph gets 90, and inset is
            // (100 − 90) · 0.5 = 5.
            case 1: {
                float size = this.size;
                float glyphSize = 0.9f * size;
                float inset = (size - glyphSize) * 0.5f;
                Path path = this.path;
                path.reset();
                // Each case passes glyphSize, not size, to its builder, so a builder receives 90
                // when size is 100.
                switch (this.variant) {
                    case 0:
                        AndroidUtils.addGlyphPathZ(path, glyphSize);
                        break;
                    case 1:
                        AndroidUtils.addGlyphPathJ(path, glyphSize);
                        break;
                    case 2:
                        AndroidUtils.addGlyphPathC(path, glyphSize);
                        break;
                    case 3:
                        AndroidUtils.addGlyphPathA(path, glyphSize);
                        break;
                    case 4:
                        AndroidUtils.addGlyphPathD(path, glyphSize);
                        break;
                    case 5:
                        AndroidUtils.addGlyphPathK(path, glyphSize);
                        break;
                    case 6:
                        AndroidUtils.addGlyphPathE(path, glyphSize);
                        break;
                    case 7:
                        AndroidUtils.addGlyphPathH(path, glyphSize);
                        break;
                    case 8:
                        AndroidUtils.addGlyphPathG(path, glyphSize);
                        break;
                    case 9:
                        AndroidUtils.addGlyphPathB(path, glyphSize);
                        break;
                    case 10:
                        AndroidUtils.addGlyphPathY(path, glyphSize);
                        break;
                    case 11:
                        AndroidUtils.addGlyphPathF(path, glyphSize);
                        break;
                    default:
                        break;
                }
                // Shifts whatever the builder appended by inset on both axes; at size 100 a point
                // at (0, 0) moves to (5, 5). For an unknown variant the path is empty and there is
                // nothing to move.
                path.offset(inset, inset);
                return;
            }
            // Shape 2 builds one outline of quadratics plus a straight edge from (0.23·size,
            // 0.85·size) up to (0.23·size, 0.48·size). The mirrored appearance comes from
            // drawContent's scale, not from extra geometry here.
            case 2: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float p380 = 0.38f * size;
                float p430 = 0.43f * size;
                path.moveTo(p380, p430);
                float p485 = size * 0.485f;
                path.quadTo(p485, 0.27f * size, p430, 0.145f * size);
                path.quadTo(0.385f * size, 0.03f * size, 0.51f * size, 0.07f * size);
                float p605 = 0.605f * size;
                float p640 = size * 0.64f;
                path.quadTo(p605, 0.1f * size, p640, 0.17f * size);
                path.quadTo(0.68f * size, 0.25f * size, 0.63f * size, 0.325f * size);
                float p580 = size * 0.58f;
                float p445 = 0.445f * size;
                path.quadTo(p580, 0.39f * size, p580, p445);
                // quadToAndScale gets the points (0.485·size, 0.46·size) and (0.58·size,
                // 0.445·size), plus size and 0.71. Its return value is the control x of the
                // following quadratic, so the fraction passed here shapes that next segment.
                float mark710 = GraphicsUtils.quadToAndScale(path, p485, 0.46f * size, p580, p445, size, 0.71f);
                float p760 = 0.76f * size;
                path.quadTo(mark710, p430, p760, 0.47f * size);
                float p790 = 0.79f * size;
                float p770 = 0.77f * size;
                path.quadTo(p790, 0.5f * size, p770, 0.54f * size);
                float p750 = 0.75f * size;
                path.quadTo(p750, 0.57f * size, p770, p605);
                path.quadTo(p790, p640, p770, 0.67f * size);
                float p740 = 0.74f * size;
                path.quadTo(p740, 0.705f * size, p760, p740);
                float p780 = 0.78f * size;
                path.quadTo(p780, p780, p750, 0.815f * size);
                path.quadTo(0.72f * size, 0.84f * size, 0.735f * size, 0.875f * size);
                float p950 = 0.95f * size;
                path.quadTo(0.755f * size, 0.92f * size, 0.675f * size, p950);
                path.quadTo(0.59f * size, 0.97f * size, 0.4f * size, p950);
                float p230 = 0.23f * size;
                path.quadTo(0.3f * size, 0.94f * size, p230, 0.85f * size);
                float p480 = 0.48f * size;
                path.lineTo(p230, p480);
                path.quadTo(size * 0.36f, p480, p380, p430);
                path.close();
                path.close();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                // The width is recomputed on each layout pass because it is proportional: size 50
                // gives 2 px and size 100 gives 4 px. Skipping updateLayout after a size change
                // would leave both the path and the width at the old scale.
                stroke.setStrokeWidth(this.size * 0.04f);
                return;
            }
            // Shape 3 has twelve figures, variants 0 to 11. They are built from cubic, quadratic
            // and straight segments and from GraphicsUtils helpers whose return values become
            // later coordinates. updateBounds uses the same variant numbers for their rectangles.
            case 3: {
                Path path = this.path;
                path.reset();
                switch (this.variant) {
                    case 0: {
                        float size = this.size;
                        float p463 = size * 0.463f;
                        float p629 = 0.629f * size;
                        path.moveTo(p463, p629);
                        float p622 = 0.622f * size;
                        path.cubicTo(0.359f * size, 0.496f * size, 0.53f * size, 0.421f * size, p622, 0.483f * size);
                        float p488 = 0.488f * size;
                        path.cubicTo(0.742f * size, 0.571f * size, p622, 0.713f * size, p488, 0.708f * size);
                        float p484 = 0.484f * size;
                        path.cubicTo(0.272f * size, 0.675f * size, 0.276f * size, size * 0.5f, p484, size * 0.346f);
                        float p538 = 0.538f * size;
                        float p572 = size * 0.572f;
                        path.cubicTo(p538, 0.304f * size, 0.601f * size, 0.233f * size, p572, 0.171f * size);
                        path.cubicTo(0.526f * size, 0.108f * size, 0.48f * size, 0.221f * size, p484, size * 0.287f);
                        // The returned value becomes the y of the first control point of the next
                        // cubic, so the two calls must stay in this order.
                        float mark892 = GraphicsUtils.lineToAndScale(size, 0.779f, path, size * 0.559f, size, 0.892f);
                        float p854 = size * 0.854f;
                        path.cubicTo(p572, mark892, size * 0.43f, size * 0.95f, size * 0.376f, p854);
                        float p447 = 0.447f * size;
                        path.cubicTo(size * 0.351f, 0.804f * size, 0.413f * size, 0.762f * size, p447, 0.8f * size);
                        path.quadTo(0.468f * size, 0.833f * size, 0.426f * size, p854);
                        path.cubicTo(0.472f * size, 0.908f * size, 0.542f * size, p854, size * 0.534f, size * 0.783f);
                        // The lineToAndScale call inside the argument list runs before cubicTo
                        // itself, because Java evaluates all arguments first. Anything it appends
                        // to the path therefore precedes the cubic, and its return value becomes
                        // that cubic's second argument.
                        path.cubicTo(p447, GraphicsUtils.lineToAndScale(size, 0.292f, path, size * 0.459f, size, 0.225f), size * 0.522f, size * 0.05f,
                                size * 0.563f, size * 0.1f);
                        float p597 = 0.597f * size;
                        path.cubicTo(p597, 0.133f * size, 0.626f * size, size * 0.3f, p538, size * 0.363f);
                        float p380 = size * 0.38f;
                        path.cubicTo(0.422f * size, size * 0.45f, 0.372f * size, size * 0.525f, p380, size * 0.579f);
                        path.cubicTo(p380, size * 0.646f, p488, size * 0.733f, size * 0.588f, size * 0.654f);
                        path.cubicTo(size * 0.651f, size * 0.596f, p597, size * 0.492f, size * 0.505f, size * 0.512f);
                        path.quadTo(0.417f * size, size * 0.529f, p463, p629);
                        path.close();
                        break;
                    }
                    // Variant 1 is built almost entirely from straight segments, with three
                    // quadToAndScale corners. Many vertices reuse values returned by the helpers
                    // (mark300, mark580, mark700), so one returned value positions several points.
                    // The later lineTo(mark580, mark580) uses the same value for both x and y.
                    case 1: {
                        float size = this.size;
                        float p380 = size * 0.38f;
                        float mark300 = GraphicsUtils.moveToAndScale(size, 0.43f, path, p380, size, 0.3f);
                        float mark350 = GraphicsUtils.lineToAndScale(size, 0.45f, path, mark300, size, 0.35f);
                        path.lineTo(mark300, mark350);
                        float mark150 = GraphicsUtils.lineToAndScale(size, 0.33f, path, p380, size, 0.15f);
                        path.lineTo(p380, mark150);
                        float p420 = 0.42f * size;
                        path.lineTo(p420, mark150);
                        float mark580 = GraphicsUtils.lineToAndScale(size, 0.32f, path, p420, size, 0.58f);
                        float mark100 = GraphicsUtils.lineToAndScale(size, 0.28f, path, mark580, size, 0.1f);
                        path.lineTo(mark580, mark100);
                        float p620 = size * 0.62f;
                        path.lineTo(p620, mark100);
                        float mark700 = GraphicsUtils.lineToAndScale(size, 0.27f, path, p620, size, 0.7f);
                        path.lineTo(p620, GraphicsUtils.quadToAndScale(path, mark700, size * 0.25f, mark700, mark350, size, 0.37f));
                        path.lineTo(mark700, GraphicsUtils.lineToAndScale(size, 0.57f, path, p620, size, 0.55f));
                        float p650 = 0.65f * size;
                        path.lineTo(mark700, p650);
                        float mark850;
                        // The assignment to mark850 happens while the second argument is
                        // evaluated, before the fourth argument reads it; Java's left-to-right
                        // argument evaluation guarantees that. Both helper calls run before the
                        // outer lineTo.
                        path.lineTo(mark580, GraphicsUtils.quadToAndScale(path, p620,
                                mark850 = GraphicsUtils.lineToAndScale(size, 0.67f, path, p620, size, 0.85f), mark580, mark850, size, 0.68f));
                        float mark900 = GraphicsUtils.lineToAndScale(size, 0.72f, path, p420, size, 0.9f);
                        path.lineTo(p380, GraphicsUtils.quadToAndScale(path, p420, mark900, p380, mark900, size, 0.73f));
                        path.lineTo(mark300, size * 0.75f);
                        path.lineTo(mark300, p650);
                        path.lineTo(mark580, mark580);
                        path.lineTo(mark580, p380);
                        path.lineTo(p380, GraphicsUtils.quadToAndScale(path, p420, p420, p420, p620, size, 0.63f));
                        path.close();
                        break;
                    }
                    // Variant 2 opens with a vertical edge at x = 0.36·size from height 0.15·size
                    // to 0.9·size. It finishes with another edge at x = 0.39·size back up to
                    // 0.15·size, so at size 100 a band 3 units wide runs between those heights.
                    case 2: {
                        float size = this.size;
                        float p360 = 0.36f * size;
                        float p150 = size * 0.15f;
                        path.moveTo(p360, p150);
                        float p900 = size * 0.9f;
                        path.lineTo(p360, p900);
                        float p390 = size * 0.39f;
                        path.lineTo(p390, p900);
                        path.cubicTo(0.395f * size, size * 0.825f, 0.675f * size, 0.75f * size, size * 0.625f, 0.595f * size);
                        float p490 = size * 0.49f;
                        float p380 = size * 0.38f;
                        path.cubicTo(size * 0.585f, p490, size * 0.505f, 0.485f * size, p380, size * 0.6f);
                        float mark475 = GraphicsUtils.lineToAndScale(size, 0.635f, path, p380, size, 0.475f);
                        float p525 = size * 0.525f;
                        path.cubicTo(mark475, p525, size * 0.615f, size * 0.565f, p525, size * 0.72f);
                        path.cubicTo(p490, size * 0.785f, size * 0.415f, size * 0.815f, p390, size * 0.86f);
                        path.lineTo(p390, p150);
                        path.close();
                        break;
                    }
                    case 3: {
                        float size = this.size;
                        float p400 = size * 0.4f;
                        // The inner moveToAndScale runs first and starts the contour. Its returned
                        // value is then the x argument of lineToAndScale, whose own return becomes
                        // mark525.
                        float mark525 = GraphicsUtils.lineToAndScale(size, 0.3f, path,
                                GraphicsUtils.moveToAndScale(size, 0.1f, path, p400, size, 0.61f), size, 0.525f);
                        float p440 = size * 0.44f;
                        path.lineTo(mark525, p440);
                        float p490 = size * 0.49f;
                        path.quadTo(p490, size * 0.505f, 0.64f * size, size * 0.69f);
                        float p600 = size * 0.6f;
                        path.cubicTo(p490, p600, 0.41f * size, 0.76f * size, p600, size * 0.9f);
                        float p395 = 0.395f * size;
                        path.cubicTo(0.29f * size, 0.77f * size, p395, 0.58f * size, size * 0.555f, size * 0.63f);
                        path.lineTo(p395, p440);
                        path.cubicTo(size * 0.585f, size * 0.385f, size * 0.52f, size * 0.265f, p400, size * 0.12f);
                        path.close();
                        break;
                    }
                    // Variant 4 is one closed cubic contour followed by two equal ovals stacked
                    // between x = 0.69·size and 0.77·size. One spans heights 0.25·size to
                    // 0.35·size, the other 0.45·size to 0.55·size, so at size 100 each is 8 wide
                    // and 10 tall.
                    case 4: {
                        float size = this.size;
                        float p233 = size * 0.233f;
                        float mark533 = GraphicsUtils.moveToAndScale(size, 0.878f, path, p233, size, 0.533f);
                        float p733 = size * 0.733f;
                        path.cubicTo(mark533, 0.76f * size, p733, 0.415f * size, 0.578f * size, 0.205f * size);
                        path.cubicTo(0.474f * size, 0.081f * size, 0.296f * size, 0.128f * size, 0.246f * size, 0.255f * size);
                        float p355 = 0.355f * size;
                        path.cubicTo(0.219f * size, p355, 0.269f * size, 0.433f * size, p355, size * 0.424f);
                        float p442 = 0.442f * size;
                        float p278 = 0.278f * size;
                        path.cubicTo(p442, 0.392f * size, 0.428f * size, p278, size * 0.351f, 0.274f * size);
                        path.cubicTo(0.292f * size, p278, 0.333f * size, 0.133f * size, 0.451f * size, 0.178f * size);
                        path.cubicTo(0.524f * size, 0.21f * size, 0.565f * size, 0.374f * size, 0.496f * size, 0.583f * size);
                        path.cubicTo(p442, p733, size * 0.346f, size * 0.805f, p233, size * 0.865f);
                        path.close();
                        float p690;
                        float p770;
                        // Both ovals are added as separate closed contours with the same
                        // direction, after the cubic contour has been closed. New RectF objects
                        // are created on each layout pass.
                        RectF oval = new RectF(p690 = size * 0.69f, 0.25f * size, p770 = 0.77f * size, 0.35f * size);
                        Path.Direction direction = Path.Direction.CCW;
                        path.addOval(oval, direction);
                        path.addOval(new RectF(p690, size * 0.45f, p770, 0.55f * size), direction);
                        break;
                    }
                    // Variant 5 opens exactly like variant 6, including the vertical edge at x =
                    // 0.614·size up to height 0.19·size and the step back to x = 0.587·size. It
                    // then continues down to 0.64·size and through three more cubics before
                    // closing.
                    case 5: {
                        float size = this.size;
                        float p587 = size * 0.587f;
                        float mark446 = GraphicsUtils.moveToAndScale(size, 0.604f, path, p587, size, 0.446f);
                        path.cubicTo(mark446, size * 0.572f, size * 0.327f, 0.726f * size, 0.387f * size, 0.808f * size);
                        float p614 = size * 0.614f;
                        path.cubicTo(mark446, 0.876f * size, p614, size * 0.799f, p614, size * 0.654f);
                        float p190 = 0.19f * size;
                        path.lineTo(p614, p190);
                        path.lineTo(p587, p190);
                        path.lineTo(p587, 0.64f * size);
                        path.cubicTo(size * 0.585f, size * 0.707f, size * 0.51f, size * 0.783f, size * 0.451f, size * 0.797f);
                        path.cubicTo(size * 0.351f, size * 0.817f, size * 0.406f, size * 0.733f, size * 0.449f, size * 0.69f);
                        path.cubicTo(size * 0.488f, size * 0.647f, size * 0.592f, size * 0.586f, size * 0.6f, size * 0.665f);
                        path.close();
                        break;
                    }
                    // Variant 6 is the opening of variant 5 closed right after the step, so a
                    // change to that shared opening has to be made in both.
                    case 6: {
                        float size = this.size;
                        float p587 = size * 0.587f;
                        float mark446 = GraphicsUtils.moveToAndScale(size, 0.604f, path, p587, size, 0.446f);
                        path.cubicTo(mark446, size * 0.572f, size * 0.327f, 0.726f * size, 0.387f * size, 0.808f * size);
                        float p614 = size * 0.614f;
                        path.cubicTo(mark446, 0.876f * size, p614, size * 0.799f, p614, size * 0.654f);
                        float p190 = 0.19f * size;
                        path.lineTo(p614, p190);
                        path.lineTo(p587, p190);
                        path.close();
                        break;
                    }
                    // Variants 7 and 8 share their start and first two cubics and then diverge.
                    // Both finish with a quadratic to (0.514·size, 0.118·size) and a step to
                    // (0.487·size, 0.118·size).
                    case 7: {
                        float size = this.size;
                        float p487 = 0.487f * size;
                        float mark346 = GraphicsUtils.moveToAndScale(size, 0.664f, path, p487, size, 0.346f);
                        path.cubicTo(mark346, 0.632f * size, 0.227f * size, 0.786f * size, size * 0.287f, 0.868f * size);
                        float p514 = 0.514f * size;
                        path.cubicTo(mark346, 0.936f * size, p514, 0.859f * size, p514, size * 0.714f);
                        float mark555 = GraphicsUtils.lineToAndScale(size, 0.332f, path, p514, size, 0.555f);
                        float p377 = 0.377f * size;
                        path.cubicTo(mark555, p377, 0.846f * size, size * 0.4f, 0.605f * size, 0.673f * size);
                        path.cubicTo(0.751f * size, mark555, 0.782f * size, 0.445f * size, 0.701f * size, p377);
                        float p118 = 0.118f * size;
                        path.quadTo(0.509f * size, 0.223f * size, p514, p118);
                        path.lineTo(p487, p118);
                        path.close();
                        break;
                    }
                    case 8: {
                        float size = this.size;
                        float p487 = size * 0.487f;
                        float mark346 = GraphicsUtils.moveToAndScale(size, 0.664f, path, p487, size, 0.346f);
                        path.cubicTo(mark346, 0.632f * size, 0.227f * size, 0.786f * size, size * 0.287f, 0.868f * size);
                        float p514 = 0.514f * size;
                        path.cubicTo(mark346, 0.936f * size, p514, 0.859f * size, p514, size * 0.714f);
                        // This call passes 0.432 where variant 7 passes 0.332, and the two figures
                        // differ from here on. Variant 8 adds a second swing through (0.696·size,
                        // 0.525·size).
                        float mark555 = GraphicsUtils.lineToAndScale(size, 0.432f, path, p514, size, 0.555f);
                        float p477 = 0.477f * size;
                        path.cubicTo(mark555, p477, 0.846f * size, size * 0.5f, 0.605f * size, 0.773f * size);
                        path.cubicTo(0.751f * size, size * 0.655f, 0.766f * size, 0.531f * size, 0.701f * size, p477);
                        path.quadTo(p514, 0.342f * size, p514, 0.252f * size);
                        float p353 = 0.353f * size;
                        path.cubicTo(0.583f * size, p353, 0.779f * size, 0.307f * size, 0.696f * size, size * 0.525f);
                        path.cubicTo(0.801f * size, p353, 0.7f * size, 0.304f * size, size * 0.623f, 0.257f * size);
                        float p118 = size * 0.118f;
                        path.quadTo(0.516f * size, 0.198f * size, p514, p118);
                        path.lineTo(p487, p118);
                        path.close();
                        break;
                    }
                    // Variant 9 has a vertical edge ending at x = 0.364·size and another at x =
                    // 0.874·size, joined by helper-placed lines. The final lineTo takes its y from
                    // a nested lineToAndScale, which runs first.
                    case 9: {
                        float size = this.size;
                        float p337 = size * 0.337f;
                        float mark196 = GraphicsUtils.moveToAndScale(size, 0.674f, path, p337, size, 0.196f);
                        path.cubicTo(mark196, 0.642f * size, 0.077f * size, 0.796f * size, 0.137f * size, 0.878f * size);
                        float p364 = 0.364f * size;
                        path.cubicTo(mark196, 0.946f * size, p364, 0.869f * size, p364, size * 0.724f);
                        float mark847 = GraphicsUtils.lineToAndScale(size, 0.31f, path, p364, size, 0.847f);
                        path.lineTo(mark847, GraphicsUtils.lineToAndScale(size, 0.25f, path, mark847, size, 0.614f));
                        float p706 = size * 0.706f;
                        path.cubicTo(p706, size * 0.582f, size * 0.587f, size * 0.736f, size * 0.647f, size * 0.818f);
                        float p874 = size * 0.874f;
                        path.cubicTo(p706, size * 0.886f, p874, size * 0.809f, p874, size * 0.664f);
                        path.lineTo(p337, GraphicsUtils.lineToAndScale(size, 0.1f, path, p874, size, 0.16f));
                        path.close();
                        break;
                    }
                    // Variant 10 starts with moveToAndScale and reuses its returned value as the
                    // first argument of both following cubics. It then drops straight down the
                    // edge x = 0.376·size to height 0.882·size.
                    case 10: {
                        float size = this.size;
                        float mark544 = GraphicsUtils.moveToAndScale(size, 0.336f, path, size * 0.403f, size, 0.544f);
                        path.cubicTo(mark544, 0.368f * size, 0.663f * size, 0.214f * size, 0.603f * size, 0.132f * size);
                        float p376 = size * 0.376f;
                        path.cubicTo(mark544, 0.064f * size, p376, 0.141f * size, p376, size * 0.286f);
                        float p882 = 0.882f * size;
                        path.lineTo(p376, p882);
                        float p404 = size * 0.404f;
                        path.lineTo(p404, p882);
                        float p623 = 0.623f * size;
                        path.quadTo(0.399f * size, 0.777f * size, 0.591f * size, p623);
                        float p445 = size * 0.445f;
                        path.cubicTo(0.672f * size, size * 0.555f, 0.641f * size, p445, size * 0.495f, size * 0.327f);
                        path.cubicTo(size * 0.736f, size * 0.6f, p445, p623, p404, size * 0.668f);
                        path.close();
                        break;
                    }
                    // Variant 11 is a single closed contour of cubics from (0.73·size,
                    // 0.195·size). The second cubic's first argument is a lineToAndScale call,
                    // which appends before that cubic and supplies its first control x.
                    case 11: {
                        float size = this.size;
                        float p195 = size * 0.195f;
                        path.moveTo(size * 0.73f, p195);
                        float p390 = size * 0.39f;
                        path.cubicTo(0.67f * size, size * 0.705f, size * 0.5f, size * 0.865f, p390, size * 0.87f);
                        path.cubicTo(GraphicsUtils.lineToAndScale(size, 0.875f, path, size * 0.305f, size, 0.52f), size * 0.825f, size * 0.6f, size * 0.655f,
                                size * 0.615f, size * 0.38f);
                        float p475 = size * 0.475f;
                        path.cubicTo(p475, size * 0.49f, size * 0.31f, size * 0.455f, 0.275f * size, 0.335f * size);
                        path.cubicTo(size * 0.25f, 0.215f * size, size * 0.37f, 0.125f * size, p475, p195);
                        float p545 = 0.545f * size;
                        float p330 = size * 0.33f;
                        path.cubicTo(p545, 0.245f * size, p545, p330, p475, size * 0.4f);
                        path.cubicTo(size * 0.57f, p390, size * 0.625f, p330, size * 0.71f, size * 0.165f);
                        path.close();
                        break;
                    }
                    // Variant numbers outside 0 to 11 leave the path empty after the reset above.
                    default:
                        break;
                }
                return;
            }
            // Shape 4 keeps its geometry in buildPath, which resets the same path and switches on
            // variant 0 to 5.
            case 4:
                buildPath();
                return;
            // Shape 5 is one closed contour, mainly quadratics. drawContent mirrors it with the
            // constructor's sign and strokes it, so the stroke width is set here at 0.02·size,
            // which is 1 px at size 50.
            case 5: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float mark647 = GraphicsUtils.moveToAndScale(size, 0.108f, path, size * 0.814f, size, 0.647f);
                float p548 = size * 0.548f;
                path.quadTo(mark647, 0.174f * size, p548, 0.158f * size);
                path.quadTo(0.443f * size, 0.144f * size, 0.483f * size, 0.259f * size);
                path.quadTo(0.518f * size, 0.36f * size, 0.238f * size, 0.441f * size);
                path.quadTo(0.115f * size, 0.498f * size, 0.194f * size, 0.628f * size);
                path.quadTo(0.256f * size, 0.725f * size, 0.097f * size, 0.798f * size);
                float mark396 = GraphicsUtils.lineToAndScale(size, 0.878f, path, size * 0.146f, size, 0.396f);
                float p319 = 0.319f * size;
                path.quadTo(mark396, 0.81f * size, p319, 0.656f * size);
                path.quadTo(0.234f * size, 0.543f * size, 0.39f * size, 0.481f * size);
                path.quadTo(p548, 0.433f * size, 0.558f * size, p319);
                path.quadTo(0.549f * size, 0.224f * size, 0.666f * size, 0.24f * size);
                path.quadTo(0.776f * size, 0.242f * size, 0.87f * size, size * 0.16f);
                path.close();
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                stroke.setStrokeWidth(this.size * 0.02f);
                return;
            }
            // Shape 6 hands the path and size to IconFactory; variants 0 and 1 choose the first or
            // second builder, and any other value leaves the path empty. updateBounds gives both
            // of these variants the same rectangle.
            case 6: {
                Path path = this.path;
                path.reset();
                int variant = this.variant;
                if (variant != 0) {
                    if (variant == 1) {
                        IconFactory.addWideGlyphSecond(path, this.size);
                    }
                } else {
                    IconFactory.addWideGlyphFirst(path, this.size);
                }
                return;
            }
            // Same pattern as shape 6 with the alternate IconFactory builders. This branch serves
            // shape 7 and every shapeType without its own case.
            default: {
                Path path = this.path;
                path.reset();
                int variant = this.variant;
                if (variant != 0) {
                    if (variant == 1) {
                        IconFactory.addAltWideGlyphSecond(path, this.size);
                    }
                } else {
                    IconFactory.addAltWideGlyphFirst(path, this.size);
                }
                return;
            }
        }
    }

    /**
     * Writes the figure's bounding rectangle, as fractions of size, into the RectF returned by
     * obtainRect(). Families 0, 2 and 5 use one rectangle for every variant, and the others pick
     * one per variant. For an unknown variant this method returns without calling obtainRect and
     * writes nothing.
     */
    @Override
    public final void updateBounds() {
        switch (this.shapeType) {
            case 0: {
                RectF rect = obtainRect();
                float size = this.size;
                // Shape 0 covers the full square, so at size 100 the rectangle is (0, 0, 100,
                // 100). This holds even for variants whose path is empty.
                rect.set(0.0f, 0.0f, size, size);
                return;
            }
            // Shape 1 uses three rectangles. Variants 0, 1, 3, 6 and 8 get (0.1, 0.15, 0.9,
            // 0.85)·size; variants 2, 4, 5, 7, 9 and 11 get the square (0.15, 0.15, 0.85,
            // 0.85)·size; variant 10 gets the flatter (0.1, 0.25, 0.9, 0.75)·size. At size 100,
            // variant 10 gives a rectangle 80 wide and 50 tall.
            case 1:
                switch (this.variant) {
                    case 0: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.1f * size, 0.15f * size, 0.9f * size, size * 0.85f);
                        break;
                    }
                    case 1: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.1f * size, 0.15f * size, 0.9f * size, size * 0.85f);
                        break;
                    }
                    case 2: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        float p150 = 0.15f * size;
                        float p850 = size * 0.85f;
                        rect.set(p150, p150, p850, p850);
                        break;
                    }
                    case 3: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.1f * size, 0.15f * size, 0.9f * size, size * 0.85f);
                        break;
                    }
                    case 4: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        float p150 = 0.15f * size;
                        float p850 = size * 0.85f;
                        rect.set(p150, p150, p850, p850);
                        break;
                    }
                    case 5: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        float p150 = 0.15f * size;
                        float p850 = size * 0.85f;
                        rect.set(p150, p150, p850, p850);
                        break;
                    }
                    case 6: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.1f * size, 0.15f * size, 0.9f * size, size * 0.85f);
                        break;
                    }
                    case 7: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        float p150 = 0.15f * size;
                        float p850 = size * 0.85f;
                        rect.set(p150, p150, p850, p850);
                        break;
                    }
                    case 8: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.1f * size, 0.15f * size, 0.9f * size, size * 0.85f);
                        break;
                    }
                    case 9: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        float p150 = 0.15f * size;
                        float p850 = size * 0.85f;
                        rect.set(p150, p150, p850, p850);
                        break;
                    }
                    case 10: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.1f * size, 0.25f * size, 0.9f * size, size * 0.75f);
                        break;
                    }
                    case 11: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        float p150 = 0.15f * size;
                        float p850 = size * 0.85f;
                        rect.set(p150, p150, p850, p850);
                        break;
                    }
                    default:
                        break;
                }
                return;
            // Shape 2 keeps the full height but trims 0.2·size from each side, giving (20, 0, 80,
            // 100) at size 100.
            case 2: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.2f * size, 0.0f, 0.8f * size, size);
                return;
            }
            // Shape 3 rectangles, all multiplied by size: variants 0 and 1 use (0.25, 0.05, 0.75,
            // 0.95); 2 uses (0.3, 0.1, 0.7, 0.95); 3 and 10 use (0.3, 0.05, 0.7, 0.95); 4 and 11
            // use (0.2, 0.1, 0.8, 0.9); 5 and 6 use (0.3, 0.1, 0.7, 0.9); 7 and 8 use (0.2, 0.05,
            // 0.8, 0.95); 9 uses (0.05, 0.05, 0.95, 0.95).
            case 3:
                switch (this.variant) {
                    case 0: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.25f * size, 0.05f * size, 0.75f * size, size * 0.95f);
                        break;
                    }
                    case 1: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.25f * size, 0.05f * size, 0.75f * size, size * 0.95f);
                        break;
                    }
                    case 2: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.3f * size, 0.1f * size, 0.7f * size, size * 0.95f);
                        break;
                    }
                    case 3: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.3f * size, 0.05f * size, 0.7f * size, size * 0.95f);
                        break;
                    }
                    case 4: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.2f * size, 0.1f * size, 0.8f * size, size * 0.9f);
                        break;
                    }
                    case 5: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.3f * size, 0.1f * size, 0.7f * size, size * 0.9f);
                        break;
                    }
                    case 6: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.3f * size, 0.1f * size, 0.7f * size, size * 0.9f);
                        break;
                    }
                    case 7: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.2f * size, 0.05f * size, 0.8f * size, size * 0.95f);
                        break;
                    }
                    case 8: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.2f * size, 0.05f * size, 0.8f * size, size * 0.95f);
                        break;
                    }
                    case 9: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        float p050 = 0.05f * size;
                        float p950 = size * 0.95f;
                        rect.set(p050, p050, p950, p950);
                        break;
                    }
                    case 10: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.3f * size, 0.05f * size, 0.7f * size, size * 0.95f);
                        break;
                    }
                    case 11: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.2f * size, 0.1f * size, 0.8f * size, size * 0.9f);
                        break;
                    }
                    default:
                        break;
                }
                return;
            // Shape 4 matches buildPath's variants 0 to 5. Variant 2 covers the whole square, 0
            // and 3 trim 0.05·size at the sides, 1 trims 0.1·size, 4 insets 0.05·size all round,
            // and 5 uses (0.15, 0.1, 0.85, 0.9)·size. At size 200, variant 5 spans 140 by 160.
            case 4:
                switch (this.variant) {
                    case 0: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.05f * size, 0.0f, 0.95f * size, size);
                        break;
                    }
                    case 1: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.1f * size, 0.0f, 0.9f * size, size);
                        break;
                    }
                    case 2: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.0f, 0.0f, size, size);
                        break;
                    }
                    case 3: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.05f * size, 0.0f, 0.95f * size, size);
                        break;
                    }
                    case 4: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        float p050 = 0.05f * size;
                        float p950 = size * 0.95f;
                        rect.set(p050, p050, p950, p950);
                        break;
                    }
                    case 5: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.15f * size, 0.1f * size, 0.85f * size, size * 0.9f);
                        break;
                    }
                    default:
                        break;
                }
                return;
            // Shape 5 uses the full square for any variant, the same as shape 0.
            case 5: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                return;
            }
            // Shape 6 and the default family set (0, 0.1·size, size, 0.9·size) for variants 0 and
            // 1, the only ones updateLayout builds for them. At size 100 that is (0, 10, 100, 90).
            case 6:
                switch (this.variant) {
                    case 0:
                    case 1: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.0f, 0.1f * size, size, 0.9f * size);
                        break;
                    }
                    default:
                        break;
                }
                return;
            default:
                switch (this.variant) {
                    case 0:
                    case 1: {
                        RectF rect = obtainRect();
                        float size = this.size;
                        rect.set(0.0f, 0.1f * size, size, 0.9f * size);
                        break;
                    }
                    default:
                        break;
                }
                return;
        }
    }

    /**
     * Applies colors and shadows per family. Shapes 0, 1 and the default set only a shadow,
     * calling Paint.setShadowLayer with radius 1, offset (1, 1) and ViewCompat.MEASURED_STATE_MASK
     * as the color. Shapes 4, 5 and 6 go through AppUtils with packed long colors, and shape 2
     * changes only the stroke color.
     */
    @Override
    public final void updatePaint() {
        switch (this.shapeType) {
            case 0: {
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                fill.setShadowLayer(1.0f, 1.0f, 1.0f, ViewCompat.MEASURED_STATE_MASK);
                return;
            }
            case 1: {
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                fill.setShadowLayer(1.0f, 1.0f, 1.0f, ViewCompat.MEASURED_STATE_MASK);
                return;
            }
            case 2: {
                // Shape 2 sets only the stroke color and leaves the fill paint alone; its stroke
                // width comes from updateLayout.
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                AppUtils.setPaintColor(stroke, 4282803614L);
                return;
            }
            case 3:
                // Colors for this shape are set by the constructor.
                break;
            // Shape 4 uses the same fill and shadow values, through the same AppUtils helpers, as
            // the second constructor's non-dark branch. It ends with break rather than return,
            // which has the same effect because nothing follows the switch.
            case 4: {
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                AppUtils.setPaintColor(fill, 4294967295L);
                Paint shadowed = this.fillPaint;
                Preconditions.checkNotNull(shadowed);
                AppUtils.setShadowLayer(shadowed, 1.0f, 1.0f, 1.0f, 4278190080L);
                break;
            }
            // Shape 5 sets distinct packed colors on the fill and the stroke, matching its
            // two-pass drawing in drawContent; the shadow is not touched here.
            case 5: {
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                AppUtils.setPaintColor(fill, 4280656094L);
                Paint stroke = this.strokePaint;
                Preconditions.checkNotNull(stroke);
                AppUtils.setPaintColor(stroke, 4281292689L);
                return;
            }
            // Shape 6 sets only the shadow, using the same packed value that shape 4 uses for its
            // shadow; the fill color is not changed here.
            case 6: {
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                AppUtils.setShadowLayer(fill, 1.0f, 1.0f, 1.0f, 4278190080L);
                return;
            }
            // Shape 7 and any unlisted family share the shadow setting of shapes 0 and 1.
            default: {
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                fill.setShadowLayer(1.0f, 1.0f, 1.0f, ViewCompat.MEASURED_STATE_MASK);
                return;
            }
        }
    }
}
