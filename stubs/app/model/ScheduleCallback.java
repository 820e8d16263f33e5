package app.model;

/**
 * Stand-in for the datatransport schedule callback; only the members the app calls.
 */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
