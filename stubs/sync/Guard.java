package sync;

/**
 * Stand-in for the datatransport synchronization guard; only the members the app calls.
 */
public interface Guard {
}
