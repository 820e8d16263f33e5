/*
 * Handles toolbar clicks, with the action chosen by the kind given at construction. Kind 0 shows a
 * confirmation dialog. Kind 1 opens a picker sheet listing the output size entry, format name and
 * save folder. Every other kind opens the grid style screen, but only when the pro-or-probation
 * check passes and the collage has at least one grid; otherwise it shows a prompt or a toast.
 */
package app.collage;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import app.fragment.FragmentBase;
import app.dialogs.ConfirmDialogFragment;
import app.gridstyle.GridStyleFragment;
import app.picker.PickerDialogs;
import app.tabs.CollageListener;
import com.google.android.gms.internal.ads.gd;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

public final class CollageToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final CollageFragmentBase fragment;


    public CollageToolbarClickListener(CollageGridPanel fragment, int kind) {
        this.kind = kind; this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((CollageActivityKt) fragment.getListener()).showDialogFragment2(new ConfirmDialogFragment());
                break;
            case 1: {
                CollageActivityKt activity = (CollageActivityKt) fragment.getListener();
                // ids and items line up by key: each id from 0 to 2 has its display value stored
                // under the same key in the SparseArray.
                int[] ids = {0, 1, 2};
                SparseArray items = new SparseArray<>();
                gd sizePicker = activity.outputImageSizePicker;
                // Key 0 holds whatever sizePicker returns for the activity's current
                // outputSizeIndex.
                items.put(0, sizePicker.i(activity.outputSizeIndex));
                items.put(1, activity.getFormatName());
                items.put(2, activity.getSaveDirPath());
                activity.showSubFragment(PickerDialogs.newInstance(ids, items));
                break;
            }
            default:
                if (((CollageActivityKt) fragment.getManager()).isProOrInProbation()) {
                    CollageListener lsnr = fragment.getListener();
                    int gridCount = fragment.getGridCount();
                    CollageActivityKt activity = (CollageActivityKt) lsnr;
                    // A grid count of 0 shows a prompt built from two string resources instead of
                    // the style screen.
                    if (gridCount == 0) {
                        String title = activity.getLocalContext().getString(2131624159);
                        String message = activity.getLocalContext().getString(2131624082);
                        activity.showPromptDialog(title, message);
                    } else {
                        CollageFragmentBase mainFragment = activity.mMainFragment;
                        // The current style is read from the activity's main fragment rather than
                        // this listener's fragment. It is passed under the key selectedGridStyle,
                        // together with the isPro flag.
                        int gridStyle = mainFragment.getGridsContainerView().getGridStyle();
                        boolean isPro = activity.isProVersion();
                        FragmentBase gridStyleFragment = new GridStyleFragment();
                        Bundle args = new Bundle();
                        args.putInt("selectedGridStyle", gridStyle);
                        args.putBoolean("isPro", isPro);
                        gridStyleFragment.setArguments(args);
                        activity.showSubFragment(gridStyleFragment);
                    }
                } else {
                    // When the check fails, a short toast is shown and nothing opens.
                    fragment.showToast(2131624133, 0);
                }
                break;
        }
    }
}
