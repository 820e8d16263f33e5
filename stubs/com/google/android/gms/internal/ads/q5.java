/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.q5, not served): the
 * touch signals of an ad view; b takes each touch event.
 */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public final class q5 {
    public Collector b;

    public interface Collector {
        void a(MotionEvent motionEvent);
    }
}
