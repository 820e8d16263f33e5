/*
 * Holds a ratio mode plus bounds and turns them into a target size. updateOrientation derives an
 * orientation flag from the bounds, and computeAspectSize either copies the caller's size (modes 0
 * and 1) or asks m0_2.t for a size from mode and orientation. The constructor and copy both set
 * bounds before calling updateOrientation, because the flag is read from those bounds.
 */
package app.crop;

import app.colorbar.FloatSize;

import android.graphics.Rect;

import com.google.android.gms.internal.play_billing.m0_2;

public final class AspectRatio extends BoundedItem
{

    public int ratioMode;

    public int orientation;

    public AspectRatio() {
    }

    public AspectRatio(int ratioMode, final Rect rect)
    {
        this.ratioMode = ratioMode;
        this.setBounds(rect);
        this.updateOrientation();
    }

    @Override
    public BoundedItem copy()
    {
        // The copy recomputes orientation from the copied bounds rather than copying the field, so
        // the two instances agree.
        final AspectRatio copy = new AspectRatio();
        copy.ratioMode = this.ratioMode;
        copy.setBounds(this.bounds);
        copy.updateOrientation();
        return copy;
    }

    @Override
    public int getType()
    {
        return 0;
    }

    /**
     * Outside modes 0–2 the flag is 1 unless the bounds are strictly wider than tall: 200x100
     * gives 2.0 > 1, so the flag is 0, while 100x100 gives 1.
     */
    public void updateOrientation() {
      final int mode = this.ratioMode;
      if(mode != 1 && mode != 0 && mode != 2) {
         final Rect bounds = this.bounds;
         final float width = (float)bounds.width();
         final int landscape;
         if(width / (float)bounds.height() > 1.0F) {
            landscape = 1;
         } else {
            landscape = 0;
         }

         this.orientation = landscape ^ 1;
      } else {
         this.orientation = 0;
      }

   }

    public FloatSize computeAspectSize(final FloatSize normalizedSize) {
      FloatSize size;
      switch(this.ratioMode) {
      case 0:
      case 1:
         if(normalizedSize != null) {
            size = new FloatSize(normalizedSize);
         } else {
            size = null;
         }
         break;
      default:
         size = m0_2.t(this.ratioMode, this.orientation);
      }

      return size;
   }
}
