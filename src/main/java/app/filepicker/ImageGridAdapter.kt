package app.filepicker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView

/**
 * The photos of an image grid: square thumbnails of columnWidth, loaded through the fragment's
 * ImageLoader. The row id of a cell is its position in the photo source.
 */
class ImageGridAdapter(
        val fragment: ImageGridFragment,
        val context: Context,
        val photoSource: PhotoSource?,
        val columnWidth: Int
) : BaseAdapter() {

    override fun getCount(): Int = photoSource?.getImageCount() ?: 0

    override fun getItem(position: Int): Any? = photoSource?.getImageInfo(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val imageView = convertView as? ImageView ?: ImageView(context).apply {
            layoutParams = AbsListView.LayoutParams(columnWidth, columnWidth)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val source = photoSource
        if (source != null) {
            fragment.gridPhotosUtil?.loadThumbnail(imageView, source.getImageInfo(position), position)
        }
        return imageView
    }
}
