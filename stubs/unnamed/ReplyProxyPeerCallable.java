// Stand-in for a renamed library merged Callable (kind 2: the reply-proxy peer of a boundary object).
package unnamed;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyPeerCallable implements Callable<Object> {
    public final int kind;
    public final Object value;

    public ReplyProxyPeerCallable(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
                return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) value);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
