package app.path2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.tiling.MathUtil;

/**
 * Pattern tiles of the stripe family (IconFactory category 101) and the grid tiles of category
 * 103. Every tile is opaque and repeats without a seam: strokes on an edge are centred on it, so
 * the halves of neighbouring tiles meet.
 */
public final class PatternPainter {

    /** Background and stripe colours of the stripe variants. */
    private static final long[][] STRIPE_COLORS = {
            {4294967295L, 4292730333L},
            {4294963676L, 4294427753L},
            {4293194495L, 4288336894L},
            {4293456370L, 4286894012L},
            {4294174197L, 4291998860L},
            {4280427042L, 4283256141L},
    };

    private PatternPainter() {
    }

    /**
     * Draws diagonal stripes in the colours of variant; an unknown variant gives a plain white
     * tile. The tile edge is a tenth of sizePx.
     */
    public static Bitmap createIconBitmap(int variant, int sizePx, Paint fillPaint, Paint strokePaint) {
        int size = MathUtil.roundToInt(sizePx * 0.1f);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        if (variant < 0 || variant >= STRIPE_COLORS.length) {
            canvas.drawColor((int) 4294967295L);
            return bitmap;
        }
        canvas.drawColor((int) STRIPE_COLORS[variant][0]);
        strokePaint.setColor((int) STRIPE_COLORS[variant][1]);
        float tileSize = size;
        strokePaint.setStrokeWidth(tileSize * 0.25f);
        // The lines y = x - k * size for k = -1, 0, 1 cover the tile, and repeat every size
        // pixels in both directions.
        for (int k = -1; k <= 1; k++) {
            canvas.drawLine(k * tileSize - tileSize, -tileSize, k * tileSize + 2 * tileSize, 2 * tileSize, strokePaint);
        }
        return bitmap;
    }

    /**
     * Fills the tile with bgColor, crosses it with thin centre lines in lineColor and strokes its
     * edges in edgeColor.
     */
    public static void drawSimpleGridIcon(Canvas canvas, int size, Paint strokePaint, long bgColor, long edgeColor, long lineColor) {
        float tileSize = size;
        float half = tileSize * 0.5f;
        canvas.drawColor((int) bgColor);
        strokePaint.setColor((int) lineColor);
        strokePaint.setStrokeWidth(tileSize * 0.04f);
        canvas.drawLine(0f, half, tileSize, half, strokePaint);
        canvas.drawLine(half, 0f, half, tileSize, strokePaint);
        strokePaint.setColor((int) edgeColor);
        strokePaint.setStrokeWidth(tileSize * 0.1f);
        drawEdges(canvas, tileSize, strokePaint);
    }

    /**
     * Like drawSimpleGridIcon, with the vertical and the horizontal edge bands in their own
     * colours, over centre lines in lineColor.
     */
    public static void drawGridIcon(Canvas canvas, int size, Paint strokePaint, long bgColor, long verticalColor,
            long horizontalColor, long lineColor) {
        float tileSize = size;
        float half = tileSize * 0.5f;
        canvas.drawColor((int) bgColor);
        strokePaint.setColor((int) lineColor);
        strokePaint.setStrokeWidth(tileSize * 0.04f);
        canvas.drawLine(0f, half, tileSize, half, strokePaint);
        canvas.drawLine(half, 0f, half, tileSize, strokePaint);
        strokePaint.setStrokeWidth(tileSize * 0.2f);
        strokePaint.setColor((int) verticalColor);
        canvas.drawLine(0f, 0f, 0f, tileSize, strokePaint);
        canvas.drawLine(tileSize, 0f, tileSize, tileSize, strokePaint);
        strokePaint.setColor((int) horizontalColor);
        canvas.drawLine(0f, 0f, tileSize, 0f, strokePaint);
        canvas.drawLine(0f, tileSize, tileSize, tileSize, strokePaint);
    }

    private static void drawEdges(Canvas canvas, float tileSize, Paint strokePaint) {
        canvas.drawLine(0f, 0f, tileSize, 0f, strokePaint);
        canvas.drawLine(0f, tileSize, tileSize, tileSize, strokePaint);
        canvas.drawLine(0f, 0f, 0f, tileSize, strokePaint);
        canvas.drawLine(tileSize, 0f, tileSize, tileSize, strokePaint);
    }

    public static void addCloudShape(Path path, float size) {
        IconFactory.addCloudShape(path, size);
    }

    public static void addCrownShape(Path path, float size) {
        IconFactory.addCrownShape(path, size);
    }
}
