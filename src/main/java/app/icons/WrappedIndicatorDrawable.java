/*
 * Adds an indicator drawable on top of what ShapeIcon3 draws, sized to the full size square. The
 * int variant chooses the ShapeIcon2 kind. Variants 1 and 2 build the indicator in the
 * constructor, variant 0 builds it on the first updateLayout, and no other value assigns it. In
 * each case the inherited data, read as an IconStyle, picks the indicator's scale, while
 * strokeColor is the same for every style. updateLayout runs the superclass layout and then
 * resizes the indicator; drawContent draws the superclass content and then the indicator at the
 * same origin.
 */
package app.icons;

import android.graphics.Canvas;
import kotlin.NoWhenBranchMatchedException;
import app.tiling.MathUtil;

public final class WrappedIndicatorDrawable extends ShapeIcon3 {

    /**
     * Holds the int variant, not the IconStyle passed to super.
     */
    public final int style;

    /**
     * It is typed as BasePaintDrawable, which every ShapeIcon2 kind fits. It is null for variant 0
     * until the first updateLayout.
     */
    public BasePaintDrawable indicator;

    public WrappedIndicatorDrawable(IconStyle style, int variant) {
        super(style);

        this.style = variant;

        switch (this.style) {
            case 0:
                // The indicator is created lazily in updateLayout().
                break;
            case 1: {
                indicator = new ShapeIcon2(1);

                // data is read after super(style) returns. FILL gives scale 0.55, OUTLINE and
                // CIRCLE give 0.50, and SQUARE gives 0.45; any other value throws.
                switch ((IconStyle) data) {
                    case FILL:
                        ((ShapeIcon2) indicator).strokeColor = 0xFFFFD000;
                        ((ShapeIcon2) indicator).scale = 0.55f;
                        break;
                    case OUTLINE:
                    case CIRCLE:
                        ((ShapeIcon2) indicator).strokeColor = 0xFFFFD000;
                        ((ShapeIcon2) indicator).scale = 0.50f;
                        break;
                    case SQUARE:
                        ((ShapeIcon2) indicator).strokeColor = 0xFFFFD000;
                        ((ShapeIcon2) indicator).scale = 0.45f;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            }
            case 2: {
                indicator = new ShapeIcon2(2);

                // This uses the same scale table as variant 1; only the ShapeIcon2 kind differs.
                switch ((IconStyle) data) {
                    case FILL:
                        ((ShapeIcon2) indicator).strokeColor = 0xFFFFD000;
                        ((ShapeIcon2) indicator).scale = 0.55f;
                        break;
                    case OUTLINE:
                    case CIRCLE:
                        ((ShapeIcon2) indicator).strokeColor = 0xFFFFD000;
                        ((ShapeIcon2) indicator).scale = 0.50f;
                        break;
                    case SQUARE:
                        ((ShapeIcon2) indicator).strokeColor = 0xFFFFD000;
                        ((ShapeIcon2) indicator).scale = 0.45f;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            }
        }
    }

    @Override
    public final void updateLayout() {
        // The superclass layout runs first, before the indicator is created or resized.
        super.updateLayout();
        switch (style) {
            case 0: {
                // The null check means the indicator is created once; later bounds changes only
                // resize the same object.
                if (indicator == null) {
                    indicator = new ShapeIcon2(0);

                    // Variant 0 uses scales 0.03 smaller than variants 1 and 2: 0.52, 0.47 and
                    // 0.42.
                    switch ((IconStyle) data) {
                        case FILL:
                            ((ShapeIcon2) indicator).strokeColor = 0xFFFFD000;
                            ((ShapeIcon2) indicator).scale = 0.52f;
                            break;
                        case OUTLINE:
                        case CIRCLE:
                            ((ShapeIcon2) indicator).strokeColor = 0xFFFFD000;
                            ((ShapeIcon2) indicator).scale = 0.47f;
                            break;
                        case SQUARE:
                            ((ShapeIcon2) indicator).strokeColor = 0xFFFFD000;
                            ((ShapeIcon2) indicator).scale = 0.42f;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }

                // The indicator covers the whole size square, for example 48 by 48 for size 48. It
                // is drawn without a translate, so it shares the superclass content's origin.
                int indicatorWidth = MathUtil.roundToInt(size);
                indicator.setBounds(0, 0, indicatorWidth, indicatorWidth);
                break;
            }
            case 1: {
                int indicatorWidth = MathUtil.roundToInt(size);
                indicator.setBounds(0, 0, indicatorWidth, indicatorWidth);
                break;
            }
            default: {
                int indicatorWidth = MathUtil.roundToInt(size);
                indicator.setBounds(0, 0, indicatorWidth, indicatorWidth);
                break;
            }
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // All three branches draw the same way: the superclass content first, then the indicator
        // over it.
        switch (style) {
            case 0:
                super.drawContent(canvas);
                indicator.draw(canvas);
                break;
            case 1: {
                super.drawContent(canvas);
                indicator.draw(canvas);
                break;
            }
            default:
                super.drawContent(canvas);
                indicator.draw(canvas);
        }
    }
}
