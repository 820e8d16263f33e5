/*
 * Handles two toolbar actions of SiaFragment through its host activity, which must be set and is
 * cast to SiaActivityKt. Mode 0 shows a new confirmation dialog. Any other mode packs the output
 * size, format name and save folder path into a SparseArray keyed 0 to 2 and opens the picker
 * dialog built from those ids and values.
 */
package app.dialog;

import android.util.SparseArray;
import android.view.View;

import app.checks.Preconditions;
import app.dialogs.ConfirmDialogFragment;
import app.path2.IconFactory;
import app.picker.PickerDialogs;
import com.google.android.gms.internal.ads.gd;
import com.fenleza.sia.ui.SiaActivityKt;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final SiaFragment fragment;

    public ToolbarClickListener(SiaFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

   @Override
   public final void onClick(View v) {
      switch(this.mode) {
         case 0: {
            SiaHost host = this.fragment.hostActivity;
            Preconditions.checkNotNull(host);
            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            ((SiaActivityKt) host).showDialogFragment2(dialog);
            return;
         }
         default: {
             SiaHost host = this.fragment.hostActivity;
             Preconditions.checkNotNull(host);
             SiaActivityKt activity = (SiaActivityKt) host;
             // Each key put into vals must match one of these action ids. Entries 0..2 carry
             // output size, format name and save folder.
             int[] actionIds = new int[]{0, 1, 2};
             SparseArray vals = new SparseArray<>();
             // The output size picker must be assigned first; its i result for mOutputImageSize
             // becomes entry 0.
             gd sizePicker = activity.mOutputImageSizePicker;
             if (sizePicker == null) {
                 Preconditions.throwUninitializedProperty("mOutputImageSizePicker");
                 throw null;
             }

             vals.put(0, sizePicker.i(activity.mOutputImageSize));
             vals.put(1, activity.getFormatName());
             vals.put(2, activity.getSaveDirPath());
             // This dialog is shown as a sub fragment of the activity, unlike mode 0, which uses
             // showDialogFragment2.
             activity.showSubFragment(PickerDialogs.newInstance(actionIds, vals));
             return;
         }
      }

   }
}
