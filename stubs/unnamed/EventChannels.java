// Stand-in for kotlinx.coroutines' buffered Channel used as an event bus: emit never suspends and never drops an
// event while the buffer has room; subscribers get each event, else one waiting receiver, else the buffer keeps it.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class EventChannels implements EventChannel {
    public final int capacity;
    public final ArrayDeque<Object> buffer = new ArrayDeque<>();
    public final ArrayDeque<CancellableWaiter> receivers = new ArrayDeque<>();
    public final ArrayList<Subscription> subscriptions = new ArrayList<>();

    public EventChannels(int capacity) {
        this.capacity = Math.max(1, capacity);
    }

    // mask says which arguments were left to their defaults; only the capacity is used here.
    public static EventChannel create(int capacity, int mask) {
        return new EventChannels(capacity);
    }

    @Override
    public void emit(Object event) {
        while (true) {
            ArrayList<Subscription> listeners;
            CancellableWaiter receiver;
            synchronized (this) {
                listeners = new ArrayList<>(subscriptions);
                receiver = listeners.isEmpty() ? receivers.poll() : null;
                if (listeners.isEmpty() && receiver == null) {
                    // When full, the oldest event makes room for the new one.
                    if (buffer.size() == capacity) {
                        buffer.poll();
                    }
                    buffer.add(event);
                    return;
                }
            }
            if (receiver == null) {
                for (Subscription subscription : listeners) {
                    subscription.handler.onEvent(event);
                }
                return;
            }
            if (receiver.tryResume(event)) {
                return;
            }
        }
    }

    @Override
    public Object receive(Continuation continuation) {
        CancellableWaiter waiter;
        synchronized (this) {
            if (!buffer.isEmpty()) {
                return buffer.poll();
            }
            waiter = new CancellableWaiter(1, ContinuationSupport.intercepted(continuation));
            receivers.add(waiter);
        }
        return waiter.result();
    }

    // The new subscriber first gets the events that waited for one.
    @Override
    public Subscription createSubscription(Object key, SubscriptionHandler handler) {
        Subscription subscription = new Subscription(key, handler, false);
        ArrayList<Object> waiting;
        synchronized (this) {
            subscriptions.add(subscription);
            waiting = new ArrayList<>(buffer);
            buffer.clear();
        }
        for (Object event : waiting) {
            handler.onEvent(event);
        }
        return subscription;
    }

    @Override
    public synchronized void unsubscribe(Object key) {
        subscriptions.removeIf(subscription -> subscription.key.equals(key));
    }
}
