/*
 * Handles the buttons of a file browser fragment by action code. 0 closes the fragment, 1 asks the
 * host activity to show dialog 100, and 2 returns the directory on top of dirStack to the host
 * activity and finishes it. 3 refreshes the entry list and shows its panel, and any other code
 * hides that panel.
 */
package app.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.gd;
import com.fenleza.common.ui.DocPickerActivityKt;

import app.util.Preconditions;

import java.io.File;

public final class PickerClickListener implements View.OnClickListener {
    public final int action;
    public final FileBrowserFragment owner;

    public PickerClickListener(FileBrowserFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.owner.close();
                return;
            case 1:
                FilePickerHost host = this.owner.callback;
                // With no host callback attached, actions 1 and 2 do nothing.
                if (host != null) {
                    ((DocPickerActivityKt) host).showDialogById(100, null);
                    return;
                }
                return;
            case 2:
                FileBrowserFragment fragment = this.owner;
                FilePickerHost host2 = fragment.callback;
                if (host2 != null) {
                    // The picked path is the last element of dirStack, the directory now open; an
                    // empty stack would throw IndexOutOfBoundsException here.
                    String pathString = ((File) fragment.dirStack.get(fragment.dirStack.size() - 1)).getPath();
                    Preconditions.checkNotNullValue(pathString, "getPath(...)");
                    Activity activity = (DocPickerActivityKt) host2;
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("DocFilePathPicked", pathString);
                    // Result code -1 is Activity.RESULT_OK, and the path travels in the
                    // DocFilePathPicked extra.
                    activity.setResult(-1, resultIntent);
                    activity.finish();
                    return;
                }
                return;
            case 3:
                FileBrowserFragment fragment2 = this.owner;
                BaseAdapter dirAdapter = fragment2.fileAdapter;
                Preconditions.checkNotNull(dirAdapter);
                dirAdapter.notifyDataSetChanged();
                // Panel l is made VISIBLE here and set to GONE by the default branch.
                gd binding = fragment2.binding;
                Preconditions.checkNotNull(binding);
                ((LinearLayout) binding.l).setVisibility(0);
                return;
            default:
                gd binding2 = owner.binding;
                Preconditions.checkNotNull(binding2);
                ((LinearLayout) binding2.l).setVisibility(8);
                return;
        }
    }
}
