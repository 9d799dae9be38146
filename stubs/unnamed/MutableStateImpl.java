// Stand-in for Compose's snapshot state and kotlinx's MutableStateFlow: a value, its change policy, and the
// listeners told of each change. Reads are recorded while a composition runs, so the host can run it again.
package unnamed;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class MutableStateImpl implements StateHolder {
    /** The states read by the composition running on this thread, or null outside one. */
    public static final ThreadLocal<Collection<MutableStateImpl>> reads = new ThreadLocal<>();

    public final StatePolicy policy;
    public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    private Object value;

    public MutableStateImpl(Object value, StatePolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    public MutableStateImpl(Object value) {
        this(value, StatePolicy.STRUCTURAL);
    }

    @Override
    public Object getValue() {
        Collection<MutableStateImpl> observed = reads.get();
        if (observed != null) {
            observed.add(this);
        }
        synchronized (this) {
            return value;
        }
    }

    @Override
    public void setValue(Object value) {
        updateState(null, value);
    }

    @Override
    public boolean update(Object expected, Object value) {
        return updateState(expected, value);
    }

    public boolean compareAndSet(Object expected, Object value) {
        return updateState(expected, value);
    }

    /**
     * A null expected value sets unconditionally. A write the policy finds equivalent succeeds without telling
     * the listeners.
     */
    public boolean updateState(Object expected, Object value) {
        synchronized (this) {
            if (expected != null && !expected.equals(this.value)) {
                return false;
            }
            if (policy.equivalent(this.value, value)) {
                return true;
            }
            this.value = value;
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        return true;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
