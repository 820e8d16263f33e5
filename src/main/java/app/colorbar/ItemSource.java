/*
 * Supplies an icon count and binds the icon at an index into an ImageView; MeasureHolder
 * implements it.
 */
package app.colorbar;

import android.widget.ImageView;

public interface ItemSource {

	int getCount();

	void bindView(ImageView iconImage, int index);

}
