package app.transport;

/**
 * Stand-in for the datatransport scheduler's store-and-schedule step of one event: the scheduler,
 * the transport context and the decorated event; only the members the app calls.
 */
public final class ScheduledEventTask {
    public final TransportScheduler scheduler;
    public final TransportEncoder transportContext;
    public final TransportEvent event;
    public final int kind;

    public ScheduledEventTask(TransportScheduler scheduler, TransportEncoder transportContext, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
        this.kind = kind;
    }
}
