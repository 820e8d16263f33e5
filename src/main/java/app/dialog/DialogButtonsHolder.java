package app.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * The three buttons of a dialog with the message each one sends, and the handler that is told of
 * every click (MultiClickListener mode 7).
 */
public final class DialogButtonsHolder {
    public View positiveButton;
    public Message positiveMessage;
    public View negativeButton;
    public Message negativeMessage;
    public View neutralButton;
    public Message neutralMessage;
    public final Handler handler;
    public final Object which;

    public DialogButtonsHolder(Handler handler, Object which) {
        this.handler = handler;
        this.which = which;
    }
}
