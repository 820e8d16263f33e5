/*
 * Draws one solid rectangle over whatever bounds its host sets; alpha and colour filter go to its
 * single paint and trigger a redraw.
 */
package icon;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with the selection colour: the strip that marks the chosen filter button.
 */
public final class BoundsDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BoundsDrawable() {
        paint.setColor(0xFF46659E);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // Asks the drawable's callback to redraw with the changed paint.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because setAlpha can lower the paint's alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
