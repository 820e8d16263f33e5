/*
 * Draws an icon in one of two layouts, one for type 0 and one for any other value, each with a
 * filled and an outlined variant. updateLayout builds the outer path and, for outlined icons, a
 * second innerPath. It also stores four float fields that drawContent later uses as canvas shifts
 * or stroke widths, so drawContent relies on updateLayout having run at the current size. Outlined
 * icons draw innerPath copies before the outer path, while filled icons draw only the outer path.
 * The constructor has its own case for type 1, but drawContent, updateBounds and updateLayout send
 * type 1 to their default branch.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.color.AppUtils;
import app.path2.IconFactory;
import render.PathRenderer;
import app.geometry.GraphicsUtils;
import app.tiling.MathUtil;
import app.util.Preconditions;

public final class FontListAdapter2 extends BasePaintDrawable {

    /**
     * The second shape, drawn only by outlined icons. It stays empty for filled ones because only
     * the outlined layout branches fill it.
     */
    public final Path innerPath;

    public final boolean outlined;

    /**
     * The four floats below are written only by outlined layouts, and their roles differ by type.
     * For type 0, directionalOffset is an x shift, muffle and heightRatio form an (x, y) shift,
     * and lowerOffset is a y shift. For other types, muffle and directionalOffset are stroke
     * widths, and heightRatio and lowerOffset form an (x, y) shift.
     */
    public float directionalOffset;
    public float heightRatio;
    public float lowerOffset;
    public float muffle;

    public final int type;
    public final Path path;

    public FontListAdapter2(int type, boolean outlined) {
        super();
        this.type = type;
        // Both branches assign path, innerPath and outlined first because these fields are final.
        // For outlined icons, type 1 does nothing further, whereas the default branch sets the
        // stroke paint's colour.
        switch (type) {
            case 1:
                this.path = new Path();
                this.innerPath = new Path();
                this.outlined = outlined;
                // Filled type 1 calls clearPaint and then adds a shadow to the fill paint only.
                if (!outlined) {

                    clearPaint();

                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setShadowLayerColor(fillPaint, 1f, 1f, 1f, 0xFF000000L);
                }
                return;
            default:
                this.path = new Path();
                this.innerPath = new Path();
                this.outlined = outlined;
                // The filled default branch adds a shadow to both paints, with radius 1 and offset
                // (1, 1).
                if (!outlined) {

                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    strokePaint.setShadowLayer(1, 1, 1, 0xff000000);

                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    fillPaint.setShadowLayer(1, 1, 1, 0xff000000);
                    return;
                } else {
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    AppUtils.setPaintColor(strokePaint, 0xFFAABBCCL);
                    return;
                }
        }
    }

    private void noOpStyle0() {
    }

    private void noOpStyle1() {
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Outlined type 0 draws three shifted copies, two of innerPath and one of path, each
        // filled and then stroked. Filled type 0 only strokes path, which is why updateLayout sets
        // a stroke width for both variants.
        switch (type) {
            case 0: {
                if (outlined) {
                    // save and restore around the first two shifts keep them independent of each
                    // other. For size 100, the first copy moves right by 5 and the second by (20,
                    // 5).
                    canvas.save();
                    canvas.translate(directionalOffset, 0f);

                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    Path fillPath = this.innerPath;
                    canvas.drawPath(fillPath, fillPaint);

                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    Path strokePath = this.innerPath;
                    canvas.drawPath(strokePath, strokePaint);
                    canvas.restore();

                    canvas.save();
                    canvas.translate(muffle, heightRatio);

                    Paint fillPaint1 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint1);
                    Path fillPath1 = this.innerPath;
                    canvas.drawPath(fillPath1, fillPaint1);

                    Paint strokePaint1 = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint1);
                    Path strokePath1 = this.innerPath;
                    canvas.drawPath(strokePath1, strokePaint1);
                    canvas.restore();

                    canvas.save();
                    // The outer path moves down by lowerOffset, which is 15 for size 100. It is
                    // stroked through PathRenderer.checkAndDrawPath, which receives the stroke
                    // paint as both its first and last argument.
                    canvas.translate(0f, lowerOffset);

                    Paint fillPaint2 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint2);
                    Path fillPath2 = this.path;
                    canvas.drawPath(fillPath2, fillPaint2);

                    Paint strokePaint2 = this.strokePaint;
                    Path strokePath2 = this.path;
                    PathRenderer.checkAndDrawPath(strokePaint2, canvas, strokePath2, strokePaint2);
                } else {
                    Path strokePath = this.path;
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    canvas.drawPath(strokePath, strokePaint);
                }
                break;
            }
            default: {
                // Colours and widths change in the middle of the draw because both passes share
                // the two paints. The first pass draws innerPath with one set of colours and
                // stroke width muffle, and the second draws path with another set and width
                // directionalOffset. The paints are left in the second state, so the first pass
                // has to reassign its colours on every call.
                if (outlined) {

                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setPaintColor(fillPaint, 0xFFF2C5E0L);

                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    AppUtils.setPaintColor(strokePaint, 0xFFFFFFFFL);

                    Paint paint = this.strokePaint;
                    Preconditions.checkNotNull(paint);
                    paint.setStrokeWidth(muffle);

                    canvas.save();
                    canvas.translate(heightRatio, lowerOffset);
                    // The inner copy is shifted by (heightRatio, lowerOffset), which is 15 and -13
                    // for size 100, and then rotated by -10 degrees about the inherited pivotX and
                    // pivotY.
                    canvas.rotate(-10f, pivotX, pivotY);

                    Paint fillPaint1 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint1);
                    Path path = this.innerPath;
                    canvas.drawPath(path, fillPaint1);

                    Paint strokePaint1 = this.strokePaint;
                    Path strokePath = this.innerPath;
                    PathRenderer.checkAndDrawPath(strokePaint1, canvas, strokePath, strokePaint1);

                    Paint fillPaint2 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint2);
                    AppUtils.setPaintColor(fillPaint2, 0xFFFFFFFFL);

                    Paint strokePaint2 = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint2);
                    AppUtils.setPaintColor(strokePaint2, 0xFFAABBCCL);

                    Paint strokePaint3 = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint3);
                    strokePaint3.setStrokeWidth(directionalOffset);

                    Paint fillPaint3 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint3);
                    Path path1 = this.path;
                    canvas.drawPath(path1, fillPaint3);

                    Paint strokePaint4 = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint4);
                    Path path2 = this.path;
                    canvas.drawPath(path2, strokePaint4);
                } else {
                    // Filled icons of the other types draw only path, using the fill paint.
                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    Path path = this.path;
                    canvas.drawPath(path, fillPaint);
                }
                break;
            }
        }
    }

    @Override
    public final void updateBounds() {
        // Type 0 reserves rows 0.1 to 0.9 of size and other types reserve rows 0.05 to 0.95, both
        // across the full width. Size 100 gives (0, 10, 100, 90) or (0, 5, 100, 95).
        switch (type) {
            case 0: {
                RectF bounds = this.obtainRect();
                float size = this.size;
                bounds.set(0f, 0.1f * size, size, 0.9f * size);
                break;
            }
            default: {
                RectF bounds = this.obtainRect();
                float size = this.size;
                bounds.set(0f, 0.05f * size, size, 0.95f * size);
                break;
            }
        }
    }

    @Override
    public final void updateLayout() {
        switch (type) {
            case 0: {
                // For size 100 the outer shape is built at scale 90 and the inner one at 80.
                // directionalOffset and heightRatio both become 5, muffle becomes 20 and
                // lowerOffset becomes 15; these are the shifts drawContent applies.
                if (outlined) {
                    final Path path = this.path;
                    path.reset();
                    IconFactory.addCurlShape(path, 0.9f * size);

                    final Path innerPath = this.innerPath;
                    innerPath.reset();
                    IconFactory.addCurlShape(innerPath, 0.8f * size);

                    this.directionalOffset = 0.05f * size;
                    this.muffle = 0.2f * size;
                    this.heightRatio = this.directionalOffset;
                    this.lowerOffset = 0.15f * size;
                } else {
                    // The filled variant uses one path built from quadratic segments in fractions
                    // of size. The GraphicsUtils helpers receive the path and return values that
                    // become arguments of later calls, so these calls must stay in this order.
                    final Path path = this.path;
                    path.reset();
                    path.moveTo(0.182f * size, 0.82f * size);
                    path.quadTo(0.102f * size, 0.78f * size, 0.11f * size, 0.7f * size);
                    path.quadTo(0.118f * size, 0.62f * size, 0.222f * size, 0.58f * size);
                    path.quadTo(0.27f * size, 0.42f * size, 0.398f * size, 0.42f * size);
                    path.quadTo(0.478f * size, 0.42f * size, 0.558f * size, 0.524f * size);
                    path.quadTo(0.726f * size, 0.476f * size, 0.734f * size, 0.66f * size);
                    path.quadTo(0.798f * size, 0.684f * size, 0.798f * size, 0.74f * size);
                    path.quadTo(GraphicsUtils.moveToAndScale(size, 0.665f, path,
                                    GraphicsUtils.quadToAndScale(path, 0.798f * size, 0.796f * size, 0.718f * size, 0.82f * size, size, 0.83f),
                                    size, 0.95f),
                            0.635f * size, 0.93f * size, 0.57f * size);
                    path.quadTo(0.915f * size, 0.52f * size, 0.865f * size, 0.505f * size);
                    path.quadTo(0.885f * size, 0.33f * size, 0.7f * size, 0.375f * size);
                    path.quadTo(0.54f * size, 0.17f * size, 0.41f * size, 0.355f * size);
                    path.quadTo(GraphicsUtils.moveToAndScale(size, 0.56f, path, 0.125f * size, size, 0.05f),
                            0.41f * size, 0.205f * size, 0.34f * size);
                    path.quadTo(0.255f * size, 0.16f * size, 0.375f * size, 0.16f * size);
                    path.quadTo(0.45f * size, 0.16f * size, 0.502f * size, 0.23f * size);
                }
                // The stroke width is set outside the if because both type 0 variants stroke path.
                // At 0.04 of size, size 100 gives a width of 4.
                Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                strokePaint.setStrokeWidth(0.04f * size);
                break;
            }
            default: {
                if (outlined) {

                    // With size 100 the outer shape is built at scale 85 and moved down by 25.
                    // directionalOffset becomes 0.04 × 85 = 3.4, which drawContent uses as the
                    // outer stroke width.
                    float crownSize = 0.85f * size;
                    final Path path = this.path;
                    path.reset();
                    IconFactory.addCurlShape(path, crownSize);

                    path.offset(0.0f, 0.25f * size);
                    this.directionalOffset = 0.04f * crownSize;

                    float blobSize = 0.7f * size;
                    // The inner scale is converted to an int through MathUtil.roundToInt before
                    // the call to addBlobShape, and muffle is derived from that int. Size 100
                    // gives 70, so muffle is 1.4; innerPath is shifted by 15 on both axes, and the
                    // drawContent shift becomes (15, -13).
                    int roundedBlobSize = MathUtil.roundToInt(blobSize);

                    final Path innerPath = this.innerPath;
                    innerPath.reset();
                    IconFactory.addBlobShape(innerPath, roundedBlobSize);

                    innerPath.offset(0.15f * size, 0.15f * size);
                    this.muffle = 0.02f * roundedBlobSize;
                    this.heightRatio = 0.15f * size;
                    this.lowerOffset = -0.13f * size;
                } else {
                    final Path path = this.path;
                    path.reset();
                    path.moveTo(0.14f * size, 0.9f * size);
                    path.quadTo(0.055f * size, 0.855f * size, 0.064f * size, 0.77f * size);
                    path.quadTo(0.07f * size, 0.685f * size, 0.185f * size, 0.645f * size);
                    path.quadTo(0.235f * size, 0.475f * size, 0.37f * size, 0.475f * size);
                    path.quadTo(0.455f * size, 0.475f * size, 0.54f * size, 0.585f * size);
                    path.quadTo(0.72f * size, 0.53f * size, 0.725f * size, 0.73f * size);
                    path.quadTo(0.795f * size, 0.755f * size, 0.795f * size, 0.815f * size);
                    // tailX is the value returned by the helper, and the next sub-path uses it for
                    // both its start x and its final end x. That sub-path therefore depends on
                    // this call running first.
                    float tailX = GraphicsUtils.quadToAndScale(path, 0.795f * size, 0.87f * size, 0.71f * size, 0.9f * size, size, 0.6f);

                    // Second sub-path, starting and ending at the same point
                    path.moveTo(tailX, 0.1f * size);
                    path.quadTo(0.4f * size, 0.205f * size, 0.415f * size, 0.45f * size);
                    path.quadTo(0.48f * size, 0.455f * size, 0.55f * size, 0.545f * size);
                    path.quadTo(0.7f * size, 0.515f * size, 0.75f * size, 0.665f * size);
                    path.quadTo(0.88f * size, 0.655f * size, 0.955f * size, 0.55f * size);
                    path.quadTo(0.77f * size, 0.61f * size, 0.625f * size, 0.475f * size);
                    path.quadTo(0.47f * size, 0.305f * size, tailX, 0.1f * size);
                    path.close();
                }
                break;
            }
        }
    }

    @Override
    public final void updatePaint() {
        switch (type) {
            case 0:
            case 1:
                break;
            default:
                break;
        }
    }
}
