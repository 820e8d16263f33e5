/*
 * Drives the end cap of the board's selected line from a seek bar: a progress change is stored in
 * the cap's segments, turned into its scale, and the cap's path is rebuilt at the line's stroke
 * width before the board redraws. Tracking start and stop do nothing.
 */
package app.scrapbook;

import app.annotation.shapes.PolylineShape;
import app.colorbar.SeekBarListener;
import app.pathstyle.PathShape;

import com.fenleza.common.widget.SeekBar1DirIntKt;

/**
 * Scales the end cap of the selected line: the cap is 1 + 0.02 * progress times its base size.
 */
final public class SbLineEndCapScaleListener implements SeekBarListener {
	public final StickerBoardView container;

	public SbLineEndCapScaleListener(StickerBoardView sbItemsContainerView) {
		container = sbItemsContainerView;
	}

	@Override
	public void onTrackingStarted(SeekBar1DirIntKt seekBar) {
	}

	@Override
	public void onTrackingStopped(SeekBar1DirIntKt seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar1DirIntKt seekBar, int progress) {
		final PolylineShape line = container.sbItemsContainer.getSelectedLine();
		if (line != null) {
			final PathShape cap = line.endArrow;
			// A progress equal to the stored value skips the rebuild and the redraw, and with no
			// selected line nothing changes.
			if (cap.segments != progress) {
				cap.segments = progress;
				// For example, progress 50 gives a scale of 2.
				cap.scale = 1f + progress * 0.02f;
				cap.updatePath(line.strokeWidth);
				container.invalidate();
			}
		}
	}
}
