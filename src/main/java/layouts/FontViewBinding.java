package layouts;

/**
 * The views of a promo page's top contents: the root, the two option rows, the icon, the price
 * and the description. Holders cast each to the type they bound.
 */
public final class FontViewBinding {
    public Object root;
    public Object primary;
    public Object secondary;
    public Object image;
    public Object caption;
    public Object detail;
}
