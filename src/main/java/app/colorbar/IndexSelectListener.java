/*
 * Receives the index ItemClickHandler maps from a clicked row.
 */
package app.colorbar;

public interface IndexSelectListener {

	void onIndexChosen(int index);

}
