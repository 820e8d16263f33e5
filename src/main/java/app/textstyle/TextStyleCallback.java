package app.textstyle;

import android.graphics.Typeface;

import scrapbook.ScrapbookListener;

/**
 * ToolbarActionListener passes it a copy of the selected text, its alignment and its typeface.
 */
public interface TextStyleCallback extends ScrapbookListener {
    void applyFont(String text, int align, Typeface font);
}
