package app.delegate;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Stand-in for the androidx.webkit JavaScript reply proxy; only the members the app calls.
 */
public final class ReplyProxy {
    public final JsReplyProxyBoundaryInterface boundaryInterface;

    public ReplyProxy(JsReplyProxyBoundaryInterface boundaryInterface) {
        this.boundaryInterface = boundaryInterface;
    }
}
