/*
 * Handles clicks on the home screen; each button gets its own listener, and the action code given
 * at construction chooses the behaviour. Codes 0 to 6 each have their own case, and any other code
 * starts the image editor flow.
 */
package app.settings;

import app.bridge.BaseProActivity;

import android.content.Intent;
import android.view.View;

import com.fenleza.photofancie.lite.ui.HomeActivityKt;

import app.collage.ui.ComponentFactory;

public final class HomeClickListener implements View.OnClickListener {

	//0. data
	public final int mAction;
	public final HomeActivityKt mActivity;

	//1. constructors
	public HomeClickListener(HomeActivityKt activity, int action) {
		mAction = action;
		mActivity = activity;
	}

	//2. overrides
    @Override
	public final void onClick(View v) {
		switch (mAction) {
			case 0: {
				// A new factory is created on each click, and its create method is passed to
				// requireNetworkThen as the callback.
				mActivity.requireNetworkThen(new ComponentFactory(29, mActivity)::create);
				break;
			}
			case 1: {
				mActivity.showToast(2131624185, 0);
				break;
			}
			case 2: {
				//启动 app-info，并带上专业版信息
				final Intent intent = new Intent("com.fenleza.photofancie.lite.ui.app_info");
				intent.putExtra("CommonExtraName_isPro", mActivity.isProVersion());
				String proSku;
				// The SKU is read while holding the lock on BaseProActivity.class, then sent as an
				// extra alongside the pro flag.
				synchronized (BaseProActivity.class) {
					proSku = mActivity.mProVerManager.proSku;
				}
				intent.putExtra("CommonExtraName_proSku", proSku);
				mActivity.startActivity(intent);
				break;
			}
			case 3: {
				// Codes 3 to 6 differ only in the two arguments passed to launchImagePicker.
				mActivity.launchImagePicker(0, -1);
				break;
			}
			case 4: {
				mActivity.launchImagePicker(1, -1);
				break;
			}
			case 5: {
				mActivity.launchImagePicker(2, -1);
				break;
			}
			case 6: {
				mActivity.launchImagePicker(0, 0);
				break;
			}
			default: {
				//非专业版时提示，否则挑选图片后进入图片编辑器
				if (!mActivity.isProVersion()) {
					mActivity.showToast(2131624133, 0);
				} else {
					final boolean isPro = mActivity.isProVersion();
					final Intent intent = new Intent("com.fenleza.photofancie.lite.ui.single_image_picker");
					intent.putExtra("CommonExtraName_isPro", isPro);
					intent.putExtra("PickImageFor", 102);
					intent.putExtra("targetActivityAction", "com.fenleza.photofancie.lite.ui.img_editor");
					mActivity.launchActivityForResult(102, intent);
				}
				break;
			}
		}
    }
}
