/*
 * Maps kind2 to one corner in three switches: the HintShape type built for a handle, the type id,
 * and the start, end and control fractions. Each switch's default branch serves the bottom-right
 * corner.
 */
package app.hint;

import app.icon2.IconDrawable3;

/**
 * Curve hints across a corner: kind 0 the top-left, 1 the top-right, 2 the bottom-left and 3 the
 * bottom-right. One end lies halfway along the horizontal edge, the other 40% along the vertical
 * one, as in the HintShape drawn for the corner.
 */
public final class OffsetHinter extends HandleHinter {
    public final int kind2;

    public OffsetHinter(int kind2) {
        super(1);
        this.kind2 = kind2;
    }

    @Override
    public final IconDrawable3 createInterpolator(int handleId) {
        switch (this.kind2) {
            case 0:
                return new HintShape(handleId, 6);
            case 1:
                return new HintShape(handleId, 9);
            case 2:
                return new HintShape(handleId, 4);
            default:
                return new HintShape(handleId, 7);
        }
    }

    @Override
    public final int getTypeId() {
        switch (this.kind2) {
            case 0:
                return 119;
            case 1:
                return 116;
            case 2:
                return 118;
            default:
                return 117;
        }
    }

    @Override
    public final void setControlPoints() {
        // For kind 1 the curve runs from the top edge's middle (0.5, 0) to 40% down the right edge
        // (1, 0.4) and bends towards (0.9, 0.1). The bottom kinds mirror y, so 0.4 becomes 0.6 and
        // 0.1 becomes 0.9.
        switch (this.kind2) {
            case 0: {
                this.startPoint.set(0.5F, 0.0F);
                this.endPoint.set(0.0F, 0.4F);
                this.controlPoint.set(0.1F, 0.1F);
                break;
            }
            case 1: {
                this.startPoint.set(0.5F, 0.0F);
                this.endPoint.set(1.0F, 0.4F);
                this.controlPoint.set(0.9F, 0.1F);
                break;
            }
            case 2: {
                this.startPoint.set(0.5F, 1.0F);
                this.endPoint.set(0.0F, 0.6F);
                this.controlPoint.set(0.1F, 0.9F);
                break;
            }
            // Any kind2 other than 0, 1 or 2, negatives included, lands here.
            default: {
                this.startPoint.set(0.5F, 1.0F);
                this.endPoint.set(1.0F, 0.6F);
                this.controlPoint.set(0.9F, 0.9F);
            }
        }
    }
}
