// Stand-in for androidx.webkit's WebMessageCompat (a string message).
package unnamed;

public class BridgeMessage {
    private final String data;

    public BridgeMessage(String data) {
        this.data = data;
    }

    public String body() {
        return data;
    }

    public String getData() {
        return data;
    }
}
