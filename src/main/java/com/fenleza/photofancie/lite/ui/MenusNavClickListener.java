/*
 * Finish click listener for the background menus page's navigation.
 */
package com.fenleza.photofancie.lite.ui;

final class MenusNavClickListener extends FinishClickListener {
    MenusNavClickListener(FrameBkgSelectionActivity activity) {
        super(activity);
    }
}
