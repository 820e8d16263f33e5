/*
 * Pairs an optional key with a required display name and queried image info. InfoComparator sorts
 * these entries by name.
 */
package app.colorbar;

import com.fenleza.common.widget.ImageInfoQueried;

import kotlin.jvm.internal.Intrinsics;

public final class ImageEntry {
    public final ImageInfoQueried info;
    public final String key;
    public final String name;

    public ImageEntry(String key, String name, ImageInfoQueried info) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = key;
        this.name = name;
        this.info = info;
    }
}
