/*
 * Drives the title-bar buttons of the clip-editing screen, one button per instance, chosen by
 * mode. It works on the owner fragment's adapter, its ListView and the title ViewFlipper. Entering
 * and leaving selection mode mirror each other: both set the adapter's selectionMode, switch the
 * ListView's choice mode and item listener, refresh the rows and flip the title bar. Each flip
 * checks the flipper's current child, so repeated taps do not flip twice. Work on records goes to
 * the activity's non-UI handler after a MessageDialogFragment is shown.
 */
package app.ar.actionbar;

import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ViewFlipper;

import app.color.AppUtils;
import app.core.Dispatcher;
import app.holders.CalculatorState;
import app.dialogs.MessageDialogFragment;

import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.ui.EditClippedImgTempsActivityKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for the title-bar actions, picked by mode: 0 calls close, 1 enters selection mode, 2
 * posts message 0, 3 leaves selection mode, any other value acts on the checked rows.
 */
public final class ModeClickListener implements View.OnClickListener {
    //
    public final int mode;
    public final EditClippedImgTempsFragment owner;
    //
    public ModeClickListener(EditClippedImgTempsFragment f, int mode) {
        this.mode = mode;
        owner = f;
    }
    //
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                owner.close();
            }
            //
            case 1 -> {
                EditClippedImgTempsFragment f = owner;
                EditClipAdapter editClipAdapter = f.adapter;
                Intrinsics.checkNotNull(editClipAdapter);
                // Set before the refresh below, so getView draws rows in selection style.
                editClipAdapter.selectionMode = true;
                CalculatorState calculatorState = f.binding;
                Intrinsics.checkNotNull(calculatorState);
                ((ListView) calculatorState.gridView).setChoiceMode(2);
                // Created on first use and kept on the fragment, so later entries reuse one
                // listener.
                if (f.secondaryClickListener == null) {
                    f.secondaryClickListener = new ListItemClickListener(f, 1);
                }
                CalculatorState calculatorState2 = f.binding;
                Intrinsics.checkNotNull(calculatorState2);
                ((ListView) calculatorState2.gridView).setOnItemClickListener(f.secondaryClickListener);
                BaseAdapter baseAdapter = f.adapter;
                Intrinsics.checkNotNull(baseAdapter);
                baseAdapter.notifyDataSetChanged();
                Dispatcher dispatcher = f.mTitleBar;
                if (dispatcher != null) {
                    ViewFlipper viewFlipper = (ViewFlipper) dispatcher.target;
                    // Flips only from child 0, so a tap while the selection bar is already showing
                    // leaves the title bar as it is.
                    if (viewFlipper.getDisplayedChild() == 0) {
                        AppUtils.setFlipperAnimations(viewFlipper, 300, 300);
                        viewFlipper.showNext();
                        return;
                    }
                    return;
                }
                // Reached when the title bar was never set; the list changes above have already
                // been applied.
                Intrinsics.throwUninitializedPropertyAccessException("mTitleBar");
                throw null;
            }
            //
            case 2 -> {
                EditClippedImgTempsFragment f = owner;
                ClipActionListener clipActionListener = f.activityHost;
                // Without a host this button does nothing.
                if (clipActionListener != null) {
                    EditClippedImgTempsActivityKt editClippedImgTempsActivityKt = (EditClippedImgTempsActivityKt)clipActionListener;
                    MessageDialogFragment dlg = new MessageDialogFragment();
                    editClippedImgTempsActivityKt.showDialogFragment2(dlg);
                    Handler handler = editClippedImgTempsActivityKt.mNonUiHandler;
                    if (handler != null) {
                        // Posts what 0 with a boxed true as obj, after the dialog is shown.
                        handler.sendMessage(Message.obtain(handler, 0, true));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mNonUiHandler");
                    throw null;
                }
            }
            //
            case 3 -> {
                EditClippedImgTempsFragment f = owner;
                EditClipAdapter editClipAdapter = f.adapter;
                Intrinsics.checkNotNull(editClipAdapter);
                editClipAdapter.selectionMode = false;
                CalculatorState calculatorState = f.binding;
                Intrinsics.checkNotNull(calculatorState);
                ((ListView) calculatorState.gridView).getCheckedItemPositions().clear();
                CalculatorState calculatorState2 = f.binding;
                Intrinsics.checkNotNull(calculatorState2);
                ((ListView) calculatorState2.gridView).setChoiceMode(0);
                CalculatorState calculatorState3 = f.binding;
                Intrinsics.checkNotNull(calculatorState3);
                ((ListView) calculatorState3.gridView).setOnItemClickListener(f.onItemClickListener);
                BaseAdapter baseAdapter = f.adapter;
                Intrinsics.checkNotNull(baseAdapter);
                baseAdapter.notifyDataSetChanged();
                Dispatcher dispatcher = f.mTitleBar;
                if (dispatcher != null) {
                    ViewFlipper viewFlipper = (ViewFlipper) dispatcher.target;
                    // Flips only while the selection bar is showing, meaning the current child is
                    // not 0; at child 0 nothing moves.
                    if (viewFlipper.getDisplayedChild() != 0) {
                        AppUtils.setFlipperAnimations(viewFlipper, 400, 400);
                        viewFlipper.showNext();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mTitleBar");
                throw null;
            }
            //
            default -> {
                EditClippedImgTempsFragment f = owner;
                if (f.activityHost != null) {
                    ArrayList arrayList = new ArrayList();
                    CalculatorState calculatorState = f.binding;
                    Intrinsics.checkNotNull(calculatorState);
                    // The array can keep rows that were checked and then unchecked, with the value
                    // false, so only true entries are collected. For {0:true, 2:false, 5:true} the
                    // list becomes [0, 5].
                    SparseBooleanArray sparseBooleanArray = ((ListView) calculatorState.gridView).getCheckedItemPositions();
                    int size = sparseBooleanArray.size();
                    for (int i = 0; i < size; i++) {
                        int keyAt = sparseBooleanArray.keyAt(i);
                        if (sparseBooleanArray.get(keyAt)) {
                            arrayList.add(keyAt);
                        }
                    }
                    ClipActionListener clipActionListener2 = f.activityHost;
                    Intrinsics.checkNotNull(clipActionListener2);
                    EditClippedImgTempsActivityKt editClippedImgTempsActivityKt2 = (EditClippedImgTempsActivityKt)clipActionListener2;
                    // With nothing selected, a toast shows ar_nothing_selected and no message
                    // is posted.
                    if (arrayList.size() > 0) {
                        editClippedImgTempsActivityKt2.showDialogFragment2(new MessageDialogFragment());
                        Handler handler2 = editClippedImgTempsActivityKt2.mNonUiHandler;
                        if (handler2 != null) {
                            // Posts what 1 with the positions in ascending order, since the array
                            // keeps its keys sorted.
                            handler2.sendMessage(Message.obtain(handler2, 1, arrayList));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mNonUiHandler");
                            throw null;
                        }
                    } else {
                        editClippedImgTempsActivityKt2.showToast(R.string.ar_nothing_selected, 0);
                    }
                }
            }
        }
    }
}
