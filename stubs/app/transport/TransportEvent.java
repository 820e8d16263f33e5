/*
 * Holds one event's name, code, payload, both clock times and metadata exactly as passed.
 */
package app.transport;

import java.util.Map;

/**
 * Stand-in for the datatransport event; only the members the app calls.
 */
public final class TransportEvent {
    public final String transportName;
    public final Integer code;
    public final EventEncoder payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map metadata;

    public TransportEvent(String transportName, Integer code, EventEncoder payload, long eventMillis, long uptimeMillis, Map metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}
