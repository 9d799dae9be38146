// Stand-in for androidx.lifecycle.LifecycleRegistry: the owner's events, replayed to each observer in order.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LifecycleRegistry extends LifecycleStateHolder {
    public final LifecycleOwner lifecycleOwner;
    /** Holds the lifecycle's coroutine scope once one is created (value is an AtomicReference). */
    public final SharedHolder internalScopeRef = new SharedHolder(4, new AtomicReference<Object>());
    public final LinkedHashMap<LifecycleObserverMarker, LifecycleState> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /** A new observer is brought up to the current state at once, one event at a time. */
    @Override
    public final void addObserver(LifecycleObserverMarker observer) {
        LifecycleState initial = state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        if (observers.putIfAbsent(observer, initial) == null) {
            sync(observer);
        }
    }

    @Override
    public final void removeObserver(LifecycleObserverMarker observer) {
        observers.remove(observer);
    }

    /** Moving up reaches observers in the order they were added; moving down, in reverse order. */
    public final void handleLifecycleEvent(Event event) {
        LifecycleState previous = state;
        state = event.targetState();
        List<LifecycleObserverMarker> order = new ArrayList<>(observers.keySet());
        if (state.compareTo(previous) < 0) {
            java.util.Collections.reverse(order);
        }
        for (LifecycleObserverMarker observer : order) {
            sync(observer);
        }
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    private void sync(LifecycleObserverMarker observer) {
        while (true) {
            LifecycleState current = observers.get(observer);
            // An observer removed by an earlier callback gets nothing more.
            if (current == null) {
                return;
            }
            int order = current.compareTo(state);
            Event event = order < 0 ? Event.upFrom(current) : order > 0 ? Event.downFrom(current) : null;
            if (event == null) {
                return;
            }
            observers.put(observer, event.targetState());
            if (observer instanceof LifecycleObserver) {
                ((LifecycleObserver) observer).onStateChanged(lifecycleOwner, event);
            }
        }
    }
}
