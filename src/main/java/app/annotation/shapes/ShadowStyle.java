/*
 * Applies a drop shadow to a Paint, or clears it when disabled.
 */
package app.annotation.shapes;

import app.color.AppUtils;

import android.graphics.Paint;

public final class ShadowStyle {

        public float shadowRadius;
     public float shadowOffset;
    public boolean disabled;

        public void applyShadow(Paint paint, float scaleX, float scaleY) {
            if (disabled) {
              AppUtils.setShadowLayerColor(paint, 0f, 0f, 0f, 0L);
            }else {
                float radius = shadowRadius;
                float offset = shadowOffset;
                // The offset scales on each axis; for example, offset 4 with scales 2 and 0.5
                // gives (8, 2).
                paint.setShadowLayer(radius, scaleX * offset, offset * scaleY, 0x88000000);
            }
        }

}
