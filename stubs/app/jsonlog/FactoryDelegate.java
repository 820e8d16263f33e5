package app.jsonlog;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Stand-in for a part of an ad SDK network log entry that writes itself as JSON; only the members the app calls.
 */
public interface FactoryDelegate {
    void writeTo(JsonWriter writer) throws IOException;
}
