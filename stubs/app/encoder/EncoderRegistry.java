package app.encoder;

import java.io.IOException;

import app.encoder.stream.StreamEncoder;

/**
 * Stand-in for the fallback encoder of the firebase encoders library: it refuses every value; only the members the app calls.
 */
public class EncoderRegistry implements Encoder {
    @Override
    public void encode(Object value, StreamEncoder out) throws IOException {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
