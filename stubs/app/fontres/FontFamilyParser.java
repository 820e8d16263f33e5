/*
 * Parses font-family XML through androidx and wraps any non-null result.
 */
package app.fontres;

import android.content.res.Resources;

import androidx.core.content.res.FontResourcesParserCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Stand-in for the androidx font-family parser; only the members the app calls.
 */
public final class FontFamilyParser {
    public static FontFamilyEntry parse(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        FontResourcesParserCompat.FamilyResourceEntry entry = FontResourcesParserCompat.parse(parser, resources);
        return entry == null ? null : new FontFamilyEntry(entry);
    }
}
