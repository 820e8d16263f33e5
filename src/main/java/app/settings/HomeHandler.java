/*
 * Pair of home-screen handlers keyed by message 101. The worker-looper instance saves the consent
 * status to preferences. The main-looper instance closes the dialog unless the activity is
 * finishing.
 */
package app.settings;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenleza.photofancie.lite.ui.HomeActivityKt;

import app.consent.ConsentManager;
import app.checks.Preconditions;

public final class HomeHandler extends Handler {

	//1. constructors
	public HomeHandler(HomeActivityKt activity) {
		super(Looper.getMainLooper());
		mType = 1;
		mActivity = activity;
	}

	public HomeHandler(HomeActivityKt activity, Looper looper) {
		super(looper);
		mType = 0;
		mActivity = activity;
	}

	//2. data
	public final int mType; //0: 在非 UI 线程保存 GDPR 同意状态，1: 在 UI 线程关闭对话框
	public final HomeActivityKt mActivity;

	//3. overrides
	@Override
	public final void handleMessage(Message msg) {
		switch (mType) {
			case 0: {
				super.handleMessage(msg);
				if (msg.what == 101) {
					final ConsentManager consentManager = mActivity.mGDPRManager;
					final SharedPreferences prefs = consentManager.preferences;
					Preconditions.checkNotNull(prefs);
					final SharedPreferences.Editor editor = prefs.edit();
					editor.putInt("GDPRConsentStatus", consentManager.consentStatus);
					// commit writes synchronously and blocks the looper this instance runs on;
					// unlike the UI branch, this save does not check whether the activity is
					// finishing.
					editor.commit();
				}
				return;
			}
			default: {
				if (!mActivity.isFinishing()) {
					super.handleMessage(msg);
					if (msg.what == 101) {
						mActivity.dismissDialog();
					}
				}
				return;
			}
		}
	}
}
