package geometry;

import android.os.SystemClock;

/**
 * kind 23 is the uptime clock: getTime gives the milliseconds since boot.
 */
public final class Geometry {
    public final int kind;

    public Geometry(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
