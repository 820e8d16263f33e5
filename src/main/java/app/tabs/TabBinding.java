/*
 * Supplies the header, options and root bindings that TabBarsController wraps in its constructor.
 */
package app.tabs;

import actionbar.ActionBarHolder;

import app.colorbar.OptionsPanel;

public interface TabBinding {
    ActionBarHolder getHeaderBinding();
    OptionsPanel getOptionsBinding();
    ActionBarHolder getRootBinding();
}
