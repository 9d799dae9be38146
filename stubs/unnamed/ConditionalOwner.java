// Stand-in for the Compose state that ConditionalSupplier reads.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class ConditionalOwner {
    public final ValueHolder flow;
    public final ValueHolder enabled;
    public final AtomicLong timestamp = new AtomicLong(Long.MIN_VALUE);

    public ConditionalOwner(ValueHolder flow, ValueHolder enabled) {
        this.flow = flow;
        this.enabled = enabled;
    }

    public abstract Object initialValue();

    public abstract Object computeValue();
}
