package binding;

/**
 * The tab bars' holder of views and values, filled field by field by its owner: the root view (or
 * the resources, for the options bar), the two lists, an image and an extra view, and the lazy
 * value that builds its controller.
 */
public final class FontViewBinding {
    public Object rootView;
    public Object primaryList;
    public Object secondaryList;
    public Object imageView;
    public Object extraView;
    public Object lazyValue;
}
