// Stand-in for androidx.lifecycle.LifecycleObserver (obfuscated name): the marker every observer carries.
package unnamed;

public interface d51 {
}
