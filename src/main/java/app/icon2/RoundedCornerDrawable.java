/*
 * Draws a box shape with two rounded corners: a filled closed path under a stroked open outline of
 * the same edges. onBoundsChange rebuilds both paths from the bounds, inset and cornerRadius, and
 * draw only replays them, so nothing meaningful is drawn before bounds are set. Mode 0 rounds the
 * two bottom corners and leaves the top open; any other mode rounds the two top corners and leaves
 * the bottom open. Alpha and color filter requests do not change the paints.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import checks.Preconditions;
import app.color.AppUtils;
import lazy.LazyValue;

public final class RoundedCornerDrawable extends Drawable {
    // 0 rounds the bottom corners, 1 rounds the top corners.
    public final int mode;
    /**
     * Distance from each rounded corner's sharp point to where its curve starts. It is applied
     * along both edges that meet at that corner.
     */
    public final float cornerRadius;
    /**
     * Anti-aliased paint (flag 1) in FILL style for the closed path.
     */
    public final Paint fillPaint;
    /**
     * Strokes the open outline. Its width comes from the constructor's strokeWidth and is not
     * changed anywhere else in this class.
     */
    public final Paint strokePaint;
    /**
     * Gap between the shape and the side edges and the rounded edge. The open edge runs flush to y
     * = 0 or to the full height.
     */
    public final float inset;
    /**
     * Holds the stroked outline Path, which is reset and refilled in place on each bounds change.
     */
    public final LazyValue outerPathHolder;
    /**
     * Holds the filled Path. getInnerPath and getInnerOutlinePath both return this same object.
     */
    public final LazyValue innerPathHolder;
    
    public RoundedCornerDrawable(float inset, float strokeWidth, float cornerRadius, int mode) {
        this.mode = mode;
        // Mode 1 builds its path holders through PathFactory and every other mode through
        // ShapeFactory. The rest of the setup is identical in both branches.
        switch (mode) {
            case 1: {
                this.fillPaint = new Paint(1);
                this.strokePaint = new Paint(1);
                PathFactory outerFactory = new PathFactory(0);
                this.outerPathHolder = new LazyValue(outerFactory);
                PathFactory innerFactory = new PathFactory(1);
                this.innerPathHolder = new LazyValue(innerFactory);
                this.inset = inset;
                this.cornerRadius = cornerRadius;
                this.fillPaint.setStyle(Paint.Style.FILL);
                this.strokePaint.setStyle(Paint.Style.STROKE);
                this.strokePaint.setStrokeWidth(strokeWidth);
                AppUtils.setPaintColor(this.fillPaint, 0xFFFFFFFFL);
                AppUtils.setPaintColor(this.strokePaint, 0xFFFFFFFFL);
                return;
            }
            default: {
                this.fillPaint = new Paint(1);
                this.strokePaint = new Paint(1);
                ShapeFactory outerFactory = new ShapeFactory(26);
                this.outerPathHolder = new LazyValue(outerFactory);
                ShapeFactory innerFactory = new ShapeFactory(27);
                this.innerPathHolder = new LazyValue(innerFactory);
                this.inset = inset;
                this.cornerRadius = cornerRadius;
                this.fillPaint.setStyle(Paint.Style.FILL);
                this.strokePaint.setStyle(Paint.Style.STROKE);
                this.strokePaint.setStrokeWidth(strokeWidth);
                AppUtils.setPaintColor(this.fillPaint, 0xFFFFFFFFL);
                AppUtils.setPaintColor(this.strokePaint, 0xFFFFFFFFL);
                return;
            }
        }
    }
    
    private final void applyAlpha(int alpha) {
    }
    
    private final void applyOutlineAlpha(int alpha) {
    }
    
    private final void applyColorFilter(ColorFilter colorFilter) {
    }
    
    private final void applyOutlineColorFilter(ColorFilter colorFilter) {
    }
    
    /**
     * Returns the same Path as getInnerPath. Each mode branch calls its own name.
     */
    public Path getInnerOutlinePath() {
        return (Path)this.innerPathHolder.get();
    }
    
    public Path getInnerPath() {
        return (Path)this.innerPathHolder.get();
    }
    
    /**
     * Returns the same Path as getOuterPath.
     */
    public Path getOuterOutlinePath() {
        return (Path)this.outerPathHolder.get();
    }
    
    public Path getOuterPath() {
        return (Path)this.outerPathHolder.get();
    }
    
    @Override  // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        // The closed fill is drawn before the stroke, so the stroke lies on top along the shared
        // edges.
        switch (this.mode) {
            case 0: {
                Preconditions.checkNotNullParameter(canvas, "canvas");
                canvas.drawPath(this.getInnerOutlinePath(), this.fillPaint);
                canvas.drawPath(this.getOuterOutlinePath(), this.strokePaint);
                return;
            }
            default: {
                Preconditions.checkNotNullParameter(canvas, "canvas");
                canvas.drawPath(this.getInnerPath(), this.fillPaint);
                canvas.drawPath(this.getOuterPath(), this.strokePaint);
                return;
            }
        }
    }
    
    @Override  // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // Returns the platform constant PixelFormat.TRANSPARENT (-2).
        return -2;
    }
    
    @Override  // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect bounds) {
        switch (this.mode) {
            case 0: {
                Preconditions.checkNotNullParameter(bounds, "bounds");
                super.onBoundsChange(bounds);
                // Coordinates are measured from 0, not from bounds.left or bounds.top.
                int width = bounds.width();
                float height = (float)bounds.height();
                // Example: bounds of 100×60 with inset 4 and cornerRadius 8 give right 96 and
                // bottom 56. The outline runs from (96,0) to (96,48), curves through control point
                // (96,56) to (88,56), runs to (12,56), curves through (4,56) to (4,48) and rises
                // to (4,0).
                float right = ((float)width) - this.inset;
                float bottom = height - this.inset;
                // The stroked outline stays open at the top, the filled shape is closed.
                this.getOuterOutlinePath().reset();
                this.getOuterOutlinePath().moveTo(right, 0.0f);
                this.getOuterOutlinePath().lineTo(right, bottom - this.cornerRadius);
                // Each quadTo uses the sharp corner as its control point, so the curve meets both
                // straight edges tangentially. If cornerRadius exceeds half of (width − 2·inset),
                // the bottom edge runs backwards.
                this.getOuterOutlinePath().quadTo(right, bottom, right - this.cornerRadius, bottom);
                this.getOuterOutlinePath().lineTo(this.inset + this.cornerRadius, bottom);
                this.getOuterOutlinePath().quadTo(this.inset, bottom, this.inset, bottom - this.cornerRadius);
                this.getOuterOutlinePath().lineTo(this.inset, 0.0f);
                // The fill repeats the same points and then closes, which adds a straight top edge
                // from (inset, 0) back to (right, 0).
                this.getInnerOutlinePath().reset();
                this.getInnerOutlinePath().moveTo(right, 0.0f);
                this.getInnerOutlinePath().lineTo(right, bottom - this.cornerRadius);
                this.getInnerOutlinePath().quadTo(right, bottom, right - this.cornerRadius, bottom);
                this.getInnerOutlinePath().lineTo(this.inset + this.cornerRadius, bottom);
                this.getInnerOutlinePath().quadTo(this.inset, bottom, this.inset, bottom - this.cornerRadius);
                this.getInnerOutlinePath().lineTo(this.inset, 0.0f);
                this.getInnerOutlinePath().close();
                return;
            }
            default: {
                Preconditions.checkNotNullParameter(bounds, "bounds");
                super.onBoundsChange(bounds);
                int width = bounds.width();
                float height = (float)bounds.height();
                // The top corners sit at inset from the top, while the sides run down to the full
                // height with no bottom inset. Example: 100×60, inset 4, cornerRadius 8 give
                // (4,60) up to (4,12), a curve via (4,4) to (12,4), a line to (88,4), a curve via
                // (96,4) to (96,12), then down to (96,60).
                float right = ((float)width) - this.inset;
                // The stroked outline stays open at the bottom, the filled shape is closed.
                this.getOuterPath().reset();
                this.getOuterPath().moveTo(this.inset, height);
                this.getOuterPath().lineTo(this.inset, this.inset + this.cornerRadius);
                this.getOuterPath().quadTo(this.inset, this.inset, this.inset + this.cornerRadius, this.inset);
                this.getOuterPath().lineTo(right - this.cornerRadius, this.inset);
                this.getOuterPath().quadTo(right, this.inset, right, this.inset + this.cornerRadius);
                this.getOuterPath().lineTo(right, height);
                this.getInnerPath().reset();
                this.getInnerPath().moveTo(this.inset, height);
                this.getInnerPath().lineTo(this.inset, this.inset + this.cornerRadius);
                this.getInnerPath().quadTo(this.inset, this.inset, this.inset + this.cornerRadius, this.inset);
                this.getInnerPath().lineTo(right - this.cornerRadius, this.inset);
                this.getInnerPath().quadTo(right, this.inset, right, this.inset + this.cornerRadius);
                this.getInnerPath().lineTo(right, height);
                // Closing adds the bottom edge along y = height, for the fill only.
                this.getInnerPath().close();
                return;
            }
        }
    }
    
    /**
     * Leaves both paints untouched, so a caller's alpha has no effect on drawing.
     */
    @Override  // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }
    
    /**
     * Leaves both paints untouched, so a color filter has no effect on drawing.
     */
    @Override  // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
