package app.encoder.stream;

import java.io.OutputStream;
import java.util.Map;

import app.encoder.EncoderRegistry;

/**
 * Stand-in for the protobuf output stream encoder of the firebase encoders library; only the members the app calls.
 */
public final class StreamEncoder {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final EncoderRegistry fallback;

    public StreamEncoder(OutputStream output, Map objectEncoders, Map valueEncoders, EncoderRegistry fallback) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
