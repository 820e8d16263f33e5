/*
 * Drives a two-list picker on a FontViewBinding: page 0 shows a ThumbnailAdapter of mono items and
 * page 2 a PageAdapter of lg items, both filled from an ItemListSource. The adapters and click
 * listeners are built lazily through SwitchFactory codes 0 to 5, each sharing this controller.
 * setUp must run first, since it stores the mappers, item source and listeners that refresh and
 * the click handlers read; reading them earlier throws uninitialized-property exceptions. Tab
 * clicks come back into refresh through MonoTagClickListener.
 */
package app.picker;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import binding.FontViewBinding;
import lazy.LazyValue;

import kotlin.jvm.internal.Intrinsics;

public final class PagerController {
	public final Resources resources;
	/**
	 * Lazy ThumbnailAdapter (SwitchFactory code 0), created on the first getMonoAdapter call and
	 * reused after that.
	 */
	public final LazyValue monoAdapter$delegate;
	public PageMapper monoContainer;
	/**
	 * Lazy PageAdapter (code 1); refresh compares it with the list's current adapter to see
	 * whether the lg list is already attached.
	 */
	public final LazyValue lgAdapter$delegate;
	public PositionMapper lgContainer;
	public final LazyValue monoTagListener$delegate;
	public final LazyValue lgTagListener$delegate;
	public final LazyValue monoPageListener$delegate;
	public final LazyValue sizeListener$delegate;
	public LgSelectListener lgListener;
	public MonoListener monoListener;
	/**
	 * Holds an optional PositionValueListener. When it is null, page 0 hides the confirm control
	 * and SizeClickListener does nothing.
	 */
	public Object monoItemListener;
	public Object manager;
	/**
	 * SizeClickListener sends this as its first argument; it starts at -1 and setUp sets it to
	 * 112.
	 */
	public int selectedPosition;
	public final FontViewBinding binding;

	public PagerController(FontViewBinding binding, Resources resources) {
		this.binding = binding;
		this.resources = resources;
		this.monoAdapter$delegate = new LazyValue(new SwitchFactory(this, 0));
		this.lgAdapter$delegate = new LazyValue(new SwitchFactory(this, 1));
		this.selectedPosition = -1;
		this.monoTagListener$delegate = new LazyValue(new SwitchFactory(this, 2));
		this.lgTagListener$delegate = new LazyValue(new SwitchFactory(this, 3));
		this.monoPageListener$delegate = new LazyValue(new SwitchFactory(this, 4));
		this.sizeListener$delegate = new LazyValue(new SwitchFactory(this, 5));
	}

	/**
	 * Returns the item source stored by setUp, or throws naming mManager when none is set.
	 */
	public final ItemListSource getManager() {
		if (this.manager != null) {
			Object manager = this.manager;
			return (ItemListSource) manager;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mManager");
			throw null;
		}
	}

	public final ThumbnailAdapter getMonoAdapter() {
		return (ThumbnailAdapter) this.monoAdapter$delegate.getValue();
	}

	/**
	 * Only container, lgContainer, monoListener and lgListener are null-checked. A null item
	 * source fails later, inside refresh, when page is 0 or 2, while a null itemListener is
	 * allowed and just hides the confirm control.
	 */
	public final void setUp(PageMapper container, PositionMapper lgContainer, ItemListSource ManagerList, MonoListener mono_listener, LgSelectListener lgListener, PositionValueListener itemListener, ArrayList firstList, ArrayList secondList, int page) {
		Intrinsics.checkNotNullParameter(container, "monoContainer");
		Intrinsics.checkNotNullParameter(lgContainer, "lgContainer");
		Intrinsics.checkNotNullParameter(mono_listener, "monoListener");
		Intrinsics.checkNotNullParameter(lgListener, "lgListener");
		this.monoContainer = container;
		this.lgContainer = lgContainer;
		this.manager = (Object) ManagerList;
		this.monoListener = mono_listener;
		this.lgListener = lgListener;
		this.monoItemListener = (Object) itemListener;
		this.selectedPosition = 112;
		MonoTagClickListener tagListener = (MonoTagClickListener) this.monoTagListener$delegate.getValue();
		// Builds the tabs from the two lists and the starting page; every tab click goes to the
		// one lazy MonoTagClickListener.
		this.binding.setup(6, firstList, secondList, page, tagListener);
		FontViewBinding binding = this.binding;
		binding.setSelection(-1);
		// Loads the starting page's list; a page other than 0 or 2 loads nothing here.
		this.refresh(page);
		binding.refreshAll();
		// a list that was only redrawn does not show the bars again after they were hidden
		binding.show();
	}

	/**
	 * Reloads the primary list for a page: 2 installs the lg list through setupLg, 0 rebinds the
	 * mono adapter, and any other value returns without change.
	 */
	public final void refresh(int position) {
		FontViewBinding binding = this.binding;
		if (position != 0) {
			if (position != 2) return;
			// True when the primary list does not currently hold the lg adapter; reading the lazy
			// value here also creates that adapter.
			boolean spaceStrategy = (Intrinsics.areEqual((PageAdapter) this.lgAdapter$delegate.getValue(), ((RecyclerView) binding.primaryList).getAdapter()) ^ true);
			if(this.lgContainer == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mLgContainer");
				throw null;
			}
			// throws if the manager was never set
			this.getManager();
			// The lg start position is the mapper's answer for -1.
			int mappedPosition = this.lgContainer.mapPosition(-1);
			PageAdapter lgAdapter = (PageAdapter) this.lgAdapter$delegate.getValue();
			ArrayList lgItems = this.getManager().getLgItems();
			LgTagClickListener tagListener = (LgTagClickListener) this.lgTagListener$delegate.getValue();
			binding.setupLg(lgAdapter, lgItems, null, mappedPosition, tagListener, spaceStrategy);
			return;
		}
		// A confirm control appears only when an item listener was supplied, and its clicks go to
		// the lazy SizeClickListener.
		if (this.monoItemListener == null) {
			binding.hideConfirm();
		} else {
			binding.showConfirm((SizeClickListener) this.sizeListener$delegate.getValue());
		}

		// The listener and items are assigned again on every refresh, so the adapter always shows
		// the list the source returns now.
		this.getMonoAdapter().listener = (MonoPageListener) this.monoPageListener$delegate.getValue();
		this.getMonoAdapter().items = getManager().getMonoItems();
		if(this.monoContainer == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mMonoContainer");
			throw null;
		}
		// throws if the manager was never set
		this.getManager();
		// The mono selection is the mapper's answer for 0. It is an item value, not a row number,
		// and rows compare their own value against it to show their toggle.
		int mappedIndex = this.monoContainer.mapIndex(0);
		this.getMonoAdapter().selected = mappedIndex;
		// An adapter that is already attached only needs a redraw; otherwise it is attached to the
		// list.
		if (Intrinsics.areEqual(this.getMonoAdapter(), ((RecyclerView) binding.primaryList).getAdapter())) {
			this.getMonoAdapter().notifyDataSetChanged();
		} else {
			binding.setAdapter(this.getMonoAdapter());
		}

		int selectedIndex = this.getMonoAdapter().indexOfSelected();
		// Scrolls to the row holding the selected value, or to the top when it is absent; with
		// items [0, 5, 9] and selected 9 it scrolls to row 2.
		binding.scrollToPosition(selectedIndex >= 0 ? selectedIndex : 0);
	}
}
