/*
 * Draws one of two icons, chosen by the constructor and fixed in mode. Mode 0 paints twelve
 * coloured pie wedges with layered discs and a stroked circle on top. Mode 1 paints a bold letter
 * A above two rows of horizontal lines. The same fields carry different data in each mode, so
 * payload, secondaryPayload and the three radius fields must be read with mode in mind.
 * updateShape computes the mode's geometry from size and must run before drawShape, which casts
 * the payloads to the types that updateShape or the constructor left there.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import app.color.AppUtils;

import java.io.Serializable;
import lazy.LazyValue;

public final class PaletteIcon extends IconDrawable3 {

    /**
     * Every branch tests mode != 0, so only 0 selects the wedge drawing.
     */
    public final int mode;
    // mode 0: lazy arc bounds; mode 1: thin line points
    public Serializable payload;
    // mode 0: arc colors; mode 1: thick line points
    public Object secondaryPayload;
    /**
     * In mode 0 these three fields are circle radii. In mode 1, innerRadius is the text baseline
     * y, and middleRadius and outerRadius are the stroke widths of the thin and thick lines.
     */
    public float innerRadius;
    public float middleRadius;
    public float outerRadius;

    /**
     * Mode 0 starts with a LazyValue that supplies the wedge bounds and a twelve-entry colour
     * table, one entry per wedge.
     */
    public PaletteIcon() {
        super(0xFFFFFFFF);
        mode = 0;
        payload = new LazyValue(() -> {
            return new RectF();
        });
        secondaryPayload = new long[]{4294901760L, 4294926336L, 4294938624L,
                4294950912L, 4294959104L,
                4286627904L,
                4278222912L, 4278223040L, 4278190335L, 4286578943L, 4290773184L, 4294902015L};
    }


    /**
     * In mode 1, payload and secondaryPayload are filled only by updateShape.
     */
    public PaletteIcon(final @ColorInt int color) {
        super(color);
        mode = 1;
        createPaints(color);
    }

    @Override
    public void onInit() {
        if (mode != 0) {
            // With centre alignment, drawText places the letter's horizontal middle at centerX.
            Preconditions.checkNotNull(fillPaint).setTextAlign(Paint.Align.CENTER);
            fillPaint.setTypeface(
                    Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        }
    }

    @Override
    public final void drawShape(final @NonNull Canvas canvas) {
        if (mode != 0) {
            canvas.drawText("A", centerX, innerRadius, Preconditions.checkNotNull(fillPaint));
            Preconditions.checkNotNull(strokePaint).setStrokeWidth(middleRadius);
            canvas.drawLines((float[]) payload, Preconditions.checkNotNull(strokePaint));
            strokePaint.setStrokeWidth(outerRadius);
            canvas.drawLines((float[]) secondaryPayload, Preconditions.checkNotNull(strokePaint));
        } else {
            canvas.save();
            // Twelve colours at 30 degrees each sweep a full 360 degrees. The first wedge spans
            // -105 to -75 and the last spans 225 to 255. useCenter=true closes each arc to the
            // centre, which turns it into a pie slice.
            int index = 0;
            float startAngle = -105.0f;
            int count;
            for (count = ((long[]) secondaryPayload).length; index < count; index = index + 1) {
                AppUtils.setColor(Preconditions.checkNotNull(fillPaint), ((long[]) secondaryPayload)[index]);
                canvas.drawArc(
                        (RectF) ((LazyValue) payload).getValue(),
                        startAngle,
                        30.0f,
                        true,
                        Preconditions.checkNotNull(fillPaint)
                );
                startAngle += 30.0f;
            }
            // The disc at innerRadius (0.28·size) is drawn first and the smaller disc at
            // middleRadius (0.14·size) on top of it, so the centre receives both fills.
            Preconditions.checkNotNull(fillPaint).setColor(0x77FFFFFF);
            canvas.drawCircle(
                    centerX,
                    centerY,
                    innerRadius,
                    Preconditions.checkNotNull(fillPaint)
            );
            AppUtils.setColor(Preconditions.checkNotNull(fillPaint), 0x99FFFFFFL);
            canvas.drawCircle(
                    centerX,
                    centerY,
                    middleRadius,
                    Preconditions.checkNotNull(fillPaint)
            );
            AppUtils.setColor(Preconditions.checkNotNull(strokePaint), 0xFFFFFFFFL);
            canvas.drawCircle(
                    centerX,
                    centerY,
                    outerRadius,
                    Preconditions.checkNotNull(strokePaint)
            );
            canvas.restore();
        }
    }

    @Override
    public final void updateShape() {
        if (mode != 0) {
            // Worked example for size 100: text size is 60 and the baseline is centerY + 21. The
            // thin lines are 2 wide at y = 50 − 2 − 1 = 47, and the thick lines are 4 wide at y =
            // 50 + 2 + 2 = 54. This leaves each stroke's edge 2 units from the midline.
            float textSize = size * 0.6f;
            Preconditions.checkNotNull(fillPaint).setTextSize(textSize);
            innerRadius = centerY + 0.35f * textSize;
            float s = size;
            middleRadius = 0.02f * s;
            outerRadius = 0.04f * s;
            float h = s * 0.5f;
            float thinY = h - middleRadius - middleRadius * 0.5f;
            float thickY = h + middleRadius + outerRadius * 0.5f;
            float x1 = 0.05f * s;
            float x2 = 0.3f * s;
            float x3 = 0.7f * s;
            float x4 = 0.95f * s;
            // drawLines reads four floats per segment, so each eight-float array gives two
            // segments: 5–30 and 70–95 at size 100, leaving the middle open.
            float[] secondSegmentPoints = new float[]{x1, thinY, x2, thinY, x3, thinY,
                    x4, thinY};
            payload = secondSegmentPoints;
            secondaryPayload = new float[]{x1, thickY, x2, thickY, x3, thickY, x4, thickY};
        } else {
            ((RectF) ((LazyValue) payload).getValue()).set(
                    0.1f * size,
                    0.1f * size,
                    0.9f * size,
                    0.9f * size
            );
            // outerRadius equals half the 0.8·size width of the wedge bounds set just above.
            innerRadius = size * 0.28f;
            middleRadius = size * 0.14f;
            outerRadius = size * 0.4f;
            // Mode 0 sets the stroke width once here, while mode 1 sets it in drawShape before
            // each batch of lines.
            strokePaint.setStrokeWidth(0.02f * size);
        }
    }
}
