/*
 * Fills the collage grid editor's two footer bars with action items and wires its title bar
 * buttons. Each bar is driven by a list of integer action ids held in one of the lazily created
 * listener objects from GridListenerFactory. The ids are assigned to the listener's mActions, read
 * back through getActions(), and then bound to the bar, with the same listener handling every
 * slot's click. Which ids appear depends on isProOrInProbation from the hosting CollageActivityKt,
 * the grid style, the grid count and the selected grid. The non-pro sub bar list is cached and
 * edited in place between calls.
 */
package app.collage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.coroutine.impl.VertexFactory
import app.brimenia.CornerClip
import app.grid.freepoint.OutlineShape
import app.tiling.AdUtils
import app.tiling.TilingMenu
import com.fenleza.photofancie.lite.R
import com.fenleza.photofancie.lite.ui.CollageActivityKt

class CollageGridPanel () : CollageFragmentBase() {

	/** The title bar's buttons: the icon asks to leave, the title opens the grid styles, save the save settings; the sub bar's back returns to the main bar. */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
		// binding must be set once the base view exists, since the !! uses below throw otherwise.
		val view = super.onCreateView(inflater, container)
		// The integer passed to each listener is its action code: icon 0, save 1, title 2, so the
		// codes do not follow the layout order.
		view.findViewById<View>(R.id.cf_title_icon).setOnClickListener(CollageToolbarClickListener(this, 0))
		view.findViewById<View>(R.id.cf_title_text).setOnClickListener(CollageToolbarClickListener(this, 2))
		view.findViewById<View>(R.id.cf_save_button).setOnClickListener(CollageToolbarClickListener(this, 1))
		binding!!.footerBar.subFooterBar.setOnBtnBackClickListener(ModeSwitchClickListener(this, 0))
		return view
	}

	override fun setupUi() {
		// Only styles 1 and 2 register this panel as a container's strokeStyle, and any other
		// style leaves both containers untouched.
		when (gridsContainerView.gridStyle) {
			1 -> {
				gridsContainerView.fpGridsContainer.strokeStyle = this
			}
			2 -> {
				gridsContainerView.flGridsContainer.strokeStyle = this
			}
		}
	}

	/**
	 * The first read creates the code 0 listener, and the cast throws ClassCastException if it is
	 * not a GridNudgeListener.
	 */
	val menuAdapter: GridNudgeListener
		get() = optionsAdapter.value as GridNudgeListener

	fun updateGridMenu() {
		// Throws NullPointerException when no point is focused, and the unchecked cast assumes
		// getTypeSequence returns an ArrayList.
		val checkedType = gridsContainerView.fpGridsContainer.focusedPoint!!
		@Suppress("UNCHECKED_CAST")
		val itemIds = AdUtils.getTypeSequence(checkedType) as ArrayList<Int>
		menuAdapter.mActions = itemIds

		VertexFactory.bindFooterDivider(
			binding!!.footerBar.subFooterBar,
			menuAdapter.getActions(),
			menuAdapter
		)
	}

	override fun onOptionsChanged() {
		// listAdapter is the code 2 listener, created on first use.
		val gridMenuAdapter = listAdapter.value as GridActionListener
		val itemIds = buildFooterItems()
		gridMenuAdapter.mActions = itemIds

		val footerIcons = binding!!.footerBar.subFooterBar
		val dataset = gridMenuAdapter.getActions()
		// The slot count is set before any icon so that every index in the loop is a valid slot.
		footerIcons.setItemCount(dataset.size, true)
		for (i in dataset.indices) {
			// Ids 0 to 11 each pick their own cached icon and string resource, and any other id
			// leaves that slot's icon unset but still gets the click listener.
			when (dataset[i]) {
				0 -> {
					footerIcons.setItemIcon(i, VertexFactory.getGridIconCache0(), 2131624058)
				}
				1 -> {
					footerIcons.setItemIcon(i, VertexFactory.getGridIconCache1(), 2131624310)
				}
				2 -> {
					footerIcons.setItemIcon(i, VertexFactory.getGridIconCache2(), 2131624398)
				}
				3 -> {
					footerIcons.setItemIcon(i, VertexFactory.getGridIconCache3(), 2131624007)
				}
				4 -> {
					footerIcons.setItemIcon(i, VertexFactory.getGridIconCache4(), 2131624470)
				}
				5 -> {
					footerIcons.setItemIcon(i, VertexFactory.getGridIconCache5(), 2131624350)
				}
				6 -> {
					footerIcons.setItemIcon(i, VertexFactory.getGridIconCache6(), 2131624131)
				}
				7 -> {
					footerIcons.setItemIcon(i, VertexFactory.getGridIconCache7(), 2131624129)
				}
				8 -> {
					footerIcons.setItemIcon(i, VertexFactory.getGridIconCache8(), 2131624433)
				}
				9 -> {
					footerIcons.setItemIcon(i, VertexFactory.getGridIconCache9(), 2131624039)
				}
				10 -> {
					footerIcons.setItemIcon(i, VertexFactory.getGridIconCache10(), 2131624041)
				}
				11 -> {
					footerIcons.setItemIcon(i, VertexFactory.getGridIconCache11(), 2131624340)
				}
			}

			footerIcons.setItemClickListener(i, gridMenuAdapter)
		}
		footerIcons.invalidate()
	}

	/**
	 * Builds the grid menu items for the current plan, grid style and grid count.
	 */
	fun buildFooterItems(): ArrayList<Int> {
		// Throws ClassCastException if manager is not a CollageActivityKt; pro users get a fresh
		// list from a helper chosen by style (0, 1, or anything else).
		if ((manager as CollageActivityKt).isProOrInProbation) {
			val style = gridsContainerView.gridStyle
			val count = gridCount
			return when (style) {
				0 -> {
					CornerClip.getSharedList(count)
				}
				1 -> {
					OutlineShape.getMenuItems(count)
				}
				else -> {
					TilingMenu.getMenuItems(count)
				}
			}
		} else {
			// Non-pro lists are built once; for example, gridCount 3 gives [2,3,4,5,6,7,8,11] and
			// gridCount 1 gives [3,4,5,6,7,8,11].
			if (this.cachedMenuItems == null) {
				val items = arrayListOf<Int>()
				cachedMenuItems = items
				if (gridCount > 1) {
					items.add(2)
				}
				items.add(3)
				items.add(4)
				items.add(5)
				items.add(6)
				items.add(7)
				items.add(8)
				items.add(11)
			}
			// Item 2 is kept at the head of the list only while there is more than one grid
			val items = cachedMenuItems!!
			// Later calls edit the same list: moving from 1 grid to 2 inserts 2 at the head, and
			// dropping back to 1 removes it.
			if (gridCount > 1) {
				val splitBar = items[0]
				if (splitBar != 2) {
					items.add(0, 2)
				}
			} else {
				val splitBar = items[0]
				if (splitBar == 2) {
					items.removeAt(0)
				}
			}
			return items
		}
	}

	/**
	 * This field is only read and written by the non-pro branch of buildFooterItems and is never
	 * reset here.
	 */
	private var cachedMenuItems: ArrayList<Int>? = null

	override fun onGridSelected(selectedGridIndex: Int) {
		val primaryAdapter = this.thumbnailAdapter.value as CollageToolbarListener

		// For example, pro with index 0 gives [0,2,3,5,6,7,8], and index 2 with style 2 gives
		// [0,9,2,12,13,10,3,5,6,11,8].
		val itemIds: ArrayList<Int> = if ((manager as CollageActivityKt).isProOrInProbation) {
			val style = gridsContainerView.gridStyle
			when (selectedGridIndex) {
				0 -> arrayListOf(0, 2, 3, 5, 6, 7, 8)
				else -> ArrayList<Int>().apply {
					add(0)
					add(9)
					add(2)
					when (style) {
						0 -> {
							add(12)
						}
						1 -> {
							add(13)
						}
						2 -> {
							add(12)
							add(13)
						}
					}
					if (selectedGridIndex > 1) {
						add(10)
					}
					add(3)
					add(5)
					add(6)
					add(11)
					add(8)
				}
			}
		} else {
			// For example, non-pro with index 0 gives [2,4,5,7,8], and index 1 gives
			// [1,2,4,5,11,8].
			when (selectedGridIndex) {
				0 -> arrayListOf(2, 4, 5, 7, 8)
				else -> ArrayList<Int>().apply {
					add(1)
					add(2)
					if (selectedGridIndex > 1) {
						add(10)
					}
					add(4)
					add(5)
					add(11)
					add(8)
				}
			}
		}
		primaryAdapter.mActions = itemIds

		val primaryIcons = binding!!.footerBar.mainFooterBar
		val dataset = primaryAdapter.getActions()
		primaryIcons.setItemCount(dataset.size, false)
		for (i in dataset.indices) {
			val id = dataset[i]
			when (id) {
				// Ids 0 and 1 share one icon and string, as do 3 and 4.
				0, 1 -> {
					primaryIcons.setItemIcon(i, VertexFactory.getIconCache01(), 2131624180)
				}
				2 -> {
					primaryIcons.setItemIcon(i, VertexFactory.getIconCache2(), 2131624332)
				}
				3, 4 -> {
					primaryIcons.setItemIcon(i, VertexFactory.getIconCache34(), 2131623987)
				}
				5 -> {
					primaryIcons.setItemIcon(i, VertexFactory.getIconCache5(), 2131624174)
				}
				6 -> {
					primaryIcons.setItemIcon(i, VertexFactory.getIconCache6(), 2131624135)
				}
				7 -> {
					primaryIcons.setItemIcon(i, VertexFactory.getIconCache7(), 2131624137)
				}
				8 -> {
					primaryIcons.setItemIcon(i, VertexFactory.getIconCache8(), 2131623965)
				}
				9 -> {
					primaryIcons.setItemIcon(i, VertexFactory.getIconCache9(), 2131623984)
				}
				10 -> {
					primaryIcons.setItemIcon(i, VertexFactory.getIconCache10(), 2131624398)
				}
				11 -> {
					primaryIcons.setItemIcon(i, VertexFactory.getIconCache11(), 2131623992)
				}
				12 -> {
					primaryIcons.setItemIcon(i, VertexFactory.getIconCache12(), 2131623993)
				}
				13 -> {
					primaryIcons.setItemIcon(i, VertexFactory.getIconCache13(), 2131624309)
				}
			}

			primaryIcons.setItemClickListener(i, primaryAdapter)
		}
	}

	/**
	 * Each lazy value calls GridListenerFactory with its code (0 to 3) once, on first access, and
	 * reuses that object afterwards; pagerAdapter is exposed as a plain field to Java callers.
	 */
	private val optionsAdapter = lazy { GridListenerFactory(this, 0).create() }
	private val thumbnailAdapter = lazy { GridListenerFactory(this, 1).create() }
	private val listAdapter = lazy { GridListenerFactory(this, 2).create() }
	@JvmField val pagerAdapter = lazy { GridListenerFactory(this, 3).create() }
}
