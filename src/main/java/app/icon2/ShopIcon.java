/*
 * Paints a layered square icon: a rounded background, nested rectangles, a peaked polygon, a
 * rounded frame, a pill, a small rounded rectangle, a circle and two arrow shapes. updateShape
 * fills cached Path and RectF objects with coordinates scaled by size, and resets each path before
 * rebuilding it. drawShape paints them in a fixed back-to-front order and recolours the one shared
 * fill paint before every draw. updateShape must have run at the current size before drawShape.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.icon.MiscShape;
import lazy.LazyValue;

public final class ShopIcon extends IconDrawable3 {

    /**
     * The code below casts each holder's value to Path or RectF, so its factory must produce that
     * type. topRect, midRect, leftRect and rightRect are RectF; the rest are Path.
     */
    public final LazyValue body = new LazyValue(new MiscShape(21));

    public final LazyValue topRect = new LazyValue(new MiscShape(28));
    public final LazyValue midRect = new LazyValue(new MiscShape(29));
    public final LazyValue lowerPath = new LazyValue(new PathFactory2(0));
    public final LazyValue handlePath = new LazyValue(new PathFactory2(1));
    public final LazyValue leftRect = new LazyValue(new PathFactory2(2));
    public final LazyValue rightRect = new LazyValue(new PathFactory2(3));
    public final LazyValue lidPath = new LazyValue(new MiscShape(22));
    public final LazyValue bottomPath = new LazyValue(new MiscShape(23));
    public final LazyValue stripePath = new LazyValue(new MiscShape(24));
    public final LazyValue dotPath = new LazyValue(new MiscShape(25));
    public final LazyValue leftStrapPath = new LazyValue(new MiscShape(26));
    public final LazyValue rightStrapPath = new LazyValue(new MiscShape(27));

    public ShopIcon() {
        super(-1);
    }

    @Override
    public PathPaintStyle[] getStyles() {
        return new PathPaintStyle[]{PathPaintStyle.FILL};
    }

    @Override
    public void drawShape(Canvas canvas) {
        // Every layer shares one Paint, so each draw needs its own colour call just before it.
        // Later shapes cover earlier ones, which makes the order of these calls the stacking
        // order.
        Paint p = fillPaint;
        AppUtils.setPaintColor(p, (long) 4283782485L);
        canvas.drawPath((Path) body.getValue(), p);
        Paint w = fillPaint;
        AppUtils.setPaintColor(w, (long) 4294967295L);
        canvas.drawRect((RectF) topRect.getValue(), w);
        Paint dk = fillPaint;
        AppUtils.setPaintColor(dk, (long) 4282803614L);
        canvas.drawRect((RectF) midRect.getValue(), dk);
        Paint teal = fillPaint;
        AppUtils.setPaintColor(teal, (long) 4284788495L);
        canvas.drawPath(getLower(), teal);
        Paint lower = fillPaint;
        AppUtils.setPaintColor(lower, (long) 4278190080L);
        canvas.drawPath(getHandle(), lower);
        Paint ab = fillPaint;
        AppUtils.setPaintColor(ab, (long) 4282803614L);
        canvas.drawRect((RectF) leftRect.getValue(), ab);
        Paint abDark = fillPaint;
        AppUtils.setPaintColor(abDark, (long) 2298478591L);
        canvas.drawRect((RectF) rightRect.getValue(), abDark);
        Paint gray = fillPaint;
        AppUtils.setPaintColor(gray, (long) 4286019447L);
        canvas.drawPath((Path) bottomPath.getValue(), gray);
        Paint white = fillPaint;
        AppUtils.setPaintColor(white, (long) 4293848814L);
        canvas.drawPath(getLid(), white);
        Paint teal2 = fillPaint;
        AppUtils.setPaintColor(teal2, (long) 4284788495L);
        canvas.drawPath(getStripe(), teal2);
        Paint orange = fillPaint;
        AppUtils.setPaintColor(orange, (long) 4294955008L);
        canvas.drawPath((Path) dotPath.getValue(), orange);
        Paint white2 = fillPaint;
        AppUtils.setPaintColor(white2, (long) 4294967295L);
        canvas.drawPath(getLeftStrap(), white2);
        Paint gray2 = fillPaint;
        AppUtils.setPaintColor(gray2, (long) 4292401368L);
        canvas.drawPath(getRightStrap(), gray2);
    }

    @Override
    public void updateShape() {
        ((Path) body.getValue()).reset();
        // The corner radius is a fixed fraction of size: at size 100 both radii are about 17.5.
        float bodyRadius = size * 0.1754386f;
        Path bodyShape = (Path) body.getValue();
        RectF bodyRect = new RectF(0.0f, 0.0f, size, size);
        // The same counter-clockwise direction is reused for every round rect and circle added
        // below.
        Path.Direction direction = Path.Direction.CCW;
        bodyShape.addRoundRect(bodyRect, bodyRadius, bodyRadius, direction);
        ((RectF) topRect.getValue()).set(size * 0.08f, size * 0.2f, size * 0.92f, size * 0.8f);
        ((RectF) midRect.getValue()).set(size * 0.11f, size * 0.23f, size * 0.89f, size * 0.77f);
        // Closed polygon starting at (0.15, 0.7). It rises to peaks at (0.39, 0.315) and (0.69,
        // 0.44), with a dip at (0.585, 0.58) between them, then closes back along y = 0.7.
        getLower().reset();
        getLower().moveTo(size * 0.15f, size * 0.7f);
        getLower().lineTo(size * 0.39f, size * 0.315f);
        getLower().lineTo(size * 0.585f, size * 0.58f);
        getLower().lineTo(size * 0.69f, size * 0.44f);
        getLower().lineTo(size * 0.85f, size * 0.7f);
        getLower().close();
        // Rectangle 0.22–0.78 wide and 0.05–0.95 tall. Each corner is cut by a quadratic curve
        // whose control point sits at the true corner, which rounds it over 0.06 of size.
        getHandle().reset();
        getHandle().moveTo(size * 0.22f, size * 0.11f);
        getHandle().quadTo(size * 0.22f, size * 0.05f, size * 0.28f, size * 0.05f);
        getHandle().lineTo(size * 0.72f, size * 0.05f);
        getHandle().quadTo(size * 0.78f, size * 0.05f, size * 0.78f, size * 0.11f);
        getHandle().lineTo(size * 0.78f, size * 0.89f);
        getHandle().quadTo(size * 0.78f, size * 0.95f, size * 0.72f, size * 0.95f);
        getHandle().lineTo(size * 0.28f, size * 0.95f);
        getHandle().quadTo(size * 0.22f, size * 0.95f, size * 0.22f, size * 0.89f);
        getHandle().close();
        ((RectF) leftRect.getValue()).set(size * 0.26f, size * 0.15f, size * 0.74f, size * 0.84f);
        ((RectF) rightRect.getValue()).set(size * 0.26f, size * 0.74f, size * 0.74f, size * 0.84f);
        // Pill 0.45–0.55 wide and 0.11–0.13 tall, made of two half-circle arcs. The moveTo point
        // equals the first arc's start at 270°, so arcTo adds no connecting line, and the lineTo
        // joins the bottom of the right half to the left half.
        getLid().reset();
        getLid().moveTo(size * 0.54f, size * 0.11f);
        getLid().arcTo(new RectF(size * 0.53f, size * 0.11f, size * 0.55f, size * 0.13f), 270.0f, 180.0f);
        getLid().lineTo(size * 0.46f, size * 0.13f);
        getLid().arcTo(new RectF(size * 0.45f, size * 0.11f, size * 0.47f, size * 0.13f), 90.0f, 180.0f);
        getLid().close();
        // Applied after close, so the whole pill moves up by 0.02 of size: at size 100 it spans y
        // 9–11 instead of 11–13.
        getLid().offset(0.0f, size * -0.02f);
        ((Path) bottomPath.getValue()).reset();
        ((Path) bottomPath.getValue()).addRoundRect(new RectF(size * 0.45f, size * 0.86f, size * 0.55f, size * 0.92f), size * 0.015f, size * 0.015f, direction);
        // Built at nominal coordinates and shifted down 0.02 of size by the offset at the end. The
        // short steps through (0.565, 0.545), (0.58, 0.546) and (0.555, 0.505) form a notch
        // between its two peaks.
        getStripe().reset();
        getStripe().moveTo(size * 0.3f, size * 0.6f);
        getStripe().lineTo(size * 0.445f, size * 0.355f);
        getStripe().lineTo(size * 0.565f, size * 0.545f);
        getStripe().lineTo(size * 0.58f, size * 0.546f);
        getStripe().lineTo(size * 0.555f, size * 0.505f);
        getStripe().lineTo(size * 0.6f, size * 0.43f);
        getStripe().lineTo(size * 0.7f, size * 0.6f);
        getStripe().close();
        getStripe().offset(0.0f, size * 0.02f);
        ((Path) dotPath.getValue()).reset();
        ((Path) dotPath.getValue()).addCircle(size * 0.62f, size * 0.36f, size * 0.035f, direction);
        // Right-pointing arrow. Its shaft runs from x 0.175 to 0.3 between y 0.27 and 0.37, and
        // its head widens to y 0.22–0.42 with the tip at (0.4, 0.32).
        getLeftStrap().reset();
        getLeftStrap().moveTo(size * 0.175f, size * 0.27f);
        getLeftStrap().lineTo(size * 0.175f, size * 0.37f);
        getLeftStrap().lineTo(size * 0.3f, size * 0.37f);
        getLeftStrap().lineTo(size * 0.3f, size * 0.42f);
        getLeftStrap().lineTo(size * 0.4f, size * 0.32f);
        getLeftStrap().lineTo(size * 0.3f, size * 0.22f);
        getLeftStrap().lineTo(size * 0.3f, size * 0.27f);
        getLeftStrap().close();
        // Smaller arrow of the same form: shaft 0.2–0.315 between y 0.29 and 0.35, tip at (0.365,
        // 0.32). It is drawn after the left one, so it lies on top.
        getRightStrap().reset();
        getRightStrap().moveTo(size * 0.2f, size * 0.29f);
        getRightStrap().lineTo(size * 0.315f, size * 0.29f);
        getRightStrap().lineTo(size * 0.315f, size * 0.265f);
        getRightStrap().lineTo(size * 0.365f, size * 0.32f);
        getRightStrap().lineTo(size * 0.315f, size * 0.375f);
        getRightStrap().lineTo(size * 0.315f, size * 0.35f);
        getRightStrap().lineTo(size * 0.2f, size * 0.35f);
        getRightStrap().close();
        // Both arrows move down together once both are built, so their tips stay level at y 0.34
        // of size.
        getLeftStrap().offset(0.0f, size * 0.02f);
        getRightStrap().offset(0.0f, size * 0.02f);
    }

    /**
     * updateShape builds each path through these getters and drawShape reads it through them. The
     * holder must therefore return the same Path on every call for the drawn shape to be the one
     * that was built.
     */
    public Path getLeftStrap() {
        return (Path) this.leftStrapPath.getValue();
    }

    public Path getRightStrap() {
        return (Path) this.rightStrapPath.getValue();
    }

    public Path getStripe() {
        return (Path) this.stripePath.getValue();
    }

    public Path getLower() {
        return (Path) this.lowerPath.getValue();
    }

    public Path getHandle() {
        return (Path) this.handlePath.getValue();
    }

    public Path getLid() {
        return (Path) this.lidPath.getValue();
    }
}
