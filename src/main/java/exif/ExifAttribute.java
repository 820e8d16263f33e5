package exif;

import java.nio.ByteOrder;

/**
 * One Exif tag value as the platform ExifInterface reports it.
 */
public final class ExifAttribute {
    public final String value;

    public ExifAttribute(String value) {
        this.value = value;
    }

    /**
     * The platform has already decoded the value in the file's byte order; throws
     * NumberFormatException when the value is not a number.
     */
    public int getIntValue(ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
