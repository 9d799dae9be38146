/*
 * Continuation for SuspendHelper.run. When resumed, it stores the incoming result, sets the top
 * bit of label without touching the other bits, and re-enters run with null as the first argument
 * and itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public SuspendHelper helper;
    public Object firstArg;
    public Object secondArg;
    public SuspendState state;
    public Object result;
    public int label;
    public final SuspendHelper owner;

    public SuspendContinuation(final SuspendHelper owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object retVal;
        retVal = owner.run(null, this);
        return retVal;
    }
}
