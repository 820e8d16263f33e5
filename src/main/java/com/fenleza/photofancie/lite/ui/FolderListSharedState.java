package com.fenleza.photofancie.lite.ui;

import com.fenleza.photofancie.lite.manager.ImageFolderSet;

import java.util.ArrayList;

/** What the folder list's controller found and its adapter shows: the folders with pictures. */
final class FolderListSharedState {
    final ArrayList<ImageFolderSet> folders = new ArrayList<>();

    FolderListSharedState(ImageFolderListActivity activity) {
    }
}
