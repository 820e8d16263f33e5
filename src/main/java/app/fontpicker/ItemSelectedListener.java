/*
 * Callback that reports a single selected position as an int.
 */
package app.fontpicker;

public interface ItemSelectedListener {
    void onPositionSelected(int position);
}
