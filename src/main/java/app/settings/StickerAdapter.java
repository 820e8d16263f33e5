package app.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.color.AppUtils;

import com.fenleza.photofancie.lite.ui.StickerSelectionActivityKt;

/**
 * The grids of the sticker selection screen. Kind 1 lists the 17 sticker categories; kind 0 lists
 * the stickers of the category on the activity's current page. Each item is a square tile one
 * column wide.
 */
public final class StickerAdapter extends BaseAdapter {

	public final StickerSelectionActivityKt activity;
	public final int kind;

	public StickerAdapter(StickerSelectionActivityKt activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public final int getCount() {
		if (kind == 1) {
			return 17;
		}
		switch (activity.currentPage) {
			case 0 : return 22;
			case 1 : return 35;
			case 2 : return 18;
			case 3 : return 16;
			case 4 : return 19;
			case 5 : return 32;
			case 6 : return  6;
			case 7 : return 24;
			case 8 : return 20;
			case 9 : return 23;
			case 10: return 32;
			case 11: return 24;
			case 12: return 16;
			case 13: return 24;
			case 14: return 12;
			case 15: return 12;
			case 16: return 28;
			case 17: return 11;
		}
		return 0;
	}

	@Override
	public final Object getItem(int position) {
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// New tiles get the square column size; recycled ones keep it.
		if (convertView == null) {
			imageView = new ImageView(activity.getLocalContext());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setBackgroundColor(0xffD8D8D8);
			imageView.setLayoutParams(new AbsListView.LayoutParams(activity.columnWidth, activity.columnWidth));
		} else {
			imageView = (ImageView) convertView;
		}
		// A category shows its first sticker; a sticker page shows the category's stickers.
		imageView.setImageDrawable(kind == 1 ? AppUtils.createIcon(position, 0) : AppUtils.createIcon(activity.currentPage, position));
		return imageView;
	}
}
