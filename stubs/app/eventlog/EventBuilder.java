package app.eventlog;

import app.transport.EventEncoder;
import app.transport.TransportEvent;

import java.util.HashMap;

/**
 * Stand-in for the datatransport event builder; only the members the app calls.
 */
public final class EventBuilder {
    public HashMap metadata;
    public long eventMillis;
    public long uptimeMillis;
    public String transportName;
    public EventEncoder payload;
    public Integer code;

    /**
     * Unset times pass as 0 here; datatransport's builder also rejects missing eventMillis and
     * uptimeMillis.
     */
    public TransportEvent build() {
        String missing = "";
        if (transportName == null) {
            missing = " transportName";
        }
        if (payload == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (metadata == null) {
            missing = missing.concat(" autoMetadata");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TransportEvent(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }
}
