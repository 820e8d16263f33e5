/*
 * Fills the rectangle held in innerAreaFrame with the current color and hides the view when the
 * color is NO_COLOR. setColor only stores the value and updates the paint, so callers must call
 * updateVisibility afterwards to show, hide or redraw the view.
 */
package app.colorbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPreviewView extends View {
    public static final int NO_COLOR = 0;

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. The paint's color always mirrors the color field through
     * setColor.
     */
    public final Paint paint = new Paint(1);
    public int color = NO_COLOR;
    /**
     * Nothing here sets these bounds; callers size the area through getInnerAreaFrame before
     * drawing.
     */
    public final Rect innerAreaFrame = new Rect();

    public ColorPreviewView(Context context) {
        super(context);
        this.paint.setStyle(Paint.Style.FILL);
        setColor(NO_COLOR);
    }

    public final void updateVisibility() {
        if (this.color == NO_COLOR) {
            // 8 is View.GONE, so a colorless preview takes no layout space. 0 below is
            // View.VISIBLE and is set only when the view is not already visible.
            setVisibility(8);
            return;
        }
        if (getVisibility() != 0) {
            setVisibility(0);
        }
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.color != NO_COLOR) {
            canvas.drawRect(this.innerAreaFrame, this.paint);
        }
    }

    public final void setColor(int value) {
        this.color = value;
        this.paint.setColor(value);
    }

    public final int getColor() {
        return this.color;
    }

    public final Rect getInnerAreaFrame() {
        return this.innerAreaFrame;
    }
}
