/*
 * Holds one saved image entry read from text columns, and writes it back as ContentValues under
 * column names of the same meaning. The constructors parse the stored strings. Two MediaStore URIs
 * are built by appending imageUri and tempImagePath to the external images content URI. The size
 * string is split on commas, and both times are parsed as longs. The nine-argument constructor
 * also splits the tag string on "&". toContentValues writes size, tags and times in the forms the
 * constructors parse.
 */
package app.crop;

import app.colorbar.IntSize;
import app.path2.IconFactory;
import render.PathRenderer;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import com.fenleza.common.widget.ImageInfoQueried;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ImageRecord {

    ////////////////////////////////////////////////////////////////////////////////
    //fields

    public final long createTime;

    public final String imageUri;

    public final ImageInfoQueried imageInfo;

    public final IntSize imageSize;

    public final String name;

    public final String ptrListString;

    public final String tempImagePath;

    public final ImageInfoQueried tempImageInfo;

    /**
     * Starts empty; only the nine-argument constructor fills it.
     */
    public final ArrayList<String> tags;

    public final long updateTime;

    ////////////////////////////////////////////////////////////////////////////////
    //getters

    // Tags joined with "&".
    public final String getTagsString() {
        ArrayList<String> tags = this.tags;
        int size = tags.size();
        String result = "";
        for (int i = 0; i < size; i++) {
            // The separator passed is "&" for every tag but the last, which gets an empty string;
            // with no tags the result stays empty.
            result = PathRenderer.appendSeparator(result + tags.get(i), i < size - 1 ? "&" : "");
        }
        return result;
    }

    public final boolean hasTempImage() {
        // tempImagePath must be non-null; an empty path counts as no temporary image.
        return this.tempImagePath.length() > 0;
    }

    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("name", this.name);
        values.put("temp_img_path", this.tempImagePath);
        values.put("img_uri", this.imageUri);
        // Written as "width,height", the form the constructors split on commas.
        values.put("img_size", this.imageSize.width + "," + this.imageSize.height);
        values.put("ptr_list", this.ptrListString);
        values.put("tags", this.getTagsString());
        // Times go out as decimal strings, which the constructors read back with Long.parseLong.
        values.put("create_time", String.valueOf(this.createTime));
        values.put("update_time", String.valueOf(this.updateTime));
        return values;
    }

    ////////////////////////////////////////////////////////////////////////////////
    //init

    public ImageRecord(
            String name,
            String tempImagePath,
            String imageUri,
            int imageIndex,
            String imgSizeSaveString,
            String ptrListString,
            String createTime,
            String updateTime
    ) {
        super();

        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        this.name = name;
        this.tempImagePath = tempImagePath;

        // The temporary image is always queried with index 0, while the main image uses the
        // imageIndex passed in.
        Uri tempUri = Uri.withAppendedPath(contentUri, tempImagePath);
        this.tempImageInfo = new ImageInfoQueried(tempUri, 0);

        this.imageUri = imageUri;
        Uri imgUri = Uri.withAppendedPath(contentUri, imageUri);
        this.imageInfo = new ImageInfoQueried(imgUri, imageIndex);

        // "width,height"
        Matcher matcher = Pattern.compile(",").matcher(imgSizeSaveString);
        List imgSize;
        // Splits on every comma by hand: each piece between matches is kept, then the tail after
        // the last comma. For "640,480" the parts are "640" and "480".
        if (! matcher.find()) {
            imgSize = IconFactory.wrapSingleton(imgSizeSaveString.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(imgSizeSaveString.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(imgSizeSaveString.subSequence(start, imgSizeSaveString.length()).toString());
            imgSize = parts;
        }

        // Only the first two parts are read, so "640,480,1" still gives 640 by 480; a non-numeric
        // part throws NumberFormatException.
        int width = Integer.parseInt((String) imgSize.get(0));
        int height = Integer.parseInt((String) imgSize.get(1));
        this.imageSize = new IntSize(width, height);
        this.ptrListString = ptrListString;
        // Both times must be decimal long strings or parsing throws NumberFormatException.
        this.createTime = Long.parseLong(createTime);
        this.updateTime = Long.parseLong(updateTime);
        this.tags = new ArrayList();
    }

    public ImageRecord(
            String name,
            String tempImagePath,
            String imageUri,
            int imageIndex,
            String imgSizeSaveString,
            String ptrListString,
            String tagListString,
            String createTime,
            String updateTime
    ) {
        // Delegates all parsing except the tags, so the tags list already exists, empty, when the
        // split below runs.
        this(
                name,
                tempImagePath,
                imageUri,
                imageIndex,
                imgSizeSaveString,
                ptrListString,
                createTime,
                updateTime);

        // tags separated by "&"
        Matcher matcher = Pattern.compile("&").matcher(tagListString);
        List tagArray;
        // Without '&' a non-empty string becomes a single tag; an empty string gives no tags.
        if (! matcher.find()) {
            tagArray = tagListString.length() == 0
                    ? new ArrayList()
                    : IconFactory.wrapSingleton(tagListString.toString());
        } else {
            // Empty pieces are kept: "a&&b" gives "a", "", "b", and "a&" ends with an empty tag.
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(tagListString.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(tagListString.subSequence(start, tagListString.length()).toString());
            tagArray = parts;
        }

        // Tags are appended in stored order, and duplicates are kept.
        Iterator tagIterator = tagArray.iterator();
        while (tagIterator.hasNext()) {
            this.tags.add((String) tagIterator.next());
        }
    }
}
