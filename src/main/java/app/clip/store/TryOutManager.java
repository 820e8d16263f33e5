package app.clip.store;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.T_2;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.fonts.DeferredTask;

public final class TryOutManager {

    public final SharedPreferences prefs;

    public final HashMap<String, Integer> tryCounts;
    public static final T_2 lock;
    public static volatile TryOutManager instance;

    /**
     * Reads the stored count once, defaulting to 0. After that, hasTriesLeft consults only
     * tryCounts, never prefs.
     */
    public TryOutManager(Context context){
        SharedPreferences prefs = context.getSharedPreferences("PhotoFancieTryOutPrefs", Context.MODE_PRIVATE);
        this.prefs = prefs;
        this.tryCounts = new HashMap <>();

        String key = new String[]{"TryTimes"}[0];
        HashMap <String, Integer> tryTimes = this.tryCounts;
        SharedPreferences sp = this.prefs;
        int def = 0;
        tryTimes.put(key,sp.getInt(key, def));
    }

    // true while fewer than 10 tries have been used
    public final boolean hasTriesLeft() {
        String key = new String[]{"TryTimes"}[0];
        int value = -1;
        if (this.tryCounts.get(key) != null) {
            value = this.tryCounts.get(key);
        }

        // The value is -1 only when the key is absent from tryCounts, which counts as no tries
        // left; the limit is 10.
        return value != -1 && value < 10;
    }

    // writes the try count off the calling thread, one write after another
    public static final Executor writer = Executors.newSingleThreadExecutor();

    // The shared instance, created once under lock.
    public static TryOutManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TryOutManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Uses up one try: the count goes up at once and is stored by a DeferredTask.
     */
    public final void consume() {
        String key = "TryTimes";
        int count;
        synchronized (this.tryCounts) {
            Integer value = this.tryCounts.get(key);
            count = (value == null ? 0 : value) + 1;
            this.tryCounts.put(key, count);
        }
        writer.execute(new DeferredTask(count, 0, this));
    }

    static {
        lock = new T_2();
    }
}
