package app.filepicker

import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.bridge.BaseSaveActivity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * The share targets of ImageGridFragment2: the apps the host found for the saved image, in the
 * host's order (the order ItemClickListener kind 2 indexes), each shown with its icon and name in
 * a cell of the fragment's column width. Icons load on a worker thread through [loader] and are
 * kept in [viewCache].
 */
class ImageGridAdapter2(val fragment: ImageGridFragment2) : BaseAdapter() {

	val items = ArrayList<ResolveInfo>()

	/** The loaded icons, by share target. */
	val viewCache = HashMap<ResolveInfo, Drawable>()

	val loader = IconLoader()

	init {
		val found = (fragment.host as? BaseSaveActivity)?.mSaveAvailableResolveInfos
		if (found != null) items.addAll(found)
	}

	override fun getCount(): Int = items.size

	override fun getItem(position: Int): ResolveInfo = items[position]

	override fun getItemId(position: Int): Long = position.toLong()

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val cell = convertView as? LinearLayout ?: LinearLayout(parent.context).apply {
			orientation = LinearLayout.VERTICAL
			gravity = Gravity.CENTER
			layoutParams = AbsListView.LayoutParams(fragment.columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
			setPadding(fragment.spacing, fragment.spacing, fragment.spacing, fragment.spacing)
			addView(ImageView(parent.context), LinearLayout.LayoutParams(fragment.columnWidth / 3, fragment.columnWidth / 3))
			addView(TextView(parent.context).apply { gravity = Gravity.CENTER; setSingleLine(true) })
		}
		val info = items[position]
		val pm = parent.context.packageManager
		val iconView = cell.getChildAt(0) as ImageView
		(cell.getChildAt(1) as TextView).text = info.loadLabel(pm)
		iconView.tag = info
		val icon = viewCache[info]
		if (icon != null) {
			iconView.setImageDrawable(icon)
		} else {
			iconView.setImageDrawable(null)
			loader.load(pm, info, iconView)
		}
		return cell
	}

	/** Loads app icons on one worker thread and sets each on its view if it still shows that app. */
	inner class IconLoader {
		private val worker: ExecutorService = Executors.newSingleThreadExecutor()
		private val main = Handler(Looper.getMainLooper())
		private val pending = ArrayList<Future<*>>()

		/** While true (a fling), no new icon loads start. */
		var paused = false

		fun load(pm: PackageManager, info: ResolveInfo, view: ImageView) {
			if (paused || worker.isShutdown) return
			synchronized(pending) {
				pending.removeAll { it.isDone }
				pending.add(worker.submit {
					val icon = info.loadIcon(pm)
					main.post {
						viewCache[info] = icon
						if (view.tag === info) view.setImageDrawable(icon)
					}
				})
			}
		}

		/** Cancels the loads not yet done and stops the worker. */
		fun cancelAll() {
			synchronized(pending) {
				for (f in pending) f.cancel(true)
				pending.clear()
			}
			worker.shutdownNow()
			main.removeCallbacksAndMessages(null)
		}
	}
}
