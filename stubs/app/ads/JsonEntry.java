package app.ads;

import org.json.JSONObject;

/**
 * Stand-in for an ad renderer entry of the ad SDK (not served); only the members the app calls.
 */
public final class JsonEntry {
    public final JSONObject json;

    public JsonEntry(JSONObject json) {
        this.json = json;
    }
}
