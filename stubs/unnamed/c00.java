// Stand-in for androidx.webkit's WebMessageCompat: its type (X, 0 string, 1 array buffer), string data (Y),
// array buffer and ports.
package unnamed;

public class c00 {
    public int X;
    public String Y;
    public byte[] arrayBuffer;
    public r02[] ports;

    public c00() {
    }

    public c00(String data) {
        this.Y = data;
    }
}
