/*
 * Builds a filled outline from fractions of the item's rect and keeps reusing one Path to do it.
 * onLayout clears that path and rebuilds it from getRect(), and drawContent fills it with the
 * inherited fillPaint. Both switch on shapeType, and all eleven accessors read the same pathPool.
 * A path from PathFactory starts empty, so drawContent shows nothing until onLayout has run.
 */
package app.hint;

import app.annotation.shapes.RectangleItem;
import checks.Preconditions;
import lazy.LazyValue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Filled outline drawn inside the item rectangle. shapeType picks one of eleven triangles or
 * trapezoids; each is rebuilt in onLayout and painted in drawContent.
 */
public final class HintShape extends RectangleItem {

    /**
     * Values 0 to 9 each select their own geometry in onLayout and drawContent. 10 and every other
     * value share the default peak branch.
     */
    public final int shapeType;
    /**
     * Supplies the single Path that every accessor hands out and that onLayout rewrites in place.
     */
    public final LazyValue pathPool;

    public HintShape(int handleId, int shapeType) {
        super(handleId);

        // Types 1 to 10 get a PathFactory whose kind is one lower, and each creates a new Path.
        // Type 0 and anything above 10 use PathSupplier(29). Every accessor casts the stored value
        // to Path.
        switch (shapeType) {
            case 1:
                this.pathPool = new LazyValue(new PathFactory(0));
                break;
            case 2:
                this.pathPool = new LazyValue(new PathFactory(1));
                break;
            case 3:
                this.pathPool = new LazyValue(new PathFactory(2));
                break;
            case 4:
                this.pathPool = new LazyValue(new PathFactory(3));
                break;
            case 5:
                this.pathPool = new LazyValue(new PathFactory(4));
                break;
            case 6:
                this.pathPool = new LazyValue(new PathFactory(5));
                break;
            case 7:
                this.pathPool = new LazyValue(new PathFactory(6));
                break;
            case 8:
                this.pathPool = new LazyValue(new PathFactory(7));
                break;
            case 9:
                this.pathPool = new LazyValue(new PathFactory(8));
                break;
            case 10:
                this.pathPool = new LazyValue(new PathFactory(9));
                break;
            default:
                this.pathPool = new LazyValue(new PathSupplier(29));
        }

        this.shapeType = shapeType;
    }

    // Every path accessor returns the same lazily created path.
    public Path getWedgePath() {
        return (Path) this.pathPool.get();
    }

    public Path getLeftBarPath() {
        return (Path) this.pathPool.get();
    }

    public Path getRightBarPath() {
        return (Path) this.pathPool.get();
    }

    public Path getWavePath() {
        return (Path) this.pathPool.get();
    }

    public Path getCornerPath() {
        return (Path) this.pathPool.get();
    }

    public Path getSidePath() {
        return (Path) this.pathPool.get();
    }

    public Path getNotchPath() {
        return (Path) this.pathPool.get();
    }

    public Path getTipPath() {
        return (Path) this.pathPool.get();
    }

    public Path getRightNotchPath() {
        return (Path) this.pathPool.get();
    }

    public Path getCornerRightPath() {
        return (Path) this.pathPool.get();
    }

    public Path getPeakPath() {
        return (Path) this.pathPool.get();
    }

    /**
     * Every branch does the same thing, filling the shared path with fillPaint. Which outline
     * appears was decided by the last onLayout, not here.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        switch (this.shapeType) {
            case 0: {
                Path path = this.getWedgePath();
                Paint paint = this.fillPaint;
                // Stops with an error while fillPaint is null instead of passing null to
                // Canvas.drawPath.
                Preconditions.requireNonNull(paint);
                canvas.drawPath(path, paint);
                return;
            }

            case 1: {
                Path path = this.getLeftBarPath();
                Paint paint = this.fillPaint;
                Preconditions.requireNonNull(paint);
                canvas.drawPath(path, paint);
                return;
            }

            case 2: {
                Path path = this.getRightBarPath();
                Paint paint = this.fillPaint;
                Preconditions.requireNonNull(paint);
                canvas.drawPath(path, paint);
                return;
            }

            case 3: {
                Path path = this.getWavePath();
                Paint paint = this.fillPaint;
                Preconditions.requireNonNull(paint);
                canvas.drawPath(path, paint);
                return;
            }

            case 4: {
                Path path = this.getCornerPath();
                Paint paint = this.fillPaint;
                Preconditions.requireNonNull(paint);
                canvas.drawPath(path, paint);
                return;
            }

            case 5: {
                Path path = this.getSidePath();
                Paint paint = this.fillPaint;
                Preconditions.requireNonNull(paint);
                canvas.drawPath(path, paint);
                return;
            }

            case 6: {
                Path path = this.getNotchPath();
                Paint paint = this.fillPaint;
                Preconditions.requireNonNull(paint);
                canvas.drawPath(path, paint);
                return;
            }

            case 7: {
                Path path = this.getTipPath();
                Paint paint = this.fillPaint;
                Preconditions.requireNonNull(paint);
                canvas.drawPath(path, paint);
                return;
            }

            case 8: {
                Path path = this.getRightNotchPath();
                Paint paint = this.fillPaint;
                Preconditions.requireNonNull(paint);
                canvas.drawPath(path, paint);
                return;
            }

            case 9: {
                Path path = this.getCornerRightPath();
                Paint paint = this.fillPaint;
                Preconditions.requireNonNull(paint);
                canvas.drawPath(path, paint);
                return;
            }

            default: {
                Path path = this.getPeakPath();
                Paint paint = this.fillPaint;
                Preconditions.requireNonNull(paint);
                canvas.drawPath(path, paint);
            }
        }
    }

    /**
     * Each branch calls reset first because the same Path object is rebuilt on every layout.
     * Without it, new outlines would be appended to old ones and all of them filled. Every vertex
     * is a fraction of getRect(), so the shape scales with the rect.
     */
    @Override
    public final void onLayout() {
        switch (this.shapeType) {
            case 0: {
                this.getWedgePath().reset();
                this.getWedgePath().moveTo(this.getRect().left, this.getRect().top);
                this.getWedgePath().lineTo(this.getRect().right, this.getRect().top);
                // For a 100 by 50 rect at the origin, the wedge is (0,0), (100,0), (100,20),
                // (0,15). That is the full top edge, with a lower edge sloping from 0.3 to 0.4 of
                // the height.
                this.getWedgePath().lineTo(this.getRect().right, this.getRect().top + this.getRect().height() * 0.4f);
                this.getWedgePath().lineTo(this.getRect().left, this.getRect().top + this.getRect().height() * 0.3f);
                this.getWedgePath().close();
                return;
            }

            case 1: {
                this.getLeftBarPath().reset();
                // For a rect 60 wide and 100 tall at the origin, outerInset is 10, innerInset 30
                // and barWidth 10.2. The outline runs down the left edge from y 10 to 90, then in
                // to x 10.2 between y 70 and 30, so the trapezoid narrows toward the inside.
                float outerInset = this.getRect().height() * 0.1f;
                float innerInset = this.getRect().height() * 0.3f;
                float barWidth = this.getRect().width() * 0.17f;
                float outerTop = this.getRect().top + outerInset;
                float outerBottom = this.getRect().bottom - outerInset;
                float innerBottom = this.getRect().bottom - innerInset;
                float innerTop = this.getRect().top + innerInset;
                this.getLeftBarPath().moveTo(this.getRect().left, outerTop);
                this.getLeftBarPath().lineTo(this.getRect().left, outerBottom);
                this.getLeftBarPath().lineTo(this.getRect().left + barWidth, innerBottom);
                this.getLeftBarPath().lineTo(this.getRect().left + barWidth, innerTop);
                this.getLeftBarPath().close();
                return;
            }

            case 2: {
                this.getRightBarPath().reset();
                // Uses the same insets as type 1, mirrored onto the right edge. The inner side at
                // right minus barWidth spans 0.3 to 0.7 of the height, and the outer side on the
                // right edge spans 0.1 to 0.9.
                float innerInset = this.getRect().height() * 0.3f;
                float outerInset = this.getRect().height() * 0.1f;
                float barWidth = this.getRect().width() * 0.17f;
                float innerTop = this.getRect().top + innerInset;
                float innerBottom = this.getRect().bottom - innerInset;
                float outerBottom = this.getRect().bottom - outerInset;
                float outerTop = this.getRect().top + outerInset;
                this.getRightBarPath().moveTo(this.getRect().right - barWidth, innerTop);
                this.getRightBarPath().lineTo(this.getRect().right - barWidth, innerBottom);
                this.getRightBarPath().lineTo(this.getRect().right, outerBottom);
                this.getRightBarPath().lineTo(this.getRect().right, outerTop);
                this.getRightBarPath().close();
                return;
            }

            case 3: {
                this.getWavePath().reset();
                // A triangle standing on the bottom edge from 0.1 to 0.9 of the width, with its
                // apex at 0.65 of the width and 0.3 of the height above the bottom. For a 100 by
                // 100 rect at the origin: (10,100), (65,70), (90,100).
                this.getWavePath().moveTo(this.getRect().left + this.getRect().width() * 0.1f, this.getRect().bottom);
                this.getWavePath().lineTo(this.getRect().left + this.getRect().width() * 0.65f, this.getRect().bottom - this.getRect().height() * 0.3f);
                this.getWavePath().lineTo(this.getRect().left + this.getRect().width() * 0.9f, this.getRect().bottom);
                this.getWavePath().close();
                return;
            }

            case 4: {
                this.getCornerPath().reset();
                // A right triangle in the bottom-left corner, with legs of 0.4 of the height up
                // the left edge and 0.5 of the width along the bottom.
                this.getCornerPath().moveTo(this.getRect().left, this.getRect().bottom);
                this.getCornerPath().lineTo(this.getRect().left, this.getRect().bottom - this.getRect().height() * 0.4f);
                this.getCornerPath().lineTo(this.getRect().left + this.getRect().width() * 0.5f, this.getRect().bottom);
                this.getCornerPath().close();
                return;
            }

            case 5: {
                this.getSidePath().reset();
                // A triangle on the left edge between 0.1 and 0.9 of the height, pointing inward
                // to 0.25 of the width at 0.65 of the height.
                this.getSidePath().moveTo(this.getRect().left, this.getRect().top + this.getRect().height() * 0.1f);
                this.getSidePath().lineTo(this.getRect().left + this.getRect().width() * 0.25f, this.getRect().top + this.getRect().height() * 0.65f);
                this.getSidePath().lineTo(this.getRect().left, this.getRect().top + this.getRect().height() * 0.9f);
                this.getSidePath().close();
                return;
            }

            case 6: {
                this.getNotchPath().reset();
                // The same right triangle as type 4, placed in the top-left corner.
                this.getNotchPath().moveTo(this.getRect().left, this.getRect().top);
                this.getNotchPath().lineTo(this.getRect().left + this.getRect().width() * 0.5f, this.getRect().top);
                this.getNotchPath().lineTo(this.getRect().left, this.getRect().top + this.getRect().height() * 0.4f);
                this.getNotchPath().close();
                return;
            }

            case 7: {
                this.getTipPath().reset();
                // The same right triangle as type 4, placed in the bottom-right corner.
                this.getTipPath().moveTo(this.getRect().right, this.getRect().bottom);
                this.getTipPath().lineTo(this.getRect().right - this.getRect().width() * 0.5f, this.getRect().bottom);
                this.getTipPath().lineTo(this.getRect().right, this.getRect().bottom - this.getRect().height() * 0.4f);
                this.getTipPath().close();
                return;
            }

            case 8: {
                this.getRightNotchPath().reset();
                // Type 5's triangle moved to the right edge, with its apex at 0.35 of the height
                // instead of 0.65.
                this.getRightNotchPath().moveTo(this.getRect().right, this.getRect().top + this.getRect().height() * 0.1f);
                this.getRightNotchPath().lineTo(this.getRect().right - this.getRect().width() * 0.25f, this.getRect().top + this.getRect().height() * 0.35f);
                this.getRightNotchPath().lineTo(this.getRect().right, this.getRect().top + this.getRect().height() * 0.9f);
                this.getRightNotchPath().close();
                return;
            }

            case 9: {
                this.getCornerRightPath().reset();
                // The same right triangle as type 4, placed in the top-right corner.
                this.getCornerRightPath().moveTo(this.getRect().right, this.getRect().top);
                this.getCornerRightPath().lineTo(this.getRect().right, this.getRect().top + this.getRect().height() * 0.4f);
                this.getCornerRightPath().lineTo(this.getRect().right - this.getRect().width() * 0.5f, this.getRect().top);
                this.getCornerRightPath().close();
                return;
            }

            default: {
                this.getPeakPath().reset();
                // Type 3 flipped onto the top edge, with the apex at 0.35 of the width instead of
                // 0.65. For a 100 by 100 rect at the origin: (10,0), (35,30), (90,0).
                this.getPeakPath().moveTo(this.getRect().left + this.getRect().width() * 0.1f, this.getRect().top);
                this.getPeakPath().lineTo(this.getRect().left + this.getRect().width() * 0.35f, this.getRect().top + this.getRect().height() * 0.3f);
                this.getPeakPath().lineTo(this.getRect().left + this.getRect().width() * 0.9f, this.getRect().top);
                this.getPeakPath().close();
            }
        }
    }
}
