/*
 * Messages run on the looper passed in, so uri resolving and bitmap decoding happen off the main
 * thread, and every screen change is posted back with runOnUiThread. The constructor sets exactly
 * one of frame or collage, and that alone picks the branch in handleMessage. For the background
 * screen msg.what is never read. For the collage, msg.what picks the case. The album background is
 * swapped only through replaceAlbumBkg, inside UI-thread callbacks.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.fenleza.common.util.BitmapUtils;
import com.fenleza.common.util.MediaUtils;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.widget.BkgType;

import java.util.ArrayList;

/**
 * Decodes pictures off the main thread. For the background screen, message 0 brings a picture's
 * uri, which goes back to the collage as an album background. For the collage, the messages are
 * its MESSAGE_* codes: an album background file (2), a picture for the chosen photo (4), a tile
 * background (5), the frame background (6).
 */
final class DecodeHandler extends Handler {
    /**
     * Exactly one of these two fields is non-null.
     */
    private final FrameBkgSelectionActivity frame;
    private final PhotoCollageActivity collage;

    DecodeHandler(FrameBkgSelectionActivity activity, Looper looper) {
        super(looper);
        frame = activity;
        collage = null;
    }

    DecodeHandler(PhotoCollageActivity activity, Looper looper) {
        super(looper);
        frame = null;
        collage = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (frame != null) {
            // msg.obj must be a Uri here, and it is resolved to file paths on this handler's
            // thread.
            ArrayList<String> paths = MediaUtils.getFilePaths(frame, (Uri) msg.obj);
            frame.runOnUiThread(() -> {
                // The wait dialog is closed before either outcome, so both the failure toast and
                // the result close it.
                frame.dismissDialog();
                if (paths.isEmpty()) {
                    Toast.makeText(frame, R.string.warning_toast__fail_to_capture, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first resolved path is handed back.
                frame.setResult(Activity.RESULT_OK, new Intent()
                        .putExtra("INTENT_EXTRA_NAME__SELECTED_BACKGROUND_TYPE", BkgType.IMAGE_IN_ALBUM)
                        .putExtra("INTENT_EXTRA_NAME__SELECTED_BACKGROUND_IMAGE", paths.get(0)));
                frame.finish();
            });
            return;
        }
        switch (msg.what) {
            case PhotoCollageActivity.MESSAGE_SET_ALBUM_BKG: {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 2 decodes at half the width and half the height: a 4000x3000
                // file becomes a 2000x1500 bitmap, a quarter of the pixels.
                options.inSampleSize = 2;
                Bitmap bkg = BitmapUtils.decodeFile((String) msg.obj, options);
                collage.runOnUiThread(() -> {
                    // On a failed decode the current background is left in place.
                    if (bkg == null) {
                        collage.onDecodeFailed();
                    } else {
                        replaceAlbumBkg(bkg);
                        collage.onAlbumBkgLoaded();
                    }
                });
                break;
            }
            case PhotoCollageActivity.MESSAGE_ALBUM_LOAD_FILE: {
                ArrayList<String> paths = MediaUtils.getFilePaths(collage, (Uri) msg.obj);
                if (!paths.isEmpty()) {
                    collage.setPhotoPath(paths.get(0));
                }
                // True only when a path was found and, after setPhotoPath, the manager holds a
                // bitmap at the selected photo's index. It is worked out here on the worker
                // thread, and only the boolean goes to the UI thread.
                boolean loaded = !paths.isEmpty()
                        && collage.photoFancieManager.getBitmap(collage.getCollageView().getSelectedPhotoIndex()) != null;
                collage.runOnUiThread(() -> collage.onOperationResult(loaded));
                break;
            }
            case PhotoCollageActivity.MESSAGE_SET_ALBUM_TILE_BKG: {
                Intent data = (Intent) msg.obj;
                // Missing extras fall back to category 0 and index 0.
                int category = data.getIntExtra("INTENT_EXTRA_NAME__SELECTED_TILE_CATEGORY", 0);
                int index = data.getIntExtra("INTENT_EXTRA_NAME__SELECTED_TILE_INDEX", 0);
                // The tile bitmap is built off the main thread, sized from the collage view's
                // short length.
                Bitmap tile = BitmapUtils.createTileBitmap(collage.getCollageView().getShortLength(), category, index);
                collage.runOnUiThread(() -> {
                    replaceAlbumBkg(tile);
                    collage.setAlbumBkgSize(category, index);
                });
                break;
            }
            case PhotoCollageActivity.MESSAGE_SET_ALBUM_FRAME_BKG:
                collage.runOnUiThread(() -> collage.getCollageView().invalidateFrame());
                break;
            default:
                break;
        }
    }

    /** The collage's album background, recycling the one it replaces. */
    private void replaceAlbumBkg(Bitmap bitmap) {
        // The bitmap being replaced is recycled at once, so its pixel memory is freed without
        // waiting for garbage collection.
        if (collage.albumBitmapBkg != null) {
            collage.albumBitmapBkg.recycle();
        }
        collage.albumBitmapBkg = bitmap;
    }
}
