// Stand-in for a continuation-like receiver of a value (not android.os.ResultReceiver).
package unnamed;

public interface ResultReceiver {
    void receive(Object value);
}
