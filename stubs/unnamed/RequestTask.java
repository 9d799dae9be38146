// Stand-in for the step of Guava's ExecutionSequencer that runs a queued request (kind 3).
package unnamed;

public final class RequestTask implements com.google.common.base.Function {
    public final PendingRequest request;
    public final int kind;

    public RequestTask(PendingRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return com.google.common.util.concurrent.Futures.immediateFuture(input);
    }
}
