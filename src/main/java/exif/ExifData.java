package exif;

import android.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteOrder;

/**
 * The Exif tags of an image, read through the platform ExifInterface.
 */
public final class ExifData {
    public final ExifInterface exif;
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ExifData(FileDescriptor fd) throws IOException {
        this.exif = new ExifInterface(fd);
    }

    /**
     * Null when the image has no such tag.
     */
    public ExifAttribute getAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new ExifAttribute(value);
    }
}
