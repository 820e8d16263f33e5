package app.transport;

import android.content.Context;

/**
 * Stand-in for the datatransport event database schema holder: schema version, context and database name; only the members the app calls.
 */
public final class ValueHolder {
    public static final int version = 5;
    public final int schemaVersion;
    public final Context context;
    public final String name;

    public ValueHolder(int schemaVersion, Context context, String name) {
        this.schemaVersion = schemaVersion;
        this.context = context;
        this.name = name;
    }
}
