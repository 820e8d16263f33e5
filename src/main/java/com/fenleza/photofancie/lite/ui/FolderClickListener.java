package com.fenleza.photofancie.lite.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenleza.photofancie.lite.manager.ImageFolderSet;

/**
 * The album button of the background screen (asks, then picks a picture of the album, request 203),
 * or a tap on a folder of the folder list (opens its pictures).
 */
final class FolderClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {
    private final FrameBkgSelectionActivity frame;
    private final ImageFolderListActivity folders;

    FolderClickListener(FrameBkgSelectionActivity activity) {
        frame = activity;
        folders = null;
    }

    FolderClickListener(ImageFolderListActivity activity) {
        frame = null;
        folders = activity;
    }

    @Override
    public void onClick(View v) {
        frame.getFolderDialog().show((dialog, which) -> frame.startActivityForResult(
                new Intent(Intent.ACTION_PICK).setType("image/*"), 203));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        folders.openImagePicker(((ImageFolderSet) parent.getItemAtPosition(position)).getFolderPath());
    }
}
