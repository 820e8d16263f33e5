/*
 * Receives the value chosen on the mono page.
 */
package app.picker;

public interface MonoListener {
  void onMonoSelected(int position);
}
