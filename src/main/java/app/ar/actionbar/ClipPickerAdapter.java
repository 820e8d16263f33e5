/*
 * Grid adapter that shows one square cell per record in the picker activity's ClipStore. The count
 * comes from the activity's getManagerStatus(), and items and views read records from its
 * mManager. Both are reached through the fragment's activityHost, cast to the concrete activity.
 * Records with a temporary image get a thumbnail through the fragment's ImageLoader; the others
 * get a placeholder icon.
 */
package app.ar.actionbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.bridge.BaseFragmentActivity;
import app.clip.store.ClipStore;
import app.crop.ImageRecord;
import app.dialogs.ImageLoader;
import app.icon2.IconDrawable2;
import app.icon2.IconStateDrawable;

import com.fenleza.photofancie.lite.ui.ClippedImgTempPickerActivityKt;

import kotlin.jvm.internal.Intrinsics;

public final class ClipPickerAdapter extends BaseAdapter {
    //
    public final ClippedImgTempPickerFragment host;
    public final BaseFragmentActivity context;
    /**
     * Side length in pixels of each cell, used as both width and height.
     */
    public final int itemSize;
    //
    public ClipPickerAdapter(ClippedImgTempPickerFragment f, BaseFragmentActivity activity, int size) {
        super();
        host = f;
        context = activity;
        itemSize = size;
    }
    //
    @Override
    public final int getCount() {
        ClippedImgTempPickerFragment f = host;
        DialogResultListener dlg = f.activityHost;
        int result;
        if (dlg != null) {
            result = ((ClippedImgTempPickerActivityKt) dlg).getManagerStatus();
        } else {
            // Zero while the fragment has no host, so the grid asks for no views then.
            result = 0;
        }
        return result;
    }
    //
    @Override
    public final Object getItem(int i) {
        ClippedImgTempPickerFragment f = host;
        DialogResultListener dlg = f.activityHost;
        Object result;
        if (dlg != null) {
            ClipStore manager = ((ClippedImgTempPickerActivityKt) dlg).mManager;
            if (manager == null) {
                // Throws if the activity's store was never set, instead of returning null as the
                // detached case does.
                Intrinsics.throwUninitializedPropertyAccessException("mManager");
                throw null;
            }
            result = manager.getItem(i);
        } else {
            result = null;
        }
        return result;
    }
    //
    @Override
    public final long getItemId(int i) {
        // Ids are not used; every row reports 0.
        return 0L;
    }
    //
    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter("getView()...position = "+position+", convertView = "+(view == null ? "null" : view), "log");
        // A recycled view is reused only if it is an ImageView; otherwise a new one is created.
        ImageView imageView = (view instanceof ImageView) ? (ImageView)view : null;
        if (imageView == null) imageView = new ImageView(context);
        //
        int size, color, whiteInt;
        // Scale type, background and size are applied only when no view was passed in; a recycled
        // view keeps the settings it got when it was created.
        if (view == null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(color = (int)4292401368L);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size = itemSize, size));
        }
        //
        ClippedImgTempPickerFragment f = host;
        DialogResultListener dlg = f.activityHost;
        ImageRecord imageRecord;
        if (dlg != null) {
            ClipStore manager = ((ClippedImgTempPickerActivityKt) dlg).mManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mManager");
                throw null;
            }
            imageRecord = manager.getItem(position);
        } else imageRecord = null;
        // Throws if no record came back, including when there is no host; getCount returns 0 in
        // that case, so normal grid use does not get here.
        Intrinsics.checkNotNull(imageRecord);
        if (imageRecord.hasTempImage()) {
            ImageLoader imageLoader = f.imageLoader;
            if (imageLoader != null) {
                // The loader gets the target view, the record's image info and the position.
                imageLoader.loadThumbnail(imageView, imageRecord.tempImageInfo, position);
            }
        } else {
            // Placeholder for records without a temporary image: the first and third icons share
            // one color and the middle one uses -1, opaque white.
            imageView.setImageDrawable(new IconStateDrawable(
              new IconDrawable2(color = (int)4287137928L, 3),
              new IconDrawable2(whiteInt = -1, 3),
              new IconDrawable2(color, 3), 0.8f, 0.68f, 0.8f
            ));
        }
        return imageView;
    }
}
