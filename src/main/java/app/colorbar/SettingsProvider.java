/*
 * Gives OptionsPanel and its click handler the shared ZoomFactorCalculator, which they read and
 * change in place.
 */
package app.colorbar;

public interface SettingsProvider {
    ZoomFactorCalculator getSettings();
}
