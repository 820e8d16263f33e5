package app.panel;

/**
 * A seek-bar row of the options bar: its view binding and the item the bar was last shown for.
 * ComponentHolder sets selection when it shows the bar and compares it in isSeekBarShowing.
 */
public final class AlertDialogBuilder {
    public final Object binding;
    // No item until the bar is first shown.
    public int selection = -1;

    public AlertDialogBuilder(Object binding) {
        this.binding = binding;
    }
}
