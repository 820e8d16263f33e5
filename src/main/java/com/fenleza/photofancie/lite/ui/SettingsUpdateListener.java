/*
 * Is the second half of a settings change. A row or dialog calls send on the UI thread, which
 * posts to settingsHandler. SettingsHandler then calls onSettingChanged on the settings thread,
 * which sets the value on the manager and saves it.
 */
package com.fenleza.photofancie.lite.ui;

import com.fenleza.photofancie.lite.manager.PhotoFancieManager;

/** Writes a changed setting into the manager and saves the settings. */
final class SettingsUpdateListener {
    /**
     * These kind codes are used both as message codes and as switch cases, so each must stay
     * distinct.
     */
    static final int FORMAT = 0;
    static final int IMAGE_SIZE = 1;
    static final int BORDER_COLOR = 2;
    static final int GRID_ROTATE = 3;
    static final int FREE_ROTATE = 4;
    static final int STORAGE = 5;

    private final PhotoCollageSettingsActivity activity;

    SettingsUpdateListener(PhotoCollageSettingsActivity activity) {
        this.activity = activity;
    }

    void onSettingChanged(int kind, int value, Object path) {
        PhotoFancieManager manager = activity.appManager;
        switch (kind) {
            case FORMAT:
                manager.setSaveFormatIndex(value);
                break;
            case IMAGE_SIZE:
                manager.setImageSizeIndex(value);
                break;
            case BORDER_COLOR:
                manager.setBorderColorIndex(value);
                break;
            // The rotate values arrive as 1 or 0, and any value other than 1 counts as off.
            case GRID_ROTATE:
                manager.setGridStyleTwoFingerRotate(value == 1);
                break;
            case FREE_ROTATE:
                manager.setFreeStyleTwoFingerRotate(value == 1);
                break;
            // Storage, and any kind not listed above, lands here; path must then be a String or
            // null.
            default:
                manager.setStoragePath((String) path);
                break;
        }
        // The preferences are saved after every single change, not in a batch.
        manager.savePreferences();
    }

    /** Hands the setting to the settings thread to be saved. */
    void send(int kind, int value, Object path) {
        // The kind goes in what, the value in arg1, 0 in arg2 and the path in obj, which
        // SettingsHandler unpacks in the same order.
        activity.settingsHandler.obtainMessage(kind, value, 0, path).sendToTarget();
    }
}
