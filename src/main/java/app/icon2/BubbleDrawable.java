/*
 * Draws a speech-bubble outline as an Android Drawable: one straight body edge with rounded
 * corners at both ends and a small triangular tail with a curved tip. onBoundsChange rebuilds two
 * paths that trace the same outline. The primary path is left open and stroked. The secondary path
 * is closed and filled. draw paints the fill first and then the stroke over it. shape 0 puts the
 * body edge near the top with the tail pointing down, and any other value puts it near the bottom
 * with the tail pointing up.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import app.color.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyValue;

/**
 * Geometry is fixed at construction; only the bounds passed to onBoundsChange change the paths.
 */
public final class BubbleDrawable extends Drawable {
   /**
    * Fill paint for the closed secondary path, anti-aliased through flag 1
    * (Paint.ANTI_ALIAS_FLAG).
    */
   public final Paint fillPaint;
   /**
    * Stroke paint for the open primary path; its width is the constructor's strokeWidth and is not
    * kept in any field.
    */
   public final Paint strokePaint;
   /**
    * Source of the open outline that draw strokes: PathFactory code 2 when shape is 1,
    * ShapeFactory code 28 for any other shape.
    */
   public final LazyValue primaryPaths;
   /**
    * Source of the closed outline that draw fills: PathFactory code 3 when shape is 1,
    * ShapeFactory code 29 otherwise.
    */
   public final LazyValue secondaryPaths;
   /**
    * Horizontal inset of the outline from both the left and the right side of the bounds.
    */
   public final float startInset;
   /**
    * Distance of the body edge from y = 0 when shape is 0, or from the bottom of the bounds for
    * any other shape.
    */
   public final float topInset;
   /**
    * Height of the tail from the body edge to its tip; the tail base is 1.2 times this wide.
    */
   public final float bubbleSize;
   /**
    * Requested x of the tail tip; onBoundsChange clamps it so the tail base stays between the two
    * corner curves.
    */
   public final float tailOffset;
   public final float cornerRadius;
   public final int shape;


   /**
    * Parameters are not in field order: strokeWidth comes second and only sets the stroke paint's
    * width, and tailOffset comes before topInset.
    */
   public BubbleDrawable(float startInset, float strokeWidth, float tailOffset, float topInset, float bubbleSize, float cornerRadius, int shape) {
      super();
      this.shape = shape;
      this.fillPaint = new Paint(1);
      this.strokePaint = new Paint(1);
      switch (shape) {
         case 1:
            primaryPaths = new LazyValue(new PathFactory(2));
            secondaryPaths = new LazyValue(new PathFactory(3));
            break;
         default:
            primaryPaths = new LazyValue(new ShapeFactory(28));
            secondaryPaths = new LazyValue(new ShapeFactory(29));
            break;
      }
      this.startInset = startInset;
      this.topInset = topInset;
      this.bubbleSize = bubbleSize;
      this.tailOffset = tailOffset;
      this.cornerRadius = cornerRadius;
      this.fillPaint.setStyle(Paint.Style.FILL);
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.strokePaint.setStrokeWidth(strokeWidth);
      // Both paints get the same color value, so fill and stroke match until something else
      // changes them.
      AppUtils.setPaintColor(this.fillPaint, 4294967295L);
      AppUtils.setPaintColor(this.strokePaint, 4294967295L);
   }

   private final void applyAlpha(int alpha) {
   }

   private final void applyColorFilter(ColorFilter filter) {
   }

   private final void applyFilterState(ColorFilter filterState) {
   }

   private final void applyTint(int tint) {
   }

   /**
    * getSecondaryPath and getSecondaryPathAlt read the same lazy value; the Alt name is only used
    * in the non-zero shape branches.
    */
   public Path getSecondaryPath() {
      return (Path)secondaryPaths.getValue();
   }

   public Path getSecondaryPathAlt() {
      return (Path)secondaryPaths.getValue();
   }

   /**
    * getPrimaryPath and getPrimaryPathAlt read the same lazy value, so either name reaches the one
    * open outline.
    */
   public Path getPrimaryPath() {
      return (Path)primaryPaths.getValue();
   }

   public Path getPrimaryPathAlt() {
      return (Path)primaryPaths.getValue();
   }

   @Override
   public final void draw(Canvas canvas) {
      switch (shape) {
         case 0:
            // A null canvas fails here with an exception before anything is drawn.
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            canvas.drawPath(this.getSecondaryPath(), this.fillPaint);
            canvas.drawPath(this.getPrimaryPath(), this.strokePaint);
            return;
         default:
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            canvas.drawPath(this.getSecondaryPathAlt(), this.fillPaint);
            canvas.drawPath(this.getPrimaryPathAlt(), this.strokePaint);
            return;
      }
   }

   @Override
   public final void onBoundsChange(Rect bounds) {
      switch (shape) {
         case 0: {
            // Bubble body above, tail pointing downwards
            Intrinsics.checkNotNullParameter(bounds, "bounds");
            super.onBoundsChange(bounds);
            float width = bounds.width();
            float start = this.startInset;
            float end = width - start;
            // top equals topInset, so the body edge sits that far below y = 0.
            float top = this.topInset + 0.0F;
            float size = this.bubbleSize;
            // The tip lies bubbleSize below the edge, which makes the tail point down.
            float tipY = top + size;
            float tailWidth = 1.2F * size;
            float radius = this.cornerRadius;
            float left = start + radius;
            float halfTail = tailWidth * 0.5F;
            // Worked example: width 100, startInset 10, topInset 20, bubbleSize 10 and
            // cornerRadius 5 give tailWidth 12, left 15, right 85, minTail 21 and maxTail 79.
            float minTail = left + halfTail;
            float right = end - radius;
            float maxTail = right - halfTail;
            // Keep the tail clear of the rounded corners
            float tail = this.tailOffset;
            if (tail < minTail) {
               tail = minTail;
            }

            // When the bounds are so narrow that minTail exceeds maxTail, this second test wins
            // and the tail centre ends at maxTail.
            if (tail > maxTail) {
               tail = maxTail;
            }

            // dx and dy are a tenth of the tail width and height; they set how far from the tip
            // the rounded tip curve starts and ends.
            float dy = size * 0.1F;
            float dx = 0.1F * tailWidth;
            float tailLeft = tail - halfTail;
            float tailRight = tailLeft + tailWidth;
            PointF tailFrom;
            PointF tailTip;
            PointF tailTo;
            // After clamping, tailLeft is never left of left, so this branch runs when tail is
            // less than left + tailWidth. In the example, tailOffset 5 clamps to 21, and tailLeft
            // 15 < 21 gives a right triangle with a vertical side at x 21 and a base of 21..33.
            // edge = sqrt(1.2² + 1²) ≈ 1.56 ends the tip curve on that vertical side.
            if (tailLeft < minTail) {
               float edge = (float)Math.sqrt((double)(dx * dx + dy * dy));
               tailFrom = new PointF(tail + dx, tipY - dy);
               tailTip = new PointF(tail, tipY);
               tailTo = new PointF(tail, tipY - edge);
               tailLeft = tail;
               tailRight = tailWidth + tail;
            } else if (tailRight > maxTail) {
               float edge = (float)Math.sqrt((double)(dx * dx + dy * dy));
               tailLeft = tail - tailWidth;
               tailFrom = new PointF(tail, tipY - edge);
               tailTip = new PointF(tail, tipY);
               tailTo = new PointF(tail - dx, tipY - dy);
               tailRight = tail;
            } else {
               float halfDx = dx * 0.5F;
               float baseY = tipY - dy;
               tailFrom = new PointF(tail + halfDx, baseY);
               tailTip = new PointF(tail, tipY);
               tailTo = new PointF(tail - halfDx, baseY);
            }

            // cornerY is radius above the edge; each corner curve bends from there onto the edge.
            float cornerY = top - radius;
            // Traced right to left: down the right side from y = 0, round the corner, along the
            // edge to the tail, round the tip, on to the left corner and back up to y = 0. Left
            // open so the stroke draws no line along y = 0.
            this.getPrimaryPath().reset();
            this.getPrimaryPath().moveTo(end, 0.0F);
            this.getPrimaryPath().lineTo(end, cornerY);
            this.getPrimaryPath().quadTo(end, top, right, top);
            this.getPrimaryPath().lineTo(tailRight, top);
            this.getPrimaryPath().lineTo(tailFrom.x, tailFrom.y);
            this.getPrimaryPath().quadTo(tailTip.x, tailTip.y, tailTo.x, tailTo.y);
            this.getPrimaryPath().lineTo(tailLeft, top);
            this.getPrimaryPath().lineTo(left, top);
            this.getPrimaryPath().quadTo(start, top, start, cornerY);
            this.getPrimaryPath().lineTo(start, 0.0F);
            // Same outline, closed along y = 0 so the fill covers the area between the top of the
            // bounds and the edge and tail.
            this.getSecondaryPath().reset();
            this.getSecondaryPath().moveTo(end, 0.0F);
            this.getSecondaryPath().lineTo(end, cornerY);
            this.getSecondaryPath().quadTo(end, top, right, top);
            this.getSecondaryPath().lineTo(tailRight, top);
            this.getSecondaryPath().lineTo(tailFrom.x, tailFrom.y);
            this.getSecondaryPath().quadTo(tailTip.x, tailTip.y, tailTo.x, tailTo.y);
            this.getSecondaryPath().lineTo(tailLeft, top);
            this.getSecondaryPath().lineTo(left, top);
            this.getSecondaryPath().quadTo(start, top, start, cornerY);
            this.getSecondaryPath().lineTo(start, 0.0F);
            this.getSecondaryPath().close();
            break;
         }
         default: {
            // Bubble body below, tail pointing upwards
            Intrinsics.checkNotNullParameter(bounds, "bounds");
            super.onBoundsChange(bounds);
            int width = bounds.width();
            int height = bounds.height();
            float start = this.startInset;
            float end = width - start;
            float bottom = height;
            // Here topInset is measured up from the bottom: height 100, topInset 20 and bubbleSize
            // 10 put the edge at y 80 and the tip at y 70.
            float top = bottom - this.topInset;
            float size = this.bubbleSize;
            float tipY = top - size;
            float tailWidth = 1.2F * size;
            float radius = this.cornerRadius;
            float left = start + radius;
            float halfTail = tailWidth * 0.5F;
            float minTail = left + halfTail;
            float right = end - radius;
            float maxTail = right - halfTail;
            // Keep the tail clear of the rounded corners
            float tail = this.tailOffset;
            if (tail < minTail) {
               tail = minTail;
            }

            if (tail > maxTail) {
               tail = maxTail;
            }

            float dy = size * 0.1F;
            float dx = 0.1F * tailWidth;
            float tailLeft = tail - halfTail;
            float tailRight = tailLeft + tailWidth;
            PointF tailFrom;
            PointF tailTip;
            PointF tailTo;
            // Same branch choice as for shape 0, with the points mirrored vertically so the tail
            // rises from the edge.
            if (tailLeft < minTail) {
               float edge = (float)Math.sqrt((double)(dx * dx + dy * dy));
               tailRight = tailWidth + tail;
               tailFrom = new PointF(tail, edge + tipY);
               tailTip = new PointF(tail, tipY);
               tailTo = new PointF(tail + dx, tipY + dy);
               tailLeft = tail;
            } else if (tailRight > maxTail) {
               float edge = (float)Math.sqrt((double)(dx * dx + dy * dy));
               tailFrom = new PointF(tail - dx, dy + tipY);
               tailTip = new PointF(tail, tipY);
               tailTo = new PointF(tail, tipY + edge);
               tailRight = tail;
               tailLeft = tail - tailWidth;
            } else {
               float halfDx = dx * 0.5F;
               float baseY = dy + tipY;
               tailFrom = new PointF(tail - halfDx, baseY);
               tailTip = new PointF(tail, tipY);
               tailTo = new PointF(tail + halfDx, baseY);
            }

            // cornerY lies radius below the edge, toward the bottom of the bounds.
            float cornerY = radius + top;
            // Traced left to right from the bottom-left, up and round the corners and tail to the
            // bottom-right, and left open along the bottom.
            this.getPrimaryPathAlt().reset();
            this.getPrimaryPathAlt().moveTo(start, bottom);
            this.getPrimaryPathAlt().lineTo(start, cornerY);
            this.getPrimaryPathAlt().quadTo(start, top, left, top);
            this.getPrimaryPathAlt().lineTo(tailLeft, top);
            this.getPrimaryPathAlt().lineTo(tailFrom.x, tailFrom.y);
            this.getPrimaryPathAlt().quadTo(tailTip.x, tailTip.y, tailTo.x, tailTo.y);
            this.getPrimaryPathAlt().lineTo(tailRight, top);
            this.getPrimaryPathAlt().lineTo(right, top);
            this.getPrimaryPathAlt().quadTo(end, top, end, cornerY);
            this.getPrimaryPathAlt().lineTo(end, bottom);
            // Closed along the bottom so the fill covers the body under the edge.
            this.getSecondaryPathAlt().reset();
            this.getSecondaryPathAlt().moveTo(start, bottom);
            this.getSecondaryPathAlt().lineTo(start, cornerY);
            this.getSecondaryPathAlt().quadTo(start, top, left, top);
            this.getSecondaryPathAlt().lineTo(tailLeft, top);
            this.getSecondaryPathAlt().lineTo(tailFrom.x, tailFrom.y);
            this.getSecondaryPathAlt().quadTo(tailTip.x, tailTip.y, tailTo.x, tailTo.y);
            this.getSecondaryPathAlt().lineTo(tailRight, top);
            this.getSecondaryPathAlt().lineTo(right, top);
            this.getSecondaryPathAlt().quadTo(end, top, end, cornerY);
            this.getSecondaryPathAlt().lineTo(end, bottom);
            this.getSecondaryPathAlt().close();
         }
      }
   }

   @Override
   public final void setAlpha(int alpha) {
      switch (shape) {
         case 0:
            this.applyAlpha(alpha);
            break;
         default:
            this.applyAlpha(alpha);
      }

   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
      switch (shape) {
         case 0:
            this.applyColorFilter(filter);
            break;
         default:
            this.applyColorFilter(filter);
      }

   }

   @Override
   public final int getOpacity() {
      switch(this.shape) {
         case 0:
            return -2;
         default:
            return -2;
      }
   }
}
