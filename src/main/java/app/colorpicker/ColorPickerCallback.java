/*
 * Callback pair through which the color picker reports a chosen color or a preview color.
 */
package app.colorpicker;

public interface ColorPickerCallback {
    void onColorSelected(int color);

    void onColorPreview(int color);
}
