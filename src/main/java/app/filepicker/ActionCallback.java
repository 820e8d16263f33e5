/*
 * Receives the cancel, apply, reset, clear and next button actions of a host.
 */
package app.filepicker;

public interface ActionCallback {
    void onCancel();
    void onApply();
    void onReset();
    void onClear();
    void onNext();
}
