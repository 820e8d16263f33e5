/*
 * Gives AdVisibilityListener the folder list screen's ad view.
 */
package com.fenleza.photofancie.lite.ui;

final class FolderListAdListener extends AdVisibilityListener {
    FolderListAdListener(ImageFolderListActivity activity) {
        super(activity.adView);
    }
}
