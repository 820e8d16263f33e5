/*
 * A stand-in for appcompat's list popup internals (the runnable ListPopupWindow posts from its
 * touch interceptor, not public).
 */
package popup;

public final class PopupDismisser implements Runnable {
    @Override
    public void run() {
    }
}
