/*
 * A stand-in for a play-services internal (the listener type an API client is built with, not
 * served).
 */
package y1;

public interface ClipEditorFragment extends x1.ConnectionCallbacks, x1.ConnectionFailedListener {
}
