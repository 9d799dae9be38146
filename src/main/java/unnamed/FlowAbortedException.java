/*
 * Cancellation used to stop a flow early, carrying its FlowSink owner. fillInStackTrace sets an
 * empty trace without calling super, so no stack walk happens.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortedException extends CancellationException {
    public final transient Object value;

    public FlowAbortedException(FlowSink owner) {
        super("Flow was aborted, no more elements needed");
        this.value = owner;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
