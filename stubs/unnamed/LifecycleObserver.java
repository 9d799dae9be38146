// Stand-in for androidx.lifecycle.LifecycleEventObserver under the name the files use.
package unnamed;

public interface LifecycleObserver extends LifecycleObserverMarker {
    void onStateChanged(LifecycleOwner owner, Event event);
}
