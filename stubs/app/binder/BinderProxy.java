package app.binder;

import android.os.IBinder;

/**
 * Stand-in for a Play services binder proxy: the interface descriptor and the remote binder; only the members the app calls.
 */
public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
