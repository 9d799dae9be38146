// Stand-in for androidx.webkit's WebMessageCompat: its type (0 string, 1 array buffer), string data,
// array buffer and ports.
package unnamed;

public class WebMessageCompat {
    public int type;
    public String data;
    public byte[] arrayBuffer;
    public WebMessagePortImpl[] ports;

    public WebMessageCompat() {
    }

    public WebMessageCompat(String data) {
        this.data = data;
    }
}
