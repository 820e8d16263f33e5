/*
 * Clears the owner fragment's images, then does one of two actions, chosen by the mode given at
 * construction. Every mode first drops the bitmaps from the three image views in the fragment's
 * binding. Mode 0 then just closes the fragment. Any other mode goes on only when the fragment has
 * a host: it casts the host to the collage activity, removes its sub-fragment, recycles its
 * bitmaps, shows the processing view and posts message 119 to its non-UI handler, with 1 as the
 * payload for mode 1 and 0 otherwise.
 */
package app.ar.actionbar;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.Xg;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

import kotlin.jvm.internal.Intrinsics;

public final class ClearClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and never changes, so one instance serves one button.
     */
    public final int mode;
    public final ImageTilesFragment owner;
    //
    public ClearClickListener(ImageTilesFragment fragment, int mode) {
        this.mode = mode;
        owner = fragment;
    }
    //
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Xg xg = owner.binding;
                Intrinsics.checkNotNull(xg);
                ((ImageView) xg.i).setImageBitmap(null);
                Xg xg2 = owner.binding;
                Intrinsics.checkNotNull(xg2);
                ((ImageView) xg2.g).setImageBitmap(null);
                Xg xg3 = owner.binding;
                Intrinsics.checkNotNull(xg3);
                ((ImageView) xg3.h).setImageBitmap(null);
                // Mode 0 stops here: no activity cleanup and no handler message.
                owner.close();
            } break;
            //
            case 1: {
                Xg xg = owner.binding;
                Intrinsics.checkNotNull(xg);
                ImageView imageView = (ImageView) xg.i;
                imageView.setImageBitmap(null);
                //
                Xg xg2 = owner.binding;
                Intrinsics.checkNotNull(xg2);
                ImageView imageView2 = (ImageView) xg2.g;
                imageView2.setImageBitmap(null);
                Xg xg3 = owner.binding;
                Intrinsics.checkNotNull(xg3);
                ImageView imageView3 = (ImageView) xg3.h;
                imageView3.setImageBitmap(null);
                // With no host the click only clears the views; nothing is recycled or posted.
                ClipEditorCallback activityCallback = owner.host;
                if (activityCallback != null) {
                    CollageActivityKt collageActivityKt = (CollageActivityKt) activityCallback;
                    collageActivityKt.removeSubFragment();
                    // The views are cleared above before these recycle calls, so none of them
                    // still draws a bitmap the activity recycles here, if they share one.
                    collageActivityKt.recycleSourceBitmap();
                    collageActivityKt.recycleResultBitmap();
                    collageActivityKt.showProcessingView();
                    Handler handler = collageActivityKt.mNonUiHandler;
                    if (handler != null) {
                        // Message.obtain(handler, what, obj) boxes 1 into an Integer obj rather
                        // than an arg; this payload is the only difference from the default
                        // branch, which sends 0.
                        handler.sendMessage(Message.obtain(handler, 119, 1));
                    } else {
                        // Reached only if the activity never set its handler; the views are
                        // already cleared and the bitmaps recycled when this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("mNonUiHandler");
                        throw null;
                    }
                }
            } break;
            //
            default: {
                Xg xg = owner.binding;
                Intrinsics.checkNotNull(xg);
                ((ImageView) xg.i).setImageBitmap(null);
                Xg xg2 = owner.binding;
                Intrinsics.checkNotNull(xg2);
                ((ImageView) xg2.g).setImageBitmap(null);
                Xg xg3 = owner.binding;
                Intrinsics.checkNotNull(xg3);
                ((ImageView) xg3.h).setImageBitmap(null);
                ClipEditorCallback activityCallback = owner.host;
                if (activityCallback != null) {
                    CollageActivityKt collageActivityKt = (CollageActivityKt) activityCallback;
                    collageActivityKt.removeSubFragment();
                    collageActivityKt.recycleSourceBitmap();
                    collageActivityKt.recycleResultBitmap();
                    collageActivityKt.showProcessingView();
                    Handler handler = collageActivityKt.mNonUiHandler;
                    if (handler != null) {
                        handler.sendMessage(Message.obtain(handler, 119, 0));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mNonUiHandler");
                        throw null;
                    }
                }
            } break;
        }
    }
}
