package app.colorbar;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * The base of the app info screen's helpers that list other apps (the mail apps of "contact us",
 * the targets of "share this app"): the apps found in items, and what a tap on one does.
 */
public abstract class PointFactory {
    public final Activity activity;
    public final PackageManager packageManager;
    /** The ResolveInfo of each listed app, in list order. */
    public ArrayList items = new ArrayList();

    public PointFactory(Activity activity) {
        this.activity = activity;
        this.packageManager = activity.getPackageManager();
    }

    /** Acts on the app tapped in the list. */
    public abstract AdapterView.OnItemClickListener getItemClickListener();
}
