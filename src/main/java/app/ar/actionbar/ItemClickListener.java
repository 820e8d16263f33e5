/*
 * Opens dialog 101 for a clip row. The clicked view's Integer tag, which EditClipAdapter sets to
 * the row position, is checked against the store's count. The position is then passed as
 * selectedIndex in a bundle.
 */
package app.ar.actionbar;

import android.os.Bundle;
import android.view.View;

import app.clip.store.ClipStore;

import com.fenleza.photofancie.lite.ui.EditClippedImgTempsActivityKt;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    //
    public final EditClippedImgTempsFragment owner;
    //
    public ItemClickListener(EditClippedImgTempsFragment f) {
        owner = f;
    }
    //
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object tag = view.getTag();
        // Views without an Integer tag are ignored.
        if (tag != null && tag instanceof Integer) {
            int position = (Integer)tag;
            ClipActionListener clipActionListener = owner.activityHost;
            if (clipActionListener != null) {
                Intrinsics.checkNotNull(clipActionListener);
                EditClippedImgTempsActivityKt activity = (EditClippedImgTempsActivityKt)clipActionListener;
                // Negative or past-the-end positions do nothing, for example a tag left from
                // before records were removed.
                if (position < 0) return;
                ClipStore manager = activity.mManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mManager");
                    throw null;
                }
                if (position < manager.getCount()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectedIndex", position);
                    activity.showDialogById(101, bundle);
                }
            }
        }
    }
}
