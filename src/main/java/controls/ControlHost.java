package controls;

/**
 * The photo editor's main fragment as the host of its controls: toasts, the options dialog and view size changes.
 */
public interface ControlHost {
    void showToast(int msgId, int duration);

    void showOptionsDialog();

    void onViewSizeChanged();
}
