package app.crop;

/**
 * Listens to the clip region of CropView2; the clip region fragment's delegate is one.
 */
public interface ClipListener {
}
