/*
 * Exercises the clip template provider through the application's ContentResolver, so every request
 * travels by the authority registered in the manifest. template builds one row's values and count
 * queries the whole table. One test inserts two rows, reads one back through a name selection and
 * deletes the other; the second checks that a different path under the same authority neither
 * stores a row nor answers a query.
 */
package com.fenleza.photofancie.lite.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipProviderKtTest {
    /**
     * The tests expect only this clip_table path to reach a table; another path under the
     * authority reaches none.
     */
    private static final Uri TABLE = Uri.parse("content://com.fenleza.photofancie.lite.provider.imgclip/clip_table");

    private static ContentValues template(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("img_uri", "content://media/external/images/media/7");
        values.put("ptr_list", "0.1,0.2;0.5,0.9");
        return values;
    }

    /**
     * try-with-resources closes the cursor; a null cursor would fail at getCount, so this helper
     * is only called with the table URI.
     */
    private static int count(ContentResolver resolver) {
        try (Cursor cursor = resolver.query(TABLE, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void templatesAreStoredReadAndDeletedThroughTheManifestAuthority() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        resolver.insert(TABLE, template("heart"));
        resolver.insert(TABLE, template("star"));
        try (Cursor cursor = resolver.query(TABLE, new String[]{"name", "ptr_list"}, "name = ?",
                new String[]{"star"}, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            // Index 1 is ptr_list because the projection lists name first and ptr_list second.
            assertEquals("0.1,0.2;0.5,0.9", cursor.getString(1));
        }
        resolver.delete(TABLE, "name = ?", new String[]{"heart"});
        // Two inserted rows minus the one deleted by name leaves one.
        assertEquals(1, count(resolver));
    }

    @Test
    public void anotherPathOfTheAuthorityTouchesNoTable() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri other = Uri.parse("content://com.fenleza.photofancie.lite.provider.imgclip/other");
        resolver.insert(other, template("moon"));
        assertNull(resolver.query(other, null, null, null, null));
        assertEquals(0, count(resolver));
    }
}
