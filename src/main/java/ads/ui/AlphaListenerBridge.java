package ads.ui;

import app.colorbar.BaseImageInfo;
import app.colorbar.SeekBarListener;
import app.grid.GridsView;

import com.fenleza.common.widget.SeekBar1DirIntKt;

/**
 * The grid screen's vignette bar (0 to 255): each change becomes the selected cell image's
 * vignette alpha, and the grids are redrawn.
 */
public final class AlphaListenerBridge implements SeekBarListener {
    public final GridsView gridsView;

    public AlphaListenerBridge(GridsView gridsView) {
        this.gridsView = gridsView;
    }

    @Override
    public void onProgressChanged(SeekBar1DirIntKt seekBar1DirIntKt, int progress) {
        BaseImageInfo imageInfo = gridsView.getMGridsContainer().getSelectedItemData();
        if (imageInfo != null && progress != imageInfo.vignetteAlpha) {
            imageInfo.vignetteAlpha = progress;
            gridsView.invalidate();
        }
    }

    @Override
    public void onTrackingStarted(SeekBar1DirIntKt seekBar1DirIntKt) {
    }

    @Override
    public void onTrackingStopped(SeekBar1DirIntKt seekBar1DirIntKt) {
    }
}
