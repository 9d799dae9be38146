// Stand-in for kotlinx.coroutines' JobSupport (see RequestDispatcher), whose cancel the files name g.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class s11 extends Job {
    public static final AtomicReferenceFieldUpdater X =
            AtomicReferenceFieldUpdater.newUpdater(RequestDispatcher.class, Object.class, "state");

    public s11() {
        super(false);
    }

    public final void g(CancellationException cause) {
        cancel(cause);
    }
}
