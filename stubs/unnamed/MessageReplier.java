// Stand-in for androidx.webkit's JavaScriptReplyProxy under a second name (see BridgeResponder).
package unnamed;

public interface MessageReplier extends BridgeResponder {
}
