/*
 * Receives a text's string, alignment and typeface once a font is applied.
 */
package app.textstyle;

import android.graphics.Typeface;

import app.scrapbook.ItemsHolder;

public interface TextStyleCallback extends ItemsHolder {
    void onTypefaceSelected(String text, int align, Typeface font);
}
