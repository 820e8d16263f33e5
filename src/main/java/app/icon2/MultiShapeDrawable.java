/*
 * Draws one of several small icons, picked by kind, with all geometry scaled from size. Each
 * constructor fills the four slot fields primary, secondary, tertiary and extra with what its kind
 * needs, mostly LazyValue wrappers whose contents are built on first getValue. onInit adjusts the
 * paints, updateShape lays out the geometry for the current size, and drawShape paints it from
 * those same objects. Kinds 2 and 3 store their dash effect or line points only in updateShape,
 * and drawShape throws if they are missing, so updateShape must run before drawShape.
 */
package app.icon2;

import app.color.AppUtils;
import app.colorbar.StyleFactory;
import app.geometry.GraphicsUtils;
import app.icons.BasePaintDrawable;
import app.license.LicenseTier;
import app.shape.ReusableObjectFactory;
import app.tiling.MathUtil;
import app.icon.IconDrawable;
import lazy.LazyValue;
import checks.Preconditions;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.ArrayList;

public final class MultiShapeDrawable extends IconDrawable3 {
    /**
     * Selects the branch taken in every switch below; it is set once in each constructor and never
     * changes.
     */
    public final int kind;
    /**
     * Kind 3 holds the wrapped drawable itself; other kinds hold a LazyValue, read as an
     * IconDrawable for kind 0 and as a RectF for the rest.
     */
    public final Object primary;
    /**
     * A plain RectF for kind 3; otherwise a LazyValue read as a PointF for kind 0, a Path for
     * kinds 1 and 2, or the list of rectangles for kind 4.
     */
    public final Object secondary;
    /**
     * Not final because updateShape replaces it with the line point array for kind 3; other kinds
     * keep a LazyValue of a Path (kinds 0 and 2), the text anchor PointF (kind 1) or the centre
     * RectF (kind 4).
     */
    public Serializable tertiary;
    /**
     * Holds the badge for kind 3 (null on the FREE tier), the color array for kind 4, the dash
     * effect built in updateShape for kind 2, an optional String label for kind 1 that is drawn
     * only when non-null, and a lazy Path for kind 0.
     */
    public Object extra;

    // Kind 3: draws another drawable and adds a badge unless the tier is FREE.
    public MultiShapeDrawable(BasePaintDrawable bitmapDrawable, LicenseTier licenseTier, long j) {
        super(-1);
        this.kind = 3;
        // The cast keeps only the low 32 bits of the long before it reaches the badge.
        int value = (int) j;
        // Fields here hold the RectF and the drawable themselves rather than LazyValue wrappers,
        // which is why the kind-3 branches cast them directly.
        this.secondary = new RectF();
        this.primary = bitmapDrawable;
        // On the FREE tier extra stays null, and both updateShape and drawShape then skip the
        // badge.
        if (licenseTier != LicenseTier.FREE) {
            this.extra = new BadgeDrawable(licenseTier, value);
        }
    }

    /**
     * The kind comes from the first argument, and a fixed -1 goes to both super and createPaints.
     */
    public MultiShapeDrawable(int i, byte b) {
        super(-1);
        this.kind = i;
        createPaints(-1);
        switch (i) {
            case 4:
                // ARGB fill colors, indexed per rectangle in drawShape
                this.extra = new long[]{4294901760L, 4294950912L, 4286627904L, 4278212095L, 4294902015L};
                // Kind 4 reads primary, secondary and tertiary as the outer rectangle, the list of
                // bars and the centre rectangle; each is only created on its first getValue.
                ReusableObjectFactory reusableObjectFactory = new ReusableObjectFactory(21);
                LazyValue lazyValue5 = new LazyValue(reusableObjectFactory);
                this.primary = lazyValue5;
                ReusableObjectFactory reusableObjectFactory2 = new ReusableObjectFactory(22);
                LazyValue lazyValue6 = new LazyValue(reusableObjectFactory2);
                this.secondary = lazyValue6;
                ReusableObjectFactory reusableObjectFactory3 = new ReusableObjectFactory(23);
                LazyValue lazyValue7 = new LazyValue(reusableObjectFactory3);
                this.tertiary = lazyValue7;
                break;
            // Every other kind fills all four slots, which is what lets getExtraPath unwrap extra
            // for kind 0 built through this constructor.
            default:
                LazyValue lazyValue = new LazyValue(new ShapeFactoryB(25));
                this.primary = lazyValue;
                ShapeFactoryB shapeFactoryB = new ShapeFactoryB(26);
                LazyValue lazyValue2 = new LazyValue(shapeFactoryB);
                this.secondary = lazyValue2;
                ShapeFactoryB shapeFactoryB2 = new ShapeFactoryB(27);
                LazyValue lazyValue3 = new LazyValue(shapeFactoryB2);
                this.tertiary = lazyValue3;
                ShapeFactoryB shapeFactoryB3 = new ShapeFactoryB(28);
                LazyValue lazyValue4 = new LazyValue(shapeFactoryB3);
                this.extra = lazyValue4;
                break;
        }
    }

    /**
     * The first argument goes to both super and createPaints, and the second picks the kind; kind
     * 2 gets its own factories while every other value shares the default set. extra is left unset
     * here, so kind 2 depends on updateShape to supply its dash effect.
     */
    public MultiShapeDrawable(int i, int i2) {
        super(i);
        this.kind = i2;
        createPaints(i);
        switch (i2) {
            case 0:
            default:
                LazyValue lazyValue = new LazyValue(new StyleFactory(7));
                this.primary = lazyValue;
                StyleFactory styleFactory = new StyleFactory(8);
                LazyValue lazyValue2 = new LazyValue(styleFactory);
                this.secondary = lazyValue2;
                StyleFactory styleFactory2 = new StyleFactory(9);
                LazyValue lazyValue3 = new LazyValue(styleFactory2);
                this.tertiary = lazyValue3;
                break;
            case 2:
                LazyValue lazyValue4 = new LazyValue(new StyleFactory(13));
                this.primary = lazyValue4;
                StyleFactory styleFactory3 = new StyleFactory(14);
                LazyValue lazyValue5 = new LazyValue(styleFactory3);
                this.secondary = lazyValue5;
                StyleFactory styleFactory4 = new StyleFactory(15);
                LazyValue lazyValue6 = new LazyValue(styleFactory4);
                this.tertiary = lazyValue6;
                break;
        }
    }

    /**
     * Kind 0 is stroke-only and kind 4 fill-only; kinds 1 to 3 and any other value keep the base
     * styles. A new array is returned on each call.
     */
    @Override
    public PathPaintStyle[] getStyles() {
        switch (this.kind) {
            case 0:
                return new PathPaintStyle[]{PathPaintStyle.STROKE};
            case 1:
            case 2:
            case 3:
            default:
                return super.getStyles();
            case 4:
                return new PathPaintStyle[]{PathPaintStyle.FILL};
        }
    }

    @Override
    public void onInit() {
        switch (this.kind) {
            case 0:
            case 4:
            default:
                break;
            case 1:
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 4294967295L);
                Paint paint2 = this.fillPaint;
                Preconditions.checkNotNull(paint2);
                paint2.setTextAlign(Paint.Align.CENTER);
                break;
            case 2:
                Paint paint3 = this.strokePaint;
                Preconditions.checkNotNull(paint3);
                AppUtils.setPaintColor(paint3, 4294967295L);
                Paint paint4 = this.strokePaint;
                Preconditions.checkNotNull(paint4);
                paint4.setStrokeCap(Paint.Cap.ROUND);
                break;
            case 3:
                Paint paint5 = this.strokePaint;
                Preconditions.checkNotNull(paint5);
                paint5.setStrokeCap(Paint.Cap.ROUND);
                break;
        }
    }

    @Override
    public final void updateShape() {
        int i = this.kind;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                // The inner icon takes 60% of size: at size 100 it is 60 × 60, and its offset is
                // ((100 - 60) × 0.5, 36) = (20, 36), which centres it horizontally.
                int iRoundToInt = MathUtil.roundToInt(this.size * 0.6f);
                IconDrawable iconDrawable = (IconDrawable) ((LazyValue) obj2).getValue();
                iconDrawable.setBounds(0, 0, iRoundToInt, iRoundToInt);
                ((PointF) ((LazyValue) obj).getValue()).set(((float) (this.size - iRoundToInt)) * 0.5f, this.size * 0.36f);
                // Open outline of eight points starting at (0.3, 0.77) of size, running round the
                // left, top and right sides and stopping at (0.7, 0.77), so the bottom middle
                // stays open.
                getTertiaryPath().reset();
                getTertiaryPath().moveTo(this.size * 0.3f, this.size * 0.77f);
                getTertiaryPath().lineTo(this.size * 0.13f, this.size * 0.77f);
                getTertiaryPath().lineTo(this.size * 0.09f, this.size * 0.27f);
                getTertiaryPath().lineTo(this.size * 0.38f, this.size * 0.27f);
                getTertiaryPath().lineTo(this.size * 0.45f, this.size * 0.35f);
                getTertiaryPath().lineTo(this.size * 0.91f, this.size * 0.35f);
                getTertiaryPath().lineTo(this.size * 0.87f, this.size * 0.77f);
                getTertiaryPath().lineTo(this.size * 0.7f, this.size * 0.77f);
                // Second open line from (0.15, 0.27) up to y 0.19, across to x 0.85 and down to
                // 0.35; both of its ends lie on top edges of the first outline.
                getExtraPath().reset();
                getExtraPath().moveTo(this.size * 0.15f, this.size * 0.27f);
                getExtraPath().lineTo(this.size * 0.15f, this.size * 0.19f);
                getExtraPath().lineTo(this.size * 0.85f, this.size * 0.19f);
                getExtraPath().lineTo(this.size * 0.85f, this.size * 0.35f);
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                // Stroke width scales with size: 4 at size 100.
                paint.setStrokeWidth(this.size * 0.04f);
                break;
            case 1:
                // The background rectangle covers the whole size × size square.
                RectF rectF = (RectF) ((LazyValue) obj2).getValue();
                float f = this.size;
                rectF.set(0.0f, 0.0f, f, f);
                // At size 100 this gives margin 8, unit 7.5, near 19.25, nearEnd 26.75, far 23 and
                // farEnd 30.5. The closed subpath follows the margin square but traces a small
                // crossing loop at the top-left and bottom-right corners before closing.
                float margin = this.size * 0.08f;
                float unit = this.size * 0.075f;
                float doubleUnit = 2 * unit;
                getSecondaryPath().reset();
                getSecondaryPath().moveTo(this.size - margin, margin);
                float near = 1.5f * unit + margin;
                float nearEnd = near + unit;
                getSecondaryPath().lineTo(nearEnd, margin);
                getSecondaryPath().lineTo(nearEnd, near);
                getSecondaryPath().lineTo(margin, near);
                getSecondaryPath().lineTo(margin, margin);
                getSecondaryPath().lineTo(near, margin);
                getSecondaryPath().lineTo(near, nearEnd);
                getSecondaryPath().lineTo(margin, nearEnd);
                getSecondaryPath().lineTo(margin, this.size - margin);
                float far = doubleUnit + margin;
                float farEnd = far + unit;
                getSecondaryPath().lineTo(this.size - farEnd, this.size - margin);
                getSecondaryPath().lineTo(this.size - farEnd, this.size - far);
                getSecondaryPath().lineTo(this.size - margin, this.size - far);
                getSecondaryPath().lineTo(this.size - margin, this.size - margin);
                getSecondaryPath().lineTo(this.size - far, this.size - margin);
                getSecondaryPath().lineTo(this.size - far, this.size - farEnd);
                getSecondaryPath().lineTo(this.size - margin, this.size - farEnd);
                getSecondaryPath().close();
                // The second subpath is inset one unit further (15.5 at size 100); it runs from
                // (15.5, 34.25) down, across and up, and ends at (34.25, 15.5), leaving the
                // top-left corner open.
                float inner = margin + unit;
                float innerStart = nearEnd + unit;
                getSecondaryPath().moveTo(inner, innerStart);
                getSecondaryPath().lineTo(inner, this.size - inner);
                getSecondaryPath().lineTo(this.size - inner, this.size - inner);
                getSecondaryPath().lineTo(this.size - inner, inner);
                getSecondaryPath().lineTo(innerStart, inner);
                Paint paint2 = this.strokePaint;
                Preconditions.checkNotNull(paint2);
                paint2.setStrokeWidth(this.size * 0.025f);
                // Text size is 35% of size. The anchor sits at centre x and 0.35 × text size below
                // centre y (12.25 at size 100), since text is drawn from its baseline.
                float f7 = this.size * 0.35f;
                Paint paint3 = this.fillPaint;
                Preconditions.checkNotNull(paint3);
                paint3.setTextSize(f7);
                ((PointF) ((LazyValue) this.tertiary).getValue()).set(this.centerX, (0.35f * f7) + this.centerY);
                break;
            case 2:
                // At size 100 the stroke is 2.4, the dash 7.2 and the inset 10. The dashed primary
                // path runs along the top and left edges from 24.4 to 100, and the solid corner
                // goes from (17.2, 10) through (10, 10) to (10, 17.2), so one dash length
                // separates them.
                RectF rectF2 = (RectF) ((LazyValue) obj2).getValue();
                float f8 = this.size;
                rectF2.set(0.0f, 0.0f, f8, f8);
                float f9 = this.size * 0.024f;
                float f10 = 3.0f * f9;
                float f11 = this.size * 0.1f;
                getPrimaryPath().reset();
                getPrimaryPath().moveTo(f11 + f10 + f10, f11);
                getPrimaryPath().lineTo(this.size, f11);
                getPrimaryPath().moveTo(f11, f11 + f10 + f10);
                getPrimaryPath().lineTo(f11, this.size);
                // The dash lengths depend on size, so the effect is rebuilt on every update;
                // drawShape throws if it has never been built.
                this.extra = new DashPathEffect(new float[]{f10, f10}, 0.0f);
                ((Path) ((LazyValue) obj).getValue()).reset();
                ((Path) ((LazyValue) obj).getValue()).moveTo(f11 + f10, f11);
                ((Path) ((LazyValue) obj).getValue()).lineTo(f11, f11);
                ((Path) ((LazyValue) obj).getValue()).lineTo(f11, f11 + f10);
                Paint paint4 = this.strokePaint;
                Preconditions.checkNotNull(paint4);
                paint4.setStrokeWidth(f9);
                break;
            case 3:
                // The wrapped drawable gets the full width × height rather than a square.
                BasePaintDrawable basePaintDrawable = (BasePaintDrawable) obj2;
                int i2 = this.width;
                basePaintDrawable.setBounds(0, 0, i2, this.height);
                RectF rectF3 = (RectF) obj;
                // The corner square runs from 0.68 × size to size in the lower right, which is
                // (68, 68, 100, 100) at size 100.
                float f12 = this.size * 0.68f;
                rectF3.set(f12, f12, this.size, this.size);
                float f13 = this.size * 0.74f;
                float f14 = this.size * 0.76f;
                float f15 = this.size * 0.94f;
                float f16 = this.size * 0.84f;
                float f17 = this.size * 0.92f;
                // Three horizontal segments packed as x0, y0, x1, y1 for drawLines: at size 100
                // each runs from x 74 to 94, at y 76, 84 and 92, inside the corner square.
                this.tertiary = new float[]{f13, f14, f15, f14, f13, f16, f15, f16, f13, f17, f15, f17};
                Paint paint5 = this.strokePaint;
                Preconditions.checkNotNull(paint5);
                paint5.setStrokeWidth(this.size * 0.03f);
                // The badge is square, sized to the shorter side.
                if (i2 > this.height) {
                    i2 = this.height;
                }
                // Null on the FREE tier, in which case the bounds step is skipped.
                Drawable drawable = (BadgeDrawable) this.extra;
                if (drawable != null) {
                    drawable.setBounds(0, 0, i2, i2);
                    break;
                }
                break;
            default:
                // Kind 4 falls here: an outer square inset 10% and a centre square from 25% to 75%
                // of size.
                RectF rectF4 = (RectF) ((LazyValue) obj2).getValue();
                rectF4.set(this.size * 0.1f, this.size * 0.1f, this.size * 0.9f, this.size * 0.9f);
                ((RectF) ((LazyValue) this.tertiary).getValue()).set(this.size * 0.25f, this.size * 0.25f, this.size * 0.75f, this.size * 0.75f);
                // Cleared first; without it each update would append four more bars, and drawShape
                // would paint them all.
                getRectList().clear();
                // At size 100, with a = 13, b = 87 and t = 24, the bars are (13,13,63,37),
                // (63,13,87,63), (37,63,87,87) and (13,37,37,87), a pinwheel around the open
                // middle (37,37,63,63).
                float f18 = this.size * 0.13f;
                float f19 = this.size * 0.87f;
                float f20 = this.size * 0.24f;
                getRectList().add(new RectF(f18, f18, f19 - f20, f20 + f18));
                getRectList().add(new RectF(f19 - f20, f18, f19, f19 - f20));
                getRectList().add(new RectF(f18 + f20, f19 - f20, f19, f19));
                getRectList().add(new RectF(f18, f18 + f20, f18 + f20, f19));
                break;
        }
    }

    /**
     * Valid only while extra holds a LazyValue wrapping a Path, which is the kind-0 layout.
     */
    public Path getExtraPath() {
        return (Path) ((LazyValue) this.extra).getValue();
    }

    /**
     * Reads tertiary, the same object getTertiaryPath returns; kind 2 uses this accessor for its
     * dashed path.
     */
    public Path getPrimaryPath() {
        return (Path) ((LazyValue) this.tertiary).getValue();
    }

    public Path getSecondaryPath() {
        return (Path) ((LazyValue) this.secondary).getValue();
    }

    public Path getTertiaryPath() {
        return (Path) ((LazyValue) this.tertiary).getValue();
    }

    /**
     * For kind 4 the bar list lives in secondary, and both updateShape and drawShape reach it only
     * through here.
     */
    public ArrayList getRectList() {
        return (ArrayList) ((LazyValue) this.secondary).getValue();
    }

    @Override
    public final void drawShape(Canvas canvas) {
        int i = this.kind;
        Object obj = this.tertiary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                // Draws the top line, then the outline, then the inner icon shifted to the offset
                // from updateShape; the restore afterwards returns the canvas to its saved state.
                Path extraPath = getExtraPath();
                Paint paint = this.strokePaint;
                Preconditions.checkNotNull(paint);
                canvas.drawPath(extraPath, paint);
                Path tertiaryPath = getTertiaryPath();
                Paint paint2 = this.strokePaint;
                GraphicsUtils.drawPathAndSave(paint2, canvas, tertiaryPath, paint2);
                LazyValue lazyValue = (LazyValue) this.secondary;
                canvas.translate(((PointF) lazyValue.getValue()).x, ((PointF) lazyValue.getValue()).y);
                ((IconDrawable) ((LazyValue) obj2).getValue()).draw(canvas);
                canvas.restore();
                break;
            case 1:
                LazyValue lazyValue2 = (LazyValue) obj;
                RectF rectF = (RectF) ((LazyValue) obj2).getValue();
                Paint paint3 = this.fillPaint;
                Preconditions.checkNotNull(paint3);
                canvas.drawRect(rectF, paint3);
                Path secondaryPath = getSecondaryPath();
                Paint paint4 = this.strokePaint;
                Preconditions.checkNotNull(paint4);
                canvas.drawPath(secondaryPath, paint4);
                // The fill color is saved and put back after the label, because the same fillPaint
                // also paints the background rectangle.
                if (((String) this.extra) != null) {
                    Paint paint5 = this.fillPaint;
                    Preconditions.checkNotNull(paint5);
                    int color = paint5.getColor();
                    Paint paint6 = this.fillPaint;
                    Preconditions.checkNotNull(paint6);
                    AppUtils.setPaintColor(paint6, 4294967295L);
                    String str = (String) this.extra;
                    Preconditions.checkNotNull(str);
                    float x = ((PointF) lazyValue2.getValue()).x;
                    float y = ((PointF) lazyValue2.getValue()).y;
                    Paint textPaint = this.fillPaint;
                    Preconditions.checkNotNull(textPaint);
                    canvas.drawText(str, x, y, textPaint);
                    Paint paint7 = this.fillPaint;
                    Preconditions.checkNotNull(paint7);
                    paint7.setColor(color);
                }
                break;
            case 2:
                RectF rectF2 = (RectF) ((LazyValue) obj2).getValue();
                Paint paint8 = this.fillPaint;
                Preconditions.checkNotNull(paint8);
                canvas.drawRect(rectF2, paint8);
                Paint paint9 = this.strokePaint;
                Preconditions.checkNotNull(paint9);
                // The dash effect is applied only to the dashed path and cleared right after, so
                // the solid corner and any later stroke are drawn without dashes.
                DashPathEffect dashPathEffect = (DashPathEffect) this.extra;
                // Null means updateShape has not run since construction.
                if (dashPathEffect == null) {
                    Preconditions.throwUninitialized("mPathEffect");
                    throw null;
                }
                paint9.setPathEffect(dashPathEffect);
                Path dashPath = getPrimaryPath();
                Paint paint10 = this.strokePaint;
                Preconditions.checkNotNull(paint10);
                canvas.drawPath(dashPath, paint10);
                Paint paint11 = this.strokePaint;
                Preconditions.checkNotNull(paint11);
                paint11.setPathEffect(null);
                Path path = (Path) ((LazyValue) this.secondary).getValue();
                Paint paint12 = this.strokePaint;
                Preconditions.checkNotNull(paint12);
                canvas.drawPath(path, paint12);
                break;
            case 3:
                ((BasePaintDrawable) obj2).draw(canvas);
                Paint paint13 = this.fillPaint;
                Preconditions.checkNotNull(paint13);
                AppUtils.setPaintColor(paint13, 4278190080L);
                Paint paint14 = this.strokePaint;
                Preconditions.checkNotNull(paint14);
                AppUtils.setPaintColor(paint14, 4294967295L);
                RectF rectF3 = (RectF) this.secondary;
                Paint paint15 = this.fillPaint;
                Preconditions.checkNotNull(paint15);
                canvas.drawRect(rectF3, paint15);
                float[] fArr = (float[]) this.tertiary;
                // Null means updateShape has not run since construction.
                if (fArr == null) {
                    Preconditions.throwUninitialized("mLinePts");
                    throw null;
                }
                Paint paint16 = this.strokePaint;
                Preconditions.checkNotNull(paint16);
                canvas.drawLines(fArr, paint16);
                // The badge, when present, is drawn last so it sits above everything else.
                IconDrawable3 iconDrawable3 = (BadgeDrawable) this.extra;
                if (iconDrawable3 != null) {
                    iconDrawable3.draw(canvas);
                    break;
                }
                break;
            default:
                // Outer square first, then each bar in the color at its own index in extra, then
                // the centre square over them; extra needs at least as many colors as there are
                // bars.
                Paint paint17 = this.fillPaint;
                Preconditions.checkNotNull(paint17);
                AppUtils.setPaintColor(paint17, 4294967295L);
                RectF rectF4 = (RectF) ((LazyValue) obj2).getValue();
                Paint paint18 = this.fillPaint;
                Preconditions.checkNotNull(paint18);
                canvas.drawRect(rectF4, paint18);
                // The list holds the four bars added by the last updateShape.
                int size = getRectList().size();
                for (int i2 = 0; i2 < size; i2++) {
                    Paint paint19 = this.fillPaint;
                    Preconditions.checkNotNull(paint19);
                    AppUtils.setPaintColor(paint19, ((long[]) this.extra)[i2]);
                    RectF rectF5 = (RectF) getRectList().get(i2);
                    Paint paint20 = this.fillPaint;
                    Preconditions.checkNotNull(paint20);
                    canvas.drawRect(rectF5, paint20);
                }
                Paint paint21 = this.fillPaint;
                Preconditions.checkNotNull(paint21);
                AppUtils.setPaintColor(paint21, 2298478591L);
                RectF rectF6 = (RectF) ((LazyValue) obj).getValue();
                Paint paint22 = this.fillPaint;
                Preconditions.checkNotNull(paint22);
                canvas.drawRect(rectF6, paint22);
                break;
        }
    }
}
