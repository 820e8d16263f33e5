/*
 * A vertical, centered LinearLayout that stacks a style image above an arrow toggle, with a
 * divider background. Callers replace the top image through either setImg overload, read it back
 * with getImg, and show or hide the arrow with setToggleVisible.
 */
package app.colorbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenleza.photofancie.lite.R;

import org.jetbrains.annotations.NotNull;

import app.icon2.ArrowDrawable;

public final class ImageToggleView extends LinearLayout {
	public final ImageView mStyle;
	public final ImageView mToggle;

	public final void setImg(@NotNull Drawable drawable) {
		mStyle.setImageDrawable(drawable);
	}

	public final void setImg(@NotNull Bitmap bitmap) {
		mStyle.setImageBitmap(bitmap);
	}

	public final void setToggleVisible(boolean visible) {
		// GONE rather than INVISIBLE, so a hidden arrow takes up no layout space.
		mToggle.setVisibility(visible ? VISIBLE : GONE);
	}

	public final Drawable getImg() {
		return mStyle.getDrawable();
	}

	public ImageToggleView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		setBackgroundResource(R.drawable.divider_split_option);

		Resources resources = context.getResources();
		int width;
		int margin;
		LinearLayout.LayoutParams params;

		//region mStyle
		width = resources.getDimensionPixelSize(R.dimen.icon_top_size);

		mStyle = new ImageView(context);
		// The style image spans the full width and is icon_top_size pixels tall.
		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width);
		addView(mStyle, params);
		//endregion

		//region mToggle
		margin = resources.getDimensionPixelSize(R.dimen.margin_option);

		mToggle = new ImageView(context);
		mToggle.setImageDrawable(new ArrowDrawable());
		// The arrow is margin_option pixels wide and uses MATCH_PARENT for its height.
		params = new LinearLayout.LayoutParams(margin, LinearLayout.LayoutParams.MATCH_PARENT);
		addView(mToggle, params);
		//endregion
	}
}
