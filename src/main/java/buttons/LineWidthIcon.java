package buttons;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.icon2.IconDrawable3;

/**
 * Three white horizontal lines growing thicker from top to bottom. variant 1 puts the thickest
 * line on top.
 */
public final class LineWidthIcon extends IconDrawable3 {
    public final int variant;

    public LineWidthIcon(int variant) {
        super(-1);
        this.variant = variant;
    }

    @Override
    public void updateShape() {
        getStrokePaint().setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void drawShape(Canvas canvas) {
        Paint stroke = getStrokePaint();
        for (int i = 0; i < 3; i++) {
            int step = variant == 1 ? 2 - i : i;
            stroke.setStrokeWidth(size * (0.04F + 0.05F * step));
            float y = size * (0.25F + 0.25F * i);
            canvas.drawLine(size * 0.15F, y, size * 0.85F, y, stroke);
        }
    }
}
