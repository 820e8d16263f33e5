package com.google.android.gms.internal.ads;

/**
 * Stand-in for the subtitle sample writer: its track format, scratch buffer and output (ad SDK media internals, not served); only the members the app calls.
 */
public final class n2_2 {
    public u0_2 a;
    public jp c = new jp();
    public Track h;

    /** The track format; r is the subsample offset, Long.MAX_VALUE when there is none. */
    public static final class Track {
        public long r = Long.MAX_VALUE;
    }
}
