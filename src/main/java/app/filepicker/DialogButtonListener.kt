/*
 * Handles a dialog button click by branching on actionId and casting target and payload to the
 * types that branch expects. An `as` cast throws ClassCastException when the caller's types don't
 * match. Branch 0 forwards the create-folder text to the fragment's host. Branches 1, 2 and the
 * fallback first query ConnectivityManager for the active network. With Wi-Fi or cellular
 * transport they open a store page through an ACTION_VIEW intent; otherwise they show the owning
 * activity's default dialog.
 */
package app.filepicker

import com.fenleza.photofancie.lite.R

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import app.bridge.BaseFragmentActivity
import app.colorbar.DialogView
import app.collage.CollageDialogFragment
import app.dialog.ConfirmDialogFragment
import com.fenleza.photofancie.lite.ui.CollageActivityKt
import com.fenleza.photofancie.lite.ui.StickerSelectionActivityKt
import com.fenleza.sia.ui.SiaActivityKt

/**
 * Button handler shared by several dialogs; [actionId] selects the dialog it serves.
 */
class DialogButtonListener(
    private val target: Any,
    private val actionId: Int,
    private val payload: Any
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (actionId) {
            0 -> {
                val target = target as CreateFolderDialogFragment
                val payload = payload as DialogView
                dialog.dismiss()
                // With no host attached the click only closes the dialog; otherwise the
                // DialogView's current editor text goes to onCreateNewDirectory as is, an empty
                // string included.
                target.listener?.let { callback ->
                    val newDirPath = payload.getEditorContent()
                    callback.onCreateNewDirectory(newDirPath)
                }
                return
            }
            1 -> {
                val target = target as BaseFragmentActivity
                val payload = payload as ConfirmDialogFragment
                dialog.dismiss()

                val manager = target.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = manager.activeNetwork
                // activeNetwork is null when there is no default network, which skips straight to
                // the default dialog below.
                if (network != null) {
                    val capabilities = manager.getNetworkCapabilities(network)
                    // Only Wi-Fi or cellular transport counts as online here; a network with
                    // neither, for example Ethernet alone, also ends at the default dialog.
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                        // The confirm fragment's listener must be the SiaActivityKt that owns it;
                        // !! throws NullPointerException if it is null.
                        val activity = payload.listener!! as SiaActivityKt
                        val uri  = "https://play.google.com/store/apps/details?id=${"com.example.assistant"}"
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            // Request code 106 here and 107 in branch 2 let each activity's result
                            // handling tell the launches apart. The catch stops a failed launch,
                            // such as no app handling the intent, from leaving the click handler.
                            activity.launchActivityForResult(106, intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    }
                }
                (payload.listener!! as SiaActivityKt).showDefaultDialog()
                return
            }
            2 -> {
                val target = target as BaseFragmentActivity
                val payload = payload as CollageDialogFragment
                dialog.dismiss()

                val manager = target.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = manager.activeNetwork
                if (network != null) {
                    val capabilities = manager.getNetworkCapabilities(network)
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                        // Same flow as branch 1 but for the collage dialog: its listener must be a
                        // CollageActivityKt, and the launch uses request code 107.
                        val activity = payload.listener!! as CollageActivityKt
                        val uri  = "https://play.google.com/store/apps/details?id=${"com.example.assistant"}"
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            activity.launchActivityForResult(107, intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    }
                }

                (payload.listener!! as CollageActivityKt).showDefaultDialog()
                return
            }
            else -> {
                // Fallback for every other actionId: target is the sticker screen and payload is a
                // string compared against two recommended-app strings.
                val target = target as StickerSelectionActivityKt
                val payload = payload as String
                val manager = target.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = manager.activeNetwork
                if (network != null) {
                    val capabilities = manager.getNetworkCapabilities(network)
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                        // This branch calls dismiss only on the online path; the offline path goes
                        // to showDefaultDialog without it.
                        dialog.dismiss()
                        try {
                            // Each recognised string sets a different flag on the target before
                            // opening its store page. A string that matches neither opens nothing
                            // but still returns.
                            if (payload == target.localResources.getString(R.string.sticker_rec_apps_pinstaphoto)) {
                                target.isDialogShown = true
                                val uri  = "https://play.google.com/store/apps/details?id=${"com.example.pinstaphoto"}"
                                try {
                                    target.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else if (payload == target.localResources.getString(R.string.sticker_rec_apps_square)) {
                                target.isAnimating = true
                                val uri  = "https://play.google.com/store/apps/details?id=${"com.example.square"}"
                                try {
                                    target.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    }
                }
                // Offline path for the sticker branch.
                target.showDefaultDialog()
            }
        }
    }
}
