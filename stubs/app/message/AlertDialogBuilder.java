package app.message;

/**
 * Stand-in for the WebView web message (androidx.webkit internal): type 0 carries a string, type 1 bytes; only the members the app calls.
 */
public final class AlertDialogBuilder {
    public final int type;
    public final Object data;

    public AlertDialogBuilder(int kind, String data) {
        this.type = 0;
        this.data = data;
    }

    public AlertDialogBuilder(byte[] data) {
        this.type = 1;
        this.data = data;
    }
}
