package lineoptions;

/**
 * The host that the line options take their line styles from; the photo editor's main fragment.
 */
public interface LineStyleSource {
}
