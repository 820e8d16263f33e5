/*
 * A stand-in for the ad SDK's ad view container (not served): adSignals receives the touches on
 * the ad.
 */
package ads;

import com.google.android.gms.internal.ads.q5;

public final class AdContainer {
    public q5 adSignals;
}
