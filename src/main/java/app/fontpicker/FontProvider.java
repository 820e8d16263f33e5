package app.fontpicker;

import app.fonts.FontManager;

/**
 * Supplies the FontManager that holds the bundled font names and the font file names.
 */
public interface FontProvider {
    FontManager getFontCatalog();
}
