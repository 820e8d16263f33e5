/*
 * Handles the taps on one screen's buttons: each listener instance is bound to the activity and
 * one action code from the companion, and onClick branches on that code. The share, contact and
 * store-search branches first require an active network with Wi-Fi or cellular transport, and
 * otherwise show the activity's default dialog. Share and contact gather the apps that can handle
 * a text send or a mail link, sort them by package name when there are several, and store them on
 * an assistant held by the activity. They then open an info dialog whose infoFor argument tells
 * the two cases apart.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.color.AppUtils
import app.dialogs.InfoDialogFragment
import app.dialogs.PackageNameComparator
import app.dialogs.PromptDialogFragment
import ads.ui.ListenerBridge
import com.fenleza.photofancie.lite.R
import com.fenleza.photofancie.lite.ui.PhotoFancieAppInfoActivityKt
import java.util.Collections

/**
 * mAction is matched against the companion codes; any other value falls through to the store
 * search branch.
 */
class AppInfoClickListener(val mActivity: PhotoFancieAppInfoActivityKt,
	                   val mAction: Int): View.OnClickListener {
	override fun onClick(view: View) {
		when (mAction) {
			BTN_CLOSE -> {
				mActivity.finish()
			}

			BTN_EXTERNAL_PHOTO_SOURCES -> {
				val pickPhotoFolders = Intent(
					"android.intent.action.OPEN_DOCUMENT_TREE"
				)

				// Request code 100 tags the folder-tree pick when its result returns to the
				// activity.
				mActivity.launchActivityForResult(
					100, pickPhotoFolders
				)
			}

			BTN_UCM -> {
				// Show the consent form
				mActivity.showSecondaryDialog()
				// Force-unwrapped: a null consent store throws here, after the secondary dialog
				// has already been shown.
				val consentStore = mActivity.consentStore!!
				consentStore.showConsentForm(mActivity.getLocalContext(), ListenerBridge(mActivity))
			}

			BTN_HINT -> {
				showCollectPersonalInfoPromptDialog(mActivity)
			}

			BTN_SHARE_APP -> {
				val cm = mActivity.getLocalContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				val network = cm.activeNetwork
				// No active network, and an active network without Wi-Fi or cellular, both lead to
				// the default dialog; a connection over Ethernet alone, for example, counts as
				// offline here.
				if (network != null) {
					val nc = cm.getNetworkCapabilities(network)

					val isNetworkOk = (
						nc != null
						&& (
							nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
							|| nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
					))
					if (isNetworkOk) {
						val linkHelper = mActivity.mShareAppAssistant
						val packageManager = linkHelper.packageManager
						val intent = Intent("android.intent.action.SEND")
						intent.type = "text/plain"
						val apps: MutableList<ResolveInfo> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
						// Sorting is skipped for zero or one match; the list is copied in every
						// case before it is handed to the assistant.
						val targetApps: ArrayList<ResolveInfo> = when (apps.size) {
							0 -> ArrayList()
							1 -> ArrayList(apps)
							else -> {
								Collections.sort(apps, PackageNameComparator(packageManager))
								ArrayList(apps)
							}
						}
						linkHelper.items = targetApps

						val infoDialog = InfoDialogFragment()

						val b = Bundle()
						// infoFor 1 marks the share case; the contact branch passes 0 to the same
						// dialog class.
						b.putInt("infoFor", 1)
						infoDialog.arguments = b
						mActivity.showDialogFragment2(infoDialog)

					} else {
						mActivity.showDefaultDialog()
					}
				} else {
					mActivity.showDefaultDialog()
				}
			}

			BTN_CONTACT_US -> {
				val cm = mActivity.getLocalContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				val network = cm.activeNetwork
				if (network != null) {
					val nc = cm.getNetworkCapabilities(network)

					val isNetworkOk = (
						nc != null
						&& (
							nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
							|| nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
					))
					if (isNetworkOk) {
						val linkHelper = mActivity.mContactUsAssistant
						val packageManager = linkHelper.packageManager
						// A SENDTO intent with a bare mailto: URI matches apps that handle the
						// mailto scheme, unlike the share branch's plain-text SEND query.
						val apps: MutableList<ResolveInfo> = packageManager.queryIntentActivities(
							Intent("android.intent.action.SENDTO", Uri.parse("mailto:")),
							PackageManager.MATCH_DEFAULT_ONLY
						)
						val targetApps: ArrayList<ResolveInfo> = when (apps.size) {
							0 -> ArrayList()
							1 -> ArrayList(apps)
							else -> {
								Collections.sort(apps, PackageNameComparator(packageManager))
								ArrayList(apps)
							}
						}
						linkHelper.items = targetApps

						val infoDialog = InfoDialogFragment()

						val b = Bundle()
						b.putInt("infoFor", 0)
						infoDialog.arguments = b
						mActivity.showDialogFragment2(infoDialog)

					} else {
						mActivity.showDefaultDialog()
					}
				} else {
					mActivity.showDefaultDialog()
				}
			}

			else -> {
				// run provides the label that lets a successful first URL end the branch before
				// the fallback is tried.
				run {
					val cm = mActivity.getLocalContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
					val network = cm.activeNetwork
					if (network != null) {
						val nc = cm.getNetworkCapabilities(network)

						val isNetworkOk = (
							nc != null
							&& (
								nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
								|| nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
						))
						if (isNetworkOk) {
							val googlePlaySearchUrl = mActivity.getString(R.string.google_play_search_url)
							// openUrl's Boolean result decides the fallback: true ends the branch,
							// and false moves on to the fixed store search.
							if (AppUtils.openUrl(mActivity, googlePlaySearchUrl)) return@run
							// Fall back to a web search of the publisher
							AppUtils.openUrl(mActivity, "http://play.google.com/store/search?q=pub:ExamplePublisher")
						} else {
							mActivity.showDefaultDialog()
						}
					} else {
						mActivity.showDefaultDialog()
					}
				}
			}
		}
	}

	/**
	 * Builds a prompt from two localized strings and a fixed close label; unlike the share and
	 * contact dialogs, it needs no network.
	 */
	private fun showCollectPersonalInfoPromptDialog(parentActivity: PhotoFancieAppInfoActivityKt) {
		val title = parentActivity.localResources.getString(R.string.about_hint)
		val message = parentActivity.localResources.getString(R.string.confirm_change_consent_message)
		val b = Bundle()
		b.putString("PromptTitle", title)
		b.putString("PromptMsg", message)
		b.putString("BtnCloseLabel", "DefaultCloseLabel")
		b.putInt("RequestCode", -1)
		val dialog = PromptDialogFragment()
		dialog.arguments = b
		parentActivity.showDialogFragment2(dialog)
	}

	companion object {
		/**
		 * These are the action codes passed to the constructor, and they are compared only in
		 * onClick.
		 */
		const val BTN_CLOSE = 0
		const val BTN_EXTERNAL_PHOTO_SOURCES = 1
		const val BTN_UCM = 2
		const val BTN_HINT = 3
		const val BTN_SHARE_APP = 4
		const val BTN_CONTACT_US = 5
	}
}
