/*
 * Draws one of two small glyphs, picked by type. Type 0 draws two stacked dots between an "X" and
 * a "Y" label. Any other type draws a horizontal line in two segments around a tall box, with a
 * thin bar on each side. The constructor gives each of the three point fields a factory, and for
 * type 0 it also wraps a fourth point in payload; updateShape writes size-scaled coordinates into
 * those objects and drawShape reads them back, so updateShape has to run before drawShape.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import lazy.LazyValue;
import java.io.Serializable;

public final class AxisIcon extends IconDrawable3 {
    /**
     * Used by every switch here: 0 is its own case and all other values share the default branch.
     */
    public final int type;
    /**
     * Dot radius for type 0 and line width for other types; both are 3% of size.
     */
    public float strokeWidth;
    /**
     * For type 0 this holds a LazyValue wrapping the lower dot's PointF; for other types
     * updateShape replaces it with a float[] of line endpoints, so how it is cast depends on type.
     */
    public Serializable payload;
    /**
     * Cast to PointF (the X label anchor) for type 0 and to RectF (the centre box) otherwise; the
     * next two fields split the same way by type.
     */
    public final LazyValue firstPoint;
    public final LazyValue secondPoint;
    public final LazyValue thirdPoint;

    public AxisIcon(int type) {
        super(-1);
        this.type = type;
        createPaints(-1);
        // The three point fields are final, so every branch must assign all of them. For types
        // other than 0, payload stays null until updateShape fills it.
        switch (type) {
            default:
                firstPoint = new LazyValue(new GeometryFactory(29));
                secondPoint = new LazyValue(new ShapeFactory2(0));
                thirdPoint = new LazyValue(new ShapeFactory2(1));
                return;
            case 0:
                firstPoint = new LazyValue(new PathFactory2(10));
                secondPoint = new LazyValue(new PathFactory2(11));
                thirdPoint = new LazyValue(new PathFactory2(12));
                payload = new LazyValue(new PathFactory2(13));
                return;
        }
    }

    @Override
    public PathPaintStyle[] getStyles() {
        switch (type) {
            // Type 0 paints only with the fill paint, so it reports just FILL; other types keep
            // the base class's styles.
            case 0:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
        }
        return super.getStyles();
    }

    @Override
    public void drawShape(Canvas canvas) {
        switch (type) {
            case 0:
                // thirdPoint and the payload point are the upper and lower dots, each drawn with
                // strokeWidth as its radius.
                canvas.drawCircle(((PointF) thirdPoint.get()).x, ((PointF) thirdPoint.get()).y, strokeWidth, getFillPaint());
                LazyValue payloadHolder = (LazyValue) payload;
                canvas.drawCircle(((PointF) payloadHolder.get()).x, ((PointF) payloadHolder.get()).y, strokeWidth, getFillPaint());
                // With right alignment X ends at its anchor, and with left alignment Y starts at
                // its anchor, so the two labels sit on either side of the dots.
                getFillPaint().setTextAlign(Paint.Align.RIGHT);
                canvas.drawText("X", ((PointF) firstPoint.get()).x, ((PointF) firstPoint.get()).y, getFillPaint());
                getFillPaint().setTextAlign(Paint.Align.LEFT);
                canvas.drawText("Y", ((PointF) secondPoint.get()).x, ((PointF) secondPoint.get()).y, getFillPaint());
                return;
            default:
                // Width is set on every draw from the value that updateShape stored.
                getStrokePaint().setStrokeWidth(strokeWidth);
                // The eight floats make two separate segments, left and right of the box.
                canvas.drawLines((float[]) payload, getStrokePaint());
                canvas.drawRect((RectF) firstPoint.get(), getFillPaint());
                canvas.drawRect((RectF) secondPoint.get(), getFillPaint());
                canvas.drawRect((RectF) thirdPoint.get(), getFillPaint());
        }
    }

    @Override
    public void updateShape() {
        switch (type) {
            case 0:
                strokeWidth = 0.03f * size;
                getFillPaint().setTextSize(0.3f * size);
                getFillPaint().setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));

                // With size 100 and centre (50, 50), the dots land at (50, 45) and (50, 55), X
                // ends at (35, 60) and Y starts at (65, 60), with 30 px bold sans-serif text.
                float dy = 0.05f * size, dx = 0.15f * size;
                ((PointF) thirdPoint.get()).set(centerX, centerY - dy);
                ((PointF) ((LazyValue) payload).get()).set(centerX, centerY + dy);
                ((PointF) firstPoint.get()).set(centerX - dx, 0.6f * size);
                ((PointF) secondPoint.get()).set(centerX + dx, 0.6f * size);
                return;

            default:
                // These use size rather than centerX, so the layout spans 0..size. With size 100
                // the segments run 13→33 and 67→87 at y 50; the box spans x 43..57 and y 30..70,
                // and the bars span 35.5..40.5 and 59.5..64.5 over y 40..60.
                float left = 0.13f * size, center = 0.5f * size, right = 0.87f * size;
                float l3 = 0.67f * size, r1 = 0.33f * size;
                payload = new float[]{left, center, r1, center, l3, center, right, center};
                strokeWidth = 0.03f * size;

                ((RectF) secondPoint.get()).set(0.355f * size, 0.4f * size, 0.405f * size, 0.6f * size);
                ((RectF) thirdPoint.get()).set(0.595f * size, 0.4f * size, 0.645f * size, 0.6f * size);

                ((RectF) firstPoint.get()).set(0.43f * size, 0.3f * size, 0.57f * size, 0.7f * size);
        }
    }


}
