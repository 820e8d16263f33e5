/*
 * Draws one of several path-based icons chosen by variant. Variants 0 and 1 fill an arrow path and
 * then draw a nested icon, a BoxIcon or a PathIcon5 depending on orientation, at an offset. Any
 * other variant strokes a square frame and draws an upward arrow with an underline, rotated by
 * orientation degrees. updateShape rebuilds the shared path, the offset or frame, and content from
 * size, and drawShape reads them, so updateShape must run first.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import app.geometry.GraphicsUtils;
import lazy.LazyValue;

public final class PathIcon
        extends IconDrawable3 {

    /**
     * Holds an angle in degrees for variant 2 (mapped from an index) and the raw value for other
     * variants. Variants 0 and 1 compare it with 0 and 1 to pick the nested icon and the arrow
     * layout.
     */
    public final int orientation;

    /**
     * Variants 0 and 1 cast bounds.getValue() to PointF (the nested icon's offset), and the other
     * variants cast it to RectF (the frame).
     */
    public final LazyValue paths, bounds;
    // Either the nested icon or the line points, depending on the variant
    public Object content;

    public final int variant;

    /**
     * Each variant installs its own lazy factories, and the factory choice must match the PointF
     * or RectF casts in drawShape and updateShape.
     */
    public PathIcon(final int orientation, final int variant) {
        super(-1);
        this.variant = variant;
        switch (variant) {
            case 2:
                bounds = new LazyValue(new PathFactory2(17));
                paths = new LazyValue(new PathFactory2(18));
                // Map the orientation index to a rotation angle in degrees
                switch (orientation) {
                    case 0: {
                        this.orientation = 0;
                        break;
                    }
                    // Index 2 gives -90, a quarter turn counterclockwise, so the upward arrow
                    // points left; any index outside 0..3 falls back to 0.
                    case 2: {
                        this.orientation = -90;
                        break;
                    }
                    case 1: {
                        this.orientation = 180;
                        break;
                    }
                    case 3: {
                        this.orientation = 90;
                        break;
                    }
                    default: {
                        this.orientation = 0;
                        break;
                    }
                }
                break;
            case 1:
                bounds = new LazyValue(new ShapeProvider(6));
                paths = new LazyValue(new ShapeProvider(7));
                this.orientation = orientation;
                break;
            default:
                bounds = new LazyValue(new PathRectFFactory(7));
                paths = new LazyValue(new PathRectFFactory(8));
                this.orientation = orientation;
        }
    }

    @Override
    public PathPaintStyle[] getStyles() {
        switch (variant) {
            case 0:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            case 1:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            default:
                return super.getStyles();
        }
    }

    @Override
    public final void drawShape(final Canvas canvas) {
        switch (variant) {
            // Requires content to hold an IconDrawable3, which updateShape assigns only for
            // orientation 0 or 1. The translate moves the origin to the PointF offset so the
            // nested icon, bounded from 0,0, lands there; restore then pops the canvas state.
            case 0: {
                final Path firstPath = getFirstPath();
                final Paint fillPaint = this.fillPaint;
                GraphicsUtils.drawPathAndSave(fillPaint, canvas, firstPath, fillPaint);
                canvas.translate(((PointF) bounds.getValue()).x, ((PointF) bounds.getValue()).y);
                final IconDrawable3 contentIcon = (IconDrawable3) content;
                contentIcon.draw(canvas);
                canvas.restore();
                break;
            }
            case 1: {
                final Path secondPath = getSecondPath();
                final Paint fillPaint = this.fillPaint;
                GraphicsUtils.drawPathAndSave(fillPaint, canvas, secondPath, fillPaint);
                canvas.translate(((PointF) bounds.getValue()).x, ((PointF) bounds.getValue()).y);
                final IconDrawable3 contentIcon = (IconDrawable3) content;
                contentIcon.draw(canvas);
                canvas.restore();
                break;
            }
            default: {
                // The frame is stroked before the rotation, so it stays axis-aligned while only
                // the arrow and underline turn about the centre.
                final RectF boundsF = (RectF) bounds.getValue();

                final Paint strokePaint = this.strokePaint;

                canvas.drawRect(boundsF, strokePaint);

                canvas.save();
                canvas.rotate(orientation, centerX, centerY);

                final Path thirdPath = getThirdPath();
                final Paint fillPaint = this.fillPaint;

                canvas.drawPath(thirdPath, fillPaint);

                // Four floats, so drawLines draws a single segment.
                final float[] linePts = (float[]) content;

                final Paint strokePaint2 = this.strokePaint;
                canvas.drawLines(linePts, strokePaint2);

                canvas.restore();
            }
        }
    }

    @Override
    public final void updateShape() {
        final int length;
        switch (variant) {
            // Size 100 gives length 80; with the offset 10,20 set below, the nested icon covers x
            // 10..90 and y 20..100. The path is reset because every call appends a fresh outline.
            case 0: {
                length = (int) (size * 0.8f);

                final Path firstPath = getFirstPath();
                firstPath.reset();
                ((PointF) bounds.getValue()).set(size * 0.1f, size * 0.2f);
                // For orientations other than 0 and 1 the path stays empty and content is not
                // reassigned.
                if (orientation == 0) {
                    // An existing nested icon of the right class is reused; otherwise, including
                    // when content is null, a new one replaces it.
                    Drawable drawable = (IconDrawable3) content;
                    if (drawable == null || !(drawable instanceof BoxIcon)) {
                        drawable = new BoxIcon();
                    }
                    content = drawable;
                    drawable.setBounds(0, 0, length, length);

                    // The first arrow has its tip at x 0.1 and points left, the second mirrors it
                    // with its tip at x 0.9, and a circle of radius 0.06 sits at x 0.5.
                    getFirstPath().moveTo(size * 0.1f, size * 0.17f);
                    getFirstPath().lineTo(size * 0.23f, size * 0.32f);
                    getFirstPath().lineTo(size * 0.23f, size * 0.23f);
                    getFirstPath().lineTo(size * 0.37f, size * 0.23f);
                    getFirstPath().lineTo(size * 0.37f, size * 0.11f);
                    getFirstPath().lineTo(size * 0.23f, size * 0.11f);
                    getFirstPath().lineTo(size * 0.23f, size * 0.02f);
                    getFirstPath().close();
                    getFirstPath().moveTo(size * 0.9f, size * 0.17f);
                    getFirstPath().lineTo(size * 0.77f, size * 0.32f);
                    getFirstPath().lineTo(size * 0.77f, size * 0.23f);
                    getFirstPath().lineTo(size * 0.63f, size * 0.23f);
                    getFirstPath().lineTo(size * 0.63f, size * 0.11f);
                    getFirstPath().lineTo(size * 0.77f, size * 0.11f);
                    getFirstPath().lineTo(size * 0.77f, size * 0.02f);
                    getFirstPath().close();
                    getFirstPath().addCircle(size * 0.5f, size * 0.17f, size * 0.06f, Path.Direction.CCW);
                } else if (orientation == 1) {
                    Drawable drawable = (IconDrawable3) content;
                    if (drawable == null || !(drawable instanceof PathIcon5)) {
                        drawable = new PathIcon5();
                    }
                    content = drawable;
                    drawable.setBounds(0, 0, length, length);

                    // Here the first arrow points left from its tip at 0.1, and the second points
                    // right from its tip at 0.57.
                    getFirstPath().moveTo(size * 0.1f, size * 0.37f);
                    getFirstPath().lineTo(size * 0.23f, size * 0.52f);
                    getFirstPath().lineTo(size * 0.23f, size * 0.43f);
                    getFirstPath().lineTo(size * 0.37f, size * 0.43f);
                    getFirstPath().lineTo(size * 0.37f, size * 0.31f);
                    getFirstPath().lineTo(size * 0.23f, size * 0.31f);
                    getFirstPath().lineTo(size * 0.23f, size * 0.22f);
                    getFirstPath().close();
                    getFirstPath().moveTo(size * 0.57f, size * 0.2f);
                    getFirstPath().lineTo(size * 0.44f, size * 0.35f);
                    getFirstPath().lineTo(size * 0.44f, size * 0.26f);
                    getFirstPath().lineTo(size * 0.3f, size * 0.26f);
                    getFirstPath().lineTo(size * 0.3f, size * 0.14f);
                    getFirstPath().lineTo(size * 0.44f, size * 0.14f);
                    getFirstPath().lineTo(size * 0.44f, size * 0.05f);
                    getFirstPath().close();
                }
                break;
            }
            // The offset is set per orientation here. Size 100 with orientation 0 gives offset
            // -5,10, so the 80-wide nested icon spans x -5..75.
            case 1: {
                length = (int) (size * 0.8f);
                getSecondPath().reset();
                if (orientation == 0) {
                    ((PointF) bounds.getValue()).set(-0.05f * size, size * 0.1f);

                    Drawable drawable = (IconDrawable3) content;
                    if (drawable == null || !(drawable instanceof BoxIcon)) {
                        drawable = new BoxIcon();
                    }
                    content = drawable;
                    drawable.setBounds(0, 0, length, length);

                    getSecondPath().moveTo(size * 0.82f, size * 0.1f);
                    // The outline is built by chaining GraphicsUtils.lineToAndGetPath, with each
                    // call taking the path returned by the previous one; close and the next moveTo
                    // go to getSecondPath() directly.
                    Path path = GraphicsUtils.lineToAndGetPath(size, 0.23f, getSecondPath(), size * 0.97f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.23f, path, size * 0.88f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.37f, path, size * 0.88f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.37f, path, size * 0.76f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.23f, path, size * 0.76f, this);
                    path.lineTo(size * 0.67f, size * 0.23f);
                    getSecondPath().close();
                    getSecondPath().moveTo(size * 0.82f, size * 0.9f);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.77f, getSecondPath(), size * 0.97f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.77f, path, size * 0.88f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.63f, path, size * 0.88f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.63f, path, size * 0.76f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.77f, path, size * 0.76f, this);
                    path.lineTo(size * 0.67f, size * 0.77f);
                    getSecondPath().close();
                    // Circle of radius 0.06 at 82,50 when size is 100.
                    getSecondPath().addCircle(size * 0.82f, size * 0.5f, size * 0.06f, Path.Direction.CCW);
                } else if (orientation == 1) {
                    ((PointF) bounds.getValue()).set(0.15f * size, size * 0.2f);
                    Drawable drawable = (IconDrawable3) content;
                    if (drawable == null || !(drawable instanceof PathIcon5)) {
                        drawable = new PathIcon5();
                    }
                    content = drawable;
                    drawable.setBounds(0, 0, length, length);

                    getSecondPath().moveTo(0.45f * size, size * 0.07f);
                    Path path = GraphicsUtils.lineToAndGetPath(size, 0.2f, getSecondPath(), size * 0.6f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.2f, path, size * 0.51f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.34f, path, size * 0.51f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.34f, path, size * 0.39f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.2f, path, size * 0.39f, this);
                    path.lineTo(size * 0.3f, size * 0.2f);
                    getSecondPath().close();
                    getSecondPath().moveTo(0.25f * size, size * 0.54f);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.41f, getSecondPath(), size * 0.4f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.41f, path, size * 0.31f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.27f, path, size * 0.31f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.27f, path, size * 0.19f, this);
                    path = GraphicsUtils.lineToAndGetPath(size, 0.41f, path, size * 0.19f, this);
                    path.lineTo(size * 0.1f, size * 0.41f);
                    getSecondPath().close();
                }
                break;
            }
            default: {
                // The stroke width scales with size, giving 6 at size 100; the frame and underline
                // in drawShape use this paint.
                strokePaint.setStrokeWidth(size * 0.06f);

                ((RectF) bounds.getValue()).set(size * 0.15f, size * 0.15f, size * 0.85f, size * 0.85f);

                // At size 100 the frame spans 15..85, and the arrow points up from its tip at
                // 50,25 to a base at y 63, before any rotation.
                getThirdPath().reset();

                getThirdPath().moveTo(size * 0.5f, size * 0.25f);
                getThirdPath().lineTo(size * 0.75f, size * 0.5f);
                getThirdPath().lineTo(size * 0.62f, size * 0.5f);
                getThirdPath().lineTo(size * 0.62f, size * 0.63f);
                getThirdPath().lineTo(size * 0.38f, size * 0.63f);
                getThirdPath().lineTo(size * 0.38f, size * 0.5f);
                getThirdPath().lineTo(size * 0.25f, size * 0.5f);
                getThirdPath().close();

                // Each call stores a new array holding the underline from 38,70 to 62,70 at size
                // 100.
                content = new float[]{
                        size * 0.38f, size * 0.7f,
                        size * 0.62f, size * 0.7f
                };
            }
        }
    }

    /**
     * All three getters return the same lazily created Path from paths; the names only mark which
     * variant draws it.
     */
    public Path getFirstPath() {
        return (Path) paths.getValue();
    }

    public Path getSecondPath() {
        return (Path) paths.getValue();
    }

    public Path getThirdPath() {
        return (Path) paths.getValue();
    }
}
