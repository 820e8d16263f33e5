package page

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.widget.AdapterView

/**
 * The "share this app" helper of the app info screen: AppInfoClickListener fills targetApps with
 * the apps that take a shared text, the info dialog lists them, and a tap sends the app's store
 * link to the tapped one.
 */
class WebLinkHelper(val activity: Activity) {
    val packageManager: PackageManager = activity.packageManager

    var targetApps: ArrayList<ResolveInfo> = ArrayList()

    val itemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        val info = targetApps[position].activityInfo
        val intent = Intent(Intent.ACTION_SEND)
        intent.setClassName(info.packageName, info.name)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.packageName)
        activity.startActivity(intent)
    }
}
