package app.encoder;

import java.io.IOException;

import app.encoder.stream.StreamEncoder;

/**
 * Stand-in for an object encoder of the firebase encoders library; only the members the app calls.
 */
public interface Encoder {
    void encode(Object value, StreamEncoder out) throws IOException;
}
