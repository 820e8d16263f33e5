/*
 * Declares a source for an item-click listener and for a style list adapter built from a color
 * resource and an activity.
 */
package app.picker;

import app.bridge.BaseFragmentActivity;
import app.colorbar.StyleListAdapter;

public interface ContainerFactory {
  AdapterItemClickListener createItemClickListener();
  StyleListAdapter createAdapter(int colorRes, BaseFragmentActivity context);
}
