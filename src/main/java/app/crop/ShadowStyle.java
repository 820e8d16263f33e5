/*
 * Holds a shadow's radius, an offset of 0.3 times the same base size (10 gives 3), and an
 * anti-aliased fill Paint set to a fixed colour.
 */
package app.crop;

import app.color.AppUtils;

import android.graphics.Paint;

public final class ShadowStyle {
    public ShadowStyle(float baseSize) {
        super();

        radius = baseSize;
        shadowOffset = baseSize * .3f;
        fillPaint.setStyle(Paint.Style.FILL);
        AppUtils.setPaintColor(fillPaint, 2298413056L);
    }

    ////////////////////////////////////////////////////////////////////////////////
    //fields

    public final float radius;

    public final float shadowOffset;

    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
