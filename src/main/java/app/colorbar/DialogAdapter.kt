package app.colorbar

import android.app.Activity
import android.content.Context
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

/**
 * A dialog's list of labelled icons: given directly, or the apps a [PointFactory] found, each
 * shown with its name and launcher icon.
 */
class DialogAdapter(context: Context) : BaseViewHolderAdapter(context) {
    var labels: Array<String>? = null
    var icons: Array<Drawable>? = null

    constructor(activity: Activity, assistant: PointFactory) : this(activity) {
        val pm = assistant.packageManager
        val apps = assistant.items.map { it as ResolveInfo }
        labels = apps.map { it.loadLabel(pm).toString() }.toTypedArray()
        icons = apps.map { it.loadIcon(pm) }.toTypedArray()
    }

    override fun getCount(): Int = labels?.size ?: 0

    override fun bindView(pos: Int, tv: TextView, iv: ImageView) {
        tv.text = labels!![pos]
        iv.setImageDrawable(icons!![pos])
    }
}
