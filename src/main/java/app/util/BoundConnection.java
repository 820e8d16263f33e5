package app.util;

import android.content.ServiceConnection;

/**
 * A service connection that binds and unbinds directly: ConnectionTracker keeps no entry for it.
 */
public interface BoundConnection extends ServiceConnection {
}
