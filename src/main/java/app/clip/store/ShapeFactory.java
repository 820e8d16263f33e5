/*
 * Builds shape outlines as geometry and adds a few small interface hooks. createRectF and
 * createPointPath work from a FloatSize centred on the origin and split it at x = mode. Most
 * append… methods add vertices, in drawing order, to a caller's list for a box of width mode and
 * height b1 with its top-left corner at (b2, b3). appendTagPoints puts that corner at (b3, b4),
 * and appendFreeformPoints uses a square of side mode at (b1, b2). No helper clears the list, so
 * calls can stack several outlines. The instance side answers scroll callbacks with empty bodies
 * and reads the system clock.
 */
package app.clip.store;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import clock.TimeSource;
import app.colorbar.FloatSize;
import app.fonts.ProviderFactory;
import model.ArPage;

public class ShapeFactory implements ArPage, TimeSource {

    /**
     * Set by the constructors: the caller's int, or 0x11 when built from a ProviderFactory, whose
     * argument is not read.
     */
    public final int method_id;
    public static volatile ShapeFactory instance;
    public static ShapeFactory sharedInstance;

    public ShapeFactory(int i) {
        this.method_id = i;
    }

    public ShapeFactory(ProviderFactory factory) {
        this.method_id = 0x11;
    }

    /**
     * The rect spans the full height, centred on 0. On x it runs from mode to the right edge when
     * toRight is set, else from the left edge to mode. Example: size 100×40 and mode 10 give (10,
     * −20, 50, 20) or (−50, −20, 10, 20).
     */
    public static final RectF createRectF(FloatSize size, float mode, boolean toRight) {
        float width_half = 0.5F * size.width;
        float height_half = 0.5F * size.height;
        return toRight ? new RectF(mode, -height_half, width_half + 0.0F, 0.0F + height_half) : new RectF(-width_half, -height_half, mode, 0.0F + height_half);
    }

    /**
     * Five points go up the line x = mode, across the top to the chosen outer edge, down it, then
     * along the bottom to the opposite edge. Example: 100×40, mode 10, toRight gives (10,20),
     * (10,−20), (50,−20), (50,20), (−50,20).
     */
    public static final ArrayList createPointPath(FloatSize size, float mode, boolean toRight) {
        float width_half = 0.5F * size.width;
        float height_half = 0.5F * size.height;
        ArrayList<PointF> shape = new ArrayList<PointF>();
        if (toRight) {
            shape.add(new PointF(mode, 0.0F + height_half));
            shape.add(new PointF(mode, -height_half));
            shape.add(new PointF(width_half + 0.0F, -height_half));
            shape.add(new PointF(width_half + 0.0F, 0.0F + height_half));
            shape.add(new PointF(-width_half, 0.0F + height_half));
        } else {
            shape.add(new PointF(mode, 0.0F + height_half));
            shape.add(new PointF(mode, -height_half));
            shape.add(new PointF(-width_half, -height_half));
            shape.add(new PointF(-width_half, 0.0F + height_half));
            shape.add(new PointF(width_half + 0.0F, 0.0F + height_half));
        }
        return shape;
    }


    /**
     * The tip's depth is b1/2, tied to height, not width. A 100×40 box at the origin gives (0,20),
     * (20,0), (100,0), (100,40), (20,40). If mode is under b1/2, the shoulders lie past the right
     * edge.
     */
    public static final void appendArrowLeftPoints(ArrayList shape, float mode, float b1, float b2, float b3) {
        float left = b2 + 0.0F;
        float right = mode + left;
        float top = 0.0F + b3;
        float bottom = b1 + top;

        shape.add(new PointF(left, (top + bottom) * 0.5F));
        shape.add(new PointF(left + b1 * 0.5F, top));
        shape.add(new PointF(right, top));
        shape.add(new PointF(right, bottom));
        shape.add(new PointF(left + b1 * 0.5F, bottom));
    }


    /**
     * b2 sets the lower-left inset, 0.2·b2 in from the left and 0.18·b2 below the top. Example: a
     * 100×40 box at (0,0) with b2 = 50 gives (0,0), (100,0), (100,40), (10,40), (10,9).
     */
    public static final void appendTagPoints(ArrayList shape, float mode, float b1, float b2, float b3, float b4) {
        float left = b3 + 0.0F;
        float right = mode + left;
        float top = 0.0F + b4;
        float bottom = b1 + top;

        shape.add(new PointF(left, top));
        shape.add(new PointF(right, top));
        shape.add(new PointF(right, bottom));
        shape.add(new PointF(left + 0.2F * b2, bottom));
        shape.add(new PointF(left + 0.2F * b2, top + b2 * 0.18F));
    }

    /**
     * A hexagon pointed at both ends, with tips at mid-height and shoulders 0.3·b1 in from each
     * side. A 100×40 box gives (12,0), (88,0), (100,20), (88,40), (12,40), (0,20).
     */
    public static final void appendArrowRightPoints(ArrayList shape, float mode, float b1, float b2, float b3) {
        float notch = 0.3F * b1;
        float left = b2 + 0.0F;
        float right = mode + left;
        float top = 0.0F + b3;
        float bottom = b1 + top;
        float middle = (top + bottom) * 0.5F;

        shape.add(new PointF(left + notch, top));
        shape.add(new PointF(right - notch, top));
        shape.add(new PointF(right, middle));
        shape.add(new PointF(right - notch, bottom));
        shape.add(new PointF(left + notch, bottom));
        shape.add(new PointF(left, middle));
    }


    /**
     * Cuts the top-right corner by b1/2 on both axes. A 100×40 box gives (0,0), (80,0), (100,20),
     * (100,40), (0,40).
     */
    public static final void appendNotchPoints(ArrayList shape, float mode, float b1, float b2, float b3) {
        float notch = 0.5F * b1;
        float left = b2 + 0.0F;
        float top = 0.0F + b3;
        float right = mode + left;
        float bottom = b1 + top;

        shape.add(new PointF(left, top));
        shape.add(new PointF(right - notch, top));
        shape.add(new PointF(right, top + notch));
        shape.add(new PointF(right, bottom));
        shape.add(new PointF(left, bottom));
    }


    /**
     * Thirteen vertices are scaled by mode on both axes, so the outline keeps its proportions
     * inside a mode×mode square. Mode 100 at the origin puts the first vertex at (13.8, 69.3).
     */
    public static final void appendFreeformPoints(ArrayList shape, float mode, float b1, float b2) {
        float left = b1 + 0.0F;
        float top = 0.0F + b2;

        shape.add(new PointF(left + 0.138F * mode, top + mode * 0.693F));
        shape.add(new PointF(left + mode * 0.0F, 0.6F * mode + top));
        shape.add(new PointF(left + 0.2F * mode, top + mode * 0.0F));
        shape.add(new PointF(0.89F * mode + left, 0.15F * mode + top));
        shape.add(new PointF(mode * 1.0F + left, 0.548F * mode + top));
        shape.add(new PointF(0.905F * mode + left, 0.626F * mode + top));
        shape.add(new PointF(mode * 0.676F + left, 0.646F * mode + top));
        shape.add(new PointF(left + mode * 0.65F, 0.71F * mode + top));
        shape.add(new PointF(mode * 0.719F + left, 0.74F * mode + top));
        shape.add(new PointF(mode * 0.575F + left, 0.9F * mode + top));
        shape.add(new PointF(left + mode * 0.626F, 0.765F * mode + top));
        shape.add(new PointF(mode * 0.56F + left, 0.749F * mode + top));
        shape.add(new PointF(left + mode * 0.577F, mode * 0.655F + top));
    }

    /**
     * Cuts the top-left and bottom-right corners by 0.2·b1. Height 40 gives cuts of 8, so the
     * first vertex is at (8,0).
     */
    public static final void appendChamferedRectPoints(ArrayList shape, float mode, float b1, float b2, float b3) {
        float cut = 0.2F * b1;
        float left = b2 + 0.0F;
        float top = 0.0F + b3;
        float right = mode + left;
        float bottom = top + b1;

        shape.add(new PointF(left + cut, top));
        shape.add(new PointF(right, top));
        shape.add(new PointF(right, bottom - cut));
        shape.add(new PointF(right - cut, bottom));
        shape.add(new PointF(left, bottom));
        shape.add(new PointF(left, top + cut));
    }

    /**
     * Removes a b4×b4 square from each corner, leaving a twelve-vertex plus shape. If 2·b4 exceeds
     * the width or height, the outline crosses itself.
     */
    public static final void appendCrossPoints(ArrayList shape, float mode, float b1, float b2, float b3, float b4) {
        float arm = b4;
        float left = b2 + 0.0F;
        float top = 0.0F + b3;
        float right = mode + left;
        float bottom = b1 + top;

        shape.add(new PointF(right - arm, top));
        shape.add(new PointF(right - arm, top + arm));
        shape.add(new PointF(right, top + arm));
        shape.add(new PointF(right, bottom - arm));
        shape.add(new PointF(right - arm, bottom - arm));
        shape.add(new PointF(right - arm, bottom));
        shape.add(new PointF(left + arm, bottom));
        shape.add(new PointF(left + arm, bottom - arm));
        shape.add(new PointF(left, bottom - arm));
        shape.add(new PointF(left, top + arm));
        shape.add(new PointF(left + arm, top + arm));
        shape.add(new PointF(left + arm, top));
    }



    /**
     * Both horizontal edges are mode − b1/2 long, with the top shifted right by b1/2, so the
     * outline slants. A 100×40 box gives (20,0), (100,0), (80,40), (0,40).
     */
    public static final void appendTrapezoidPoints(ArrayList shape, float mode, float b1, float b2, float b3) {
        float insetTr = 0.5F * b1;
        float left = b2 + 0.0F;
        float top = 0.0F + b3;
        float right = mode + left;
        float bottom = top + b1;

        shape.add(new PointF(left + insetTr, top));
        shape.add(new PointF(right, top));
        shape.add(new PointF(right - insetTr, bottom));
        shape.add(new PointF(left, bottom));
    }



    /**
     * The right indent sits 0.65·b1 below the top, and the left bump 0.65·b1 above the bottom,
     * both 0.2·b1 deep. A 100×40 box gives (92,26) on the right and (8,14) on the left.
     */
    public static final void appendChevronPoints(ArrayList shape, float mode, float b1, float b2, float b3) {
        float notchCh = 0.2F * b1;
        float blen = 0.65F * b1;
        float left = b2 + 0.0F;
        float right = mode + left;
        float top = 0.0F + b3;
        float bottom = b1 + top;

        shape.add(new PointF(left, top));
        shape.add(new PointF(right, top));
        shape.add(new PointF(right - notchCh, top + blen));
        shape.add(new PointF(right, bottom));
        shape.add(new PointF(left, bottom));
        shape.add(new PointF(left + notchCh, bottom - blen));
    }



    /**
     * The fifth vertex, 0.35·b1 in from the left at mid-height, follows the bottom-left corner, so
     * the left edge is notched inward. Height 40 puts it at (14,20).
     */
    public static final void appendPentagonPoints(ArrayList shape, float mode, float b1, float b2, float b3) {
        float left = b2 + 0.0F;
        float right = mode + left;
        float top = 0.0F + b3;
        float bottom = b1 + top;

        shape.add(new PointF(left, top));
        shape.add(new PointF(right, top));
        shape.add(new PointF(right, bottom));
        shape.add(new PointF(left, bottom));
        shape.add(new PointF(left + 0.5F * b1 * 0.7F, (top + bottom) * 0.5F));
    }


    /**
     * The apex is on the top edge at three quarters of the width. A 100×40 box gives (75,0),
     * (100,40), (0,40).
     */
    public static final void appendTrianglePoints(ArrayList shape, float mode, float b1, float b2, float b3) {
        float left = b2 + 0.0F;
        float top = 0.0F + b3;
        float bottom = b1 + top;

        shape.add(new PointF(left + mode * 0.75F, top));
        shape.add(new PointF(left + mode, bottom));
        shape.add(new PointF(left, bottom));
    }


    /**
     * Both scroll callbacks have empty bodies, so scroll progress and limit events are ignored.
     */
    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    /**
     * Wall-clock milliseconds, so the value can jump if the device clock is changed.
     */
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Throws NameNotFoundException when pkgName is not installed; otherwise it returns the
     * signatures array of that package's PackageInfo.
     */
    public Signature[] getSignatures(PackageManager packageManager, String pkgName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES).signatures;
    }


}
