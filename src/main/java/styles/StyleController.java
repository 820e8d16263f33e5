package styles;

/**
 * Controller of the style options bar of the editing screen; the fragment drops it in
 * onDestroyView through release.
 */
public final class StyleController {
    public void release() {
    }
}
