package colors;

/**
 * Controller of the color options bar of the editing screen; the fragment drops it in
 * onDestroyView through release.
 */
public final class ColorOptionsController {
    public void release() {
    }
}
