/*
 * Callback that reports a selected position together with the new level chosen for it.
 */
package app.colorbar;

public interface OnValuesChangedListener {
	void onValuesChanged(int selectedPosition, int newLevel);
}
