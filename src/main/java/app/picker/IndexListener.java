/*
 * Receives a picked item; ThumbnailAdapter clicks pass the item value, not the row.
 */
package app.picker;

public interface IndexListener {
  void onIndexSelected(int position);
}
