/*
 * Receives a position and a chosen value when a choice is confirmed.
 */
package app.picker;

public interface PositionValueListener {
  void onItemChanged(int position, int value);
}
