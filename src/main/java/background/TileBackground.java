/*
 * A background made of a pattern bitmap with col and row values fixed at construction; release
 * recycles the bitmap.
 */
package background;

import android.graphics.Bitmap;

public final class TileBackground extends Background {
    public TileBackground(
            int col,
            int row,
            Bitmap patternBitmap
    ) {
        super();
        this.col = col;
        this.row = row;
        this.patternBitmap = patternBitmap;
    }

    ////////////////////////////////////////////////////////////////////////////////
    //fields

    public final int col;

    public final int row;

    public Bitmap patternBitmap;

    ////////////////////////////////////////////////////////////////////////////////
    //getters

    @Override
    public final int getType() {
        return 1;
    }

    ////////////////////////////////////////////////////////////////////////////////
    //release

    @Override
    public final void release() {
        // The bitmap is recycled only if it is not already recycled, and is then dropped, so
        // repeated calls do nothing.
        if (patternBitmap != null) {
            if (!patternBitmap.isRecycled()) patternBitmap.recycle();
            patternBitmap = null;
        }
    }
}
