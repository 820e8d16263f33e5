package app.layout.binding;

/**
 * Views of a tool bar: the container that shows or hides it, its seek bar, the options panel
 * beside it and the flipper that pages it. The slots are untyped; each user casts them to the
 * views its layout holds.
 */
public final class ToolbarBinding {
    public final Object container;
    public final Object seekBar;
    public final Object optionsPanel;
    public final Object flipper;

    public ToolbarBinding(Object container, Object seekBar, Object optionsPanel, Object flipper) {
        this.container = container;
        this.seekBar = seekBar;
        this.optionsPanel = optionsPanel;
        this.flipper = flipper;
    }
}
