/*
 * Turns a row click in an AdapterView into an index choice. The clicked position selects an
 * element of the field that onItemClick reads from itemIndexes as an int array, and that element
 * goes to listener.
 */
package app.colorbar;

import android.view.View;
import android.widget.AdapterView;

import app.bridge.BaseSaveActivity;
import app.checks.Preconditions;
import com.google.android.gms.internal.ads.gd;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {

	public final gd itemIndexes;
	public BaseSaveActivity listener;

	public ItemClickHandler(gd indexes) {
		itemIndexes = indexes;
	}

	@Override public final void onItemClick (AdapterView<?> parent, View view, int pos, long id) {
		Preconditions.checkNotNullParameter(parent, "parent");
		Preconditions.checkNotNullParameter(view, "view");
		// listener must be set and must implement IndexSelectListener, or the click fails.
		final BaseSaveActivity current = listener;
		if (current == null) {
			Preconditions.throwUninitializedProperty("mListener");
			throw null;
		}
		((IndexSelectListener) current).onIndexChosen(((int[]) itemIndexes.j)[pos]);
	}

}
