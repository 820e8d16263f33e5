/*
 * A stand-in for an ad SDK internal (its flag registry, not served): every flag its callers read
 * is off.
 */
package app.upgrade;

import com.google.android.gms.internal.ads.Z7;

import java.util.HashMap;
import java.util.Map;

public final class UpgradeActivity {
    public static final UpgradeActivity sInstance = new UpgradeActivity();

    public final Map<Object, Object> mFlags = new HashMap<>();

    private UpgradeActivity() {
        mFlags.put(Z7.Q7, Boolean.FALSE);
    }
}
