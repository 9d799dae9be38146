// Stand-in for kotlinx.atomicfu's AtomicRef: a volatile value with an updater (b) and compareAndSet (a).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class wd {
    public static final AtomicReferenceFieldUpdater<wd, Object> b = AtomicReferenceFieldUpdater.newUpdater(wd.class, Object.class, "value");

    public volatile Object value;

    public wd(Object value) {
        this.value = value;
    }

    public boolean a(Object expect, Object update) {
        return b.compareAndSet(this, expect, update);
    }
}
