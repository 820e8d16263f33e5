/*
 * Holds one behavior for every settings row, chosen by kind. The four list kinds open their dialog
 * with the current index checked and pass the listener that will store the choice. All other kinds
 * toggle a two-finger-rotate row at once. They update its text and hand the new value to the
 * settings thread.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;

import com.fenleza.common.preference.TwoLineCheckable;
import com.fenleza.photofancie.lite.R;

import java.util.Arrays;

/**
 * A row of the settings screen: a list setting opens its choices (with the current one checked);
 * a two-finger-rotate row turns its check over and saves it.
 */
class SettingRowClickListener implements View.OnClickListener {
    /**
     * Package-private, so that subclasses share the activity.
     */
    final PhotoCollageSettingsActivity activity;
    private final int kind;

    SettingRowClickListener(PhotoCollageSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The kind is fixed at construction, so each row always runs the same case.
        switch (kind) {
            case SettingsUpdateListener.FORMAT:
                activity.getFormatDialog().show(activity.formatIndex, activity.getFormatListener());
                break;
            case SettingsUpdateListener.IMAGE_SIZE:
                activity.getImageSizeDialog().show(activity.imageSizeIndex, activity.getImageSizeListener());
                break;
            case SettingsUpdateListener.BORDER_COLOR:
                activity.getBorderColorDialog().show(activity.borderColorIndex, activity.getBorderColorListener());
                break;
            case SettingsUpdateListener.STORAGE:
                StorageDialog storages = activity.getStorageDialog();
                // The checked storage row is found by searching storageNames for the saved path.
                // For example, names {A, B} with path B check row 1. A path missing from the list
                // gives -1.
                storages.show(Arrays.asList(activity.storageNames).indexOf(activity.storagePath),
                        activity.getStorageListener());
                break;
            default:
                // the grid style row is freeRotateCheckable, the free style row gridRotateCheckable
                TwoLineCheckable row = kind == SettingsUpdateListener.GRID_ROTATE
                        ? activity.freeRotateCheckable : activity.gridRotateCheckable;
                // A toggle: a row that is off becomes on, shows on, and sends 1; a row that is on
                // sends 0.
                boolean on = !row.isChecked();
                row.setChecked(on);
                row.setDescription(on ? R.string.on : R.string.off);
                // The kind is sent as given, so the setting saved follows the kind, not which row
                // object was flipped.
                activity.settingsListener.send(kind, on ? 1 : 0, null);
                break;
        }
    }
}
