/*
 * A background holding one colour shape in color, either a GradientShape (shape type 2) or a
 * SolidShape (type 0). Both setters return true only when they changed something, and callers use
 * that result to decide on a redraw. Both read the shape type of color first, so color must be set
 * before either setter is called.
 */
package background;

import fill.GradientShape;
import fill.SolidShape;
import app.tiling.AdUtils;
import app.tiling.MathUtil;

import java.util.ArrayList;

public final class ColorBackground extends Background {
    public ColorBackground() {
        super();
    }

    ////////////////////////////////////////////////////////////////////////////////
    //fields

    public MathUtil color;

    ////////////////////////////////////////////////////////////////////////////////
    //getters

    public final MathUtil getColor() {
        return this.color;
    }

    @Override
    public final int getType() {
        return 0;
    }

    ////////////////////////////////////////////////////////////////////////////////
    //setters

    public final boolean setGradient(int kind, float originX, float originY) {
        // Already a gradient: the same start index returns false. Otherwise the stops are
        // replaced, the geometry is redone only when the style value was not 0, and createGradient
        // runs.
        if (this.color.getShapeType() == 2) {
            GradientShape gradient = (GradientShape) this.color;
            if (gradient.startIndex == kind) {
                return false;
            }

            gradient.startIndex = kind;
            gradient.colorStops = (ArrayList) AdUtils.getGradientColors(kind).colors;
            if (gradient.getStyle().value != 0) {
                gradient.getStyle().value = 0;
                gradient.updateGradient(originX, originY);
            }

            gradient.createGradient();
            return true;
        }

        GradientShape gradient = new GradientShape();
        gradient.startIndex = kind;
        gradient.colorStops = (ArrayList) AdUtils.getGradientColors(kind).colors;
        gradient.getStyle().value = 0;
        gradient.updateGradient(originX, originY);
        gradient.createGradient();
        this.color = (MathUtil) gradient;
        return true;
    }

    public final boolean setSolidColor(int color) {
        // A solid colour is changed in place; any other shape is replaced by a new SolidShape.
        if (this.color.getShapeType() == 0) {
            if (((SolidShape) this.color).kind == color) {
                return false;
            } else {
                ((SolidShape) this.color).kind = color;
                return true;
            }
        }

        this.color = (MathUtil) new SolidShape(color);
        return true;
    }

    ////////////////////////////////////////////////////////////////////////////////
    //release

    @Override
    public final void release() {
    }
}
