/*
 * Builds a new click listener for the host on each create() call: type 0 gives a
 * GridModeClickListener, and any other type gives a GridItemClickListener.
 */
package app.grid;

import app.function.Factory;

import com.google.android.gms.internal.ads.Y3_2;

public final class ListenerFactory implements Factory {
    public final int type;
    public final Y3_2 host;

    public ListenerFactory(Y3_2 host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final Object create() {
        switch (this.type) {
            case 0:
                return new GridModeClickListener(this.host);
            default:
                return new GridItemClickListener(this.host);
        }
    }
}
