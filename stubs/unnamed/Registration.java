// Stand-in for Compose's SaveableStateRegistry.Entry: unregistering drops the provider again.
package unnamed;

public interface Registration {
    void unregister();
}
