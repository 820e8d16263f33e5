package app.path2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.tiling.MathUtil;

/**
 * Pattern tiles of the check family (IconFactory category 102): squares of two colours on
 * alternating quarters of the tile, so the tile repeats as a checkerboard.
 */
public final class ConsentHost {

    public static final ConsentHost INSTANCE = new ConsentHost();

    /** Light and dark square colours of the check variants. */
    private static final long[][] CHECK_COLORS = {
            {4294967295L, 4292730333L},
            {4294964192L, 4294954450L},
            {4293457385L, 4290502395L},
            {4293718001L, 4289058471L},
            {4294371578L, 4291611852L},
            {4281545523L, 4283782485L},
    };

    private ConsentHost() {
    }

    /**
     * Draws the checks of variant; an unknown variant gives a plain white tile. The tile edge is
     * a twentieth of sizePx.
     */
    public Bitmap createIconBitmap(int variant, int sizePx, Paint fillPaint, Paint strokePaint) {
        int size = MathUtil.roundToInt(sizePx / 20.0f);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        if (variant < 0 || variant >= CHECK_COLORS.length) {
            canvas.drawColor((int) 4294967295L);
            return bitmap;
        }
        float half = size * 0.5f;
        canvas.drawColor((int) CHECK_COLORS[variant][0]);
        fillPaint.setColor((int) CHECK_COLORS[variant][1]);
        canvas.drawRect(0f, 0f, half, half, fillPaint);
        canvas.drawRect(half, half, size, size, fillPaint);
        return bitmap;
    }
}
