/*
 * Handles the outer border seek bar and solid color picks for a BoundsController. A progress
 * change updates handleSizeLarge, lays out the grids again and redraws frameView, doing nothing
 * when the value is unchanged. Tracking hooks are empty. A picked color goes to bkgView's color
 * background in mode 0, and to innerAreaView in any other mode.
 */
package app.collage.bounds;

import background.ColorBackground;
import app.colorbar.SeekBarListener;
import app.logging.DebugLog;
import app.picker.MonoListener;
import fill.SolidShape;

import com.fenleza.common.widget.SeekBar1DirIntKt;

public final class OuterBorderListener implements MonoListener, SeekBarListener {

    public final BoundsController outer;
    public final int mode;

    public OuterBorderListener(BoundsController outer, int mode) {
        this.outer = outer;
        this.mode = mode;
    }

    @Override
    public void onTrackingStarted(SeekBar1DirIntKt seekBar) {
    }

    @Override
    public void onTrackingStopped(SeekBar1DirIntKt seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar1DirIntKt seekBar, int progress) {
        DebugLog.logValue(progress, "Outer progress = ", "log");
        final var o = outer;

        final var hsInfo = o.handleSizeLarge;
        if (progress != hsInfo.progress) {
            hsInfo.setProgress(progress);

            o.layoutGrids();

            var fv = o.frameView;
            fv.invalidate();
        }
    }

    @Override
    public void onMonoSelected(int argb) {
        switch (mode){
            case 0:{
                var fv = outer.bkgView;
                {
                    var oldBg = fv.getColorBkg();
                    if (oldBg != null) {
                        // A false result from setSolidColor returns early and skips the redraw.
                        if (!oldBg.setSolidColor(argb)) return;
                    } else {
                        // With no color background selected, a new one holding a solid shape of
                        // the picked color is installed.
                        var colorBg = new ColorBackground();
                        colorBg.color = new SolidShape(argb);
                        fv.setColorBkg(colorBg);
                    }
                }
                fv.invalidate();
                break;
            }
            default:{
                var ia = outer.innerAreaView;
                // The inner area takes the color and then updates its visibility.
                ia.setColor(argb);
                ia.updateVisibility();
                break;
            }
        }
    }
}
