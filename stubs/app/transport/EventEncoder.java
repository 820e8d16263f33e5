package app.transport;

import app.encoding.EncodingName;

/**
 * Stand-in for the datatransport encoded payload; only the members the app calls.
 */
public final class EventEncoder {
    public final EncodingName encoding;
    public final byte[] bytes;

    public EventEncoder(EncodingName encoding, Object bytes) {
        this.encoding = encoding;
        this.bytes = (byte[]) bytes;
    }
}
