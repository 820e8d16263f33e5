package signals;

/**
 * Told when the operation it was registered for is cancelled.
 */
public interface ResultListener {
    void onCancel();
}
