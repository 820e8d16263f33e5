/*
 * Keeps an in-memory, ordered copy of the rows of a content provider's clip table, keyed by name.
 * reload queries every row, rewrites stored values that start with "/" through FileUtil.convert,
 * and deletes rows whose names are on a fixed list. It then rebuilds names and itemsByName under a
 * lock on ClipStore.class and sets initialized. The getters read under that same lock, and
 * release2 empties the store once refCount reaches zero.
 */
package app.clip.store;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.crop.ImageRecord;

import com.google.android.gms.internal.play_billing.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ClipStore {

    public Context context;
    public int refCount;
    public boolean initialized;
    /**
     * Row order as the cursor returned it; getItem positions index this list, and each entry is a
     * key in itemsByName.
     */
    public final ArrayList<String> names = new ArrayList<>();
    /**
     * When two rows share a name, the later one wins here while names lists both, so getItem
     * returns the same record at both positions.
     */
    public final HashMap<String, ImageRecord> itemsByName = new HashMap<>();

    public static volatile ClipStore instance;
    /**
     * Built from the provider authority, a separator and "clip_table"; every query, delete and
     * update in reload targets it.
     */
    public static final Uri clipTableUri =
            Uri.parse("content://" + "com.fenleza.photofancie.lite" + ".provider.imgclip" + File.separator + "clip_table");

    public final int getCount() {
        // Locking on the class object makes every ClipStore share one lock with reload and
        // release2.
        synchronized (ClipStore.class) {
            return names.size();
        }
    }

    public final ImageRecord getItem(int pos) {
        synchronized (ClipStore.class) {
            // Out-of-range positions give null: with 3 names, pos -1 and pos 3 both return null.
            if (pos >= 0 && pos < names.size()) {
                return itemsByName.get(names.get(pos));
            }
            return null;
        }
    }

    public final ImageRecord getItemByName(String name) {
        synchronized (ClipStore.class) {
            // A name not in the map throws NullPointerException rather than returning null.
            return Objects.requireNonNull(itemsByName.get(name));
        }
    }

    /**
     * The query and parsing run without the lock, and only the rebuild holds it. A null cursor or
     * empty table leaves items empty, so reload then clears the store.
     */
    public final void reload() {
        ArrayList<ImageRecord> items = new ArrayList<>();
        Cursor c = context.getContentResolver().query(clipTableUri, null, null, null, null);
        // Names of rows whose values were converted while reading, written back after the rebuild.
        ArrayList<String> updateList = new ArrayList<>();


        if ( c != null ) {
            // Closed here because the finally below covers only the non-empty branch.
            if ( c.getCount() == 0 ) {
                c.close();
            } else {
                try {
                    ImageRecord item;
                    while ( c.moveToNext() ) {
                        // A null column value makes startsWith or requireNonNull throw, and the
                        // catch then stops reading, keeping records built from earlier rows.
                        String name = c.getString(c.getColumnIndex("name"));
                        String tags = c.getString(c.getColumnIndex("tags"));
                        String imgSize = c.getString(c.getColumnIndex("img_size"));
                        String ptrList = c.getString(c.getColumnIndex("ptr_list"));
                        String createTime = c.getString(c.getColumnIndex("create_time"));
                        String updateTime = c.getString(c.getColumnIndex("update_time"));
                        boolean needToUpdate = false;

                        String tempImgPath = c.getString(c.getColumnIndex("temp_img_path"));
                        // upgrade from absolute path to relative path
                        if ( tempImgPath.startsWith("/") ) {
                            tempImgPath = FileUtil.convert(context, tempImgPath);
                            needToUpdate = true;
                        }

                        String imageId = c.getString(c.getColumnIndex("img_uri"));
                        // a stored path or uri is turned into an image id
                        if ( imageId.startsWith("/") ) {
                            Uri u = Uri.parse(imageId);
                            if ( "content".equals(u.getScheme()) ) {
                                imageId = u.getLastPathSegment();
                            } else if ( "file".equals(u.getScheme()) ) {
                                String path = u.getPath();
                                Objects.requireNonNull(path);
                                imageId = FileUtil.convert(context, path);
                            } else {
                                imageId = FileUtil.convert(context, imageId);
                            }

                            needToUpdate = true;
                        }

                        Objects.requireNonNull(name);
                        Objects.requireNonNull(tempImgPath);
                        Objects.requireNonNull(imageId);
                        Objects.requireNonNull(imgSize);
                        Objects.requireNonNull(ptrList);
                        Objects.requireNonNull(tags);
                        Objects.requireNonNull(createTime);
                        Objects.requireNonNull(updateTime);


                        item = new ImageRecord(
                                name,
                                tempImgPath,
                                imageId,
                                -1,
                                imgSize,
                                ptrList,
                                tags,
                                createTime,
                                updateTime);

                        items.add(item);

                        if ( needToUpdate ) {
                            updateList.add(name);
                        }

                    }
                } catch (Exception e) {
                    // the records read so far are kept
                } finally {
                    c.close();
                }
            }
        }

        ArrayList<String> corruptionList = new ArrayList<>();

        corruptionList.add("Temp20150616(84326)");
        corruptionList.add("Temp20150616(84334)");
        corruptionList.add("Temp20150616(84341)");
        corruptionList.add("Temp20150616(84348)");
        corruptionList.add("Temp20150616(84377)");
        corruptionList.add("Temp20150616(84385)");
        corruptionList.add("Temp20150616(84395)");
        corruptionList.add("Temp20150616(84406)");
        corruptionList.add("Temp20150616(84419)");

        corruptionList.add("Temp20150617(56478)");
        corruptionList.add("Temp20150617(68169)");

        corruptionList.add("Temp20150627(59131)");

        corruptionList.add("Temp20150628(04061)");

        corruptionList.add("Temp20150629(04381)");


        //delete corrupted data
        ArrayList<ImageRecord> corrupted = new ArrayList<>();
        for ( int i = 0; i < items.size(); i++ ) {
            ImageRecord item = items.get(i);
            if ( corruptionList.contains(item.name) ) {
                corrupted.add(item);
            }
        }

        if ( corrupted.size() > 0 ) {
            for ( int i = 0; i < corrupted.size(); i++ ) {
                ImageRecord item = corrupted.get(i);

                ContentResolver resolver = context.getContentResolver();
                // A failed delete is ignored, yet the record is still removed from items, so it
                // disappears from the store even if its row remains.
                try {
                    resolver.delete(
                            clipTableUri,
                            "name = ?",
                            new String[]{item.name});
                } catch (Exception e) {
                }

                items.remove(item);
            }
        }


        synchronized (ClipStore.class) {
        names.clear();
        itemsByName.clear();
        for ( ImageRecord item : items ) {
            String name = item.name;
            names.add(name);
            itemsByName.put(name, item);

            // Flagged rows are rewritten from the record's own content values, matched on its
            // name; a failed update is ignored, and a value that still starts with "/" is
            // converted again on the next reload.
            if ( updateList.contains(name) ) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = item.toContentValues();
                try {
                    resolver.update(
                            clipTableUri,
                            values,
                            "name = ?",
                            new String[]{values.getAsString("name")});
                } catch (Exception e) {
                }
            }
        }

        initialized = true;
        }
    }

    /**
     * Each call lowers refCount by one; only the call that brings it to exactly zero clears the
     * collections, resets initialized and nulls context.
     */
    public final void release2() {
        synchronized (ClipStore.class) {
            refCount--;
            if (refCount == 0) {
                names.clear();
                itemsByName.clear();

                initialized = false;

                context = null;
            }
        }
    }
}
