package scheduling;

/**
 * Stand-in for the datatransport work scheduler; only the members the app calls.
 */
public interface Scheduler {
}
