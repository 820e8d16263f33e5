/*
 * Works as a FileFilter, for example for File.listFiles, through one shared INSTANCE that holds no
 * state; entries that are not directories are rejected before their name or permission is checked.
 */
package app.filepicker;

import java.io.File;
import java.io.FileFilter;

import app.text.StringUtils;
import app.util.Preconditions;

// Accepts writable directories whose names don't start with a dot.
public final class WritableDirFilter implements FileFilter {
    public static final WritableDirFilter INSTANCE = new WritableDirFilter();

    @Override
    public final boolean accept(File file) {
        Preconditions.checkNotNullParameter(file, "file");
        if (file.isDirectory()) {
            String name = file.getName();
            Preconditions.checkNotNullValue(name, "getName(...)");
            // canWrite is checked last, so only directories whose names pass the dot check reach
            // the permission check.
            if (!StringUtils.startsWith(name, ".") && file.canWrite()) {
                return true;
            }
        }
        return false;
    }
}
