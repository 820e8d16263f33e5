/*
 * Produces a new object on each invoke call: code 0 a CheckerboardIcon drawn at 0.9 scale, code 1
 * an empty Rect, and any other code an empty RectF.
 */
package app.picker;

import app.icon2.CheckerboardIcon;
import app.icon2.IconDrawable3;
import android.graphics.Rect;
import android.graphics.RectF;

import com.fenleza.color.widget.SvColorMapKt;
import kotlin.jvm.functions.Function0;

public final class ShapeFactory implements Function0<Object> {
  public final int which;

  public ShapeFactory(int i) {
    which = i;
  }

  @Override
  public Object invoke() {
    switch (which) {
      case 0:
        IconDrawable3 icon = new CheckerboardIcon();
        // ThumbnailAdapter uses this icon for items whose value is 0.
        icon.scale = 0.9f;
        return icon;
      case 1: {
        // reading the field makes sure SvColorMapKt is initialized
        int x = SvColorMapKt.x;
        return new Rect();
      }
      default: {
        int x = SvColorMapKt.x;
        return new RectF();
      }
    }
  }
}
