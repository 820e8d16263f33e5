package app.resources;

/**
 * Attribute id arrays. Each entry's position is its index within the array, so the order must be
 * kept.
 */
public abstract class ResourceIds {
    public static final int[] styleableAttrs = {16843173, 16843551, 16844359, 2130903084, 2130903210};
    public static final int[] layoutAttrs = {2130903182, 2130903183, 2130903184, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189};
    public static final int[] themeAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903180, 2130903190, 2130903191, 2130903192, 2130903336};
}
