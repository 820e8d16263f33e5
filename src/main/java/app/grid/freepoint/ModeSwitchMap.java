/*
 * Maps each AnchorMode ordinal to a switch case label: HORIZONTAL gives 1, VERTICAL 2, ARBITRARY
 * 3, and any other mode 0, so here labels equal ordinals.
 */
package app.grid.freepoint;

public abstract class ModeSwitchMap {
    // Maps AnchorMode ordinals to switch case labels.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // One slot per enum constant, each starting at zero.
        int[] mapping = new int[AnchorMode.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
