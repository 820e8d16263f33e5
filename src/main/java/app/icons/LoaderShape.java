/*
 * Draws one of several fixed vector icons chosen by an integer kind, with every coordinate scaled
 * from the drawable's size. The constructor sets up the path holders. updateLayout rebuilds the
 * geometry and stroke widths from size, updatePaint and createPaintStyles configure the inherited
 * fill and stroke paints, and updateBounds sets an outer rectangle. drawContent then paints the
 * paths in a fixed layered order. The path fields and both paints are shared state reused on every
 * call, so drawContent relies on updateLayout having filled them first.
 */
package app.icons;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import render.PathRenderer;

/**
 * Every override switches on kind, and the switches do not list the same values. An unlisted kind
 * such as 7 or -1 takes each default branch and so draws the blurred cross, like kind 6.
 */
public final class LoaderShape extends BasePaintDrawable {
   /**
    * The outline in every kind. It is reset and refilled in place by updateLayout rather than
    * reallocated.
    */
   public final Path mainPath = new Path();
   // Extra paths for most kinds; the default kind keeps its line points (float[]) and blur filter here.
   public Object secondPath;
   public Object thirdPath;
   /**
    * Fixed at construction, so the branch taken in each override never changes for one instance.
    */
   public final int kind;

   public LoaderShape(int shapeKind) {
      this.kind = shapeKind;
      initPaints();
      switch (this.kind) {
         case 1:
         case 2:
            this.secondPath = new Path();
            this.thirdPath = new Path();
            break;
         case 3:
         case 4:
         case 5:
            this.secondPath = new Path();
            this.thirdPath = new Path();
            break;
         // Kind 6 leaves secondPath and thirdPath null. They are first set by updateLayout's
         // default branch, which stores a float array and a blur filter, so drawing this kind
         // before a layout would fail on those casts.
         case 6:
            return;
         // Kind 0 and any unlisted kind land here. For unlisted kinds these Paths are later
         // replaced by the float array and filter that updateLayout's default branch assigns.
         default:
            this.secondPath = new Path();
            this.thirdPath = new Path();
      }
   }

   @Override
   public PaintStyle[] createPaintStyles() {
      // Kind 1 draws only with strokePaint, and kinds 2 and 3 only with fillPaint, matching what
      // their drawContent branches use. Kinds 4, 5 and the default use both paints and keep the
      // parent's choice.
      switch (this.kind) {
         case 1:
            return new PaintStyle[]{PaintStyle.STROKE};
         case 2:
         case 3:
            return new PaintStyle[]{PaintStyle.FILL};
         default:
            return super.createPaintStyles();
      }
   }

   @Override
   public final void drawContent(Canvas canvas) {
      // Paths are drawn back to front, so within a kind later paths cover earlier ones. Paint
      // colours and effects are changed mid-draw and set again at the start of each branch.
      switch (this.kind) {
         case 0:
            canvas.drawPath(this.mainPath, this.fillPaint);
            canvas.drawPath((Path)this.secondPath, this.strokePaint);
            canvas.drawPath((Path)this.thirdPath, this.strokePaint);
            break;
         case 1:
            canvas.drawPath(this.mainPath, this.strokePaint);
            canvas.drawPath((Path)this.secondPath, this.strokePaint);
            canvas.drawPath((Path)this.thirdPath, this.strokePaint);
            break;
         case 2:
            // The shadow is applied only for the outline, so the whole shape casts it.
            AppUtils.applyColor(this.fillPaint, 4289331200L);
            AppUtils.applyShadow(this.fillPaint, 1.0F, 1.0F, 1.0F, 4278190080L);
            canvas.drawPath(this.mainPath, this.fillPaint);
            // Clearing the shadow here keeps the inner highlight shapes from casting their own
            // shadow. The next draw sets it again before the outline.
            AppUtils.applyShadow(this.fillPaint, 0.0F, 0.0F, 0.0F, 0L);
            AppUtils.applyColor(this.fillPaint, 4285988864L);
            canvas.drawPath((Path)this.secondPath, this.fillPaint);
            // A plain int colour set directly on fillPaint, left in place after drawing. The first
            // applyColor of this branch overwrites it on the next draw.
            this.fillPaint.setColor(2013265919);
            canvas.drawPath((Path)this.thirdPath, this.fillPaint);
            break;
         // Identical drawing steps to kind 2. The two kinds differ only in the outline and
         // highlight geometry built in updateLayout.
         case 3:
            AppUtils.applyColor(this.fillPaint, 4289331200L);
            AppUtils.applyShadow(this.fillPaint, 1.0F, 1.0F, 1.0F, 4278190080L);
            canvas.drawPath(this.mainPath, this.fillPaint);
            AppUtils.applyShadow(this.fillPaint, 0.0F, 0.0F, 0.0F, 0L);
            AppUtils.applyColor(this.fillPaint, 4285988864L);
            canvas.drawPath((Path)this.secondPath, this.fillPaint);
            this.fillPaint.setColor(2013265919);
            canvas.drawPath((Path)this.thirdPath, this.fillPaint);
            break;
         case 4:
            AppUtils.applyColor(this.fillPaint, 4288890687L);
            canvas.drawPath(this.mainPath, this.fillPaint);
            // The inner shapes are clipped to the outline
            canvas.save();
            canvas.clipPath(this.mainPath);
            AppUtils.applyColor(this.fillPaint, 4293632153L);
            // thirdPath is the lower band, drawn before secondPath so the white upper band lies on
            // top where they meet.
            canvas.drawPath((Path)this.thirdPath, this.fillPaint);
            AppUtils.applyColor(this.fillPaint, 4294967295L);
            PathRenderer.drawPathWithPaint(this.fillPaint, canvas, (Path)this.secondPath, this.fillPaint);
            // Drawn after drawPathWithPaint has restored the canvas, so the clip is gone and the
            // whole stroke width shows.
            canvas.drawPath(this.mainPath, this.strokePaint);
            break;
         case 5:
            // Kind 5 fills the flower outline and then the centre disc, and strokes the small arc
            // last so it shows over the disc.
            AppUtils.applyColor(this.fillPaint, 4286075433L);
            canvas.drawPath(this.mainPath, this.fillPaint);
            AppUtils.applyColor(this.fillPaint, 4291559424L);
            canvas.drawPath((Path)this.secondPath, this.fillPaint);
            canvas.drawPath((Path)this.thirdPath, this.strokePaint);
            break;
         default:
            // Glow pass. Both paints get the same colour and the shared blur filter from
            // thirdPath, and the two line segments are drawn twice so the blurred halo builds up
            // denser.
            AppUtils.applyColor(this.fillPaint, 4294959971L);
            AppUtils.applyColor(this.strokePaint, 4294959971L);
            this.fillPaint.setMaskFilter((BlurMaskFilter)this.thirdPath);
            this.strokePaint.setMaskFilter((BlurMaskFilter)this.thirdPath);
            canvas.drawLines((float[])this.secondPath, this.strokePaint);
            canvas.drawLines((float[])this.secondPath, this.strokePaint);
            canvas.drawPath(this.mainPath, this.fillPaint);
            canvas.drawPath(this.mainPath, this.strokePaint);
            AppUtils.applyColor(this.fillPaint, 4294967295L);
            AppUtils.applyColor(this.strokePaint, 4294967295L);
            // The mask filter is cleared because the paints persist between draws. Otherwise the
            // sharp pass below and any later draw would also be blurred.
            this.fillPaint.setMaskFilter(null);
            this.strokePaint.setMaskFilter(null);
            // Sharp pass in the second colour over the glow. Only the lines and the filled centre
            // are redrawn, so the outer blur shows as a halo around them.
            canvas.drawLines((float[])this.secondPath, this.strokePaint);
            canvas.drawPath(this.mainPath, this.fillPaint);
      }

   }

   @Override
   public final void updateLayout() {
      switch (this.kind) {
         case 0:
            this.mainPath.reset();
            // GraphicsUtils.moveToAndScale receives mainPath and size-based arguments, and its
            // float result becomes the first control x of the first curve. The six quadTo curves
            // trace the rounded top, then two lines and close form the base. secondPath below
            // repeats the same six curves without the base lines or close, giving an open copy of
            // the top for the stroke.
            this.mainPath.quadTo(GraphicsUtils.moveToAndScale(this.size, 0.615F, this.mainPath, this.size * 0.335F, this.size, 0.21F), this.size * 0.6F, this.size * 0.175F, this.size * 0.53F);
            this.mainPath.quadTo(this.size * 0.135F, this.size * 0.385F, this.size * 0.27F, this.size * 0.34F);
            this.mainPath.quadTo(this.size * 0.26F, this.size * 0.11F, this.size * 0.47F, this.size * 0.22F);
            this.mainPath.quadTo(this.size * 0.625F, this.size * 0.05F, this.size * 0.705F, this.size * 0.27F);
            this.mainPath.quadTo(this.size * 0.94F, this.size * 0.315F, this.size * 0.83F, this.size * 0.5F);
            this.mainPath.quadTo(this.size * 0.78F, this.size * 0.57F, this.size * 0.685F, this.size * 0.605F);
            this.mainPath.lineTo(this.size * 0.61F, this.size * 0.85F);
            this.mainPath.lineTo(this.size * 0.405F, this.size * 0.85F);
            this.mainPath.close();
            ((Path)this.secondPath).reset();
            ((Path)this.secondPath).quadTo(GraphicsUtils.moveToAndScale(this.size, 0.615F, (Path)this.secondPath, this.size * 0.335F, this.size, 0.21F), this.size * 0.6F, this.size * 0.175F, this.size * 0.53F);
            ((Path)this.secondPath).quadTo(this.size * 0.135F, this.size * 0.385F, this.size * 0.27F, this.size * 0.34F);
            ((Path)this.secondPath).quadTo(this.size * 0.26F, this.size * 0.11F, this.size * 0.47F, this.size * 0.22F);
            ((Path)this.secondPath).quadTo(this.size * 0.625F, this.size * 0.05F, this.size * 0.705F, this.size * 0.27F);
            ((Path)this.secondPath).quadTo(this.size * 0.94F, this.size * 0.315F, this.size * 0.83F, this.size * 0.5F);
            ((Path)this.secondPath).quadTo(this.size * 0.78F, this.size * 0.57F, this.size * 0.685F, this.size * 0.605F);
            ((Path)this.thirdPath).reset();
            ((Path)this.thirdPath).moveTo(this.size * 0.425F, this.size * 0.85F);
            // The returned value is kept in filamentX because it is reused as both a moveTo x and
            // an argument to the nested lineToAndScale call below.
            float filamentX = GraphicsUtils.segmentToAndScale(this.size, 0.6F, (Path)this.thirdPath, this.size * 0.345F, this.size, 0.59F);
            ((Path)this.thirdPath).moveTo(filamentX, this.size * 0.85F);
            ((Path)this.thirdPath).lineTo(GraphicsUtils.moveToAndScale(this.size, 0.8F, (Path)this.thirdPath, GraphicsUtils.lineToAndScale(this.size, 0.67F, (Path)this.thirdPath, filamentX, this.size, 0.5F), this.size, 0.51F), this.size * 0.575F);
            // Stroke width is 4% of size, so with size 100 the strokes are 4 units wide.
            this.strokePaint.setStrokeWidth(this.size * 0.04F);
            break;
         case 1:
            this.mainPath.reset();
            IconFactory.addShieldShape(this.mainPath, this.size);
            ((Path)this.secondPath).reset();
            // Nested shields. The 0.7 shield is shifted by 0.15 * size, which is (1 - 0.7) / 2 and
            // centres it horizontally. The 0.4 shield's 0.3 * size shift is likewise (1 - 0.4) /
            // 2. The vertical offsets of 0.2 and 0.4 push each inner shield down.
            IconFactory.addShieldShape((Path)this.secondPath, this.size * 0.7F);
            ((Path)this.secondPath).offset(this.size * 0.15F, this.size * 0.2F);
            ((Path)this.thirdPath).reset();
            IconFactory.addShieldShape((Path)this.thirdPath, this.size * 0.4F);
            ((Path)this.thirdPath).offset(this.size * 0.3F, this.size * 0.4F);
            // Thin 2% stroke, since all three shield outlines are drawn with this one paint.
            this.strokePaint.setStrokeWidth(this.size * 0.02F);
            break;
         case 2:
            this.mainPath.reset();
            // secondPath is a closed sliver along the lower left of the shield. thirdPath holds
            // two closed slivers near the top, each started with its own moveTo so they stay
            // separate shapes in one path.
            IconFactory.addShieldShape(this.mainPath, this.size);
            ((Path)this.secondPath).reset();
            ((Path)this.secondPath).moveTo(this.size * 0.151F, this.size * 0.384F);
            ((Path)this.secondPath).quadTo(this.size * 0.126F, this.size * 0.569F, this.size * 0.298F, this.size * 0.66F);
            ((Path)this.secondPath).quadTo(this.size * 0.438F, this.size * 0.726F, this.size * 0.491F, this.size * 0.847F);
            ((Path)this.secondPath).quadTo(this.size * 0.471F, this.size * 0.695F, this.size * 0.286F, this.size * 0.6F);
            ((Path)this.secondPath).quadTo(this.size * 0.155F, this.size * 0.518F, this.size * 0.154F, this.size * 0.38F);
            ((Path)this.secondPath).close();
            ((Path)this.thirdPath).reset();
            ((Path)this.thirdPath).moveTo(this.size * 0.278F, this.size * 0.184F);
            ((Path)this.thirdPath).quadTo(this.size * 0.414F, this.size * 0.194F, this.size * 0.472F, this.size * 0.261F);
            ((Path)this.thirdPath).quadTo(this.size * 0.428F, this.size * 0.16F, this.size * 0.331F, this.size * 0.156F);
            ((Path)this.thirdPath).close();
            ((Path)this.thirdPath).moveTo(this.size * 0.604F, this.size * 0.179F);
            ((Path)this.thirdPath).quadTo(this.size * 0.779F, this.size * 0.19F, this.size * 0.873F, this.size * 0.407F);
            ((Path)this.thirdPath).quadTo(this.size * 0.839F, this.size * 0.216F, this.size * 0.668F, this.size * 0.152F);
            ((Path)this.thirdPath).close();
            break;
         case 3:
            this.mainPath.reset();
            // Same layout idea as kind 2, with the flag outline and slivers placed to fit it.
            IconFactory.addFlagShape(this.mainPath, this.size);
            ((Path)this.secondPath).reset();
            ((Path)this.secondPath).moveTo(this.size * 0.135F, this.size * 0.41F);
            ((Path)this.secondPath).quadTo(this.size * 0.112F, this.size * 0.567F, this.size * 0.228F, this.size * 0.636F);
            ((Path)this.secondPath).quadTo(this.size * 0.354F, this.size * 0.7F, this.size * 0.409F, this.size * 0.797F);
            ((Path)this.secondPath).quadTo(this.size * 0.364F, this.size * 0.657F, this.size * 0.237F, this.size * 0.592F);
            ((Path)this.secondPath).quadTo(this.size * 0.145F, this.size * 0.535F, this.size * 0.135F, this.size * 0.41F);
            ((Path)this.secondPath).close();
            ((Path)this.thirdPath).reset();
            ((Path)this.thirdPath).moveTo(this.size * 0.688F, this.size * 0.162F);
            ((Path)this.thirdPath).quadTo(this.size * 0.82F, this.size * 0.179F, this.size * 0.882F, this.size * 0.351F);
            ((Path)this.thirdPath).quadTo(this.size * 0.792F, this.size * 0.202F, this.size * 0.624F, this.size * 0.198F);
            ((Path)this.thirdPath).close();
            ((Path)this.thirdPath).moveTo(this.size * 0.311F, this.size * 0.165F);
            ((Path)this.thirdPath).quadTo(this.size * 0.38F, this.size * 0.161F, this.size * 0.441F, this.size * 0.266F);
            ((Path)this.thirdPath).quadTo(this.size * 0.38F, this.size * 0.189F, this.size * 0.252F, this.size * 0.195F);
            ((Path)this.thirdPath).close();
            break;
         case 4:
            this.mainPath.reset();
            // A bowl outline from x 0.1 to 0.9. The top edge bulges up to a control point at y 0.1
            // and the sides curve down to y 0.85.
            this.mainPath.moveTo(this.size * 0.1F, this.size * 0.2F);
            this.mainPath.quadTo(this.size * 0.5F, this.size * 0.1F, this.size * 0.9F, this.size * 0.2F);
            this.mainPath.quadTo(this.size * 0.85F, this.size * 0.85F, this.size * 0.5F, this.size * 0.85F);
            this.mainPath.quadTo(this.size * 0.15F, this.size * 0.85F, this.size * 0.1F, this.size * 0.2F);
            this.mainPath.close();
            ((Path)this.thirdPath).reset();
            ((Path)this.thirdPath).moveTo(this.size * 0.1F, this.size * 0.85F);
            ((Path)this.thirdPath).quadTo(this.size * 0.2F, this.size * 0.6F, this.size * 0.5F, this.size * 0.6F);
            ((Path)this.thirdPath).quadTo(this.size * 0.8F, this.size * 0.6F, this.size * 0.9F, this.size * 0.85F);
            ((Path)this.thirdPath).close();
            ((Path)this.secondPath).reset();
            ((Path)this.secondPath).moveTo(this.size * 0.1F, this.size * 0.2F);
            ((Path)this.secondPath).quadTo(this.size * 0.08F, this.size * 0.366F, this.size * 0.17F, this.size * 0.382F);
            ((Path)this.secondPath).quadTo(this.size * 0.24F, this.size * 0.39F, this.size * 0.2F, this.size * 0.33F);
            ((Path)this.secondPath).quadTo(this.size * 0.156F, this.size * 0.258F, this.size * 0.267F, this.size * 0.24F);
            ((Path)this.secondPath).quadTo(this.size * 0.5F, this.size * 0.2F, this.size * 0.733F, this.size * 0.24F);
            ((Path)this.secondPath).quadTo(this.size * 0.844F, this.size * 0.258F, this.size * 0.8F, this.size * 0.33F);
            ((Path)this.secondPath).quadTo(this.size * 0.76F, this.size * 0.39F, this.size * 0.83F, this.size * 0.382F);
            ((Path)this.secondPath).quadTo(this.size * 0.92F, this.size * 0.366F, this.size * 0.9F, this.size * 0.2F);
            ((Path)this.secondPath).quadTo(this.size * 0.5F, this.size * 0.1F, this.size * 0.1F, this.size * 0.2F);
            ((Path)this.secondPath).close();
            // The stroke colour for kind 4 is set here rather than in updatePaint, whose kind 4
            // case does nothing. It matches the first fill colour drawContent uses for the
            // outline.
            this.strokePaint.setStrokeWidth(this.size * 0.02F);
            AppUtils.applyColor(this.strokePaint, 4288890687L);
            break;
         case 5:
            this.mainPath.reset();
            // The flower outline is moved down by a tenth of size after being built at full size.
            IconFactory.addFlowerShape(this.mainPath, this.size);
            this.mainPath.offset(0.0F, this.size * 0.1F);
            // The centre disc is laid out in a box 0.88 of size and shifted right by 0.06. With
            // size 100 the circle's centre is at (44 + 6, 44) = (50, 44) and its radius is 17.6,
            // so it is centred horizontally but not vertically.
            float innerSize = this.size * 0.88F;
            // The arc's rectangle spans 0.38 to 0.62 of the inner box. It starts at 220 degrees
            // and sweeps 80 clockwise, so with y pointing down it runs across the top of the disc.
            float shiftX = this.size * 0.06F;
            ((Path)this.secondPath).reset();
            ((Path)this.secondPath).addCircle(innerSize * 0.5F, innerSize * 0.5F, innerSize * 0.2F, Path.Direction.CCW);
            ((Path)this.thirdPath).reset();
            ((Path)this.thirdPath).addArc(new RectF(innerSize * 0.38F, innerSize * 0.38F, innerSize * 0.62F, innerSize * 0.62F), 220.0F, 80.0F);
            ((Path)this.secondPath).offset(shiftX, 0.0F);
            ((Path)this.thirdPath).offset(shiftX, 0.0F);
            // Stroke width is 4.8% of size and applies to the arc, the only stroked path in kind
            // 5.
            this.strokePaint.setStrokeWidth(this.size * 0.048F);
            break;
         default:
            this.mainPath.reset();
            // A four-pointed star with concave sides. Each arm tip is a short straight edge 0.04
            // of size wide between x or y 0.48 and 0.52, and the arms reach 0.3 and 0.7.
            this.mainPath.moveTo(this.size * 0.48F, this.size * 0.3F);
            this.mainPath.quadTo(this.size * 0.46F, this.size * 0.46F, this.size * 0.3F, this.size * 0.48F);
            this.mainPath.lineTo(this.size * 0.3F, this.size * 0.52F);
            this.mainPath.quadTo(this.size * 0.46F, this.size * 0.54F, this.size * 0.48F, this.size * 0.7F);
            this.mainPath.lineTo(this.size * 0.52F, this.size * 0.7F);
            this.mainPath.quadTo(this.size * 0.54F, this.size * 0.54F, this.size * 0.7F, this.size * 0.52F);
            this.mainPath.lineTo(this.size * 0.7F, this.size * 0.48F);
            this.mainPath.quadTo(this.size * 0.54F, this.size * 0.46F, this.size * 0.52F, this.size * 0.3F);
            this.mainPath.close();
            // Eight floats form two segments for drawLines: a horizontal one from (0.17, 0.5) to
            // (0.83, 0.5) and a vertical one from (0.5, 0.17) to (0.5, 0.83). With size 100 each
            // is 66 units long and crosses at (50, 50).
            this.secondPath = new float[]{this.size * 0.17F, this.size * 0.5F, this.size * 0.83F, this.size * 0.5F, this.size * 0.5F, this.size * 0.17F, this.size * 0.5F, this.size * 0.83F};
            // The blur radius scales with size, 6 units at size 100. A new filter is created on
            // every layout so it matches the current size.
            this.thirdPath = new BlurMaskFilter(this.size * 0.06F, BlurMaskFilter.Blur.NORMAL);
            // A 4% stroke width, used for both the cross lines and the star's outline stroke.
            this.strokePaint.setStrokeWidth(this.size * 0.04F);
      }

   }

   @Override
   public final void updateBounds() {
      // Each branch takes the rectangle from obtainRect and sets it as fractions of size. With
      // size 100, kind 5 gives (3, 12, 97, 84).
      RectF bounds;
      switch (this.kind) {
         case 0:
            bounds = this.obtainRect();
            bounds.set(this.size * 0.1F, this.size * 0.1F, this.size * 0.9F, this.size * 0.9F);
            break;
         case 1:
            bounds = this.obtainRect();
            // Kinds 1 and 2 extend the bottom edge to the full size, because the shield outline
            // reaches the bottom.
            bounds.set(this.size * 0.05F, this.size * 0.05F, this.size * 0.95F, this.size);
            break;
         case 2:
            bounds = this.obtainRect();
            bounds.set(this.size * 0.05F, this.size * 0.05F, this.size * 0.95F, this.size);
            break;
         case 3:
            bounds = this.obtainRect();
            // The flag kind uses the whole size square with no margin.
            bounds.set(0.0F, 0.0F, this.size, this.size);
            break;
         case 4:
            bounds = this.obtainRect();
            bounds.set(this.size * 0.05F, this.size * 0.1F, this.size * 0.95F, this.size * 0.9F);
            break;
         case 5:
            bounds = this.obtainRect();
            bounds.set(this.size * 0.03F, this.size * 0.12F, this.size * 0.97F, this.size * 0.84F);
            break;
         default:
            bounds = this.obtainRect();
            bounds.set(this.size * 0.05F, this.size * 0.05F, this.size * 0.95F, this.size * 0.95F);
      }

   }

   @Override
   public final void updatePaint() {
      switch (this.kind) {
         case 0:
            // Round caps soften the ends of the open top and short strokes that kind 0 strokes.
            this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
            AppUtils.applyColor(this.strokePaint, 4281545523L);
            break;
         case 1:
            // The shadow goes on strokePaint because kind 1 draws all three shields with it, so
            // each outline casts one.
            AppUtils.applyShadow(this.strokePaint, 1.0F, 1.0F, 1.0F, 4278190080L);
            break;
         // Kinds 2 and 3 draw only with fillPaint and set its colours and shadow in drawContent.
         // Kind 4's stroke colour and width come from updateLayout.
         case 2:
         case 3:
         case 4:
            break;
         // Red-channel colour and round caps for the arc, which is open-ended and would otherwise
         // show square ends.
         case 5:
            AppUtils.applyColor(this.strokePaint, 4294901760L);
            this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
            break;
         default:
            // Round caps make the ends of the cross lines rounded in both the blurred and sharp
            // passes.
            this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
      }

   }

   private void hookOne() {
   }

   private void hookTwo() {
   }

   private void hookThree() {
   }
}
