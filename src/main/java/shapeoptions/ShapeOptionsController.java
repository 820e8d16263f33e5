package shapeoptions;

/**
 * Controller of a shape options bar of the editing screen (the fragment keeps a primary and a
 * secondary one); the fragment drops it in onDestroyView through release.
 */
public final class ShapeOptionsController {
    public void release() {
    }
}
