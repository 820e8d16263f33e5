/*
 * Base for scrapbook controllers: it passes a StickerBoardView and a footer bar to
 * RemoteCreatorWrapper and drives the action bar a subclass supplies. flip mirrors the selected
 * shape. onItemClicked and onActionButtonClick each close the bar when their own panel is already
 * showing; otherwise they dismiss it, open their panel and mark the tapped view selected. All
 * three read the board back from the inherited secondary field and require it to be a non-null
 * StickerBoardView.
 */
package app.scrapbook;

import app.annotation.shapes.TransformableItem;
import app.colorbar.ItemSource;
import app.colorbar.IconListAdapter;
import app.colorbar.ImageStateAdapter;
import app.colorbar.OptionsPanel;
import app.core2.ComponentHolder;
import app.remote.RemoteCreatorWrapper;
import calc.CalculatorState;
import app.tabs.TabBarsController;
import checks.Preconditions;
import lazy.LazyValue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenleza.common.widget.ActionLayerKt;
import com.fenleza.common.widget.ImgLabelBtnBarKt;

public abstract class SbBaseController extends RemoteCreatorWrapper {

	public SbBaseController(
			StickerBoardView sbItemsContainerView,
			ImgLabelBtnBarKt footerBar
	) {
		super(sbItemsContainerView, footerBar);

		Preconditions.checkNotNullParameter(sbItemsContainerView, "sbItemsContainerView");
		Preconditions.checkNotNullParameter(footerBar, "footerBar");
	}

	public abstract TabBarsController getActionBar();

	public final void flip(int direction) {
		// The bar is dismissed first, even when no shape is selected or direction is neither 0 nor
		// 1.
		getActionBar().dismiss();
		final StickerBoardView container = (StickerBoardView) this.secondary;
		Preconditions.checkNotNull(container);
		final TransformableItem shape = container.sbItemsContainer.getSelectedShape();
		if (shape != null) {
			// Direction 0 flips horizontally and 1 vertically; any other value flips nothing but
			// still redraws when a shape is selected.
			if (direction != 0) {
				if (direction == 1) {
					shape.flipY();
				}
			} else {
				shape.flipX();
			}
			container.invalidate();
		}
	}

	public final void onItemClicked(View view) {
		final TabBarsController controller = getActionBar();
		var componentHolder = (ComponentHolder) controller.getActionsBar().owner;
		final ItemSource adapter =
				((ActionLayerKt) ((OptionsPanel) componentHolder.owner).optionsBar).getAdapter();
		// When the action layer is visible and already holds an ImageStateAdapter, the tap only
		// dismisses the bar, acting as a toggle.
		if (componentHolder.isActionLayerVisible()
				&& adapter != null
				&& (adapter instanceof ImageStateAdapter)
				) {
			controller.dismiss();
			return;
		}

		StickerBoardView container = (StickerBoardView) this.secondary;
		Preconditions.checkNotNull(container);
		var shape = container.getSbItemsContainer().getSelectedShape();
		// The flip flags are captured before dismissing; with no selection both are false, so the
		// panel is opened as unflipped.
		final boolean isFlippedX;
		final boolean isFlippedY;
		if (shape != null) {
			isFlippedX = shape.isFlippedX();
			isFlippedY = shape.isFlippedY();
		} else {
			isFlippedX = false;
			isFlippedY = false;
		}
		controller.dismiss();
		final CalculatorState state = controller.getActionsBar();
		container = (StickerBoardView) this.secondary;
		Preconditions.checkNotNull(container);
		// The board is read again from secondary and handed to applyState along with the captured
		// flags.
		state.applyState(isFlippedX, isFlippedY, container);
		view.setSelected(true);
	}

	public final void onActionButtonClick(View view) {
		Preconditions.checkNotNullParameter(view, "view");

		final TabBarsController controller = getActionBar();
		var componentHolder = (ComponentHolder) controller.getTabRecycler().source;
		final RecyclerView.Adapter<?> adapter =
				((RecyclerView) ((OptionsPanel) componentHolder.owner).barList).getAdapter();
		// When the main list is visible and already holds an IconListAdapter, the tap only
		// dismisses the bar.
		if (componentHolder.isMainVisible()
				&& ((RecyclerView) ((OptionsPanel) componentHolder.owner).barList).getVisibility() == View.VISIBLE
				&& adapter != null
				&& (adapter instanceof IconListAdapter)
				) {
			controller.dismiss();
			return;
		}
		controller.dismiss();
		ComponentHolder componentHolder2 = controller.getTabRecycler();
		final LazyValue adapterLazy = (LazyValue) componentHolder2.holder;

		final StickerBoardView container = (StickerBoardView) this.secondary;
		Preconditions.checkNotNull(container);
		// The board's action listener is put on the icon adapter before the list is shown, so taps
		// on its icons reach the board.
		final View.OnClickListener listener = container.getOnSbMixableItemZmrActionClickListener();
		final IconListAdapter iconListAdapter = (IconListAdapter) adapterLazy.get();
		iconListAdapter.mListener = listener;
		var source = (ComponentHolder) componentHolder2.source;
		final RecyclerView.Adapter<?> currentAdapter =
				((RecyclerView) ((OptionsPanel) source.owner).barList).getAdapter();
		// null keeps the icon list already shown and refreshes it; otherwise the icon list is set
		source.showList(currentAdapter != null && currentAdapter instanceof IconListAdapter
				? null
				: (IconListAdapter) adapterLazy.get());
		view.setSelected(true);
	}
}
