package app.colorbar;

import android.graphics.ColorFilter;
import android.graphics.Rect;

import transform.ImageTransform;

/**
 * One image of a collage: its uri (also its key in the bitmap caches), its size, and the edits
 * made to it: quarter turns, flips (scaleX and scaleY are -1 when flipped), crop, colour filter,
 * vignette and overlay alpha.
 */
public final class BaseImageInfo {
    public final String uriString;
    public final IntSize imgSize;
    public final ImageTransform transform;
    public int scaleX = 1;
    public int scaleY = 1;
    /** The part of the image shown; null for the whole image. */
    public Rect cropRect;
    public ColorFilter colorFilter;
    /** The filter's index; -1 for none. */
    public int filterIndex = -1;
    public int vignetteAlpha;
    public int alpha;

    public BaseImageInfo(String uriString, IntSize imgSize) {
        this.uriString = uriString;
        this.imgSize = imgSize;
        this.transform = new ImageTransform();
    }

    /** A copy of source with its own transform and crop, so editing one leaves the other. */
    public BaseImageInfo(BaseImageInfo source) {
        this.uriString = source.uriString;
        this.imgSize = source.imgSize;
        this.transform = new ImageTransform(source.transform);
        this.scaleX = source.scaleX;
        this.scaleY = source.scaleY;
        this.cropRect = source.cropRect == null ? null : new Rect(source.cropRect);
        this.colorFilter = source.colorFilter;
        this.filterIndex = source.filterIndex;
        this.vignetteAlpha = source.vignetteAlpha;
        this.alpha = source.alpha;
    }

    /** The turn in degrees (0, 90, 180 or 270). */
    public int getRotation() {
        return transform.rotation * 90;
    }

    /** Sets a copy of rect as the crop; null shows the whole image. */
    public void setCropRect(Rect rect) {
        this.cropRect = rect == null ? null : new Rect(rect);
    }
}
