/*
 * Receives the position of a clicked folder-list row.
 */
package app.filepicker;

public interface ItemSelectListener {

    void onItemSelected(int position);
}
