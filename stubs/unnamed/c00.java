// Stand-in for androidx.webkit's WebMessageCompat: its type (X, 0 string, 1 array buffer) and string data (Y).
package unnamed;

public class c00 {
    public int X;
    public String Y;

    public c00() {
    }

    public c00(String data) {
        this.Y = data;
    }
}
