package app.picker;

/**
 * Listens to the H.S.V panel: the hue strip reports a new hue, the saturation / value map a new
 * point.
 */
public interface PaintStyle {
    void onHueChanged(float hue);

    void onSVSelected(float saturation, float value);
}
