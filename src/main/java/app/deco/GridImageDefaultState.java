/*
 * Adds two constructors to GridImageData and passes either an image-info object with an aspect
 * ratio, or an image URI, frame size and base clip, straight to the superclass.
 */
package app.deco;

import app.colorbar.BaseImageInfo;
import app.colorbar.IntSize;

import app.crop.AspectRatio;
import app.crop.BoundedItem;

import app.gridimage.GridImageData;

public final class GridImageDefaultState extends GridImageData {

    public GridImageDefaultState(BaseImageInfo imgData, AspectRatio clipRatio) {
        super(imgData, clipRatio);
    }

    public GridImageDefaultState(String imgUri, IntSize frameSize, BoundedItem baseClip) {
        super(imgUri, frameSize, baseClip);
    }
}
