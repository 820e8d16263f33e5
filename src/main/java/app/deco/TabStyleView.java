/*
 * Extends the tab bars controller with two pickers that are created on first request and then
 * cached in public fields. Both are built from the tabStyleBarsContainer binding and the inherited
 * resources.
 */
package app.deco;

import android.content.res.Resources;

import app.decor.DecorationColorPicker;
import app.decor.MultiModePicker;
import app.tabs.TabBarsController;
import app.tabs.TabBinding;
import binding.FontViewBinding;
import checks.Preconditions;

public final class TabStyleView extends TabBarsController {

    public final DecorationColorPicker getTabBarsStyler() {
        DecorationColorPicker pickerView;
        // Built only on the first call, and later calls return the cached picker. The binding must
        // be non-null by then.
        if ((pickerView = this.tabBarsStyler) == null) {
            FontViewBinding binding2 = this.tabStyleBarsContainer;
            Preconditions.checkParameterNotNull(binding2, "tabStyleBarsContainer");
            pickerView = new DecorationColorPicker(binding2, this.resources);
        }
        // Runs on both paths, and on the cached path it only stores the same picker again.
        this.tabBarsStyler = pickerView;
        return pickerView;
    }

    public DecorationColorPicker tabBarsStyler;

    public final MultiModePicker getTabBarsContainerStyler() {
        MultiModePicker pickerView;
        if ((pickerView = this.tabBarsContainerStyler) == null) {
            FontViewBinding binding2 = this.tabStyleBarsContainer;
            Preconditions.checkParameterNotNull(binding2, "tabStyleBarsContainer");
            pickerView = new MultiModePicker(binding2, this.resources, 0);
        }
        this.tabBarsContainerStyler = pickerView;
        return pickerView;
    }

    public MultiModePicker tabBarsContainerStyler;

    public TabStyleView(TabBinding tabsBinding, Resources resources) {
        super(tabsBinding, resources);
    }
}
