/*
 * Receives the style id looked up for a clicked row.
 */
package app.picker;

public interface ItemClickListener {
  void onItemClicked(int styleId);
}
