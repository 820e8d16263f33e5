package app.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Stand-in for the appcompat resource manager; drawables come from the public AppCompatResources; only the members the app calls.
 */
public final class ResourceDrawableCache {
    private static ResourceDrawableCache instance;
    public final Manager manager = new Manager();

    public static synchronized ResourceDrawableCache get() {
        if (instance == null) {
            instance = new ResourceDrawableCache();
        }
        return instance;
    }

    public static final class Manager {
        public Drawable getDrawable(Context context, int id, boolean failIfNotKnown) {
            return AppCompatResources.getDrawable(context, id);
        }
    }
}
