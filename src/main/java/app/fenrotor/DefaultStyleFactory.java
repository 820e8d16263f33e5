/*
 * Supplies BaseStyle icons: createStyle wraps the requested type in a ShapeIcon drawn with one
 * fixed color constant, the same for every type.
 */
package app.fenrotor;

import app.colorbar.BaseStyle;
import app.icon2.IconDrawable3;
import app.icon2.ShapeIcon;

import android.content.res.Resources;

public final class DefaultStyleFactory extends BaseStyle {

    public DefaultStyleFactory(Resources resources) {
        super(resources);
    }

    @Override
    public final IconDrawable3 createStyle(int type) {
        return new ShapeIcon(type, -1579167);
    }
}
