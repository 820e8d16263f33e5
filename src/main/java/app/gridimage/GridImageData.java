/*
 * Pairs an image's info with a clip and derives the interaction mode from that clip. Both
 * constructors go through setClip, the only method here that assigns mode. Mode 0 means
 * GridImageController pans and pinches the source window; mode 1 means it moves an offset.
 */
package app.gridimage;

import app.colorbar.BaseImageInfo;
import app.colorbar.IntSize;
import app.crop.AspectRatio;
import app.crop.BoundedItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class GridImageData {
    public final BaseImageInfo imgData;

    public int mode;
    public BoundedItem clip;

    public GridImageData(BaseImageInfo imgData, AspectRatio clip) {
        this.imgData = imgData;
        this.setClip(clip);
    }

    public GridImageData(String imgUriString, IntSize imgSize, BoundedItem clip) {
        Intrinsics.checkNotNullParameter(imgUriString, "imgUriString");
        Intrinsics.checkNotNullParameter(imgSize, "imgSize");
        Intrinsics.checkNotNullParameter(clip, "clip");

        this.imgData = new BaseImageInfo(imgUriString, imgSize);
        this.setClip(clip);
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when no clip was set.
     */
    public final BoundedItem getClip() {
        BoundedItem clip = this.clip;
        if (clip == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mClip");
            throw null;
        }
        return clip;
    }

    public final void setClip(BoundedItem clip) {
        Intrinsics.checkNotNullParameter(clip, "clip");
        this.clip = clip;

        // Type 0 is cast to AspectRatio, and ratioMode 1 gives mode 0. Every other ratioMode, and
        // every other type, gives mode 1.
        switch (getClip().getType()) {
            case 0: {
                this.mode = ((AspectRatio) getClip()).ratioMode == 1 ? 0 : 1;
                break;
            }
            default: {
                this.mode = 1;
                break;
            }
        }
    }
}
