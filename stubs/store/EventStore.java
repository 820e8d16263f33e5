package store;

/**
 * Stand-in for the datatransport event store; only the members the app calls.
 */
public interface EventStore {
}
