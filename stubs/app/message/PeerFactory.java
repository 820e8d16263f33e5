package app.message;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import app.delegate.ReplyProxy;

/**
 * Stand-in for the androidx.webkit peer factory: kind 4 makes the reply proxy for a JavaScript reply handler; only the members the app calls.
 */
public final class PeerFactory implements Callable {
    public final int kind;
    public final Object target;

    public PeerFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        return new ReplyProxy((JsReplyProxyBoundaryInterface) target);
    }
}
