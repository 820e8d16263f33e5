package app.binder;

/**
 * Stand-in for the Play services parcel helper; only the members the app calls.
 */
public final class ParcelHelper {
    public static final int STATE = 0;
}
