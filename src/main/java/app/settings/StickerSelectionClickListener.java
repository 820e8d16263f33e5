/*
 * Click handler for the sticker picker; its action code chooses the effect: 0 closes the activity
 * and any other value flips to the next page.
 */
package app.settings;

import android.view.View;

import com.fenleza.photofancie.lite.ui.StickerSelectionActivityKt;

public final class StickerSelectionClickListener implements View.OnClickListener {

	public final int mAction;
	public final StickerSelectionActivityKt mActivity;

	public StickerSelectionClickListener(StickerSelectionActivityKt activity, int action) {
		mAction = action;
		mActivity = activity;
	}

    @Override
    public final void onClick(View view) {
		switch (mAction) {
			//关闭当前页面
			case 0: {
				mActivity.finish();
				break;
			}
			default: {
				mActivity.flipToNextPage();
				break;
			}
		}
    }
}
