package app.transport;

import app.actionbar.ActionBarConfig;
import app.clip.store.ShapeFactory;
import app.resource.ResourceReader;
import app.resource.ResourceWriter;
import geometry.Geometry;

/**
 * Stand-in for the datatransport runtime: its clocks, scheduler, uploader and initializer; only the members the app calls.
 */
public final class TransportRegistry {
    public final ShapeFactory wallClock;
    public final Geometry uptime;
    public final ActionBarConfig executorConfig;
    public final ResourceReader uploader;
    public final ResourceWriter initializer;

    public TransportRegistry(ShapeFactory wallClock, Geometry uptime, ActionBarConfig executorConfig, ResourceReader uploader, ResourceWriter initializer) {
        this.wallClock = wallClock;
        this.uptime = uptime;
        this.executorConfig = executorConfig;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
