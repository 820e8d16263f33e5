/*
 * Paints a single-colour icon from three paths and a nested LoaderShape, all with the same fill
 * paint, which updatePaint gives a colour and a shadow layer. updateLayout must run before
 * drawContent, because it rebuilds every path and the nested icon's bounds from size. updateBounds
 * reports a fixed fraction of that square. Drawing goes base path, then accent path, then the
 * nested icon shifted down, then the tail path on top.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.tiling.MathUtil;
import app.path2.IconFactory;

public final class CupIcon extends BasePaintDrawable {

    /**
     * Its bounds are set in updateLayout, not at construction.
     */
    public final LoaderShape icon = new LoaderShape(2);
    public float iconOffsetY;
    public final Path basePath = new Path();
    public final Path accentPath = new Path();
    public final Path tailPath = new Path();

    @Override
    public final PaintStyle[] createPaintStyles() {
        return new PaintStyle[]{PaintStyle.FILL};
    }

    @Override
    public final void drawContent(Canvas canvas) {
        canvas.drawPath(this.basePath, this.fillPaint);
        Path clipPath = this.accentPath;
        // The canvas.restore() below pairs with the state this helper leaves saved, so the
        // translate moves only the nested icon and not the tail path.
        GraphicsUtils.drawPathAndSave(this.fillPaint, canvas, clipPath, this.fillPaint);
        canvas.translate(0.0f, this.iconOffsetY);
        this.icon.draw(canvas);
        canvas.restore();
        canvas.drawPath(this.tailPath, this.fillPaint);
    }

    @Override
    public final void updateLayout() {
        // For size 100, iconSize is round(90) = 90 and iconOffsetY is (100 - 90) * 0.5 = 5, so the
        // icon is centred vertically but keeps x from 0 to 90.
        int iconSize = MathUtil.roundToInt(this.size * 0.9f);
        this.icon.setBounds(0, 0, iconSize, iconSize);
        this.iconOffsetY = (this.size - iconSize) * 0.5f;
        Path currentPath = this.basePath;
        currentPath.reset();
        IconFactory.addZigzagLine(currentPath, this.size);
        Path currentPath_2 = this.accentPath;
        currentPath_2.reset();
        IconFactory.addNotchShape(currentPath_2, this.size);
        Path currentPath_3 = this.tailPath;
        currentPath_3.reset();
        float f = this.size;
        float rawQuadScaleA = f * 0.1f;
        // Each GraphicsUtils helper receives the tail path, and its return value becomes a
        // coordinate of the enclosing call, so by Java argument order the innermost call runs
        // first.
        currentPath_3.lineTo(rawQuadScaleA, GraphicsUtils.moveToAndScale(f, 0.76f, currentPath_3, rawQuadScaleA, f, 0.71f));
        float rawQuadScaleB = GraphicsUtils.lineToAndScale(f, 0.775f, currentPath_3,
                GraphicsUtils.lineToAndScale(f, 0.785f, currentPath_3,
                        GraphicsUtils.lineToAndScale(f, 0.828f, currentPath_3, f * 0.026f, f, 0.166f), f, 0.11f),
                f, 0.45f);
        currentPath_3.quadTo(GraphicsUtils.lineToAndScale(f, 0.515f, currentPath_3, rawQuadScaleB, f, 0.47f), 0.5f * f,
                rawQuadScaleB, f * 0.492f);
        currentPath_3.close();
    }

    @Override
    public final void updateBounds() {
        RectF rectF = obtainRect();
        // For size 100 the rectangle is (0, 5, 100, 90).
        float f = this.size;
        rectF.set(0.0f, 0.05f * f, f, 0.9f * f);
    }

    @Override
    public final void updatePaint() {
        AppUtils.setPaintColor(this.fillPaint, 4294100480L);
        AppUtils.setShadowLayerColor(this.fillPaint, (1.0f), 1.0f, 1.0f, 4278190080L);
    }
}
