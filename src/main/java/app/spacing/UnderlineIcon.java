package app.spacing;

import android.graphics.Canvas;

import app.effect.DefaultTextEffect;
import app.effect.ExtendedTextEffect;
import app.effect.StyledTextEffect;
import app.effect.TextEffect;
import app.icon2.IconDrawable3;
import app.icon2.PathPaintStyle;

/**
 * An underline drawn across the icon by the text effect of its type (1 dashed, 2 wavy, any other
 * solid), as TypedStyleFactory applies it to the text.
 */
public final class UnderlineIcon extends IconDrawable3 {
    public final TextEffect effect;

    public UnderlineIcon(int type, int color) {
        super(color);
        if (type == 1) {
            this.effect = new StyledTextEffect();
        } else if (type == 2) {
            this.effect = new ExtendedTextEffect();
        } else {
            this.effect = new DefaultTextEffect();
        }
    }

    @Override
    public PathPaintStyle[] getStyles() {
        return new PathPaintStyle[]{PathPaintStyle.STROKE};
    }

    @Override
    public final void updateShape() {
        this.effect.strokeWidth = this.size * 0.06f;
        this.effect.updateStrokeWidth();
        this.effect.size = this.size * 0.1f;
        this.effect.updateSize();
    }

    @Override
    public final void drawShape(Canvas canvas) {
        this.effect.draw(canvas, this.strokePaint, this.size * 0.15f, this.centerY, this.size * 0.85f, 0);
    }
}
