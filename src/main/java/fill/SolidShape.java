/*
 * Holds a kind value passed to the constructor and reports shape type 0.
 */
package fill;

import app.tiling.MathUtil;

public final class SolidShape extends MathUtil
{
    public int kind;

    public SolidShape(int shapeType)
    {
        this.kind = shapeType;
    }

    @Override
    public final int getShapeType()
    {
        return 0;
    }
}
