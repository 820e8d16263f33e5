package app.colorbar;

/**
 * Stand-in for a clip editor state, made only by ComponentFactory kind 1, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public final class ClipEditorState {
    public final BarItemFactory source;

    public ClipEditorState(BarItemFactory source) {
        this.source = source;
    }
}
