/*
 * Declares callbacks to set an int progress, add a CanvasItem layer, reset and refresh.
 */
package app.scrapbook;

import app.annotation.shapes.CanvasItem;

public interface SbItemsListener {
	void setProgress(int i);
	void addLayer(CanvasItem item);
	void reset();
	void refresh();
}
