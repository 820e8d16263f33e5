/*
 * Builds and draws a two-layer vector icon whose outer outline and inner marks are Path objects
 * sized from the inherited size. Each instance fixes a variant (0 or 1, chosen by which
 * constructor ran) and a type, and the pair selects a fill color at construction, a bounds
 * rectangle in updateBounds and the path geometry in updateLayout. drawContent paints only what
 * updateLayout last put into the two paths, so until updateLayout runs with the current size the
 * icon is empty or drawn at an old size. The stroke and fill paints, the size and the bounds
 * rectangle all come from BasePaintDrawable.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import app.util.Preconditions;

/**
 * Variant and type are final, so the shape family and bounds rule are set once at construction;
 * color is the only field here that can change afterwards.
 */
public final class PathIcon2 extends BasePaintDrawable {

   // 0: built with (type, forceDefault), 1: built with (type)
   public final int variant;
   /**
    * Selects the shape within the variant: variant 0 builds types 0 to 6 and variant 1 builds
    * types 0 to 3. Any other value leaves both paths empty after reset and skips the bounds set
    * call.
    */
   public final int type;
   /**
    * Read on every drawContent call and applied to the fill paint just before the outer fill, so a
    * change by a caller shows on the next draw without another layout pass.
    */
   public long color;
   /**
    * The same Path object is kept for the drawable's lifetime; updateLayout resets and refills it,
    * drawContent strokes it and then fills it.
    */
   public final Path outerPath = new Path();
   /**
    * May hold several closed contours; it is filled after the outer path, so its marks sit on top
    * of the outer fill.
    */
   public final Path innerPath = new Path();


   /**
    * Sets variant 0, then picks the color from type unless forceDefault is set.
    */
   public PathIcon2(int type, boolean forceDefault) {
       super();
       variant = 0;
       // This first assignment is the fallback: the switch has no default, so a type outside 0 to
       // 6 keeps it, for example type 9.
       color = 4289331200L;
       this.type = type;
       // With forceDefault every type gets the type 0 color, and the per-type switch is skipped
       // entirely.
       if (forceDefault) {
          color = 4289331200L;
       } else {
          // For example, type 4 without forceDefault ends with 4288427519L, while type 4 with
          // forceDefault ends with 4289331200L.
          switch (type) {
             case 0:
               color = 4289331200L;
                break;
             case 1:
               color = 4294950912L;
                break;
             case 2:
               color = 4281192231L;
                break;
             case 3:
               color = 4294901959L;
                break;
             case 4:
               color = 4288427519L;
                break;
             case 5:
               color = 4278233855L;
                break;
             case 6:
               color = 4294959104L;
          }
       }
   }

   /**
    * Sets variant 1; only types 0, 1 and 2 receive their own colors.
    */
   public PathIcon2(int type) {
       super();
       variant = 1;
       color = 4289331200L;
       this.type = type;
       // The nested tests act as a switch over 0, 1 and 2; tracing type 3, all three tests fail
       // and the inner branch assigns the value already held, so type 3, like any value above 2,
       // ends with the initial color.
       if (type != 0) {
          if (type != 1) {
             if (type != 2) {
                if (type == 3) {
                   color = 4289331200L;
                }
             } else {
                color = 4294950912L;
             }
          } else {
             color = 4284424094L;
          }
       } else {
          color = 4285051694L;
       }
   }

   /**
    * Paints the icon in three ordered steps: stroke the outer path, fill it with color, then fill
    * the inner path with a fixed color.
    */
   @Override
   public final void drawContent(Canvas canvas) {
    // Both branches run the same draws, so the variant affects the picture only through the paths
    // updateLayout built.
    switch (variant) {
        case 0:
           // The stroke is drawn first, so the following fill is painted over it wherever the two
           // overlap.
           Paint paint = this.strokePaint;
           Preconditions.checkNotNull(paint);
            canvas.drawPath(this.outerPath, paint);
           paint = this.fillPaint;
           Preconditions.checkNotNull(paint);
           // The fill paint is shared by both fills and is left holding the fixed inner color
           // after each call, so color must be set again here before every outer fill, or the
           // outer shape would take the inner color from the second frame onward.
           AppUtils.setPaintColor(paint, this.color);
           paint = this.fillPaint;
           Preconditions.checkNotNull(paint);
            canvas.drawPath(this.outerPath, paint);
           paint = this.fillPaint;
           Preconditions.checkNotNull(paint);
           // Switching the same paint to the fixed color before the last draw lets the inner marks
           // cover the outer fill; this color is still on the paint when the method returns.
           AppUtils.setPaintColor(paint, 4294967295L);
           paint = this.fillPaint;
           Preconditions.checkNotNull(paint);
            canvas.drawPath(this.innerPath, paint);
           break;
        default:
           // Same order and reasoning as the branch above: stroke, color fill of the outer path,
           // then the fixed-color inner fill.
           paint = this.strokePaint;
           Preconditions.checkNotNull(paint);
            canvas.drawPath(this.outerPath, paint);
           paint = this.fillPaint;
           Preconditions.checkNotNull(paint);
           AppUtils.setPaintColor(paint, this.color);
           paint = this.fillPaint;
           Preconditions.checkNotNull(paint);
            canvas.drawPath(this.outerPath, paint);
           paint = this.fillPaint;
           Preconditions.checkNotNull(paint);
           AppUtils.setPaintColor(paint, 4294967295L);
           paint = this.fillPaint;
           Preconditions.checkNotNull(paint);
            canvas.drawPath(this.innerPath, paint);
        }
   }

   private void prepareBounds() {
   }

   private void prepareStroke() {
   }

   /**
    * Writes the icon's bounds into the rectangle from obtainRect, each edge a fraction of size;
    * for size 200 a 5% inset gives (10, 10, 190, 190).
    */
   @Override
   public final void updateBounds() {
    // Variant 0 uses a square inset of 5% on every side for types 0 to 4 and a wider-than-tall
    // box, 10% inset at top and bottom, for types 5 and 6.
    switch (variant) {
        case 0:
            switch(this.type) {
               case 0:
                  RectF bounds = this.obtainRect();
                  float size = this.size;
                   // For size 100 this is (5, 5, 95, 95), a 90 by 90 square centred in the
                   // drawable.
                   bounds.set(0.05f * size, 0.05f * size, 0.95f * size, 0.95f * size);
                   break;
               case 1:
                  bounds = this.obtainRect();
                  size = this.size;
                   bounds.set(0.05f * size, 0.05f * size, 0.95f * size, 0.95f * size);
                   break;
               case 2:
                  bounds = this.obtainRect();
                  size = this.size;
                   bounds.set(0.05f * size, 0.05f * size, 0.95f * size, 0.95f * size);
                   break;
               case 3:
                  bounds = this.obtainRect();
                  size = this.size;
                   bounds.set(0.05f * size, 0.05f * size, 0.95f * size, 0.95f * size);
                   break;
               case 4:
                  bounds = this.obtainRect();
                  size = this.size;
                   bounds.set(0.05f * size, 0.05f * size, 0.95f * size, 0.95f * size);
                   break;
               case 5:
                  bounds = this.obtainRect();
                  size = this.size;
                   // For size 100 this is (5, 10, 95, 90), 90 wide and 80 tall.
                   bounds.set(0.05f * size, 0.1f * size, 0.95f * size, 0.9f * size);
                   break;
               case 6:
                  bounds = this.obtainRect();
                  size = this.size;
                   bounds.set(0.05f * size, 0.1f * size, 0.95f * size, 0.9f * size);
            }
            // Returning here keeps variant 0 from running the variant 1 rules below.
            return;

        // Variant 1 uses the square for type 0, the wide box for type 1 and a tall box, 10% inset
        // left and right, for types 2 and 3.
        default:
            switch(this.type) {
               case 0:
                  RectF rect = this.obtainRect();
                  float size = this.size;
                   rect.set(0.05f * size, 0.05f * size, 0.95f * size, 0.95f * size);
                   break;
               case 1:
                  rect = this.obtainRect();
                  size = this.size;
                   rect.set(0.05f * size, 0.1f * size, 0.95f * size, 0.9f * size);
                   break;
               case 2:
                  rect = this.obtainRect();
                  size = this.size;
                   // For size 100 this is (10, 5, 90, 95), 80 wide and 90 tall.
                   rect.set(0.1f * size, 0.05f * size, 0.9f * size, 0.95f * size);
                   break;
               case 3:
                  rect = this.obtainRect();
                  size = this.size;
                   rect.set(0.1f * size, 0.05f * size, 0.9f * size, 0.95f * size);
            }
       }
   }

   /**
    * Rebuilds both paths from the current size; every coordinate is a fraction times size, so the
    * same code gives the same shape at any scale.
    */
   @Override
   public final void updateLayout() {
    switch (variant) {
        case 0: {
            // The stroke width is 1% of size, for example 1 pixel at size 100; variant 0 sets it
            // before building paths and variant 1 after, but both set it before returning.
            Paint stroke = this.strokePaint;
            Preconditions.checkNotNull(stroke);
             stroke.setStrokeWidth(this.size * 0.01f);
            Path outer = this.outerPath;
             // Both paths are reset before appending, so repeated layout passes replace the old
             // contours instead of stacking new ones on top.
             outer.reset();
            Path inner = this.innerPath;
             inner.reset();
            switch(this.type) {
               case 0: {
                  float size = this.size;
                  float startX = 0.477f * size;
                  float startY = 0.286f * size;
                   // Keeping the start point in locals lets the last cubicTo end exactly on it, so
                   // close adds no extra straight edge.
                   outer.moveTo(startX, startY);
                   outer.cubicTo(0.632f * size, 0.005f * size, 0.818f * size, 0.123f * size, 0.873f * size, 0.268f * size);
                   outer.cubicTo(0.923f * size, 0.409f * size, 0.841f * size, 0.586f * size, 0.632f * size, 0.723f * size);
                   outer.quadTo(0.5f * size, 0.809f * size, 0.541f * size, 0.886f * size);
                   outer.cubicTo(0.223f * size, 0.805f * size, 0.065f * size, 0.55f * size, 0.127f * size, 0.291f * size);
                   outer.cubicTo(0.191f * size, 0.055f * size, 0.395f * size, 0.095f * size, startX, startY);
                   outer.close();
                  // A second moveTo starts a separate contour in the inner path.
                  float innerX = 0.225f * size;
                  float innerY = 0.58f * size;
                   inner.moveTo(innerX, innerY);
                   inner.cubicTo(0.095f * size, 0.375f * size, innerX, 0.15f * size, 0.295f * size, 0.195f * size);
                   inner.cubicTo(0.38f * size, 0.27f * size, 0.185f * size, 0.37f * size, 0.285f * size, 0.555f * size);
                  float spotY = 0.625f * size;
                  // quadToAndClose receives the inner path, several coordinates, size and a
                  // factor; its return value becomes the x of the next contour's start, while
                  // spotY supplies that start's y.
                  float spotX = GraphicsUtils.quadToAndClose(inner, 0.285f * size, spotY, innerX, innerY, size, 0.29f);
                   inner.moveTo(spotX, spotY);
                   inner.cubicTo(0.395f * size, 0.605f * size, 0.37f * size, 0.715f * size, 0.305f * size, 0.69f * size);
                   // The quadTo ends at spotX, spotY, the point the contour started from, before
                   // close.
                   inner.quadTo(0.25f * size, 0.665f * size, spotX, spotY);
                   inner.close();
                   break;
               }
               case 1: {
                  float size = this.size;
                  // The outer contour is mirrored about x = 0.5 × size: each right-hand point is
                  // size minus a left-hand one, such as 0.12 and 0.88, or 0.015 and 0.985.
                  float startX = 0.5f * size;
                  float startY = 0.4f * size;
                   outer.moveTo(startX, startY);
                   outer.cubicTo(0.42f * size, 0.04f * size, 0.21f * size, 0.02f * size, 0.12f * size, 0.26f * size);
                   outer.cubicTo(0.015f * size, 0.58f * size, 0.475f * size, 0.61f * size, startX, 0.9f * size);
                   outer.cubicTo(0.525f * size, 0.61f * size, 0.985f * size, 0.58f * size, 0.88f * size, 0.26f * size);
                   outer.cubicTo(0.79f * size, 0.02f * size, 0.58f * size, 0.04f * size, startX, startY);
                   outer.close();
                  // The helper is handed the inner path before the next cubicTo runs, and its
                  // return value is that cubic's first control x.
                  float controlX = GraphicsUtils.moveToScaledY(size, 0.28f, inner, 0.265f * size, size, 0.26f);
                   inner.cubicTo(controlX, 0.195f * size, 0.155f * size, 0.24f * size, 0.175f * size, 0.38f * size);
                   inner.cubicTo(0.21f * size, 0.535f * size, 0.35f * size, 0.61f * size, 0.38f * size, 0.555f * size);
                   inner.cubicTo(0.41f * size, 0.49f * size, 0.27f * size, 0.49f * size, 0.265f * size, 0.35f * size);
                   inner.close();
                  // A second closed contour is appended to the inner path, beginning and ending at
                  // spotX, spotY.
                  float spotX = 0.395f * size;
                  float spotY = 0.65f * size;
                   inner.moveTo(spotX, spotY);
                   inner.cubicTo(0.35f * size, 0.61f * size, 0.42f * size, 0.545f * size, 0.455f * size, 0.595f * size);
                   inner.cubicTo(0.485f * size, 0.635f * size, 0.445f * size, 0.69f * size, spotX, spotY);
                   inner.close();
                   break;
               }
               case 2: {
                  // The ring shape is built for 90% of size rather than full size, so room is left
                  // for the offset applied below.
                  IconFactory.addRingShape(outer, 0.9f * this.size);
                  // Inner coordinates use the same 90% scale; for size 100, scale is 90 and startX
                  // is 0.245 × 90 = 22.05.
                  float scale = 0.9f * this.size;
                  float startX = 0.245f * scale;
                  float startY = 0.25f * scale;
                   inner.moveTo(startX, startY);
                   inner.cubicTo(0.16f * scale, 0.185f * scale, 0.09f * scale, 0.375f * scale, 0.18f * scale, 0.535f * scale);
                   inner.cubicTo(0.243f * scale, 0.64f * scale, 0.335f * scale, 0.605f * scale, 0.275f * scale, 0.515f * scale);
                   inner.cubicTo(0.2f * scale, 0.405f * scale, 0.31f * scale, 0.3f * scale, startX, startY);
                   inner.close();
                  float spotX = 0.3f * scale;
                  float spotY = 0.695f * scale;
                   inner.moveTo(spotX, spotY);
                   inner.cubicTo(0.265f * scale, 0.635f * scale, 0.33f * scale, 0.6f * scale, 0.365f * scale, 0.645f * scale);
                   inner.cubicTo(0.4f * scale, 0.69f * scale, 0.335f * scale, 0.745f * scale, spotX, spotY);
                   inner.close();
                  // Both paths are shifted by 5% of size; for size 100, startX moves from 22.05 to
                  // 27.05, and anything drawn within 0 to 0.9 × size lands within 0.05 to 0.95 ×
                  // size, the square updateBounds sets for this type.
                  float offset = 0.05f * this.size;
                   outer.offset(offset, offset);
                   inner.offset(offset, offset);
                   break;
               }
               case 3:
                  // Both paths come from IconFactory at full size, with no local coordinates or
                  // offset.
                  IconFactory.addShieldShape(outer, this.size);
                  IconFactory.addEyeShape(inner, this.size);
                   break;
               case 4: {
                  float size = this.size;
                  // As in type 1, the outer contour is mirrored about x = 0.5 × size, for example
                  // control x values 0.265 and 0.735, 0.42 and 0.58.
                  float startX = 0.5f * size;
                  float startY = 0.25f * size;
                   outer.moveTo(startX, startY);
                   outer.cubicTo(0.42f * size, 0.07f * size, 0.265f * size, 0.04f * size, 0.16f * size, 0.215f * size);
                   outer.cubicTo(0.065f * size, 0.385f * size, 0.15f * size, 0.6f * size, startX, 0.9f * size);
                   outer.cubicTo(0.85f * size, 0.6f * size, 0.935f * size, 0.385f * size, 0.84f * size, 0.215f * size);
                   outer.cubicTo(0.735f * size, 0.04f * size, 0.58f * size, 0.07f * size, startX, startY);
                   outer.close();
                  // Both inner contours sit in the left half of the icon, with x no greater than
                  // 0.435 × size.
                  float innerX = 0.33f * size;
                  float innerY = 0.23f * size;
                   inner.moveTo(innerX, innerY);
                   inner.cubicTo(0.255f * size, 0.11f * size, 0.115f * size, 0.35f * size, 0.23f * size, 0.505f * size);
                   inner.cubicTo(0.28f * size, 0.57f * size, 0.36f * size, 0.58f * size, 0.315f * size, 0.52f * size);
                   inner.cubicTo(0.28f * size, 0.475f * size, 0.22f * size, 0.3f * size, innerX, innerY);
                   inner.close();
                  float spotX = 0.325f * size;
                  float spotY = 0.655f * size;
                   inner.moveTo(spotX, spotY);
                   inner.cubicTo(0.3f * size, 0.58f * size, 0.37f * size, 0.57f * size, 0.405f * size, 0.63f * size);
                   inner.cubicTo(0.435f * size, 0.675f * size, 0.345f * size, 0.7f * size, spotX, spotY);
                   inner.close();
                   break;
               }
               case 5: {
                  float size = this.size;
                  // The outer contour is again mirrored about the vertical centre line, pairing
                  // 0.11 with 0.89 and 0.045 with 0.955.
                  float startX = 0.5f * size;
                  float startY = 0.3f * size;
                   outer.moveTo(startX, startY);
                   outer.cubicTo(0.42f * size, 0.09f * size, 0.165f * size, 0.1f * size, 0.11f * size, 0.32f * size);
                   outer.cubicTo(0.045f * size, 0.55f * size, 0.3f * size, 0.85f * size, startX, 0.85f * size);
                   outer.cubicTo(0.7f * size, 0.85f * size, 0.955f * size, 0.55f * size, 0.89f * size, 0.32f * size);
                   outer.cubicTo(0.835f * size, 0.1f * size, 0.58f * size, 0.09f * size, startX, startY);
                   outer.close();
                  // This first inner contour uses four cubic segments and ends back at innerX,
                  // innerY before close.
                  float innerX = 0.295f * size;
                  float innerY = 0.235f * size;
                   inner.moveTo(innerX, innerY);
                   inner.cubicTo(0.22f * size, 0.185f * size, 0.09f * size, 0.4f * size, 0.24f * size, 0.57f * size);
                   inner.cubicTo(0.275f * size, 0.61f * size, 0.34f * size, 0.6f * size, 0.305f * size, 0.54f * size);
                   inner.cubicTo(0.27f * size, 0.475f * size, 0.225f * size, 0.41f * size, 0.28f * size, 0.345f * size);
                   inner.cubicTo(0.31f * size, 0.31f * size, 0.34f * size, 0.27f * size, innerX, innerY);
                   inner.close();
                  float spotX = 0.32f * size;
                  float spotY = 0.685f * size;
                   inner.moveTo(spotX, spotY);
                   inner.cubicTo(0.285f * size, 0.615f * size, 0.365f * size, 0.6f * size, 0.385f * size, 0.65f * size);
                   inner.cubicTo(0.41f * size, 0.7f * size, 0.345f * size, 0.73f * size, spotX, spotY);
                   inner.close();
                  break;
               }
               case 6: {
                  // The outer path comes from IconFactory at full size, while the inner contours
                  // are built here at full size with no offset.
                  IconFactory.addCloudShape(outer, this.size);
                  float size = this.size;
                  float innerX = 0.245f * size;
                  float innerY = 0.285f * size;
                   inner.moveTo(innerX, innerY);
                   inner.cubicTo(0.175f * size, 0.265f * size, 0.105f * size, 0.43f * size, 0.235f * size, 0.535f * size);
                   inner.cubicTo(0.3f * size, 0.59f * size, 0.355f * size, 0.565f * size, 0.295f * size, 0.495f * size);
                   inner.cubicTo(0.2f * size, 0.37f * size, 0.32f * size, 0.315f * size, innerX, innerY);
                   inner.close();
                  float spotX = 0.325f * size;
                  float spotY = 0.64f * size;
                   inner.moveTo(spotX, spotY);
                   inner.cubicTo(0.285f * size, 0.59f * size, 0.36f * size, 0.555f * size, 0.395f * size, 0.61f * size);
                   inner.cubicTo(0.42f * size, 0.645f * size, 0.355f * size, 0.675f * size, spotX, spotY);
                   inner.close();
                   break;
               }
               // Unlisted types leave both paths empty after reset, so drawContent then paints
               // nothing visible.
               default:
                   break;
            }
            // Returning here keeps variant 0 from resetting the paths again and running the
            // variant 1 shapes.
            return;
        }

        // Variant 1 resets both paths in the same way and sets the stroke width only after the
        // shape switch.
        default: {
            Path outer = this.outerPath;
             outer.reset();
            Path inner = this.innerPath;
             inner.reset();
            switch(this.type) {
               case 0: {
                  float size = this.size;
                  // The outer outline is a single contour of ten cubic segments that ends on its
                  // start point.
                  float startX = 0.295f * size;
                  float startY = 0.215f * size;
                   outer.moveTo(startX, startY);
                   outer.cubicTo(0.455f * size, 0.11f * size, 0.54f * size, 0.33f * size, 0.795f * size, 0.145f * size);
                   outer.cubicTo(0.945f * size, 0.545f * size, 0.895f * size, 0.8f * size, 0.79f * size, 0.845f * size);
                   outer.cubicTo(0.595f * size, 0.915f * size, 0.49f * size, 0.79f * size, 0.585f * size, 0.695f * size);
                   outer.cubicTo(0.695f * size, 0.6f * size, 0.77f * size, 0.685f * size, 0.795f * size, 0.735f * size);
                   outer.cubicTo(0.865f * size, 0.56f * size, 0.825f * size, 0.38f * size, 0.78f * size, 0.3f * size);
                   outer.cubicTo(0.65f * size, 0.44f * size, 0.45f * size, 0.29f * size, 0.395f * size, 0.345f * size);
                   outer.cubicTo(0.52f * size, 0.615f * size, 0.44f * size, 0.845f * size, 0.285f * size, 0.86f * size);
                   outer.cubicTo(0.175f * size, 0.865f * size, 0.04f * size, 0.77f * size, 0.15f * size, 0.66f * size);
                   outer.cubicTo(0.26f * size, 0.565f * size, 0.345f * size, 0.67f * size, 0.335f * size, 0.74f * size);
                   outer.cubicTo(0.415f * size, 0.755f * size, 0.445f * size, 0.43f * size, startX, startY);
                   outer.close();
                  // The inner path holds three closed contours; the first two each begin and end
                  // on a named point.
                  float spotX = 0.775f * size;
                  float spotY = 0.755f * size;
                   inner.moveTo(spotX, spotY);
                   inner.cubicTo(0.685f * size, 0.575f * size, 0.55f * size, 0.745f * size, 0.605f * size, 0.765f * size);
                   inner.cubicTo(0.655f * size, 0.78f * size, 0.695f * size, 0.705f * size, spotX, spotY);
                   inner.close();
                  float leftX = 0.315f * size;
                  float leftY = 0.735f * size;
                   inner.moveTo(leftX, leftY);
                   inner.cubicTo(0.265f * size, 0.56f * size, 0.095f * size, 0.715f * size, 0.165f * size, 0.74f * size);
                   inner.cubicTo(0.22f * size, 0.765f * size, 0.255f * size, 0.68f * size, leftX, leftY);
                   inner.close();
                   // Java evaluates the arguments first, so moveToScaledY acts on the inner path
                   // after the close above and before this cubic is appended; its return value is
                   // the first control x.
                   inner.cubicTo(GraphicsUtils.moveToScaledY(size, 0.23f, inner, 0.335f * size, size, 0.45f),
                           0.175f * size, 0.535f * size, 0.305f * size, 0.69f * size, 0.234f * size);
                   inner.cubicTo(0.51f * size, 0.33f * size, 0.485f * size, 0.2f * size, 0.365f * size, 0.27f * size);
                   inner.close();
                   break;
               }
               case 1: {
                  float size = this.size;
                  // A single outer contour of twelve cubic segments closes back at startX, startY.
                  float startX = 0.395f * size;
                  float startY = 0.145f * size;
                   outer.moveTo(startX, startY);
                   outer.cubicTo(0.315f * size, 0.305f * size, 0.305f * size, 0.51f * size, 0.415f * size, 0.66f * size);
                   outer.cubicTo(0.335f * size, 0.55f * size, 0.22f * size, 0.565f * size, 0.16f * size, 0.62f * size);
                   outer.cubicTo(0.09f * size, 0.685f * size, 0.125f * size, 0.835f * size, 0.27f * size, 0.84f * size);
                   outer.cubicTo(startX, 0.84f * size, 0.497f * size, 0.794f * size, 0.42f * size, 0.615f * size);
                   outer.cubicTo(0.36f * size, 0.455f * size, 0.4f * size, 0.35f * size, 0.445f * size, 0.335f * size);
                   outer.cubicTo(0.525f * size, 0.405f * size, 0.665f * size, 0.285f * size, 0.76f * size, 0.32f * size);
                   outer.cubicTo(0.735f * size, 0.415f * size, 0.715f * size, 0.56f * size, 0.805f * size, 0.665f * size);
                   outer.cubicTo(0.725f * size, 0.585f * size, 0.6f * size, 0.585f * size, 0.55f * size, 0.67f * size);
                   outer.cubicTo(0.498f * size, 0.751f * size, 0.56f * size, 0.88f * size, 0.705f * size, 0.86f * size);
                   outer.cubicTo(0.84f * size, 0.845f * size, 0.91f * size, 0.76f * size, 0.82f * size, 0.635f * size);
                   outer.cubicTo(0.74f * size, 0.49f * size, 0.865f * size, 0.385f * size, 0.85f * size, 0.195f * size);
                   outer.cubicTo(0.71f * size, 0.12f * size, 0.43f * size, 0.315f * size, startX, startY);
                   outer.close();
                  float leftX = 0.375f * size;
                  float leftY = 0.68f * size;
                   inner.moveTo(leftX, leftY);
                   inner.cubicTo(0.265f * size, 0.52f * size, 0.11f * size, 0.67f * size, 0.175f * size, 0.71f * size);
                   inner.cubicTo(0.245f * size, 0.75f * size, 0.3f * size, 0.615f * size, leftX, leftY);
                   inner.close();
                  float rightX = 0.785f * size;
                  float rightY = 0.695f * size;
                   inner.moveTo(rightX, rightY);
                   inner.cubicTo(0.68f * size, 0.53f * size, 0.505f * size, 0.72f * size, 0.605f * size, 0.735f * size);
                   inner.cubicTo(0.675f * size, 0.75f * size, 0.7f * size, 0.65f * size, rightX, rightY);
                   inner.close();
                  // The third inner contour uses two quadTo segments, the second ending at its
                  // start point.
                  float topX = 0.395f * size;
                  float topY = 0.2f * size;
                   inner.moveTo(topX, topY);
                   inner.quadTo(0.3f * size, 0.355f * size, 0.635f * size, 0.22f * size);
                   inner.quadTo(0.38f * size, 0.28f * size, topX, topY);
                   inner.close();
                   break;
               }
               case 2: {
                  float size = this.size;
                   // No moveTo appears in this class before this call; the helper receives the
                   // outer path first and its return value supplies the cubic's first control x.
                   outer.cubicTo(GraphicsUtils.moveToScaledY(size, 0.11f, outer, 0.383f * size, size, 0.61f),
                           0.291f * size, 0.894f * size, 0.129f * size, 0.755f * size, 0.359f * size);
                   outer.cubicTo(0.677f * size, 0.485f * size, 0.73f * size, 0.55f * size, 0.829f * size, 0.537f * size);
                   outer.cubicTo(0.747f * size, 0.606f * size, 0.577f * size, 0.57f * size, 0.664f * size, 0.415f * size);
                   outer.cubicTo(0.723f * size, 0.318f * size, 0.598f * size, 0.288f * size, 0.547f * size, 0.351f * size);
                   outer.quadTo(0.508f * size, 0.402f * size, 0.625f * size, 0.674f * size);
                   outer.cubicTo(0.7f * size, 0.708f * size, 0.68f * size, 0.812f * size, 0.507f * size, 0.879f * size);
                   outer.cubicTo(0.351f * size, 0.928f * size, 0.125f * size, 0.887f * size, 0.194f * size, 0.744f * size);
                   outer.cubicTo(0.26f * size, 0.616f * size, 0.401f * size, 0.602f * size, 0.555f * size, 0.665f * size);
                   // The outline ends with a quadTo before close, with no stored start point to
                   // return to.
                   outer.quadTo(0.462f * size, 0.26f * size, 0.372f * size, 0.14f * size);
                   outer.close();
                  float footX = 0.485f * size;
                  float footY = 0.69f * size;
                   // The first inner contour begins and ends at footX, footY.
                   inner.moveTo(footX, footY);
                   inner.cubicTo(0.405f * size, 0.625f * size, 0.29f * size, 0.65f * size, 0.26f * size, 0.725f * size);
                   inner.cubicTo(0.225f * size, 0.805f * size, 0.305f * size, 0.79f * size, 0.37f * size, 0.75f * size);
                   inner.cubicTo(0.43f * size, 0.71f * size, 0.55f * size, 0.75f * size, footX, footY);
                   inner.close();
                   // The second inner contour is started the same way, through the helper's return
                   // value, after the close above.
                   inner.cubicTo(GraphicsUtils.moveToScaledY(size, 0.165f, inner, 0.41f * size, size, 0.52f),
                           0.26f * size, 0.695f * size, 0.195f * size, 0.725f * size, 0.27f * size);
                   inner.cubicTo(0.6f * size, 0.23f * size, 0.545f * size, 0.31f * size, 0.465f * size, 0.245f * size);
                   inner.close();
                   break;
               }
               case 3: {
                  float size = this.size;
                   // The outline follows the same sequence as type 2 with different numbers: a
                   // helper-started cubic, three cubics, a quadTo, three cubics, a quadTo, then
                   // close.
                   outer.cubicTo(GraphicsUtils.moveToScaledY(size, 0.106f, outer, 0.357f * size, size, 0.573f),
                           0.279f * size, 0.843f * size, 0.124f * size, 0.84f * size, 0.251f * size);
                   outer.cubicTo(0.821f * size, 0.363f * size, 0.721f * size, 0.451f * size, 0.799f * size, 0.538f * size);
                   outer.cubicTo(0.731f * size, 0.555f * size, 0.541f * size, 0.544f * size, 0.624f * size, 0.397f * size);
                   outer.cubicTo(0.68f * size, 0.304f * size, 0.561f * size, 0.276f * size, 0.513f * size, 0.336f * size);
                   outer.quadTo(0.476f * size, 0.384f * size, 0.587f * size, 0.643f * size);
                   outer.cubicTo(0.659f * size, 0.676f * size, 0.676f * size, 0.83f * size, 0.485f * size, 0.884f * size);
                   outer.cubicTo(0.32f * size, 0.937f * size, 0.111f * size, 0.846f * size, 0.177f * size, 0.71f * size);
                   outer.cubicTo(0.24f * size, 0.588f * size, 0.374f * size, 0.575f * size, 0.52f * size, 0.635f * size);
                   outer.quadTo(0.432f * size, 0.249f * size, 0.28f * size, 0.217f * size);
                   outer.close();
                   // Unlike type 2, the helper-started inner contour comes first here and the
                   // footX, footY contour second.
                   inner.cubicTo(GraphicsUtils.moveToScaledY(size, 0.16f, inner, 0.365f * size, size, 0.425f),
                           0.245f * size, 0.67f * size, 0.19f * size, 0.72f * size, 0.255f * size);
                   inner.cubicTo(0.58f * size, 0.215f * size, 0.44f * size, 0.325f * size, 0.355f * size, 0.195f * size);
                   inner.close();
                  float footX = 0.485f * size;
                  float footY = 0.665f * size;
                   inner.moveTo(footX, footY);
                   inner.cubicTo(0.415f * size, 0.605f * size, 0.27f * size, 0.62f * size, 0.23f * size, 0.705f * size);
                   inner.cubicTo(0.2f * size, 0.77f * size, 0.275f * size, 0.79f * size, 0.33f * size, 0.74f * size);
                   inner.cubicTo(0.385f * size, 0.68f * size, 0.56f * size, 0.74f * size, footX, footY);
                   inner.close();
                   break;
               }
               // Types outside 0 to 3 leave both paths empty.
               default:
                   break;
            }

            // Set after the paths, to the same 1% of size as variant 0, so both variants stroke
            // equally.
            Paint stroke = this.strokePaint;
            Preconditions.checkNotNull(stroke);
             stroke.setStrokeWidth(this.size * 0.01f);
            return;
        }
       }
   }

   /**
    * Does no work in either variant; the fill color is applied on every drawContent call instead.
    */
   @Override
   public final void updatePaint() {
    switch (variant) {
        default:
       }
   }
}
