package widget.labelbar.actions;

/**
 * The screen part that shows the label bars' panels, handed to LabelBarController.
 */
public interface BarPanel {
}
