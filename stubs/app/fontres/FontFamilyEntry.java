package app.fontres;

import androidx.core.content.res.FontResourcesParserCompat;

/**
 * Stand-in for a parsed font-family resource; only the members the app calls.
 */
public final class FontFamilyEntry {
    public final FontResourcesParserCompat.FamilyResourceEntry entry;

    public FontFamilyEntry(FontResourcesParserCompat.FamilyResourceEntry entry) {
        this.entry = entry;
    }
}
