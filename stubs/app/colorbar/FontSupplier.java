package app.colorbar;

import app.icons.FontItem;

/**
 * Stand-in for a supplier of a font item typeface, made only by ComponentFactory kind 3, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public final class FontSupplier {
    public final FontItem item;

    public FontSupplier(FontItem item) {
        this.item = item;
    }
}
