/*
 * The folder list's SelectedImagesListener; this class adds nothing of its own.
 */
package com.fenleza.photofancie.lite.ui;

final class FolderListSelectedImagesListener extends SelectedImagesListener {
    FolderListSelectedImagesListener(ImageFolderListActivity activity) {
    }
}
