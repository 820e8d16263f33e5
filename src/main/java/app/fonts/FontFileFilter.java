/*
 * Filename filter that accepts only font files by extension: names that are null or start with a
 * dot are rejected, and the rest are kept only when their extension, compared case-insensitively,
 * is otf, ttf or ttc.
 */
package app.fonts;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

import app.checks.Preconditions;

import app.text.StringUtils;

public final class FontFileFilter implements FilenameFilter {
    public static final FontFileFilter INSTANCE = new FontFileFilter();

    @Override
    public final boolean accept(File dir, String name) {
        Preconditions.checkNotNullParameter(dir, "dir");
        // Names starting with a dot are refused, so hidden files such as ".cache.ttf" never pass.
        if (name == null || StringUtils.startsWith(name, ".")) {
            return false;
        }
        String str = null;
        // A name ending in a dot has an empty extension, so str stays null, becomes "" below and
        // is rejected.
        if (!name.endsWith(".")) {
            String raw = name.substring(StringUtils.lastIndexOf(6, name, ".") + 1);
            Preconditions.checkNotNullExpressionValue(raw, "substring(...)");
            Locale locale = Locale.ENGLISH;
            Preconditions.checkNotNullExpressionValue(locale, "ENGLISH");
            // Locale.ENGLISH keeps case folding independent of the device locale, so "FONT.TTF"
            // yields "ttf" and passes.
            str = raw.toLowerCase(locale);
            Preconditions.checkNotNullExpressionValue(str, "toLowerCase(...)");
        }
        if (str == null) {
            str = "";
        }
        return str.equals("otf") || str.equals("ttf") || str.equals("ttc");
    }
}
