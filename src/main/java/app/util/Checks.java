package app.util;

/** The checks of {@link Preconditions} under the name ConnectionTracker calls them by. */
public final class Checks extends Preconditions {

    private Checks() {
    }
}
