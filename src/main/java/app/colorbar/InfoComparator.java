/*
 * Orders ImageEntry objects by name with String.compareTo, so the ordering is case-sensitive and
 * by UTF-16 code unit. A null entry throws.
 */
package app.colorbar;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class InfoComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ImageEntry imageEntry = (ImageEntry) obj;
        ImageEntry imageEntry2 = (ImageEntry) obj2;
        Intrinsics.checkNotNullParameter(imageEntry, "info0");
        Intrinsics.checkNotNullParameter(imageEntry2, "info1");
        return imageEntry.name.compareTo(imageEntry2.name);
    }
}
