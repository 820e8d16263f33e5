package app.dialogs;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/** Orders the apps of a share or send list by their display names. */
public final class PackageNameComparator extends ResolveInfo.DisplayNameComparator {

    public PackageNameComparator(PackageManager pm) {
        super(pm);
    }
}
