package app.resource;

import android.content.Context;

import app.clip.store.ShapeFactory;
import geometry.Geometry;

/**
 * Stand-in for the datatransport event store: context, wall clock and uptime clock; only the members the app calls.
 */
public final class ResourceHolder {
    public final Context context;
    public final ShapeFactory wallClock;
    public final Geometry uptime;

    public ResourceHolder(Context context, ShapeFactory wallClock, Geometry uptime) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptime = uptime;
    }
}
