/*
 * RelativeLayout with an icon and a label whose text size follows the view's height. onLayout
 * derives mLengthScale from the laid-out height over mReferenceHeight, setTextSizeScale multiplies
 * in a caller factor, and applyTextStyle also sets the weight and color according to mSelected.
 */
package app.colorbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenleza.photofancie.lite.R;

import org.jetbrains.annotations.NotNull;

import app.path2.IconFactory;

public final class ScaledLabelView extends RelativeLayout {
	public ImageView mIcon;
	public TextView mLabel;

	public float mLengthScale;
	public float mTextScale;
	public int mReferenceHeight;
	public boolean mSelected;

	public final void setTextSizeScale(float scale) {
		mTextScale = scale;
		updateTextSize();
	}

	public final void setLabel(@NotNull String s) {
		mLabel.setText(s);
	}

	public final void applyTextStyle() {
		updateTextSize();
		// Example: selected, with a length scale of 0.5 and a text scale of 2, gives 14 × 0.5 × 2
		// = 14 sp; unselected uses 13 as the base.
		mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, (mSelected ? 14 : 13) * mLengthScale * mTextScale);
		mLabel.setTypeface(Typeface.create(
			Typeface.SANS_SERIF, (mSelected ? Typeface.BOLD : Typeface.NORMAL)
		));
		if (mSelected) {
			mLabel.setTextColor(IconFactory.getColorStateListCompat(
				getResources(), R.color.color_options_css_backup_list_primary_text
			));
		} else {
			mLabel.setTextColor(Color.WHITE);
		}
	}

	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		float height = (b - t) * 1.0F;
		// Example: a height of 90 over a reference of 60 gives 1.5; a reference height of 0 yields
		// an infinite or NaN scale.
		mLengthScale = height / mReferenceHeight;

		// Each layout pass reapplies the size, so the text tracks the current height.
		updateTextSize();
	}

	public ScaledLabelView(Context context) {
		super(context);
	}

	public final void updateTextSize() {
		mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, (mSelected ? 14 : 13) * mLengthScale * mTextScale);
	}
}
