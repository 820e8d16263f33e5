package app.seekbar;

import app.colorbar.SeekBarListener;
import app.core2.ComponentHolder;

/**
 * The seek bar of the tab bars' options holder: show opens it for a bar id with its maximum and
 * current value; holder.isSeekBarShowing tells whether that bar id is the one open.
 */
public final class SeekBarPanel {
	public final ComponentHolder holder;

	public SeekBarPanel(ComponentHolder holder) {
		this.holder = holder;
	}

	/** The listener that gets the seek bar's changes. */
	public final void setListener(SeekBarListener listener) {
		this.holder.setSeekListener(listener);
	}

	public final void show(int id, int max, int value) {
		this.holder.showSeekBar(id, max, value);
	}
}
