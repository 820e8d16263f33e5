/*
 * Holds a mutable scale and two lazily built values, a crop rectangle and a thumbnail size, which
 * the getters fetch from their LazyValue and cast to Rect and IntSize.
 */
package app.scrapbook;

import app.colorbar.IntSize;
import filters.FilterSettings;
import lazy.LazyValue;

import android.graphics.Rect;

public final class CropHolder {
    public float scale;
    public final LazyValue cropLazy = new LazyValue(new FilterSettings (1));
    public final LazyValue sizeLazy = new LazyValue (new FilterSettings (2));

    public CropHolder() {
    }

    public final Rect getCropRect() {
        return (Rect) cropLazy.get();
    }

    public final IntSize getThumbSize() {
        return (IntSize) sizeLazy.get();
    }
}
