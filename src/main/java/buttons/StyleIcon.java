package buttons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.icon2.IconDrawable3;

/**
 * Line styles: count white lines, solid, dashed and dotted from top to bottom (up to three).
 * isRtl mirrors the icon; isDark draws it dark grey.
 */
public final class StyleIcon extends IconDrawable3 {
    public final int count;
    public final boolean isRtl;
    public final boolean isDark;

    public StyleIcon(int count, boolean isRtl, boolean isDark) {
        super(-1);
        this.count = count;
        this.isRtl = isRtl;
        this.isDark = isDark;
    }

    @Override
    public void updateShape() {
        int color = isDark ? 0xFF333333 : -1;
        getStrokePaint().setColor(color);
        getFillPaint().setColor(color);
        getStrokePaint().setStrokeWidth(size * 0.07F);
        getStrokePaint().setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void drawShape(Canvas canvas) {
        canvas.save();
        if (isRtl) {
            canvas.scale(-1.0F, 1.0F, centerX, centerY);
        }
        int lines = Math.min(Math.max(count, 1), 3);
        for (int i = 0; i < lines; i++) {
            float y = size * (lines == 1 ? 0.5F : 0.25F + 0.5F * i / (lines - 1));
            float left = size * 0.15F;
            float right = size * 0.85F;
            if (i == 0) {
                canvas.drawLine(left, y, right, y, getStrokePaint());
            } else {
                // Later lines are broken into dashes (i == 1) or dots (i == 2).
                float piece = size * (i == 1 ? 0.14F : 0.035F);
                float gap = size * 0.1F;
                for (float x = left; x < right; x += piece + gap) {
                    if (i == 1) {
                        canvas.drawLine(x, y, Math.min(x + piece, right), y, getStrokePaint());
                    } else {
                        canvas.drawOval(new RectF(x - piece, y - piece, x + piece, y + piece), getFillPaint());
                    }
                }
            }
        }
        canvas.restore();
    }
}
