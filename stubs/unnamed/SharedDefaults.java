// Stand-in for a shared default the transport's list provider touches.
package unnamed;

public final class SharedDefaults {
    public static final Object DEFAULT = new Object();
}
