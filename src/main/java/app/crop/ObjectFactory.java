/*
 * A Function0 that builds a new object on every invoke, with type choosing the kind. Codes 0–22
 * and 27 onward give empty graphics containers (RectF, PointF, Path, Rect, or a zero IntSize),
 * while 23–26 give an IconStateDrawable made from three like child drawables. No instance is
 * cached, so each caller gets its own mutable object.
 */
package app.crop;

import app.colorbar.IntSize;
import app.icon2.CurveDrawable;
import app.icon2.IconStateDrawable;
import app.icon2.ToolIcon;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory implements Function0<Object>
{

    /**
     * Fixed at construction; any code without its own case, negative ones included, falls to the
     * default and gets a Path.
     */
    public final int type;

    public ObjectFactory(int type)
    {
        this.type = type;
    }

    @Override
    public Object invoke()
    {
        switch(this.type) {
   case 0:
      return new RectF();
   case 1:
      return new PointF();
   case 2:
      return new PointF();
   case 3:
      return new Path();
   case 4:
      return new Rect();
   case 5:
      return new RectF();
   case 6:
      return new Path();
   case 7:
      return new RectF();
   case 8:
      return new RectF();
   case 9:
      return new RectF();
   case 10:
      return new RectF();
   case 11:
      return new Path();
   case 12:
      return new Rect();
   case 13:
      return new Rect();
   case 14:
      return new Rect();
   case 15:
      return new Rect();
   case 16:
      return new Rect();
   case 17:
      return new IntSize(0, 0);
   case 18:
      return new Path();
   case 19:
      return new Path();
   case 20:
      return new Path();
   case 21:
      return new Path();
   case 22:
      return new Path();
   case 23:
      CurveDrawable selectHoriDrawable;
      CurveDrawable selectVertDrawable;
      CurveDrawable selectClipDrawable;
      IconStateDrawable icon;

      // Three separate CurveDrawable instances with the same arguments, one per state slot, so the
      // states share no drawable object; cases 23–26 all pass the same three scale factors.
      selectHoriDrawable = new CurveDrawable(14, 0, false);
      selectVertDrawable = new CurveDrawable(14, 0, false);
      selectClipDrawable = new CurveDrawable(14, 0, false);

      icon = new IconStateDrawable(selectHoriDrawable, selectVertDrawable, selectClipDrawable, 0.65F, 0.5525F, 0.65F);
      return icon;
   case 24:
      return new IconStateDrawable(new ToolIcon(1), new ToolIcon(1), new ToolIcon(1), 0.65F, 0.5525F, 0.65F);
   case 25:
      return new IconStateDrawable(new ToolIcon(0), new ToolIcon(0), new ToolIcon(0), 0.65F, 0.5525F, 0.65F);
   case 26:
      return new IconStateDrawable(new CurveDrawable(18, 0, false), new CurveDrawable(18, 0, false), new CurveDrawable(18, 0, false), 0.65F, 0.5525F, 0.65F);
   case 27:
      return new Path();
   case 28:
      return new Path();
   // Unlisted codes are not rejected; they quietly yield a Path.
   default:
      return new Path();
   }
    }
}
