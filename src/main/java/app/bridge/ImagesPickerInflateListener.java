/*
 * When the picker's view stub inflates, attaches a folder list fragment and a selected-images bar
 * fragment to the host activity, each set up through an argument bundle built from host flags. It
 * then marks the host for refresh and either passes existing selections to the host's non-UI
 * handler or dismisses the host's dialog.
 */
package app.bridge;

import app.filepicker.FolderListFragment;
import app.filepicker.SelectedImagesFragment;
import app.fragment.FragmentBase;
import checks.Preconditions;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;

import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.ui.PhotoFancieImagesPickerActivityKt;

public final class ImagesPickerInflateListener implements ViewStub.OnInflateListener {
    public final PhotoFancieImagesPickerActivityKt activity;

    public ImagesPickerInflateListener(PhotoFancieImagesPickerActivityKt activity) {
        this.activity = activity;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View it) {
        PhotoFancieImagesPickerActivityKt host = activity;
        boolean isPro = host.isPro;
        FragmentBase folderListFragment = new FolderListFragment();
        Bundle bundle = new Bundle();
        // The folder list gets the host's isPro flag under the key "isPro".
        bundle.putBoolean("isPro", isPro);
        folderListFragment.setArguments(bundle);
        host.addFragment(R.id.folderListFr_, folderListFragment, "folderLisr");

        boolean alwaysEnableBtnEdit = host.isEditAlwaysEnabled;
        SelectedImagesFragment f = new SelectedImagesFragment();
        Bundle b = new Bundle();
        // The selected-images bar is capped at 9 images and is told whether to keep its edit
        // button always enabled, copied from host.isEditAlwaysEnabled.
        b.putInt("MaxImgsNumber", 9);
        b.putBoolean("AlwaysEnableBtnEdit", alwaysEnableBtnEdit);
        f.setArguments(b);
        // Stored on the host before being added, so the activity keeps a direct reference to the
        // bar.
        host.selectedImgsBarFragment = f;
        host.addFragment(R.id.selectedImgsBarFr_, f, "SelectedImgsBarTag");

        host.needsRefresh = true;

        // With at least one image already selected, message 1 goes to the non-UI handler instead
        // of the dialog being dismissed; a null handler ends in throwUninitialized, and throw null
        // keeps that branch from returning.
        if (host.selectedImages.size() > 0) {
            Handler h = host.mNonUiHandler;
            if (h != null) {
                h.sendMessage(Message.obtain(h, 1));
            } else {
                Preconditions.throwUninitialized("mNonUiHandler");
                throw null;
            }
        } else {
            host.dismissDialog();
        }
    }
}
