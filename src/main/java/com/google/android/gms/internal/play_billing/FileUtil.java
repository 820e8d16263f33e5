package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

/**
 * Turns a stored absolute image path into the id of that image in the external images table,
 * the form the clip table keeps now. A path the table doesn't hold gives an empty id.
 */
public final class FileUtil {

    public static String convert(Context context, String path) {
        String id = "";
        Cursor c = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?",
                new String[]{path},
                null);
        if (c != null) {
            if (c.moveToFirst()) {
                id = String.valueOf(c.getLong(0));
            }
            c.close();
        }
        return id;
    }
}
