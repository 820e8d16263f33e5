/*
 * Reacts to the consent library's results for the home screen. When the location is in the EEA or
 * unknown and the update succeeded with an unknown status, the consent form opens with a new
 * listener, and that listener's onResult finishes the flow. Every other path closes the dialog and
 * initialises ads. The path for a successful update with a known status, and onResult, also send
 * message 101 to the activity's non-UI handler.
 */
package app.settings;

import android.os.Message;

import com.google.ads.consent.ConsentInformation;
import com.fenleza.photofancie.lite.ui.HomeActivityKt;

import app.consent.ConsentManager;
import app.consent.ConsentResultCallback;
import app.checks.Preconditions;

public final class HomeConsentListener implements ConsentResultCallback {

	public final HomeActivityKt activity;
	public final ConsentManager consentManager;

	/**
	 * The two constructors set the same two fields and differ only in parameter order.
	 */
	public HomeConsentListener(HomeActivityKt activity, ConsentManager consentManager) {
		this.activity = activity;
		this.consentManager = consentManager;
	}

	public HomeConsentListener(ConsentManager consentManager, HomeActivityKt activity) {
		this.consentManager = consentManager;
		this.activity = activity;
	}

	public void onConsentInfoUpdated(boolean updateSuccess, boolean isStatusUnknown) {
		String log = "onConsentInfoUpdated(updateSuccess: " + updateSuccess + ", isStatusUnknown: " + isStatusUnknown + ")";
		Preconditions.checkNotNullParameter(log, "log");

		int status;
		//不在欧洲经济区时无需征求同意
		if (!ConsentInformation.getInstance(activity.getLocalContext()).isRequestLocationInEeaOrUnknown()) {
			consentManager.consentStatus = 0;
			activity.dismissDialog();
			activity.initAdConfig();
			return;
		}
		if (updateSuccess) {
			log = "Update successfully... isStatusUnknown ? " + isStatusUnknown;
			Preconditions.checkNotNullParameter(log, "log");
			if (isStatusUnknown) {
				consentManager.showConsentForm(activity.getLocalContext(), new HomeConsentListener(consentManager, activity));
				return;
			}
			activity.mNonUiHandler.sendMessage(Message.obtain(activity.mNonUiHandler, 101));
			activity.dismissDialog();
			activity.initAdConfig();
			return;
		}
		// After a failed update, an unset status of −1 becomes 1; any other stored status is kept.
		if ((status = consentManager.consentStatus) == -1) {
			status = 1;
		}
		consentManager.consentStatus = status;
		activity.dismissDialog();
		activity.initAdConfig();
	}

	@Override
	public void onResult(boolean isFreeAdsPreferred) {
		String log = "consent status has been selected => record the consent status. isPersonalizedAds ? " + consentManager.needsConsent();
		Preconditions.checkNotNullParameter(log, "log");
		activity.mNonUiHandler.sendMessage(Message.obtain(activity.mNonUiHandler, 101));
		activity.dismissDialog();
		activity.initAdConfig();
		log = "is free ads preferred ? " + isFreeAdsPreferred;
		Preconditions.checkNotNullParameter(log, "log");
		// Choosing ad-free triggers a click on the pro button, after ads have already been
		// initialised.
		if (isFreeAdsPreferred) {
			activity.mViewBinding.btnPro.performClick();
		}
	}
}
