/*
 * Only keeps the nine values passed to the constructor in public final fields; unlike the
 * datatransport uploader, it has no method that sends stored events.
 */
package scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

import app.resource.ResourceProvider;
import app.resource.ResourceReader;
import clock.TimeSource;
import geometry.Geometry;
import store.EventStore;
import store.MetricsStore;
import sync.Guard;

/**
 * Stand-in for the datatransport uploader: what it needs to send stored events; only the members the app calls.
 */
public final class SchedulerTask implements ResourceReader {
    public final Context context;
    public final ResourceProvider backends;
    public final EventStore eventStore;
    public final Scheduler scheduler;
    public final Executor executor;
    public final Guard guard;
    public final TimeSource clock;
    public final Geometry uptimeClock;
    public final MetricsStore metricsStore;

    public SchedulerTask(Context context, ResourceProvider backends, EventStore eventStore, Scheduler scheduler, Executor executor, Guard guard, TimeSource clock, Geometry uptimeClock, MetricsStore metricsStore) {
        this.context = context;
        this.backends = backends;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.metricsStore = metricsStore;
    }
}
