/*
 * Holds an ordered list of canvas items and tracks the selected one by index. Each item is placed
 * inside a container rectangle that boundsMap looks up by the item's boundsTag. Later items draw
 * on top, and selectItemAt hit-tests from the end so the topmost item wins. updateBounds must have
 * stored a holder for every tag an item uses before drawItems or selectItemAt runs, since both
 * look it up with !! and throw otherwise. The typed selected getters narrow the selection to one
 * item kind and return null when nothing, or something else, is selected.
 */
package app.scrapbook

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import app.annotation.shapes.BaseShape
import app.annotation.shapes.CanvasItem
import app.annotation.shapes.LineComponent
import app.annotation.shapes.PolylineShape
import app.annotation.shapes.StickerItem
import app.annotation.shapes.StrokedShape
import app.annotation.shapes.TextElement
import app.annotation.shapes.TransformableItem
import app.fonts.ImageCache
import app.tiling.MathUtil
import com.google.android.gms.internal.play_billing.m0_2
import kotlin.math.min
import kotlin.math.sqrt

class ScrapbookItemManager(resources: Resources, @JvmField val scale: Float) {
    @JvmField var listener: SbItemsListener? = null
    @JvmField var imgsManager: ImageCache? = null
    @JvmField val items: ArrayList<CanvasItem> = ArrayList()
    /**
     * -1 means no selection; hasSelection also treats any index past the end of items as no
     * selection.
     */
    @JvmField var selectedIndex = -1
    @JvmField val boundsMap = HashMap<String, CropHolder>()

    @JvmField val enabled = true
    @JvmField val scaledDensity = resources.displayMetrics.scaledDensity

    /**
     * 5% of the shorter screen side, passed through MathUtil.adjustSize; for a 1080 × 2400 display
     * the input is 54.
     */
    @JvmField val handleSize: Float = run {
        val smallLen = min(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels).toFloat()
        MathUtil.adjustSize(smallLen * 0.05f)
    }

    @JvmField val bitmapBounds = Rect()
    @JvmField var handleBitmap: Bitmap? = null

    /**
     * handleBitmap must be non-null here, or !! throws; bitmapBounds then spans the whole bitmap.
     */
    init {
        handleBitmap = m0_2.v()
        bitmapBounds.set(0, 0, handleBitmap!!.width, handleBitmap!!.height)
    }

    fun drawItems(canvas: Canvas, selectionMode: Boolean) {
        for (item in items) {
            val holder = boundsMap[item.boundsTag]!!
            // save and restore stop each item's offset from adding to the next item's translate.
            canvas.save()
            canvas.translate(holder.cropRect.left.toFloat(), holder.cropRect.top.toFloat())
            item.draw(canvas, selectionMode)
            canvas.restore()
        }
    }

    val selectedCurve: StrokedShape?
        get() = selectedItem.let { if (it !is StrokedShape) null else it }

    val selectedEllipse: LineComponent?
        get() = selectedItem.let { if (it !is LineComponent) null else it }

    /**
     * The typed getters all start from this one, so an out-of-range selectedIndex gives null from
     * them rather than an exception.
     */
    val selectedItem: CanvasItem?
        get() = if (!hasSelection()) null else items[selectedIndex]

    /**
     * This getter and the overlay, sticker and text getters check the numeric type code and then
     * cast, so the cast throws if an item's type code does not match its class. The others check
     * the Kotlin type directly.
     */
    val selectedLine: PolylineShape?
        get() = selectedItem.let { if (it == null || it.type != 6) null else it as PolylineShape }

    val selectedShape: TransformableItem?
        get() = selectedItem.let { if (it !is TransformableItem) null else it }

    val selectedOverlay: BaseShape?
        get() = selectedItem.let { if (it == null || it.type != 7) null else it as BaseShape }

    val selectedSticker: StickerItem?
        get() = selectedItem.let { if (it == null || it.type != 0) null else it as StickerItem }

    val selectedText: TextElement?
        get() = selectedItem.let { if (it == null || it.type != 1) null else it as TextElement }

    // Topmost text item, searching from the end of the list.
    val lastText: TextElement?
        get() {
            // Returns null for an empty list or when no item has type 1; the item != null check
            // also skips null entries in the list.
            if (items.size > 0) {
                val size = items.size
                var i2 = 0
                if (!(size - 1 < 0)) {
                    i2 = size - 1
                    while (true) {
                        var i3 = i2 - 1
                        val item = items[i2]
                        if (item != null && item.type == 1) {
                            return item as TextElement
                        }
                        if (i3 < 0) {
                            break
                        }
                        i2 = i3
                    }
                }
            }
            return null
        }

    fun hasSelection(): Boolean {
        return selectedIndex >= 0 && selectedIndex < items.size
    }

    // Hit-tests from the topmost item down and selects the first match.
    fun selectItemAt(point: PointF, n: Float): Boolean {
        // Cleared first so that a miss leaves nothing selected.
        selectedIndex = -1
        val size = items.size
        if (size > 0) {
            var i = size - 1
            while (i > -1) {
                val item = items[i]
                val holder = boundsMap[item.boundsTag]!!
                // Converts the point into the item's local coordinates by subtracting its
                // container's top-left corner; e.g. point (150, 80) in a rect starting at (100,
                // 50) becomes (50, 30). n is passed to containsPoint unchanged.
                val pointF = PointF(
                    point.x - holder.cropRect.left.toFloat(),
                    point.y - holder.cropRect.top.toFloat()
                )
                if (item.containsPoint(pointF, n)) {
                    selectedIndex = i
                    return true
                }
                i += -1
            }
        }
        return false
    }

    /**
     * Creates the holder the first time a tag is seen and otherwise updates the existing one in
     * place. scale is the square root of the area, e.g. 400 × 100 gives 200. Every item with this
     * tag is then told the new size and scale.
     */
    fun updateBounds(string: String, rect: Rect) {
        var holder = boundsMap[string]
        if (holder == null) {
            holder = CropHolder()
        }
        holder.cropRect.set(rect)
        val sz = holder.thumbSize
        sz.width = holder.cropRect.width()
        sz.height = holder.cropRect.height()
        holder.scale = sqrt((sz.width * sz.height).toDouble()).toFloat()
        boundsMap[string] = holder
        if (items.size > 0) {
            val iter = items.iterator()
            while (iter.hasNext()) {
                val item = iter.next()
                if (item.boundsTag == string) {
                    item.onContainerResized(sz, holder.scale)
                }
            }
        }
    }

    /**
     * Needs a valid selectedIndex, because with -1 or a stale index items[selectedIndex] throws.
     * Nothing happens when no listener is set.
     */
    fun notifySelection() {
        if (listener != null) {
            listener!!.setProgress(items[selectedIndex].type)
        }
    }
}
