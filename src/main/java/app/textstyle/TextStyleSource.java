/*
 * Supplies the style list and font list for the text style bar.
 */
package app.textstyle;

import java.util.ArrayList;

public interface TextStyleSource {
    ArrayList getStyleList();

    ArrayList getFontList();
}
