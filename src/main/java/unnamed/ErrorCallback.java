package unnamed;

/**
 * Ends the bridge's speech session when recognition fails: the query and session are cleared, so the
 * page can ask again, and the error goes to the page that asked.
 */
public final class ErrorCallback implements FailureListener {
    public final WebBridge bridge;

    public ErrorCallback(int kind, WebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onFailure(String code, String message) {
        String senderUrl = bridge.query;
        bridge.query = null;
        bridge.speechSession = null;
        if (senderUrl != null) {
            bridge.sendErrorIfPermitted(code, message, Feature.RecognizeSpeech, senderUrl);
        }
    }
}
