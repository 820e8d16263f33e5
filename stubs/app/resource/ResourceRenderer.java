package app.resource;

import android.content.Context;

import app.render.RenderConfig;

/**
 * Stand-in for the datatransport job scheduler: context, configuration and event store; only the members the app calls.
 */
public final class ResourceRenderer implements scheduling.Scheduler {
    public final Context context;
    public final RenderConfig config;
    public final ResourceProvider store;

    public ResourceRenderer(Context context, RenderConfig config, ResourceProvider store) {
        this.context = context;
        this.config = config;
        this.store = store;
    }
}
