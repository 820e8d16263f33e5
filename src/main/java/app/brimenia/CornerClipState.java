/*
 * Grid image data that also carries per-corner styles. CornerClip.updateClipPath reads these
 * styles in place of the cell's own whenever the cell has grid data. Keys follow that method: 0
 * top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
 */
package app.brimenia;

import app.colorbar.BaseImageInfo;
import app.colorbar.IntSize;
import app.crop.AspectRatio;
import app.gridimage.GridImageData;
import ads.ui.GradientStops;

import android.util.SparseIntArray;

public final class CornerClipState extends GridImageData {

    public final GradientStops cornerStyles;

    public CornerClipState(String imageUri, IntSize imageSize, AspectRatio aspectRatio) {
        super(imageUri, imageSize, aspectRatio);

        // every corner starts with style 1 (rounded)
        final GradientStops stops = new GradientStops(4);
        SparseIntArray styles = (SparseIntArray) stops.values;
        styles.put(0, 1);
        styles.put(2, 1);
        styles.put(1, 1);
        styles.put(3, 1);

        this.cornerStyles = stops;
    }

    public CornerClipState(BaseImageInfo imgData, AspectRatio aspectRatio) {
        super(imgData, aspectRatio);

        // Same defaults as the other constructor, so every state starts with all four corners
        // rounded however it was built.
        final GradientStops stops = new GradientStops(4);
        SparseIntArray styles = (SparseIntArray) stops.values;
        styles.put(0, 1);
        styles.put(2, 1);
        styles.put(1, 1);
        styles.put(3, 1);

        this.cornerStyles = stops;
    }
}
