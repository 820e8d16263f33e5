package app.ads;

import java.util.HashMap;

/**
 * Stand-in for the ad SDK overlay event reporter (not served): it keeps its state and drops the reports; only the members the app calls.
 */
public class OverlayReporter {
    public String token;
    public Object pending;
    public boolean opened;

    public void report(String event, HashMap params) {
    }
}
