/*
 * Creates the click handler and, for a type code and an activity, a screen's StyleListAdapter.
 */
package app.colorbar;

import app.bridge.BaseFragmentActivity;

public interface ScreenProvider {

	ItemClickHandler createItemClickHandler();

	StyleListAdapter createScreen(int type, BaseFragmentActivity activity);

}
