package app.store;

import java.util.ArrayList;
import java.util.List;

import app.guard.SynchronizationGuard;
import app.transport.ScheduledEventTask;

/**
 * Stand-in for the datatransport event store and its synchronization guard: keeps the events
 * handed to it in memory, one at a time; only the members the app calls.
 */
public final class ValueProvider implements SynchronizationGuard {
    public final List<ScheduledEventTask> events = new ArrayList<>();

    public synchronized void runGuarded(ScheduledEventTask task) {
        events.add(task);
    }
}
