/*
 * A stand-in for an ad SDK internal (its flag registry, not served): every flag its callers read
 * is off.
 */
package client;

import com.google.android.gms.internal.ads.Z7;

import java.util.HashMap;
import java.util.Map;

public final class UpgradeActivity {
    public static final UpgradeActivity instance = new UpgradeActivity();

    public final Map<Object, Object> flags = new HashMap<>();

    private UpgradeActivity() {
        flags.put(Z7.m6, Boolean.FALSE);
    }
}
