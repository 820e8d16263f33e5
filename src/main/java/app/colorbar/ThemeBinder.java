/*
 * Styles a list item bound by OptionsPanel.bindStyleItem, reading its views from the panel's
 * fields: optionsBar is the lines icon, manager the check icon, barActions the picker icon, and
 * barStyleManager and listener the two texts. The constructor sets the lines and check drawables
 * once. applyTheme then chooses which icons show and sets the text colors.
 */
package app.colorbar;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.icon2.CheckIcon;
import app.icon2.IconStateDrawable;
import app.icon2.LinesIcon2;
import app.path2.IconFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeBinder {
    public final OptionsPanel holder;

    public ThemeBinder(OptionsPanel optionsPanel) {
        this.holder = optionsPanel;
        ImageView styleView = (ImageView) optionsPanel.optionsBar;
        styleView.setImageDrawable(new IconStateDrawable(new LinesIcon2((int) 4283782485L, 0), new LinesIcon2((int) 4294967295L, 1), new LinesIcon2((int) 4288092955L, 0), 0.7f, 0.7f, 0.7f));
        ImageView checkView = (ImageView) optionsPanel.manager;
        checkView.setImageDrawable(new IconStateDrawable(new CheckIcon(0), new CheckIcon(1), new CheckIcon(2), 1.0f, 1.0f, 1.0f));
    }

    public final void applyTheme(Resources resources, boolean dark) {
        OptionsPanel optionsPanel = this.holder;
        TextView seekText = (TextView) optionsPanel.listener;
        TextView valueText = (TextView) optionsPanel.barStyleManager;
        ImageView styleView = (ImageView) optionsPanel.optionsBar;
        ImageView pickerView = (ImageView) optionsPanel.barActions;
        ImageView checkView = (ImageView) optionsPanel.manager;
        Intrinsics.checkNotNullParameter(resources, "res");
        // Dark: only the check icon shows, and both texts get one fixed color. Otherwise the check
        // hides, the lines and picker icons show, and both texts use color state lists that follow
        // the view state.
        if (dark) {
            checkView.setVisibility(View.VISIBLE);
            pickerView.setVisibility(View.GONE);
            styleView.setVisibility(View.GONE);
            valueText.setTextColor(IconFactory.getColorCompat(resources, 2131034208));
            seekText.setTextColor(IconFactory.getColorCompat(resources, 2131034208));
            return;
        }
        checkView.setVisibility(View.GONE);
        pickerView.setVisibility(View.VISIBLE);
        styleView.setVisibility(View.VISIBLE);
        valueText.setTextColor(IconFactory.getColorStateListCompat(resources, 2131034187));
        seekText.setTextColor(IconFactory.getColorStateListCompat(resources, 2131034192));
    }
}
