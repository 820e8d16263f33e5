/*
 * Routes seek bar drags and gradient picks from a collage bounds screen into a shared
 * BoundsController. The mode fixed at construction picks what a progress change adjusts: mode 1
 * updates handleSizeSmall and redraws the frame, the inner area and the side bar item tagged
 * "BoundsInner". Mode 2 updates handleSizeMedium and applies its offset as half the inner border
 * width before laying out the grids again. Any other mode turns progress into a corner radius and
 * pushes it to every grid cell. Gradient picks change the ColorBackground on the controller's
 * bkgView, or create one.
 */
package app.collage.bounds;

import background.ColorBackground;
import app.colorbar.SeekBarListener;
import app.logging.DebugLog;
import app.picker.LgSelectListener;
import fill.GradientShape;
import app.tiling.AdUtils;

import com.fenleza.common.widget.SeekBar1DirIntKt;

import java.util.ArrayList;

public final class FrameSeekBarListener implements LgSelectListener, SeekBarListener {

    public final BoundsController outer;
    /**
     * Selects the branch in onProgressChanged: 1 drives handleSizeSmall, 2 drives
     * handleSizeMedium, and any other value drives the corner radius.
     */
    public final int mode;

    public FrameSeekBarListener(BoundsController outer, int mode) {
        this.outer = outer;
        this.mode = mode;
    }

    @Override
    public void onTrackingStarted(SeekBar1DirIntKt seekBar) {
        // Tracking start and stop dispatch on mode like progress changes, but every handler they
        // reach has an empty body.
        switch (mode) {
            case 1: {
                handleBoundsStart(seekBar);
                break;
            }

            case 2: {
                handleInnerStart(seekBar);
                break;
            }

            default:
                handleCornerStart(seekBar);
        }
    }

    @Override
    public void onTrackingStopped(SeekBar1DirIntKt seekBar) {
        switch (mode) {
            case 1: {
                handleBoundsStop(seekBar);
                break;
            }

            case 2: {
                handleInnerStop(seekBar);
                break;
            }

            default:
                handleCornerStop(seekBar);
        }
    }

    @Override
    public void onProgressChanged(SeekBar1DirIntKt seekBar, int progress) {
        switch (mode) {
            case 1: {
                DebugLog.logValue(progress, "Frame progress = ", "log");
                final var o = outer;

                final var hsInfo = o.handleSizeSmall;
                // An unchanged value is skipped, so repeated callbacks with the same progress do
                // no layout or redraw work.
                if (progress != hsInfo.progress) {
                    hsInfo.setProgress(progress);
                    // The frame is recomputed first, then the inner area visibility, the frame
                    // view and the side bar entry are refreshed.
                    o.updateFrame();
                    o.innerAreaView.updateVisibility();
                    o.frameView.invalidate();
                    o.sideBarView.invalidateItemByTag("BoundsInner");
                }
                break;
            }

            case 2: {
                DebugLog.logValue(progress, "Inner progress = ", "log");
                final var o = outer;

                final var hsInfo = o.handleSizeMedium;
                if (progress != hsInfo.progress) {
                    hsInfo.setProgress(progress);
                    // The offset is read only after setProgress has stored the new progress.
                    var offset = hsInfo.offset;

                    var fv = o.frameView;
                    fv.setHalfInnerBorderWidth(offset);
                    fv.updateBorderWidths();

                    // Grids are laid out again after the border widths change, and only then is
                    // the view redrawn.
                    o.layoutGrids();
                    fv.invalidate();
                }
                break;
            }

            default: {
                final var ci = outer.cornerInfo;
                // handleRadius keeps the raw progress value, not the pixel radius, so the
                // comparison is in slider units.
                if (progress != ci.handleRadius) {
                    final var o = outer;

                    float minSize = outer.boundsSize.getMin();
                    ci.handleRadius = progress;
                    // The radius is progress thousandths of the smaller bounds side; with a
                    // smaller side of 800 and progress 50 it is 800 * 50 * 0.001 = 40, and the
                    // same value becomes the tolerance.
                    var newRadius = minSize*progress* 0.001f;
                    ci.tolerance = newRadius;
                    var cgv = o.frameView;
                    cgv.setCornerRadius(newRadius);

                    var gc = cgv.getMGridsContainer();
                    // The radius is read back from the view, so the cells receive whatever value
                    // the view kept.
                    var s = cgv.getCornerRadius();
                    var list = gc.cells;
                    var empty = list.isEmpty();
                    // The loop calls next() before hasNext(), so the empty check keeps it from
                    // calling next() on an empty list, which would throw.
                    if (!empty) {
                        var it = list.iterator();
                        var hasNext = true;
                        while (hasNext) {
                            var next = it.next();
                            var cell = (app.grid.GridCell) next;
                            cell.cornerRadius = s;
                            var cs = gc.canvasSize;
                            var w = cs.width;
                            var h = cs.height;
                            var force = true;
                            // Each cell takes the new radius and is forced to recompute against
                            // the container's current canvas size.
                            cell.onZoomChanged(w, h, force);

                            hasNext = it.hasNext();
                        }
                    }
                    cgv.invalidate();
                }
                break;
            }
        }
    }

    /**
     * Tracking hooks for the three modes have empty bodies.
     */
    private void handleCornerStart(SeekBar1DirIntKt seekBar) {
    }

    private void handleCornerStop(SeekBar1DirIntKt seekBar) {
    }

    private void handleInnerStart(SeekBar1DirIntKt seekBar) {
    }

    private void handleInnerStop(SeekBar1DirIntKt seekBar) {
    }

    private void handleBoundsStart(SeekBar1DirIntKt seekBar) {
    }

    private void handleBoundsStop(SeekBar1DirIntKt seekBar) {
    }

    @Override
    public void onLgSelected(int position) {
        var fv = outer.bkgView;
        {
            var oldBg = fv.getColorBkg();
            if (oldBg != null) {
                // An existing color background applies the gradient at the current view size; a
                // false result returns early and skips the redraw.
                if (!oldBg.setGradient(position, fv.getMViewSize().width, fv.getMViewSize().height)) return;
            } else {
                // With no color background yet, a gradient is built from the picked position's
                // colors with style 0, sized to the view and created before being installed.
                var colorBg = new ColorBackground();
                var gradient = new GradientShape();
                gradient.startIndex = position;
                gradient.colorStops = (ArrayList) AdUtils.getGradientColors(position).colors;
                gradient.getStyle().value = 0;
                gradient.updateGradient(fv.getMViewSize().width, fv.getMViewSize().height);
                gradient.createGradient();
                colorBg.color = gradient;
                fv.setColorBkg(colorBg);
            }
        }
        fv.invalidate();
    }
}
