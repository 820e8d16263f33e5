package app.filepicker

import android.widget.AbsListView

/**
 * Holds back the share grid's icon loads while it flings, and loads the visible ones when it
 * comes to rest.
 */
class GridScrollListener : AbsListView.OnScrollListener {
	override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
		val adapter = view.adapter as? ImageGridAdapter2 ?: return
		adapter.loader.paused = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) adapter.notifyDataSetChanged()
	}

	override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
	}
}
