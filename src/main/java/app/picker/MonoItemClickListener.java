/*
 * Click handler shared by every ThumbnailAdapter row. It reads the row's Integer tag, which
 * onBindViewHolder sets to the item value, and passes the value to the adapter's listener.
 */
package app.picker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MonoItemClickListener implements View.OnClickListener {
  public final ThumbnailAdapter adapter;

  public MonoItemClickListener(ThumbnailAdapter monoAlphabetAdapter) {
    adapter = monoAlphabetAdapter;
  }

  public void onClick(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    Object obj = view.getTag();
    if (obj == null || !(obj instanceof Integer)) return;
    // The boxed selected value is compared by equality, so tapping the already selected item does
    // nothing; a null listener at this point throws.
    if (!obj.equals(adapter.selected)) {
      IndexListener listener = adapter.listener;
      Intrinsics.checkNotNull(listener);
      int index = ((Number) obj).intValue();
      listener.onIndexSelected(index);
    }
  }
}
