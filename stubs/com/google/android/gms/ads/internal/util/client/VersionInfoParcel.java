package com.google.android.gms.ads.internal.util.client;

/**
 * Stand-in for the ad SDK's version info parcel: the version string that WorkRequestBuilder keeps.
 */
public final class VersionInfoParcel {
    public String i;
}
