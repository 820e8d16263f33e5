/*
 * Receives progress changes and tracking start and stop from a SeekBar1DirIntKt.
 */
package app.colorbar;

import com.fenleza.common.widget.SeekBar1DirIntKt;

public interface SeekBarListener {

	void onProgressChanged(SeekBar1DirIntKt seekBar1DirIntKt, int offset);

	void onTrackingStarted(SeekBar1DirIntKt seekBar1DirIntKt);

	void onTrackingStopped(SeekBar1DirIntKt seekBar1DirIntKt);

}
