// Stand-in for the libraries' state values (a Compose state read by getValue, a three-part snapshot).
package unnamed;

public class StateValue {
    public final Object first;
    public final Object second;
    public final PersistentMap map;

    public StateValue(Object first, Object second, PersistentMap map) {
        this.first = first;
        this.second = second;
        this.map = map;
    }

    public Object getValue() {
        return first;
    }
}
