/*
 * Switches the shared panel between editing the selected point's horizontal and vertical grid
 * value. Tapping an unselected mode button while a line is selected makes that button the only
 * selected one and shows the current gridX or gridY. It also points the shared
 * LineWidthSeekListener at the same axis and installs it on the toolbar seek bar. A tap on a
 * button that is already selected, or with no line selected, does nothing.
 */
package app.pathstyle;

import app.annotation.shapes.PolylineShape;
import app.layout.binding.ToolbarBinding;
import app.scrapbook.ScrapbookItemManager;

import app.panel.AlertDialogBuilder;

import lazy.LazyValue;

import com.fenleza.common.widget.SeekBar1DirIntKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import checks.Preconditions;

public final class LineModeClickListener implements View.OnClickListener {
	public final PanelViews style;
	/**
	 * True edits gridX; false edits gridY.
	 */
	public final boolean isWidth;

	public LineModeClickListener(PanelViews style, boolean isWidth) {
		this.style = style;
		this.isWidth = isWidth;
	}

	@Override
	public final void onClick(View view) {
		 LazyValue listenerCache = (LazyValue) this.style.listenerCache;
		 AlertDialogBuilder manager = (AlertDialogBuilder) this.style.builder;
		 Preconditions.checkNotNullParameter(view, "view");
		if (!view.isSelected()) {
			 ScrapbookItemManager container = (ScrapbookItemManager) this.style.lineContainer;
			if (container == null) Preconditions.throwUninitialized("mLineContainer");
			PolylineShape selShape = container.getSelectedLine();
			if (selShape != null) {
				 PolylineShape shape = selShape;
				// Both mode buttons are cleared before the tapped view is selected, so only the
				// tapped one stays selected.
				ImageView widthButton = (ImageView) this.style.solidButton;
				widthButton.setSelected(false);
				ImageView widthText = (ImageView) this.style.dashButton;
				widthText.setSelected(false);
				view.setSelected(true);
				boolean isWidth = this.isWidth;
				int heightValue;
				if (isWidth) {
					heightValue = shape.gridX;
				} else {
					heightValue = shape.gridY;
				}
				TextView heightValue1 = (TextView) this.style.valueText;
				heightValue1.setText(String.valueOf(heightValue));
				// listenerCache yields one shared LineWidthSeekListener, so setting isWidth here
				// changes which axis later seek bar moves write to.
				LineWidthSeekListener widthListener = (LineWidthSeekListener) listenerCache.get();
				widthListener.isWidth = isWidth;
				LineWidthSeekListener heightListener = (LineWidthSeekListener) listenerCache.get();
				SeekBar1DirIntKt widthSeekBar = (SeekBar1DirIntKt) ((ToolbarBinding) manager.binding).seekBar;
				widthSeekBar.setOnSeekBarChangeListener(heightListener);
				int heightSeekBar = -1;
				manager.selection =  heightSeekBar;
				// The seek bar receives 200 and the current value. LineWidthSeekListener maps a
				// value v to the normalized coordinate v * 0.005, so 200 corresponds to 1.0.
				int maxViewSize = 200;
				((SeekBar1DirIntKt) ((ToolbarBinding) manager.binding).seekBar).setRange(maxViewSize, heightValue);
			}
		}
	}
}
