/*
 * Navigation button of the folder list: closes ImageFolderListActivity when tapped.
 */
package com.fenleza.photofancie.lite.ui;

final class FolderListNavigationClickListener extends FinishClickListener {
    FolderListNavigationClickListener(ImageFolderListActivity activity) {
        super(activity);
    }
}
