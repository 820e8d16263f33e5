package app.model;

/**
 * Stand-in for the play-billing logger no-op datatransport schedule callback; only the members the app calls.
 */
public class TaskSource implements ScheduleCallback {
    @Override
    public void onSchedule(Exception error) {
    }
}
