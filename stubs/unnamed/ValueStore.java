// Stand-in for Compose's resource cache store (a map).
package unnamed;

public final class ValueStore extends java.util.HashMap<Object, Object> {
}
