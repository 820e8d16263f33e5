/*
 * Draws one filled rounded rectangle with an optional shadow, using a single paint that alpha and
 * color filter changes also go to. onBoundsChange fits the box into new bounds and draw only
 * paints the stored box, so the box is empty at the origin until bounds are set.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A filled rounded rectangle of boxWidth x boxHeight centred in the bounds (never larger than the
 * bounds), with a soft shadow of shadowRadius around it. Its intrinsic size is width x height.
 */
public final class RoundedBackgroundDrawable extends Drawable {
    public final int width;
    public final int height;
    public final int boxWidth;
    public final int boxHeight;
    public final float cornerRadius;
    public final float shadowRadius;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF box = new RectF();

    public RoundedBackgroundDrawable(int width, int height, int boxWidth, int boxHeight, float cornerRadius,
            float shadowRadius, int color) {
        this.width = width;
        this.height = height;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.cornerRadius = cornerRadius;
        this.shadowRadius = shadowRadius;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        // With a radius of 0 no shadow layer is added at all.
        if (shadowRadius > 0) {
            // Zero offsets centre the shadow under the box so it spreads equally on every side.
            fillPaint.setShadowLayer(shadowRadius, 0, 0, 0x40000000);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Room for the shadow is kept on both sides: bounds 100 wide, shadowRadius 8, boxWidth 96
        // gives min(96, 84) = 84.
        float w = Math.min(boxWidth, bounds.width() - 2 * shadowRadius);
        float h = Math.min(boxHeight, bounds.height() - 2 * shadowRadius);
        box.set(bounds.exactCenterX() - w / 2, bounds.exactCenterY() - h / 2,
                bounds.exactCenterX() + w / 2, bounds.exactCenterY() + h / 2);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(box, cornerRadius, cornerRadius, fillPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Rounded corners and the shadow leave pixels partly covered.
        return PixelFormat.TRANSLUCENT;
    }
}
