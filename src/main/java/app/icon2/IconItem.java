package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.tiling.MathUtil;
import checks.Preconditions;

/**
 * A locked item: the wrapped icon, drawn at iconScale, with a round badge in the iconId color at
 * its lower right corner.
 */
public final class IconItem extends IconDrawable3 {
    public IconDrawable3 icon;
    public boolean hasIcon;
    public int iconId;
    public float iconScale = 1f;

    public IconItem() {
        super(-1);
    }

    @Override
    public final void updateShape() {
        if (hasIcon) {
            int edge = MathUtil.roundToInt(this.size);
            icon.scale = iconScale;
            icon.setBounds(0, 0, edge, edge);
        }
    }

    @Override
    public final void drawShape(Canvas canvas) {
        if (hasIcon) {
            icon.draw(canvas);
        }
        Paint paint = this.fillPaint;
        Preconditions.checkNotNull(paint);
        paint.setColor(iconId);
        canvas.drawCircle(this.size * 0.82f, this.size * 0.82f, this.size * 0.14f, paint);
    }
}
