package page

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.widget.AdapterView
import app.colorbar.PointFactory

/**
 * The "share this app" helper of the app info screen: AppInfoClickListener fills items with
 * the apps that take a shared text, the info dialog lists them, and a tap sends the app's store
 * link to the tapped one.
 */
class WebLinkHelper(activity: Activity) : PointFactory(activity) {
    private val listener = AdapterView.OnItemClickListener { _, _, position, _ ->
        val info = (items[position] as ResolveInfo).activityInfo
        val intent = Intent(Intent.ACTION_SEND)
        intent.setClassName(info.packageName, info.name)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.packageName)
        activity.startActivity(intent)
    }

    override fun getItemClickListener(): AdapterView.OnItemClickListener = listener
}
