package app.transport;

import app.core2.ComponentHolder;
import app.encoding.EncodingPriority;

/**
 * Stand-in for the datatransport transport context (backend name, extras, priority); only the members the app calls.
 */
public final class TransportEncoder {
    public final String backendName;
    public final byte[] extras;
    public final EncodingPriority priority;

    public TransportEncoder(String backendName, byte[] extras, EncodingPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** The builder is a ComponentHolder; set its backend name and priority, then call build(). */
    public static ComponentHolder builder() {
        ComponentHolder builder = new ComponentHolder();
        builder.holder = EncodingPriority.DEFAULT;
        return builder;
    }
}
