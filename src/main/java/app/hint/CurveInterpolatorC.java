/*
 * Sets up one of two curve hints on HandleHinter, chosen by kind2. Value 0 gives a curve along the
 * bottom edge and any other value its mirror along the top. The icon triangle's apex lines up with
 * the control point.
 */
package app.hint;

import app.icon2.IconDrawable3;

public final class CurveInterpolatorC extends HandleHinter {
    public final int kind2;

    public CurveInterpolatorC(int kind2) {
        super(0);
        this.kind2 = kind2;
    }

    @Override
    public final IconDrawable3 createInterpolator(int handleId) {
        switch (this.kind2) {
            case 0:
                return new HintShape(handleId, 3);
            default:
                return new HintShape(handleId, 10);
        }
    }

    @Override
    public final int getTypeId() {
        switch (this.kind2) {
            case 0:
                return 121;
            default:
                return 120;
        }
    }

    @Override
    public final void setControlPoints() {
        switch (this.kind2) {
            case 0: {
                // For kind2 0, start and end sit at x 0.15 and 0.85 on the bottom edge, and the
                // control point is lifted to y 0.85 at x 0.65.
                this.startPoint.set(0.15F, 1.0F);
                this.endPoint.set(0.85F, 1.0F);
                this.controlPoint.set(0.65F, 0.85F);
                break;
            }
            default: {
                this.startPoint.set(0.15F, 0.0F);
                this.endPoint.set(0.85F, 0.0F);
                this.controlPoint.set(0.35F, 0.15F);
            }
        }

    }
}
