package app.colorbar;

/**
 * Receives an int value. SwatchListView passes the selected position.
 */
public interface ValueChangeListener {

	void onValueChanged(int value);

}
