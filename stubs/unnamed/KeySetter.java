// Stand-in for a Compose node property setter.
package unnamed;

public interface KeySetter {
    void set(Object node, Object value);
}
