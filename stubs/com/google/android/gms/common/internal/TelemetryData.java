package com.google.android.gms.common.internal;

import android.os.Parcel;

/**
 * Stand-in for the Play services telemetry record (not served); only the members the app calls.
 */
public class TelemetryData {
    public int apiVersion;

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(apiVersion);
    }
}
