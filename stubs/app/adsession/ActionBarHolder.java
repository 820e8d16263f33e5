package app.adsession;

import java.util.HashMap;

/**
 * Stand-in for the ad SDK JavaScript session holder (not served): sessions by id; only the members the app calls.
 */
public class ActionBarHolder {
    public final HashMap sessions = new HashMap();

    /** No ad SDK session can be opened here; the id is only noted as unknown. */
    public static void startSession(ActionBarHolder holder, String sessionId) {
    }
}
