/*
 * Shows a grid of category cells, one icon and one label for each id from 0 to 9 in the
 * "newSbItemCategories" argument, and reports the id of the tapped cell to the attached host.
 * onAttach2 finds the host, and onCreateView builds two parallel lists of drawables and labels in
 * argument order. Ids listed in "lockedCategories" get icons tinted with one fixed color. The
 * adapter fills the grid from those lists. The grid height is then capped so the panel fits the
 * screen. onPause clears the adapter's view cache tags, and onDestroyView drops the binding.
 */
package app.fontpicker

import com.fenleza.photofancie.lite.R
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import databinding.ActivityClipBinding
import app.filepicker.BaseBackFragment
import app.icon.IconDrawable
import app.icon2.CurveDrawable
import app.icon2.DualPathIcon
import app.icon2.IconDrawable2
import app.icon2.IconStateDrawable
import app.icon2.PathIcon3
import app.shapes.ShapeIcon
import app.startup.AndroidUtils

/**
 * The layout binding exists only between onCreateView and onDestroyView; it is null outside that
 * span.
 */
class CategoryFragment : BaseBackFragment() {
    private var binding: ActivityClipBinding? = null
    /**
     * Set in onAttach2 only when the context implements ItemSelectedListener; when it is null,
     * tapping a cell does nothing.
     */
    @JvmField var host: ItemSelectedListener? = null
    /**
     * Holds the ids exactly as passed in, including ids that get no cell, which is why clicks go
     * through the filtered shownIds list.
     */
    lateinit var mCategoryArray: IntArray

    /**
     * Kept so onPause can reach the adapter's view cache after the view is built.
     */
    private var adapter: ImageTextAdapter? = null

    /**
     * The safe cast gives null instead of throwing when the activity does not implement the
     * listener.
     */
    override fun onAttach2(context: Context) {
        super.onAttach2(context)
        host = context as? ItemSelectedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // 获取传入的锁定项列表
        val units = requireArguments()
        // The category array argument is required; without it the !! throws a
        // NullPointerException.
        val catIds = units.getIntArray("newSbItemCategories")!!
        this.mCategoryArray = catIds

        // A missing or empty "lockedCategories" array leaves this list empty, so every cell uses
        // its plain, untinted icon.
        val lockedIds = ArrayList<Int>()
        val lockedArray = units.getIntArray("lockedCategories")
        if (lockedArray != null && lockedArray.isNotEmpty()) {
            lockedIds.addAll(lockedArray.toList())
        }

        // The cell and column width is a third of the viewport_margin dimension; for example, 300
        // px gives 100 px cells.
        val iconSize = resources.getDimensionPixelSize(R.dimen.viewport_margin) / 3
        // Passed to the adapter as the cell height and reused below when the total grid height is
        // estimated.
        val itemHeight = resources.getDimensionPixelSize(2131099746)

        // The two lists must stay index-aligned: each case adds exactly one drawable and one
        // label, so cell i shows iconList[i] with labelList[i].
        val iconList = ArrayList<IconStateDrawable>()
        val labelList = ArrayList<String>()

        // Ids outside 0..9 match no branch and add nothing, and a repeated id adds a second
        // identical cell.
        for (catId in mCategoryArray) {
            when (catId) {
                0 -> {
                    val icons: IconStateDrawable
                    // For a locked id, each of the three state drawables is a separate icon
                    // wrapped by createIconItem with the same color and a scale of 1f.
                    if (lockedIds.contains(catId)) {
                        val color = 0xFF0080FF.toInt()
                        icons = IconStateDrawable(
                            AndroidUtils.createIconItem(IconDrawable2(-1, 3), color, 1f),
                            AndroidUtils.createIconItem(IconDrawable2(-1, 3), color, 1f),
                            AndroidUtils.createIconItem(IconDrawable2(-1, 3), color, 1f),
                            1f, 0.85f, 1f
                        )
                    } else {
                        // Unlocked cells use three separate, untinted instances of the same icon,
                        // one for each state slot.
                        icons = IconStateDrawable(
                            IconDrawable2(-1, 3),
                            IconDrawable2(-1, 3),
                            IconDrawable2(-1, 3),
                            1f, 0.85f, 1f
                        )
                    }
                    // The icon and the label are added back to back so the two lists keep the same
                    // length.
                    iconList.add(icons)
                    labelList.add(resources.getString(R.string.sb_footer_bubble_on_demand))
                }
                // This case and every later one follow the same locked and unlocked pattern and
                // differ only in the icon class, its arguments and the label string.
                1 -> {
                    val icons: IconStateDrawable
                    if (lockedIds.contains(catId)) {
                        val color = 0xFF0080FF.toInt()
                        icons = IconStateDrawable(
                            AndroidUtils.createIconItem(PathIcon3(5, false, false), color, 1f),
                            AndroidUtils.createIconItem(PathIcon3(5, false, false), color, 1f),
                            AndroidUtils.createIconItem(PathIcon3(5, false, false), color, 1f),
                            1f, 0.85f, 1f
                        )
                    } else {
                        icons = IconStateDrawable(
                            PathIcon3(5, false, false),
                            PathIcon3(5, false, false),
                            PathIcon3(5, false, false),
                            1f, 0.85f, 1f
                        )
                    }
                    iconList.add(icons)
                    labelList.add(resources.getString(R.string.sb_footer_speed_cool_down))
                }
                2 -> {
                    val icons: IconStateDrawable
                    if (lockedIds.contains(catId)) {
                        val color = 0xFF0080FF.toInt()
                        icons = IconStateDrawable(
                            AndroidUtils.createIconItem(CurveDrawable(19, 0, false), color, 1f),
                            AndroidUtils.createIconItem(CurveDrawable(19, 0, false), color, 1f),
                            AndroidUtils.createIconItem(CurveDrawable(19, 0, false), color, 1f),
                            1f, 0.85f, 1f
                        )
                    } else {
                        icons = IconStateDrawable(
                            CurveDrawable(19, 0, false),
                            CurveDrawable(19, 0, false),
                            CurveDrawable(19, 0, false),
                            1f, 0.85f, 1f
                        )
                    }
                    iconList.add(icons)
                    labelList.add(resources.getString(R.string.sb_footer_move_speed_on_demand))
                }
                3 -> {
                    val icons: IconStateDrawable
                    if (lockedIds.contains(catId)) {
                        val color = 0xFF0080FF.toInt()
                        icons = IconStateDrawable(
                            AndroidUtils.createIconItem(IconDrawable2(10, false, false), color, 1f),
                            AndroidUtils.createIconItem(IconDrawable2(10, false, false), color, 1f),
                            AndroidUtils.createIconItem(IconDrawable2(10, false, false), color, 1f),
                            1f, 0.85f, 1f
                        )
                    } else {
                        icons = IconStateDrawable(
                            IconDrawable2(10, false, false),
                            IconDrawable2(10, false, false),
                            IconDrawable2(10, false, false),
                            1f, 0.85f, 1f
                        )
                    }
                    iconList.add(icons)
                    labelList.add(resources.getString(R.string.sb_footer_bubble_combo))
                }
                4 -> {
                    val icons: IconStateDrawable
                    if (lockedIds.contains(catId)) {
                        val color = 0xFF0080FF.toInt()
                        icons = IconStateDrawable(
                            AndroidUtils.createIconItem(ShapeIcon(0, false, '\u0000'), color, 1f),
                            AndroidUtils.createIconItem(ShapeIcon(0, false, '\u0000'), color, 1f),
                            AndroidUtils.createIconItem(ShapeIcon(0, false, '\u0000'), color, 1f),
                            1f, 0.85f, 1f
                        )
                    } else {
                        icons = IconStateDrawable(
                            ShapeIcon(0, false, '\u0000'),
                            ShapeIcon(0, false, '\u0000'),
                            ShapeIcon(0, false, '\u0000'),
                            1f, 0.85f, 1f
                        )
                    }
                    iconList.add(icons)
                    labelList.add(resources.getString(R.string.title_edge_shape))
                }
                5 -> {
                    val icons: IconStateDrawable
                    if (lockedIds.contains(catId)) {
                        val color = 0xFF0080FF.toInt()
                        icons = IconStateDrawable(
                            AndroidUtils.createIconItem(DualPathIcon(-1, 4), color, 1f),
                            AndroidUtils.createIconItem(DualPathIcon(-1, 4), color, 1f),
                            AndroidUtils.createIconItem(DualPathIcon(-1, 4), color, 1f),
                            1f, 0.85f, 1f
                        )
                    } else {
                        icons = IconStateDrawable(
                            DualPathIcon(-1, 4),
                            DualPathIcon(-1, 4),
                            DualPathIcon(-1, 4),
                            1f, 0.85f, 1f
                        )
                    }
                    iconList.add(icons)
                    labelList.add(resources.getString(R.string.sb_footer_bubble_frame))
                }
                6 -> {
                    val icons: IconStateDrawable
                    if (lockedIds.contains(catId)) {
                        val color = 0xFF0080FF.toInt()
                        icons = IconStateDrawable(
                            AndroidUtils.createIconItem(PathIcon3(25, false, false), color, 1f),
                            AndroidUtils.createIconItem(PathIcon3(25, false, false), color, 1f),
                            AndroidUtils.createIconItem(PathIcon3(25, false, false), color, 1f),
                            1f, 0.85f, 1f
                        )
                    } else {
                        icons = IconStateDrawable(
                            PathIcon3(25, false, false),
                            PathIcon3(25, false, false),
                            PathIcon3(25, false, false),
                            1f, 0.85f, 1f
                        )
                    }
                    iconList.add(icons)
                    labelList.add(resources.getString(R.string.sb_footer_frame_stack))
                }
                7 -> {
                    val icons: IconStateDrawable
                    if (lockedIds.contains(catId)) {
                        val color = 0xFF0080FF.toInt()
                        icons = IconStateDrawable(
                            AndroidUtils.createIconItem(IconDrawable2(14, false, false), color, 1f),
                            AndroidUtils.createIconItem(IconDrawable2(14, false, false), color, 1f),
                            AndroidUtils.createIconItem(IconDrawable2(14, false, false), color, 1f),
                            1f, 0.85f, 1f
                        )
                    } else {
                        icons = IconStateDrawable(
                            IconDrawable2(14, false, false),
                            IconDrawable2(14, false, false),
                            IconDrawable2(14, false, false),
                            1f, 0.85f, 1f
                        )
                    }
                    iconList.add(icons)
                    labelList.add(resources.getString(R.string.sb_footer_bubble_stability))
                }
                8 -> {
                    val icons: IconStateDrawable
                    if (lockedIds.contains(catId)) {
                        val color = 0xFF0080FF.toInt()
                        icons = IconStateDrawable(
                            AndroidUtils.createIconItem(PathIcon3(8, false, false), color, 1f),
                            AndroidUtils.createIconItem(PathIcon3(8, false, false), color, 1f),
                            AndroidUtils.createIconItem(PathIcon3(8, false, false), color, 1f),
                            1f, 0.85f, 1f
                        )
                    } else {
                        icons = IconStateDrawable(
                            PathIcon3(8, false, false),
                            PathIcon3(8, false, false),
                            PathIcon3(8, false, false),
                            1f, 0.85f, 1f
                        )
                    }
                    iconList.add(icons)
                    labelList.add(resources.getString(R.string.sb_footer_boundary_crossing))
                }
                9 -> {
                    val icons: IconStateDrawable
                    if (lockedIds.contains(catId)) {
                        val color = 0xFF0080FF.toInt()
                        icons = IconStateDrawable(
                            AndroidUtils.createIconItem(IconDrawable(0, false, false), color, 1f),
                            AndroidUtils.createIconItem(IconDrawable(0, false, false), color, 1f),
                            AndroidUtils.createIconItem(IconDrawable(0, false, false), color, 1f),
                            1f, 0.85f, 1f
                        )
                    } else {
                        icons = IconStateDrawable(
                            IconDrawable(0, false, false),
                            IconDrawable(0, false, false),
                            IconDrawable(0, false, false),
                            1f, 0.85f, 1f
                        )
                    }
                    iconList.add(icons)
                    labelList.add(resources.getString(R.string.sb_footer_bubble_move))
                }
            }
        }

        // The binding is attached to the container only for layout parameters; the fragment
        // framework adds the returned root itself.
        val binding = ActivityClipBinding.inflate(inflater, container, false)
        this.binding = binding

        // The close button leaves the picker without reporting any category to the host.
        binding.close.setOnClickListener {
            close()
        }

        // The grid uses at most three columns, with fewer when there are fewer cells: two cells
        // give two columns and seven cells give three.
        val columnCount = if (iconList.size < 3) iconList.size else 3
        // Ids in the same order as the built cells, so a grid position maps to its category.
        val shownIds = mCategoryArray.filter { it in 0..9 }

        // The grid needs the column count, the column width and the adapter before its first
        // layout pass.
        binding.grid.apply {
            numColumns = columnCount
            columnWidth = iconSize
            // The apply block stores the new adapter in the fragment field as well, because inside
            // binding.grid.apply the bare name adapter refers to the grid's own adapter.
            adapter = ImageTextAdapter(requireContext(), iconList, labelList, iconSize, itemHeight).apply {
                this@CategoryFragment.adapter = this
            }
            // The host gets the category shown in the picked cell and closes the picker itself.
            setOnItemClickListener { _, _, index, _ ->
                // The value is read from the ids of mCategoryArray that got a cell, not the grid position itself.
                host?.onPositionSelected(shownIds[index])
            }
        }

        // 内容过高时限制网格高度，使其不超出屏幕
        val rowCount = if (columnCount == 0) 0 else (iconList.size / columnCount) + if (iconList.size % columnCount > 0) 1 else 0
        // The header and the two paddings are added to the row heights to give the whole panel
        // height, and they are subtracted again if the grid is capped.
        val headerHeight = resources.getDimensionPixelSize(2131099749)
        val topPadding = resources.getDimensionPixelSize(2131099740)
        val bottomPadding = resources.getDimensionPixelSize(2131099739)
        // Each row is counted as a per-row extra dimension plus itemHeight. For example, seven
        // cells in three columns make 7/3 = 2 rows plus 1 for the remainder, so 3 rows. No cells
        // give 0 rows, and that guard avoids dividing by zero.
        val totalHeight = (resources.getDimensionPixelSize(2131099751) + itemHeight) * rowCount +
            headerHeight + topPadding + bottomPadding
        // The limit is the screen height minus twice the clip_icon_size_offset_half dimension,
        // which leaves that margin both above and below the panel.
        val maxHeight = resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen.clip_icon_size_offset_half) * 2
        // Only oversized content is clamped. The grid then gets just the height that remains after
        // the header and paddings, so the whole panel equals maxHeight and the grid scrolls the
        // extra rows.
        if (totalHeight > maxHeight) {
            // This cast requires the grid's parent in the layout to be a LinearLayout; with any
            // other parent it throws a ClassCastException.
            val lp = binding.grid.layoutParams as LinearLayout.LayoutParams
            lp.height = maxHeight - headerHeight - topPadding - bottomPadding
            binding.grid.layoutParams = lp
        }

        // The returned root is the view the fragment framework attaches.
        return binding.root
    }

    /**
     * Clears the tags held by the adapter's view cache each time the fragment pauses; if the view
     * was never built, the null adapter makes this a no-op.
     */
    override fun onPause() {
        adapter?.viewCache?.clearTags()
        super.onPause()
    }

    /**
     * Releases the binding so the fragment no longer holds the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Returns 0 as this fragment's close step for the base class.
     */
    override fun getCloseStep(): Int = 0

    // 返回 0：不指定主题
    override fun getTheme(): Int {
        return 0
    }
}
