/*
 * Supplies a new graphics object each time invoke runs, chosen by the integer code given at
 * construction: a Path, a PointF or a RectF. Instances are handed to LazyValue; BubbleDrawable
 * uses codes 2 and 3 and casts both results to Path.
 */
package app.icon2;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import kotlin.jvm.functions.Function0;

/**
 * Implements Function0, so it fits where a no-argument supplier is expected.
 */
public final class PathFactory implements Function0<Object> {
   /**
    * Selector code read on every invoke; it cannot change after construction.
    */
   public final int shape;

   public PathFactory(int shape) {
      this.shape = shape;
   }

   @Override
   public final Object invoke() {
      switch(this.shape){
         case 0:
            return new Path();
         case 1:
            return new Path();
         case 2:
            return new Path();
         case 3:
            return new Path();
         case 4:
            return new Path();
         case 5:
            return new Path();
         case 6:
            return new Path();
         case 7:
            return new PointF();
         case 8:
            return new PointF();
         case 9:
            return new Path();
         case 10:
            return new Path();
         case 11:
            return new Path();
         case 12:
            return new Path();
         case 13:
            return new PointF();
         case 14:
            return new Path();
         case 15:
            return new RectF();
         case 16:
            return new Path();
         case 17:
            return new Path();
         case 18:
            return new Path();
         case 19:
            return new Path();
         case 20:
            return new Path();
         case 21:
            return new Path();
         case 22:
            return new PointF();
         case 23:
            return new PointF();
         case 24:
            return new PointF();
         case 25:
            return new PointF();
         case 26:
            return new PointF();
         case 27:
            return new PointF();
         case 28:
            return new PointF();
         default:
            return new RectF();
      }
   }
}
