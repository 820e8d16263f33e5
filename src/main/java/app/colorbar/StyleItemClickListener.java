/*
 * Maps a tapped list position to a save format through the int array in source.j and hands that
 * format to mListener, cast to BaseSaveActivity.
 */
package app.colorbar;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.internal.ads.gd;

import org.jetbrains.annotations.NotNull;

import app.bridge.BaseSaveActivity;

public final class StyleItemClickListener implements AdapterView.OnItemClickListener {
	public final @NotNull gd source;
	public ActivityResultListener mListener;

	public StyleItemClickListener(@NotNull gd viewSource) {
		source = viewSource;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int format = ((int[]) source.j)[position];
		BaseSaveActivity fragment = (BaseSaveActivity) mListener;
		// The format is stored, and onSaveFailed called, only when the format changes, so tapping
		// the current format does nothing.
		if (fragment.saveFormat != format) {
			fragment.saveFormat = format;
			fragment.onSaveFailed();
		}
	}
}
