/*
 * Routes progress from seek bars to the owning ImageBoundsController, choosing the behavior by
 * index. Index 0 sets the scale range and redraws the views that depend on the bounds inset. Any
 * other index sets the grid scale, rebuilds the grid path, refills the frame background's clip
 * path in place and hands the grid clip to the vignette. Both tracking callbacks do nothing.
 */
package app.deco;

import android.graphics.Path;

import app.annotation.shapes.HandleConfig;

import app.colorbar.SliderState;
import com.fenleza.common.widget.SeekBar1DirIntKt;
import checks.Preconditions;
import render.PathRenderer;
import lazy.LazyValue;

public final class SeekBarListener implements app.colorbar.SeekBarListener {
    public final ImageBoundsController owner;
    public final int index;
    public SeekBarListener(ImageBoundsController outerInstance, int index) {
        this.index = index;
        owner = outerInstance;
    }

    private void ignoreChangeA(SeekBar1DirIntKt it) {
        }

    private void ignoreChangeB(SeekBar1DirIntKt it) {
        }

    private void ignoreStart(SeekBar1DirIntKt it) {
        }

    private void ignoreStop(SeekBar1DirIntKt it) {
        }

    @Override
    public final void onProgressChanged(SeekBar1DirIntKt v, int progress) {
        VignetteView v2;
        ImageBoundsController outer;
        switch (index) {
            default: {
                outer = owner;
                v2 = outer.vignetteView;
                GridImageView g = outer.gridImageView;
                HandleConfig gridScale = outer.gridScale;
                // Skips unchanged progress, so repeated events do not rebuild the paths.
                if (progress != gridScale.handleRadius) {
                    float frameShortSide = outer.viewSize.getMin();
                    gridScale.handleRadius = progress;
                    // Example: a shorter side of 1000 with progress 20 gives 1000 × 20 × 0.001 =
                    // 20.
                    gridScale.tolerance = frameShortSide * ((float) progress) * 0.001f;
                    GridFrame grid = g.getGrid();
                    grid.scale = gridScale.tolerance;
                    LazyValue lazyValue = grid.pathHolder;
                    ((Path) lazyValue.getValue()).reset();
                    grid.appendGridPath((Path) lazyValue.getValue(), 1.0f);
                    Path graphicShowingPath = g.getEffClipPath();
                    FrameBackgroundView bg = outer.frameShape;
                    Preconditions.checkParameterNotNull(graphicShowingPath, "clipPath");
                    // Repeats FrameBackgroundView.setClipPath, except that a frame shape must
                    // already exist because there is no fallback to the view rectangle.
                    Path clipResult = bg.clipResultPath;
                    clipResult.reset();
                    Path shape = bg.frameShapePath;
                    Preconditions.checkNotNull(shape);
                    clipResult.addPath(shape);
                    clipResult.addPath(graphicShowingPath);
                    clipResult.setFillType(Path.FillType.EVEN_ODD);
                    v2.setClipPath(graphicShowingPath);
                    bg.invalidate();
                    v2.updateVisibility();
                }
                break;
            }
            case 0: {
                PathRenderer.logInt(progress, "Frame progress = ", "log");
                outer = owner;
                SliderState scaleRange = outer.scaleRange;
                // Same early exit as the grid branch, so only a real change triggers the inset
                // update and the redraws.
                if (progress != scaleRange.progress) {
                    scaleRange.setProgress(progress);
                    outer.updateBoundsInset();
                    outer.gridImageView.invalidate();
                    outer.boundsViewMain.invalidateItemByTag("BoundsGrid");
                    DecoView deco = outer.decoView;
                    // The decoration view is redrawn only when it holds a decoration.
                    if (deco.hasDeco()) {
                        deco.invalidate();
                    }
                    outer.frameShape.invalidate();
                    outer.vignetteView.updateVisibility();
                }
            }
        }
    }

    @Override
    public final void onTrackingStarted(SeekBar1DirIntKt v) {
        switch (this.index) {
            default: {
                break;
            }
            case 1: {
                break;
            }
        }
    }

    @Override
    public final void onTrackingStopped(SeekBar1DirIntKt v) {
        switch (this.index) {
            default: {
                break;
            }
            case 1: {
                break;
            }
        }
    }
}
