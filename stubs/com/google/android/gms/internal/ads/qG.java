/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.qG, not served).
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ads SDK's queue of codec input buffers (qG): only the members the app's
 * handler uses. g is the pool of free buffer records and h the lock of secure queue calls.
 */
public final class qG {
    public static final ArrayDeque<pG> g = new ArrayDeque<>();
    public static final Object h = new Object();

    public final MediaCodec a;
    // the first failure of a queue call, kept for the codec's user
    public final AtomicReference<RuntimeException> d = new AtomicReference<>();
    // opened once every queued call has run
    public final Gate e = new Gate();

    public qG(MediaCodec codec) {
        this.a = codec;
    }

    public static final class Gate {
        public final ConditionVariable variable = new ConditionVariable();

        public void c() {
            variable.open();
        }
    }
}
