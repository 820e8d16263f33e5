package colors;

/**
 * Told when a color target is picked, with that target's current color.
 */
public interface ColorListener {
    void onColorTargetClicked(int target, int color);
}
