/*
 * Handles a tap on a layout thumbnail by reading the layout index from the tapped view's tag,
 * marking that thumbnail selected, rebuilding the frame's grid cells and then updating the collage
 * screen. The cell count is read before the cells are replaced, so the title and grid callbacks at
 * the end can compare the old and new counts. The side bar supplies images when the new layout
 * needs more than the cells hold, and it takes back any images the replacement returns. The frame
 * is restyled and redrawn only after the cells are replaced.
 */
package app.grid

import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.colorbar.BaseImageInfo
import app.brimenia.ThumbnailAdapter
import com.google.android.gms.internal.ads.Y3_2
import app.collage.CollageFragmentBase
import app.collage.bounds.BoundsController
import binding.FontViewBinding

class GridItemClickListener(
    val holder: Y3_2
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(holder) {
            val layoutBinding = b as FontViewBinding
            val mManager = c as CollageFragmentBase
            val mGridContainer = f as GridsContainer
            val mListener = d as BoundsController
            val mUiListener = mManager
            val tag = view.tag ?: return
            if (tag !is Int) return

            val layoutIndex = tag

            val adapter = (layoutBinding.primaryList as RecyclerView).adapter as? ThumbnailAdapter
            val selectedIndex = adapter?.selectedPosition ?: -1
            // Tapping the thumbnail that is already selected does nothing; without a
            // ThumbnailAdapter the selected index is -1, so any non-negative tag goes on.
            if (layoutIndex == selectedIndex) return

            // Values 1 to 9 pass through unchanged and anything else becomes 0, so a selection of
            // 4 gives 4 and 12 gives 0.
            val gridCount = when (layoutBinding.selected) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                6 -> 6
                7 -> 7
                8 -> 8
                9 -> 9
                else -> 0
            }

            // Fails early when the manager has not been initialized yet.
            mManager

            ((layoutBinding.primaryList as RecyclerView).adapter as? ThumbnailAdapter)?.apply {
                selectedPosition = layoutIndex
                notifyDataSetChanged()
                (layoutBinding.primaryList as RecyclerView).scrollToPosition(if (selectedPosition < 0) 0 else selectedPosition)
            }

            // Read before replaceCells runs, so the checks at the end compare the old count with
            // the new one.
            val originalNum = mGridContainer.cells.size
            mListener.apply {
                val itemsContainer = sideBarView
                val frameView1 = frameView

                val gridsContainer = frameView1.gridsContainer
                // When the count is unchanged, the cells are only rearranged for the new layout
                // index and no images are fetched.
                if (gridCount == gridsContainer.cells.size) {
                    gridsContainer.replaceCells(null, gridCount, layoutIndex)
                }
                else {

                    val imageInfoList: ArrayList<BaseImageInfo>?
                    val gridContainerCount = gridsContainer.countCellsWithImage()
                    // For example, 4 cells wanted and 1 cell holding an image gives 3, so 3 images
                    // are taken from the side bar; a result of 0 or less passes null.
                    val diff = gridCount - gridContainerCount
                    if (diff > 0) {
                        imageInfoList = itemsContainer.getImageInfo(diff)
                    }
                    else {
                        imageInfoList = null
                    }

                    val list = gridsContainer.replaceCells(imageInfoList, gridCount, layoutIndex)
                    if (list != null && list.size > 0) {
                        // Spread the returned images around the center so they do not overlap.
                        var offset = -list.size / 2 * 10
                        // Offsets step by 10 from -size/2*10, using integer division: 3 images get
                        // -10, 0 and 10, and 4 images get -20, -10, 0 and 10.
                        for (temp in list) {
                            itemsContainer.addImageItem(temp as BaseImageInfo, PointF(0.5f, 0.5f), offset, false)
                            offset += 10
                        }
                        itemsContainer.invalidate()
                    }
                }

                frameView1.updateCellStyle()
                frameView1.invalidate()
                frameView1.drawFpCells()
            }

            if (gridCount != originalNum) {
                mUiListener.apply {
                    // The title changes only on a move to or from zero cells, such as 0 to 3, and
                    // not on a move such as 2 to 3.
                    if (gridCount == 0 || originalNum == 0) {
                        updateTitleLabel(gridCount)
                    }

                    // A change from 1 to 3 cells triggers this and a change from 3 to 4 does not;
                    // the footer bar resets to its first item, and binding must be non-null at
                    // this point.
                    if (gridCount < 2 || originalNum < 2) {
                        onGridSelected(gridCount)
                        binding!!.footerBar.setMainFooterBarSelectedAtIndex(0)
                    }
                }
            }

        }
    }
}
