/*
 * Holds a bitmap with a centered crop matching a target aspect ratio, plus the filter index,
 * rotation and colour matrix state kept beside it. The constructor computes the crop once into
 * both the source and destination rects. release recycles the bitmap and drops the reference.
 */
package background;

import app.colorfilter.ColorMatrix2;
import lazy.LazyValue;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.Rect;

public final class ImageBackground extends Background {

    ////////////////////////////////////////////////////////////////////////////////
    //fields

    public final ColorMatrix colorMatrix;

    public int filterIndex = -1;

    public int rotation;

    public final ColorMatrix2 transformHelper;

    public Bitmap bitmap;

    ////////////////////////////////////////////////////////////////////////////////
    //helpers

    public final LazyValue srcRect$delegate = new LazyValue(() -> new Rect());

    public final LazyValue dstRect$delegate = new LazyValue(() -> new Rect());

    ////////////////////////////////////////////////////////////////////////////////
    //getters

    public final Rect getDstRect() {
        return (Rect) this.dstRect$delegate.get();
    }

    @Override
    public final int getType() {
        return 2;
    }

    public final Rect getSrcRect() {
        return (Rect) this.srcRect$delegate.get();
    }

    ////////////////////////////////////////////////////////////////////////////////
    //implementations

    public ImageBackground(
            Bitmap bitmap,
            float aspectRatio
    ) {
        super();
        this.bitmap = bitmap;
        // bitmap must be non-null; its size is read at once.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // centered crop of the bitmap with the requested aspect ratio
        Rect rect = new Rect();
        // A bitmap wider than the ratio is trimmed left and right: 400 by 300 at ratio 1 gives
        // width 300, offset 50 and rect (50,0,350,300). Otherwise it is trimmed top and bottom:
        // 300 by 400 at ratio 1 gives (0,50,300,350).
        if (((float) width) * 1f / ((float) height) > aspectRatio) {
            int wi = (int) ((float) height * aspectRatio);
            int lp = (width - wi) / 2;
            rect.set(lp, 0, lp + wi, height);
        } else {
            int hi = (int) ((float) width / aspectRatio);
            int tp = (height - hi) / 2;
            rect.set(0, tp, width, tp + hi);
        }
        // Both rects copy the crop values, so they start equal but can change independently.
        getSrcRect().set(rect);
        getDstRect().set(rect);

        this.filterIndex = -1;
        this.rotation = 0;
        this.transformHelper = new ColorMatrix2();
        this.colorMatrix = new ColorMatrix();

        this.transformHelper.reset();
    }

    ////////////////////////////////////////////////////////////////////////////////
    //release

    @Override
    public final void release() {
        // A second call, or one made after the bitmap was set to null, returns here and does
        // nothing.
        if (this.bitmap == null) return;

        if (! this.bitmap.isRecycled()) this.bitmap.recycle();
        this.bitmap = null;
    }
}
