package app.bridge;

import android.os.Message;

import com.fenleza.sia.ui.SiaActivityKt;

/**
 * The photo editor's load callback: ImageStateLoader runs it on the loading thread once the image
 * has been decoded (or failed), and it tells the editor's UI handler with message 100, which then
 * checks for the bitmap. kind is the callback's kind; 0 is the only one.
 */
public final class FactoryDelegate implements Runnable {
    public final int kind;
    public final Object target;

    public FactoryDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        SiaActivityKt activity = (SiaActivityKt) target;
        SiaMessageHandler handler = activity.mUiHandler;
        handler.sendMessage(Message.obtain(handler, 100));
    }
}
