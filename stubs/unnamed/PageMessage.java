// Stand-in for androidx.webkit's WebMessageCompat under the name MultiTaskCallback reads (see BridgeMessage).
package unnamed;

public class PageMessage extends BridgeMessage {
    public PageMessage(String data) {
        super(data);
    }
}
