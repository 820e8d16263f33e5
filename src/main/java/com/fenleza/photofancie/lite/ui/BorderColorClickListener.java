/*
 * A settings row listener bound to the border colour setting key.
 */
package com.fenleza.photofancie.lite.ui;

final class BorderColorClickListener extends SettingRowClickListener {
    BorderColorClickListener(PhotoCollageSettingsActivity activity) {
        super(activity, SettingsUpdateListener.BORDER_COLOR);
    }
}
