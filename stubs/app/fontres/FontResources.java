package app.fontres;

/**
 * Stand-in for the androidx font resources helper; only the members the app calls.
 */
public final class FontResources {
    public static final ThreadLocal typedValueCache = new ThreadLocal();
}
