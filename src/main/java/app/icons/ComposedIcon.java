/*
 * Builds a square icon from a crown-shaped path that is filled and then stroked, with four child
 * drawables laid over it at offsets scaled by size. updateLayout rebuilds the path, the stroke
 * width, each child's bounds and the stored offsets, and drawContent only reads those fields, so
 * layout must run after size changes and before drawing. The same armShape instance is drawn
 * twice, for the left and right arm, with its rotation set just before each draw.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import app.tiling.MathUtil;

public final class ComposedIcon extends BasePaintDrawable {

    /**
     * Holds the crown outline; updateLayout resets and refills it, so it never keeps shapes from
     * an earlier size.
     */
    public final Path iconPath = new Path();
    public final PairIconDrawable headShape = new PairIconDrawable(4294901760L);
    public final LeafIcon2 bodyShape = new LeafIcon2(1, true);
    public final IconDrawable2 armShape = new IconDrawable2(2);
    public final LoaderShape footShape = new LoaderShape(0);

    public float originX, originY;

    public float leftArmX, leftArmY;
    public float rightArmX, rightArmY;

    public float footX, footY2;
    public float bodyX, bodyY;

    public ComposedIcon() {
        bodyShape.rotation = 5;
        footShape.rotation = 35;
    }

    @Override
    public final void drawContent(Canvas canvas) {
        canvas.drawPath(iconPath, fillPaint);
        GraphicsUtils.drawStroke(strokePaint, canvas, iconPath, strokePaint);

        canvas.translate(originX, originY);
        headShape.draw(canvas);
        canvas.restore();

        canvas.save();
        canvas.translate(leftArmX, leftArmY);
        // Both arms share one object, so rotation is set right before each draw; after drawContent
        // returns, armShape keeps the last value, 10.
        armShape.rotation = -10;
        armShape.draw(canvas);
        canvas.restore();

        canvas.save();
        canvas.translate(rightArmX, rightArmY);
        armShape.rotation = 10;
        armShape.draw(canvas);
        canvas.restore();

        canvas.save();
        canvas.translate(bodyX, bodyY);
        bodyShape.draw(canvas);
        canvas.restore();

        canvas.save();
        canvas.translate(footX, footY2);
        footShape.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void updateLayout() {
        iconPath.reset();
        IconFactory.addCrownShape(iconPath, size);
        // Stroke width grows with the icon: 2.5 units at size 100.
        strokePaint.setStrokeWidth(size * 0.025f);

        int cw = MathUtil.roundToInt(0.76f * size);
        headShape.setBounds(0, 0, cw, cw);

        // Centres the head horizontally: at size 100, cw is 76, so originX is (100 - 76) * 0.5 =
        // 12 and originY is 11.
        originX = (size - cw) * 0.5f;
        originY = 0.11f * size;

        int dim1 = MathUtil.roundToInt(0.3f * size);
        armShape.setBounds(0, 0, dim1, dim1);

        leftArmX = 0.18f * size;
        leftArmY = 0.26f * size;

        rightArmX = 0.52f * size;
        rightArmY = 0.26f * size;

        int bodySize = MathUtil.roundToInt(0.33f * size);
        bodyShape.setBounds(0, 0, bodySize, bodySize);

        // The body sits flush with the left edge at every size, since 0 times size is 0.
        bodyX = 0f * size;
        bodyY = 0.65f * size;

        int footSize = MathUtil.roundToInt(0.4f * size);
        footShape.setBounds(0, 0, footSize, footSize);

        footX = 0.72f * size;
        footY2 = 0.175f * size;
    }

    @Override
    public final void updateBounds() {
        // Reports a square of size by size, whatever offsets the children use.
        obtainRect().set(0, 0, size, size);
    }

    @Override
    public final void updatePaint() {
        AppUtils.setColor(fillPaint, 4294100480L);
    }

}
