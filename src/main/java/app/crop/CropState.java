/*
 * Derives the starting position of a crop-size slider from an image size and a source rectangle.
 * It computes a fit size: half the image's shorter side, scaled to the rectangle's aspect ratio.
 * The slider then runs over the gap between that fit size and the full image along one axis.
 */
package app.crop;

import app.colorbar.IntSize;
import app.tiling.CompatUtils;
import app.tiling.MathUtil;
import app.util.Preconditions;

import android.graphics.Rect;

public final class CropState {
    public final int mode;
    public final int maxProgress;
    public final IntSize imageSize;
    public final IntSize fitSize;
    public final float step;
    public int progress;

    public CropState(final IntSize imgSize, final Rect imgSrc) {
        Preconditions.checkNotNullParameter(imgSize, "imgSize");
        Preconditions.checkNotNullParameter(imgSrc, "imgSrc");
        this.imageSize = new IntSize(imgSize);
        this.maxProgress = 100;
        final Rect rect = new Rect(imgSrc);
        final float n = rect.width() * 1.0f / rect.height();
        final int n2 = this.imageSize.getMin() / 2;
        final int initial_MODE = CropView2.INITIAL_MODE;
        this.fitSize = CompatUtils.scaleSize(n2, n);
        final int width = this.imageSize.width;
        final int width2 = this.fitSize.width;
        final int height = this.imageSize.height;
        final int height2 = this.fitSize.height;
        // The axis with the smaller image-to-fit ratio limits the crop, so mode 1 steps along
        // height and mode 0 along width. Example: fit height 400, image height 800 gives step 4; a
        // source height of 600 gives progress 100 - round(200 / 4) = 50.
        if (width * 1.0f / width2 > height * 1.0f / height2) {
            this.mode = 1;
            this.step = (height - height2) * 1.0f / this.maxProgress;
            this.progress = this.maxProgress - MathUtil.roundToInt((rect.height() - this.fitSize.height) / this.step);
        }
        else {
            this.mode = 0;
            this.step = (width - width2) * 1.0f / this.maxProgress;
            this.progress = this.maxProgress - MathUtil.roundToInt((rect.width() - this.fitSize.width) / this.step);
        }
    }
}
