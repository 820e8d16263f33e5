/*
 * Draws a square badge: a rounded-square outline, optionally filled with a per-variant color, with
 * a glyph path filled on top. When withShadow is true, the constructor picks the fill color from
 * the variant. When it is false, the constructor instead gives both paints a small offset shadow
 * layer. updateLayout rebuilds both paths and the stroke width from size, and drawContent paints
 * them in a fixed order. The variant constant chooses both the shadow color and which AndroidUtils
 * glyph builder fills iconPath.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import checks.Preconditions;
import app.startup.AndroidUtils;

public final class BadgeIcon extends BasePaintDrawable {
    public final Path iconPath;

    public final Path outlinePath;

    public final boolean withShadow;

    /**
     * ARGB value passed to AppUtils.setPaintColor to fill the outline, read only when withShadow
     * is true; variants not listed in the constructor switch keep the initial value.
     */
    public long shadowColor;

    public final int variant;

    public BadgeIcon(int variant, boolean withShadow) {
        this.variant = variant;

        iconPath = new Path();
        outlinePath = new Path();

        this.withShadow = withShadow;
        shadowColor = 0xFFCC0000L;

        // Without the colored fill, both paints get a 1-pixel offset shadow layer and the variant
        // switch is skipped, so shadowColor keeps its initial value.
        if (!withShadow) {
            Paint paint = strokePaint;
            Preconditions.checkNotNull(paint);
            paint.setShadowLayer(1f, 1f, 1f, 0xFF000000);

            paint = fillPaint;
            Preconditions.checkNotNull(paint);
            paint.setShadowLayer(1f, 1f, 1f, 0xFF000000);
            return;
        }

        switch (variant) {
            case V_RED: {
                shadowColor = 0xFFAA0000L;
                break;
            }
            case V_AMBER: {
                shadowColor = 0xFFF9B021L;
                break;
            }
            case V_YELLOW: {
                shadowColor = 0xFFF2C600L;
                break;
            }
            case V_GREEN: {
                shadowColor = 0xFF398A25L;
                break;
            }
            case V_BLUE: {
                shadowColor = 0xFF314E8AL;
                break;
            }
            case V_PURPLE: {
                shadowColor = 0xFF862897L;
                break;
            }
            case V_PINK: {
                shadowColor = 0xFFA34187L;
                break;
            }
            case V_BROWN: {
                shadowColor = 0xFF785229L;
                break;
            }
            // V_GREEN_ALT and V_YELLOW_ALT share shadow values with V_GREEN and V_YELLOW; they
            // differ only in the glyph chosen in updateLayout.
            case V_GREEN_ALT: {
                shadowColor = 0xFF398A25L;
                break;
            }
            case V_YELLOW_ALT: {
                shadowColor = 0xFFF2C600L;
                break;
            }
            case V_SKY: {
                shadowColor = 0xFF609CCCL;
                break;
            }
            case V_SCARLET: {
                shadowColor = 0xFFCC0000L;
                break;
            }
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
        Path outlinePath = this.outlinePath;

        if (withShadow) {
            Paint paint = fillPaint;
            Preconditions.checkNotNull(paint);

            AppUtils.setPaintColor(paint, shadowColor);

            paint = fillPaint;
            Preconditions.checkNotNull(paint);

            canvas.drawPath(outlinePath, paint);
        }

        Paint paint = strokePaint;
        Preconditions.checkNotNull(paint);

        canvas.drawPath(outlinePath, paint);
        Path iconPath = this.iconPath;

        paint = fillPaint;
        Preconditions.checkNotNull(paint);

        // The fill paint is switched to the glyph color after the shadow fill, so the shadow
        // branch has to set its own color again on every draw rather than rely on an earlier one.
        AppUtils.setPaintColor(paint, 0xFFFFFFFFL);

        paint = fillPaint;
        Preconditions.checkNotNull(paint);
        canvas.drawPath(iconPath, paint);
    }

    @Override
    public void updateLayout() {
        Path path = outlinePath;
        path.reset();

        // For size 100 the outline rect spans 5 to 95, with corner radius 10 and stroke width 4.
        float r = 0.1f * size;
        RectF rect = new RectF(0.05f * size, 0.05f * size, size * 0.95f, size * 0.95f);
        path.addRoundRect(rect, r, r, Path.Direction.CCW);

        Paint paint = strokePaint;
        Preconditions.checkNotNull(paint);

        paint.setStrokeWidth(0.04f * size);

        // r is the glyph size and s the margin that centers an r-wide square: for size 100, r = 84
        // and s = (100 - 84) / 2 = 8.
        r = 0.84f * size;
        float s = (size - r) / 2;
        path = iconPath;
        path.reset();

        // glyph path
        int w = variant;
        // An unlisted variant leaves iconPath empty after the reset, so only the outline is drawn.
        switch (w) {
            case V_GREEN: {
                AndroidUtils.addGlyphPathA(path, r);
                break;
            }
            case V_SKY: {
                AndroidUtils.addGlyphPathY(path, r);
                break;
            }
            case V_PURPLE: {
                AndroidUtils.addGlyphPathK(path, r);
                break;
            }
            case V_YELLOW: {
                AndroidUtils.addGlyphPathC(path, r);
                break;
            }
            case V_BROWN: {
                AndroidUtils.addGlyphPathH(path, r);
                break;
            }
            case V_YELLOW_ALT: {
                AndroidUtils.addGlyphPathB(path, r);
                break;
            }
            case V_AMBER: {
                AndroidUtils.addGlyphPathJ(path, r);
                break;
            }
            case V_RED: {
                AndroidUtils.addGlyphPathZ(path, r);
                break;
            }
            case V_PINK: {
                AndroidUtils.addGlyphPathE(path, r);
                break;
            }
            case V_BLUE: {
                AndroidUtils.addGlyphPathD(path, r);
                break;
            }
            case V_GREEN_ALT: {
                AndroidUtils.addGlyphPathG(path, r);
                break;
            }
            case V_SCARLET: {
                AndroidUtils.addGlyphPathF(path, r);
                break;
            }
        }

        path.offset(s, s);
    }

    @Override
    public void updateBounds() {
        // The full square leaves room for the outline stroke, which for size 100 reaches from 3 to
        // 97.
        obtainRect().set(0, 0, size, size);
    }

    @Override
    public void updatePaint() {
    }

    /**
     * Variant ids 0 to 11; each one is matched in both the constructor's shadow switch and
     * updateLayout's glyph switch.
     */
    static final int V_RED = 0, V_AMBER = 1, V_YELLOW = 2;

    static final int V_GREEN = 3, V_BLUE = 4, V_PURPLE = 5, V_PINK = 6;

    static final int V_BROWN = 7, V_GREEN_ALT = 8, V_YELLOW_ALT = 9;

    static final int V_SKY = 10, V_SCARLET = 11;
}
