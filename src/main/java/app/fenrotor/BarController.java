/*
 * Holds the collaborators behind the shape-style toolbar and opens the state bar for a chosen
 * item. The two constructors differ in the mapper, list and color source types they take. They
 * also differ in variant (1 for the Frame types, 0 otherwise) and in which factory backs the lazy
 * holder. The mapper, provider and color source are kept as Object and cast back where used, so
 * their runtime types must match those casts. The TabBarsController serves as both presenter and
 * action bar.
 */
package app.fenrotor;

import app.colorbar.OnValuesChangedListener;

import app.collage.ui.ComponentFactory;
import app.factory.ListenerFactory;
import app.framebar.FrameColorSource;
import app.framebar.FrameIndexMapper;
import app.framebar.FrameItemListProvider;

import app.scrapbook.ItemsHolder;
import app.scrapbook.Presenter;
import app.scrapbook.SbBaseController;
import app.scrapbook.SbIntListener;
import app.scrapbook.SbPanel;
import app.scrapbook.StickerBoardView;

import app.tabs.TabBarsController;
import app.coroutine.impl.VertexFactory;

import android.view.View;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

import app.picker.PositionValueListener;
import lazy.LazyValue;

public final class BarController extends SbBaseController
{
	public BarController(StickerBoardView sbView,
						 ImgLabelBtnBarKt bar,
						 TabBarsController shapeEditor,
						 FrameIndexMapper indexMapper,
						 FrameItemListProvider itemSetsProvider,
						 FrameColorSource colorArray,
						 PositionValueListener layoutContainer,
						 SbPanel panel,
						 OnValuesChangedListener toolbarHost)
	{
		super(sbView, bar);
		this.sbView = sbView;

		this.variant = 1;
		this.shapeEditor = shapeEditor;
		this.indexMapper = indexMapper;
		this.setsProvider = itemSetsProvider;
		this.itemProvider = colorArray;
		this.styleInfo = layoutContainer;
		this.panel = panel;
		this.toolbarHost = toolbarHost;

		this.holder = new LazyValue(new ListenerFactory(4, this));
	}

	public BarController(StickerBoardView sbView,
						 ImgLabelBtnBarKt bar,
						 TabBarsController shapeEditor,
						 IndexMapper indexMapper,
						 ItemListProvider itemSetsProvider,
						 ColorSource colorArray,
						 PositionValueListener layoutContainer,
						 SbPanel panel,
						 OnValuesChangedListener toolbarHost)
	{
		super(sbView, bar);
		this.sbView = sbView;

		this.variant = 0;
		this.shapeEditor = shapeEditor;
		this.indexMapper = indexMapper;
		this.setsProvider = itemSetsProvider;
		this.itemProvider = colorArray;
		this.styleInfo = layoutContainer;
		this.panel = panel;
		this.toolbarHost = toolbarHost;

		this.holder = new LazyValue(new ComponentFactory(10, this));
	}

	public final int variant;
	public final StickerBoardView sbView;
	public TabBarsController shapeEditor;
	/**
	 * Typed as Object so either constructor's mapper fits; readers cast it to IndexMapper.
	 */
	public Object indexMapper;
	public Object setsProvider;
	public Object itemProvider;
	public PositionValueListener styleInfo;
	public SbPanel panel;
	public OnValuesChangedListener toolbarHost;

	@Override
	public final Presenter getPresenter() {
		return shapeEditor;
	}

	@Override
	public final ItemsHolder getItemsHolder() {
		return panel;
	}

	/**
	 * Only the references are dropped. After this getPresenter returns null, so no click may
	 * be handled.
	 */
	@Override
	public void onReset() {
		shapeEditor = null;
		indexMapper = null;
		setsProvider = null;
		itemProvider = null;
		styleInfo = null;
		panel = null;
		toolbarHost = null;
	}

	@Override
	public final TabBarsController getActionBar() {
		return shapeEditor;
	}

	public final LazyValue holder;

	public void applyItem(View view, int index, int colorIndex) {
		// The color to show is looked up by index in the color source; a color already selected in
		// the state bar turns this call into a close.
		var color = ((ColorSource) itemProvider).getColor(index);

		if (shapeEditor.getTabStateBar().isSelected(color))
		{
			getPresenter().hidePanel();
			return;
		}

		getPresenter().hidePanel();

		var tabStateBar = shapeEditor.getTabStateBar();
		var layoutInfo = styleInfo;
		var itemLabels = VertexFactory.getPresetColors(false);

		var sbView = (StickerBoardView) this.sbView;
		SbIntListener intListener = sbView.sbIntListener;
		// The board's SbIntListener is reused, created with (sbView, 1) on first use and stored
		// back, so every call shares one listener.
		if (intListener == null)
		{
			intListener = new SbIntListener(sbView, 1);
		}
		sbView.sbIntListener = intListener;

		// Because the listener is shared, step is overwritten each call and holds the index of the
		// latest applyItem.
		intListener.step = index;
		tabStateBar.show(intListener, layoutInfo, color, itemLabels, colorIndex);
		view.setSelected(true);
	}
}
