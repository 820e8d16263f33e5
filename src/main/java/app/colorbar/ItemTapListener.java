/*
 * Callback taking a fragment and the index of a tapped item.
 */
package app.colorbar;

import app.filepicker.BaseBackFragment;

public interface ItemTapListener {

	void onItemTapped(BaseBackFragment fragment, int index);

}
