// Stand-in for androidx.lifecycle.LifecycleObserver, the marker every observer carries (the files' LifecycleObserver is the event observer).
package unnamed;

public interface LifecycleObserverMarker {
}
