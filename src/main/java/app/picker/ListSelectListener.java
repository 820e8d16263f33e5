/*
 * Forwards a picked index to the TabStyleController, which first records it with setSelectedIndex
 * and then applies its color.
 */
package app.picker;

import app.fenrotor.TabStyleController;

public final class ListSelectListener implements IndexListener {
  public final TabStyleController controller;

  public ListSelectListener(TabStyleController bar) {
    controller = bar;
  }

  public void onIndexSelected(int index) {
    controller.setSelectedIndex(index);
    controller.applyColor(index);
  }
}
