/*
 * Maps each AnchorMode ordinal to a switch case label: ARBITRARY gives 1, HORIZONTAL 2, VERTICAL
 * 3, and any other mode 0.
 */
package app.grid.freepoint;

public abstract class DirectionSwitchMap {
    // Maps AnchorMode ordinals to switch case labels.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // One slot per enum constant, each starting at zero.
        int[] mapping = new int[AnchorMode.values().length];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
