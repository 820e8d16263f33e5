/*
 * Serves a fake media store to Robolectric tests. Any query returns two image rows, ids 1 and 2,
 * in the one bucket "42" named "Camera". Opening any uri except INSERTED_URI reads a single cached
 * red 64x48 PNG. insert records the values and answers INSERTED_URI, and a later openFile on that
 * uri creates a new temp file in `written` to take the saved bytes. install must run before the
 * app touches the media authority, and the static fields are how tests read what the app did.
 */
package com.fenleza.photofancie.lite;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test-only MediaStore ("media" authority): one folder "Camera" holding two PNG images. */
public class SiaMediaProvider extends ContentProvider {
    /**
     * Created on first use by imageFile and kept for the whole process, so every test reads the
     * same file.
     */
    public static File image;
    /** The rows the app inserted, and the file that receives the bytes written to the inserted uri. */
    public static final java.util.List<ContentValues> inserted = new java.util.ArrayList<>();
    /**
     * Null until openFile is called with INSERTED_URI; each such call replaces it with a new temp
     * file.
     */
    public static File written;
    /**
     * Id 100 lies outside the ids 1 and 2 that query hands out, so openFile can tell a save apart
     * from a read.
     */
    public static final Uri INSERTED_URI = android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 100);

    /** Registers the provider: it serves the images and takes the bytes written to the inserted uri. */
    public static void install() {
        // Registering under MediaStore.AUTHORITY sends every content resolver call for "media"
        // uris to this class.
        org.robolectric.Robolectric.setupContentProvider(SiaMediaProvider.class, MediaStore.AUTHORITY);
        // Static lists outlive a test, so both are reset to leave each test only its own inserts
        // and writes.
        inserted.clear();
        written = null;
    }

    static File imageFile() throws IOException {
        // The PNG is written once; later calls return the same file without rewriting it.
        if (image == null) {
            image = File.createTempFile("picked", ".png");
            // 64 by 48 matches the WIDTH and HEIGHT values that query reports, so the decoded
            // image and the rows agree.
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(image)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return image;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // The columns follow the caller's projection; uri, selection, args and sort are not read.
        MatrixCursor cursor = new MatrixCursor(projection);
        inserted.clear();
        written = null;
        // Both rows carry the same bucket id, so the picker shows one folder holding two images.
        for (long id = 1; id <= 2; id++) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                String column = projection[i];
                // Columns not named below get null, so callers asking for others still receive a
                // row of the right width.
                if (MediaStore.Images.Media._ID.equals(column)) row[i] = id;
                else if (MediaStore.Images.Media.BUCKET_ID.equals(column)) row[i] = "42";
                else if (MediaStore.Images.Media.BUCKET_DISPLAY_NAME.equals(column)) row[i] = "Camera";
                else if (MediaStore.Images.Media.MIME_TYPE.equals(column)) row[i] = "image/png";
                else if (MediaStore.Images.Media.WIDTH.equals(column)) row[i] = 64;
                else if (MediaStore.Images.Media.HEIGHT.equals(column)) row[i] = 48;
                else row[i] = null;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            // Only the inserted uri opens with the caller's mode, so writes go to a new file; any
            // other uri is read-only whatever mode is asked.
            if (INSERTED_URI.equals(uri)) {
                written = File.createTempFile("saved", ".img");
                return ParcelFileDescriptor.open(written, ParcelFileDescriptor.parseMode(mode));
            }
            return ParcelFileDescriptor.open(imageFile(), ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            // openFile may only declare FileNotFoundException, so an IOException from creating a
            // file is wrapped in one.
            throw new FileNotFoundException(e.toString());
        }
    }

    @Override
    public String getType(Uri uri) {
        // Every uri is reported as PNG, matching the MIME_TYPE column.
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The uri passed in is not checked; every insert is recorded and answered with the same
        // uri.
        inserted.add(values);
        return INSERTED_URI;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Nothing is removed; the answer is always zero rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Nothing changes; the answer is always zero rows.
        return 0;
    }
}
