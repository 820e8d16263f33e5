package app.crop;

/**
 * Listens to the free clip outline of CropView: the free clip fragment, which CropView tells of
 * touches, drags and releases.
 */
public interface ClipEventListener {
}
