package com.google.android.gms.internal.ads;

/**
 * Stand-in for a reusable byte buffer (ad SDK media internals, not served); only the members the app calls.
 */
public final class jp {
    public byte[] data = new byte[0];
    public int limit;
    public int position;

    /** Takes data as the buffer's content, readable up to limit. */
    public void h(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }
}
