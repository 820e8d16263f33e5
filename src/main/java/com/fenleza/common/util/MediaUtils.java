/*
 * Turns a uri into the path of a local file. A file uri gives its own path, and any other uri has
 * its bytes copied into a new file in the cache directory. The result is a list holding one path,
 * or an empty list when the content could not be read or written.
 */
package com.fenleza.common.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class MediaUtils {
    private MediaUtils() {
    }

    /**
     * The file of uri: its path for a file uri, else a copy of its content in the app's cache.
     * Empty when it can't be read.
     */
    public static ArrayList<String> getFilePaths(Context context, Uri uri) {
        ArrayList<String> paths = new ArrayList<>();
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return paths;
        }
        File copy = new File(context.getCacheDir(), StorageUtils.getUniqueFileName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // A null stream gives an empty list; the cache file opened above stays there, empty.
            if (in == null) {
                return paths;
            }
            byte[] buffer = new byte[8192];
            // The loop ends when read returns -1 at the end of the stream.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            paths.add(copy.getPath());
        } catch (IOException e) {
            // On a failure the path is never added, so the caller gets an empty list.
            e.printStackTrace();
        }
        return paths;
    }

    public static DialogHelper createHelper(Context context) {
        return new DialogHelper(context);
    }
}
