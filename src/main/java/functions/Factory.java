package functions;

/** {@link function.Factory} under the package its callers here import. */
public interface Factory extends function.Factory {
}
