package app.bundle;

/**
 * One key and value for CompatUtils.createBundle.
 */
public final class BundleEntry {
    public final Object key;
    public final Object value;

    public BundleEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
