/*
 * Loads typefaces through the public androidx TypefaceCompat and caches family results in a
 * 16-entry LRU, keyed by package, path, cookie, id and style.
 */
package app.typeface;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.google.android.gms.internal.ads.F1_2;

import app.fontres.FontFamilyEntry;
import app.list.TypefaceCache;

/**
 * Stand-in for the androidx typeface compat helper; it loads through the public androidx TypefaceCompat; only the members the app calls.
 */
public final class TypefaceCompat {
    public static final TypefaceCache cache = new TypefaceCache(16);
    public static final Impl impl = new Impl();

    public static String createCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    public static Typeface createFromFamily(Context context, FontFamilyEntry entry, Resources resources, int id, String path, int cookie, int style, F1_2 callback) {
        Typeface typeface = androidx.core.graphics.TypefaceCompat.createFromResourcesFamilyXml(context, entry.entry, resources, id, path, cookie, style, null, null, true);
        if (typeface != null) {
            cache.put(createCacheKey(resources, id, path, cookie, style), typeface);
            callback.b(typeface);
        } else {
            callback.a();
        }
        return typeface;
    }

    public static final class Impl {
        public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
            return androidx.core.graphics.TypefaceCompat.createFromResourcesFontFile(context, resources, id, path, 0, style);
        }
    }
}
