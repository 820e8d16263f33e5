/*
 * Receives the tag value of a newly clicked lg item.
 */
package app.picker;

public interface LgSelectListener {
  void onLgSelected(int position);
}
