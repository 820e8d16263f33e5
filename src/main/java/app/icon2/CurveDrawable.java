/*
 * Builds and paints a set of small vector icons, chosen by the integer kind, from two LazyValue
 * slots that hold a Path, a RectF, an ArrayList or a nested IconDrawable depending on that kind. A
 * constructor picks the supplier pair for both slots from the kind. updateShape fills those
 * objects with geometry scaled by size and sets the stroke width, either inline or through a
 * private build helper. drawShape later paints the same objects with the shared fillPaint and
 * strokePaint without rebuilding them, so what appears is whatever the last updateShape left.
 * onInit adjusts colours, joins or alpha for some kinds, and the many path getters are role names
 * for the two slots, so several of them return the very same object.
 */
package app.icon2;

import app.colorbar.StyleFactory;
import app.color.AppUtils;
import app.icon.MiscShape;
import app.geometry.GraphicsUtils;
import app.path.PathSupplier;
import app.tiling.MathUtil;
import app.icon.IconDrawable;
import lazy.LazyValue;
import app.checks.Preconditions;
import render.PathRenderer;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;

public final class CurveDrawable extends IconDrawable3 {
    /**
     * First shape slot. Depending on kind, its get() result is cast to a Path, a RectF, an
     * ArrayList of PathEffect or an IconDrawable. The build code resets the object and then
     * extends it across separate get() calls, so it works only if get() hands back the same object
     * every time.
     */
    public final LazyValue primaryShape;
    // Selects which icon this drawable builds and draws.
    public final int kind;
    /**
     * Second shape slot, cast the same way as primaryShape. It is a RectF for kinds 2, 5, 18 and
     * 20, an ArrayList of LineSegment for kind 16, and a Path for the other kinds drawn here.
     */
    public final LazyValue secondaryShape;

    /**
     * Passes size on to the superclass and to createPaints, then pairs the kind with two
     * suppliers. Explicit cases cover kinds 5, 10, 11, 12, 27, 28 and 29, and any other value
     * falls back to CurvePathShape 11 and 12. Both slot fields are final, so every case has to
     * assign both before it returns or the class will not compile.
     */
    public CurveDrawable(int size, int i) {
        super(size);
        this.kind = i;
        createPaints(size);
        switch (i) {
            case 5:
                this.primaryShape = new LazyValue(new CurvePathShape(14));
                this.secondaryShape = new LazyValue(new CurvePathShape(15));
                return;
            case 10:
                this.primaryShape = new LazyValue(new OutlineShape(13));
                this.secondaryShape = new LazyValue(new OutlineShape(14));
                return;
            case 11:
                this.primaryShape = new LazyValue(new OutlineShape(18));
                this.secondaryShape = new LazyValue(new OutlineShape(19));
                return;
            case 12:
                this.primaryShape = new LazyValue(new OutlineShape(22));
                this.secondaryShape = new LazyValue(new OutlineShape(23));
                return;
            case 27:
                this.primaryShape = new LazyValue(new StyleFactory(16));
                this.secondaryShape = new LazyValue(new StyleFactory(17));
                return;
            case 28:
                this.primaryShape = new LazyValue(new StyleFactory(18));
                this.secondaryShape = new LazyValue(new StyleFactory(19));
                return;
            case 29:
                this.primaryShape = new LazyValue(new StyleFactory(20));
                this.secondaryShape = new LazyValue(new StyleFactory(21));
                return;
            default:
                this.primaryShape = new LazyValue(new CurvePathShape(11));
                this.secondaryShape = new LazyValue(new CurvePathShape(12));
                return;
        }
    }

    /**
     * Passes -1 where the other constructor passes a size, both to the superclass and to
     * createPaints. Explicit cases cover kinds 1, 2, 3, 6 to 9 and 13 to 26, and any other value
     * gets MiscShape 19 and 20. Kind 13 is the one case here that mixes two supplier types,
     * because its primary slot is later used as a nested drawable.
     */
    public CurveDrawable(final int i, int i2, boolean z) {
        super(-1);
        this.kind = i;
        createPaints(-1);
        switch (i) {
            case 1:
                this.primaryShape = new LazyValue(new PathFactory2(20));
                this.secondaryShape = new LazyValue(new PathFactory2(21));
                return;
            case 2:
                this.primaryShape = new LazyValue(new PathFactory2(25));
                this.secondaryShape = new LazyValue(new PathFactory2(26));
                return;
            case 3:
                this.primaryShape = new LazyValue(new CurvePathShape(8));
                this.secondaryShape = new LazyValue(new CurvePathShape(9));
                return;
            case 6:
                this.primaryShape = new LazyValue(new CurvePathShape(19));
                this.secondaryShape = new LazyValue(new CurvePathShape(20));
                return;
            case 7:
                this.primaryShape = new LazyValue(new CurvePathShape(25));
                this.secondaryShape = new LazyValue(new CurvePathShape(26));
                return;
            case 8:
                this.primaryShape = new LazyValue(new CurvePathShape(27));
                this.secondaryShape = new LazyValue(new CurvePathShape(28));
                return;
            case 9:
                this.primaryShape = new LazyValue(new OutlineShape(0));
                this.secondaryShape = new LazyValue(new OutlineShape(1));
                return;
            case 13:
                this.primaryShape = new LazyValue(new OutlineShape(29));
                this.secondaryShape = new LazyValue(new PathRectFFactory(0));
                return;
            case 14:
                this.primaryShape = new LazyValue(new PathRectFFactory(1));
                this.secondaryShape = new LazyValue(new PathRectFFactory(2));
                return;
            case 15:
                this.primaryShape = new LazyValue(new PathRectFFactory(20));
                this.secondaryShape = new LazyValue(new PathRectFFactory(21));
                return;
            case 16:
                this.primaryShape = new LazyValue(new ShapeFactory(14));
                this.secondaryShape = new LazyValue(new ShapeFactory(15));
                return;
            case 17:
                this.primaryShape = new LazyValue(new PathFactory(10));
                this.secondaryShape = new LazyValue(new PathFactory(11));
                return;
            case 18:
                this.primaryShape = new LazyValue(new PathFactory(14));
                this.secondaryShape = new LazyValue(new PathFactory(15));
                return;
            case 19:
                this.primaryShape = new LazyValue(new ShapeFactory2(10));
                this.secondaryShape = new LazyValue(new ShapeFactory2(11));
                return;
            case 20:
                this.primaryShape = new LazyValue(new app.annotation.shapes.ShapeFactory(28));
                this.secondaryShape = new LazyValue(new app.annotation.shapes.ShapeFactory(29));
                return;
            case 21:
                this.primaryShape = new LazyValue(new PathSupplier(4));
                this.secondaryShape = new LazyValue(new PathSupplier(5));
                return;
            case 22:
                this.primaryShape = new LazyValue(new PathSupplier(11));
                this.secondaryShape = new LazyValue(new PathSupplier(12));
                return;
            case 23:
                this.primaryShape = new LazyValue(new PathSupplier(13));
                this.secondaryShape = new LazyValue(new PathSupplier(14));
                return;
            case 24:
                this.primaryShape = new LazyValue(new PathSupplier(15));
                this.secondaryShape = new LazyValue(new PathSupplier(16));
                return;
            case 25:
                this.primaryShape = new LazyValue(new PathSupplier(17));
                this.secondaryShape = new LazyValue(new PathSupplier(18));
                return;
            case 26:
                this.primaryShape = new LazyValue(new app.shapes.PathFactory(15));
                this.secondaryShape = new LazyValue(new app.shapes.PathFactory(16));
                return;
            default:
                this.primaryShape = new LazyValue(new MiscShape(19));
                this.secondaryShape = new LazyValue(new MiscShape(20));
                return;
        }
    }

    /**
     * Kind 12 geometry. The primary slot gets a closed six-point folder body from y 0.3 to 0.8 of
     * size. The secondary slot gets an open three-segment outline that rises to y 0.22 and comes
     * back down at x 0.85 to y 0.38, the height of the body's top right edge. drawShape paints
     * both with strokePaint; at size 100 the stroke is 5 units wide.
     */
    private final void buildFolder() {
        getFrameBodyPath().reset();
        getFrameBodyPath().moveTo(0.09f * this.size, 0.3f * this.size);
        getFrameBodyPath().lineTo(0.38f * this.size, 0.3f * this.size);
        getFrameBodyPath().lineTo(0.45f * this.size, 0.38f * this.size);
        getFrameBodyPath().lineTo(0.91f * this.size, 0.38f * this.size);
        getFrameBodyPath().lineTo(0.87f * this.size, 0.8f * this.size);
        getFrameBodyPath().lineTo(0.13f * this.size, 0.8f * this.size);
        getFrameBodyPath().close();
        getFolderTabPath().reset();
        getFolderTabPath().moveTo(0.15f * this.size, 0.3f * this.size);
        getFolderTabPath().lineTo(0.15f * this.size, 0.22f * this.size);
        getFolderTabPath().lineTo(0.85f * this.size, 0.22f * this.size);
        getFolderTabPath().lineTo(0.85f * this.size, 0.38f * this.size);
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.05f);
    }

    /**
     * Kind 14 geometry. The primary slot gets three closed outlines that drawShape paints with
     * fillPaint. The secondary slot gets an open corner line from (0.92, 0.383) left to x 0.453
     * and then down to y 0.85, which is drawn with strokePaint at 0.05 of size.
     */
    private final void buildPattern() {
        getBasePath().reset();
        Path path = getBasePath();
        float f = this.size;
        path.moveTo(f * 0.22f, f * 0.15f);
        Path path2 = getBasePath();
        float f2 = this.size;
        // Each GraphicsUtils.lineToScaled call receives the path returned by the previous call, an
        // x already multiplied by size, and a y fraction that is still unscaled. Any point added
        // to this chain has to keep that same split of arguments.
        Path path3 = GraphicsUtils.lineToScaled(f2, 0.15f, path2, 0.337f * f2, this);
        float f3 = this.size;
        Path path4 = GraphicsUtils.lineToScaled(f3, 0.228f, path3, 0.414f * f3, this);
        float f4 = this.size;
        Path path5 = GraphicsUtils.lineToScaled(f4, 0.228f, path4, 0.492f * f4, this);
        float f5 = this.size;
        Path path6 = GraphicsUtils.lineToScaled(f5, 0.15f, path5, 0.57f * f5, this);
        float f6 = this.size;
        Path path7 = GraphicsUtils.lineToScaled(f6, 0.15f, path6, 0.648f * f6, this);
        float f7 = this.size;
        Path path8 = GraphicsUtils.lineToScaled(f7, 0.228f, path7, 0.726f * f7, this);
        float f8 = this.size;
        Path path9 = GraphicsUtils.lineToScaled(f8, 0.228f, path8, 0.803f * f8, this);
        float f9 = this.size;
        Path path10 = GraphicsUtils.lineToScaled(f9, 0.15f, path9, 0.881f * f9, this);
        float f10 = this.size;
        Path path11 = GraphicsUtils.lineToScaled(f10, 0.15f, path10, f10 * 0.92f, this);
        float f11 = this.size;
        Path path12 = GraphicsUtils.lineToScaled(f11, 0.306f, path11, f11 * 0.92f, this);
        float f12 = this.size;
        Path path13 = GraphicsUtils.lineToScaled(f12, 0.306f, path12, f12 * 0.376f, this);
        float f13 = this.size;
        Path path14 = GraphicsUtils.lineToScaled(f13, 0.85f, path13, 0.376f * f13, this);
        float f14 = this.size;
        Path path15 = GraphicsUtils.lineToScaled(f14, 0.85f, path14, f14 * 0.22f, this);
        float f15 = this.size;
        Path path16 = GraphicsUtils.lineToScaled(f15, 0.811f, path15, f15 * 0.22f, this);
        float f16 = this.size;
        Path path17 = GraphicsUtils.lineToScaled(f16, 0.733f, path16, f16 * 0.298f, this);
        float f17 = this.size;
        Path path18 = GraphicsUtils.lineToScaled(f17, 0.656f, path17, f17 * 0.298f, this);
        float f18 = this.size;
        Path path19 = GraphicsUtils.lineToScaled(f18, 0.578f, path18, f18 * 0.22f, this);
        float f19 = this.size;
        Path path20 = GraphicsUtils.lineToScaled(f19, 0.5f, path19, f19 * 0.22f, this);
        float f20 = this.size;
        Path path21 = GraphicsUtils.lineToScaled(f20, 0.422f, path20, f20 * 0.298f, this);
        float f21 = this.size;
        Path path22 = GraphicsUtils.lineToScaled(f21, 0.344f, path21, 0.298f * f21, this);
        float f22 = this.size;
        // The last point of the first outline is added directly on the returned path, at (0.22,
        // 0.267), before close() joins it back to the start at (0.22, 0.15).
        path22.lineTo(f22 * 0.22f, f22 * 0.267f);
        getBasePath().close();
        Path path23 = getBasePath();
        float f23 = this.size;
        // Two more small closed four-point outlines follow on the same path. Each starts at y 0.64
        // and ends at y 0.56: one starts at x 0.62 and the other at x 0.08.
        path23.moveTo(f23 * 0.62f, f23 * 0.64f);
        Path path24 = getBasePath();
        float f24 = this.size;
        Path path25 = GraphicsUtils.lineToScaled(f24, 0.56f, path24, f24 * 0.48f, this);
        float f25 = this.size;
        Path path26 = GraphicsUtils.lineToScaled(f25, 0.48f, path25, 0.62f * f25, this);
        float f26 = this.size;
        path26.lineTo(0.58f * f26, f26 * 0.56f);
        getBasePath().close();
        Path path27 = getBasePath();
        float f27 = this.size;
        path27.moveTo(f27 * 0.08f, f27 * 0.64f);
        Path path28 = getBasePath();
        float f28 = this.size;
        Path path29 = GraphicsUtils.lineToScaled(f28, 0.56f, path28, 0.22f * f28, this);
        float f29 = this.size;
        Path path30 = GraphicsUtils.lineToScaled(f29, 0.48f, path29, 0.08f * f29, this);
        float f30 = this.size;
        path30.lineTo(0.12f * f30, f30 * 0.56f);
        getBasePath().close();
        LazyValue lazyValue = this.secondaryShape;
        ((Path) lazyValue.get()).reset();
        ((Path) lazyValue.get()).moveTo(0.92f * this.size, 0.383f * this.size);
        ((Path) lazyValue.get()).lineTo(0.453f * this.size, 0.383f * this.size);
        ((Path) lazyValue.get()).lineTo(0.453f * this.size, 0.85f * this.size);
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.05f);
    }

    /**
     * Kind 15 geometry. The primary slot gets a keyboard outline from x 0.1 to 0.9 and y 0.23 to
     * 0.77 with corners of 0.05, followed by three rows of rounded keys. The secondary slot
     * repeats three of those keys and adds a small triangle. drawShape strokes the first slot and
     * paints the second with fillPaint, so only the repeated keys show solid.
     */
    private final void buildKeyboard() {
        LazyValue lazyValue = this.primaryShape;
        ((Path) lazyValue.get()).reset();
        Path path = (Path) lazyValue.get();
        float f = this.size;
        Preconditions.checkNotNullParameter(path, "path");
        float f2 = 0.1f * f;
        float f3 = 0.28f * f;
        path.moveTo(f2, f3);
        float f4 = 0.23f * f;
        float f5 = 0.15f * f;
        path.quadTo(f2, f4, f5, f4);
        float f6 = 0.85f * f;
        path.lineTo(f6, f4);
        float f7 = 0.9f * f;
        path.quadTo(f7, f4, f7, f3);
        float f8 = 0.72f * f;
        path.lineTo(f7, f8);
        float f9 = 0.77f * f;
        path.quadTo(f7, f9, f6, f9);
        path.lineTo(f5, f9);
        // The first five arguments to quadToAndClose match the explicit quadTo followed by close
        // that ends the second middle-row key. The float it returns becomes the left x of the next
        // key. The last argument is the fraction tied to that x: for example, 0.175 comes before
        // the first key, whose top-left corner then reaches x 0.193, which is 0.175 plus the 0.018
        // corner.
        float quadTo = GraphicsUtils.quadToAndClose(path, f2, f9, f2, f8, f, 0.175f);
        // The first key row spans y 0.292 to 0.395. Its keys are 0.09 wide, with corners of 0.018,
        // and start every 0.14 of size: at x 0.175, 0.315, 0.455, 0.595 and 0.735.
        float f10 = 0.31f * f;
        path.moveTo(quadTo, f10);
        float f11 = 0.292f * f;
        float f12 = 0.193f * f;
        path.quadTo(quadTo, f11, f12, f11);
        float f13 = 0.247f * f;
        path.lineTo(f13, f11);
        float f14 = 0.265f * f;
        path.quadTo(f14, f11, f14, f10);
        float f15 = 0.377f * f;
        path.lineTo(f14, f15);
        float f16 = 0.395f * f;
        path.quadTo(f14, f16, f13, f16);
        path.lineTo(f12, f16);
        float quadTo2 = GraphicsUtils.quadToAndClose(path, quadTo, f16, quadTo, f15, f, 0.315f);
        path.moveTo(quadTo2, f10);
        float f17 = 0.333f * f;
        path.quadTo(quadTo2, f11, f17, f11);
        float f18 = 0.387f * f;
        path.lineTo(f18, f11);
        float f19 = 0.405f * f;
        path.quadTo(f19, f11, f19, f10);
        path.lineTo(f19, f15);
        path.quadTo(f19, f16, f18, f16);
        path.lineTo(f17, f16);
        float quadTo3 = GraphicsUtils.quadToAndClose(path, quadTo2, f16, quadTo2, f15, f, 0.455f);
        path.moveTo(quadTo3, f10);
        float f20 = 0.473f * f;
        path.quadTo(quadTo3, f11, f20, f11);
        float f21 = 0.527f * f;
        path.lineTo(f21, f11);
        float f22 = 0.545f * f;
        path.quadTo(f22, f11, f22, f10);
        path.lineTo(f22, f15);
        path.quadTo(f22, f16, f21, f16);
        path.lineTo(f20, f16);
        float quadTo4 = GraphicsUtils.quadToAndClose(path, quadTo3, f16, quadTo3, f15, f, 0.595f);
        path.moveTo(quadTo4, f10);
        float f23 = 0.613f * f;
        path.quadTo(quadTo4, f11, f23, f11);
        float f24 = 0.667f * f;
        path.lineTo(f24, f11);
        float f25 = 0.685f * f;
        path.quadTo(f25, f11, f25, f10);
        path.lineTo(f25, f15);
        path.quadTo(f25, f16, f24, f16);
        path.lineTo(f23, f16);
        float quadTo5 = GraphicsUtils.quadToAndClose(path, quadTo4, f16, quadTo4, f15, f, 0.735f);
        path.moveTo(quadTo5, f10);
        float f26 = 0.753f * f;
        path.quadTo(quadTo5, f11, f26, f11);
        float f27 = 0.807f * f;
        path.lineTo(f27, f11);
        float f28 = 0.825f * f;
        path.quadTo(f28, f11, f28, f10);
        path.lineTo(f28, f15);
        path.quadTo(f28, f16, f27, f16);
        path.lineTo(f26, f16);
        float quadTo6 = GraphicsUtils.quadToAndClose(path, quadTo5, f16, quadTo5, f15, f, 0.385f);
        // The second row spans y 0.448 to 0.552, with keys at 0.385, 0.525, 0.175 and 0.708. The
        // key at 0.175 is wider because it reuses the row-one top-edge value 0.292 as its right x.
        float f29 = 0.466f * f;
        path.moveTo(quadTo6, f29);
        float f30 = 0.448f * f;
        float f31 = 0.403f * f;
        path.quadTo(quadTo6, f30, f31, f30);
        float f32 = 0.457f * f;
        path.lineTo(f32, f30);
        float f33 = 0.475f * f;
        path.quadTo(f33, f30, f33, f29);
        float f34 = 0.534f * f;
        path.lineTo(f33, f34);
        float f35 = 0.552f * f;
        path.quadTo(f33, f35, f32, f35);
        path.lineTo(f31, f35);
        float quadTo7 = GraphicsUtils.quadToAndClose(path, quadTo6, f35, quadTo6, f34, f, 0.525f);
        path.moveTo(quadTo7, f29);
        float f36 = 0.543f * f;
        path.quadTo(quadTo7, f30, f36, f30);
        float f37 = 0.597f * f;
        path.lineTo(f37, f30);
        float f38 = 0.615f * f;
        path.quadTo(f38, f30, f38, f29);
        path.lineTo(f38, f34);
        path.quadTo(f38, f35, f37, f35);
        path.lineTo(f36, f35);
        path.quadTo(quadTo7, f35, quadTo7, f34);
        path.close();
        path.moveTo(quadTo, f29);
        path.quadTo(quadTo, f30, f12, f30);
        float f39 = 0.274f * f;
        path.lineTo(f39, f30);
        path.quadTo(f11, f30, f11, f29);
        path.lineTo(f11, f34);
        path.quadTo(f11, f35, f39, f35);
        path.lineTo(f12, f35);
        // The value returned with 0.708 is used twice. It is the left x of the last middle-row
        // key, and further down it is the bottom y of the third row. Likewise, the value returned
        // with 0.623 is the third row's top y just below its corner.
        float quadTo8 = GraphicsUtils.quadToAndClose(path, quadTo, f35, quadTo, f34, f, 0.708f);
        path.moveTo(quadTo8, f29);
        float f40 = 0.726f * f;
        path.quadTo(quadTo8, f30, f40, f30);
        path.lineTo(f27, f30);
        path.quadTo(f28, f30, f28, f29);
        path.lineTo(f28, f34);
        path.quadTo(f28, f35, f27, f35);
        path.lineTo(f40, f35);
        float quadTo9 = GraphicsUtils.quadToAndClose(path, quadTo8, f35, quadTo8, f34, f, 0.623f);
        // The third row spans y 0.605 to 0.708. It holds a key from x 0.175 to 0.265, a wide key
        // from 0.315 to 0.595, and a key from 0.646 to 0.825.
        path.moveTo(quadTo, quadTo9);
        float f41 = 0.605f * f;
        path.quadTo(quadTo, f41, f12, f41);
        path.lineTo(f13, f41);
        path.quadTo(f14, f41, f14, quadTo9);
        float f42 = 0.69f * f;
        path.lineTo(f14, f42);
        path.quadTo(f14, quadTo8, f13, quadTo8);
        path.lineTo(f12, quadTo8);
        path.quadTo(quadTo, quadTo8, quadTo, f42);
        path.close();
        path.moveTo(quadTo2, quadTo9);
        path.quadTo(quadTo2, f41, f17, f41);
        float f43 = 0.577f * f;
        path.lineTo(f43, f41);
        path.quadTo(quadTo4, f41, quadTo4, quadTo9);
        path.lineTo(quadTo4, f42);
        path.quadTo(quadTo4, quadTo8, f43, quadTo8);
        path.lineTo(f17, quadTo8);
        float quadTo10 = GraphicsUtils.quadToAndClose(path, quadTo2, quadTo8, quadTo2, f42, f, 0.646f);
        path.moveTo(quadTo10, quadTo9);
        float f44 = 0.664f * f;
        path.quadTo(quadTo10, f41, f44, f41);
        path.lineTo(f27, f41);
        path.quadTo(f28, f41, f28, quadTo9);
        path.lineTo(f28, f42);
        path.quadTo(f28, quadTo8, f27, quadTo8);
        path.lineTo(f44, quadTo8);
        path.quadTo(quadTo10, quadTo8, quadTo10, f42);
        path.close();
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.02f);
        // The accent path repeats the outlines of three keys: the 0.708 key of the middle row, and
        // the first and last keys of the third row. Painting it with fillPaint marks those keys.
        getAccentPath().reset();
        Path accentPath = getAccentPath();
        float f45 = this.size;
        Preconditions.checkNotNullParameter(accentPath, "path");
        float f46 = f45 * 0.708f;
        float f47 = f45 * 0.466f;
        accentPath.moveTo(f46, f47);
        float f48 = f45 * 0.448f;
        float f49 = f45 * 0.726f;
        accentPath.quadTo(f46, f48, f49, f48);
        float f50 = f45 * 0.807f;
        accentPath.lineTo(f50, f48);
        float f51 = f45 * 0.825f;
        accentPath.quadTo(f51, f48, f51, f47);
        float f52 = 0.534f * f45;
        accentPath.lineTo(f51, f52);
        float f53 = f45 * 0.552f;
        accentPath.quadTo(f51, f53, f50, f53);
        accentPath.lineTo(f49, f53);
        float quadTo11 = GraphicsUtils.quadToAndClose(accentPath, f46, f53, f46, f52, f45, 0.175f);
        float f54 = 0.623f * f45;
        accentPath.moveTo(quadTo11, f54);
        float f55 = 0.605f * f45;
        float f56 = f45 * 0.193f;
        accentPath.quadTo(quadTo11, f55, f56, f55);
        float f57 = 0.247f * f45;
        accentPath.lineTo(f57, f55);
        float f58 = 0.265f * f45;
        accentPath.quadTo(f58, f55, f58, f54);
        float f59 = 0.69f * f45;
        accentPath.lineTo(f58, f59);
        accentPath.quadTo(f58, f46, f57, f46);
        accentPath.lineTo(f56, f46);
        float quadTo12 = GraphicsUtils.quadToAndClose(accentPath, quadTo11, f46, quadTo11, f59, f45, 0.646f);
        accentPath.moveTo(quadTo12, f54);
        float f60 = 0.664f * f45;
        accentPath.quadTo(quadTo12, f55, f60, f55);
        accentPath.lineTo(f50, f55);
        accentPath.quadTo(f51, f55, f51, f54);
        accentPath.lineTo(f51, f59);
        accentPath.quadTo(f51, f46, f50, f46);
        accentPath.lineTo(f60, f46);
        accentPath.quadTo(quadTo12, f46, quadTo12, f59);
        accentPath.close();
        // Both slots shift up by 0.03 of size, which is 3 units at size 100, so the keyboard
        // outline now ends at y 0.74. The triangle below is added after the shift, so it keeps its
        // y range of 0.8 to 0.9 and sits beneath the keyboard.
        float f61 = -0.03f * this.size;
        ((Path) lazyValue.get()).offset(0.0f, f61);
        getAccentPath().offset(0.0f, f61);
        getAccentPath().moveTo(0.4f * this.size, 0.8f * this.size);
        getAccentPath().lineTo(0.6f * this.size, 0.8f * this.size);
        getAccentPath().lineTo(0.5f * this.size, 0.9f * this.size);
        getAccentPath().close();
    }

    /**
     * Kind 16 geometry. The secondary slot gets three horizontal segments at y 0.2, 0.5 and 0.8,
     * each from x 0.1 to 0.9. The primary slot gets one PathEffect per segment, paired with it by
     * index in drawShape. The effects depend on the stroke width w: a plain PathEffect, dashes of
     * 3w on and w off, and dashes of 3w on and 3w off. At size 100, w is 5, which gives dash
     * arrays of 15/5 and 15/15.
     */
    private final void buildDashedLines() {
        getLineSegments().clear();
        ArrayList lineSegments = getLineSegments();
        float f = this.size;
        lineSegments.add(new LineSegment(f * 0.1f, 0.2f * f, f * 0.9f, 0.2f * f));
        ArrayList lineSegments2 = getLineSegments();
        float f2 = this.size;
        lineSegments2.add(new LineSegment(f2 * 0.1f, 0.5f * f2, f2 * 0.9f, 0.5f * f2));
        ArrayList lineSegments3 = getLineSegments();
        float f3 = this.size;
        lineSegments3.add(new LineSegment(f3 * 0.1f, 0.8f * f3, f3 * 0.9f, 0.8f * f3));
        float f4 = this.size * 0.05f;
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(f4);
        // Both lists are cleared before they are refilled. Repeated updates therefore leave
        // exactly three entries in each, and the index pairing in drawShape stays aligned.
        ArrayList list = (ArrayList) this.primaryShape.get();
        list.clear();
        list.add(new PathEffect());
        float f5 = 3 * f4;
        list.add(new DashPathEffect(new float[]{f5, f4 * 1}, 0.0f));
        list.add(new DashPathEffect(new float[]{f5, f5}, 0.0f));
    }

    /**
     * Kind 17 geometry. The secondary slot gets an open line that runs left along y 0.18, turns a
     * quarter circle of radius 0.17 centred at (0.18, 0.18), and runs down to y 0.85. The primary
     * slot gets a closed outline of two cubic curves and three straight edges, plus a circle of
     * radius 0.08 at that same centre.
     */
    private final void buildPen() {
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.05f);
        getPenLinePath().reset();
        Path penLinePath = getPenLinePath();
        float f = this.size;
        penLinePath.moveTo(0.85f * f, 0.18f * f);
        Path penLinePath2 = getPenLinePath();
        float f2 = this.size;
        penLinePath2.lineTo(0.35f * f2, 0.18f * f2);
        float f3 = this.size;
        float f4 = 0.01f * f3;
        float f5 = 0.35f * f3;
        // On the oval from 0.01 to 0.35, start angle 0 is the point (0.35, 0.18). That is exactly
        // where the previous lineTo stopped, so arcTo adds no joining segment. Sweeping 90 degrees
        // clockwise ends the arc at (0.18, 0.35), directly above the next lineTo.
        getPenLinePath().arcTo(new RectF(f4, f4, f5, f5), 0.0f, 90.0f);
        Path penLinePath3 = getPenLinePath();
        float f6 = this.size;
        penLinePath3.lineTo(0.18f * f6, 0.85f * f6);
        getPencilPath().reset();
        Path pencilPath = getPencilPath();
        float f7 = this.size;
        pencilPath.moveTo(0.4f * f7, 0.7f * f7);
        Path pencilPath2 = getPencilPath();
        float f8 = this.size;
        pencilPath2.cubicTo(0.665f * f8, 0.7f * f8, 0.8f * f8, 0.545f * f8, 0.85f * f8, 0.25f * f8);
        Path pencilPath3 = getPencilPath();
        float f9 = this.size;
        pencilPath3.cubicTo(0.85f * f9, 0.62f * f9, 0.695f * f9, 0.81f * f9, 0.405f * f9, f9 * 0.805f);
        Path pencilPath4 = getPencilPath();
        float f10 = this.size;
        pencilPath4.lineTo(0.43f * f10, 0.885f * f10);
        Path pencilPath5 = getPencilPath();
        float f11 = this.size;
        pencilPath5.lineTo(0.24f * f11, 0.75f * f11);
        Path pencilPath6 = getPencilPath();
        float f12 = this.size;
        pencilPath6.lineTo(0.425f * f12, f12 * 0.615f);
        getPencilPath().close();
        Path pencilPath7 = getPencilPath();
        float f13 = this.size;
        pencilPath7.addCircle(0.18f * f13, 0.18f * f13, f13 * 0.08f, Path.Direction.CW);
    }

    /**
     * Kind 18 geometry. The secondary RectF spans 0.17 to 0.83 of size and is drawn with
     * strokePaint. The primary path goes from (0.83, 0.3) left to (0.55, 0.3), then arcs on a
     * circle of radius 0.25 centred at (0.55, 0.55). The arc runs from angle 270, the top point,
     * back 90 degrees to angle 180 at (0.3, 0.55). The path then drops to (0.3, 0.83), crosses to
     * (0.83, 0.83) and closes up the right side.
     */
    private final void buildRefresh() {
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.05f);
        ((RectF) this.secondaryShape.get()).set(0.17f * this.size, 0.17f * this.size, 0.83f * this.size, 0.83f * this.size);
        getRefreshPath().reset();
        getRefreshPath().moveTo(0.83f * this.size, 0.3f * this.size);
        getRefreshPath().lineTo(0.55f * this.size, 0.3f * this.size);
        float f = this.size;
        float f2 = 0.3f * f;
        float f3 = 0.8f * f;
        getRefreshPath().arcTo(new RectF(f2, f2, f3, f3), 270.0f, -90.0f);
        getRefreshPath().lineTo(0.3f * this.size, 0.83f * this.size);
        getRefreshPath().lineTo(0.83f * this.size, 0.83f * this.size);
        getRefreshPath().close();
    }

    /**
     * Kind 19 geometry. Both paths start at (0.85, 0.5), and both arcs end at (0.5, 0.85). The
     * first arc is on the circle of radius 0.35 around (0.5, 0.5) and sweeps 270 degrees
     * counterclockwise, from angle 0 to angle 90. The second arc is on an equal circle centred at
     * (0.85, 0.85); it starts at that circle's top point, angle 270, and sweeps back to angle 180.
     * Its oval reaches 1.2 of size, but only the upper-left quarter is traced. Each close() then
     * adds a straight chord back to (0.85, 0.5).
     */
    private final void buildRings() {
        getRingPath().reset();
        getRingPath().moveTo(0.85f * this.size, 0.5f * this.size);
        float f = this.size;
        float f2 = 0.15f * f;
        float f3 = 0.85f * f;
        getRingPath().arcTo(new RectF(f2, f2, f3, f3), 0.0f, -270.0f);
        getRingPath().close();
        getSecondRingPath().reset();
        getSecondRingPath().moveTo(0.85f * this.size, 0.5f * this.size);
        float f4 = this.size;
        float f5 = 0.5f * f4;
        float f6 = 1.2f * f4;
        getSecondRingPath().arcTo(new RectF(f5, f5, f6, f6), 270.0f, -90.0f);
        getSecondRingPath().close();
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.05f);
    }

    /**
     * Kind 21 geometry. The primary slot gets a closed five-sided shape whose point is at (0.1,
     * 0.5). The secondary slot uses the same five vertices as an open path that starts at the
     * bottom-right corner and ends at the top-right one. As a result, the stroked outline leaves
     * the right edge at x 0.9 open.
     */
    private final void buildRewind() {
        getPlayPath().reset();
        getPlayPath().moveTo(0.1f * this.size, 0.5f * this.size);
        getPlayPath().lineTo(0.35f * this.size, 0.25f * this.size);
        getPlayPath().lineTo(0.9f * this.size, 0.25f * this.size);
        getPlayPath().lineTo(0.9f * this.size, 0.75f * this.size);
        getPlayPath().lineTo(0.35f * this.size, 0.75f * this.size);
        getPlayPath().close();
        getRewindPath().reset();
        getRewindPath().moveTo(0.9f * this.size, 0.75f * this.size);
        getRewindPath().lineTo(0.35f * this.size, 0.75f * this.size);
        getRewindPath().lineTo(0.1f * this.size, 0.5f * this.size);
        getRewindPath().lineTo(0.35f * this.size, 0.25f * this.size);
        getRewindPath().lineTo(0.9f * this.size, 0.25f * this.size);
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.04f);
    }

    /**
     * Kind 22 geometry. The primary path is the right-hand rectangle from x 0.5 to 0.93, painted
     * with fillPaint at alpha 160. The secondary path holds both halves, 0.07 to 0.5 and 0.5 to
     * 0.93, over y 0.3 to 0.7, and is drawn with strokePaint.
     */
    private final void buildBarChart() {
        float f = 0.3f * this.size;
        float f2 = 0.5f * this.size;
        float f3 = 0.93f * this.size;
        float f4 = 0.7f * this.size;
        ((Path) this.primaryShape.get()).reset();
        ((Path) this.primaryShape.get()).addRect(f2, f, f3, f4, Path.Direction.CW);
        ((Path) this.secondaryShape.get()).reset();
        ((Path) this.secondaryShape.get()).addRect(0.07f * this.size, f, f2, f4, Path.Direction.CW);
        ((Path) this.secondaryShape.get()).addRect(f2, f, f3, f4, Path.Direction.CW);
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.02f);
    }

    /**
     * Kind 23 geometry, point for point the same as buildBarChart. The two kinds differ only in
     * drawShape, where kind 23 leaves the fill alpha as it is instead of setting 160.
     */
    private final void buildBarChartOutline() {
        float f = 0.3f * this.size;
        float f2 = 0.5f * this.size;
        float f3 = 0.93f * this.size;
        float f4 = 0.7f * this.size;
        ((Path) this.primaryShape.get()).reset();
        ((Path) this.primaryShape.get()).addRect(f2, f, f3, f4, Path.Direction.CW);
        ((Path) this.secondaryShape.get()).reset();
        ((Path) this.secondaryShape.get()).addRect(0.07f * this.size, f, f2, f4, Path.Direction.CW);
        ((Path) this.secondaryShape.get()).addRect(f2, f, f3, f4, Path.Direction.CW);
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.02f);
    }

    /**
     * Kind 24 geometry. The primary path is the left rectangle from (0.07, 0.3) to (0.5, 0.7),
     * painted with fillPaint at alpha 160. The secondary path repeats that rectangle and adds a
     * line from its bottom-right corner along y 0.7 out to x 0.93.
     */
    private final void buildFrameWithStem() {
        float f = 0.07f * this.size;
        float f2 = 0.3f * this.size;
        float f3 = 0.5f * this.size;
        float f4 = 0.7f * this.size;
        ((Path) this.primaryShape.get()).reset();
        ((Path) this.primaryShape.get()).addRect(f, f2, f3, f4, Path.Direction.CW);
        ((Path) this.secondaryShape.get()).reset();
        ((Path) this.secondaryShape.get()).addRect(f, f2, f3, f4, Path.Direction.CW);
        ((Path) this.secondaryShape.get()).moveTo(f3, f4);
        ((Path) this.secondaryShape.get()).lineTo(0.93f * this.size, f4);
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.02f);
    }

    /**
     * Kind 25 geometry, identical to buildFrameWithStem. Only drawShape differs: for kind 25 it
     * leaves the fill alpha unchanged.
     */
    private final void buildFrameWithStemOutline() {
        float f = 0.07f * this.size;
        float f2 = 0.3f * this.size;
        float f3 = 0.5f * this.size;
        float f4 = 0.7f * this.size;
        ((Path) this.primaryShape.get()).reset();
        ((Path) this.primaryShape.get()).addRect(f, f2, f3, f4, Path.Direction.CW);
        ((Path) this.secondaryShape.get()).reset();
        ((Path) this.secondaryShape.get()).addRect(f, f2, f3, f4, Path.Direction.CW);
        ((Path) this.secondaryShape.get()).moveTo(f3, f4);
        ((Path) this.secondaryShape.get()).lineTo(0.93f * this.size, f4);
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.02f);
    }

    /**
     * Kind 26 geometry. Both paths zigzag along the left side between y 0.78 and 0.22 in eight
     * steps of 0.07. The fill path alternates between x 0.1 and 0.15 and is closed along the right
     * edge. The stroke path alternates between x 0.1 and 0.17 and is left open on the right edge
     * at x 0.9.
     */
    private final void buildListIcon() {
        getListBulletsPath().reset();
        getListBulletsPath().moveTo(0.9f * this.size, 0.78f * this.size);
        getListBulletsPath().lineTo(0.1f * this.size, 0.78f * this.size);
        getListBulletsPath().lineTo(0.15f * this.size, 0.71f * this.size);
        getListBulletsPath().lineTo(0.1f * this.size, 0.64f * this.size);
        getListBulletsPath().lineTo(0.15f * this.size, 0.57f * this.size);
        getListBulletsPath().lineTo(0.1f * this.size, 0.5f * this.size);
        getListBulletsPath().lineTo(0.15f * this.size, 0.43f * this.size);
        getListBulletsPath().lineTo(0.1f * this.size, 0.36f * this.size);
        getListBulletsPath().lineTo(0.15f * this.size, 0.29f * this.size);
        getListBulletsPath().lineTo(0.1f * this.size, 0.22f * this.size);
        getListBulletsPath().lineTo(0.9f * this.size, 0.22f * this.size);
        getListBulletsPath().close();
        getListPath().reset();
        getListPath().moveTo(0.9f * this.size, 0.78f * this.size);
        getListPath().lineTo(0.1f * this.size, 0.78f * this.size);
        getListPath().lineTo(0.17f * this.size, 0.71f * this.size);
        getListPath().lineTo(0.1f * this.size, 0.64f * this.size);
        getListPath().lineTo(0.17f * this.size, 0.57f * this.size);
        getListPath().lineTo(0.1f * this.size, 0.5f * this.size);
        getListPath().lineTo(0.17f * this.size, 0.43f * this.size);
        getListPath().lineTo(0.1f * this.size, 0.36f * this.size);
        getListPath().lineTo(0.17f * this.size, 0.29f * this.size);
        getListPath().lineTo(0.1f * this.size, 0.22f * this.size);
        getListPath().lineTo(0.9f * this.size, 0.22f * this.size);
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.04f);
    }

    /**
     * Kind 27 geometry. The primary RectF covers the whole icon, and the secondary path is drawn
     * over it with strokePaint. At size 100, f is 10, f2 is 7.5, f3 is 25 and f4 is 35. The path
     * comes in from the right edge at y 10, forms a box from (10, 10) to (35, 35) split by lines
     * at 25, and leaves down the left edge at x 10. Two further lines at 17.5 run from 45 out to
     * the bottom and right edges.
     */
    private final void buildCornerFrame() {
        ((RectF) this.primaryShape.get()).set(0.0f, 0.0f, this.size, this.size);
        float f = 0.1f * this.size;
        float f2 = 0.075f * this.size;
        float f3 = (0.15f * this.size) + f;
        float f4 = f3 + f;
        getCornerPath().reset();
        getCornerPath().moveTo(this.size, f);
        getCornerPath().lineTo(f4, f);
        getCornerPath().lineTo(f4, f3);
        getCornerPath().lineTo(f, f3);
        getCornerPath().lineTo(f, f);
        getCornerPath().lineTo(f3, f);
        getCornerPath().lineTo(f3, f4);
        getCornerPath().lineTo(f, f4);
        getCornerPath().lineTo(f, this.size);
        getCornerPath().moveTo(f + f2, f4 + f);
        getCornerPath().lineTo(f + f2, this.size);
        getCornerPath().moveTo(this.size, f + f2);
        getCornerPath().lineTo(f4 + f, f + f2);
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.025f);
    }

    /**
     * Kind 28 geometry, with every length derived from f3, which is 0.048 of size. At size 100: f
     * is 10, f2 is 15.5, f3 is 4.8, f4 is 9.6, f5 is 34.7 and f6 is 20.3. The two added squares
     * therefore span 15.5 to 34.7 and 20.3 to 29.9, and they share the centre 25.1.
     */
    private final void buildStackedSquares() {
        ((RectF) this.primaryShape.get()).set(0.0f, 0.0f, this.size, this.size);
        float f = 0.1f * this.size;
        float f2 = f + (0.055f * this.size);
        float f3 = 0.048f * this.size;
        float f4 = f3 * 2;
        float f5 = f2 + 4 * f3;
        float f6 = (f5 - f3) - f4;
        float f7 = 1.7f * f3;
        float f8 = 1.2f * f3;
        float f9 = f5 + f3;
        float f10 = f2 + f4 + f3;
        float f11 = f10 - f3;
        float f12 = f11 - f3;
        float f13 = ((f12 + f3) + f3) + f3;
        float f14 = f2 + f3 + f7;
        float f15 = f14 - f7;
        float f16 = f9 + f4 + f4;
        float f17 = f16 - f4;
        float f18 = f17 + f3;
        float f19 = (f18 - f3) - f3;
        float f20 = (f19 + f3 + f4) + f3;
        float f21 = (f20 + f3) + f7;
        float f22 = f21 - f7;
        float f23 = (f22 + f7) + f8;
        // The path opens with a corner line along y 10 and x 10 at size 100, reaching the right
        // and bottom edges.
        getStackPath().reset();
        getStackPath().moveTo(this.size, f);
        getStackPath().lineTo(f, f);
        getStackPath().lineTo(f, this.size);
        getStackPath().addRect(f2, f2, f5, f5, Path.Direction.CW);
        getStackPath().addRect(f6, f6, f6 + f4, f6 + f4, Path.Direction.CW);
        // The staircase is mirrored about the main diagonal: each point (a, b) in its first half
        // returns as (b, a) in its second half, for example (f17, f10) and (f10, f17). Editing one
        // offset therefore changes both halves. At size 100, f9 is 39.5, f16 is 58.7, f20 is 63.5
        // and f23 is 82.22. The staircase starts at the right edge along y 15.5 and ends at the
        // bottom edge along x 15.5.
        getStackPath().moveTo(this.size, f2);
        getStackPath().lineTo(f23, f2);
        getStackPath().lineTo(f23, f15);
        getStackPath().lineTo(f22, f15);
        getStackPath().lineTo(f22, f14);
        getStackPath().lineTo(f21, f14);
        getStackPath().lineTo(f21, f2);
        getStackPath().lineTo(f20, f2);
        getStackPath().lineTo(f20, f13);
        getStackPath().lineTo(f19, f13);
        getStackPath().lineTo(f19, f12);
        getStackPath().lineTo(f18, f12);
        getStackPath().lineTo(f18, f11);
        getStackPath().lineTo(f17, f11);
        getStackPath().lineTo(f17, f10);
        getStackPath().lineTo(f16, f10);
        getStackPath().lineTo(f16, f2);
        getStackPath().lineTo(f9, f2);
        getStackPath().lineTo(f9, f9);
        getStackPath().lineTo(f2, f9);
        getStackPath().lineTo(f2, f16);
        getStackPath().lineTo(f10, f16);
        getStackPath().lineTo(f10, f17);
        getStackPath().lineTo(f11, f17);
        getStackPath().lineTo(f11, f18);
        getStackPath().lineTo(f12, f18);
        getStackPath().lineTo(f12, f19);
        getStackPath().lineTo(f13, f19);
        getStackPath().lineTo(f13, f20);
        getStackPath().lineTo(f2, f20);
        getStackPath().lineTo(f2, f21);
        getStackPath().lineTo(f14, f21);
        getStackPath().lineTo(f14, f22);
        getStackPath().lineTo(f15, f22);
        getStackPath().lineTo(f15, f23);
        getStackPath().lineTo(f2, f23);
        getStackPath().lineTo(f2, this.size);
        Paint paint = this.strokePaint;
        Preconditions.checkNotNull(paint);
        paint.setStrokeWidth(this.size * 0.016f);
    }

    /**
     * Every path getter below is a role name for one of the two slots, cast to Path. The name only
     * matters for the kind that builds that role. Getters on the same slot, such as getCheckPath
     * and getBasePath, return the same object.
     */
    public Path getCheckPath() {
        return (Path) this.primaryShape.get();
    }

    public Path getCornerPath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getStackPath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getFramePath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getDiagonalPath() {
        return (Path) this.primaryShape.get();
    }

    public Path getBlobPath() {
        return (Path) this.primaryShape.get();
    }

    public Path getSparklePath() {
        return (Path) this.primaryShape.get();
    }

    public Path getRefreshPath() {
        return (Path) this.primaryShape.get();
    }

    public Path getNibPath() {
        return (Path) this.primaryShape.get();
    }

    public Path getRewindPath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getListPath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getPenLinePath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getBlobOutlinePath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getFolderTabPath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getRingPath() {
        return (Path) this.primaryShape.get();
    }

    public Path getDocumentPath() {
        return (Path) this.primaryShape.get();
    }

    public Path getTextLinesPath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getDocumentFoldPath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getSecondRingPath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getFirstOutlinePath() {
        return (Path) this.primaryShape.get();
    }

    public Path getSecondOutlinePath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getCirclesPath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getPlayPath() {
        return (Path) this.primaryShape.get();
    }

    public Path getListBulletsPath() {
        return (Path) this.primaryShape.get();
    }

    public Path getBasePath() {
        return (Path) this.primaryShape.get();
    }

    public Path getAccentPath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getBackgroundPath() {
        return (Path) this.secondaryShape.get();
    }

    public Path getFrameBodyPath() {
        return (Path) this.primaryShape.get();
    }

    /**
     * Returns the secondary slot as a raw ArrayList. Only kind 16 fills it, with LineSegment
     * entries that drawShape reads by index.
     */
    public ArrayList getLineSegments() {
        return (ArrayList) this.secondaryShape.get();
    }

    public Path getArrowPath() {
        return (Path) this.primaryShape.get();
    }

    public Path getGlyphPath() {
        return (Path) this.primaryShape.get();
    }

    public Path getPencilPath() {
        return (Path) this.primaryShape.get();
    }

    /**
     * Kinds 2, 12, 13 and 16 draw only strokes, and kinds 3 and 5 only fills; the rest keep the
     * superclass choice.
     */
    @Override
    public PathPaintStyle[] getStyles() {
        switch (this.kind) {
            case 2:
            case 12:
            case 13:
            case 16:
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            case 3:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            case 5:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
            default:
                return super.getStyles();
        }
    }

    /**
     * Paints the objects left by the last updateShape for the current kind, choosing fillPaint or
     * strokePaint per object. Several branches change paint state that stays on the shared paints
     * after the call. These are alpha 160 on fillPaint for kinds 21, 22, 24 and 26; the colours
     * for kind 0; and the last path effect on strokePaint for kind 16.
     */
    @Override
    public final void drawShape(Canvas canvas) {
        switch (this.kind) {
            case 0:
                Paint paint = this.fillPaint;
                Preconditions.checkNotNull(paint);
                // The rounded square is painted through a vertical LinearGradient from y 0 to size
                // between two fixed colours. The shader is cleared right after, so the remaining
                // fills in this branch use a flat colour instead.
                paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, this.size, -11827523, -7818020, Shader.TileMode.CLAMP));
                Path path = (Path) this.primaryShape.get();
                Paint paint2 = this.fillPaint;
                Preconditions.checkNotNull(paint2);
                canvas.drawPath(path, paint2);
                Paint paint3 = this.fillPaint;
                Preconditions.checkNotNull(paint3);
                paint3.setShader(null);
                canvas.save();
                // From here on, drawing is scaled 1.5 times about (centerX, centerY). With the
                // centre at half the size, the vertical line from y 0.31 to 0.69 of size lands at
                // 0.215 to 0.785, and the background shapes grow the same way.
                canvas.scale(1.5f, 1.5f, this.centerX, this.centerY);
                Paint paint4 = this.fillPaint;
                if (paint4 != null) {
                    paint4.setColor(-1);
                }
                Paint paint5 = this.strokePaint;
                if (paint5 != null) {
                    paint5.setColor(-1);
                }
                Paint paint6 = this.strokePaint;
                Preconditions.checkNotNull(paint6);
                // Round caps apply only to the single line drawn next. The cap is set to BUTT
                // again before the remaining shapes are drawn with the same paint.
                paint6.setStrokeCap(Paint.Cap.ROUND);
                Paint paint7 = this.strokePaint;
                Preconditions.checkNotNull(paint7);
                paint7.setStrokeWidth(this.size * 0.02f);
                float f = this.size * 0.5f;
                float f2 = this.size * 0.31f;
                float f3 = this.size * 0.69f;
                Paint paint8 = this.strokePaint;
                Preconditions.checkNotNull(paint8);
                canvas.drawLine(f, f2, f, f3, paint8);
                Paint paint9 = this.strokePaint;
                Preconditions.checkNotNull(paint9);
                paint9.setStrokeCap(Paint.Cap.BUTT);
                Path backgroundPath = getBackgroundPath();
                Paint paint10 = this.fillPaint;
                // The mirrored pair of shapes built by updateShape for kind 0 goes through
                // PathRenderer, with fillPaint passed in both paint positions.
                PathRenderer.drawPathWithPaint(paint10, canvas, backgroundPath, paint10);
                return;
            case 1:
                // Kind 1: the arrow is painted with fillPaint, then the L-shaped axis line is
                // drawn with strokePaint at the 0.06 width set in updateShape.
                Path arrowPath = getArrowPath();
                Paint arrowFillPaint = this.fillPaint;
                Preconditions.checkNotNull(arrowFillPaint);
                canvas.drawPath(arrowPath, arrowFillPaint);
                Path axesPath = (Path) this.secondaryShape.get();
                Paint axesStrokePaint = this.strokePaint;
                Preconditions.checkNotNull(axesStrokePaint);
                canvas.drawPath(axesPath, axesStrokePaint);
                return;
            case 2:
                // Kind 2: both overlapping squares are drawn with strokePaint only, in line with
                // the STROKE-only style getStyles gives this kind.
                Object obj3 = this.primaryShape.get();
                Paint paint13 = this.strokePaint;
                Preconditions.checkNotNull(paint13);
                canvas.drawRect((RectF) obj3, paint13);
                Object obj4 = this.secondaryShape.get();
                Paint paint14 = this.strokePaint;
                Preconditions.checkNotNull(paint14);
                canvas.drawRect((RectF) obj4, paint14);
                return;
            case 3:
                Path textLinesPath = getTextLinesPath();
                Preconditions.checkNotNullParameter(textLinesPath, "path");
                // clipOutPath removes the four small squares of the secondary path from the
                // drawable area. They then show as gaps in the glyph painted next, instead of
                // being painted.
                canvas.clipOutPath(textLinesPath);
                Path glyphPath = getGlyphPath();
                Paint paint15 = this.fillPaint;
                Preconditions.checkNotNull(paint15);
                canvas.drawPath(glyphPath, paint15);
                return;
            case 4:
                // Kind 4: the check mark is painted with fillPaint and the surrounding circle with
                // strokePaint.
                Path checkPath = getCheckPath();
                Paint paint16 = this.fillPaint;
                Preconditions.checkNotNull(paint16);
                canvas.drawPath(checkPath, paint16);
                Path path2 = (Path) this.secondaryShape.get();
                Paint paint17 = this.strokePaint;
                Preconditions.checkNotNull(paint17);
                canvas.drawPath(path2, paint17);
                return;
            case 5:
                // Rotating 45 degrees about the centre turns the horizontal and vertical bars into
                // a diagonal cross. Both bars use fillPaint, matching the FILL-only style for kind
                // 5.
                canvas.rotate(45.0f, this.centerX, this.centerY);
                Object obj5 = this.primaryShape.get();
                Paint paint18 = this.fillPaint;
                Preconditions.checkNotNull(paint18);
                canvas.drawRect((RectF) obj5, paint18);
                Object obj6 = this.secondaryShape.get();
                Paint paint19 = this.fillPaint;
                Preconditions.checkNotNull(paint19);
                canvas.drawRect((RectF) obj6, paint19);
                return;
            case 6:
                // Kind 6: the fold triangle is painted first, so the document outline drawn with
                // strokePaint lies over its edges.
                Path documentFoldPath = getDocumentFoldPath();
                Paint paint20 = this.fillPaint;
                Preconditions.checkNotNull(paint20);
                canvas.drawPath(documentFoldPath, paint20);
                Path documentPath = getDocumentPath();
                Paint paint21 = this.strokePaint;
                Preconditions.checkNotNull(paint21);
                canvas.drawPath(documentPath, paint21);
                return;
            case 7:
                // The circle and then the arrow are each painted with fillPaint and then
                // strokePaint using the same path, so the arrow covers the circle where they meet.
                // Both colours come from onInit.
                Path path5 = (Path) this.secondaryShape.get();
                Paint paint22 = this.fillPaint;
                Preconditions.checkNotNull(paint22);
                canvas.drawPath(path5, paint22);
                Path path6 = (Path) this.secondaryShape.get();
                Paint paint23 = this.strokePaint;
                Preconditions.checkNotNull(paint23);
                canvas.drawPath(path6, paint23);
                Path diagonalPath = getDiagonalPath();
                Paint paint24 = this.fillPaint;
                Preconditions.checkNotNull(paint24);
                canvas.drawPath(diagonalPath, paint24);
                Path diagonalPath2 = getDiagonalPath();
                Paint paint25 = this.strokePaint;
                Preconditions.checkNotNull(paint25);
                canvas.drawPath(diagonalPath2, paint25);
                return;
            case 8:
                // Kind 8 paints each of its two paths with fillPaint and then strokePaint. The
                // arrow outline is drawn last, over the curved shape.
                Path blobPath = getBlobPath();
                Paint paint26 = this.fillPaint;
                Preconditions.checkNotNull(paint26);
                canvas.drawPath(blobPath, paint26);
                Path blobPath2 = getBlobPath();
                Paint paint27 = this.strokePaint;
                Preconditions.checkNotNull(paint27);
                canvas.drawPath(blobPath2, paint27);
                Path blobOutlinePath = getBlobOutlinePath();
                Paint paint28 = this.fillPaint;
                Preconditions.checkNotNull(paint28);
                canvas.drawPath(blobOutlinePath, paint28);
                Path blobOutlinePath2 = getBlobOutlinePath();
                Paint paint29 = this.strokePaint;
                Preconditions.checkNotNull(paint29);
                canvas.drawPath(blobOutlinePath2, paint29);
                return;
            case 9:
                // Kind 9: the L shapes and arrowheads use fillPaint, and the single diagonal line
                // uses strokePaint.
                Path sparklePath = getSparklePath();
                Paint paint30 = this.fillPaint;
                Preconditions.checkNotNull(paint30);
                canvas.drawPath(sparklePath, paint30);
                Path path7 = (Path) this.secondaryShape.get();
                Paint paint31 = this.strokePaint;
                Preconditions.checkNotNull(paint31);
                canvas.drawPath(path7, paint31);
                return;
            case 10:
                // Kind 10: the stars, dots and lower bar use fillPaint, then the longer slanted
                // bar is drawn over them with strokePaint.
                Path circlesPath = getCirclesPath();
                Paint paint32 = this.fillPaint;
                Preconditions.checkNotNull(paint32);
                canvas.drawPath(circlesPath, paint32);
                Path nibPath = getNibPath();
                Paint paint33 = this.strokePaint;
                Preconditions.checkNotNull(paint33);
                canvas.drawPath(nibPath, paint33);
                return;
            case 11:
                // Kind 11: the sheet outline uses strokePaint, and the corner triangle is painted
                // over it with fillPaint.
                Path firstOutlinePath = getFirstOutlinePath();
                Paint paint34 = this.strokePaint;
                Preconditions.checkNotNull(paint34);
                canvas.drawPath(firstOutlinePath, paint34);
                Path secondOutlinePath = getSecondOutlinePath();
                Paint paint35 = this.fillPaint;
                Preconditions.checkNotNull(paint35);
                canvas.drawPath(secondOutlinePath, paint35);
                return;
            case 12:
                // Kind 12: the tab line and the folder body both use strokePaint, with the round
                // joins that onInit sets for this kind.
                Path folderTabPath = getFolderTabPath();
                Paint paint36 = this.strokePaint;
                Preconditions.checkNotNull(paint36);
                canvas.drawPath(folderTabPath, paint36);
                Path frameBodyPath = getFrameBodyPath();
                Paint paint37 = this.strokePaint;
                Preconditions.checkNotNull(paint37);
                canvas.drawPath(frameBodyPath, paint37);
                return;
            case 13:
                // The rounded frame is stroked first. The nested drawable is then drawn over it
                // through its own draw method, using the scale and bounds given in updateShape.
                Path path3 = (Path) this.secondaryShape.get();
                Paint paint38 = this.strokePaint;
                Preconditions.checkNotNull(paint38);
                canvas.drawPath(path3, paint38);
                IconDrawable iconDrawable = (IconDrawable) this.primaryShape.get();
                iconDrawable.draw(canvas);
                return;
            case 14:
                // Kind 14: the closed outlines use fillPaint and the open corner line uses
                // strokePaint.
                Path basePath = getBasePath();
                Paint paint39 = this.fillPaint;
                Preconditions.checkNotNull(paint39);
                canvas.drawPath(basePath, paint39);
                Path path4 = (Path) this.secondaryShape.get();
                Paint paint40 = this.strokePaint;
                Preconditions.checkNotNull(paint40);
                canvas.drawPath(path4, paint40);
                return;
            case 15:
                // Kind 15: the keyboard outline uses strokePaint, and the repeated keys plus the
                // triangle use fillPaint.
                Path path8 = (Path) this.primaryShape.get();
                Paint paint41 = this.strokePaint;
                Preconditions.checkNotNull(paint41);
                canvas.drawPath(path8, paint41);
                Path accentPath = getAccentPath();
                Paint paint42 = this.fillPaint;
                Preconditions.checkNotNull(paint42);
                canvas.drawPath(accentPath, paint42);
                return;
            case 16:
                // Segment i is drawn with path effect i, so the effect list must hold at least as
                // many entries as the segment list; buildDashedLines gives each list three. The
                // last effect stays set on strokePaint after the loop ends.
                int size = getLineSegments().size();
                for (int i = 0; i < size; i++) {
                    Paint paint43 = this.strokePaint;
                    Preconditions.checkNotNull(paint43);
                    paint43.setPathEffect((PathEffect) ((ArrayList) this.primaryShape.get()).get(i));
                    float[] points = ((LineSegment) getLineSegments().get(i)).values;
                    Paint paint44 = this.strokePaint;
                    Preconditions.checkNotNull(paint44);
                    canvas.drawLines(points, paint44);
                }
                return;
            case 17:
                // Kind 17: the pencil outline and its circle use fillPaint, and the bent line uses
                // strokePaint.
                Path pencilPath = getPencilPath();
                Paint paint45 = this.fillPaint;
                Preconditions.checkNotNull(paint45);
                canvas.drawPath(pencilPath, paint45);
                Path penLinePath = getPenLinePath();
                Paint paint46 = this.strokePaint;
                Preconditions.checkNotNull(paint46);
                canvas.drawPath(penLinePath, paint46);
                return;
            case 18:
                // Kind 18: the square is drawn with strokePaint, with the round joins set in
                // onInit, and the rounded corner piece is painted over it with fillPaint.
                Object obj18 = this.secondaryShape.get();
                Paint paint47 = this.strokePaint;
                Preconditions.checkNotNull(paint47);
                canvas.drawRect((RectF) obj18, paint47);
                Path refreshPath2 = getRefreshPath();
                Paint paint48 = this.fillPaint;
                Preconditions.checkNotNull(paint48);
                canvas.drawPath(refreshPath2, paint48);
                return;
            case 19:
                // The second ring shape is painted with fillPaint. Its outline is then stroked
                // only inside the clip of the first ring path, so the part of that stroke outside
                // the first ring is cut away. restore drops the clip before the first ring is
                // stroked in full.
                Path secondRingPath = getSecondRingPath();
                Paint paint49 = this.fillPaint;
                Preconditions.checkNotNull(paint49);
                canvas.drawPath(secondRingPath, paint49);
                canvas.save();
                canvas.clipPath(getRingPath());
                Path secondRingPath2 = getSecondRingPath();
                Paint paint50 = this.strokePaint;
                Preconditions.checkNotNull(paint50);
                canvas.drawPath(secondRingPath2, paint50);
                canvas.restore();
                Path ringPath = getRingPath();
                Paint paint51 = this.strokePaint;
                Preconditions.checkNotNull(paint51);
                canvas.drawPath(ringPath, paint51);
                return;
            case 20:
                // Kind 20: the first square uses fillPaint, at the alpha 128 from onInit, and the
                // offset square uses strokePaint.
                Object obj19 = this.primaryShape.get();
                Paint paint52 = this.fillPaint;
                Preconditions.checkNotNull(paint52);
                canvas.drawRect((RectF) obj19, paint52);
                Object obj20 = this.secondaryShape.get();
                Paint paint53 = this.strokePaint;
                Preconditions.checkNotNull(paint53);
                canvas.drawRect((RectF) obj20, paint53);
                return;
            case 21:
                Paint paint54 = this.fillPaint;
                Preconditions.checkNotNull(paint54);
                // Alpha 160 of 255 on fillPaint makes the fill translucent. The setting stays on
                // the paint after this call and does not touch strokePaint.
                paint54.setAlpha(160);
                Path playPath = getPlayPath();
                Paint paint55 = this.fillPaint;
                Preconditions.checkNotNull(paint55);
                canvas.drawPath(playPath, paint55);
                Path rewindPath = getRewindPath();
                Paint paint56 = this.strokePaint;
                Preconditions.checkNotNull(paint56);
                canvas.drawPath(rewindPath, paint56);
                return;
            case 22:
                Paint paint57 = this.fillPaint;
                Preconditions.checkNotNull(paint57);
                paint57.setAlpha(160);
                // Kinds 22 and 23 draw the same pair of paths; only kind 22 lowers the fill alpha
                // to 160 first.
                Path path9 = (Path) this.primaryShape.get();
                Paint paint58 = this.fillPaint;
                Preconditions.checkNotNull(paint58);
                canvas.drawPath(path9, paint58);
                Path path10 = (Path) this.secondaryShape.get();
                Paint paint59 = this.strokePaint;
                Preconditions.checkNotNull(paint59);
                canvas.drawPath(path10, paint59);
                return;
            case 23:
                Path path11 = (Path) this.primaryShape.get();
                Paint paint60 = this.fillPaint;
                Preconditions.checkNotNull(paint60);
                canvas.drawPath(path11, paint60);
                Path path12 = (Path) this.secondaryShape.get();
                Paint paint61 = this.strokePaint;
                Preconditions.checkNotNull(paint61);
                canvas.drawPath(path12, paint61);
                return;
            case 24:
                Paint paint62 = this.fillPaint;
                Preconditions.checkNotNull(paint62);
                // Kinds 24 and 25 draw the same pair of paths; only kind 24 lowers the fill alpha
                // to 160 first.
                paint62.setAlpha(160);
                Path path13 = (Path) this.primaryShape.get();
                Paint paint63 = this.fillPaint;
                Preconditions.checkNotNull(paint63);
                canvas.drawPath(path13, paint63);
                Path path14 = (Path) this.secondaryShape.get();
                Paint paint64 = this.strokePaint;
                Preconditions.checkNotNull(paint64);
                canvas.drawPath(path14, paint64);
                return;
            case 25:
                Path path15 = (Path) this.primaryShape.get();
                Paint paint65 = this.fillPaint;
                Preconditions.checkNotNull(paint65);
                canvas.drawPath(path15, paint65);
                Path path16 = (Path) this.secondaryShape.get();
                Paint paint66 = this.strokePaint;
                Preconditions.checkNotNull(paint66);
                canvas.drawPath(path16, paint66);
                return;
            case 26:
                Paint paint67 = this.fillPaint;
                Preconditions.checkNotNull(paint67);
                // Kind 26: the bullet zigzag is painted at alpha 160 under the open zigzag drawn
                // with strokePaint.
                paint67.setAlpha(160);
                Path listBulletsPath = getListBulletsPath();
                Paint paint68 = this.fillPaint;
                Preconditions.checkNotNull(paint68);
                canvas.drawPath(listBulletsPath, paint68);
                Path listPath2 = getListPath();
                Paint paint69 = this.strokePaint;
                Preconditions.checkNotNull(paint69);
                canvas.drawPath(listPath2, paint69);
                return;
            case 27:
                // The full-size RectF is painted with fillPaint as a background before the corner
                // lines are drawn on top with strokePaint.
                Object obj29 = this.primaryShape.get();
                Paint paint70 = this.fillPaint;
                Preconditions.checkNotNull(paint70);
                canvas.drawRect((RectF) obj29, paint70);
                Path cornerPath = getCornerPath();
                Paint paint71 = this.strokePaint;
                Preconditions.checkNotNull(paint71);
                canvas.drawPath(cornerPath, paint71);
                return;
            case 28:
                // Kind 28 uses the same background-then-lines order, with the stepped outline from
                // buildStackedSquares.
                Object obj30 = this.primaryShape.get();
                Paint paint72 = this.fillPaint;
                Preconditions.checkNotNull(paint72);
                canvas.drawRect((RectF) obj30, paint72);
                Path stackPath = getStackPath();
                Paint paint73 = this.strokePaint;
                Preconditions.checkNotNull(paint73);
                canvas.drawPath(stackPath, paint73);
                return;
            default:
                // All remaining kinds, including 29, paint the full-size RectF with fillPaint and
                // then draw the frame path from the default branch of updateShape over it.
                Object obj31 = this.primaryShape.get();
                Paint paint74 = this.fillPaint;
                Preconditions.checkNotNull(paint74);
                canvas.drawRect((RectF) obj31, paint74);
                Path framePath = getFramePath();
                Paint paint75 = this.strokePaint;
                Preconditions.checkNotNull(paint75);
                canvas.drawPath(framePath, paint75);
                return;
        }
    }

    /**
     * Rebuilds the current kind's shapes from size and sets the stroke width where the kind uses
     * one. Kinds 12, 14 to 19 and 21 to 28 hand off to a build helper; the others are built
     * inline. Every branch resets, clears or sets its objects before reuse, so repeated calls
     * replace the geometry rather than adding to it.
     */
    @Override // app.icon2.IconDrawable3
    public final void updateShape() {
        switch (this.kind) {
            case 0:
                // The corner radius is 10/57 of the size, for example 10 at size 57.
                float cornerRadius = this.size * 10.0f / 57;
                LazyValue lazyValue = this.primaryShape;
                ((Path) lazyValue.get()).reset();
                ((Path) lazyValue.get()).addRoundRect(new RectF(0.0f, 0.0f, this.size, this.size), cornerRadius, cornerRadius, Path.Direction.CW);
                PointF pointF = new PointF(this.size * 0.45f, this.size * 0.34f);
                PointF pointF2 = new PointF(this.size * 0.3f, this.size * 0.61f);
                PointF pointF3 = new PointF(pointF.x, pointF2.y);
                // f is the slope and f2 the y-intercept of the line through pointF (0.45, 0.34)
                // and pointF2 (0.3, 0.61). At size 100, f is 27 / -15 = -1.8 and f2 is 34 + 45 ×
                // 1.8 = 115. A point on that edge gets its x from its y as (y - f2) / f, so
                // pointF4 at y 38 lands at x (38 - 115) / -1.8 ≈ 42.8.
                float f = (pointF2.y - pointF.y) / (pointF2.x - pointF.x);
                float f2 = pointF.y - (pointF.x * f);
                float f3 = pointF.y + (this.size * 0.04f);
                PointF pointF4 = new PointF((f3 - f2) / f, f3);
                float f4 = pointF.y + (this.size * 0.02f);
                PointF pointF5 = new PointF((f4 - f2) / f, f4);
                // The remaining control points lie a few hundredths of size along the two legs and
                // near the corner pointF3 (0.45, 0.61). This gives the triangle rounded corners:
                // two cubics round the ends of the slanted edge, and a quad rounds the right-angle
                // corner.
                PointF pointF6 = new PointF(pointF.x, (this.size * 0.025f) + pointF.y);
                PointF pointF7 = new PointF(pointF.x, (this.size * 0.04f) + pointF.y);
                float f9 = pointF2.x + (this.size * 0.002f);
                float f10 = pointF2.x + (this.size * 0.013f);
                PointF pointF8 = new PointF(f9, f * f9 + f2);
                PointF pointF9 = new PointF(f10, f * f10 + f2);
                PointF pointF10 = new PointF(pointF2.x + (this.size * 0.025f), pointF2.y);
                PointF pointF11 = new PointF(pointF2.x + (this.size * 0.017f), pointF2.y);
                PointF pointF12 = new PointF(pointF3.x, pointF3.y - (this.size * 0.018f));
                PointF pointF13 = new PointF(pointF3.x - (this.size * 0.018f), pointF3.y);
                getBackgroundPath().reset();
                getBackgroundPath().moveTo(pointF4.x, pointF4.y);
                getBackgroundPath().cubicTo(pointF5.x, pointF5.y, pointF6.x, pointF6.y, pointF7.x, pointF7.y);
                getBackgroundPath().lineTo(pointF12.x, pointF12.y);
                getBackgroundPath().quadTo(pointF3.x, pointF3.y, pointF13.x, pointF13.y);
                getBackgroundPath().lineTo(pointF10.x, pointF10.y);
                getBackgroundPath().cubicTo(pointF11.x, pointF11.y, pointF8.x, pointF8.y, pointF9.x, pointF9.y);
                getBackgroundPath().close();
                // The second shape mirrors the first across the vertical centre by replacing each
                // x with size minus x. At size 100, for example, the start point moves from x 42.8
                // to 57.2.
                getBackgroundPath().moveTo(this.size - pointF4.x, pointF4.y);
                getBackgroundPath().cubicTo(this.size - pointF5.x, pointF5.y, this.size - pointF6.x, pointF6.y, this.size - pointF7.x, pointF7.y);
                getBackgroundPath().lineTo(this.size - pointF12.x, pointF12.y);
                getBackgroundPath().quadTo(this.size - pointF3.x, pointF3.y, this.size - pointF13.x, pointF13.y);
                getBackgroundPath().lineTo(this.size - pointF10.x, pointF10.y);
                getBackgroundPath().cubicTo(this.size - pointF11.x, pointF11.y, this.size - pointF8.x, pointF8.y, this.size - pointF9.x, pointF9.y);
                getBackgroundPath().close();
                return;
            case 1:
                // The arrow runs from (0.25, 0.75) to a tip at (0.85, 0.15). The secondary path is
                // an open L-shaped axis line at x 0.18 and y 0.82, drawn 0.06 of size wide.
                getArrowPath().reset();
                getArrowPath().moveTo(0.25f * this.size, 0.75f * this.size);
                getArrowPath().lineTo(0.3f * this.size, 0.55f * this.size);
                getArrowPath().lineTo(0.325f * this.size, 0.65f * this.size);
                getArrowPath().lineTo(0.75f * this.size, 0.225f * this.size);
                getArrowPath().lineTo(0.65f * this.size, 0.2f * this.size);
                getArrowPath().lineTo(0.85f * this.size, 0.15f * this.size);
                getArrowPath().lineTo(0.8f * this.size, 0.35f * this.size);
                getArrowPath().lineTo(0.775f * this.size, 0.25f * this.size);
                getArrowPath().lineTo(0.35f * this.size, 0.675f * this.size);
                getArrowPath().lineTo(0.45f * this.size, 0.7f * this.size);
                getArrowPath().close();
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(this.size * 0.06f);
                LazyValue lazyValue2 = this.secondaryShape;
                ((Path) lazyValue2.get()).reset();
                ((Path) lazyValue2.get()).moveTo(0.18f * this.size, 0.15f * this.size);
                ((Path) lazyValue2.get()).lineTo(0.18f * this.size, 0.82f * this.size);
                ((Path) lazyValue2.get()).lineTo(0.85f * this.size, 0.82f * this.size);
                return;
            case 2:
                Paint paint2 = this.strokePaint;
                Preconditions.checkNotNull(paint2);
                paint2.setStrokeWidth(this.size * 0.05f);
                ((RectF) this.primaryShape.get()).set(0.15f * this.size, 0.15f * this.size, 0.55f * this.size, 0.55f * this.size);
                ((RectF) this.secondaryShape.get()).set(0.35f * this.size, 0.35f * this.size, 0.85f * this.size, 0.85f * this.size);
                return;
            case 3:
                // The glyph is built from closed pieces: a small rounded tab, two bands with
                // sloped ends, a narrow left column, and a wider right panel whose lower-right
                // corner is cut by a curve. The secondary path holds four squares 0.07 of size
                // wide, which drawShape clips out of the glyph.
                getGlyphPath().reset();
                getGlyphPath().moveTo(0.28f * this.size, 0.11f * this.size);
                getGlyphPath().quadTo(0.25f * this.size, 0.11f * this.size, 0.25f * this.size, 0.14f * this.size);
                getGlyphPath().lineTo(0.25f * this.size, 0.17f * this.size);
                getGlyphPath().lineTo(0.45f * this.size, 0.17f * this.size);
                getGlyphPath().lineTo(0.45f * this.size, 0.14f * this.size);
                getGlyphPath().quadTo(0.45f * this.size, 0.11f * this.size, 0.42f * this.size, 0.11f * this.size);
                getGlyphPath().close();
                getGlyphPath().moveTo(0.15f * this.size, 0.22f * this.size);
                getGlyphPath().quadTo(0.12f * this.size, 0.22f * this.size, 0.09f * this.size, 0.27f * this.size);
                getGlyphPath().lineTo(0.61f * this.size, 0.27f * this.size);
                getGlyphPath().quadTo(0.58f * this.size, 0.22f * this.size, 0.55f * this.size, 0.22f * this.size);
                getGlyphPath().close();
                getGlyphPath().moveTo(0.15f * this.size, 0.9f * this.size);
                getGlyphPath().quadTo(0.12f * this.size, 0.9f * this.size, 0.1f * this.size, 0.85f * this.size);
                getGlyphPath().lineTo(0.6f * this.size, 0.85f * this.size);
                getGlyphPath().quadTo(0.58f * this.size, 0.9f * this.size, 0.55f * this.size, 0.9f * this.size);
                getGlyphPath().close();
                getGlyphPath().moveTo(0.1f * this.size, 0.32f * this.size);
                getGlyphPath().lineTo(0.34f * this.size, 0.32f * this.size);
                getGlyphPath().lineTo(0.34f * this.size, 0.8f * this.size);
                getGlyphPath().lineTo(0.1f * this.size, 0.8f * this.size);
                getGlyphPath().close();
                getGlyphPath().moveTo(0.4f * this.size, 0.32f * this.size);
                getGlyphPath().lineTo(0.9f * this.size, 0.32f * this.size);
                getGlyphPath().lineTo(0.9f * this.size, 0.65f * this.size);
                getGlyphPath().lineTo(0.8f * this.size, 0.65f * this.size);
                getGlyphPath().quadTo(0.65f * this.size, 0.65f * this.size, 0.6f * this.size, 0.8f * this.size);
                getGlyphPath().lineTo(0.4f * this.size, 0.8f * this.size);
                getGlyphPath().close();
                getTextLinesPath().reset();
                getTextLinesPath().moveTo(0.47f * this.size, 0.68f * this.size);
                getTextLinesPath().lineTo(0.54f * this.size, 0.68f * this.size);
                getTextLinesPath().lineTo(0.54f * this.size, 0.75f * this.size);
                getTextLinesPath().lineTo(0.47f * this.size, 0.75f * this.size);
                getTextLinesPath().close();
                getTextLinesPath().moveTo(0.47f * this.size, 0.37f * this.size);
                getTextLinesPath().lineTo(0.54f * this.size, 0.37f * this.size);
                getTextLinesPath().lineTo(0.54f * this.size, 0.44f * this.size);
                getTextLinesPath().lineTo(0.47f * this.size, 0.44f * this.size);
                getTextLinesPath().close();
                getTextLinesPath().moveTo(0.61f * this.size, 0.37f * this.size);
                getTextLinesPath().lineTo(0.68f * this.size, 0.37f * this.size);
                getTextLinesPath().lineTo(0.68f * this.size, 0.44f * this.size);
                getTextLinesPath().lineTo(0.61f * this.size, 0.44f * this.size);
                getTextLinesPath().close();
                getTextLinesPath().moveTo(0.75f * this.size, 0.37f * this.size);
                getTextLinesPath().lineTo(0.82f * this.size, 0.37f * this.size);
                getTextLinesPath().lineTo(0.82f * this.size, 0.44f * this.size);
                getTextLinesPath().lineTo(0.75f * this.size, 0.44f * this.size);
                getTextLinesPath().close();
                return;
            case 4:
                // A check-mark polygon, plus a circle of radius 0.425 of size around (centerX,
                // centerY) drawn at a stroke width of 0.05.
                getCheckPath().reset();
                getCheckPath().moveTo(0.225f * this.size, 0.5f * this.size);
                getCheckPath().lineTo(0.425f * this.size, 0.7f * this.size);
                getCheckPath().lineTo(0.775f * this.size, 0.35f * this.size);
                getCheckPath().lineTo(0.725f * this.size, 0.3f * this.size);
                getCheckPath().lineTo(0.425f * this.size, 0.6f * this.size);
                getCheckPath().lineTo(0.275f * this.size, 0.45f * this.size);
                getCheckPath().close();
                ((Path) this.secondaryShape.get()).reset();
                ((Path) this.secondaryShape.get()).addCircle(this.centerX, this.centerY, this.size * 0.425f, Path.Direction.CW);
                Paint paint3 = this.strokePaint;
                Preconditions.checkNotNull(paint3);
                paint3.setStrokeWidth(this.size * 0.05f);
                return;
            case 5:
                ((RectF) this.primaryShape.get()).set(0.2f * this.size, 0.45f * this.size, 0.8f * this.size, 0.55f * this.size);
                ((RectF) this.secondaryShape.get()).set(0.45f * this.size, 0.2f * this.size, 0.55f * this.size, 0.8f * this.size);
                return;
            case 6:
                // The closed front sheet, with its top-right corner cut, comes first. After it
                // comes an open outline of a sheet behind, which stops at x 0.3, short of the
                // front sheet's left edge at 0.37. The fold triangle fills the cut corner.
                getDocumentPath().reset();
                getDocumentPath().moveTo(0.85f * this.size, 0.87f * this.size);
                getDocumentPath().lineTo(0.85f * this.size, 0.45f * this.size);
                getDocumentPath().lineTo(0.67f * this.size, 0.27f * this.size);
                getDocumentPath().lineTo(0.37f * this.size, 0.27f * this.size);
                getDocumentPath().lineTo(0.37f * this.size, 0.87f * this.size);
                getDocumentPath().close();
                getDocumentPath().moveTo(0.58f * this.size, 0.13f * this.size);
                getDocumentPath().lineTo(0.15f * this.size, 0.13f * this.size);
                getDocumentPath().lineTo(0.15f * this.size, 0.73f * this.size);
                getDocumentPath().lineTo(0.3f * this.size, 0.73f * this.size);
                Paint paint4 = this.strokePaint;
                Preconditions.checkNotNull(paint4);
                paint4.setStrokeWidth(this.size * 0.04f);
                getDocumentFoldPath().reset();
                getDocumentFoldPath().moveTo(0.85f * this.size, 0.45f * this.size);
                getDocumentFoldPath().lineTo(0.67f * this.size, 0.27f * this.size);
                getDocumentFoldPath().lineTo(0.67f * this.size, 0.45f * this.size);
                getDocumentFoldPath().close();
                return;
            case 7:
                ((Path) this.secondaryShape.get()).reset();
                ((Path) this.secondaryShape.get()).addCircle(this.centerX, this.centerY, this.size * 0.12f, Path.Direction.CW);
                getDiagonalPath().reset();
                getDiagonalPath().moveTo(this.size * 0.813f, this.size * 0.813f);
                getDiagonalPath().lineTo(this.size * 0.778f, this.size * 0.495f);
                getDiagonalPath().lineTo(this.size * 0.721f, this.size * 0.622f);
                getDiagonalPath().lineTo(this.size * 0.53f, this.size * 0.53f);
                getDiagonalPath().lineTo(this.size * 0.622f, this.size * 0.721f);
                getDiagonalPath().lineTo(this.size * 0.495f, this.size * 0.778f);
                getDiagonalPath().close();
                Paint paint5 = this.strokePaint;
                Preconditions.checkNotNull(paint5);
                paint5.setStrokeWidth(this.size * 0.03f);
                return;
            case 8:
                // The first arc is half of a radius-0.23 circle around the centre, from angle 135
                // at (0.337, 0.663) to angle 315 at (0.663, 0.337). The path then runs out through
                // an arrowhead to (0.747, 0.253), which is angle 315 on the radius-0.35 circle. It
                // comes back along that circle to angle 135 at (0.253, 0.747) before a second
                // arrowhead. Each arc starts where the previous line ends, so arcTo adds no
                // connecting segment.
                getBlobPath().reset();
                getBlobPath().moveTo(0.337f * this.size, 0.663f * this.size);
                getBlobPath().arcTo(new RectF(0.27f * this.size, 0.27f * this.size, 0.73f * this.size, 0.73f * this.size), 135.0f, 180.0f);
                getBlobPath().lineTo(0.627f * this.size, 0.373f * this.size);
                getBlobPath().lineTo(0.786f * this.size, 0.376f * this.size);
                getBlobPath().lineTo(0.783f * this.size, 0.217f * this.size);
                getBlobPath().lineTo(0.747f * this.size, 0.253f * this.size);
                getBlobPath().arcTo(new RectF(0.15f * this.size, 0.15f * this.size, 0.85f * this.size, 0.85f * this.size), 315.0f, -180.0f);
                getBlobPath().lineTo(0.217f * this.size, 0.783f * this.size);
                getBlobPath().lineTo(0.376f * this.size, 0.786f * this.size);
                getBlobPath().lineTo(0.373f * this.size, 0.627f * this.size);
                getBlobPath().close();
                // A small circle of radius 0.07 of size at the centre is added to the same path.
                getBlobPath().addCircle(this.centerX, this.centerY, this.size * 0.07f, Path.Direction.CW);
                getBlobOutlinePath().reset();
                getBlobOutlinePath().moveTo(this.size * 0.813f, this.size * 0.813f);
                getBlobOutlinePath().lineTo(this.size * 0.778f, this.size * 0.495f);
                getBlobOutlinePath().lineTo(this.size * 0.721f, this.size * 0.622f);
                getBlobOutlinePath().lineTo(this.size * 0.53f, this.size * 0.53f);
                getBlobOutlinePath().lineTo(this.size * 0.622f, this.size * 0.721f);
                getBlobOutlinePath().lineTo(this.size * 0.495f, this.size * 0.778f);
                getBlobOutlinePath().close();
                Paint paint6 = this.strokePaint;
                Preconditions.checkNotNull(paint6);
                paint6.setStrokeWidth(this.size * 0.03f);
                return;
            case 9:
                // The primary path holds a thick L along the top and left with a rounded inner
                // corner, a thin L near the bottom right, and two four-point arrowheads with tips
                // at (0.3, 0.3) and (0.6, 0.6). The secondary path is a single diagonal line from
                // (0.35, 0.35) to (0.55, 0.55).
                getSparklePath().reset();
                getSparklePath().moveTo(0.9f * this.size, 0.1f * this.size);
                getSparklePath().lineTo(0.1f * this.size, 0.1f * this.size);
                getSparklePath().lineTo(0.1f * this.size, 0.9f * this.size);
                getSparklePath().lineTo(0.2f * this.size, 0.9f * this.size);
                getSparklePath().lineTo(0.2f * this.size, 0.4f * this.size);
                getSparklePath().quadTo(0.2f * this.size, 0.2f * this.size, 0.4f * this.size, 0.2f * this.size);
                getSparklePath().lineTo(0.9f * this.size, 0.2f * this.size);
                getSparklePath().close();
                getSparklePath().moveTo(0.9f * this.size, 0.65f * this.size);
                getSparklePath().lineTo(0.65f * this.size, 0.65f * this.size);
                getSparklePath().lineTo(0.65f * this.size, 0.9f * this.size);
                getSparklePath().lineTo(0.68f * this.size, 0.9f * this.size);
                getSparklePath().lineTo(0.68f * this.size, 0.68f * this.size);
                getSparklePath().lineTo(0.9f * this.size, 0.68f * this.size);
                getSparklePath().close();
                getSparklePath().moveTo(0.3f * this.size, 0.3f * this.size);
                getSparklePath().lineTo(0.48f * this.size, 0.33f * this.size);
                getSparklePath().lineTo(0.37f * this.size, 0.37f * this.size);
                getSparklePath().lineTo(0.33f * this.size, 0.48f * this.size);
                getSparklePath().close();
                getSparklePath().moveTo(0.6f * this.size, 0.6f * this.size);
                getSparklePath().lineTo(0.42f * this.size, 0.57f * this.size);
                getSparklePath().lineTo(0.53f * this.size, 0.53f * this.size);
                getSparklePath().lineTo(0.57f * this.size, 0.42f * this.size);
                getSparklePath().close();
                ((Path) this.secondaryShape.get()).reset();
                ((Path) this.secondaryShape.get()).moveTo(0.35f * this.size, 0.35f * this.size);
                ((Path) this.secondaryShape.get()).lineTo(0.55f * this.size, 0.55f * this.size);
                Paint paint7 = this.strokePaint;
                Preconditions.checkNotNull(paint7);
                paint7.setStrokeWidth(this.size * 0.04f);
                return;
            case 10:
                Paint paint8 = this.strokePaint;
                Preconditions.checkNotNull(paint8);
                paint8.setStrokeWidth(this.size * 0.03f);
                // The stroked path is a thin slanted bar from (0.1, 0.84) up to (0.69, 0.37). The
                // fill path repeats only its lower part, up to (0.56, 0.5).
                getNibPath().reset();
                getNibPath().moveTo(0.1f * this.size, 0.84f * this.size);
                getNibPath().lineTo(0.16f * this.size, 0.9f * this.size);
                getNibPath().lineTo(0.69f * this.size, 0.37f * this.size);
                getNibPath().lineTo(0.63f * this.size, 0.31f * this.size);
                getNibPath().close();
                getCirclesPath().reset();
                getCirclesPath().moveTo(0.1f * this.size, 0.84f * this.size);
                getCirclesPath().lineTo(0.16f * this.size, 0.9f * this.size);
                getCirclesPath().lineTo(0.56f * this.size, 0.5f * this.size);
                getCirclesPath().lineTo(0.5f * this.size, 0.44f * this.size);
                getCirclesPath().close();
                // Each star is made of four quadratic curves whose control point is the star's
                // centre, which pulls every side inward. Two small circles are added after the
                // three stars.
                getCirclesPath().moveTo(0.7f * this.size, 0.1f * this.size);
                getCirclesPath().quadTo(0.7f * this.size, 0.2f * this.size, 0.6f * this.size, 0.2f * this.size);
                getCirclesPath().quadTo(0.7f * this.size, 0.2f * this.size, 0.7f * this.size, 0.3f * this.size);
                getCirclesPath().quadTo(0.7f * this.size, 0.2f * this.size, 0.8f * this.size, 0.2f * this.size);
                getCirclesPath().quadTo(0.7f * this.size, 0.2f * this.size, 0.7f * this.size, 0.1f * this.size);
                getCirclesPath().close();
                getCirclesPath().moveTo(0.25f * this.size, 0.2f * this.size);
                getCirclesPath().quadTo(0.245f * this.size, 0.345f * this.size, 0.1f * this.size, 0.35f * this.size);
                getCirclesPath().quadTo(0.245f * this.size, 0.355f * this.size, 0.25f * this.size, 0.5f * this.size);
                getCirclesPath().quadTo(0.255f * this.size, 0.355f * this.size, 0.4f * this.size, 0.35f * this.size);
                getCirclesPath().quadTo(0.255f * this.size, 0.345f * this.size, 0.25f * this.size, 0.2f * this.size);
                getCirclesPath().close();
                getCirclesPath().moveTo(0.8f * this.size, 0.45f * this.size);
                getCirclesPath().quadTo(0.8f * this.size, 0.55f * this.size, 0.7f * this.size, 0.55f * this.size);
                getCirclesPath().quadTo(0.8f * this.size, 0.55f * this.size, 0.8f * this.size, 0.65f * this.size);
                getCirclesPath().quadTo(0.8f * this.size, 0.55f * this.size, 0.9f * this.size, 0.55f * this.size);
                getCirclesPath().quadTo(0.8f * this.size, 0.55f * this.size, 0.8f * this.size, 0.45f * this.size);
                getCirclesPath().close();
                getCirclesPath().addCircle(0.45f * this.size, 0.22f * this.size, this.size * 0.02f, Path.Direction.CCW);
                getCirclesPath().addCircle(0.82f * this.size, 0.35f * this.size, this.size * 0.02f, Path.Direction.CCW);
                return;
            case 11:
                Paint paint9 = this.strokePaint;
                Preconditions.checkNotNull(paint9);
                paint9.setStrokeWidth(this.size * 0.05f);
                // A sheet outline with its top-left corner cut diagonally. The secondary slot
                // holds the triangle that covers the cut corner, with legs 0.2 of size long.
                getFirstOutlinePath().reset();
                getFirstOutlinePath().moveTo(0.8f * this.size, 0.85f * this.size);
                getFirstOutlinePath().lineTo(0.8f * this.size, 0.15f * this.size);
                getFirstOutlinePath().lineTo(0.4f * this.size, 0.15f * this.size);
                getFirstOutlinePath().lineTo(0.2f * this.size, 0.35f * this.size);
                getFirstOutlinePath().lineTo(0.2f * this.size, 0.85f * this.size);
                getFirstOutlinePath().close();
                getSecondOutlinePath().reset();
                getSecondOutlinePath().moveTo(0.4f * this.size, 0.15f * this.size);
                getSecondOutlinePath().lineTo(0.2f * this.size, 0.35f * this.size);
                getSecondOutlinePath().lineTo(0.4f * this.size, 0.35f * this.size);
                getSecondOutlinePath().close();
                return;
            case 12:
                buildFolder();
                return;
            case 13:
                // The nested drawable gets scale 0.7 and square bounds from 0 to the size as
                // rounded by MathUtil.roundToInt. The frame path is a rounded square from 0.15 to
                // 0.85 of size with a corner radius of 0.1 of size.
                IconDrawable iconDrawable = (IconDrawable) this.primaryShape.get();
                iconDrawable.scale = 0.7f;
                int i = MathUtil.roundToInt(this.size);
                iconDrawable.setBounds(0, 0, i, i);
                LazyValue lazyValue3 = this.secondaryShape;
                ((Path) lazyValue3.get()).reset();
                ((Path) lazyValue3.get()).addRoundRect(new RectF(0.15f * this.size, 0.15f * this.size, 0.85f * this.size, 0.85f * this.size), 0.1f * this.size, 0.1f * this.size, Path.Direction.CW);
                Paint paint10 = this.strokePaint;
                Preconditions.checkNotNull(paint10);
                paint10.setStrokeWidth(this.size * 0.05f);
                return;
            case 14:
                buildPattern();
                return;
            case 15:
                buildKeyboard();
                return;
            case 16:
                buildDashedLines();
                return;
            case 17:
                buildPen();
                return;
            case 18:
                buildRefresh();
                return;
            case 19:
                buildRings();
                return;
            case 20:
                ((RectF) this.primaryShape.get()).set(0.15f * this.size, 0.3f * this.size, 0.7f * this.size, 0.85f * this.size);
                ((RectF) this.secondaryShape.get()).set(0.3f * this.size, 0.15f * this.size, 0.85f * this.size, 0.7f * this.size);
                Paint paint11 = this.strokePaint;
                Preconditions.checkNotNull(paint11);
                paint11.setStrokeWidth(this.size * 0.04f);
                return;
            case 21:
                buildRewind();
                return;
            case 22:
                buildBarChart();
                return;
            case 23:
                buildBarChartOutline();
                return;
            case 24:
                buildFrameWithStem();
                return;
            case 25:
                buildFrameWithStemOutline();
                return;
            case 26:
                buildListIcon();
                return;
            case 27:
                buildCornerFrame();
                return;
            case 28:
                buildStackedSquares();
                return;
            // Default geometry, used by kind 29 among others. At size 100, f5 is 10, f6 is 17.5,
            // f7 is 27.5 and f8 is 37.5. The first subpath is an open corner at 17.5 that reaches
            // the right and bottom edges. The second draws a box from (10, 10) to (37.5, 37.5),
            // split by lines at 27.5, before running down the left edge at x 10.
            default:
                ((RectF) this.primaryShape.get()).set(0.0f, 0.0f, this.size, this.size);
                float f5 = 0.1f * this.size;
                float f6 = f5 + (0.075f * this.size);
                float f7 = f6 + f5;
                float f8 = f7 + f5;
                getFramePath().reset();
                getFramePath().moveTo(this.size, f6);
                getFramePath().lineTo(f6, f6);
                getFramePath().lineTo(f6, this.size);
                getFramePath().moveTo(this.size, f5);
                getFramePath().lineTo(f8, f5);
                getFramePath().lineTo(f8, f7);
                getFramePath().lineTo(f5, f7);
                getFramePath().lineTo(f5, f5);
                getFramePath().lineTo(f7, f5);
                getFramePath().lineTo(f7, f8);
                getFramePath().lineTo(f5, f8);
                getFramePath().lineTo(f5, this.size);
                Paint paint12 = this.strokePaint;
                Preconditions.checkNotNull(paint12);
                paint12.setStrokeWidth(this.size * 0.025f);
                return;
        }
    }

    /**
     * Adjusts paint state per kind. Kinds 7 and 8 get one colour value on strokePaint and another
     * on fillPaint. Kinds 12 and 18 get round stroke joins, and kind 20 gets a fill alpha of 128
     * of 255. Kinds 27 to 29 get the same stroke colour value that kinds 7 and 8 use. All other
     * kinds keep the paints as created.
     */
    @Override
    public void onInit() {
        switch (this.kind) {
            case 7:
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                Paint paint2 = this.fillPaint;
                Preconditions.checkNotNull(paint2);
                AppUtils.setPaintColor(paint2, 2863267840L);
                return;
            case 8:
                Paint paint3 = this.strokePaint;
                Preconditions.checkNotNull(paint3);
                AppUtils.setPaintColor(paint3, 4294967295L);
                Paint paint4 = this.fillPaint;
                Preconditions.checkNotNull(paint4);
                AppUtils.setPaintColor(paint4, 2863267840L);
                return;
            case 12:
            case 18:
                Paint paint5 = this.strokePaint;
                Preconditions.checkNotNull(paint5);
                // Round joins soften the corners where stroked segments meet: the folder outlines
                // for kind 12 and the square for kind 18.
                paint5.setStrokeJoin(Paint.Join.ROUND);
                return;
            case 20:
                Paint paint6 = this.fillPaint;
                Preconditions.checkNotNull(paint6);
                // Alpha 128 stays on fillPaint, so the painted square of kind 20 is translucent
                // where the stroked square crosses it.
                paint6.setAlpha(128);
                return;
            case 27:
            case 28:
            case 29:
                Paint paint7 = this.strokePaint;
                Preconditions.checkNotNull(paint7);
                AppUtils.setPaintColor(paint7, 4294967295L);
                return;
            default:
                return;
        }
    }
}
