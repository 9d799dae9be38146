package unnamed;

/** Runs a bridge script in the page, unless the bridge was closed before it ran. */
public final class EvalTask implements Runnable {
    public final WebBridge bridge;
    public final String script;

    public EvalTask(int kind, WebBridge bridge, String script) {
        this.bridge = bridge;
        this.script = script;
    }

    @Override
    public void run() {
        if (!bridge.closed) {
            bridge.webView.evaluateJavascript(script, null);
        }
    }
}
