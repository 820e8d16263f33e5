package com.fenleza.photofancie.lite.ui;

import android.os.Environment;

import com.fenleza.common.widget.WidgetHelper;
import com.fenleza.photofancie.lite.manager.ImageFolderSet;

import java.io.File;
import java.util.ArrayList;

/**
 * Finds the folders with pictures - the camera and pictures folders and the folders in them - on
 * a worker thread, and shows them in the folder list.
 */
final class FolderListController {
    private final ImageFolderListActivity activity;

    FolderListController(ImageFolderListActivity activity) {
        this.activity = activity;
    }

    void load() {
        if (activity.widgetHelper == null) {
            activity.widgetHelper = new WidgetHelper();
        }
        activity.widgetHelper.run(() -> {
            ArrayList<ImageFolderSet> found = new ArrayList<>();
            for (String root : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES}) {
                File dir = Environment.getExternalStoragePublicDirectory(root);
                add(found, dir);
                File[] subs = dir.listFiles(File::isDirectory);
                if (subs != null) {
                    for (File sub : subs) {
                        add(found, sub);
                    }
                }
            }
            activity.runOnUiThread(() -> {
                activity.getSharedState().folders.clear();
                activity.getSharedState().folders.addAll(found);
                activity.folderAdapter.notifyDataSetChanged();
                activity.dismissDialog();
            });
        });
    }

    /** Adds dir, with its first picture as thumbnail, when it has pictures. */
    private static void add(ArrayList<ImageFolderSet> found, File dir) {
        File[] pictures = dir.listFiles(ImageFiles::isImage);
        if (pictures != null && pictures.length > 0) {
            found.add(new ImageFolderSet(dir.getName(), dir.getPath(), pictures[0].getPath()));
        }
    }
}
