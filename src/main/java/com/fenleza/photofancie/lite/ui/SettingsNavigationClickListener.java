/*
 * Hands the settings activity to FinishClickListener and adds no behavior of its own.
 */
package com.fenleza.photofancie.lite.ui;

final class SettingsNavigationClickListener extends FinishClickListener {
    SettingsNavigationClickListener(PhotoCollageSettingsActivity activity) {
        super(activity);
    }
}
