// Stand-in for Compose's SemanticsPropertyReceiver.
package unnamed;

public interface PropertyReceiver {
    void set(Object key, Object value);
}
