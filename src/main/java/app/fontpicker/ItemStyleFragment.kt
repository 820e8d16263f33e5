/*
 * Shows a grid of style icons built from the "itemStyles" argument, with the icon kind chosen by
 * the "sbCaiStyle" type (3 or 4). Tapping a cell sends the style type and a value to the attached
 * IndexPairListener and then closes the fragment. If there are no arguments, only the empty layout
 * is returned.
 */
package app.fontpicker

import com.fenleza.photofancie.lite.R
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.colorbar.IntSize
import app.filepicker.BaseBackFragment
import app.holder.ActionBarHolder
import app.icon2.IconStateDrawable
import app.path2.IconFactory
import app.scrapbook.DrawableAdapter
import app.tiling.MathUtil

/**
 * Grid picker of item styles. The style type and the picked value go to the host activity, and
 * then the fragment closes.
 */
class ItemStyleFragment : BaseBackFragment() {
    private var binding: ActionBarHolder? = null
    /**
     * Null when the context does not implement IndexPairListener; a tap still closes the picker
     * but reports nothing.
     */
    @JvmField var host: IndexPairListener? = null

    /**
     * The value 3 is used whenever the argument is absent; it picks both the icon factory and how
     * a tap is turned into a value.
     */
    @JvmField var styleType: Int = 3
    lateinit var itemStyles: IntArray

    override fun onAttach2(context: Context) {
        super.onAttach2(context)
        host = context as? IndexPairListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = ActionBarHolder.inflate(inflater, container, false)
        this.binding = binding

        // 从参数中读取数据
        val args = arguments ?: return binding.root

        // The title argument is optional and falls back to the title_edge_shape string; the
        // itemStyles array is required and throws if missing.
        styleType = args.getInt("sbCaiStyle", 3)
        val title = args.getString("titleLabel")
            ?: resources.getString(R.string.title_edge_shape)

        // 标题设置
        binding.title.text = title

        // 关闭按钮
        binding.close.setOnClickListener {
            close()
        }

        // 从参数读取样式数组
        itemStyles = args.getIntArray("itemStyles")!!

        // 根据 styleType 创建 IconStateDrawable 列表
        val drawableList = ArrayList<Drawable>()
        // Any style type other than 3 or 4 leaves the list empty, so the grid gets 0 columns and
        // no cells.
        when (styleType) {
            3 -> {
                itemStyles.forEach { style ->
                    val icon = IconFactory.createFooterButton(style)
                    val pressedIcon = IconFactory.createFooterButton(style)
                    val selectedIcon = IconFactory.createFooterButton(style)
                    drawableList.add(
                        IconStateDrawable(icon, pressedIcon, selectedIcon, 1f, 0.85f, 1f)
                    )
                }
            }
            4 -> {
                itemStyles.forEach { iconId ->
                    drawableList.add(
                        IconStateDrawable(
                            MathUtil.createStyleDrawable(iconId),
                            MathUtil.createStyleDrawable(iconId),
                            MathUtil.createStyleDrawable(iconId),
                            1f, 0.85f, 1f
                        )
                    )
                }
            }
        }

        // 计算列数：最多3列
        val columnCount = if (drawableList.size < 3) drawableList.size else 3

        // Each cell is a third of viewport_margin wide and panel_toolbar_height tall, and the grid
        // columns use the same width.
        val screenWidth = resources.getDimensionPixelSize(R.dimen.viewport_margin) / 3
        val colorEntrySize = IntSize(screenWidth, resources.getDimensionPixelSize(R.dimen.panel_toolbar_height))

        // 设置GridView
        binding.grid.numColumns = columnCount
        binding.grid.columnWidth = colorEntrySize.width
        // Cells follow the order of itemStyles. On a tap, type 3 sends the style id stored at that
        // position, and any other type sends the 1-based position, so the first cell gives 1.
        binding.grid.adapter = DrawableAdapter(drawableList, colorEntrySize)

        // 设置点击监听
        binding.grid.setOnItemClickListener { _, _, position, _ ->
            val newValue = if (styleType == 3) { itemStyles[position] } else { position + 1 }
            val intent = Intent().apply {
                putExtra("KEY_STYLE_TYPE", styleType)
                putExtra("KEY_NEW_VALUE", newValue)
            }
            // The host receives the result before the fragment closes.
            host?.onRangeChanged(styleType, newValue)
            // Closing comes after the host callback, so the host already has the new value when
            // the fragment goes away.
            close()
        }

        return binding.root
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not kept.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun getCloseStep(): Int = 0

    // 返回 0：不指定主题
    override fun getTheme(): Int {
        return 0
    }
}
