/*
 * Callback that OptionsPanel and OptionsClickListener invoke after the shared zoom settings
 * change.
 */
package app.colorbar;

public interface OnChangedListener {
    void onChanged();
}
