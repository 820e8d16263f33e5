/*
 * Sets up an action bar with two mode buttons, an orientation button and seven aspect-ratio image
 * views taken from a MainPanelBinding. Each ratio view is tagged with its item id, and the second
 * mode button with 1, so a click handler can read the mode back from the tag. The constructor
 * builds each ratio's icon for both orientations and widens all buttons to share the screen width
 * when they fit. Afterwards, clearSelection drops the mode and ratio highlights, and
 * setOrientation swaps the orientation icon and all ratio icons as a group.
 */
package app.ar.actionbar

import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import app.color.AppUtils
import app.colorbar.FloatSize
import app.icon2.BoxIcon
import app.icon2.IconStateDrawable
import app.icon2.PathIcon5
import app.icon2.IconDrawable2 as TypedIcon
import app.icon2.ValueMarkers
import app.layout.binding.MainPanelBinding
import com.fenleza.common.widget.ImgLabelBtnKt

class ArActionBar (
	val arViews: MainPanelBinding,
	hideSecondItem: Boolean
) {

	// ratio item ids: 2 = 1:1, 3 = 4:5, 4 = 3:4, 5 = 5:7, 6 = 2:3, 7 = 3:5, 8 = 9:16
	val itemIds = intArrayOf(2, 3, 4, 5, 6, 7, 8)
	/**
	 * Keyed by ratio item id; straightIcons draw the ratio as width by height, rotatedIcons draw
	 * it with the two sides swapped.
	 */
	val straightIcons = SparseArray<IconStateDrawable>()
	val rotatedIcons = SparseArray<IconStateDrawable>()

	/**
	 * Maps each ratio item id to its view in the binding; the init loop and both public methods
	 * look views up here by id.
	 */
	val itemViews = SparseArray<View>()

	val selectedDrawable = IconStateDrawable(
		TypedIcon(5, false, false),
		TypedIcon(5, false, false),
		TypedIcon(5, false, false),
		0.95f,
		0.80750f,
		0.95f
	)

	val unselectedDrawable = IconStateDrawable(
		TypedIcon(4, false, false),
		TypedIcon(4, false, false),
		TypedIcon(4, false, false),
		0.95f,
		0.80750f,
		0.95f
	)

	init {
		val firstModeBtn = arViews.buttonJ as ImgLabelBtnKt
		val secondModeBtn = arViews.buttonL as ImgLabelBtnKt
		val orientationBtn = arViews.buttonK as ImgLabelBtnKt
		val orientationLabel = orientationBtn.label
		val secondModeLabel = secondModeBtn.label
		firstModeBtn.icon.setImageDrawable(IconStateDrawable(
			PathIcon5(),
			PathIcon5(),
			PathIcon5(),
			0.9f,
			0.76500f,
			0.9f
		))
		val firstModeLabel = firstModeBtn.label
		firstModeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
		firstModeLabel.setText(2131624138)
		firstModeBtn.tag = 0
		// When hidden, the separator view is hidden too, and the second button gets no icon, label
		// or tag.
		if (hideSecondItem) {
			secondModeBtn.visibility = View.GONE
			val separatorImgView = arViews.iconI as ImageView
			separatorImgView.visibility = View.GONE
		} else {
			secondModeBtn.icon.setImageDrawable(IconStateDrawable(
				BoxIcon(),
				BoxIcon(),
				BoxIcon(),
				0.9f,
				0.76500f,
				0.9f
				)
			)
			secondModeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
			secondModeLabel.setText(2131624130)
			secondModeBtn.tag = 1
		}
		orientationBtn.icon.setImageDrawable(unselectedDrawable)
		orientationLabel.setText(2131624283)
		orientationLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
		// Entries 2 and 6 are stored without a cast, but later lookups cast every entry to
		// ImageView, so those views must be ImageViews as well.
		itemViews.put(2, arViews.iconA)
		itemViews.put(3, arViews.iconE as ImageView)
		itemViews.put(4, arViews.iconC as ImageView)
		itemViews.put(5, arViews.iconF as ImageView)
		itemViews.put(6, arViews.iconB)
		itemViews.put(7, arViews.iconD as ImageView)
		itemViews.put(8, arViews.iconH as ImageView)
		itemIds.forEach { itemId ->

			val size = when(itemId) {
				2 -> FloatSize(1f, 1f)
				3 -> FloatSize(4f, 5f)
				4 -> FloatSize(3f, 4f)
				5 -> FloatSize(5f, 7f)
				6 -> FloatSize(2f, 3f)
				7 -> FloatSize(3f, 5f)
				8 -> FloatSize(9f, 16f)
				else -> null
			}!!
			val w = size.width
			val h = size.height

			// Each drawable gets three ValueMarkers; only the third is built with the flag set to
			// true.
			straightIcons.put(itemId, IconStateDrawable(ValueMarkers(w, h, false), ValueMarkers(w, h, false), ValueMarkers(w, h, true), 0.95f, 0.8f, 0.95f))
			rotatedIcons.put(itemId, IconStateDrawable(ValueMarkers(h, w, false), ValueMarkers(h, w, false), ValueMarkers(h, w, true), 0.95f, 0.8f, 0.95f))

			val imgView = itemViews[itemId] as ImageView
			imgView.tag = itemId
		}

		//set ratioBtns' width
		(arViews.container as HorizontalScrollView).resources.let{
			val btnWidth = it.getDimensionPixelSize(2131099769)
			// The count of buttons outside the ratio views depends on whether the second mode
			// button is shown.
			val extraBtnCount = if (hideSecondItem) 2 else 3
			val itemCount = itemViews.size() + extraBtnCount
			val margin = (if (hideSecondItem) 2 else 3)*2
			val barWidthH = btnWidth * itemCount + margin
			val sW = it.displayMetrics.widthPixels
			// Buttons are resized only when the screen is wider than the bar's natural width. For
			// example, with 7 ratio views, the second button shown, btnWidth 100 and a 1080 px
			// screen: itemCount is 10, margin is 6, so the bar is 1006 px, and each new width is
			// (1074 / 10) truncated to 107, plus 1, giving 108.
			if (sW > barWidthH) {//-- set button width the mean value of screen width
				val newBtnWidth = ((sW-margin)*1f/itemCount).toInt() + 1
				//first mode button
				(firstModeBtn.layoutParams as LinearLayout.LayoutParams).apply { width = newBtnWidth ; firstModeBtn.layoutParams = this }
				//second mode button
				if (secondModeBtn.visibility == View.VISIBLE) (secondModeBtn.layoutParams as LinearLayout.LayoutParams).apply { width = newBtnWidth ; secondModeBtn.layoutParams = this }
				//orientation button
				(orientationBtn.layoutParams as LinearLayout.LayoutParams).apply { width = newBtnWidth ; orientationBtn.layoutParams = this }
				//ar item views
				itemIds.forEach{ (itemViews[it] as ImageView).apply{ (layoutParams as LinearLayout.LayoutParams).apply { width = newBtnWidth ; (itemViews[it] as ImageView).layoutParams = this } } }
			}
		}
	}

	fun clearSelection() {//called by outer-object
		//first mode button
		(arViews.buttonJ as ImgLabelBtnKt).isSelected = false
		//second mode button
		(arViews.buttonL as ImgLabelBtnKt).apply { if (visibility == View.VISIBLE) isSelected = false }
		// The orientation button is left unchanged; its state comes from the icon set in
		// setOrientation.
		itemIds.forEach{ (itemViews[it] as ImageView).isSelected = false }
	}

	fun setOrientation(orientation: Int) {
		// Only the value 1 counts as portrait; any other value uses the rotated icons.
		val isPortrait = orientation == 1
		//orientation button
		(arViews.buttonK as ImgLabelBtnKt).apply { icon.setImageDrawable(if (isPortrait) selectedDrawable else unselectedDrawable) }
		val icons = if (isPortrait) {
			straightIcons
		} else {
			rotatedIcons
		}
		itemIds.forEach{ (itemViews[it] as ImageView).setImageDrawable(icons[it]) }
	}
}
