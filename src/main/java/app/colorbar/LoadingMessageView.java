/*
 * Builds, in code, a white horizontal row. A ProgressBar sits in a fixed-width area on the left,
 * and a message TextView fills the rest. setMessage changes only the text.
 */
package app.colorbar;

import com.fenleza.photofancie.lite.R;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.content.Context;
import app.checks.Preconditions;

public final class LoadingMessageView extends LinearLayout {

	public final TextView messageView;

	public LoadingMessageView(Context context) {
		super(context);
		messageView = new TextView(context);

		// One height is shared by the icon area and the message, so both fill a row of the same
		// size.
		final int height = context.getResources().getDimensionPixelSize(R.dimen.dialog_loading_message_height);

		setOrientation(HORIZONTAL);
		setBackgroundColor(0xFFFFFFFF);

		RelativeLayout iconArea = new RelativeLayout(context);
		iconArea.setGravity(Gravity.CENTER);
		addView(iconArea, new LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.dialog_loading_message_icon_area_width), height));

		// The bar keeps its own size; the icon area's CENTER gravity centres it.
		ProgressBar icon = new ProgressBar(context, null, android.R.attr.progressBarStyle);
		iconArea.addView(icon, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// A MATCH_PARENT width in a horizontal LinearLayout gives the message the space after the
		// icon area, minus the right margin.
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
		lp.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dialog_loading_message_text_right_margin);
		messageView.setGravity(Gravity.CENTER_VERTICAL);
		// Text longer than two lines is cut at the end of the second line with an ellipsis.
		messageView.setEllipsize(TextUtils.TruncateAt.END);
		messageView.setMaxLines(2);
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
		// dark on the view's white background
		messageView.setTextColor(0xFF333333);
		addView(messageView, lp);
	}

	public final void setMessage(String msg) {
		Preconditions.checkNotNullParameter(msg, "msg");
		messageView.setText(msg);
	}

}// class LoadingMessageView
