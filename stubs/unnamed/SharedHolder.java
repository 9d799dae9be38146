// Stand-in for the app's shared holder: a kind and the value it keeps (kind 4: the lifecycle's AtomicReference).
package unnamed;

public class SharedHolder {
    public final int kind;
    public Object value;

    public SharedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
