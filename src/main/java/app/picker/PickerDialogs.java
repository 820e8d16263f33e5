package app.picker;

import android.os.Bundle;
import android.util.SparseArray;

import app.filepicker.SaveSettingsFragment;

/**
 * Builds the save-settings screen with its picker rows: ids gives the row order (0 image size, 1
 * compression format, 2 save folder), and values holds each row's current text under its id.
 */
public final class PickerDialogs {

    private PickerDialogs() {
    }

    public static SaveSettingsFragment newInstance(int[] ids, SparseArray values) {
        SaveSettingsFragment fragment = new SaveSettingsFragment();
        Bundle args = new Bundle();
        args.putIntArray("itemsUsed", ids);
        args.putString("imgSize", (String) values.get(0));
        args.putString("compressFormat", (String) values.get(1));
        args.putString("saveDirPath", (String) values.get(2));
        fragment.setArguments(args);
        return fragment;
    }
}
