package app.grid;

import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.DisplayMetrics;

import app.icon2.IconDrawable3;
import app.tiling.MathUtil;

import buttons.ArrowIcon;

/**
 * Draws the hints of the grid editing modes: the arrows on the borders that can be dragged, the
 * dots on the anchor points and the dashed outline of the grids area. The arrows are square,
 * twice hintOffset (iconHalfSize) wide, and are drawn at the origin of the canvas.
 */
public final class ClipEditorState {
    public final int hintOffset;
    public final float iconHalfSize;
    public final float hintRadius;
    public final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final IconDrawable3 leftRightIcon;
    public final IconDrawable3 topBottomIcon;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float strokeWidth;
    public final PathEffect dashEffect;

    public ClipEditorState(Resources resources) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        int shorter = Math.min(dm.widthPixels, dm.heightPixels);
        // 4% of the shorter screen side, e.g. 43 on a screen 1080 px wide
        hintOffset = MathUtil.roundToInt(shorter * 0.04f);
        iconHalfSize = hintOffset;
        hintRadius = hintOffset * 0.5f;
        hintPaint.setStyle(Paint.Style.FILL);

        leftRightIcon = new ArrowIcon(1);
        leftRightIcon.setBounds(0, 0, 2 * hintOffset, 2 * hintOffset);
        topBottomIcon = new ArrowIcon(3);
        topBottomIcon.setBounds(0, 0, 2 * hintOffset, 2 * hintOffset);
        // the blue of the Lines style's point dots: a white arrow is lost on the white gap between the cells
        leftRightIcon.getStrokePaint().setColor(0xff4385d4);
        topBottomIcon.getStrokePaint().setColor(0xff4385d4);

        strokeWidth = shorter * 0.005f;
        paint.setStyle(Paint.Style.STROKE);
        dashEffect = new DashPathEffect(new float[]{strokeWidth * 3f, strokeWidth * 1.5f}, 0f);
    }
}
