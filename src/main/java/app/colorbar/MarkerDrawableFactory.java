/*
 * Makes a new black ShapeIcon for each style type and stores the type as its shapeVariant;
 * SwatchListView obtains this factory through lazyScreen.
 */
package app.colorbar;

import android.content.res.Resources;

import app.icon2.IconDrawable3;
import app.icon2.ShapeIcon;

public final class MarkerDrawableFactory extends BaseStyle {

	public MarkerDrawableFactory(Resources res) {
		super(res);
	}

	@Override public final IconDrawable3 createStyle(int type) {
		final ShapeIcon drawable = new ShapeIcon(0xFF000000, 1, (byte) 0);
		drawable.shapeVariant = type;
		return drawable;
	}

}
