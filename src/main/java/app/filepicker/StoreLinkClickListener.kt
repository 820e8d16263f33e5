/*
 * Handles taps on the about screen's three rows. Each branch first checks that the active network
 * has a Wi-Fi or cellular transport, and otherwise calls showDefaultDialog on the host activity.
 * Types 0 and 1 start an ACTION_VIEW intent for a fixed store details page. Any other type opens a
 * URL from a string resource through AppUtils.openUrl and tries a store search page if that
 * returns false. The host is reached through owner.activityListener, so it must be a
 * HomeActivityKt.
 */
package app.filepicker

import com.fenleza.photofancie.lite.R

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import app.color.AppUtils
import com.fenleza.photofancie.lite.ui.HomeActivityKt

/**
 * AboutFragment passes 0, 1 and 2, and any value other than 0 or 1 takes the else branch.
 */
class StoreLinkClickListener (
        val owner: AboutFragment,
        val type: Int
    ) : View.OnClickListener {

    override fun onClick(arg0: View?) {
        when (type) {
            0 -> {
                val activity = owner.activityListener!! as HomeActivityKt
                // A network whose transports are neither Wi-Fi nor cellular, such as Ethernet,
                // counts as offline here and shows the dialog.
                val cm = activity.localContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                // activeNetwork is null when there is no default network, which also leads to the
                // dialog.
                if (network != null) {
                    val nc = cm.getNetworkCapabilities(network)
                    if (null != nc && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                        val url = "https://play.google.com/store/apps/details?id=" + "com.example.mirror"
                        // An exception from startActivity, such as an ActivityNotFoundException
                        // when no app handles the URL, is printed and otherwise ignored, with no
                        // dialog shown.
                        try {
                            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            activity.startActivity(i)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        activity.showDefaultDialog()
                    }
                } else {
                    activity.showDefaultDialog()
                }
            }
            1 -> {
                val activity = owner.activityListener!! as HomeActivityKt
                val cm = activity.localContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                if (network != null) {
                    val nc = cm.getNetworkCapabilities(network)
                    if (null != nc && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                        val url = "https://play.google.com/store/apps/details?id=" + "com.example.assistant"
                        try {
                            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            activity.startActivity(i)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        activity.showDefaultDialog()
                    }
                } else {
                    activity.showDefaultDialog()
                }
            }
            else -> {
                val activity = owner.activityListener!! as HomeActivityKt
                val cm = activity.localContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                if (network != null) {
                    val nc = cm.getNetworkCapabilities(network)
                    if (null != nc && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                        val url = activity.getString(R.string.more_apps_on_google_play)

                        // A true result ends the click. Only a false result tries the search page,
                        // and that second result is not checked.
                        if (AppUtils.openUrl(activity, url)) {
                            return
                        } else {
                            // Fall back to the web search page of the store
                            val googlePlayWeb = "http://play.google.com/store/search?q=pub:ExampleStudio"
                            AppUtils.openUrl(activity, googlePlayWeb)
                        }
                    } else {
                        activity.showDefaultDialog()
                    }
                } else {
                    activity.showDefaultDialog()
                }
            }
        }
    }
}
