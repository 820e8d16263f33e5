/*
 * Handles taps in the two lists of a file browser fragment; both lists share its dirStack of
 * opened directories. Action 0 is the directory-entry list: tapping a directory pushes it onto the
 * stack, reloads the entries and scrolls to the top, and tapping a plain file does nothing. Any
 * other action is the path list: tapping an earlier path item pops the stack down to it and
 * reloads, and then the path panel is hidden in every case.
 */
package app.filepicker;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.internal.ads.gd;

import app.util.Preconditions;

import java.io.File;
import java.util.ArrayList;

public final class FileItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final FileBrowserFragment owner;

    public FileItemClickListener(FileBrowserFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (action) {
            case 0:
                Preconditions.checkNotNullParameter(adapterView, "parent");
                Preconditions.checkNotNullParameter(view, "view");
                FileBrowserFragment fragment = this.owner;
                // Position i indexes fileList, the entries shown for the current directory.
                Object selectedFile = fragment.fileList.get(i);
                Preconditions.checkNotNullValue(selectedFile, "get(...)");
                File file = (File) selectedFile;
                if (file.isDirectory()) {
                    // The stack changes before the title, the file list and the adapter are
                    // refreshed, so all three see the new directory.
                    fragment.dirStack.add(file);
                    fragment.updateTitleBar();
                    fragment.loadFiles();
                    BaseAdapter dirAdapter = fragment.dirAdapter;
                    Preconditions.checkNotNull(dirAdapter);
                    dirAdapter.notifyDataSetChanged();
                    gd binding = fragment.binding;
                    Preconditions.checkNotNull(binding);
                    ((ListView) binding.m).smoothScrollToPosition(0);
                    return;
                }
                return;
            default:
                Preconditions.checkNotNullParameter(adapterView, "parent");
                Preconditions.checkNotNullParameter(view, "view");
                FileBrowserFragment fragment2 = this.owner;
                // Going back to a directory higher up the path drops the entries below it
                if (i < fragment2.dirStack.size() - 1) {
                    // Entries 0 to i are kept; for example, with five entries and i = 1, the loop
                    // removes three and leaves the tapped directory on top. Tapping the last
                    // entry, already on top, skips the reload.
                    int i2 = i + 1;
                    while (fragment2.dirStack.size() > i2) {
                        ArrayList arrayList = fragment2.dirStack;
                        arrayList.remove(arrayList.size() - 1);
                    }
                    fragment2.updateTitleBar();
                    fragment2.loadFiles();
                    BaseAdapter dirAdapter2 = fragment2.dirAdapter;
                    Preconditions.checkNotNull(dirAdapter2);
                    dirAdapter2.notifyDataSetChanged();
                    gd binding2 = fragment2.binding;
                    Preconditions.checkNotNull(binding2);
                    ((ListView) binding2.m).smoothScrollToPosition(0);
                }
                // The panel is set to GONE whether or not the stack changed.
                gd binding3 = fragment2.binding;
                Preconditions.checkNotNull(binding3);
                ((LinearLayout) binding3.l).setVisibility(8);
                return;
        }
    }
}
