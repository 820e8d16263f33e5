package app.transport;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.backend.TransportBackend;
import app.guard.SynchronizationGuard;

/**
 * Stand-in for the datatransport scheduler base: the executor events are sent on; only the members the app calls.
 */
public class TransportScheduler {
    public static final Logger logger = Logger.getLogger("TransportRuntime");
    public final Executor executor;
    /** The backends by name; none is registered in the stand-in. */
    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    /** The guard of the event store; the stand-in has none. */
    public SynchronizationGuard guard;

    public TransportScheduler(Executor executor) {
        this.executor = executor;
    }
}
