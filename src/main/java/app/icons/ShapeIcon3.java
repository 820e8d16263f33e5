/*
 * Draws one of two vector icons sized from the inherited size value, chosen by which constructor
 * runs and fixed in variant. The overridden hooks split the work: updateBounds and updatePaint set
 * the bounds rect and stroke caps, updateLayout rebuilds every path and size-based value, and
 * drawContent paints them. The no-argument form draws a small four-pointed star over a cross of
 * two lines and a circle, first as a blurred layer and then sharp on top. The IconStyle form fills
 * and outlines a rhombus touching the middle of each edge, then adds an inner outline or filled
 * ornament picked by the style's ordinal. The loosely typed fields data, extra and strokeWidth
 * mean different things per variant and, for the no-argument form, stay unset until updateLayout
 * runs, so layout must come before drawContent.
 */
package app.icons;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.color.AppUtils;
import kotlin.NoWhenBranchMatchedException;

import java.io.Serializable;

/**
 * Every override switches on variant, and the two constructors are the only places it is set, so
 * each instance draws the same kind of shape for its whole life.
 */
public class ShapeIcon3 extends BasePaintDrawable {

    /**
     * Selector for the star-and-cross drawing made by the no-argument constructor.
     */
    private static final int DIAMOND = 0;
    /**
     * Selector for the rhombus drawing made by the IconStyle constructor.
     */
    private static final int SUN = 1;
    /**
     * Read by every override to pick its branch; being final, an instance cannot change drawings
     * after construction.
     */
    public final int variant;
    /**
     * Outer outline for either variant: the small star for DIAMOND, the full rhombus for SUN. It
     * is final and reset at each layout, so the same Path object is rebuilt in place rather than
     * replaced.
     */
    public final Path path;
    // IconStyle for the SUN variant, line points for the DIAMOND variant
    public Serializable data;
    // Inner Path for the SUN variant, BlurMaskFilter for the DIAMOND variant
    public Object extra;
    // Circle radius for the DIAMOND variant, inner outline width for the SUN variant
    public float strokeWidth;

    /**
     * Stores the style in data and gives extra an empty Path for updateLayout to fill, so the
     * casts of extra to Path hold from construction on.
     */
    public ShapeIcon3(IconStyle style) {
        variant = SUN;
        this.data = style;
        path = new Path();
        extra = new Path();
    }

    /**
     * Sets only the variant and outer path; data and extra remain null and strokeWidth 0 until
     * updateLayout assigns them.
     */
    public ShapeIcon3() {
        variant = DIAMOND;
        path = new Path();
    }

    @Override
    public final void updateBounds() {
        // The rect comes from the inherited obtainRect and is changed in place, so nothing is
        // returned.
        RectF bounds = obtainRect();
        switch (variant) {
            // Insets five percent on every side; at size 100 the bounds run from 5 to 95 on both
            // axes.
            case DIAMOND -> bounds.set(size * 0.05f, size * 0.05f, size * 0.95f, size * 0.95f);
            // Spans the whole square, 0 to size, since the rhombus touches each edge at its
            // midpoint.
            case SUN -> bounds.set(0, 0, size, size);
        }
    }

    @Override
    public final void updatePaint() {
        switch (variant) {
            // Round caps extend each line end by half the stroke width; at size 100 the 2-wide
            // lines from updateLayout reach from 11 to 89 instead of 12 to 88. SUN sets no cap
            // here.
            case DIAMOND -> strokePaint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    /**
     * Recomputes every value that scales with size, so it has to run again whenever size changes;
     * otherwise values from the older size stay in place.
     */
    @Override
    public void updateLayout() {
        Path p;

        switch (variant) {
            case DIAMOND -> {
                p = path;
                // Clearing first keeps repeated layouts from appending a second copy of the
                // outline to the same Path.
                p.reset();

                // Builds a four-pointed star around the centre from four concave quadratic sides
                // with short straight tips between them; at size 100 the tips sit at 40 and 60 on
                // each axis.
                p.moveTo(size * 0.49f, size * 0.40f);
                p.quadTo(size * 0.48f, size * 0.48f, size * 0.40f, size * 0.49f);
                // Each tip is a flat segment 0.02 of size long, here from (40, 49) to (40, 51) at
                // size 100, not a sharp corner.
                p.lineTo(size * 0.40f, size * 0.51f);
                p.quadTo(size * 0.48f, size * 0.52f, size * 0.49f, size * 0.60f);
                p.lineTo(size * 0.51f, size * 0.60f);
                p.quadTo(size * 0.52f, size * 0.52f, size * 0.60f, size * 0.51f);
                p.lineTo(size * 0.60f, size * 0.49f);
                p.quadTo(size * 0.52f, size * 0.48f, size * 0.51f, size * 0.40f);
                p.close();

                // Canvas.drawLines reads four floats per segment, so these eight values make two
                // lines: a horizontal one at y = 0.5 and a vertical one at x = 0.5, each from 0.12
                // to 0.88 of size. A new array is made on every layout.
                data = new float[]{
                        size * 0.12f, size * 0.50f, size * 0.88f, size * 0.50f,
                        size * 0.50f, size * 0.12f, size * 0.50f, size * 0.88f
                };

                // Here strokeWidth is a circle radius, not a line width: 20 at size 100, used
                // around the pivot in drawContent.
                strokeWidth = size * 0.2f;

                // Blur radius scales with size, 3 at size 100; drawContent installs the filter on
                // the paints and removes it again within the same call.
                extra = new BlurMaskFilter(size * 0.03f, BlurMaskFilter.Blur.NORMAL);

                // Width for every stroked draw of this variant, which drawContent never changes: 2
                // at size 100.
                strokePaint.setStrokeWidth(size * 0.02f);
            }
            case SUN -> {
                p = path;
                p.reset();

                // Rhombus with its four points at the midpoints of the square's edges; at size 100
                // these are (50,0), (100,50), (50,100) and (0,50).
                p.moveTo(size * 0.5f, 0);
                p.lineTo(size, size * 0.5f);
                p.lineTo(size * 0.5f, size);
                p.lineTo(0, size * 0.5f);
                p.close();

                // Only ordinals 0 to 3 are handled, here and in drawContent. Any other style
                // throws NoWhenBranchMatchedException. Style 0 leaves the inner path as it was, which is
                // empty unless an earlier layout filled it under another style.
                switch (((IconStyle) data).ordinal()) {
                    case 0 -> {
                    }
                    // Two closed rhombi inset from the outer one, both stroked thin in
                    // drawContent, giving a double inner border.
                    case 1 -> {
                        p = (Path) extra;
                        p.reset();

                        p.moveTo(size * 0.5f, size * 0.060f);
                        p.lineTo(size * 0.940f, size * 0.5f);
                        p.lineTo(size * 0.5f, size * 0.940f);
                        p.lineTo(size * 0.060f, size * 0.5f);
                        p.close();

                        // The second contour sits 0.04 of size inside the first: points at 6 and
                        // 94 above, 10 and 90 here, at size 100.
                        p.moveTo(size * 0.5f, size * 0.1f);
                        p.lineTo(size * 0.9f, size * 0.5f);
                        p.lineTo(size * 0.5f, size * 0.9f);
                        p.lineTo(size * 0.1f, size * 0.5f);
                        p.close();
                        // Line width read by drawContent: 1 at size 100, 2 at size 200.
                        strokeWidth = size * 0.01f;
                    }
                    // One closed outline following a rhombus about 0.076 of size inside the outer
                    // one, with a small stepped notch beside each of its four points; it is
                    // stroked, not filled.
                    case 2 -> {
                        p = (Path) extra;
                        p.reset();
                        p.moveTo(size * 0.5f, size * 0.076f);
                        p.lineTo(size * 0.535f, size * 0.111f);
                        p.lineTo(size * 0.479f, size * 0.168f);
                        p.lineTo(size * 0.443f, size * 0.132f);
                        p.lineTo(size * 0.132f, size * 0.443f);
                        p.lineTo(size * 0.168f, size * 0.479f);
                        p.lineTo(size * 0.111f, size * 0.535f);
                        p.lineTo(size * 0.076f, size * 0.5f);

                        p.lineTo(size * 0.111f, size * 0.465f);
                        p.lineTo(size * 0.168f, size * 0.521f);
                        p.lineTo(size * 0.132f, size * 0.557f);
                        p.lineTo(size * 0.443f, size * 0.868f);
                        p.lineTo(size * 0.479f, size * 0.832f);
                        p.lineTo(size * 0.535f, size * 0.889f);
                        p.lineTo(size * 0.5f, size * 0.924f);

                        p.lineTo(size * 0.465f, size * 0.889f);
                        p.lineTo(size * 0.521f, size * 0.832f);
                        p.lineTo(size * 0.557f, size * 0.868f);
                        p.lineTo(size * 0.868f, size * 0.557f);
                        p.lineTo(size * 0.868f, size * 0.557f);
                        p.lineTo(size * 0.832f, size * 0.521f);
                        p.lineTo(size * 0.889f, size * 0.465f);
                        p.lineTo(size * 0.924f, size * 0.5f);

                        p.lineTo(size * 0.889f, size * 0.535f);
                        p.lineTo(size * 0.832f, size * 0.479f);
                        p.lineTo(size * 0.868f, size * 0.443f);
                        p.lineTo(size * 0.557f, size * 0.132f);
                        p.lineTo(size * 0.521f, size * 0.168f);
                        p.lineTo(size * 0.465f, size * 0.111f);

                        p.close();
                        // Same thin width as style 1, read by the shared stroke branch in
                        // drawContent.
                        strokeWidth = size * 0.01f;
                    }
                    // Filled ornament built from many closed contours in one Path: four curled
                    // pieces, eight dots and four curved corner pieces. No strokeWidth is set
                    // because drawContent only fills this style.
                    case 3 -> {
                        p = (Path) extra;
                        p.reset();

                        // Curled piece at the bottom point, symmetric about x = 0.5 and closed
                        // back at its start (0.5, 0.946); the following three repeat it a quarter
                        // turn at a time at the right, top and left points.
                        p.moveTo(size * 0.5f, size * 0.946f);
                        p.cubicTo(
                                size * 0.527f, size * 0.878f,
                                size * 0.613f, size * 0.883f,
                                size * 0.631f, size * 0.834f
                        );
                        p.cubicTo(
                                size * 0.644f, size * 0.798f,
                                size * 0.599f, size * 0.775f,
                                size * 0.581f, size * 0.807f
                        );
                        p.cubicTo(
                                size * 0.626f, size * 0.780f,
                                size * 0.617f, size * 0.924f,
                                size * 0.505f, size * 0.852f
                        );
                        p.quadTo(
                                size * 0.536f, size * 0.874f,
                                size * 0.5f, size * 0.915f
                        );
                        p.quadTo(
                                size * 0.464f, size * 0.874f,
                                size * 0.496f, size * 0.852f
                        );
                        p.cubicTo(
                                size * 0.383f, size * 0.924f,
                                size * 0.374f, size * 0.780f,
                                size * 0.419f, size * 0.807f
                        );
                        p.cubicTo(
                                size * 0.401f, size * 0.775f,
                                size * 0.356f, size * 0.798f,
                                size * 0.369f, size * 0.834f
                        );
                        p.cubicTo(
                                size * 0.388f, size * 0.883f,
                                size * 0.473f, size * 0.878f,
                                size * 0.5f, size * 0.946f
                        );
                        p.close();

                        p.moveTo(size * 0.946f, size * 0.5f);
                        p.cubicTo(
                                size * 0.878f, size * 0.473f,
                                size * 0.883f, size * 0.387f,
                                size * 0.834f, size * 0.369f
                        );
                        p.cubicTo(
                                size * 0.798f, size * 0.356f,
                                size * 0.775f, size * 0.401f,
                                size * 0.807f, size * 0.419f
                        );
                        p.cubicTo(
                                size * 0.780f, size * 0.374f,
                                size * 0.924f, size * 0.383f,
                                size * 0.852f, size * 0.495f
                        );
                        p.quadTo(
                                size * 0.874f, size * 0.464f,
                                size * 0.915f, size * 0.5f
                        );
                        p.quadTo(
                                size * 0.874f, size * 0.536f,
                                size * 0.852f, size * 0.504f
                        );
                        p.cubicTo(
                                size * 0.924f, size * 0.617f,
                                size * 0.780f, size * 0.626f,
                                size * 0.807f, size * 0.581f
                        );
                        p.cubicTo(
                                size * 0.775f, size * 0.599f,
                                size * 0.798f, size * 0.644f,
                                size * 0.834f, size * 0.631f
                        );
                        p.cubicTo(
                                size * 0.883f, size * 0.612f,
                                size * 0.878f, size * 0.527f,
                                size * 0.946f, size * 0.5f
                        );
                        p.close();

                        p.moveTo(size * 0.5f, size * 0.054f);
                        p.cubicTo(
                                size * 0.473f, size * 0.122f,
                                size * 0.387f, size * 0.117f,
                                size * 0.369f, size * 0.166f
                        );
                        p.cubicTo(
                                size * 0.356f, size * 0.202f,
                                size * 0.401f, size * 0.225f,
                                size * 0.419f, size * 0.193f
                        );
                        p.cubicTo(
                                size * 0.374f, size * 0.220f,
                                size * 0.383f, size * 0.076f,
                                size * 0.495f, size * 0.148f
                        );
                        p.quadTo(
                                size * 0.464f, size * 0.126f,
                                size * 0.5f, size * 0.085f
                        );
                        p.quadTo(
                                size * 0.536f, size * 0.126f,
                                size * 0.504f, size * 0.148f
                        );
                        p.cubicTo(
                                size * 0.617f, size * 0.076f,
                                size * 0.626f, size * 0.220f,
                                size * 0.581f, size * 0.193f
                        );
                        p.cubicTo(
                                size * 0.599f, size * 0.225f,
                                size * 0.644f, size * 0.202f,
                                size * 0.631f, size * 0.166f
                        );
                        p.cubicTo(
                                size * 0.612f, size * 0.117f,
                                size * 0.527f, size * 0.122f,
                                size * 0.5f, size * 0.054f
                        );
                        p.close();

                        p.moveTo(size * 0.054f, size * 0.5f);
                        p.cubicTo(
                                size * 0.122f, size * 0.527f,
                                size * 0.117f, size * 0.613f,
                                size * 0.166f, size * 0.631f
                        );
                        p.cubicTo(
                                size * 0.202f, size * 0.644f,
                                size * 0.225f, size * 0.599f,
                                size * 0.193f, size * 0.581f
                        );
                        p.cubicTo(
                                size * 0.220f, size * 0.626f,
                                size * 0.076f, size * 0.617f,
                                size * 0.148f, size * 0.505f
                        );
                        p.quadTo(
                                size * 0.126f, size * 0.536f,
                                size * 0.085f, size * 0.5f
                        );
                        p.quadTo(
                                size * 0.126f, size * 0.464f,
                                size * 0.148f, size * 0.496f
                        );
                        p.cubicTo(
                                size * 0.076f, size * 0.383f,
                                size * 0.220f, size * 0.374f,
                                size * 0.193f, size * 0.419f
                        );
                        p.cubicTo(
                                size * 0.225f, size * 0.401f,
                                size * 0.202f, size * 0.356f,
                                size * 0.166f, size * 0.369f
                        );
                        p.cubicTo(
                                size * 0.117f, size * 0.388f,
                                size * 0.122f, size * 0.473f,
                                size * 0.054f, size * 0.5f
                        );
                        p.close();

                        // Dot radius: 1.5 at size 100.
                        float d = size * 0.015f;

                        // Eight dots, two flanking each curled piece at 0.42 and 0.58 across its
                        // axis and at 0.165 or 0.835 along it.
                        p.addCircle(size * 0.580f, size * 0.835f, d, Path.Direction.CCW);
                        p.addCircle(size * 0.420f, size * 0.835f, d, Path.Direction.CCW);
                        p.addCircle(size * 0.580f, size * 0.165f, d, Path.Direction.CCW);
                        p.addCircle(size * 0.420f, size * 0.165f, d, Path.Direction.CCW);
                        p.addCircle(size * 0.835f, size * 0.580f, d, Path.Direction.CCW);
                        p.addCircle(size * 0.835f, size * 0.420f, d, Path.Direction.CCW);
                        p.addCircle(size * 0.165f, size * 0.580f, d, Path.Direction.CCW);
                        p.addCircle(size * 0.165f, size * 0.420f, d, Path.Direction.CCW);

                        // Four small curved triangles, one per quadrant near the diagonals, each
                        // symmetric about its diagonal; this first one sits toward the lower
                        // right.
                        p.moveTo(size * 0.660f, size * 0.815f);
                        p.quadTo(
                                size * 0.685f, size * 0.750f,
                                size * 0.740f, size * 0.740f
                        );
                        p.quadTo(
                                size * 0.750f, size * 0.685f,
                                size * 0.815f, size * 0.660f
                        );
                        p.quadTo(
                                size * 0.690f, size * 0.690f,
                                size * 0.660f, size * 0.815f
                        );
                        p.close();

                        p.moveTo(size * 0.815f, size * 0.340f);
                        p.quadTo(
                                size * 0.750f, size * 0.315f,
                                size * 0.740f, size * 0.260f
                        );
                        p.quadTo(
                                size * 0.685f, size * 0.250f,
                                size * 0.660f, size * 0.185f
                        );
                        p.quadTo(
                                size * 0.690f, size * 0.310f,
                                size * 0.815f, size * 0.340f
                        );
                        p.close();

                        p.moveTo(size * 0.340f, size * 0.185f);
                        p.quadTo(
                                size * 0.315f, size * 0.250f,
                                size * 0.260f, size * 0.260f
                        );
                        p.quadTo(
                                size * 0.250f, size * 0.315f,
                                size * 0.185f, size * 0.340f
                        );
                        p.quadTo(
                                size * 0.310f, size * 0.310f,
                                size * 0.340f, size * 0.185f
                        );
                        p.close();

                        p.moveTo(size * 0.185f, size * 0.660f);
                        p.quadTo(
                                size * 0.250f, size * 0.685f,
                                size * 0.260f, size * 0.740f
                        );
                        p.quadTo(
                                size * 0.315f, size * 0.750f,
                                size * 0.340f, size * 0.815f
                        );
                        p.quadTo(
                                size * 0.310f, size * 0.690f,
                                size * 0.185f, size * 0.660f
                        );
                        p.close();
                    }
                    default -> throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    /**
     * The SUN branch fills and outlines path and then adds the style's inner path; the DIAMOND
     * branch draws a blurred layer and then a sharp one over it. Colours, widths and filters are
     * set right before each draw because the two paints are reused across all these steps.
     */
    @Override
    public void drawContent(Canvas canvas) {
        switch (variant) {
            case SUN -> {
                Path p;
                // The inner path built by updateLayout; still empty for style 0.
                p = (Path) extra;
                // The fill is drawn first and the outline after it, so the fill does not cover the
                // outline.
                AppUtils.setColor(fillPaint, 0xFFAA0000L);

                canvas.drawPath(path, fillPaint);

                AppUtils.setColor(strokePaint, 0xFF990000L);
                // A fixed one-unit width that does not scale with size: at size 100 it equals the
                // inner width of styles 1 and 2, at size 200 it is half of it.
                strokePaint.setStrokeWidth(1.0f);
                canvas.drawPath(path, strokePaint);

                switch (((IconStyle) data).ordinal()) {
                    case 0 -> {
                    }
                    // Styles 1 and 2 are outlines, so they share one stroke branch with the width
                    // from updateLayout, which strokePaint keeps after this draw.
                    case 1, 2 -> {
                        AppUtils.setColor(strokePaint, 0xFFFFD000L);
                        strokePaint.setStrokeWidth(strokeWidth);
                        canvas.drawPath(p, strokePaint);
                    }
                    // Style 3 is made of closed shapes and is filled instead, with the same colour
                    // value as the stroke branch.
                    case 3 -> {
                        AppUtils.setColor(fillPaint, 0xFFFFD000L);
                        canvas.drawPath(p, fillPaint);
                    }
                    default -> throw new NoWhenBranchMatchedException();
                }
            }

            case DIAMOND -> {
                AppUtils.setColor(fillPaint, 0xFFFFE363L);
                AppUtils.setColor(strokePaint, 0xFFFFE363L);
                // extra is the blur filter from updateLayout; it is null until layout has run.
                fillPaint.setMaskFilter(((BlurMaskFilter) extra));
                strokePaint.setMaskFilter(((BlurMaskFilter) extra));

                // Each blurred draw is issued twice, so the soft edges composite over themselves
                // and the glow comes out denser than a single pass.
                canvas.drawLines(((float[]) data), strokePaint);
                canvas.drawLines(((float[]) data), strokePaint);

                // Circle of radius strokeWidth around the pivot, drawn with strokePaint and, like
                // the lines, blurred twice.
                canvas.drawCircle(pivotX, pivotY, strokeWidth, strokePaint);
                canvas.drawCircle(pivotX, pivotY, strokeWidth, strokePaint);

                // The star is filled and then stroked so its glow spreads past the fill by the
                // stroke width.
                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path, strokePaint);

                // The second layer switches both paints to one new colour.
                AppUtils.setColor(fillPaint, 0xFFFFFFFFL);
                AppUtils.setColor(strokePaint, 0xFFFFFFFFL);
                // Clearing the filters keeps the sharp layer unblurred and leaves neither paint
                // holding a blur after this method returns.
                fillPaint.setMaskFilter(null);
                strokePaint.setMaskFilter(null);

                // The sharp layer draws each part once: lines, circle, then the star filled only,
                // without the stroke used in the blurred layer.
                canvas.drawLines((float[]) data, strokePaint);

                canvas.drawCircle(pivotX, pivotY, strokeWidth, strokePaint);

                canvas.drawPath(path, fillPaint);
            }
        }
    }
}
