package transform;

/**
 * The turn of an image in its cell, in quarter turns clockwise (0 to 3).
 */
public final class ImageTransform {
    public int rotation;

    public ImageTransform() {
    }

    /** A copy of source, so later turns of one do not change the other. */
    public ImageTransform(ImageTransform source) {
        this.rotation = source.rotation;
    }
}
