/*
 * Receives the tag of the action button that ActionClickListener handled.
 */
package app.colorbar;

public interface OnValueSelectedListener {
    void onValueSelected(int i);
}
