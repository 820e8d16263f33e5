package app.location;

/**
 * Stand-in for the appcompat twilight state; only the members the app calls.
 */
public final class LocationState {
    public boolean isNight;
    public long nextUpdate;
}
