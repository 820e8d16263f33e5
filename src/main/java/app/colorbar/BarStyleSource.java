/*
 * Supplies the style value that OptionsPanel passes to the seek bar when it shows it.
 */
package app.colorbar;

public interface BarStyleSource {
    int getStyle();
}
