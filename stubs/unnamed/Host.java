// Stand-in for Play services measurement's host.
package unnamed;

public class Host {
    public Stopper stopper;

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
