package app.icon3;

import android.graphics.Canvas;

import app.icon2.IconDrawable3;
import app.tiling.MathUtil;
import com.fenleza.color.colors.MonoColorKt;

/**
 * Picker icon of a frame style: the frame itself, drawn in color over a square of the icon's size.
 * Kind 8 and 11 to 21 are the OrnateFrameStyle styles 0 and 1 to 11, kinds 9, 10 and 22 the
 * GridFrameStyle styles 0, 1 and 2.
 */
public final class ClipEditorState extends IconDrawable3 {
    public final int kind;
    public final Decoration frame;

    public ClipEditorState(int color, int kind) {
        super(color);
        this.kind = kind;
        switch (kind) {
            case 8:
                frame = new OrnateFrameStyle(0);
                break;
            case 9:
                frame = new GridFrameStyle(0);
                break;
            case 10:
                frame = new GridFrameStyle(1);
                break;
            case 22:
                frame = new GridFrameStyle(2);
                break;
            default:
                frame = new OrnateFrameStyle(kind - 10);
                break;
        }
        frame.shape = new MonoColorKt(color);
    }

    @Override
    public final void updateShape() {
        int edge = MathUtil.roundToInt(this.size);
        frame.setSize(edge, edge);
    }

    @Override
    public final void drawShape(Canvas canvas) {
        frame.applyPaint();
        frame.draw(canvas, false);
    }
}
