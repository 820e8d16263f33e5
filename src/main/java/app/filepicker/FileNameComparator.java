/*
 * Orders File objects by name using String.compareTo, so the order is case-sensitive and by
 * character code; for example, "Zeta" sorts before "alpha". One shared INSTANCE serves all callers
 * because the comparator holds no state.
 */
package app.filepicker;

import java.io.File;
import java.util.Comparator;

import app.util.Preconditions;

public final class FileNameComparator implements Comparator {
    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        File file = (File) first;
        File file2 = (File) second;
        Preconditions.checkNotNullParameter(file, "file0");
        Preconditions.checkNotNullParameter(file2, "file1");
        String name = file.getName();
        String name2 = file2.getName();
        Preconditions.checkNotNullValue(name2, "getName(...)");
        return name.compareTo(name2);
    }
}
