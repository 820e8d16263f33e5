package app.hint;

import app.icon2.IconDrawable3;

/**
 * Two curve hints along a side: kind 0 runs along the left edge and any other value along the
 * right.
 */
public final class BorderHinter extends HandleHinter {
    public final int kind2;

    public BorderHinter(int kind2) {
        super(1);
        this.kind2 = kind2;
    }

    @Override
    public final IconDrawable3 createInterpolator(int handleId) {
        switch (this.kind2) {
            case 0:
                return new HintShape(handleId, 5);
            default:
                return new HintShape(handleId, 8);
        }
    }

    @Override
    public final int getTypeId() {
        switch (this.kind2) {
            case 0:
                return 122;
            default:
                return 123;
        }
    }

    @Override
    public final void setControlPoints() {
        // The ends sit at 15% and 85% down the edge. The control point y matches the tip of the
        // HintShape drawn for the same kind2: 0.65 for type 5 and 0.35 for type 8.
        switch (this.kind2) {
            case 0: {
                this.startPoint.set(0.0F, 0.15F);
                this.endPoint.set(0.0F, 0.85F);
                this.controlPoint.set(0.15F, 0.65F);
                break;
            }
            default: {
                this.startPoint.set(1.0F, 0.15F);
                this.endPoint.set(1.0F, 0.85F);
                this.controlPoint.set(0.85F, 0.35F);
            }
        }
    }
}
