package app.transport;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Stand-in for the datatransport scheduler base: the executor events are sent on; only the members the app calls.
 */
public class TransportScheduler {
    public static final Logger logger = Logger.getLogger("TransportRuntime");
    public final Executor executor;

    public TransportScheduler(Executor executor) {
        this.executor = executor;
    }
}
