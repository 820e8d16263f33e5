/*
 * Builds, draws and hit-tests three layouts chosen by variant: 0 is a rectangle body with an outer
 * outline and a frame, 1 a thin line above a thicker line, 2 two outer lines with two thicker
 * inner lines and a frame. Nearly every override switches on variant and delegates to the matching
 * builder, draw or hit-test helper. The builders fill thirdPath, the lazily created arrowPath and,
 * for variants 0 and 2, firstPath from size2, minSize and the spacing's pen height. setLevel,
 * setSpacingState and flipX then rebuild only the paths those inputs affect.
 */
package app.shape;

import app.annotation.shapes.LineSpacing;
import app.colorbar.IntSize;
import app.shapes.ShapePathSupplier;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.lifecycle.L_2;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;
import lazy.LazyValue;

public final class VariantShape extends BaseHandleShape {

    // Which of the three shape variants (0, 1 or 2) this instance builds and draws
    public final int variant;
    // Lazily created second path: outline (0), thick line (1) or inner lines (2)
    public final LazyValue arrowPath;

    public VariantShape(IntSize grid, float x, float y, PointF startPoint, int variant) {
        super(grid, x, y, startPoint);
        this.variant = variant;
        // Each branch assigns arrowPath before onRelease runs, because the builders reach it
        // through getArrowPath; spacingState.state, set to opaque black here, is the colour every
        // draw helper strokes with.
        switch (variant) {
            case 1 -> {
                arrowPath = new LazyValue(new ShapePathSupplier(13));
                onRelease();
                spacingState.state = 0xFF000000;
                setComponentState(0);
            }
            case 2 -> {
                arrowPath = new LazyValue(new ShapePathSupplier(16));
                setComponentState(0);
                spacingState.state = 0xFF000000;
                colorState.color = 0xFFFFFFFF;
                colorState.alpha = 80;
                onRelease();
            }
            default -> {
                arrowPath = new LazyValue(new ShapePathSupplier(4));
                setComponentState(0);
                spacingState.state = 0xFF000000;
                colorState.color = 0xFFFFFFFF;
                colorState.alpha = 80;
                // Calling the base setLevel skips this class's override and its partial rebuild;
                // onRelease on the next line builds every path once the level is set.
                super.setLevel(30);
                onRelease();
            }
        }
    }

    @Override
    public final float getSpacingFactor() {
        // The factors are the same fractions of baseSize that onAttach uses as the unit for each
        // variant.
        return switch (variant) {
            case 0 -> 0.11f;
            case 1 -> 0.14f;
            default -> 0.115f;
        };
    }

    // ── onAttach ──────────────────────────────────────────────────────────────
    @Override
    public final void onAttach() {
        float base = baseSize;
        // Each branch derives a unit from baseSize and gives lineSpacing a base of 2 percent and a
        // step of 0.2 percent of that unit. With baseSize 100 and variant 0 the unit is 11: body
        // 44 by 11, minimum 11 by 11, base 0.22, step 0.022, level 25.
        switch (variant) {
            case 0 -> {
                float unit = base * 0.11f;
                size2.width = 4 * unit;
                size2.height = unit;
                minSize.width = unit;
                minSize.height = unit;
                LineSpacing sp = new LineSpacing();
                sp.base = unit * 0.02f;
                sp.step = unit * 0.002f;
                sp.setLevel(25);
                lineSpacing = sp;
            }
            case 1 -> {
                // At baseSize 100 the unit is 14, giving a 28 by 4.9 body whose minimum height
                // equals its height.
                float unit = base * 0.14f;
                size2.width = 2 * unit;
                size2.height = unit * 0.35f;
                minSize.width = unit;
                minSize.height = unit * 0.35f;
                LineSpacing sp = new LineSpacing();
                sp.base = unit * 0.02f;
                sp.step = unit * 0.002f;
                sp.setLevel(13);
                lineSpacing = sp;
            }
            default -> {
                float unit = base * 0.115f;
                size2.width = 2 * unit;
                size2.height = unit;
                minSize.width = unit;
                minSize.height = unit;
                LineSpacing sp = new LineSpacing();
                sp.base = unit * 0.02f;
                sp.step = unit * 0.002f;
                sp.setLevel(20);
                lineSpacing = sp;
            }
        }
    }

    // ── resetStates ───────────────────────────────────────────────────────────
    @Override
    public void resetStates() {
        // Variants 0 and 2 limit the spacing states to 0 and 2, clearing first so repeated resets
        // never duplicate; other variants use the base behaviour.
        switch (variant) {
            case 0 -> {
                spacingStates.clear();
                spacingStates.add(0);
                spacingStates.add(2);
            }
            case 2 -> {
                spacingStates.clear();
                spacingStates.add(0);
                spacingStates.add(2);
            }
            default -> super.resetStates();
        }
    }

    // ── onRelease ─────────────────────────────────────────────────────────────
    @Override
    public final void onRelease() {
        switch (variant) {
            case 0 -> buildDoublePolyline();
            case 1 -> buildLines();
            default -> buildPlate();
        }
    }

    // ── onDetach ──────────────────────────────────────────────────────────────
    @Override
    public final void onDetach() {
        // Variant 1 gets four handle ids, 1 to 3 then 0; the other variants get 1 to 5 then 0,
        // each list cleared first.
        switch (variant) {
            case 1 -> {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(0);
            }
            default -> {
                handles.clear();
                handles.add(1);
                handles.add(2);
                handles.add(3);
                handles.add(4);
                handles.add(5);
                handles.add(0);
            }
        }
    }

    // ── draw ──────────────────────────────────────────────────────────────────
    @Override
    public final void drawSecondPath(Canvas c, boolean fast) {
        switch (variant) {
            case 0 -> drawDoublePolyline(c, fast);
            case 1 -> drawArrowShape(c, fast);
            default -> drawPlateShape(c, fast);
        }
    }

    // ── containsPoint ─────────────────────────────────────────────────────────
    @Override
    public final boolean containsPoint(PointF point, float rx) {
        switch (variant) {
            case 0 -> { return containsDoublePolyline(point, rx); }
            case 1 -> { return containsArrowShape(point, rx); }
            default -> { return containsPlateShape(point, rx); }
        }
    }

    // ── flipX/Y ───────────────────────────────────────────────────────────────
    @Override
    public boolean canFlipX() {
        // Variants 1 and 2 refuse horizontal flips and the rest defer to the base; for vertical
        // flips only variants other than 0 and 2 defer.
        return switch (variant) {
            case 1, 2 -> false;
            default -> super.canFlipX();
        };
    }

    @Override
    public boolean canFlipY() {
        return switch (variant) {
            case 0, 2 -> false;
            default -> super.canFlipY();
        };
    }

    @Override
    public void flipX() {
        // The variant-0 frame margin reads flippedX, so the frame is rebuilt after the base flip.
        if (variant == 0) {
            super.flipX();
            buildDoubleFrame();
        } else {
            super.flipX();
        }
    }

    @Override
    public boolean canRotate() {
        return switch (variant) {
            case 0 -> false;
            default -> super.canRotate();
        };
    }

    @Override
    public boolean canScale() {
        return switch (variant) {
            case 1 -> false;
            default -> super.canScale();
        };
    }

    @Override
    public final boolean isLine() {
        return switch (variant) {
            case 0, 1 -> true;
            default -> true;
        };
    }

    @Override
    public final void setSpacingState(int st) {
        // Only paths that use the pen height are rebuilt: for variant 0 the outline and frame,
        // since the body uses size2 alone; for variant 1 both lines; for variant 2 the inner lines
        // and frame, since the outer lines use size2 alone.
        switch (variant) {
            case 0 -> {
                super.setSpacingState(st);
                buildDoubleOutline();
                buildDoubleFrame();
            }
            case 1 -> {
                super.setSpacingState(st);
                onRelease();
            }
            default -> {
                super.setSpacingState(st);
                buildPlateLines();
                buildPlateFrame();
            }
        }
    }

    @Override
    public final void setLevel(int lv) {
        // Same partial rebuilds as setSpacingState, run after the base level change.
        switch (variant) {
            case 0 -> {
                super.setLevel(lv);
                buildDoubleOutline();
                buildDoubleFrame();
            }
            case 1 -> {
                super.setLevel(lv);
                onRelease();
            }
            default -> {
                super.setLevel(lv);
                buildPlateLines();
                buildPlateFrame();
            }
        }
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Shared helpers
    // ═════════════════════════════════════════════════════════════════════════

    public float getMargin() {
        // The result is three pen heights plus two line heights; pen 2 and line height 1 give 2 +
        // 4 + 2 = 8. The variant-0 outline, frame and both variant-0 hit tests use it.
        float lineHeight = getLineSpacing().height;
        float pen = ((LineSpacing) spacingState.spacing).height;
        return pen + 2.0f * pen + lineHeight * 2;
    }

    public Path getArrowPath() {
        return (Path) arrowPath.getValue();
    }

    public float getInnerHalfHeight() {
        // Half the body height plus the line height plus 1.3 pen heights; height 10, line height 1
        // and pen 2 give 5 + 1 + 2.6 = 8.6. The inner plate lines sit at this offset and the plate
        // frame pads it further.
        float half = size2.height * 0.5f + getLineSpacing().height;
        return ((LineSpacing) spacingState.spacing).height * 1.3f + half;
    }

    public float getInnerHalfWidth() {
        float half = size2.width * 0.5f;
        // Half the body width plus 1.15 percent of baseSize; width 23 and baseSize 100 give 11.5 +
        // 1.15 = 12.65, so the inner lines reach past the ends of the outer ones.
        return baseSize * 0.115f * 0.1f + half;
    }

    public boolean isInsideFrame(PointF pt) {
        // Repeats buildDoubleFrame's enlargement, scaled and halved into half-extents, so the hit
        // box tracks the drawn frame including its flippedX-dependent stroke term.
        float sc = getScale();
        float margin = getMargin();
        float stroke = ((LineSpacing) spacingState.spacing).height * (flippedX ? 1.0f : 2.0f) + margin;
        float total = minSize.width * 0.2f + stroke;
        float hw = (size2.width + total) * sc * 0.5f;
        float hh = (size2.height + total) * sc * 0.5f;
        return new RectF(-hw, -hh, hw, hh).contains(pt.x, pt.y);
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Variant 0: rectangle with surrounding outline
    // ═════════════════════════════════════════════════════════════════════════

    private void buildDoublePolyline() {
        ArrayList<PointF> outline = new ArrayList<>();
        L_2.g(outline, size2.width, size2.height, size2.width * -0.5f, -0.5f * size2.height);

        // thirdPath is reused and reset so a rebuild replaces the body contour; moving to the
        // first point, drawing to the rest and closing gives one closed polygon.
        thirdPath = thirdPath != null ? thirdPath : new Path();
        thirdPath.reset();
        for (int i = 0; i < outline.size(); i++) {
            PointF pt = outline.get(i);
            if (i == 0)
                thirdPath.moveTo(pt.x, pt.y);
            else
                thirdPath.lineTo(pt.x, pt.y);
        }
        thirdPath.close();

        buildDoubleOutline();
        buildDoubleFrame();
    }

    public void buildDoubleFrame() {
        float margin = getMargin();
        // The enlargement is 0.2 of minSize.width, plus the pen height once when flippedX is set
        // and twice otherwise, plus getMargin. With minSize.width 11, pen 2 and line height 1
        // unflipped: 2.2 + 4 + 8 = 14.2, so a 44 by 11 body gets a 58.2 by 25.2 frame centred on
        // the origin.
        float stroke = ((LineSpacing) spacingState.spacing).height * (flippedX ? 1.0f : 2.0f) + margin;
        float total = minSize.width * 0.2f + stroke;
        float hw = size2.width + total;
        float hh = size2.height + total;
        float left = hw * -0.5f, top = -0.5f * hh;
        float right = hw + left, bottom = hh + top;
        firstPath = firstPath != null ? firstPath : new Path();
        firstPath.reset();
        firstPath.moveTo(left, top);
        firstPath.lineTo(right, top);
        firstPath.lineTo(right, bottom);
        firstPath.lineTo(left, bottom);
        firstPath.close();
    }

    public void buildDoubleOutline() {
        ArrayList<PointF> outline = new ArrayList<>();
        // half times 2 equals getMargin, so the outline is the body enlarged by the whole margin,
        // 8 for pen 2 and line height 1, which is half the margin on each side.
        float half = getMargin() * 0.5f;
        float extra = half * 2;
        float hw = size2.width + extra;
        float hh = size2.height + extra;
        L_2.g(outline, hw, hh, hw * -0.5f, -0.5f * hh);

        // The lazy path is reset before refilling so earlier contours are dropped.
        getArrowPath().reset();
        Path path = getArrowPath();
        for (int i = 0; i < outline.size(); i++) {
            PointF pt = outline.get(i);
            if (i == 0)
                path.moveTo(pt.x, pt.y);
            else
                path.lineTo(pt.x, pt.y);
        }
        path.close();
    }

    private void drawDoublePolyline(Canvas c, boolean fast) {
        // When fast is set the colour and both widths go to a copy; otherwise strokePaint itself
        // keeps the last width and colour set here.
        Paint p2 = fast ? new Paint(strokePaint) : strokePaint;
        p2.setColor(spacingState.state);
        float sz = ((LineSpacing) spacingState.spacing).height;

        // outline is thin when flipped, thick otherwise; the body gets the other width
        p2.setStrokeWidth(sz * (flippedX ? 1.0f : 2.0f));
        c.drawPath(getArrowPath(), p2);

        sz = ((LineSpacing) spacingState.spacing).height;
        p2.setStrokeWidth(sz * (!flippedX ? 1.0f : 2.0f));
        c.drawPath(thirdPath, p2);
    }

    private boolean containsDoublePolyline(PointF pt, float rx) {
        PointF localPt = toLocal(pt);
        int ht = componentState;
        // For componentState 1 only the frame box counts. For componentState 2 the frame box or the outer
        // outline counts. Any other non-zero componentState returns false.
        if (ht != 0) {
            if (ht == 1) {
                return isInsideFrame(localPt);
            }
            if (ht == 2) {
                if (isInsideFrame(localPt)) return true;
                float sc = getScale();
                float margin = getMargin();
                // This polygon has the size of the drawn outer outline, multiplied by getScale.
                float hw2 = (size2.width + margin) * sc, hh2 = (size2.height + margin) * sc;
                ArrayList<PointF> poly = new ArrayList<>();
                L_2.g(poly, hw2, hh2, hw2 * -0.5f, -0.5f * hh2);
                return m0_2.y(poly, localPt, rx, true);
            }
        } else {
            // For componentState 0, points inside the central 80 percent box of the scaled body
            // never hit; the rest are tried against the scaled body outline, then against the
            // scaled outline enlarged by getMargin.
            float sc = getScale();
            ArrayList<PointF> poly = new ArrayList<>();
            float fw2 = size2.width * sc, fh2 = size2.height * sc;
            float ms = fw2 * 0.8f, ms2 = 0.8f * fh2;
            RectF rf = new RectF(ms * -0.5f, ms2 * -0.5f, ms * 0.5f, ms2 * 0.5f);
            if (!rf.contains(localPt.x, localPt.y)) {
                L_2.g(poly, fw2, fh2, fw2 * -0.5f, fh2 * -0.5f);
                if (m0_2.y(poly, localPt, rx, true)) return true;
                float margin = getMargin();
                float hw2 = (size2.width + margin) * sc, hh2 = (size2.height + margin) * sc;
                poly.clear();
                L_2.g(poly, hw2, hh2, hw2 * -0.5f, -0.5f * hh2);
                return m0_2.y(poly, localPt, rx, true);
            }
        }
        return false;
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Variant 2: plate of two outer lines and two inner lines
    // ═════════════════════════════════════════════════════════════════════════

    private void buildPlate() {
        // The outer pair is two separate horizontal segments along the top and bottom edges of the
        // body, left open with no close so their ends are not joined.
        float hw = size2.width * 0.5f, hh = size2.height * 0.5f;
        float left = -hw, top = -hh;
        float right = hw;
        float bottom = hh;
        thirdPath = thirdPath != null ? thirdPath : new Path();
        thirdPath.reset();
        thirdPath.moveTo(left, top);
        thirdPath.lineTo(right, top);
        thirdPath.moveTo(left, bottom);
        thirdPath.lineTo(right, bottom);

        buildPlateLines();
        buildPlateFrame();
    }

    public void buildPlateLines() {
        // The inner lines span twice getInnerHalfWidth and sit at plus and minus
        // getInnerHalfHeight, further from the centre than the outer pair when the line and pen
        // heights are positive.
        float hw = getInnerHalfWidth();
        float hh = getInnerHalfHeight();
        float left = -hw, top = -hh;
        float right = hw;
        float bottom = hh;
        getArrowPath().reset();
        getArrowPath().moveTo(left, top);
        getArrowPath().lineTo(right, top);
        getArrowPath().moveTo(left, bottom);
        getArrowPath().lineTo(right, bottom);
    }

    public void buildPlateFrame() {
        // The pad is half of 0.2 minSize.width plus the 1.6-times pen width used for the inner
        // lines; minSize.width 11.5 and pen 2 give (2.3 + 3.2) / 2 = 2.75 added to each inner
        // half-extent.
        float thick = ((LineSpacing) spacingState.spacing).height * 1.6f;
        float pad = (minSize.width * 0.2f + thick) * 0.5f;
        float hw = getInnerHalfWidth() + pad;
        float hh = getInnerHalfHeight() + pad;
        firstPath = firstPath != null ? firstPath : new Path();
        firstPath.reset();
        firstPath.moveTo(-hw, -hh);
        firstPath.lineTo(hw, -hh);
        firstPath.lineTo(hw, hh);
        firstPath.lineTo(-hw, hh);
        firstPath.close();
    }

    private void drawPlateShape(Canvas c, boolean fast) {
        // Outer lines are stroked at the pen height and inner lines at 1.6 times it, both with
        // round or butt caps following roundCap.
        Paint p = fast ? new Paint(strokePaint) : strokePaint;
        LineSpacing sp = (LineSpacing) spacingState.spacing;
        p.setColor(spacingState.state);
        Paint.Cap cap = roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT;
        p.setStrokeCap(cap);
        p.setStrokeWidth(sp.height);
        c.drawPath(thirdPath, p);
        p.setStrokeWidth(sp.height * 1.6f);
        c.drawPath(getArrowPath(), p);
    }

    private boolean containsPlateShape(PointF pt, float rx) {
        PointF localPt = toLocal(pt);
        float sc = getScale();
        float hw = size2.width * 0.5f * sc;
        float hh = size2.height * 0.5f * sc;
        float left = -hw, top = -hh;
        float right = hw, bottom = hh;

        int ht = componentState;
        // componentState 2 accepts the padded inner frame or the inner lines. componentState 1 and other values
        // return false.
        if (ht != 0) {
            if (ht == 2) {
                // The box is the plate frame of buildPlateFrame at the current scale; points
                // outside it are then tried against the two scaled inner lines through m0_2.x with
                // tolerance rx.
                float thick = ((LineSpacing) spacingState.spacing).height * 1.6f;
                float pad = (minSize.width * 0.2f + thick) * 0.5f;
                float innerW = getInnerHalfWidth() * sc;
                float innerH = getInnerHalfHeight() * sc;
                float padS = pad * sc;
                float extW = innerW + padS;
                float extH = padS + innerH;
                if (new RectF(-extW, -extH, extW, extH).contains(localPt.x, localPt.y))
                    return true;
                float left2 = -innerW, top2 = -innerH;
                if (m0_2.x(left2, top2, innerW, top2, localPt.x, localPt.y, rx)
                        || m0_2.x(left2, innerH, innerW, innerH, localPt.x, localPt.y, rx))
                    return true;
            }
        } else {
            // In componentState 0 a band over the middle 80 percent of the body height is
            // rejected; for a scaled height of 20 the band spans y from -8 to 8. Points outside it
            // are tried against the outer lines, then the inner lines.
            float cap = (bottom - top) * 0.1f;
            if (!new RectF(left, top + cap, right, bottom - cap).contains(localPt.x, localPt.y)) {
                if (m0_2.x(left, top, right, top, localPt.x, localPt.y, rx)
                        || m0_2.x(left, bottom, right, bottom, localPt.x, localPt.y, rx))
                    return true;
                float innerW = getInnerHalfWidth() * sc;
                float innerH = getInnerHalfHeight() * sc;
                float left2 = -innerW, top2 = -innerH;
                if (m0_2.x(left2, top2, innerW, top2, localPt.x, localPt.y, rx)
                        || m0_2.x(left2, innerH, innerW, innerH, localPt.x, localPt.y, rx))
                    return true;
            }
        }
        return false;
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Variant 1: a thin line above a thicker line
    // ═════════════════════════════════════════════════════════════════════════

    private void buildLines() {
        // halfGap is half the stacked thin line, line height and thick line, so the pair is
        // centred on y 0 with one line height of clear space between the strokes. With line height
        // 4 and pen 2: thick 3.2, halfGap 4.6, topY -3.6, bottomY 3.0, stroke edges at -2.6 and
        // 1.4, outer edges at plus and minus 4.6.
        float lineHeight = getLineSpacing().height;
        float thin = ((LineSpacing) spacingState.spacing).height;
        float thick = 1.6f * thin;
        float halfGap = (lineHeight + thin + thick) * 0.5f;
        float topY = thin * 0.5f - halfGap;
        float bottomY = halfGap - thick * 0.5f;
        float halfWidth = size2.width * 0.5f;
        float left = -halfWidth;
        float right = halfWidth;

        thirdPath = thirdPath != null ? thirdPath : new Path();
        thirdPath.reset();
        thirdPath.moveTo(left, topY);
        thirdPath.lineTo(right, topY);
        getArrowPath().reset();
        getArrowPath().moveTo(left, bottomY);
        getArrowPath().lineTo(right, bottomY);
    }

    private void drawArrowShape(Canvas c, boolean fast) {
        Paint p = fast ? new Paint(strokePaint) : strokePaint;
        // thirdPath gets the thin width and arrowPath 1.6 times it, the same thicknesses
        // buildLines used to place them.
        p.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        float sz = ((LineSpacing) spacingState.spacing).height;
        p.setColor(spacingState.state);
        p.setStrokeWidth(sz);
        c.drawPath(thirdPath, p);
        p.setStrokeWidth(sz * 1.6f);
        c.drawPath(getArrowPath(), p);
    }

    private boolean containsArrowShape(PointF pt, float rx) {
        PointF localPt = toLocal(pt);
        // Only one horizontal segment along y 0, spanning the scaled body width, is passed to
        // m0_2.x with tolerance rx; componentState is not consulted.
        float sc = getScale();
        float w = size2.width;
        return m0_2.x(-0.5f * w * sc, 0.0f, w * 0.5f * sc, 0.0f, localPt.x, localPt.y, rx);
    }
}
