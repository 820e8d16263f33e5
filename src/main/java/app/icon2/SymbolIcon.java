/*
 * Draws small round symbol icons chosen by shape: text inside a stroked ring for shapes 0 and 3,
 * and a filled circle with an optional stroke for shape 1. Shape 2 is a disc with a rotated cross
 * cut out. Shape 4 is a filled circle with a "$" drawn in a second color, and the default is a
 * letter between two rule lines. onInit sets alignment and typeface on the inherited paints.
 * updateShape recomputes the path, text size and textBaseline from size and the centre point, and
 * drawShape draws with them. The one lazy path serves as ring, clip cross or rule lines, depending
 * on shape.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import app.color.AppUtils;
import app.icon.MiscShape;
import app.path.PathSupplier;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyValue;
import render.PathRenderer;

public final class SymbolIcon extends IconDrawable3 {
   /**
    * Means a different thing per shape: text baseline y for shapes 0, 3, 4 and the default, stroke
    * width for shape 1, and disc radius for shape 2.
    */
   public float textBaseline;
   public final int shape;
   /**
    * Lazy source of the single Path the icon draws or clips with; getClipPath and getFillPath
    * return this same value.
    */
   public final LazyValue pathLazy;

   /**
    * Takes color first, unlike SymbolIcon(int, long). Shapes 2 and 5 get their own path sources.
    * Any other shape gets FontListAdapter2 code 10 and has its stroke paint cleared.
    */
   public SymbolIcon(int color, int shape) {
      super(color);
      this.shape = shape;
      switch (shape) {
         case 2:
            this.pathLazy = new LazyValue(new FontListAdapter2(13));
            return;
         default:
            this.pathLazy = new LazyValue(new FontListAdapter2(10));
            ((IconDrawable3)this).clearPaint(PathPaintStyle.STROKE);
            break;
         // Listed after default, yet Java still matches 5 here directly; the break in default
         // keeps that branch from falling into it.
         case 5:
            this.pathLazy = new LazyValue(new PathSupplier(16));
      }

   }

   /**
    * Takes shape first and narrows the long color to int, keeping only its low 32 bits.
    */
   public SymbolIcon(int shape, long color) {
      super((int)color);
      this.shape = shape;
      switch (shape) {
         case 3:
            this.pathLazy = new LazyValue(new PathRectFFactory(13));
            break;
         default:
            this.pathLazy = new LazyValue(new MiscShape(18));
            break;
      }

   }


   @Override
   public final void drawShape(Canvas canvas) {
      Paint paint;
      Path path;
      switch (shape){
         case 0:
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            // Drawn at centerX; onInit gave shape 0 centre alignment, so the word is centred on
            // that x.
            canvas.drawText("Ads", centerX, this.textBaseline, paint);
            path = (Path)this.pathLazy.getValue();
            paint = this.strokePaint;
            Intrinsics.checkNotNull(paint);
            canvas.drawPath(path, paint);
            return;
         case 1:
            path = (Path)this.pathLazy.getValue();
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            canvas.drawPath(path, paint);
            // The stroke pass runs only when isStrokePaintEmpty() is false. Its width comes from
            // textBaseline, set in updateShape.
            if (this.isStrokePaintEmpty()) {
               return;
            } else {
               paint = this.strokePaint;
               Intrinsics.checkNotNull(paint);
               paint.setStrokeWidth(this.textBaseline);
               path = (Path)this.pathLazy.getValue();
               paint = this.strokePaint;
               Intrinsics.checkNotNull(paint);
               canvas.drawPath(path, paint);
               return;
            }
         case 2:
            // Cut the rotated cross out of the circle
            canvas.save();
            canvas.rotate(45.0F, centerX, centerY);
            path = this.getClipPath();
            Intrinsics.checkNotNullParameter(path, "path");
            canvas.clipOutPath(path);
            canvas.rotate(-45.0F, centerX, centerY);
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            // Radius size * 0.30 is twice the cross arm reach of size * 0.15, so the X stays
            // inside the disc.
            canvas.drawCircle(centerX, centerY, this.textBaseline, paint);
            canvas.restore();
            return;
         case 3:
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            canvas.drawText("i", centerX, this.textBaseline, paint);
            path = (Path)this.pathLazy.getValue();
            paint = this.strokePaint;
            Intrinsics.checkNotNull(paint);
            canvas.drawPath(path, paint);
            return;
         case 4:
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            // fillPaint is shared by the disc and the "$", so it gets one color for the circle and
            // is set to another before the text is drawn.
            AppUtils.setPaintColor(paint, 4294951168L);
            path = (Path)this.pathLazy.getValue();
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            canvas.drawPath(path, paint);
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            AppUtils.setPaintColor(paint, 4294967295L);
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            canvas.drawText("$", centerX, this.textBaseline, paint);
            return;
         default:
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            canvas.drawText("A", centerX, this.textBaseline, paint);
            // getFillPath holds the two rule lines drawn left and right of the letter.
            path = this.getFillPath();
            paint = this.strokePaint;
            Intrinsics.checkNotNull(paint);
            canvas.drawPath(path, paint);
            return;
      }

   }

   @Override
   public final void updateShape() {
      float textSize;
      float textHeight;
      Paint paint;
      Rect textBounds;
      switch (shape){
         case 0:
            textSize = this.size * 0.4F;
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            paint.setTextSize(textSize);
            textBounds = new Rect();
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            // Measured after setTextSize, because getTextBounds uses the paint's current text
            // size.
            paint.getTextBounds("Ads", 0, 3, textBounds);
            textHeight = textBounds.height();
            this.textBaseline = PathRenderer.valueOnLine(this.size, textBounds.height(), 0.5F, textHeight);
            ((Path)this.pathLazy.getValue()).reset();
            ((Path)this.pathLazy.getValue()).addCircle(centerX, centerY, this.size * 0.43F, Path.Direction.CW);
            paint = this.strokePaint;
            Intrinsics.checkNotNull(paint);
            paint.setStrokeWidth(this.size * 0.05F);
            return;
         case 1:
            ((Path)this.pathLazy.getValue()).reset();
            ((Path)this.pathLazy.getValue()).addCircle(centerX, centerY, this.size * 0.48F, Path.Direction.CCW);
            // Stored as the stroke width used in drawShape; with size 100 that is radius 48 plus a
            // half stroke of 2, reaching 50 from the centre.
            this.textBaseline = this.size * 0.04F;
            return;
         case 2:
            this.getClipPath().reset();
            // A plus sign centred on size * 0.5 on both axes, with arms 0.06 of size thick
            // reaching 0.15 from the centre; with size 100 its bars span x 35..65 by y 47..53 and
            // x 47..53 by y 35..65.
            this.getClipPath().moveTo(this.size * 0.35F, this.size * 0.47F);
            this.getClipPath().lineTo(this.size * 0.47F, this.size * 0.47F);
            this.getClipPath().lineTo(this.size * 0.47F, this.size * 0.35F);
            this.getClipPath().lineTo(this.size * 0.53F, this.size * 0.35F);
            this.getClipPath().lineTo(this.size * 0.53F, this.size * 0.47F);
            this.getClipPath().lineTo(this.size * 0.65F, this.size * 0.47F);
            this.getClipPath().lineTo(this.size * 0.65F, this.size * 0.53F);
            this.getClipPath().lineTo(this.size * 0.53F, this.size * 0.53F);
            this.getClipPath().lineTo(this.size * 0.53F, this.size * 0.65F);
            this.getClipPath().lineTo(this.size * 0.47F, this.size * 0.65F);
            this.getClipPath().lineTo(this.size * 0.47F, this.size * 0.53F);
            this.getClipPath().lineTo(this.size * 0.35F, this.size * 0.53F);
            this.getClipPath().close();
            this.textBaseline = this.size * 0.30F;
            return;
         case 3:
            textSize = this.size * 0.55F;
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            paint.setTextSize(textSize);
            textBounds = new Rect();
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            // Same measuring order as shape 0: text size first, then bounds of the single glyph.
            paint.getTextBounds("i", 0, 1, textBounds);
            textHeight = textBounds.height();
            this.textBaseline = PathRenderer.valueOnLine(this.size, textBounds.height(), 0.5F, textHeight);
            ((Path)this.pathLazy.getValue()).reset();
            ((Path)this.pathLazy.getValue()).addCircle(centerX, centerY, this.size * 0.43F, Path.Direction.CW);
            paint = this.strokePaint;
            Intrinsics.checkNotNull(paint);
            paint.setStrokeWidth(this.size * 0.05F);
            return;
         case 4:
            ((Path)this.pathLazy.getValue()).reset();
            ((Path)this.pathLazy.getValue()).addCircle(centerX, centerY, this.size * 0.45F, Path.Direction.CW);
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            paint.setTextSize(this.size * 0.63F);
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            // Style 1 is Typeface.BOLD; shape 4 gets its typeface here rather than in onInit.
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
            // A fixed baseline, not derived from measured text bounds as for shapes 0 and 3.
            this.textBaseline = this.size * 0.73F;
            return;
         default:
            textSize = 0.6F * this.size;
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            paint.setTextSize(textSize);
            // With size 100 and centerY 50: text size 60 and baseline 50 + 21 = 71.
            this.textBaseline = centerY + textSize * 0.35F;
            this.getFillPath().reset();
            // Two separate segments, 0.05..0.3 and 0.7..0.95 of size at mid height, leaving the
            // middle for the letter; the second moveTo keeps them unjoined.
            this.getFillPath().moveTo(this.size * 0.05F, this.size * 0.5F);
            this.getFillPath().lineTo(this.size * 0.3F, this.size * 0.5F);
            this.getFillPath().moveTo(this.size * 0.7F, this.size * 0.5F);
            this.getFillPath().lineTo(this.size * 0.95F, this.size * 0.5F);
            paint = this.strokePaint;
            Intrinsics.checkNotNull(paint);
            paint.setStrokeWidth(this.size * 0.03F);
      }
   }

   @Override
   public void onInit() {
      switch (shape){
         case 0:
            Paint paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
            paint.setTextAlign(Paint.Align.CENTER);
            return;
         case 3:
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
            paint.setTextAlign(Paint.Align.CENTER);
            return;
         case 4:
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            paint.setTextAlign(Paint.Align.CENTER);
            return;
         case 5:
            paint = this.fillPaint;
            Intrinsics.checkNotNull(paint);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
            return;
         default:
            return;
      }

   }

   @Override
   public PathPaintStyle[] getStyles() {
      switch (shape) {
         case 2:
            return new PathPaintStyle[]{PathPaintStyle.FILL};
         case 4:
            return new PathPaintStyle[]{PathPaintStyle.FILL};
         default:
            return super.getStyles();
      }
   }

   /**
    * Default icon: color -1 and shape 4, with its path from ShapeFactory code 0.
    */
   public SymbolIcon() {
      super(-1);
      this.shape = 4;
      this.pathLazy = new LazyValue(new ShapeFactory(0));
   }

   /**
    * Same value as getFillPath; shape 2 uses it as the cross it clips out.
    */
   public Path getClipPath() {
      return (Path)pathLazy.getValue();
   }

   public Path getFillPath() {
      return (Path)pathLazy.getValue();
   }

}
