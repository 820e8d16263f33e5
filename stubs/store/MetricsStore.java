package store;

/**
 * Stand-in for the datatransport client health metrics store; only the members the app calls.
 */
public interface MetricsStore {
}
