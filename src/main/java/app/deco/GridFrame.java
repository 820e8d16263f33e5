/*
 * Keeps the image grid's view rectangle and the outline path of the frame around it. Size changes
 * reset the rectangle to start at the origin. Zoom changes copy the bounds into the crop rectangle
 * and rebuild the path as a plain or rounded rectangle. A touch hits when the point, already in
 * grid coordinates, lies inside the view rectangle.
 */
package app.deco;

import app.dialog.SiaFragment;

import filters.FilterSettings;

import app.gridimage.GridImageController;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import lazy.LazyValue;

public final class GridFrame extends GridImageController {

    public final LazyValue pathHolder;
    /**
     * Read by ImageBoundsController.handleTouchDown to reach the title bar, so it has to be set
     * before the first touch.
     */
    public SiaFragment listener;

    @Override
    public final void onGridUpdated() {
        if (this.hasGridData()) {
            // The image source rectangle is recomputed only when grid data exists; without it the
            // update is ignored.
            this.computeImgSrcRect();
        }
    }

    @Override
    public final boolean onTouchHit(Point ptForGrid, int viewportWidth, int viewportHeight) {
        Rect rect = this.getViewRect();
        return rect.contains(ptForGrid.x, ptForGrid.y);
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        // The rectangle always starts at 0,0 because the crop origin is subtracted from touch
        // points and added back to clip paths elsewhere.
        this.getViewRect().set(0, 0, width, height);
        this.updateBounds();
    }

    @Override
    public final void onZoomChanged(int width, int height, boolean flag) {
        Rect cropRect = this.getCropRect();
        cropRect.set(this.getBoundsRect());
        Path clipPath = (Path) this.pathHolder.getValue();
        clipPath.reset();
        LazyValue holder = this.pathHolder;
        Path gridPath = (Path) holder.getValue();
        // The outline is built at scale 1, in grid coordinates; GridImageView.getEffClipPath
        // shifts it into view coordinates.
        appendGridPath(gridPath, 1.0F);
    }

    public final void appendGridPath(Path path, float scale) {
        float scaledLeft = (float) this.getViewRect().left * scale;
        float scaledTop = (float) this.getViewRect().top * scale;
        float scaledRight = (float) this.getViewRect().right * scale;
        float scaledBottom = (float) this.getViewRect().bottom * scale;
        RectF scaledRect = new RectF(scaledLeft, scaledTop, scaledRight, scaledBottom);
        // The inherited scale field is used as the corner radius and is set by
        // ImageBoundsController.setViewSize; for a 0,0,200,100 rectangle with scale 2 and radius
        // 5, this gives a 400 by 200 rectangle with corners of 10.
        float radius = this.scale;
        if (radius == 0.0F) {
            path.addRect(scaledRect, Path.Direction.CW);
        } else {
            float radiusX = radius * scale;
            float radiusY = radius * scale;
            path.addRoundRect(scaledRect, radiusX, radiusY, Path.Direction.CW);
        }
    }

    public GridFrame() {
        FilterSettings settings = new FilterSettings(14);
        this.pathHolder = new LazyValue(settings);
    }

    @Override
    public final Path buildPath() {
        throw null;
    }
}
