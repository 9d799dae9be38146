// Stand-in for kotlinx.coroutines' MutableStateFlow value cell (compare-and-set on an AtomicReference).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class StateCell {
    private final AtomicReference<Object> value;

    public StateCell(Object initial) {
        this.value = new AtomicReference<>(initial);
    }

    public Object getValue() {
        return value.get();
    }

    public void setValue(Object newValue) {
        value.set(newValue);
    }

    /**
     * Compares by identity, where MutableStateFlow compares by equals.
     */
    public boolean compareAndSet(Object expected, Object newValue) {
        return value.compareAndSet(expected, newValue);
    }
}
