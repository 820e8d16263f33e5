/*
 * StyleAdapter that draws each item as a ShapeIcon built from its value.
 */
package app.picker;

import android.content.res.Resources;

import app.colorbar.StyleAdapter;
import app.icon2.IconDrawable3;
import app.icon2.ShapeIcon;

public final class PageAdapter extends StyleAdapter {
	public final IconDrawable3 createIcon(int i) {
		// Java uses only the low five bits of an int shift count, so shifting by 32 leaves i
		// unchanged.
		return new ShapeIcon((i << 32) >> 32, 4, (byte) 0);
	}

	public PageAdapter(Resources resources) {
		super(resources);
	}
}
