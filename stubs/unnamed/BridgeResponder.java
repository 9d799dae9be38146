// Stand-in for androidx.webkit's JavaScriptReplyProxy (the app answers through evaluated JavaScript instead).
package unnamed;

public interface BridgeResponder {
}
