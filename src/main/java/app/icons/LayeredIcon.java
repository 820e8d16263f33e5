/*
 * Draws a fill-only composite icon: yellow base and highlight shapes with a shadow layer, a
 * LoaderShape drawn twice, a translucent shadow path and a yellow tail, optionally mirrored.
 * updateLayout sizes the LoaderShape and computes the offsets and paths that drawContent uses, so
 * drawing before it gives empty paths and zero offsets.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import app.tiling.MathUtil;

public final class LayeredIcon extends BasePaintDrawable {

    public final float mirrorSign;

    public LayeredIcon(int direction) {
        // Direction 0 keeps the icon as built; any other value gives -1, which mirrors it.
        this.mirrorSign = direction == 0 ? 1f : -1f;
    }

    public final LoaderShape shadow = new LoaderShape(2);
    public final Path basePath = new Path();
    public final Path highlightPath = new Path();
    public final Path tailPath = new Path();
    public final Path shadowPath = new Path();

    public float offsetX, offsetY;
    public float shadowOffsetY;

    @Override
    public final void drawContent(Canvas canvas) {
        // A direction other than 0 mirrors the whole icon about its vertical centre line.
        canvas.save();
        canvas.scale(mirrorSign, 1f, pivotX, pivotY);
        AppUtils.setPaintColor(fillPaint,0xFFF2C600L);
        AppUtils.setShadowLayerColor(fillPaint, 1, 1, 1, 0xFF000000L);
        canvas.drawPath(basePath, fillPaint);
        GraphicsUtils.drawPathAndSave(fillPaint, canvas, highlightPath, fillPaint);
        // The LoaderShape is drawn twice: here it is shifted by (offsetX, offsetY) after the
        // yellow shapes, and below it is shifted down by shadowOffsetY after the translucent
        // shadow path.
        canvas.translate(offsetX, offsetY);
        shadow.draw(canvas);
        canvas.restore();
        fillPaint.setColor(0x55000000);
        // The shadow layer is cleared so the translucent path casts none, and it is turned back on
        // before the tail.
        AppUtils.setShadowLayerColor(fillPaint, 0, 0, 0, 0L);
        GraphicsUtils.drawPathAndSave(fillPaint, canvas, shadowPath, fillPaint);
        canvas.translate(0, shadowOffsetY);
        shadow.draw(canvas);
        canvas.restore();
        AppUtils.setPaintColor(fillPaint,0xFFF2C600L);
        AppUtils.setShadowLayerColor(fillPaint, 1, 1, 1, 0xFF000000L);
        canvas.drawPath(tailPath, fillPaint);
        canvas.restore();
    }

    @Override
    public final void updateBounds() {
        obtainRect().set(0,size * 0.05f,size, size * 0.9f);
    }

    @Override
    public final void updateLayout() {
        // For size 100, shadowSize is 70, offsetX and shadowOffsetY are 20, offsetY is 10, and the
        // shield path is built at 70 and then moved by (10, 20).
        int shadowSize = MathUtil.roundToInt(size * 0.7f);
        shadow.setBounds(0,0,shadowSize,shadowSize);
        offsetX = shadowOffsetY = size * 0.2f;
        offsetY = size * 0.1f;

        shadowPath.reset();
        IconFactory.addShieldShape(shadowPath, shadowSize);
        shadowPath.offset(size*0.1f,size*0.2f);

        basePath.reset();
        IconFactory.addZigzagLine(basePath, size);

        highlightPath.reset();
        IconFactory.addNotchShape(highlightPath, size);

        tailPath.reset();
        // The helper arguments, which are given tailPath, are evaluated innermost first, before
        // lineTo or quadTo itself runs.
        tailPath.lineTo(size*0.1f,GraphicsUtils.moveToScaledY(size,0.76f,tailPath,size*0.1f,size,0.71f));
        float y43=GraphicsUtils.lineToScaledY(size,0.775f,tailPath,
                GraphicsUtils.lineToScaledY(size,0.785f,tailPath,
                        GraphicsUtils.lineToScaledY(size,0.828f,tailPath,size*0.026f,size,0.166f),size,0.11f),
                size,0.35f);
        tailPath.quadTo(GraphicsUtils.lineToScaledY(size,0.59f,tailPath,y43,size,0.37f), size*0.575f, y43, size * 0.57f);
        tailPath.close();
    }

    /**
     * Colours and shadow layers are set inside drawContent on every draw, so nothing is needed
     * here.
     */
    @Override
    public final void updatePaint() {}

    @Override
    public final PaintStyle[] createPaintStyles() {
        return new PaintStyle[]{PaintStyle.FILL};
    }
}
