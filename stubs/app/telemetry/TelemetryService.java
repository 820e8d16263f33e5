package app.telemetry;

import android.os.IBinder;

import app.binder.BinderProxy;

/**
 * Stand-in for the Play services telemetry service proxy; only the members the app calls.
 */
public class TelemetryService extends BinderProxy {
    public TelemetryService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
