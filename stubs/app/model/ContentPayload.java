package app.model;

/**
 * Stand-in for the androidx content info wrapper (core internal); only the members the app calls.
 */
public final class ContentPayload {
    public final Object source;

    public ContentPayload(Object source) {
        this.source = source;
    }
}
