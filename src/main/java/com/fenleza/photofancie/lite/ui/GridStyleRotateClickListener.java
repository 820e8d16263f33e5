/*
 * Setting row click listener bound to the grid style rotate setting.
 */
package com.fenleza.photofancie.lite.ui;

final class GridStyleRotateClickListener extends SettingRowClickListener {
    GridStyleRotateClickListener(PhotoCollageSettingsActivity activity) {
        super(activity, SettingsUpdateListener.GRID_ROTATE);
    }
}
