/*
 * Draws and edits a filled four-sided band across one corner of its container, with kind choosing
 * the corner. onStart runs from the constructor and writes each corner's position into the
 * edgeAnchor points as a fraction of the container. onLayoutChanged scales those fractions to
 * pixels, works out the drag step and bounds, and rebuilds the path that draw fills. getHandleAt
 * maps a touch to one of four corner codes, and moveHandle passes that code and the drag delta to
 * dragEdge. dragEdge clamps the corner, writes back both its pixel position and its fraction, and
 * rebuilds the path. Corners A and B slide only along x, and C and D only along y.
 */
package app.hint;

import app.annotation.shapes.BaseShape;
import app.colorbar.TouchPointRenderer;
import app.icon2.IconDrawable3;
import lazy.LazyValue;
import factory.EmptyShape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;

public final class CornerHinter2 extends BaseShape {
    public final LazyValue cornerCSupplier;
    public final LazyValue cornerASupplier;
    public final Paint fillPaint;
    public final LazyValue cornerBSupplier;
    /**
     * Corner positions as fractions of the container (0 to 1 per axis). onLayoutChanged multiplies
     * them by containerSize, and dragEdge writes them back after each move so a later layout keeps
     * the dragged position.
     */
    public final PointF edgeAnchorA;
    /**
     * Per-axis sign, +1 or -1 as set in onStart, pointing from the container edges that hold the
     * corners toward the opposite edges. onLayoutChanged uses it to put the drag bounds on the
     * inner side.
     */
    public final Point direction;
    public final PointF edgeAnchorB;
    public final PointF edgeAnchorC;
    /**
     * Minimum spacing in pixels that dragEdge keeps between A and B; stepY does the same for C and
     * D. Both are 6% of the container size, set in onLayoutChanged.
     */
    public float stepX;
    public float minY;
    public final LazyValue pathSupplier;
    public float stepY;
    public final LazyValue cornerDSupplier;
    public final PointF edgeAnchorD;

    /**
     * Bounds for horizontal drags of A and B; minY and maxY bound vertical drags of C and D. All
     * four are set only in onLayoutChanged.
     */
    public float minX;
    public float maxX;
    public float maxY;

    /**
     * Selects the corner: 0 bottom-left, 1 bottom-right, 2 top-left, and any other value
     * top-right, following the fractions written in onStart.
     */
    public final int kind;


    public CornerHinter2(int kind) {
        this.kind = kind;
        // Each lazy holder wraps its own factory; getPath and the corner getters cast what they
        // hold to Path and PointF.
        EmptyShape shape = new EmptyShape(20);
        this.pathSupplier = new LazyValue(shape);
        EmptyShape shape1 = new EmptyShape(21);
        this.cornerASupplier = new LazyValue(shape1);
        EmptyShape shape2 = new EmptyShape(22);
        this.cornerBSupplier = new LazyValue(shape2);
        EmptyShape shape3 = new EmptyShape(23);
        this.cornerCSupplier = new LazyValue(shape3);
        EmptyShape shape4 = new EmptyShape(24);
        this.cornerDSupplier = new LazyValue(shape4);
        this.edgeAnchorA = new PointF();
        this.edgeAnchorB = new PointF();
        this.edgeAnchorC = new PointF();
        this.edgeAnchorD = new PointF();
        this.direction = new Point();
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, so the fill is antialiased.
        this.fillPaint = new Paint(1);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // onStart must run last because it writes into the anchor points and the direction
        // allocated just above.
        this.onStart();
    }

    @Override
    public final void draw(Canvas canvas, boolean copy) {
        Paint paint;
        // With copy set, colour and alpha go onto a fresh Paint built from fillPaint and the
        // shared fillPaint is left as it was; otherwise fillPaint itself is changed.
        if (copy) {
            paint = new Paint(this.fillPaint);
        } else {
            paint = this.fillPaint;
        }
        paint.setColor(super.color);
        paint.setAlpha(super.opacity);
        canvas.drawPath(this.getPath(), paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer renderer) {
        // No corner dots are drawn while touchState holds any of the four corner codes that
        // getHandleAt returns.
        if (super.touchState == 223 || super.touchState == 224 || super.touchState == 225 || super.touchState == 226) {
            return;
        }
        renderer.drawDot(canvas, this.getCornerA().x, this.getCornerA().y);
        renderer.drawDot(canvas, this.getCornerB().x, this.getCornerB().y);
        renderer.drawDot(canvas, this.getCornerC().x, this.getCornerC().y);
        renderer.drawDot(canvas, this.getCornerD().x, this.getCornerD().y);
    }

    @Override
    public final boolean containsPoint(PointF point, float threshold) {
        // Tests whether the point lies strictly between line A–C and line B–D, the two slanted
        // sides traced by updatePath, by evaluating both lines at point.x; only the vertical gap
        // is checked. Example for a 1000×1000 container and kind 0: A(200,1000), C(0,800),
        // B(350,1000) and D(0,650) give slopes 1 and 1. At x = 100 the lines sit at y 900 and 750,
        // so y = 850 is inside and y = 950 is not.
        float slopeAC = (this.getCornerA().y - this.getCornerC().y) / (this.getCornerA().x - this.getCornerC().x);
        float slopeBD = (this.getCornerB().y - this.getCornerD().y) / (this.getCornerB().x - this.getCornerD().x);
        float edgeYAC = (point.x - this.getCornerC().x) * slopeAC + this.getCornerC().y;
        float edgeYBD = (point.x - this.getCornerD().x) * slopeBD + this.getCornerD().y;
        float lowerY = edgeYAC < edgeYBD ? edgeYAC : edgeYBD;
        float upperY = !(edgeYAC > edgeYBD) ? edgeYBD : edgeYAC;
        return point.y > lowerY && point.y < upperY;
    }

    @Override
    public final int getHandleAt(PointF point, float threshold) {
        // Corners are tried in the order A, B, C, D and the first hit wins, so the earlier corner
        // is picked when two lie within reach. 0 means no corner.
        if (this.isNear(this.getCornerA(), point, threshold)) {
            return 223;
        }
        if (this.isNear(this.getCornerB(), point, threshold)) {
            return 224;
        }
        if (this.isNear(this.getCornerC(), point, threshold)) {
            return 225;
        }
        if (this.isNear(this.getCornerD(), point, threshold)) {
            return 226;
        }
        return 0;
    }

    /**
     * The icon's second argument depends only on kind; kinds outside 0 to 2 share the default.
     */
    @Override
    public final IconDrawable3 getHandle(int value) {
        switch (this.kind) {
            case 0:
                return new ShapeIcon(value, 4);
            case 1:
                return new ShapeIcon(value, 5);
            case 2:
                return new ShapeIcon(value, 6);
            default:
                return new ShapeIcon(value, 7);
        }
    }

    /**
     * Returns a fixed code per kind, with the same fallback for unknown kinds as getHandle.
     */
    @Override
    public final int getHandleCount() {
        switch (this.kind) {
            case 0:
                return 133;
            case 1:
                return 134;
            case 2:
                return 131;
            default:
                return 132;
        }
    }

    @Override
    public final void onStart() {
        // In every kind, A and B sit on the horizontal container edge (y 0 or 1) and C and D on
        // the vertical one (x 0 or 1), with each pair 0.15 apart. dragEdge changes only A.x, B.x,
        // C.y and D.y, so these edge coordinates stay fixed.
        switch (this.kind) {
            case 0:
                this.edgeAnchorA.set(0.2f, 1.0f);
                this.edgeAnchorB.set(0.35f, 1.0f);
                this.edgeAnchorD.set(0.0f, 0.65f);
                this.edgeAnchorC.set(0.0f, 0.8f);
                this.direction.set(1, -1);
                break;
            case 1:
                this.edgeAnchorA.set(0.65f, 1.0f);
                this.edgeAnchorB.set(0.8f, 1.0f);
                this.edgeAnchorD.set(1.0f, 0.8f);
                this.edgeAnchorC.set(1.0f, 0.65f);
                this.direction.set(-1, -1);
                break;
            case 2:
                this.edgeAnchorA.set(0.2f, 0.0f);
                this.edgeAnchorB.set(0.35f, 0.0f);
                this.edgeAnchorD.set(0.0f, 0.35f);
                this.edgeAnchorC.set(0.0f, 0.2f);
                this.direction.set(1, 1);
                break;
            default:
                this.edgeAnchorA.set(0.65f, 0.0f);
                this.edgeAnchorB.set(0.8f, 0.0f);
                this.edgeAnchorD.set(1.0f, 0.2f);
                this.edgeAnchorC.set(1.0f, 0.35f);
                this.direction.set(-1, 1);
                break;
        }
    }

    @Override
    public final void moveHandle(int handle, float dx, float dy) {
        // A and B take only dx and are clamped against each other; C and D take only dy and are
        // clamped against each other. Codes other than 223 to 226 are ignored.
        switch (handle) {
            case 223: {
                PointF corner = this.getCornerA();
                PointF partner = this.getCornerB();
                this.dragEdge(corner, this.edgeAnchorA, partner, dx, true);
                break;
            }
            case 224: {
                PointF corner = this.getCornerB();
                PointF partner = this.getCornerA();
                this.dragEdge(corner, this.edgeAnchorB, partner, dx, true);
                break;
            }
            case 225: {
                PointF corner = this.getCornerC();
                PointF partner = this.getCornerD();
                this.dragEdge(corner, this.edgeAnchorC, partner, dy, false);
                break;
            }
            case 226: {
                PointF corner = this.getCornerD();
                PointF partner = this.getCornerC();
                this.dragEdge(corner, this.edgeAnchorD, partner, dy, false);
                return;
            }
        }
    }

    @Override
    public final void onLayoutChanged() {
        // Pixel corners are rebuilt from the stored fractions, so a drag already recorded in the
        // anchors survives a size change.
        this.getCornerA().set(this.edgeAnchorA.x * this.containerSize.width, this.edgeAnchorA.y * this.containerSize.height);
        this.getCornerB().set(this.edgeAnchorB.x * this.containerSize.width, this.edgeAnchorB.y * this.containerSize.height);
        this.getCornerC().set(this.edgeAnchorC.x * this.containerSize.width, this.edgeAnchorC.y * this.containerSize.height);
        this.getCornerD().set(this.edgeAnchorD.x * this.containerSize.width, this.edgeAnchorD.y * this.containerSize.height);
        // The step is 6% of each dimension: for a 1000×800 container that is 60 px across and 48
        // px down.
        this.stepX = this.containerSize.width * 0.06f;
        this.stepY = this.containerSize.height * 0.06f;
        // Allowed travel: from one step inside the edge up to the full size, in the corner's direction.
        float nearX = this.getCornerC().x + this.containerSize.width * 0.06f * (float) this.direction.x;
        float farX = this.getCornerC().x + (float) this.containerSize.width * 1.0f * (float) this.direction.x;
        this.minX = nearX < farX ? nearX : farX;
        this.maxX = !(nearX > farX) ? farX : nearX;
        float nearY = this.getCornerA().y + this.containerSize.height * 0.06f * (float) this.direction.y;
        float farY = this.getCornerA().y + (float) this.containerSize.height * 1.0f * (float) this.direction.y;
        this.minY = nearY < farY ? nearY : farY;
        this.maxY = !(nearY > farY) ? farY : nearY;
        // draw only reads the path, so it is rebuilt here from the new corners.
        this.updatePath();
    }

    /**
     * Compares the squared distance with threshold itself, so threshold acts as a squared radius:
     * 400 accepts touches within 20 px.
     */
    public final boolean isNear(PointF targetPt, PointF point, float threshold) {
        float dx = point.x - targetPt.x;
        float dy = point.y - targetPt.y;
        return dy * dy + dx * dx < threshold;
    }

    /**
     * Clamps current + delta into [lower, upper] and moves the corner there. Which side the
     * partner is on decides which bound is replaced. With the partner greater, upper becomes
     * partner − step and lower stays at the container bound; with the partner equal or smaller,
     * lower becomes partner + step. Kind 0 at 1000 px with stepX 60: dragging A from 200 by +200
     * with B at 350 gives upper 290, moved 400, result 290 and anchor x 0.29.
     */
    public final void dragEdge(PointF targetPt, PointF targetPtR, PointF refPt, float delta, boolean horizontal) {
        float ref = horizontal ? refPt.x : refPt.y;
        float step = horizontal ? this.stepX : this.stepY;
        float current = horizontal ? targetPt.x : targetPt.y;
        float upper = horizontal ? this.maxX : this.maxY;
        float lower = horizontal ? this.minX : this.minY;
        // Keep the dragged corner at least one step away from its partner corner.
        if (ref > current) {
            upper = ref - step;
        }
        if (!(ref > current)) {
            lower = ref + step;
        }
        // This step and the two tests below work out to max(lower, min(moved, upper)); when the
        // capped value falls below lower, lower itself is kept.
        float moved = delta + current;
        if (!(moved > upper)) {
            upper = moved;
        }
        if (!(upper < lower)) {
            lower = upper;
        }
        // An unchanged position skips the writes and the path rebuild.
        if (current == lower) {
            return;
        }
        // Both the pixel corner and its fraction are updated, so a later onLayoutChanged restores
        // this position.
        if (horizontal) {
            targetPt.x = lower;
            targetPtR.x = lower / this.containerSize.width;
        } else {
            targetPt.y = lower;
            targetPtR.y = lower / this.containerSize.height;
        }
        this.updatePath();
    }

    /**
     * Each corner getter reads its lazy holder and casts the value to PointF; getPath does the
     * same with Path.
     */
    public final PointF getCornerA() {
        return (PointF) this.cornerASupplier.getValue();
    }

    public final PointF getCornerB() {
        return (PointF) this.cornerBSupplier.getValue();
    }

    public final Path getPath() {
        return (Path) this.pathSupplier.getValue();
    }

    public final PointF getCornerC() {
        return (PointF) this.cornerCSupplier.getValue();
    }

    public final PointF getCornerD() {
        return (PointF) this.cornerDSupplier.getValue();
    }

    /**
     * Traces A, B, D, C, so A–B and D–C lie along the container edges and B–D and C–A form the
     * slanted sides, the same two lines containsPoint tests.
     */
    public final void updatePath() {
        this.getPath().reset();
        this.getPath().moveTo(this.getCornerA().x, this.getCornerA().y);
        this.getPath().lineTo(this.getCornerB().x, this.getCornerB().y);
        this.getPath().lineTo(this.getCornerD().x, this.getCornerD().y);
        this.getPath().lineTo(this.getCornerC().x, this.getCornerC().y);
        this.getPath().close();
    }
}
